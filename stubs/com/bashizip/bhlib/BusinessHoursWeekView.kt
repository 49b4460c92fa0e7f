// Stand-in for the bhlib business-hours views (not served); the admin screens fill in what they call.
package com.bashizip.bhlib

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import java.text.DateFormatSymbols

class BusinessHoursWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** One field a day, Sunday first, each holding that day's hours as "HH:mm-HH:mm". */
class BusinessHoursWeekPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val days = (0 until 7).map { day ->
        EditText(context).apply { hint = DateFormatSymbols.getInstance().weekdays[day + 1] }
    }
    private val format = Regex("(\\d{1,2}):(\\d{2})-(\\d{1,2}):(\\d{2})")

    init {
        orientation = VERTICAL
        days.forEach { addView(it) }
    }

    /** The open days' hours; a day whose field is empty or not in the form is off. */
    var hours: List<BusinessHours>
        get() = days.mapIndexedNotNull { day, field ->
            format.matchEntire(field.text.toString().trim())?.destructured?.let { (fromHour, fromMinute, toHour, toMinute) ->
                BusinessHours(day, fromHour.toInt() * 60 + fromMinute.toInt(), toHour.toInt() * 60 + toMinute.toInt())
            }
        }
        set(value) = days.forEachIndexed { day, field ->
            field.setText(value.firstOrNull { it.day == day }?.let {
                String.format("%02d:%02d-%02d:%02d", it.from / 60, it.from % 60, it.to / 60, it.to % 60)
            } ?: "")
        }
}

/** The hours of one day of the week (0 is Sunday), in minutes from midnight. */
class BusinessHours(val day: Int, val from: Int, val to: Int)
