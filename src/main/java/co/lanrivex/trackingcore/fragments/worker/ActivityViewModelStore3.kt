package co.lanrivex.trackingcore.fragments.worker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore] scoped to a parent `Activity`. This Store can be shared between multiple fragments.
 */
class ActivityViewModelStore3(private val f: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke() = f.requireActivity().viewModelStore
}
