/*
 * Wraps each worker sheet's content in a shared layout with a title bar that also closes the
 * sheet. onCreateView inflates the common frame and inserts the subclass's view into its
 * container. onViewCreated then sets the title from getTitleResId and makes a tap on the title run
 * closeOnClickListener, then log closeEventAnalyticsName when it is not null. Subclasses supply
 * the content and title, and may override the close behaviour and the analytics name.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment

abstract class WorkerSheetBaseFragment : LanrivexBaseFragment() {
    open val closeEventAnalyticsName: String?
        get() = null

    // Content placed inside the sheet's fragment container
    abstract fun provideFragmentLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    abstract fun getTitleResId(): Int

    override fun onViewedSiteChanged() {
        // nothing to do
    }

    /**
     * Final, so no subclass can skip the shared frame; each subclass supplies only its inner
     * content through provideFragmentLayout.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_worker_sheet_base, container, false)
        view.findViewById<FrameLayout>(R.id.fragment_container).apply {
            // The FrameLayout is passed as the parent so the child's layout params resolve against
            // it, but the child must come back unattached, because addView rejects a view that
            // already has a parent.
            addView(provideFragmentLayout(inflater, this, savedInstanceState))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.fragment_title).setText(getTitleResId())
        requireView().findViewById<TextView>(R.id.fragment_title).setOnClickListener {
            // The close action runs first and the analytics event is logged after it, only when a
            // name is set.
            closeOnClickListener.onClick(it)
            closeEventAnalyticsName?.let { name ->
                AnalyticsHelper.logEvent(name)
            }
        }
    }

    /**
     * Each read builds a new listener, and by default it pops one step back in the navigation
     * stack.
     */
    open val closeOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
}
