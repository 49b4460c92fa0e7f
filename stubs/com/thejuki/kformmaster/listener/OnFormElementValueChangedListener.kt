// Stand-in for KFormMaster (not served): told of each value the user changes in the form.
package com.thejuki.kformmaster.listener

import com.thejuki.kformmaster.model.BaseFormElement

interface OnFormElementValueChangedListener {
    fun onValueChanged(formElement: BaseFormElement<*>)
}
