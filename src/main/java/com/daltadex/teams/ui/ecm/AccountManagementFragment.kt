/*
 * Shows a settings screen that lists the connected content-management accounts and the providers
 * that can still be added, all taken from the activity-scoped ECMOptionsViewModel. onCreate starts
 * an AccountLogin telemetry funnel whose source comes from the navigation arguments. onDestroy
 * closes that funnel as Cancel unless the view model has flagged a login event. The view inflates
 * the binding, passes the share arguments and the WebStorage instance to the adapter, then
 * observes ecmOptions to submit a sectioned list. The back button and the toolbar navigation icon
 * both close the pane and pop the back stack.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentAccountManagementBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.isCurrentDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountManagementFragment : BaseSettingsFragment() {
    /**
     * Scoped to the activity, so the telemetry funnel and the ecmLoginEvent flag read in onDestroy
     * are shared with any other fragment of the same activity that uses this view model.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var binding: FragmentAccountManagementBinding
    private lateinit var ecmAccountsAdapter: ECMAccountsAdapter
    private val args: AccountManagementFragmentArgs by navArgs()

    /**
     * Enabled from construction and registered in onViewCreated, so back presses go to it rather
     * than to the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initECMTelemetry()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountManagementBinding.inflate(layoutInflater, container, false)
        ecmAccountsAdapter = ECMAccountsAdapter(context)
        // Asks the view model to load the existing accounts; the results reach the adapter only
        // through the ecmOptions observer that subscribeUi registers below.
        ecmOptionsViewModel.populateExistingEcmAccounts()
        ecmAccountsAdapter.shouldShare = args.shouldShare
        ecmAccountsAdapter.sharedLink = args.sharedLink
        ecmAccountsAdapter.previewFilename = args.previewFilename
        ecmAccountsAdapter.ecmOptionsViewModel = ecmOptionsViewModel
        ecmAccountsAdapter.ecmSource = getECMFunnelSource()
        val webStorage = WebStorage.getInstance()
        ecmAccountsAdapter.webStorage = webStorage
        binding.accountsRecyclerView.adapter = ecmAccountsAdapter
        subscribeUi()
        injectToolbar(inflater, binding.root)
        updateTitle(com.daltadex.teams.R.string.integrations)
        // Does the same as the back callback, so both exits close the pane before popping.
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        // On expanded screens the settings root shows no navigation icon
        val showNavigationIcon = if (OSUtils.isExpandedScreen(requireActivity())) {
            // On compact screens the icon always shows; on expanded screens it shows only when the
            // default nav controller is not at the settings root.
            !NavUtils.getTeamsDefaultNavController(requireActivity()).isCurrentDestination(com.daltadex.teams.R.id.settingsFragment)
        } else
            true
        return getToolbarBuilder(showNavigationIcon)
            .withChildLayout(com.daltadex.teams.R.layout.toolbar_common)
            .withShowNavigationIcon(showNavigationIcon)
            .build()
    }

    fun subscribeUi() {
        ecmOptionsViewModel.ecmOptions.observe(this.getViewLifecycleOwner()) { ecmOptionsModel ->
            ecmOptionsModel.connectedAccounts = ecmOptionsModel.connectedAccounts.distinctBy { it.ecmProvider }
            ecmAccountsAdapter.submitList(getEcmAccountList(ecmOptionsModel.connectedAccounts, ecmOptionsModel.availableProviders))
        }
    }

    /**
     * Builds a mixed list in which String headers sit in front of their section, so the adapter
     * has to tell items apart by type. With one account and two providers the result is [header,
     * account, header, provider, provider]. An empty section is left out with its header, so two
     * empty inputs give an empty list.
     */
    private fun getEcmAccountList(connectedAccounts: List<ECMAccountInfo>, availableProviders: List<ECMAddAccountProvider>): List<Any> {
        val ecmAccountList: MutableList<Any> = ArrayList()
        if (connectedAccounts.isNotEmpty()) {
            ecmAccountList.add(ResUtils.resToString(com.daltadex.teams.R.string.connected_accounts))
            ecmAccountList.addAll(connectedAccounts)
        }
        if (availableProviders.isNotEmpty()) {
            ecmAccountList.add(ResUtils.resToString(com.daltadex.teams.R.string.add_account))
            ecmAccountList.addAll(availableProviders)
        }
        return ecmAccountList
    }

    private fun initECMTelemetry() {
        ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, getECMFunnelSource())
    }

    /**
     * Without a shared link, shouldShare wins over fromPreference and LinkFolder is the fallback.
     * With a link, the source follows the files tab.
     */
    private fun getECMFunnelSource(): ECMFunnelSource {
        return if (args.sharedLink.isNullOrEmpty()) {
            when {
                args.shouldShare -> ECMFunnelSource.PaperClip
                args.fromPreference -> ECMFunnelSource.Preferences
                else -> ECMFunnelSource.LinkFolder
            }
        } else {
            when (args.filesTab) {
                ConversationFilesTab.SharedTab -> ECMFunnelSource.SharedTab
                ConversationFilesTab.LinkedTab -> ECMFunnelSource.LinkedTab
                ConversationFilesTab.Unknown -> ECMFunnelSource.SharedFile
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
        // Cancel is recorded only when no login event was flagged, so a completed login does not
        // also count as abandoned.
        if (!ecmOptionsViewModel.ecmLoginEvent) {
            ecmOptionsViewModel.completeTelemetryFunnel(ECMFunnel.AccountLogin, ECMFunnelStep.AccountPage, ECMFunnelAction.Cancel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed, even
        // before onDestroy removes it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
