/*
 * Shows one calling-related settings screen, picked by the navigation argument's callSettingType.
 * That type chooses the child preference fragment placed in the container, the toolbar title, and
 * whether the toolbar uses the common layout. The system back press and the toolbar's navigation
 * icon do the same thing: they close the pane on a TeamsActivity, then pop the navigation back
 * stack. For the Calling type, when the enhancement flag is off, it also watches connection health
 * to refresh the phone services indicator.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentCallSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.settings.NotificationCallingSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.inject

class CallSettingsFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentCallSettingsBinding

    /**
     * Resolved lazily from Koin on first access, which happens only in setPhoneServiceIndicator.
     */
    private val ucConnectionManager by inject<UCConnectionManager>()

    private val callSettingsFragmentArgs: CallSettingsFragmentArgs by navArgs()

    /**
     * Enabled from construction; onViewCreated ties its registration to the view lifecycle, so it
     * is removed when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before initFragment, because setPhoneServiceIndicator reads binding.
        binding = FragmentCallSettingsBinding.inflate(inflater, container, false)
        initFragment()
        val view = binding.root
        injectToolbar(inflater, view)
        // The title string resource comes from the chosen enum entry's resourcesId.
        updateTitle(callSettingsFragmentArgs.callSettingType.resourcesId)
        // Repeats the back-press handling so both exits close the pane before popping.
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
        return getViewWithTeamsToolbar()
    }

    private fun initFragment() {
        // Used as an expression, so the when must cover every CallSettingType; a new entry needs a
        // branch here.
        val fragment = when (callSettingsFragmentArgs.callSettingType) {
            CallSettingType.Video -> { VideoSettingPreferenceFragment() }
            CallSettingType.Audio -> {
                // A feature flag chooses between the new and the older audio screen.
                if (getMobileSettingsViewModel().isNewSpeechEnhancementEnabled())
                    NewAudioSettingPreferenceFragment()
                else
                AudioSettingPreferenceFragment()
            }
            CallSettingType.Calling -> {
                // The indicator is wired only while the calling enhancement flag is off; the
                // Calling screen itself is shown either way.
                if (!getMobileSettingsViewModel().isCallingSettingEnhancementEnabled()) {
                    setPhoneServiceIndicator()
                }
                CallingSettingPreferenceFragment()
            }
            CallSettingType.CallingNotification -> { NotificationCallingSettingsFragment() }
        }
        // replace swaps out whatever occupies the container; commitAllowingStateLoss commits
        // without throwing even if state was already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.call_settings_preference_fragment, fragment)
            .commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun buildToolbar(): TeamsToolbar {
        // Only CallingNotification builds its own toolbar, with the common child layout and a
        // navigation icon; the other types use the base toolbar.
        return if (callSettingsFragmentArgs.callSettingType == CallSettingType.CallingNotification) {
            getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true).build()
        } else {
            super.buildToolbar()
        }
    }

    private fun setPhoneServiceIndicator() {
        // Each health emission logs its state and re-evaluates the indicator; the observation ends
        // with the view lifecycle.
        ucConnectionManager.ucConnectionHealthLiveData.observe(viewLifecycleOwner) {
            var msg = "uc connection health state: ${it.state}"
            TeamsLogger.debug("Settings", msg)
            binding.phoneServiceIndicator.showPhoneServicesIndicatorIfNeeded()
        }
        // Hidden once during setup, not on each emission.
        binding.phoneServiceIndicator.hideCloseIcon()
    }
}
