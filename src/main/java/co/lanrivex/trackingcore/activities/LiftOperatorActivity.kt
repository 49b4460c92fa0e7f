/*
 * Only shows the lift operator layout; it extends AppCompatActivity directly, so it has no APP,
 * myuser or mysite.
 */
package co.lanrivex.trackingcore.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.lanrivex.trackingcore.R

class LiftOperatorActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_lift_operator)
	}
}
