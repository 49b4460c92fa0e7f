// Stand-in for Firebase Remote Config (not served here): the values the console would publish come
// from system properties named remoteconfig.<key>; a key with no value reads as 0, as in Firebase.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    fun getLong(key: String): Long = System.getProperty("remoteconfig.$key")?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
