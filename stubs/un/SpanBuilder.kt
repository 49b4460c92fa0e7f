// Stand-in for the small span-building library that the code reaches under the package `un`
// (not served): a SpannableStringBuilder that appends text with any number of spans, and the
// span factory it uses.
package un

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class SpanBuilder : SpannableStringBuilder() {
    fun append(text: CharSequence, vararg spans: Any): SpanBuilder {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }
}

object SpanFactory {
    @JvmStatic
    fun color(color: Int): Any = ForegroundColorSpan(color)

    @JvmStatic
    fun bold(): Any = StyleSpan(Typeface.BOLD)
}
