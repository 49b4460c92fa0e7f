// Stand-in for Firebase Performance Monitoring (not served here): traces are timed locally and
// their duration is written to the device log.
package com.google.firebase.perf

import android.os.SystemClock
import android.util.Log

class FirebasePerformance private constructor() {
    fun newTrace(name: String) = Trace(name)

    class Trace internal constructor(private val name: String) {
        private var startedAt = 0L
        fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }
        fun stop() {
            Log.i("Performance", "$name took ${SystemClock.elapsedRealtime() - startedAt} ms")
        }
    }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance() = instance
    }
}
