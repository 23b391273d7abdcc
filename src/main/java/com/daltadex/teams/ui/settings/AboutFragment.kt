package com.daltadex.teams.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.databinding.FragmentAboutBinding
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AboutFragment : DialogableFragment() {

    private val coreFramework: CoreFramework by inject()

    private val aboutFragmentViewModel: AboutViewModel by activityViewModel()
    private val mobileDebugViewModel: MobileDebugViewModel by inject()

    private lateinit var binding: FragmentAboutBinding

    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Keeps the last toast so that each new tap cancels it instead of stacking messages.
     */
    private var mToast: Toast? = null

    private var fromOnboarding: Boolean = false

    companion object {
        const val FROM_ONBOARDING = "FROM_ONBOARDING"
        fun newInstance(showDialog: Boolean, fromOnboarding: Boolean = false): AboutFragment {
            // The "showFragmentAsDialog" key has to match the literal that onCreateView reads.
            val bundle = bundleOf("showFragmentAsDialog" to showDialog, FROM_ONBOARDING to fromOnboarding)
            val fragment = AboutFragment()
            fragment.arguments = bundle
            return fragment
        }
        const val DIALOG_TAG = "ABOUT_DIALOG_FRAGMENT"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments fall back to false, giving a normal, non-onboarding screen.
        fromOnboarding = arguments?.getBoolean(FROM_ONBOARDING, false) ?: false
        aboutFragmentViewModel.setOnboarding(fromOnboarding)
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        isShowAsDialog = arguments?.getBoolean("showFragmentAsDialog") == true
        val rootView: View = binding.root

        injectToolbar(inflater, rootView)
        getToolbarBinding().toolbar.title = resources.getString(com.daltadex.teams.R.string.about)
        return viewWithTeamsToolbar
    }

    // Only subscribe to version clicks once the services are ready
    private fun subscribeVersionClick() {
        // Without ready services the version gets no click listener, so debug mode can't be
        // unlocked from this screen.
        if (!coreFramework.servicesReady()) {
            return
        }
        binding.clickListener = DebugClickListener {
            mobileDebugViewModel.countVersionClicks()
        }
        mobileDebugViewModel.registerVersionClickedCallback { clicksLeft ->
            mToast?.cancel()
            // For example, with 3 clicks left the toast shows that count; at 0 debug mode is
            // enabled and the enabled message is shown instead.
            mToast = if (clicksLeft == 0) {
                mobileDebugViewModel.enableDebugMode(true)
                Toast.makeText(requireContext(), getString(com.daltadex.teams.R.string.debug_mode_enabled), Toast.LENGTH_LONG)
            } else {
                Toast.makeText(requireContext(), getString(com.daltadex.teams.R.string.more_clicks_to_enable_debug_mode, clicksLeft), Toast.LENGTH_LONG)
            }
            mToast?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the view model returns no version.
        val version = aboutFragmentViewModel.getVersion(requireContext())!!
        binding.copyright.text = String.format(getString(com.daltadex.teams.R.string.copyright_string), currentYear)
        binding.version.text = String.format(getString(com.daltadex.teams.R.string.version_text), version)
        binding.executePendingBindings()
        // This runs after the binding is inflated, because the listener is set on the binding.
        subscribeVersionClick()
    }

    override fun getToolbarManager(): ToolbarManager {
        return if (fromOnboarding) {
            ToolbarManager(requireContext(), activity, this, OnboardingAboutNavigationImpl())
        } else {
            super.getToolbarManager()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The isAdded check keeps requireActivity from throwing when the fragment is already
        // detached.
        if (isAdded && fromOnboarding) requireActivity().finish()
        super.onDismiss(dialog)
    }
}
