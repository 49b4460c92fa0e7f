/*
 * Runs one background tracking pass as a WorkManager coroutine worker, on the IO dispatcher. If
 * the ongoing tracking service is already running, it does nothing. Otherwise it waits for the
 * user, turns itself into foreground work with an ongoing notification, and runs one synchronous
 * tracker tick. When the resulting breadcrumb carries a beacon id, it starts the tracking service
 * and records once in the users collection that the job found beacons. The worker reports success
 * on every path.
 */
package co.lanrivex.trackingcore.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.tracker.Tracker
import co.lanrivex.trackingcore.tracker.TriggerReasons
import co.lanrivex.trackingcore.utils.Utils

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class TrackerWorkerWrapper(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Serves as both the PendingIntent request code and the notification id, so the notification
     * posted by notify and the one in ForegroundInfo share an id.
     */
    private val notificationRequestCode = 987654;
    private val notificationCheckinRequestCode = 727655;


    /**
     * Builds an ongoing, high-priority notification that opens LoaderActivity, posts it, and
     * returns it wrapped for setForeground.
     */
    private fun showWorkingStatus(context: Context): ForegroundInfo{
        Utils.createNotificationChannel(context);

        val intent = Intent(context, LoaderActivity::class.java);

        // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent is kept and its extras are
        // replaced.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, "com.gendatech.lanrivex");
        builder.setSmallIcon(R.drawable.ic_notifcation_checkin)
        builder.setContentTitle(context.getString(R.string.notification_periodic_beacon_check_title));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setContentIntent(pendingIntent)
        // Ongoing notifications cannot be swiped away by the user while the work is running.
        builder.setOngoing(true)


        val notification = builder.build();
        val notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notificationRequestCode, notification);
        return ForegroundInfo(notificationRequestCode, notification)
    }

    override suspend fun doWork(): Result {

        withContext(Dispatchers.IO){
            Logger.d("TrackerWoƒrkerWrapper.doWork() enter");

            // The running service already tracks, so the tick is skipped; return@withContext
            // leaves only this block, so doWork still returns success.
            if (OnGoingTrackingService.isServiceRunning) {
                Logger.e("Worker doWork was called while the service is running. Ignoring")
                Logger.d("TrackerWorkerWrapper.doWork() exit");
                return@withContext
            }

            // Waits, bounded by 300 in the units that waitForUserWithTimeOut defines, before
            // myuser is read below.
            App.get().waitForUserWithTimeOut(300);


            // Runs before tickSync, so the tick executes as foreground work with the notification
            // showing.
            setForeground(showWorkingStatus(applicationContext));

            // Blocks the IO thread; a null breadcrumb, or one with no beaconId, skips the beacon
            // branch.
            val breadcrumb =
                Tracker.tickSync(applicationContext, TriggerReasons.WORKER);

            if (breadcrumb?.beaconId != null) {
                // Found a beacon, update shared values
                App.get().startTackingService();

                val myuser = App.get().myuser;

                // The local flag turns true only in the success listener, so a failed update is
                // tried again on later runs.
                if (!myuser.didJobEverFindBeacons) {
                    val state = App.get().appState
                    // The user document is not updated while the app state is 0
                    if (state == null || state != 0) {
                        val com = FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USERS)
                            .document(myuser.id)

                        com.update(
                            "didJobEverFindBeacons",
                            true
                        )
                            .addOnSuccessListener { task ->
                                Logger.d("User meta data was updated");
                                // Runs asynchronously, possibly after doWork has returned; the
                                // local flag changes only once the server accepts the write.
                                myuser.didJobEverFindBeacons = true;
                            }
                            .addOnFailureListener { exception ->
                                Logger.e("Unable to update user data", exception);
                            }
                    }
                }
            }

            Logger.d("TrackerWorkerWrapper.doWork() exit");
        }

        return Result.success();
    }


}
