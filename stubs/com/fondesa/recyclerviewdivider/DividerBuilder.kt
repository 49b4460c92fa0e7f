// Stand-in for the recycler-view-divider library (not served): the space divider the app builds,
// as an ItemDecoration that leaves the given gap below each item but the last.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun Context.dividerBuilder() = DividerBuilder(this)

class DividerBuilder(private val context: Context) {
    private var sizePx = 0

    fun asSpace() = this

    fun size(size: Int, unit: Int) = apply {
        sizePx = TypedValue.applyDimension(unit, size.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun build() = Divider(sizePx)
}

class Divider(private val sizePx: Int) : RecyclerView.ItemDecoration() {
    fun addTo(recyclerView: RecyclerView) = recyclerView.addItemDecoration(this)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) sizePx else 0)
    }
}
