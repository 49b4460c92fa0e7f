package co.lanrivex.trackingcore

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import co.lanrivex.trackingcore.activities.LoaderActivity
import co.lanrivex.trackingcore.services.OnGoingTrackingService
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a device would: a data set (the sample one unless another is named) in the
 * Firestore stand-in, the signed-in user named by the Auth stand-in's setting, a device with
 * Bluetooth LE.
 */
object Harness {
    fun signedIn(uid: String?, phone: String? = null, seed: String = "stubs/sample-data.json") {
        if (uid == null) System.clearProperty("auth.uid") else System.setProperty("auth.uid", uid)
        if (phone == null) System.clearProperty("auth.phone") else System.setProperty("auth.phone", phone)
        System.setProperty("firestore.seed", seed)
        FirebaseFirestore.reset()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Android creates the manifest's content providers as the process starts (Picasso's hands Picasso the app).
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
        // A fresh process: the last one's work ends, and its WorkManager starts again from the app's configuration.
        androidx.work.impl.WorkManagerImpl.getInstance()?.cancelAllWork()
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    fun db(): FirebaseFirestore = FirebaseFirestore.getInstance()

    fun idle(seconds: Int = 5) = repeat(seconds * 10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Follows what the activity starts: a screen opened for a result answers it at once; returns
     * the next screen opened for good, or null.
     */
    fun next(activity: Activity): Intent? {
        repeat(5) {
            idle()
            val started = shadowOf(activity).nextStartedActivityForResult ?: return null
            if (started.requestCode < 0) return started.intent
            val child: Activity = open(started.intent)
            shadowOf(activity).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        }
        return null
    }

    /** Starts the tracking service as its wake-up alarm does. */
    fun startTrackingService() = Robolectric.buildService(OnGoingTrackingService::class.java,
        OnGoingTrackingService.getWakeupIntent(RuntimeEnvironment.getApplication(), "alarm")).create().startCommand(0, 1)

    fun launch(): LoaderActivity = Robolectric.buildActivity(LoaderActivity::class.java).setup().get()

    /** Starts the app signed in as this user, with its permissions granted, at the user's screen. */
    fun <T : Activity> startAs(uid: String, prepare: () -> Unit = {}): T {
        signedIn(uid)
        prepare()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        val activity: T = open(next(launch())!!)
        idle()
        return activity
    }

    /** The screen shown by a navigation host, found by the host's id in the activity or a parent fragment. */
    fun <T : Fragment> shown(activity: FragmentActivity, hostId: Int, parent: Fragment? = null): T {
        val manager = parent?.childFragmentManager ?: activity.supportFragmentManager
        @Suppress("UNCHECKED_CAST")
        return (manager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T
    }

    /** Lets the device with this address advertise to every scan running, until a tick's write is there. */
    fun scanSees(address: String?, collection: String): List<DocumentSnapshot> {
        val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        var found = listOf<DocumentSnapshot>()
        for (i in 0 until 100) {
            Harness.idle(1)
            if (address != null) scanner.scanCallbacks.forEach { it.onScanResult(0, ScanResult(adapter.getRemoteDevice(address), null, -60, 0L)) }
            found = Harness.db().collection(collection).get().result.documents
            if (found.isNotEmpty()) break
            Thread.sleep(50)
        }
        return found
    }
}
