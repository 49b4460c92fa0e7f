/*
 * Shows an empty-state message and image in an inflated layout. Both are read once from XML
 * attributes at construction, and nothing in this class changes them afterwards.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.ViewEmptyStateBinding

class LanrivexEmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding =
        ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // An attribute missing from the XML comes back as null, which leaves the message blank and
        // the image unset.
        context.obtainStyledAttributes(attrs, R.styleable.LanrivexEmptyStateView, 0, 0).run {
            // Index 1 is the message text and index 0 the image, matching the order in
            // R.styleable.LanrivexEmptyStateView.
            val emptyStateString = getString(1)
            binding.emptyStateTv.text = emptyStateString

            val emptyStateImage = getDrawable(0)
            binding.emptyStateImage.setImageDrawable(emptyStateImage)
            recycle()
        }
    }
}
