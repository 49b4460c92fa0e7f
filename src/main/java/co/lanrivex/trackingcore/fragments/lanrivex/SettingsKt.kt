/*
 * Keeps the settings view binding at file level, so every SettingsFragment instance shares one
 * binding.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import co.lanrivex.trackingcore.databinding.FragmentSettingsBinding

internal var _binding: FragmentSettingsBinding? = null

// Binding of the settings screen, set in onCreateView.
internal val binding: FragmentSettingsBinding get() = _binding!!
