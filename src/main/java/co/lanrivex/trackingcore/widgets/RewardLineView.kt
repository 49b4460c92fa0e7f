/*
 * Shows a row with a coins text and a reward text, inflated from a layout and optionally filled in
 * from XML attributes. Every constructor reaches init, which inflates before setting any text so
 * the coins and reward views exist. setCoins and setReward can overwrite either text later.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.lanrivex.trackingcore.R

class RewardLineView : ConstraintLayout {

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

        inflate(context, R.layout.view_reward_line, this)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RewardLineView, defStyle, 0
        )

        // A missing attribute gives null here, which leaves the layout's own text unchanged.
        typedArray.getString(0)?.let { setCoins(it) }


        typedArray.getString(1)?.let { setReward(it) }

        typedArray.recycle()

    }

    fun setCoins(coinsStr: String) {
        findViewById<TextView>(R.id.coins).text = coinsStr
    }

    fun setReward(rewardStr: String) {
        findViewById<TextView>(R.id.reward).text = rewardStr
    }

}
