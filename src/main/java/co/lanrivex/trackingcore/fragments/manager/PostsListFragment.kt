package co.lanrivex.trackingcore.fragments.manager

import co.lanrivex.trackingcore.databinding.FragmentPostsListBinding

private var _binding: FragmentPostsListBinding? = null
/**
 * Throws if read while _binding is null.
 */
private val binding get() = _binding!!
