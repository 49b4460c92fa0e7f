// Stand-in for KFormMaster's IconTextView (not served): a title with an icon at its start.
package com.thejuki.kformmaster.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView

class IconTextView(context: Context) : AppCompatTextView(context) {
    fun setIcon(icon: Drawable?) {
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        setCompoundDrawables(icon, null, null, null)
    }
}
