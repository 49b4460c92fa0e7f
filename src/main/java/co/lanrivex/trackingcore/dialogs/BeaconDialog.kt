package co.lanrivex.trackingcore.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Has no members; all behavior comes from DialogFragment.
 */
class BeaconDialog : DialogFragment()
