// Stand-in for Estimote's android_ketchup helpers (not served): bytes as lower-case hex.
package com.estimote.android_ketchup.kotlin_goodness

fun ByteArray.toHexString(): String = joinToString("") { String.format("%02x", it) }
