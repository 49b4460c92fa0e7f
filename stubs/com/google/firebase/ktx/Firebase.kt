// Stand-in for Firebase's Kotlin entry point (Firebase is not served here); each service adds its
// own extension property on it.
package com.google.firebase.ktx

object Firebase
