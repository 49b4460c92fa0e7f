/*
 * Shows the icon for a trade type with an optional numeric badge. init reads badgeDigit, showBadge
 * and an API name string from attributes, and TradeType.fromApiName maps that string to tradeType.
 * The badge and image views change only inside refreshDisplay, which setTrade calls after storing
 * its arguments.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.TradeType

class TradeIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var badgeDigit = 0
    var showBadge = true
    var tradeType: TradeType = TradeType.OTHER

    init {
        inflate(context, R.layout.view_trade_icon, this)

        // Load attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TradeIcon, 0, 0
        )

        // The finally block recycles the typed array even if an attribute read or fromApiName
        // throws.
        try {
            badgeDigit = typedArray.getInteger(0, 0)
            showBadge = typedArray.getBoolean(1, true)
            typedArray.getString(2)?.let { apiName ->
                tradeType = TradeType.fromApiName(apiName)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun refreshDisplay() {

        // GONE takes the badge out of the layout instead of leaving an empty gap. The digit text
        // is written either way, so badgeDigit 3 becomes "3".
        findViewById<TextView>(R.id.badge).visibility = if (showBadge) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.badge).text = badgeDigit.toString()

        // The image comes from the resource id that the current tradeType carries.
        findViewById<ImageView>(R.id.image).setImageResource(tradeType.iconResId)
    }


    fun setTrade(trade: TradeType, badgeDigit: Int) {
        this.badgeDigit = badgeDigit
        tradeType = trade
        refreshDisplay()
    }




}
