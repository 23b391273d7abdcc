/*
 * Inflates a fixed layout inside a BaseSpaceballFragment. Its navigation arguments set
 * conversationId and decide whether this fragment injects and sets up its own toolbar. A back
 * press pops this fragment off the navigation back stack.
 */
package com.daltadex.teams.ui.unifiedmeetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsUnavailableBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment

class UnifiedSpaceMeetingsUnavailableFragment : BaseSpaceballFragment() {

    private val args by navArgs<UnifiedSpaceMeetingsUnavailableFragmentArgs>()

    private var manageToolbar: Boolean = false

    /**
     * The callback is enabled from creation. It is registered in onViewCreated against
     * viewLifecycleOwner, so AndroidX removes it when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentUnifiedSpaceMeetingsUnavailableBinding.inflate(inflater, container, false)

        conversationId = args.conversationId
        manageToolbar = args.handleToolbar

        binding.lifecycleOwner = viewLifecycleOwner
        // When handleToolbar is false, no toolbar is injected, showSpaceballMenu is false, and the
        // bare layout is returned.
        if (manageToolbar) {
            injectToolbar(inflater, binding.root)
        }
        showSpaceballMenu = manageToolbar
        // With a managed toolbar, the base class's viewWithTeamsToolbar is returned in place of
        // the binding root, after injectToolbar has run on that root.
        return if (manageToolbar) viewWithTeamsToolbar else binding.root
    }

    /**
     * The base toolbar setup is skipped unless the navigation arguments asked this fragment to
     * manage the toolbar.
     */
    override fun setupToolbar() {
        if (manageToolbar) {
            super.setupToolbar()
        }
    }
}
