/*
 * Wires the toolbox elevator button. If the site lacks the hoist feature, the button is disabled.
 * Otherwise a tap requests permissions and passes the result to LocationPermissionResult.
 */
package co.lanrivex.trackingcore.fragments.worker

import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.isFeatureEnabledHoist
import co.lanrivex.trackingcore.widgets.LanrivexBigButton

internal class ToolboxSetup(
    private val fragment: WorkerHomeFragment
) : () -> Unit {
    override fun invoke() {
        if (!fragment.site.isFeatureEnabledHoist()) {
            // This needs the fragment's view to exist, because view!! throws before the view is
            // created or after it is destroyed.
            fragment.view!!.findViewById<LanrivexBigButton>(R.id.toolbox_elevator).isEnabled = false
        } else {
            fragment.view!!.findViewById<LanrivexBigButton>(R.id.toolbox_elevator)
                .setOnClickListener {
                    fragment.requestPermissions(
                        LocationPermissionResult(fragment)
                    )
                }
        }
    }
}
