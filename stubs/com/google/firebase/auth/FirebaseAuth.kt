// Stand-in for Firebase Auth (not served here). No sign-in happens: the signed-in user, if any, is
// the one the settings name (system properties auth.uid and auth.phone); without auth.uid nobody is
// signed in.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser?
        get() = System.getProperty("auth.uid")?.let { FirebaseUser(it, System.getProperty("auth.phone"), System.getProperty("auth.email")) }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?, val email: String?)
