/*
 * Shows the general settings screen as a list of preference sections from the mobile settings view
 * model, with toggle states filled in from the settings view model and the native contacts sync
 * manager. The fragment inflates its binding and builds the adapter from the injected
 * collaborators and the right-pane nav controller. It then submits the list before wrapping the
 * view in the toolbar. When a contacts permission request returns, it either turns on contacts
 * integration and starts a sync, or rebuilds the list from current state. Both the toolbar's
 * navigation button and the system back action close the pane and pop the back stack.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentGeneralSettingsBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.NavUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi

class GeneralSettingsFragment : BaseSettingsFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val settingsViewModel: SettingsViewModel by inject()

    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject()

    private val capabilitiesHelper: CapabilitiesHelper by inject()

    /**
     * Set in onCreateView and read by handlePermissionResult, so a permission result must not
     * arrive before the view exists, or the lateinit access throws.
     */
    private lateinit var adapter: GeneralSettingsAdapter
    private lateinit var binding: FragmentGeneralSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralSettingsBinding.inflate(layoutInflater, container, false)

        val controller = NavUtils.getTeamsNavControllerForRightPane(requireActivity())

        // The cobranding view model is resolved at once from the fragment's Koin scope, unlike the
        // other collaborators, which the inject delegates resolve lazily.
        adapter = GeneralSettingsAdapter(
            settingsViewModel,
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel,
            this,
            controller,
            syncWithNativeContactManager,
            permissionsHelperV2,
            capabilitiesHelper
        )

        binding.generalSettingsList.layoutManager = LinearLayoutManager(context)
        binding.generalSettingsList.adapter = adapter
        // Binding to the view's lifecycle rather than the fragment's ties bound observers to this
        // view instance; pending bindings are then applied at once.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.executePendingBindings()

        adapter.submitList(getGeneralList())
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.general_settings)

        toolbarBinding.toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }

        return viewWithTeamsToolbar
    }

    fun requestUserPermissions() {
        // If permissionHandler is null, no request is made and the callback never runs.
        permissionHandler?.requestUserPermissions(
            PermissionRequest.READ_WRITE_CONTACTS
        ) { requestCode: PermissionRequest, _: Map<String, Boolean>? ->
            handlePermissionResult(requestCode)
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.READ_WRITE_CONTACTS -> {
                // The callback's result map is ignored; the grant is checked again through
                // permissionsHelperV2.
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    settingsViewModel.setContactsIntegrationEnabled(true)

                    syncWithNativeContactManager.startSyncContacts(true)
                } else {
                    // When the permission is denied, the list is rebuilt, so the contacts toggle
                    // again shows what canStartSync reports.
                    adapter.submitList(getGeneralList())
                }
            }
            else -> {
            }
        }
    }

    private fun getGeneralList(): List<GeneralPreferenceSection> {
        val sections = mobileSettingsViewModel.getGeneralPreferences()
        // Sections are changed in place; an index of -1 means the item type is absent, and that
        // step is skipped.
        sections.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.OpenWebLinks }.let { index ->
            if (index >= 0) {
                sections[index].selected = settingsViewModel.isOpenWebLinksInExternalBrowser()
            }
        }
        sections.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.InAppUpdate }.let { index ->
            if (index >= 0) {
                sections[index].selected = settingsViewModel.isInAppUpdate()
            }
        }
        sections.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.EnableNativeContactsIntegration }.let { index ->
            if (index >= 0) {
                sections[index].selected = syncWithNativeContactManager.canStartSync()
            }
        }
        // Only items whose isVisible value is exactly true are counted, so a null value counts as
        // hidden; with two visible items the count is 2, and the landing screen entry stays.
        val visibleStartPages = capabilitiesHelper.buildNavigationItems().count { it.isVisible.value == true }

        // The landing screen choice only makes sense with more than one visible start page
        sections.firstOrNull { it.preferenceItemType == GeneralPreferenceItemType.LandingScreen }?.isVisible =
            visibleStartPages > 1

        // Hidden sections are dropped here, so the adapter never receives them.
        return sections.filter { it.isVisible }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Enabled from creation; because onViewCreated registers it with viewLifecycleOwner, it is
     * removed when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }
}
