/*
 * Hosts the guest-invite screen as a full-screen dialog whose body is Compose content, themed from
 * the user's saved app theme. Its state lives in an InvitePeopleViewModel scoped to the activity,
 * so guests picked on the select-guest screen reach this one. The fragment wires the content's
 * callbacks to dialogs, navigation and that shared model, and shows the model's toast messages
 * while the view lives.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.daltadex.teams.ui.people

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InviteGuestFragment : FullScreenDialogFragment() {
    companion object {
        const val TAG = "InviteGuestFragment"
        fun newInstance() = InviteGuestFragment()
    }

    /**
     * Scoped to the activity rather than this fragment, so the select-guest screen works on the
     * same instance and the state outlives this dialog.
     */
    internal val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()
    internal val avatarViewModel: AvatarViewModel by inject()

    private val perUserSettings: PerUserSettings by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the dimmed backdrop and blocks outside taps, so the dialog closes only through the
        // content's own callbacks.
        dialog?.window?.apply {
            MAMWindowManagement.clearFlags(this, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog?.setCanceledOnTouchOutside(false)

        // The observer is tied to the view lifecycle, so it stops when this view is destroyed.
        subscribeUI()
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(
                    ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
                    )
                ) {
                    // Callbacks in order are: external-user warning, confirm, pick guests, then
                    // two leave actions. The last argument passes the dual-pane check to the
                    // content.
                    InviteGuestContent(
                        avatarViewModel,
                        invitePeopleViewModel,
                        {
                            TeamsLogger.debug("InviteGuest", "show external warning dialog")
                            WebexAlertDialog.showOkOnlyInfoAlert(
                                requireContext(),
                                getString(R.string.invite_guest_external_user_warning_title),
                                getString(R.string.invite_guest_external_user_warning_message)
                            )
                        },
                        {
                            // Guests are committed to the shared model before leaving.
                            invitePeopleViewModel.addGuests()
                            handleNavigateUp()
                        },
                        {
                            TeamsLogger.debug("InviteGuest", "Go to select guest fragment")

                            // In dual-pane layout the picker opens as a child dialog over this
                            // one. Otherwise it is a navigation destination.
                            if (OSUtils.isDualPane(requireContext())) {
                                SelectGuestFragment.newInstance()
                                    .show(childFragmentManager, "SelectGuestFragment")
                            } else {
                                findNavController().navigate(R.id.selectGuestFragment)
                            }
                        },
                        {
                            // Unlike confirm, both leave paths call clearAllInvitation instead of
                            // addGuests.
                            handleNavigateUp()
                            invitePeopleViewModel.clearAllInvitation()
                        }, {
                            handleNavigateUp()
                            invitePeopleViewModel.clearAllInvitation()
                        },
                        OSUtils.isDualPane(requireContext())
                    )
                }
            }
        }
    }

    private fun subscribeUI() {
        invitePeopleViewModel.let { vm ->
            vm.inviteGuestToast.observe(
                viewLifecycleOwner,
                Observer {
                    // Each message the model emits becomes a short toast.
                    Toaster.showShort(context, it)
                }
            )
        }
    }
}
