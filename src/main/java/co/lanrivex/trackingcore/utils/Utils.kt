/*
 * Gathers static helpers, reached through the companion object, that share no state except the
 * mutable dateFormatter. Notification helpers register channels with NotificationManager. Query
 * and intent helpers read a User's type, and the intent helper also reads the safety-orientation
 * setting, to pick a Firestore filter or a start screen. The other helpers cover date formatting
 * and day comparison, a beacon distance estimate that reads calibration from PersistentData,
 * Timestamp serialization as epoch milliseconds, strings in a chosen locale, dialing, SIM country
 * lookup and appending to URI queries. On API 26 and later, the channel helpers must run before
 * notifications are posted to those channel ids.
 */
package co.lanrivex.trackingcore.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Toast

import androidx.annotation.RequiresApi

import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.AdminActivity
import co.lanrivex.trackingcore.activities.LiftOperatorActivity
import co.lanrivex.trackingcore.activities.SafetyOrientationActivity
import co.lanrivex.trackingcore.activities.SiteManagerActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.model.SafetyConfig
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.getUserType
import co.lanrivex.trackingcore.model.isGodMode
import co.lanrivex.trackingcore.model.shouldPerformSafetyOrientation

import com.google.firebase.firestore.Query

import com.google.firebase.Timestamp

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import java.net.URI
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.pow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class Utils {

    companion object {

        /**
         * Shared and reassignable, with the device's default locale and date-time styles.
         * timestampMillisToString reads it on every call, so assigning a new formatter changes all
         * later output.
         */
        var dateFormatter: DateFormat = SimpleDateFormat.getDateTimeInstance()

        /**
         * Builds one high-importance channel whose sound is a raw resource of this package,
         * addressed as an android.resource URI built from packageName and resId. Below API 26 it
         * does nothing. If a channel with the same id already exists, Android keeps that channel's
         * sound and vibration settings.
         */
        private fun creatChannelWithPANotifcaions(context: Context, id: String, name: String, resId: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val att = AudioAttributes.Builder()
                        .setContentType(4)
                        .setUsage(4).build()

                val sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + resId)

                val mChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                // Vibration starts after a 0 ms delay, then runs 5 s on and 0.5 s off, three
                // times: 0+5000+500+5000+500+5000 is 16 s in total.
                mChannel.vibrationPattern = longArrayOf(0, 5000, 500, 5000, 500, 5000)
                mChannel.setSound(sound, att)
                // Public visibility shows the full notification content on the lock screen.
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                mChannel.importance = NotificationManager.IMPORTANCE_HIGH

                manager.createNotificationChannel(mChannel)
            }
        }

        /**
         * Registers two channels, "alarm" with the alarm sound and "tannoy_bell" with the bell
         * sound, each named from a localized string. Below API 26 both calls do nothing.
         */
        fun createPANotificationChannel(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            creatChannelWithPANotifcaions(context, "alarm", context.getString(R.string.pa_emergency_channel), R.raw.alarm)
            creatChannelWithPANotifcaions(context, "tannoy_bell", context.getString(R.string.pa_general_channel), R.raw.tannoybell)
        }

        /**
         * Formats epoch milliseconds with the shared dateFormatter, in the device time zone.
         */
        fun timestampMillisToString(timestamp: Long): String {
            return dateFormatter.format(Date(timestamp))
        }

        /**
         * The product is started from 1000L so that 31,536,000,000 is computed as a Long, because
         * it exceeds the Int maximum of 2,147,483,647.
         */
        fun getFarFutureTimesamp(): Date {
            // 1000 * 60 * 60 * 24 * 365 ms is about one year, so the result is a year ahead of now.
            val offsetMillis = 1000L * 60 * 60 * 24 * 365
            return Date(System.currentTimeMillis() + offsetMillis)
        }

        /**
         * Reads the calibration from PersistentData on every call. If rssi is stronger than the
         * measured power, the exponent is negative and the distance is under 1. For example, rssi
         * -49 with -59 and n 2 gives a ratio of -0.5, about 0.32.
         */
        fun convertRssiToMeters(rssi: Int): Double {
            val a = (PersistentData.beconsMeasuredPower - rssi).toDouble()
            val n = PersistentData.beconsEnvironmentalFactor
            // Log-distance model solved for distance: 10 is raised to the ratio
            // (measuredPower - rssi) / (10 * n). With measured power -59, rssi -69 and n 2 the
            // ratio is 0.5 and the result is about 3.16.
            return 10.0.pow((a) / (10 * n))
        }

        /**
         * Registers a default-importance channel, and setSound(null, null) makes it silent. The
         * name and the description both come from notification_channel_name. Callers must check
         * for API 26 themselves.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun createNotificationChannel(context: Context) {
            val name = context.getString(R.string.notification_channel_name)
            val descriptionText = context.getString(R.string.notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("com.gendatech.lanrivex", name, importance)
            mChannel.description = descriptionText
            mChannel.setSound(null, null)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        /**
         * Uses the same id and settings as createNotificationChannel, so once either has run,
         * calling the other creates nothing new.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun createNewNotificationChannel(context: Context) {
            val name = context.getString(R.string.notification_channel_name)
            val descriptionText = context.getString(R.string.notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("com.gendatech.lanrivex", name, importance)
            mChannel.description = descriptionText
            mChannel.setSound(null, null)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        /**
         * Narrows a Firestore users query to one site and to user types that depend on the viewer,
         * and keeps any filters the incoming query already has. For example, a foreman asking for
         * site "s1" gets users whose userType is one of the four base types, whose currentSite is
         * "s1" and whose contractorName matches its own. The whereIn list holds four or six
         * values.
         */
        fun attachFiltersToUsersQuery(query: Query, siteId: String, myUser: User): Query {
            var finalQuery =  query

            val userTypesToFilter = arrayListOf(UserType.WORKER.typeName, UserType.FOREMAN.typeName, UserType.CLIENT_ADMIN.typeName, UserType.SITE_MAMAGER.typeName)
            // God mode also sees LANRIVEX and lift-operator users; a foreman is limited to users of
            // its own contractor.
            if (myUser.isGodMode()) {
                userTypesToFilter.add(UserType.LANRIVEX.typeName)
                userTypesToFilter.add(UserType.LIFT_OPERATOR.typeName)
            } else if (myUser.getUserType() == UserType.FOREMAN) {
                Logger.d("Filtering contractor:" + myUser.contractorName)
                finalQuery = query.whereEqualTo("contractorName", myUser.contractorName)
            }

            return finalQuery.whereIn("userType", userTypesToFilter)
                    .whereEqualTo("currentSite", siteId)
        }

        /**
         * Drops the time of day by formatting now as day/month/year and parsing it back, which
         * gives local midnight of today. For example, 14:35 becomes 00:00 of the same date.
         */
        fun getDateWithoutTimeUsingFormat(): Date? {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            return formatter.parse(formatter.format(Date()))
        }

        /**
         * NotificationChannel exists only from API 26, so callers must be on API 26 or later.
         */
        fun createSiteCheckerNotificationChannel(context: Context) {
            val mChannel = NotificationChannel("siteChecker", "Site Checker", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        /**
         * Returns SafetyOrientationActivity whenever SafetyConfig asks for orientation, whatever
         * the user type. Otherwise it picks the screen for the type: foreman, site manager and
         * client admin share SiteManagerActivity, and any type not listed falls to WorkerActivity.
         */
        fun getUserMainScreenIntent(context: Context, user: User, clearTask: Boolean): Intent {
            var intent = Intent(context, SafetyOrientationActivity::class.java)

            if (!SafetyConfig.shouldPerformSafetyOrientation()) {
                intent = when(user.getUserType()) {
                    UserType.LANRIVEX -> Intent(context, AdminActivity::class.java)
                    UserType.FOREMAN -> Intent(context, SiteManagerActivity::class.java)
                    UserType.SITE_MAMAGER -> Intent(context, SiteManagerActivity::class.java)
                    UserType.CLIENT_ADMIN -> Intent(context, SiteManagerActivity::class.java)
                    UserType.LIFT_OPERATOR -> Intent(context, LiftOperatorActivity::class.java)
                    else -> Intent(context, WorkerActivity::class.java)
                }
            }

            // NEW_TASK is set in both branches, so the intent can start from a non-activity
            // context. CLEAR_TASK also removes the existing back stack, so Back cannot return to
            // earlier screens.
            if (clearTask) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            return intent
        }

        /**
         * Describes a Timestamp as a LONG primitive of epoch milliseconds. Going through Date
         * drops any precision finer than a millisecond.
         */
        object TimestampSerializer : KSerializer<Timestamp> {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor("Timesamp", PrimitiveKind.LONG)

            /**
             * Reads epoch milliseconds and wraps them in a Date and then a Timestamp.
             */
            override fun deserialize(decoder: Decoder): Timestamp {
                return Timestamp(Date(decoder.decodeLong()))
            }

            /**
             * Writes the millisecond value as its decimal text.
             */
            override fun serialize(encoder: Encoder, value: Timestamp) {
                encoder.encodeString(value.toDate().time.toString());
            }

        }

        /**
         * The filter always returns the full values array, so a view that filters on typed text,
         * such as AutoCompleteTextView, still lists every item.
         */
        class MaterialSpinnerAdapter<T>(context: Context, layoutResource: Int, var values: Array<T>) : ArrayAdapter<T>(context, layoutResource, values) {

            override fun getFilter(): Filter {
                return filter_that_does_nothing
            }

            /**
             * performFiltering ignores the constraint. publishResults does not read the results;
             * it only asks the view to redraw from the unchanged array.
             */
            private val filter_that_does_nothing: Filter =object : Filter() {
                override fun performFiltering(p0: CharSequence?): FilterResults {
                    val filteredResults = FilterResults()
                    filteredResults.values = values
                    filteredResults.count = values.size
                    return filteredResults
                }

                override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                    notifyDataSetChanged()

                }

            }

        }

        /**
         * Collects only direct children, in index order. A layout with no children gives the empty
         * range 0..-1 and so an empty list.
         */
        fun getAllChilViews(layout: ViewGroup): List<View> {
            val views = ArrayList<View>()
            for (i in 0..layout.childCount -1) {
                views.add(layout.getChildAt(i))
            }
            return views
        }

        /**
         * Loads a string in the requested locale without changing the app's own configuration. It
         * copies the current configuration, sets the locale on the copy and resolves the string
         * through a configuration context. toString drops any styling that getText kept.
         */
        fun getLocaleStringResource(requestedLocale: Locale, resourceId: Int, context: Context): String {
            val result: String
            val config = Configuration(context.resources.configuration)
            config.setLocale(requestedLocale)
            result = context.createConfigurationContext(config).getText(resourceId).toString()
            return result
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in; it does not place the call and
         * needs no call permission. Any exception from startActivity, such as no app handling the
         * intent, is printed and reported with a toast.
         */
        fun callFromDailer(mContext: Context, number: String) {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$number")
                mContext.startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "No SIM Found", Toast.LENGTH_LONG).show()
            }
        }


        /**
         * Falls back to a fixed code when there is no TelephonyManager. The result is upper-cased
         * with Locale.US, so it does not change with the device locale.
         */
        fun getSimCountryIsoCode(context: Context):String {
            var simCountryCode: String
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephonyManager==null) {
                simCountryCode =  "IL"
            } else {
                simCountryCode = telephonyManager.simCountryIso
                Logger.d("Current user sim country country $simCountryCode")
            }

            return simCountryCode.uppercase(Locale.US) }

        /**
         * Two nulls count as the same day, and exactly one null as different. Otherwise both dates
         * are formatted as year, month and day in the default time zone and the strings are
         * compared, so 23:59 and 00:01 of the next day differ.
         */
        fun isSameDay(date1: Date?, date2: Date?): Boolean {
            if (date1 == null )
            {
                return date2 == null
            }

            if (date2 == null )
            {
                return false
            }
            val sdf = SimpleDateFormat("yyMMdd", Locale.US)
            val time1 = sdf.format(date1)
            val time2 = sdf.format(date2)
            return time1 == time2
        }

        /** URI Helpers **/

        fun appendUri(uri: String, appendQuery: String): URI {
            val oldUri = URI(uri)

            val newQuery = oldUri.query?.let { "$it&$appendQuery" } ?: appendQuery

            // This constructor quotes characters that are illegal in each component.
            return URI(oldUri.scheme, oldUri.authority, oldUri.path, newQuery, oldUri.fragment)
        }
    }
}
