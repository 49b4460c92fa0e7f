// Stand-in for the PowerMenu library (not served): a drop-down list of titled items in a popup,
// the selected one marked, reporting the picked position and item.
package com.skydoves.powermenu

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

fun interface OnMenuItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}

class PowerMenuItem(val title: CharSequence?, val isSelected: Boolean, val tag: Any?) {
    constructor(title: CharSequence?, isSelected: Boolean) : this(title, isSelected, null)
    constructor(title: CharSequence?, tag: Any?) : this(title, false, tag)

    override fun toString() = title.toString()
}

class PowerMenu(context: Context, builder: Builder) {

    class Builder(val context: Context) {
        val powerMenuItems = mutableListOf<PowerMenuItem>()
        var onMenuItemClickListener: OnMenuItemClickListener<PowerMenuItem>? = null
        var lifecycleOwner: LifecycleOwner? = null
        var animationStyle = 0
        var textColor = Color.BLACK
        var menuColor = Color.WHITE
    }

    private val items = builder.powerMenuItems.toMutableList()
    private var listener = builder.onMenuItemClickListener
    private val adapter = object : ArrayAdapter<PowerMenuItem>(context, android.R.layout.simple_list_item_1, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView
            view.setTextColor(if (items[position].isSelected) builder.menuColor else builder.textColor)
            return view
        }
    }
    val listView = ListView(context).apply {
        adapter = this@PowerMenu.adapter
        setBackgroundColor(if (builder.textColor == -1) builder.menuColor else Color.WHITE)
        setOnItemClickListener { _, _, position, _ -> listener?.onItemClick(position, items[position]) }
    }
    private val popup = PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    val isShowing: Boolean
        get() = popup.isShowing

    fun addItem(item: PowerMenuItem) {
        items.add(item)
        adapter.notifyDataSetChanged()
    }

    fun setOnMenuItemClickListener(l: OnMenuItemClickListener<PowerMenuItem>) {
        listener = l
    }

    fun showAsDropDown(anchor: View) = popup.showAsDropDown(anchor)

    fun dismiss() = popup.dismiss()
}
