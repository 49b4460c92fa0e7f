/*
 * Base for screens that need Bluetooth LE. After onCreate it checks for BLE support, asks for any
 * missing location and Bluetooth permissions, and asks the adapter to switch on. Subclasses get
 * onPerimssionAndHardwareAreReady once the permissions are held, either at once when nothing was
 * missing or from the permission result. Devices without BLE see a toast, and the screen finishes.
 */
package co.lanrivex.trackingcore.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class TrackingBaseActivity : LanrivexBaseActivity() {

    /**
     * Lazy without locking, which holds because it is only read from init on the main thread;
     * adapter is null where the device has no Bluetooth.
     */
    private val mBluetoothAdapter: BluetoothAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    private fun isDisabled(bluetoothAdapter: BluetoothAdapter) = !bluetoothAdapter.isEnabled

    private fun checkBtIsOn() {
        // Asks the adapter to turn on only when it is off; a null adapter skips this.
        mBluetoothAdapter?.run { apply { if (isDisabled(this)) enable() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatchers.Main queues init instead of running it inline, so the subclass's onCreate
        // finishes before the checks start.
        GlobalScope.launch(Dispatchers.Main) {
            init()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (MY_PERMISSIONS_REQUEST_CODE == requestCode) {
            // Only the first result is read: that is location when it was missing, otherwise the
            // first missing Bluetooth permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPerimssionAndHardwareAreReady()
            }
        }
    }

    private fun init(){
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            requestPermissions()
            // Runs after requestPermissions, so when nothing was missing the subclass callback
            // fires before Bluetooth is asked to turn on.
            checkBtIsOn()
        } else {
            Logger.e("NO BLE !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!1")
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun requestPermissions() {
        val permssions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN)
        // Collects only the ungranted permissions, so the system prompt lists just those.
        val listPermissionsNeeded = ArrayList<String>()
        for (p in permssions) {
            val result = ContextCompat.checkSelfPermission(this, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p)
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    MY_PERMISSIONS_REQUEST_CODE

            )
        } else {
            onPerimssionAndHardwareAreReady()
        }
    }

    abstract fun onPerimssionAndHardwareAreReady()

     companion object {
        // Lets onRequestPermissionsResult pick out the answer to this class's own request.
        private const val MY_PERMISSIONS_REQUEST_CODE = 999
    }

}
