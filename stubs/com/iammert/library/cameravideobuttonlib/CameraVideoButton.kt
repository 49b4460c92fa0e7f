// Stand-in for the CameraVideoButton library (not served): a shutter button. A tap takes a photo;
// a long press starts a video and the next tap, or the duration running out, ends it.
package com.iammert.library.cameravideobuttonlib

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CameraVideoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    interface ActionListener {
        fun onStartRecord()
        fun onEndRecord()
        fun onDurationTooShortError()
        fun onSingleTap()
        fun onCancelled()
    }

    var isVideoRecordingEnabled = true
    var isPhotoTakingEnabled = true
    private var listener: ActionListener? = null
    private var videoDurationMs = 10000L
    private var recording = false
    private val handler = Handler(Looper.getMainLooper())
    private val endRecording = Runnable { stopRecording() }

    init {
        if (text.isNullOrEmpty()) text = "Shoot"
        setOnClickListener {
            if (recording) stopRecording()
            else if (isPhotoTakingEnabled) listener?.onSingleTap()
        }
        setOnLongClickListener {
            if (!isVideoRecordingEnabled || recording) return@setOnLongClickListener false
            recording = true
            listener?.onStartRecord()
            handler.postDelayed(endRecording, videoDurationMs)
            true
        }
    }

    fun setVideoDuration(durationMs: Long) {
        videoDurationMs = durationMs
    }

    fun setActionListener(actionListener: ActionListener) {
        listener = actionListener
    }

    private fun stopRecording() {
        handler.removeCallbacks(endRecording)
        recording = false
        listener?.onEndRecord()
    }
}
