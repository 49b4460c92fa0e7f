/*
 * Shows up to three hoist channels as buttons and reports the one the user taps. setChannels
 * labels and shows one button per channel, stores each ElevatorChannel in its button's tag,
 * highlights the selected index and then attaches the click listeners. A tap restyles all three
 * buttons, notifies onChannelChannelChangeListener and logs an analytics event.
 * setSelectedChannelName re-highlights a button by matching names against those tags. Buttons do
 * nothing until setChannels has run, because listeners are attached only there.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.lanrivex.trackingcore.AnalyticsHelper
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.ViewHoistChannelSelectionStripBinding
import co.lanrivex.trackingcore.model.ElevatorChannel
import com.google.android.material.button.MaterialButton
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat

class LanrivexHoistChannelSelectionStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Receives the channel on each tap of a button that carries a channel tag. If this is null,
     * taps still restyle the buttons and log analytics.
     */
    var onChannelChannelChangeListener: OnActiveChannelChangeListner? = null
    private val binding = ViewHoistChannelSelectionStripBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun attachListeners() {
        with(binding) {
            button1.setOnClickListener { onButton1Click(it) }
            button2.setOnClickListener { onButton2Click(it) }
            button3.setOnClickListener { onButton3Click(it) }
        }
    }


    /**
     * Each click handler marks its own button checked and the other two unchecked before
     * dispatching, so after a tap only the tapped button has the checked style.
     */
    private fun onButton1Click(view: View) {
        TextViewCompat.setTextAppearance(binding.button1, R.style.App_HoistChannelButtonChecked)
        TextViewCompat.setTextAppearance(binding.button2, R.style.App_HoistChannelButtonUnchecked)
        TextViewCompat.setTextAppearance(binding.button3, R.style.App_HoistChannelButtonUnchecked)
        handleButtonAction(binding.button1)
    }

    private fun onButton2Click(view: View) {
        TextViewCompat.setTextAppearance(binding.button1, R.style.App_HoistChannelButtonUnchecked)
        TextViewCompat.setTextAppearance(binding.button2, R.style.App_HoistChannelButtonChecked)
        TextViewCompat.setTextAppearance(binding.button3, R.style.App_HoistChannelButtonUnchecked)
        handleButtonAction(binding.button2)
    }

    private fun onButton3Click(view: View) {
        TextViewCompat.setTextAppearance(binding.button1, R.style.App_HoistChannelButtonUnchecked)
        TextViewCompat.setTextAppearance(binding.button2, R.style.App_HoistChannelButtonUnchecked)
        TextViewCompat.setTextAppearance(binding.button3, R.style.App_HoistChannelButtonChecked)
        handleButtonAction(binding.button3)
    }

    private fun handleButtonAction(button: MaterialButton) {
        // The tag holds the channel stored by setChannels. A button with no tag yields null, and
        // the tap only restyles.
        val channel: ElevatorChannel? = button.tag as ElevatorChannel?
        if (channel != null) {
            onChannelChannelChangeListener?.onChange(channel)

            AnalyticsHelper.logEvent(
                "prd_hoist_channel", bundleOf(
                    ("channel_name" to channel.channelName)
                )
            )
        }
    }

    /**
     * Each call hides all three buttons first and then shows one per channel, so any channels
     * beyond the third are ignored. For example, two channels show button1 and button2 and leave
     * button3 hidden.
     */
    fun setChannels(channels: List<ElevatorChannel>, selectedIndex: Int) {
        binding.button1.isVisible = false
        binding.button2.isVisible = false
        binding.button3.isVisible = false
        if (channels.isNotEmpty()) {
            binding.button1.isVisible = true
            binding.button1.text = channels[0].channelName
            binding.button1.tag = channels[0]
        }


        if (channels.size >= 2) {
            binding.button2.isVisible = true
            binding.button2.text = channels[1].channelName
            binding.button2.tag = channels[1]
        }

        if (channels.size >= 3) {
            binding.button3.isVisible = true
            binding.button3.text = channels[2].channelName
            binding.button3.tag = channels[2]
        }

        // Only the selected button is restyled here, and the others keep their current appearance.
        // An index outside 0..2 checks nothing.
        when (selectedIndex) {
            0 -> TextViewCompat.setTextAppearance(binding.button1, R.style.App_HoistChannelButtonChecked)
            1 -> TextViewCompat.setTextAppearance(binding.button2, R.style.App_HoistChannelButtonChecked)
            2 -> TextViewCompat.setTextAppearance(binding.button3, R.style.App_HoistChannelButtonChecked)
        }

        // Listeners are attached again on each call. Each button holds a single click listener, so
        // the new one replaces the old.
        attachListeners()
    }

    /**
     * Matching ignores case, so "North" checks a button tagged "north". Untagged buttons are
     * skipped, and a tagged channel must have a non-null channelName. This call neither notifies
     * the listener nor logs analytics.
     */
    fun setSelectedChannelName(channelName: String) {
        listOf(binding.button1, binding.button2, binding.button3)
            .forEach { btn ->
                val channel: ElevatorChannel = btn.tag as ElevatorChannel? ?: return@forEach
                val name = channel.channelName!!
                if (name.equals(channelName, true))
                    TextViewCompat.setTextAppearance(btn, R.style.App_HoistChannelButtonChecked)
                else
                    TextViewCompat.setTextAppearance(btn, R.style.App_HoistChannelButtonUnchecked)

            }

    }


    /**
     * The owner implements this to react to a channel choice. Only user taps call it; setChannels
     * and setSelectedChannelName do not.
     */
    interface OnActiveChannelChangeListner {

        fun onChange(channel: ElevatorChannel)

    }
}
