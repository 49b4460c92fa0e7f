/*
 * On creation, shows a long toast over the splash layout and opens the phone dialer with a fixed
 * tel: number.
 */
package co.lanrivex.trackingcore.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import co.lanrivex.trackingcore.R

class SosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Toast.makeText(
            applicationContext,
            "An SOS distress call was sent to your mangers. PLAEASE BACK THIS UP by calling the SOS number",
            Toast.LENGTH_LONG
        ).show()
        // ACTION_DIAL only fills in the number; the user must still start the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:0123456789");
        startActivity(intent)
    }


}
