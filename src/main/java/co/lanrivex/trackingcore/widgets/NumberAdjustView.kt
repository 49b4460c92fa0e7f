/*
 * Wraps a scrollable number picker between optional prefix and postfix labels, set up from XML
 * attributes, and passes each picked number on to one registered listener. All three constructors
 * run init, which inflates the layout into this view before any findViewById lookup, so the child
 * views exist by then. The picker reports to this view, and onNumberPicked forwards to the
 * listener given through setLitener. It does nothing until one is set. getNumber and setValue read
 * and write the picker's value directly.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.lanrivex.trackingcore.R

import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker

import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPickerListener

class NumberAdjustView : LinearLayout, ScrollableNumberPickerListener {

    private var mListener: NumberAdjustListener? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_number_adjust, this)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NumberAdjustView, defStyle, 0
        )

        // Index 3 of the styleable array holds the prefix text. When it is absent, the label is
        // set to GONE so it takes no room in the row. Index 2 does the same for the postfix.
        val prefixStr = typedArray.getString(3)
        if (prefixStr == null) {
            findViewById<TextView>(R.id.prefix).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.prefix).text = prefixStr
        }

        val postfixStr = typedArray.getString(2)
        if (postfixStr == null) {
            findViewById<TextView>(R.id.postfix).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.postfix).text = postfixStr
        }

        // Min, max, step and starting value come from indices 1, 0, 4 and 5, with defaults 0, 0, 1
        // and 0. With no attributes the range is therefore 0 to 0.
        findViewById<ScrollableNumberPicker>(R.id.number_picker).minValue =
            typedArray.getInt(1, 0)
        findViewById<ScrollableNumberPicker>(R.id.number_picker).maxValue =
            typedArray.getInt(0, 0)
        findViewById<ScrollableNumberPicker>(R.id.number_picker).stepSize =
            typedArray.getInt(4, 1)
        findViewById<ScrollableNumberPicker>(R.id.number_picker).value =
            typedArray.getInt(5, 0)
        // Recycling hands the typed array back for reuse, so it must come after the last read from
        // it.
        typedArray.recycle()
        findViewById<ScrollableNumberPicker>(R.id.number_picker).listener = this
    }

    fun getNumber(): Int = findViewById<ScrollableNumberPicker>(R.id.number_picker).value

    override fun onNumberPicked(number: Int) {
        mListener?.let { it.onNumberAAdjusted(number) }
    }

    fun setLitener(l: NumberAdjustListener) {
        mListener = l
    }

    fun setValue(number: Int) {
        findViewById<ScrollableNumberPicker>(R.id.number_picker).value = number
    }

    interface NumberAdjustListener {
        fun onNumberAAdjusted(number: Int)
    }

}
