/*
 * Shows a screen for picking a do-not-disturb or busy duration, fed by the profile view model.
 * onCreateView reads the navigation argument to choose the header and the adapter's mode, then
 * observes the profile to refresh the status text, the clear button and the option list together.
 * A second observer turns each warning it receives into an alert dialog. The clear button sends
 * the Off option back to the profile view model, and the alert's button routes to a self-care page
 * either inside the app or in a browser, based on flags in the call preferences view model.
 */
package com.daltadex.teams.ui.presence.donotdisturb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentDoNotDisturbSelectorBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertDialogForPresence
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.profile.BwxDndWarning
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DoNotDisturbSelectorFragment : BaseFragment() {
  private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

  private lateinit var binding: FragmentDoNotDisturbSelectorBinding

  private lateinit var adapter: DoNotDisturbAdapter

  private val profileViewModel: ProfileViewModel by inject()

  /**
   * Scoped to the hosting activity by Koin, so this instance is shared with other fragments of the
   * same activity.
   */
  private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    binding = FragmentDoNotDisturbSelectorBinding.inflate(layoutInflater, container, false)
    val navigationArgument = DoNotDisturbSelectorFragmentArgs.fromBundle(requireArguments())
    // Only the Dnd item type gets the dnd-for header; every other item type gets the busy header.
    if (navigationArgument.headerTitle == AvailabilityItemType.Dnd) {
      binding.setDndHeader.text =
          resources.getString(R.string.accessibility_avatar_presence_dnd_for)
    } else {
      binding.setDndHeader.text =
          resources.getString(R.string.accessibility_avatar_presence_busy)
    }

    val context = this.requireContext()
    // The adapter receives the same item type as the header, so the list and the title follow the
    // same mode.
    adapter = DoNotDisturbAdapter(profileViewModel, context, navigationArgument.headerTitle)

    binding.dndOptions.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@DoNotDisturbSelectorFragment.adapter
      // With no animator, the full list replacement on each profile update redraws rows without
      // change animations.
      itemAnimator = null
    }

    // On large layouts the status field is capped at a fixed width instead of its layout default.
    if (OSUtils.isDualPaneOrChromeBook(context)) {
      val layoutParams = binding.currentActivityStatus.layoutParams
      layoutParams.width =
          requireContext().resources.getDimensionPixelSize(R.dimen.large_screen_text_field_max_width)
      binding.currentActivityStatus.layoutParams = layoutParams
    }

    profileViewModel.getProfile().observe(
        viewLifecycleOwner,
        { profile ->
          when (profile.presenceState) {
            // Every state except Active shows the profile's own presence text; Active shows a
            // fixed string.
            PresenceState.OutOfOffice,
            PresenceState.Dnd -> binding.currentActivityStatus.text = profile.presenceText
            PresenceState.Busy -> binding.currentActivityStatus.text = profile.presenceText
            PresenceState.Active ->
                binding.currentActivityStatus.text = getString(R.string.dnd_status_active)
            else -> {
              binding.currentActivityStatus.text = profile.presenceText
            }
          }
          // The clear button is enabled only for Dnd or Busy, so an OutOfOffice status shows its
          // text but cannot be cleared here.
          if (profile.presenceState == PresenceState.Dnd ||
              profile.presenceState == PresenceState.Busy)
              activateClearButton() else deactivateClearButton()

          // Off is left out of the list because the clear button sends it; for example, options
          // Off, 30 minutes and 1 hour become a two-row list.
          adapter.items =
              profile.dndMenuItems
                  .filter { it.option != DndOption.Off }
                  .toMutableList()
          adapter.notifyDataSetChanged()
        })

    profileViewModel.getBwxDndWarning().observe(viewLifecycleOwner, { showAlertDialogForBwxDnd(it) })

    binding.clearButton.setOnClickListener { profileViewModel.setDndStatus(DndOption.Off) }
    binding.lifecycleOwner = viewLifecycleOwner

    // Applies pending binding values now rather than on the next frame.
    binding.executePendingBindings()

    val rootView = binding.root
    // The toolbar is wrapped around the root first, since the toolbar binding and the returned
    // view both come from that wrapping.
    injectToolbar(inflater, rootView)
    getToolbarBinding().toolbar.setTitle(
        resources.getString(R.string.navigation_view_availability_settings))
    // Runs on every view creation, so the alert reappears each time the screen is rebuilt while
    // personal presence is off.
    if (!mobileSettingsViewModel.isPersonalUserPresenceEnabled()) {
      showAlertDialogForPresence(
          mobileSettingsViewModel,
          R.string.show_presence_for_dnd_alert_dialog_message)
    }
    return getViewWithTeamsToolbar()
  }

  private fun activateClearButton() {
    // Does nothing when the fragment has no context, leaving the button as it was.
    context?.let {
      binding.clearButton.setTextColor(getColorFromAttr(it, R.attr.theme_text_error_normal))
      binding.clearButton.isEnabled = true
    }
  }

  private fun deactivateClearButton() {
    context?.let {
      binding.clearButton.setTextColor(getColorFromAttr(it, R.attr.theme_text_primary_disabled))
      binding.clearButton.isEnabled = false
    }
  }

  private fun showAlertDialogForBwxDnd(bwxDndWarning: BwxDndWarning) {
    // Throws if the fragment is detached when a warning arrives.
    val context = requireContext()
    WebexAlertDialog.Builder(context).let {
      it.setTitle(bwxDndWarning.warningTitle).setMessage(bwxDndWarning.warningMessage)

      it.setPositiveButton(bwxDndWarning.buttonTitle) { _, _ -> openSelfCare() }

      val alertDialog = it.create()
      // The animation is set before show so it applies to the opening transition; a null window
      // skips it.
      alertDialog.window?.attributes?.windowAnimations = R.style.device_dialog_popup_anim_style
      alertDialog.show()
    }
  }

  private fun openSelfCare() {
    val url = callPreferencesViewModel.selfCareUrl
    // An empty URL only logs and returns, so no telemetry is sent and nothing opens.
    if (url.isEmpty()) {
      TeamsLogger.info("Settings", "No self care url")
      return
    }

    callPreferencesViewModel.sendSelfCareTelemetry(false)
    // Either flag sends the user to the in-app web view with the SELF_CARE type; otherwise the URL
    // opens in an external browser.
    if (callPreferencesViewModel.isSelfCareCSW || callPreferencesViewModel.isSelfCareInternal) {
      val action =
          DoNotDisturbSelectorFragmentDirections.actionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(
              CallSettingsWebviewType.SELF_CARE)
      findNavController().navigate(action)
    } else {
      openLinkWithBrowser(url)
    }
  }
}
