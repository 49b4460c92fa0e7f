package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.ViewLanrivexBigbuttonBinding
import co.lanrivex.trackingcore.utils.GraphicUtils

class LanrivexBigButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding = ViewLanrivexBigbuttonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices follow the declared order in R.styleable.LanrivexBigButton: 0 is the
        // image drawable, 1 is the title string. Reordering the styleable changes which value
        // lands where.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LanrivexBigButton, 0, 0)
        try {
            // buttonImage
            val buttonImage = a.getDrawable(0)
            binding.btnImage.setImageDrawable(buttonImage)
            // buttonTitle
            val buttonTitle = a.getString(1)
            binding.btnTitle.text = buttonTitle
        } finally {
            // Recycled in finally so the TypedArray is released even if a read or bind throws.
            a.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled buttons sit raised at 4dp (converted to pixels for this density). Disabled ones
        // drop flat to 0 as a visual cue.
        elevation = if (enabled)
            GraphicUtils.convertDpToPixel(4f, context)
        else
            0f
    }
}
