// Stand-in for KFormMaster's form elements (not served): each element has a tag, a value, a title,
// hint, error, required/enabled/visible state, and the views the form builds for it. A value the
// user enters is passed to the form's listener.
package com.thejuki.kformmaster.model

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.thejuki.kformmaster.widget.IconTextView

abstract class BaseFormElement<T>(val tag: Int) {
    internal var onUserChange: ((BaseFormElement<*>) -> Unit)? = null
    private var container: LinearLayout? = null
    private var errorView: TextView? = null
    private var updating = false

    var editView: View? = null
        private set
    var titleView: TextView? = null
        private set

    var value: T? = null
        set(v) {
            field = v
            updating = true
            showValue()
            updating = false
        }

    open val valueAsString: String
        get() = value?.toString() ?: ""

    var required = false
    var title: String? = null
        set(v) { field = v; titleView?.text = v }
    var hint: String? = null
    var error: String? = null
        set(v) { field = v; errorView?.text = v; errorView?.visibility = if (v.isNullOrEmpty()) View.GONE else View.VISIBLE }
    var enabled = true
        set(v) { field = v; editView?.isEnabled = v }
    var visible = true
        set(v) { field = v; container?.visibility = if (v) View.VISIBLE else View.GONE }
    var icon: Drawable? = null
    var clickListener: (() -> Unit)? = null

    open val isValid: Boolean
        get() = !required || !valueAsString.isBlank()

    /** Builds this element's row: its title, its input and its error line. */
    fun buildView(context: Context): View {
        container?.let { return it }
        val title = IconTextView(context).apply { text = this@BaseFormElement.title }
        val input = createEditView(context)
        input.isEnabled = enabled
        input.setOnLongClickListener { clickListener?.let { it(); true } ?: false }
        title.setOnClickListener { clickListener?.invoke() }
        val errorLine = TextView(context).apply { visibility = View.GONE }
        titleView = title
        editView = input
        errorView = errorLine
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(input)
            addView(errorLine)
            visibility = if (visible) View.VISIBLE else View.GONE
        }
        container = row
        error = error
        showValue()
        return row
    }

    protected abstract fun createEditView(context: Context): View

    protected abstract fun showValue()

    /** A value entered by the user: stored, then reported. */
    protected fun userChanged(v: T?) {
        if (updating) return
        value = v
        onUserChange?.invoke(this)
    }
}

/** A text field; its value is the text. */
open class FormSingleLineEditTextElement(tag: Int) : BaseFormElement<String>(tag) {
    var inputType: Int? = null
    var maxLength: Int? = null

    override fun createEditView(context: Context): View = EditText(context).apply {
        setSingleLine()
        this@FormSingleLineEditTextElement.inputType?.let { inputType = it }
        maxLength?.let { filters = arrayOf(InputFilter.LengthFilter(it)) }
        hint = this@FormSingleLineEditTextElement.hint
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = userChanged(s?.toString())
        })
    }

    override fun showValue() {
        (editView as EditText?)?.let { if (it.text.toString() != (value ?: "")) it.setText(value ?: "") }
    }
}

class FormPhoneEditTextElement(tag: Int) : FormSingleLineEditTextElement(tag) {
    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }
}

/** A number field; numbersOnly keeps it to digits. */
class FormNumberEditTextElement(tag: Int) : FormSingleLineEditTextElement(tag) {
    var numbersOnly = false
        set(v) { field = v; if (v) inputType = InputType.TYPE_CLASS_NUMBER }
}

/** A switch whose value is onValue when on and offValue when off. */
class FormSwitchElement<T>(tag: Int) : BaseFormElement<T>(tag) {
    var onValue: T? = null
    var offValue: T? = null

    override fun createEditView(context: Context): View = SwitchCompat(context).apply {
        setOnCheckedChangeListener { _, checked -> userChanged(if (checked) onValue else offValue) }
    }

    override fun showValue() {
        (editView as SwitchCompat?)?.isChecked = value != null && value == onValue
    }
}

/** A picker: a tap opens the options in a dialog, titled dialogTitle. */
class FormPickerDropDownElement<T>(tag: Int) : BaseFormElement<T>(tag) {
    var options: List<T>? = null
    var dialogTitle: String? = null
    var arrayAdapter: android.widget.ArrayAdapter<*>? = null

    override fun createEditView(context: Context): View = TextView(context).apply {
        setOnClickListener {
            if (!enabled) return@setOnClickListener
            val choices = options.orEmpty()
            AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setItems(choices.map { it.toString() }.toTypedArray()) { _, which -> userChanged(choices[which]) }
                .show()
        }
    }

    override fun showValue() {
        (editView as TextView?)?.text = value?.toString() ?: hint ?: ""
    }
}
