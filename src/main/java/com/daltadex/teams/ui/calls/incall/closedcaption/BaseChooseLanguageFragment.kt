/*
 * Base for the closed-caption language chooser, shown either as a dialog or as a full-screen
 * navigation destination. On view creation it reads the "callId" argument, initializes the shared
 * ClosedCaptionViewModel and then gives itself as IChooseLanguageProtocol to the chooser layout.
 * Back navigation dismisses or pops depending on how it was shown.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.databinding.FragmentChooseLanguageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * bottom sheet fragment to show list of supported languages
 */
abstract class BaseChooseLanguageFragment : FullScreenDialogFragment(), IChooseLanguageProtocol {

    protected lateinit var binding: FragmentChooseLanguageBinding
    private lateinit var callId: String

    protected val captionsViewModel by viewModel<ClosedCaptionViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before onViewCreated, because initView and subclasses use it.
        binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the view model is initialized with an empty id.
        callId = arguments?.getString("callId") ?: ""
        // Initialized before initView, so the layout's setup sees an initialized view model.
        captionsViewModel.initialize(callId)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.chooseLanguageLayout.setup(this)
    }

    /**
     * Uses the view lifecycle, so layout observers stop when the view is destroyed.
     */
    override fun lifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    protected fun navigateBack() {
        TeamsLogger.debug(TAG, "user clicked back")

        // showsDialog is true when shown as a dialog, which needs dismiss; as a navigation
        // destination it must pop the back stack.
        if (showsDialog) {
            // user clicked the bottom sheet
            dismiss()
        } else {
            // user clicked the fullscreen page
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val TAG = "Captions"
    }
}
