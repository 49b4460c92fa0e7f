/*
 * Shared base for the app's activities: it stores App in APP during onCreate and exposes App's
 * user and site through getters.
 */
package co.lanrivex.trackingcore.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.model.Site
import co.lanrivex.trackingcore.model.User

abstract class LanrivexBaseActivity : AppCompatActivity() {
    lateinit var APP: App

    /**
     * Not cached: each read goes back to App.get(), so it reflects whatever App holds at that
     * moment.
     */
    val myuser: User
        get() {
            return App.get().myuser
        }

    val mysite: Site
        get() {
            return App.get().userSite
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        APP = App.get()
    }

    /** Opens the user's manual procedures document. */
    fun openManualProceduresFragement() {
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(myuser.manualProceduresUrl)))
    }
}
