/*
 * Shows the voicemail screen as either a tabbed pager of voicemail folders or a single
 * call-voicemail button, depending on the layout the view model reports. onCreateView inflates the
 * binding and wraps it in the shared toolbar, and onViewCreated observes the layout and the
 * connection state. Every voicemail call first checks audio-call permission. If permission is
 * missing, requestCallVoicemail records the request so that handlePermissionResult places the call
 * once the grant arrives. On expanded screens the call action is posted to the activity's fabData,
 * and the page's own button is hidden.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVoicemailPagesBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.VoicemailUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Voicemail Fragment.
 */
class VoicemailPagesFragment : GlobalHeaderFragment(), View.OnClickListener {

    private lateinit var binding: FragmentVoicemailPagesBinding
    /**
     * Set just before audio-call permission is requested and cleared after the call is placed, so
     * a later grant dials only if the user had asked to call voicemail.
     */
    private var requestCallVoicemail = false
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val voicemailViewModel: VoicemailViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoicemailPagesBinding.inflate(inflater, container, false)
        initialize()
        val root = binding.root
        injectToolbar(inflater, root)
        toolbarBinding.toolbar.title = getString(R.string.voicemails)

        // Lets data-binding expressions such as showVisualVoicemail observe data within the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        NavUtils.setDualPaneController(requireActivity())
        // Returns the view that injectToolbar built around root, not root itself, so the toolbar
        // is part of what the fragment shows.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        voicemailViewModel.voicemailLayoutData.observe(viewLifecycleOwner) { layout ->
            if (layout == VoicemailLayout.Visual) {
                // The binding starts as null, so the first emission of either layout passes this
                // guard. A repeated Visual emission returns early instead of building a second
                // adapter and tab mediator.
                if (binding.showVisualVoicemail == true) return@observe
                binding.showVisualVoicemail = true
                if (OSUtils.isExpandedScreen(requireActivity())) {
                    // The rail's button takes the page's action, so the page's own button goes.
                    binding.floatingActionButton.fabDialPad.visibility = View.GONE
                    updateFloatingActionButtonItems()
                } else {
                    binding.floatingActionButton.fabDialPad.setImageResource(R.drawable.ic_call_voicemail_bold)
                    binding.floatingActionButton.fabDialPad.setOnClickListener(this)
                }
                // Page fragments belong to childFragmentManager, so they are created and restored
                // with this fragment.
                val voicemailPagerAdapter = VoicemailPagerAdapter(childFragmentManager)
                binding.pager.adapter = voicemailPagerAdapter

                // The tab count comes from the adapter. Any position from 3 upward is titled as
                // trash, matching createFragment's else branch.
                TabLayoutMediator(binding.tabsMain, binding.pager) { tab, position ->
                    tab.text = when (position) {
                        0 -> context?.getString(R.string.voicemail_inbox)
                        1 -> context?.getString(R.string.voicemail_unread)
                        2 -> context?.getString(R.string.voicemail_sent)
                        else -> context?.getString(R.string.voicemail_trash)
                    }
                }.attach()

                // Runs after attach, because the tabs only exist once the mediator has populated
                // them from the adapter.
                setUpAccessibilityText()
            } else {
                // As with the Visual branch, a null state lets the first emission through, and a
                // repeated non-visual emission does nothing.
                if (binding.showVisualVoicemail == false) return@observe
                binding.showVisualVoicemail = false
                voicemailViewModel.initType(VoicemailType.NON_VISUAL)
                binding.nonVisualContainer.callVoicemail.setOnClickListener(this)
            }
        }

        // Each connection state change is logged and passed to VoicemailUtils to update the status
        // view.
        voicemailViewModel.voicemailConnectionStateChanged.observe(viewLifecycleOwner) { state ->
            TeamsLogger.debug("Voicemail", "voicemailConnectionstatus $state")
            VoicemailUtils.showVoicemailConnectionStatus(
                binding.voicemailConnectionStatus,
                state
            )
        }
    }

    private fun setUpAccessibilityText() {
        binding.tabsMain.getTabAt(0)?.contentDescription =
            getString(R.string.voicemail_inbox_filter_acc)
        binding.tabsMain.getTabAt(1)?.contentDescription =
            getString(R.string.voicemail_unread_filter_acc)
        // Tab 3 exists only when the adapter reports four pages; with three pages getTabAt returns
        // null and the safe call skips this assignment.
        binding.tabsMain.getTabAt(3)?.contentDescription =
            getString(R.string.voicemail_trash_filter_acc)
    }

    /**
     * Places the pending call only if every audio-call permission is now held and a call was
     * requested. Other request codes are ignored.
     */
    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.AUDIO_CALL -> {
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                    TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                    if (requestCallVoicemail) {
                        VoicemailUtils.callVoicemail(
                            requireActivity(),
                            voicemailViewModel
                        )
                        // Cleared so that a later, unrelated grant of the same permission does not
                        // dial voicemail again.
                        requestCallVoicemail = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds a one-item menu whose action follows the same permission-then-call path as onClick,
     * then hands it to the activity through the shared view model.
     */
    private fun updateFloatingActionButtonItems() {
        val fabItems = arrayListOf<NavigationUtils.FabMenuItem>()
        fabItems.add(
            NavigationUtils.FabMenuItem(
                ResUtils.getString(R.string.call_voicemmail), R.drawable.ic_call_voicemail_bold
            ) {
                // Check Audio access permission status before making audio call
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                    VoicemailUtils.callVoicemail(requireActivity(), voicemailViewModel)
                } else {
                    TeamsLogger.info("PermissionsTAG", "requesting call voicemail permissions")
                    requestCallVoicemail = true
                    permissionHandler?.requestUserPermissions(
                        PermissionRequest.AUDIO_CALL
                    ) { requestCode, _ -> handlePermissionResult(requestCode) }
                }
            }
        )
        // postValue delivers the data to observers later on the main thread, not during this call.
        applicationViewModel.fabData.postValue(
            TeamsActivity.FabData(
                R.drawable.ic_call_voicemail_bold,
                ResUtils.getString(R.string.call_voicemmail),
                fabItems
            )
        )
    }

    /**
     * The non-visual call button and the floating button share the same call path.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.callVoicemail,
            R.id.floating_action_button -> {
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                    VoicemailUtils.callVoicemail(requireActivity(), voicemailViewModel)
                } else {
                    TeamsLogger.info("PermissionsTAG", "requesting call voicemail permissions")
                    requestCallVoicemail = true
                    permissionHandler?.requestUserPermissions(
                        PermissionRequest.AUDIO_CALL
                    ) { requestCode, _ -> handlePermissionResult(requestCode) }
                }
            }
        }
    }

    /**
     * Inner class, so that it can read viewLifecycleOwner and mobileSettingsViewModel from the
     * enclosing fragment.
     */
    inner class VoicemailPagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            // With ECC calling enabled there are 4 pages; otherwise there are 3, which drops the
            // trash page at position 3.
            return if (mobileSettingsViewModel.isEccCallingEnabled()) NUMBER_OF_TABS else NUMBER_OF_NON_TRASH
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VoicemailInboxFragment()
                1 -> VoicemailUnreadFragment()
                2 -> VoicemailSentFragment()
                else -> VoicemailTrashFragment()
            }
        }
    }

    /**
     * The two counts differ only by the trash page, which is always the last position.
     */
    companion object {
        const val NUMBER_OF_TABS = 4
        const val NUMBER_OF_NON_TRASH = 3
    }
}
