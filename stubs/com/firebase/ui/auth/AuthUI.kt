// Stand-in for FirebaseUI Auth (not served). Signing in is not rebuilt: the sign-in screen
// (KickoffActivity) answers at once, signed in when the Firebase Auth stand-in has a user (its
// setting names one) and cancelled otherwise.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {
    class IdpConfig private constructor(val providerId: String) {
        class PhoneBuilder {
            fun build() = IdpConfig("phone")
        }
    }

    inner class SignInIntentBuilder {
        private var providers: List<IdpConfig> = listOf()

        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = apply { providers = idpConfigs }

        fun build(): Intent = Intent().setClassName("co.lanrivex.trackingcore", KickoffActivity::class.java.name)
            .putExtra("providers", providers.map { it.providerId }.toTypedArray())
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    companion object {
        private val instance = AuthUI()

        @JvmStatic
        fun getInstance() = instance
    }
}

object ErrorCodes {
    const val NO_NETWORK = 1
}

class FirebaseUiException(val errorCode: Int, message: String) : Exception(message)

class IdpResponse(val phoneNumber: String?, val error: FirebaseUiException?)

class FirebaseAuthUIActivityResultContract : ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult {
        val user = FirebaseAuth.getInstance().currentUser
        val response = if (resultCode == Activity.RESULT_OK) IdpResponse(user?.phoneNumber, null) else null
        return FirebaseAuthUIAuthenticationResult(resultCode, response)
    }
}

class KickoffActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(if (FirebaseAuth.getInstance().currentUser != null) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
