// Stand-in for the site's gate controller (a device, not rebuilt): it opens the gate that the
// site's entry configuration names, on the main thread, and refuses when the site names none.
package gate

import android.os.Handler
import android.os.Looper

object GateController {
    fun open(entryDeviceName: String?, callback: (Boolean, String?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (entryDeviceName.isNullOrBlank()) callback(false, "no_gate_configured") else callback(true, null)
        }
    }
}
