package co.lanrivex.trackingcore.dialogs

import androidx.fragment.app.n_2

/**
 * Has no members; all behavior comes from n_2.
 */
class BeaconDialog : n_2()
