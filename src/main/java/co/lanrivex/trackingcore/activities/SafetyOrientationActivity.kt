/*
 * Shows the safety orientation layout through DataBindingUtil, after the base class has stored App
 * in APP.
 */
package co.lanrivex.trackingcore.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.ActivitySafetyOrientationBinding

class SafetyOrientationActivity : LanrivexBaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding : ActivitySafetyOrientationBinding =
			DataBindingUtil.setContentView(this, R.layout.activity_safety_orientation)
	}
}
