// Stand-in for KFormMaster's FormBuildHelper (not served): shows the form's elements, one row
// each, in a RecyclerView, passes user changes to the listener, and says whether the form is valid.
package com.thejuki.kformmaster.helper

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.thejuki.kformmaster.listener.OnFormElementValueChangedListener
import com.thejuki.kformmaster.model.BaseFormElement

class FormBuildHelper(
    private val listener: OnFormElementValueChangedListener?,
    recyclerView: RecyclerView? = null,
    cacheForm: Boolean = true
) {
    private val elements = mutableListOf<BaseFormElement<*>>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = elements.size
        override fun getItemViewType(position: Int) = position
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(frame) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val frame = holder.itemView as FrameLayout
            val row = elements[position].buildView(frame.context)
            (row.parent as ViewGroup?)?.removeView(row)
            frame.removeAllViews()
            frame.addView(row)
        }
    }

    init {
        recyclerView?.let { attachRecyclerView(it) }
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    fun addFormElements(formElements: List<BaseFormElement<*>>) {
        formElements.forEach { element ->
            element.onUserChange = { listener?.onValueChanged(it) }
            elements.add(element)
        }
        adapter.notifyDataSetChanged()
    }

    /** Every visible required element has a value. */
    val isValidForm: Boolean
        get() = elements.all { !it.visible || it.isValid }

    fun refreshView() = adapter.notifyDataSetChanged()
}
