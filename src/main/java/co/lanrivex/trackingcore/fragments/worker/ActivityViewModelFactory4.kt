/*
 * Supplies the parent activity's default ViewModel factory on each call, and throws if no activity
 * is attached.
 */
package co.lanrivex.trackingcore.fragments.worker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory4(private val f: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = f.requireActivity().defaultViewModelProviderFactory
}
