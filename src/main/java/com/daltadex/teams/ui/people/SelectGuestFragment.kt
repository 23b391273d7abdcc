/*
 * Shows a full-screen, non-dimming dialog whose Compose content lets the user search for and pick
 * a guest to invite. Search state lives in a fragment-scoped view model that is initialised in
 * onCreate, before the view is built. The chosen guest is written to an activity-scoped invite
 * model, so it outlives the dialog. Each selection path records the guest, by contact id or by raw
 * email, and then calls handleNavigateUp.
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
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectGuestFragment : FullScreenDialogFragment() {

    private val searchViewModel: SearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Shared with the hosting activity, so guests added here stay in the same instance after this
     * dialog closes.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()
    private val perUserSettings: PerUserSettings by inject()

    companion object {
        const val TAG = "SelectGuestFragment"

        fun newInstance(): SelectGuestFragment {
            return SelectGuestFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView composes the content that reads searchViewModel. After a
        // configuration change it runs again on the retained view model.
        searchViewModel.initSearchWithQueryType(false)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog and window are null-checked, so nothing happens when no dialog exists. The
        // flag is cleared through the Intune MAM wrapper rather than on the window directly.
        dialog?.window?.let { MAMWindowManagement.clearFlags(it, WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
        // Outside taps are ignored, so a stray touch cannot cancel the dialog and discard the
        // current search.
        dialog?.setCanceledOnTouchOutside(false)
        return ComposeView(requireContext()).apply {
            setContent {
                // The theme type comes from the user's stored app theme name, which is read when
                // the content is composed.
                WebexTeamsTheme(
                    themeType = ThemeOptions.getToolkitThemeType(
                        perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
                    )
                ) {
                    SelectGuestContent(
                        avatarViewModel = avatarViewModel,
                        searchViewModel = searchViewModel,
                        invitePeopleViewModel = invitePeopleViewModel,
                        onGuestSelected = { personItem ->
                            TeamsLogger.debug("InviteGuest", "guest selected")
                            invitePeopleViewModel.addGuestToInvitationByContactId(personItem.id.toUuid())
                            handleNavigateUp()
                        },
                        onNonCiGuestSelected = { email ->
                            TeamsLogger.debug("InviteGuest", "non ci guest selected")
                            invitePeopleViewModel.addGuestToInvitationByEmail(email)
                            handleNavigateUp()
                        },
                        onNavigationUp = {
                            handleNavigateUp()
                        },
                        isTablet = OSUtils.isDualPane(requireContext())
                    )
                }
            }
        }
    }
}
