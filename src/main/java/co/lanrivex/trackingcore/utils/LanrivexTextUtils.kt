/*
 * Builds styled and plain display text: post location, coin amounts, level names, dates and the
 * statement review header. The companion methods keep no state. The spannable ones put the pieces
 * together in a SpanBuilder, with each piece appended along with its own color or bold span, and
 * return that builder.
 */
package co.lanrivex.trackingcore.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.Covid19Statement
import com.google.firebase.Timestamp
import java.text.DateFormat
import un.SpanBuilder
import un.SpanFactory

class LanrivexTextUtils {

    companion object {

        fun formatPostLocationSpannble(floor: String?, apartment: String?): Spannable {
            // A null or empty floor or apartment becomes a single space so the label layout stays
            // the same; e.g. floor "3" and no apartment give "Floor #3\t|\tApartment # ".
            val af = if (floor.isNullOrEmpty()) " " else floor
            val ap = if (apartment.isNullOrEmpty()) " " else apartment
            val span = SpanBuilder()
            span.append(
                "Floor ",
                SpanFactory.color(Color.parseColor("#69798d"))
            )
            span.append("#", SpanFactory.color(Color.parseColor("#f17803")))
            span.append(
                af,
                SpanFactory.bold(), SpanFactory.color(Color.parseColor("#f17803"))
            )
            span.append("\t|\t")
            span.append(
                "Apartment ",
                SpanFactory.color(Color.parseColor("#69798d"))
            )
            span.append("#", SpanFactory.color(Color.parseColor("#f17803")))
            span.append(
                ap,
                SpanFactory.bold(), SpanFactory.color(Color.parseColor("#f17803"))
            )
            return span
        }

        /**
         * Always adds a plus sign: 5 gives "+5", and -5 gives "+-5".
         */
        fun formatCoinsValue(coinsValue: Long): String {
            return "+${coinsValue}"
        }

        fun formatLevelNameLong(context: Context, levelName: String) =
            context.getString(R.string.level_name_long_p1, levelName)

        /**
         * JvmStatic lets Java call this on the class. The text uses the default locale's medium
         * date and time style.
         */
        @JvmStatic
        fun formatDateForFeedDisplay(time: Timestamp): String {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
                .format(time.toDate())
        }

        fun formatStatmentFailesReasons(
            context: Context,
            statment: Covid19Statement
        ): Spannable {

            val span = SpanBuilder()

            val prefix = context.getString(R.string.covid_statemnt_review_prefix)
            // The result is the bold review prefix followed by a line break.
            span.append(prefix, SpanFactory.bold())

            span.append('\n')

            return span
        }
    }

    private fun getCovidFailurePointSpannable(
        context: Context,
        span: SpanBuilder,
        failurePoint: Int
    ): Spannable {

        span.append('\u2022') // this is bullet point char
        span.append(context.getString(R.string.covid_question_soap))
        span.append('\n')
        return span
    }

}
