/*
 * Provides top-level TextView styling and spanned-string helpers. JvmName fixes their Java class
 * name as LanrivexTextUtilsKt.
 */
@file:JvmName("LanrivexTextUtilsKt")

package co.lanrivex.trackingcore.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * A null typeface makes TextView use the default font in this style, so any custom font is
 * replaced.
 */
fun setBold(view: TextView, boolean: Boolean) {
    if (boolean) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }

}

/**
 * Formats the string with the plain text of each argument, then finds each argument in order and
 * swaps CharSequence arguments back in so their spans survive. For example, a bold "Ann" in "Hi
 * %1$s" is found at index 3 and replaced.
 */
fun Context.getStringSpanned(id: Int, vararg formatArgs: Any): Spanned {

    val str = SpannableStringBuilder(this.getString(id, *formatArgs))

    var start = 0 // optimize for subsequent replacements
    for (arg in formatArgs) {
        val argStr = arg.toString()
        start = str.indexOf(argStr, start, false)
        if (start == -1) continue // error: arg was not found in string
        if (arg is CharSequence) str.replace(start, start + argStr.length, arg)
        start += argStr.length
    }
    return str
}

fun textUnderLine(view: TextView, text: String) {

    var content = SpannableString(text)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    view.setText(content)

}
