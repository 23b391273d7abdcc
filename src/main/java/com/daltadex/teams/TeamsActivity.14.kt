package com.daltadex.teams

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.postcallsurvey.PostCallSurveyWebviewFragment
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBar
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationRail
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch

class TeamsActivity :
    BaseActivity(),
    PairingManager.UltrasoundPairingCallback {
    private lateinit var binding: ActivityTeamsBinding

    private var cucmLoginWebView: TeamsWebView? = null

    /**
     * Maps each tab to its navigation destination id. Here the ids are only used to name tabs for
     * telemetry.
     */
    private enum class BottomNavigationItem constructor(val itemId: Int) {
        HOME(R.id.homeTabFragment),
        MESSAGES(R.id.spaceListFragment),
        CALLS(R.id.callPagesFragment),
        CONTACTS(R.id.contactsTabFragment),
        MEETINGS(R.id.meetingsTabsFragment),
        VOICEMAIL(R.id.voicemailPagesFragment);
    }

    private var previousVisit: String? = null

    /**
     * Only the tab names below are tracked. Home or any other id returns before previousVisit is
     * updated, so Messages, then Home, then Messages again sends a single "Messaging" event.
     */
    private fun sendVisitedTabTelemetry(destinationId: Int) {
        // Home tab visit does not require any telemetry being sent.
        val name =
            when (destinationId) {
                BottomNavigationItem.MESSAGES.itemId -> "Messaging"
                BottomNavigationItem.CALLS.itemId -> "Calling"
                BottomNavigationItem.CONTACTS.itemId -> "Contacts"
                BottomNavigationItem.MEETINGS.itemId -> "Meetings"
                BottomNavigationItem.VOICEMAIL.itemId -> "VoiceMail"
                else -> return
            }
        // check if the tab is not the visited this will not tracking repeated tab visit
        if (previousVisit != name) {
            GlobalHeaderTelemetry.sendTabVisitedEvent(name)
        }
        previousVisit = name
    }

    /**
     * Compose state for the "image too large" dialog, set from selfAvatarChanged.
     */
    private val showDialog: MutableState<Boolean> = mutableStateOf(false)
    private val dialogDetail: MutableState<String> = mutableStateOf("")

    /**
     * Returns silently on a null Uri or an empty path. toFile() accepts only file: URIs and throws
     * for other schemes.
     */
    fun selfAvatarChanged(filePath: Uri?) {
        val path = filePath?.path
        if (path.isNullOrEmpty()) {
            return
        }
        filePath?.let {
            // Avatars larger than 10 MB are rejected with a dialog
            if (it.toFile().length() > 10 * 1024 * 1024) {
                // The size is reported in MB for the dialog. For example, 12,582,912 bytes becomes
                // 12.0. The limit is 10 * 1024 * 1024 = 10,485,760 bytes, and a file of exactly
                // that size is uploaded.
                val selectedFileLength = it.toFile().length().toFloat() / (1024 * 1024)
                showDialog.value = true
                dialogDetail.value =
                    String.format(
                        getString(R.string.image_too_large_details),
                        selectedFileLength,
                        10
                    )
            } else {
                // The upload is given the path string, not the Uri.
                profileViewModel.uploadSelfAvatar(path)
            }
        }
    }

    /**
     * Single top stops a second copy of the same tab from being stacked when it is tapped again.
     * popUpTo with inclusive false clears everything above the start destination but keeps it, so
     * Back from any tab lands on the start destination.
     */
    private fun navigateToDestination(selectItemId: Int) {
        navigateOrCatch(
            NavUtils.getTeamsDefaultNavController(this),
            selectItemId,
            null,
            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                capabilitiesHelper.startDestinationId,
                false
            ).build()
        )
    }

    /**
     * Bottom bar variant. It shares the click handling and navigateToDestination with the rail
     * below.
     */
    @Composable
    fun NavigationBar(
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>
    ) {
        // This is remembered without keys, so it holds the list from the first composition. A
        // different list passed in on a later recomposition is not picked up here.
        val navigationMenuItemsState by remember { mutableStateOf(navigationMenuItems) }
        // neverEqualPolicy recomposes on every emission, even when the same visibility value is
        // posted again.
        val navigationBarVisibility by appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy())

        // When hidden, the bar emits nothing at all, not an empty bar.
        if (navigationBarVisibility) {
            val colors =
                NavigationUtils.getDefaultNavigationColors(
                    colors = WebexTeamsTheme.getColors()
                )

            val navigationBarColors =
                CobrandingColorsHelper.getBottomNavigationColors(
                    cobrandingViewModel,
                    mobileSettingsViewModel,
                    this@TeamsActivity,
                    colors
                )

            WebexNavigationBar.PrimaryNavigationBar(
                colors = navigationBarColors,
                tableTopContent = {
                    navigationMenuItemsState.forEach { card ->
                        NavigationBarItem(
                            modifier = Modifier.testTagsAsResourceId(true),
                            icon = {
                                Column {
                                    BadgedBox(
                                        modifier =
                                        Modifier
                                            .padding(
                                                top = 12.dp,
                                                bottom = 4.dp
                                            ).semantics {
                                                // This one description covers both the label and the
                                                // badge. With label "Calls" and badgeCount "3", it
                                                // reads "Calls, 3 " followed by the badge_number
                                                // string. With no badge, it is the label alone.
                                                this.contentDescription =
                                                    if (card.badgeCount == null) {
                                                        getString(card.label)
                                                    } else {
                                                        "${
                                                            getString(
                                                                card.label
                                                            )
                                                        }, ${
                                                            card.badgeCount
                                                        } ${
                                                            getString(
                                                                R.string.badge_number
                                                            )
                                                        }"
                                                    }
                                            },
                                        badge = {
                                            card.badgeCount?.let {
                                                Badge {
                                                    Text(
                                                        modifier =
                                                        Modifier.semantics {
                                                            this.contentDescription = it
                                                        },
                                                        text = it
                                                    )
                                                }
                                            }
                                        }
                                    ) {
                                        // The icon's own description is null because the BadgedBox
                                        // semantics above already announce the item. Items without
                                        // an icon show only the badge and the label.
                                        card.icon?.let {
                                            Icon(
                                                imageVector = it,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            },
                            selected = currentBottomNavItem.value == card.id,
                            label = {
                                Text(
                                    text = getString(card.label)
                                )
                            },
                            onClick = {
                                currentBottomNavItem.value = card.id
                                navigateToDestination(card.id)
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Side rail variant with a profile header and a FAB. Items, badges and accessibility text
     * match the bottom bar.
     */
    @Composable
    fun NavigationRail(
        liveAvatar: Avatar,
        navigationMenuItems: List<CapabilitiesHelper.NavigationMenuItem>,
        currentBottomNavItem: MutableState<Int>
    ) {
        // Like the bottom bar, this keeps the list from the first composition.
        val navigationMenuItemsState by remember { mutableStateOf(navigationMenuItems) }
        val navigationRailVisibility by appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy())
        if (navigationRailVisibility) {
            val colors =
                NavigationUtils.getDefaultNavigationColors(
                    colors = WebexTeamsTheme.getColors()
                )

            val navigationRailColors =
                CobrandingColorsHelper.getBottomNavigationColors(
                    cobrandingViewModel,
                    mobileSettingsViewModel,
                    this@TeamsActivity,
                    colors
                )

            // This remembers the same MutableState object passed in on the first composition.
            // Selection written here is therefore seen by anyone else holding that state.
            val selectedNavItem = remember { currentBottomNavItem }
            // The default FabData is shown until fabData emits. Under structural equality, an
            // emission equal to the current value causes no recomposition, unlike the visibility
            // flag above.
            val fab by appViewModel.fabData.observeAsState(
                FabData(R.drawable.ic_plus_regular, "2132029420", listOf()),
                structuralEqualityPolicy()
            )

            WebexNavigationRail.PrimaryNavigationRail(
                tabletHeader = {
                    WebexNavigationRail.NavigationHeader(
                        profileImage = {
                            AvatarMediumV2(
                                avatar = liveAvatar,
                                isPresenceFeatureEnabled =
                                mobileSettingsViewModel.systemSettings.isShowPresenceAllowed()
                            )
                        },
                        onNavigationRailClick = {},
                        isNavigationRailOpen = {
                            true
                        }
                    )
                },
                tabletFab = {
                    fab.apply {
                        WebexFab(
                            onClick = {},
                            label = iconRes.localisedString(),
                            icon =
                                Icon(
                                    imageVector = iconRes.asImageVector(),
                                    contentDescription =
                                        iconRes.localisedString()
                                ),
                            menuItems = emptyList(),
                            onDropDownMenuClick = {}
                        )
                    }
                },
                colors = navigationRailColors,
                tableTopContent = {
                    WebexNavigationRail.NavDrawerSection {
                        WebexNavigationRail.Navigation {
                            navigationMenuItemsState.forEach { card ->
                                NavigationRailItem(
                                    modifier = Modifier.testTagsAsResourceId(true),
                                    icon = {
                                        Column {
                                            BadgedBox(
                                                modifier =
                                                Modifier
                                                    .padding(
                                                        top = 12.dp,
                                                        bottom = 4.dp
                                                    ).semantics {
                                                        // Same combined description as the bottom bar, for
                                                        // example "Calls, 3 " followed by the badge_number
                                                        // string.
                                                        this.contentDescription =
                                                            if (card.badgeCount == null) {
                                                                getString(card.label)
                                                            } else {
                                                                "${
                                                                    getString(
                                                                        card.label
                                                                    )
                                                                }, ${
                                                                    card.badgeCount
                                                                } ${
                                                                    getString(
                                                                        R.string.badge_number
                                                                    )
                                                                }"
                                                            }
                                                    },
                                                badge = {
                                                    card.badgeCount?.let {
                                                        Badge {
                                                            Text(
                                                                modifier =
                                                                Modifier.semantics {
                                                                    this.contentDescription =
                                                                        it
                                                                },
                                                                text = it
                                                            )
                                                        }
                                                    }
                                                }
                                            ) {
                                                card.icon?.let {
                                                    Icon(
                                                        imageVector = it,
                                                        contentDescription = null
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    selected = selectedNavItem.value == card.id,
                                    label = {
                                        Text(
                                            text = getString(card.label)
                                        )
                                    },
                                    onClick = {
                                        selectedNavItem.value = card.id
                                        navigateToDestination(card.id)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Compose state, so the authorization dialog recomposes when either value changes.
     */
    private val showDeviceAuthorizationDialog: MutableState<Boolean> = mutableStateOf(false)
    private val deviceLoginDialogDetails: MutableState<DeviceLoginNotification?> = mutableStateOf(null)

    /**
     * The details are set before the flag, so the dialog already has its notification when it
     * becomes visible.
     */
    fun showDeviceAuthorizationErrorMessage(deviceLoginNotification: DeviceLoginNotification) {
        deviceLoginDialogDetails.value = deviceLoginNotification
        showDeviceAuthorizationDialog.value = true
    }

    /**
     * Observers are bound to this activity's lifecycle. Each call adds new observers, so calling
     * it twice without removePostCallSurveyObserver in between would navigate twice per survey
     * URL.
     */
    private fun addPostCallSurveyObserver() {
        appNotificationViewModel.postCallSurveyUrlLiveData
            .observe(
                this
            ) {
                // The emitted survey value is passed to the survey fragment under
                // POST_CALL_SURVEY_INFO.
                navigateOrCatch(
                    NavUtils.getTeamsDefaultNavController(this),
                    R.id.postCallSurveyWebViewFragment,
                    bundleOf(
                        PostCallSurveyWebviewFragment.POST_CALL_SURVEY_INFO to
                            it
                    )
                )
            }
        appNotificationViewModel.callSurveyDismissLiveData.observe(
            this
        ) {
            // This pops whatever destination is on top of the back stack at that moment.
            NavUtils.getTeamsDefaultNavController(this).popBackStack()
        }
    }

    /**
     * removeObservers(this) drops every observer registered with this activity on these two
     * LiveData, not only the ones added in addPostCallSurveyObserver.
     */
    private fun removePostCallSurveyObserver() {
        appNotificationViewModel.postCallSurveyUrlLiveData.removeObservers(this)
        appNotificationViewModel.callSurveyDismissLiveData.removeObservers(this)
    }

    /**
     * Opens the feedback file chooser directly when storage permission is already held. Otherwise
     * it asks first and continues from the permission result.
     */
    fun startFileChooser() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            requestUserPermissions(PermissionRequest.STORAGE) { request, _ ->
                handleFileChooserPermissionResult(request)
            }
        } else {
            FeedbackHelper.chooseFiles(this, feedbackVM.iFeedbackVM)
        }
    }

    /**
     * Permission is re-queried here rather than taken from the callback's result. Only STORAGE
     * leads to the chooser; a denial or any other request does nothing.
     */
    private fun handleFileChooserPermissionResult(requestCode: PermissionRequest) {
        val granted = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.STORAGE -> if (granted) {
                FeedbackHelper.chooseFiles(this, feedbackVM.iFeedbackVM)
            }
        }
    }

    /**
     * The WebView is removed from the sign-in frame before destroy(), because a WebView should be
     * out of the view hierarchy when it is destroyed.
     */
    private fun clearCucmLoginWebView() {
        cucmLoginWebView?.let {
            binding.ucSsoBackgroundSigninFrame.removeView(it)
        }
        cucmLoginWebView?.destroy()
    }
}
