// Stand-in for the bhlib business-hours views (not served); the admin screens fill in what they call.
package com.bashizip.bhlib

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BusinessHoursWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

class BusinessHoursWeekPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The hours a site is open, as the picker hands them back. */
class BusinessHours
