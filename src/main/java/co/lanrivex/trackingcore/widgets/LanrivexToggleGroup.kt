/*
 * Inflates the toggle group layout into itself and shows an optional title read from XML, which
 * setTitle can replace later.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.lanrivex.trackingcore.R

class LanrivexToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var text: String? = null

    init {
        inflate(getContext(), R.layout.view_toggle_group, this)

        // Index 0 of TogggleGroup is the title. If it is absent, text stays null and the layout's
        // own title text is kept. setTitle does not update the text field.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TogggleGroup, 0, 0)
        try {
            text = a.getString(0)
            text?.let {
                setTitle(it)
            }
        } finally {
            a.recycle()
        }
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.starbucks_title).text = text
    }
}
