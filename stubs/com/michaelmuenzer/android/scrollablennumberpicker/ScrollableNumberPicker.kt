// Stand-in for the ScrollableNumberPicker library (not served): a minus button, the value and a
// plus button; each press moves the value by stepSize within minValue..maxValue and tells the listener.
package com.michaelmuenzer.android.scrollablennumberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

interface ScrollableNumberPickerListener {
    fun onNumberPicked(value: Int)
}

class ScrollableNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val valueView = TextView(context).apply { gravity = Gravity.CENTER }
    val downButton = Button(context).apply { text = "-" }
    val upButton = Button(context).apply { text = "+" }

    var listener: ScrollableNumberPickerListener? = null
    var minValue = 0
    var maxValue = 100
    var stepSize = 1

    var value = 0
        set(v) {
            field = v.coerceIn(minValue, maxOf(minValue, maxValue))
            valueView.text = field.toString()
        }

    init {
        orientation = HORIZONTAL
        addView(downButton)
        addView(valueView)
        addView(upButton)
        value = 0
        downButton.setOnClickListener { step(-stepSize) }
        upButton.setOnClickListener { step(stepSize) }
    }

    private fun step(by: Int) {
        val before = value
        value = before + by
        if (value != before) listener?.onNumberPicked(value)
    }
}
