package co.lanrivex.trackingcore.dialogs

import androidx.fragment.app.DialogFragment as n_2

/**
 * Has no members; all behavior comes from n_2.
 */
class BeaconDialog : n_2()
