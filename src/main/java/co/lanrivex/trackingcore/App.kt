package co.lanrivex.trackingcore

import android.app.Application

/**
 * The application: one instance, reached through App.get().
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun get(): App = instance
    }
}
