/*
 * Runs an Android service that keeps periodic tracking ticks going in the background while it
 * shows an ongoing notification. Callers start it through the companion's wrapper or runCommand.
 * onCreate puts up the notification at once, then waits for the user and beacon data before
 * scheduling an exact alarm whose PendingIntent sends an intent back to onStartCommand. Each
 * delivery either runs an explicit command (checkout or notification refresh) or, when background
 * tracking is enabled, ticks the Tracker if enough time has passed and schedules the next alarm.
 * The companion flags are shared by every instance and are reset in onDestroy.
 */
package co.lanrivex.trackingcore.services

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.isGodMode
import co.lanrivex.trackingcore.recivers.GenericHelperBroadcastReceiver
import co.lanrivex.trackingcore.services.OnGoingTrackingService.Companion.ServiceCommand
import co.lanrivex.trackingcore.tracker.Tracker
import co.lanrivex.trackingcore.tracker.TrackerWrapper
import co.lanrivex.trackingcore.tracker.TriggerReasons
import co.lanrivex.trackingcore.utils.Utils

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnGoingTrackingService : Service() {

    private var dozeModeReciver: BroadcastReceiver? = null

    companion object {
        private const val KEY_INTENT_START_REASON = "start_reason"
        private const val KEY_INTENT_START_COMMAND = "start_command"
        /**
         * Decides whether updtaeOngoindNotification calls startForeground or only re-posts the
         * notification; cleared in onDestroy so the next instance calls startForeground again.
         */
        private var isShowingForegroundNotification: Boolean = false
        /**
         * Set to true only in startEverything, after beacon data is found; a service that was
         * started but is still waiting for the user reads as not running.
         */
        var isServiceRunning: Boolean = false
            private set
        /**
         * The intent carries only a reason and no command extra, so handleStartCommand treats it
         * as a normal tracking wakeup.
         */
        fun getWakeupIntent(context: Context, wakeupReason: String): Intent {
            val serviceIntent = Intent(context, OnGoingTrackingService::class.java)
            serviceIntent.putExtra(OnGoingTrackingService.KEY_INTENT_START_REASON, wakeupReason)
            return serviceIntent
        }

        /**
         * Lets the Tracker code drive this service: starting is skipped when isServiceRunning is
         * already true, and stopping first cancels any tick in progress.
         */
        val wrapper = object: TrackerWrapper{
            override fun setup() {
                Logger.d("OngoingTrackerService has nothing to setup")
            }
            override fun restartObserving() {
                Logger.e("Not implmented yet. Check if we just need to tick or stop/start")
            }
            override fun isCurrentlyObserving(): Boolean {
                return OnGoingTrackingService.isServiceRunning
            }

            override fun startObserving() {
                Logger.d("TrackerWrapper.startObserving()")

                if (!OnGoingTrackingService.isServiceRunning) {
                    OnGoingTrackingService.startBackgroundService(App.get())
                } else {
                    Logger.d("startBackgroundService() service already running")
                }
            }

            override fun stopObserving() {
                if(Tracker.isRunning()){
                    Tracker.cancel()
                }
                OnGoingTrackingService.stopBackgroundService(App.get())
            }

        }

        enum class ServiceCommand(val cmdText: String) {
            CHECKOUT("CHECKOUT"),
            REFRESH_NOTIFICATION("REFRESH_NOTIFICATION"),
            ;

            companion object {
                /**
                 * Uppercases with Locale.US before valueOf, so "Checkout" becomes CHECKOUT; a name
                 * that matches no constant makes valueOf throw IllegalArgumentException.
                 */
                fun getCommandByName(name: String): ServiceCommand {
                    return valueOf(name.uppercase(Locale.US))
                }
            }
        }

        /**
         * Both commands use plain startService, so the service is not put through
         * startForegroundService's foreground requirement here; the command text goes in the
         * command extra and a reason string in the reason extra.
         */
        fun runCommand(context: Context, command: ServiceCommand) {
            when (command) {
                ServiceCommand.CHECKOUT -> {
                    val intent = Intent(context, OnGoingTrackingService::class.java)
                    intent.putExtra(KEY_INTENT_START_REASON, "Checkout")
                    intent.putExtra(KEY_INTENT_START_COMMAND, command.cmdText)
                    context.startService(intent)
                }
                ServiceCommand.REFRESH_NOTIFICATION -> {
                    val intent = Intent(context, OnGoingTrackingService::class.java)
                    intent.putExtra(KEY_INTENT_START_REASON, "REFRESH_NOTIFICATION")
                    intent.putExtra(KEY_INTENT_START_COMMAND, command.cmdText)
                    context.startService(intent)

                }
            }
        }

        private fun startBackgroundService(context: Context) {
            val intent = Intent(context, OnGoingTrackingService::class.java)
            // From Android O on, startForegroundService obliges the service to call
            // startForeground shortly after it starts, which is why onCreate calls
            // startMyOwnForeground before anything else.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger.d("Calling startForegroundService()")
                ContextCompat.startForegroundService(context, intent)
            } else {
                Logger.d("Calling startService()")
                context.startService(intent)
            }

        }

        private fun stopBackgroundService(context: Context) {
            val serviceIntent = Intent(context, OnGoingTrackingService::class.java)
            context.stopService(serviceIntent)
        }
    }

    private var alarmMgr: AlarmManager? = null
    private lateinit var alarmIntent: PendingIntent
    /**
     * Calls pushlishNextWakeupIntent, which finds alarmMgr set by now and schedules the first
     * alarm, so one call both sets up and arms the watchdog.
     */
    private fun configureAlarms() {
        Logger.d("configureAlarms()")
        alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for this
        // service before the new one is stored.
        alarmIntent = PendingIntent.getService(this, 0, getWakeupIntent(this, "Watchdog Pending Intent"), PendingIntent.FLAG_CANCEL_CURRENT)
        pushlishNextWakeupIntent()

    }

    /**
     * Shown when the user is not checked in; the two action buttons broadcast different actions to
     * GenericHelperBroadcastReceiver, and tapping the body opens LoaderActivity.
     */
    private fun createCheckingReminderNotification() {
        Logger.d("Showing check-in reminder noitication")


        val pendingPresntIntent = PendingIntent.getActivity(this, 1, Intent(this, co.lanrivex.trackingcore.activities.LoaderActivity::class.java)
                , PendingIntent.FLAG_UPDATE_CURRENT)


        val spareItemPendingIntent = PendingIntent.getBroadcast(this, 0
                , Intent(this, GenericHelperBroadcastReceiver::class.java).also {
            it.action = "REMOVE_CHECKIN_REMINDER"
        }
                , 0)

        val checkinIntent = PendingIntent.getBroadcast(this, 1
                , Intent(this, GenericHelperBroadcastReceiver::class.java).also {
            it.action = "CHECKIN_FROM_NOTIFICATION"
        }
                , 0)

        val notificationBuilder = NotificationCompat.Builder(this, "com.gendatech.lanrivex")
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notifcation_checkin)
                .setContentTitle(getString(R.string.notification_internal_checkin_geofence_reminder))
                .setContentIntent(pendingPresntIntent)
                .setContentText(getString(R.string.notification_internal_checkin_geofence_reminder_body))
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                .addAction(R.drawable.ic_remove_notification, getString(R.string.remove),
                        spareItemPendingIntent)
                .addAction(R.drawable.ic_notifcation_checkin, getString(R.string.checkin),
                        checkinIntent)

        val notification = notificationBuilder.build()
        updtaeOngoindNotification(notification)
    }

    /**
     * Logs the failure and swallows it, unless the current user is in god mode, in which case it
     * rethrows.
     */
    private fun handleServiceException(e: Throwable) {
        Logger.e("OnStartCommand Failed", e)
        if (App.get().myuser.isGodMode()) {
            throw e
        }
    }

    private fun handleStartCommand(intent: Intent?, flags: Int, startId: Int) {

        var shouldStop = false
        // A command intent is handled whatever the tracking setting is, and only CHECKOUT asks for
        // the service to stop.
        if (intent != null && intent.hasExtra(KEY_INTENT_START_COMMAND)) {
            // Handle explicit commands here. in command mode we dont care if tracking enabled
            val command = intent.getStringExtra(KEY_INTENT_START_REASON) as String
            Logger.d("handling start command ${command}")
            val cmdEnum = ServiceCommand.getCommandByName(command)
            when (cmdEnum) {
                ServiceCommand.CHECKOUT -> {
                    performCheckout()
                    shouldStop = true
                }
                ServiceCommand.REFRESH_NOTIFICATION -> {
                    // Runs on an IO coroutine so the wait for the user does not block
                    // onStartCommand; the notification is rebuilt once the user is ready.
                    CoroutineScope(Dispatchers.IO).launch {
                        App.get().waitForUser {
                            startMyOwnForeground()
                        }
                    }

                }
            }
        } else if (PersistentData.backgroundTrackingEnabled) {
            if (intent != null && intent.hasExtra(KEY_INTENT_START_REASON)) {
                val reason = intent.getStringExtra(KEY_INTENT_START_REASON)
                Logger.d("onStartCommand() reason=$reason ")
            } else {
                Logger.d("onStartCommand() with not start reasib")
            }
            performTickIfTime()
            pushlishNextWakeupIntent()
        } else {
            // Tracking is off and there is no command, so the service asks App to stop it.
            shouldStop = true
        }

        if (shouldStop) {
            Logger.d("Stopping service")
            App.get().stopTrackingService()
        } else {
            Logger.d("Service will continue running")
        }

    }

    /**
     * Cancels any tick in progress, clears the local check-in state, and pushes the user's next
     * wakeup time far into the future in Firestore; the success listener does nothing.
     */
    private fun performCheckout() {
        Logger.d("OngoingTrackingService.performCheckout()")
        if(Tracker.isRunning()){
            Tracker.cancel()
        }
        App.get().myuser.isCheckedIn = false
        App.get().myuser.lastTimeSheetEntryRef = null
        App.get().myuser.breadcrumbShadowData = null

        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS)
                .document(App.get().userId)
                .update("lastBreadcrumb.nextWakeupTime", com.google.firebase.Timestamp(Utils.getFarFutureTimesamp()))
                .addOnSuccessListener { }

    }

    /**
     * If alarms were never configured, configureAlarms creates and schedules the alarm first, and
     * the cancel right after removes it again.
     */
    private fun cancelNextWakupIntent() {
        if (alarmMgr == null) {
            configureAlarms()
        }
        alarmMgr!!.cancel(alarmIntent)
    }

    /**
     * Ticks only if 90% of the sleep interval has passed since the last scan. Example: with 300
     * seconds the limit is 270000 ms, so a scan 280 s ago starts a tick and one 200 s ago is
     * skipped.
     */
    private fun performTickIfTime() {
        val lastScna = Date(PersistentData.lastScanTime)
        if (Tracker.isRunning()) {
            Logger.d("Skipping tick there is currently a tick in progrees")
        } else if (Date().time - lastScna.time > (PersistentData.sleepDurationBetweenScansSeconds * 1000 * 0.9)) {
            Tracker.tick(context = this, triggerReason = TriggerReasons.ONGOING_SERVICE)
        }
        else{
            Logger.d("Skipping tick because not enough time passed from last tick")
        }
    }

    /**
     * On the first call alarmMgr is null, so configureAlarms runs and calls back into this method,
     * which then takes the else branch; nothing recurses after that.
     */
    private fun pushlishNextWakeupIntent() {
        Logger.d("pushlishNextWakeupIntent()")
        if (alarmMgr == null) {
            configureAlarms()
        } else {
            // Example: 600 seconds gives a wakeup 600000 ms from now, which re-delivers the
            // watchdog intent to onStartCommand.
            val intervalMillis = PersistentData.sleepDurationBetweenScansSeconds * 1000

            val nextWakeupTime = System.currentTimeMillis() + intervalMillis
            Logger.d("pushlishWatchDogIntent()   setting next wakeup to ${Utils.timestampMillisToString(nextWakeupTime)}")
            if (System.currentTimeMillis() > nextWakeupTime) {
                Logger.e("next wakup time in the past !!! ERROR")
            } else {
                // From API 23 on, setExactAndAllowWhileIdle keeps the alarm firing while the
                // device is idle; older versions fall back to setExact.
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmMgr!!.setExactAndAllowWhileIdle(0, nextWakeupTime, alarmIntent)
                } else {
                    alarmMgr!!.setExact(0, nextWakeupTime, alarmIntent)
                }

            }
        }
    }
    //region lifecyle
    override fun onCreate() {
        super.onCreate()

        Logger.d("OnGoingTrackingService.onCreate()")

        // Called before waiting for the user, so the startForeground requirement is met even when
        // startup is delayed.
        startMyOwnForeground()

        try {
            if (App.get().isUserReady()) {
                startEverything()
            } else {
                Logger.d("App isnt ready. not starting tracking yet")
                App.get().waitForUser {
                    startEverything()
                }
            }
        } catch (e: Throwable) {
            handleServiceException(e)
        }

    }

    /**
     * isServiceRunning is set and alarms are scheduled only when beacon data is present; otherwise
     * App is asked to stop the service.
     */
    private fun startEverything() {
        Logger.d("startEverything()")
        if(App.get().isBeaconDataAvailible()) {
            configureAlarms()
            OnGoingTrackingService.isServiceRunning = true
            if (PersistentData.backgroundTrackingEnabled) {
                performTickIfTime()
            }
        }else{
            Logger.d("OnGoingTracking service has nothing to do since we dont have becons")
            App.get().stopTrackingService()
        }
    }

    /**
     * Both branches post through updtaeOngoindNotification under the same id, so the running
     * notification and the check-in reminder replace each other when the checked-in state changes.
     */
    internal fun startMyOwnForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            Utils.createNotificationChannel(this@OnGoingTrackingService)
        }
        if(App.get().myuser.isCheckedIn){
            Logger.d("Showing running notification")

            val pendingIntent = PendingIntent.getActivity(this, 1, Intent(this, co.lanrivex.trackingcore.activities.LoaderActivity::class.java)
                    , PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationBuilder = NotificationCompat.Builder(this, "com.gendatech.lanrivex")
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(getString(R.string.notification_content_title))
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_SERVICE)
            val notification = notificationBuilder.build()
            updtaeOngoindNotification(notification)
        }else{
            createCheckingReminderNotification()
        }
    }

    /**
     * The first call makes the service foreground; later calls only re-post under id 22, which
     * updates the notification already shown.
     */
    private fun updtaeOngoindNotification(notification: Notification) {
        if (!isShowingForegroundNotification) {
            Logger.d("updtaeOngoindNotification() calling startForeground")
            isShowingForegroundNotification = true
            startForeground(22, notification)

        } else {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(22, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        cancelNextWakupIntent()


        Logger.d("OnGoingTrackingService.onDestroy()")
        isServiceRunning = false
        isShowingForegroundNotification = false

        // The god-mode check only happens when the user is ready, since myuser is read only after
        // isUserReady.
        if(App.get().isUserReady() && App.get().myuser.isGodMode()){
            Toast.makeText(this,"Acme Tracker service was destroyed", Toast.LENGTH_SHORT).show()
        }

        try{
            // Reading the alarm intent fails when it was never initialized
            alarmIntent
        }catch (e:Exception){
            Logger.e("crap" ,e)
        }
        dozeModeReciver?.let { unregisterReceiver(it) }
    }

    // Handles the incoming intent
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("onStartCommand() ${intent}")

        try {
            // When the user is not ready, the intent is kept in the callback and handled later; an
            // exception thrown inside that callback later is not caught by this try.
            if (App.get().isUserReady()) {
                handleStartCommand(intent, flags, startId)
            } else {
                App.get().waitForUser {
                    handleStartCommand(intent, flags, startId)
                }
            }
        } catch (e: Throwable) {
            handleServiceException(e)
        }

        // Request that the service continue running
        return Service.START_STICKY
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    //endregion
}
