package com.daltadex.teams

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.CurrentMessageFragmentArguments
import com.daltadex.teams.ui.avatars.CropAvatarFragmentArgs
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID

/**
 * Main activity hosting the default and dual-pane navigation, the drawer and the sliding pane; it
 * reacts to view-model events to open conversations and to show or hide overlays.
 */
class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {

    private lateinit var binding: ActivityTeamsBinding

    private lateinit var drawerLayout: DrawerLayout

    private var isWdmMustUpgrade = false

    /**
     * Indicates if the user is currently on the Messaging tab or not.
     * This is used for ensuring the correct navigator is used.
     */
    private var isMessagingTabSelected = false

    private var isPaperclipBottomSheetVisible = false

    enum class NavigationIconType {
        Default,
        Avatar
    }

    internal fun navigateToAppSettings() {
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        val i: Intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivitySafely(i)
    }

    private fun handleE911PromptAckRequirementInfo(info: E911PromptAckRequirementInfo) {
        // On Android 10 and later the default disclaimer gets the permission dialog and a custom
        // one its own screen; older versions acknowledge the prompt at once without showing
        // anything.
        if (OSUtils.hasAndroid10()) {
            if (info.isDefaultDisclaimer) {
                showEmergencyPermissionDialog()
            } else {
                navigateToE911PromptAckRequirementFragment(info)
            }
        } else {
            getE911DisclaimerViewModel().acknowledgeE911Prompt(true)
        }
    }

    fun initializeLeakCanary(allowDebuggingSetting: Boolean) {
        TeamsApplication.get().initializeLeakCanary(allowDebuggingSetting)
    }

    fun openMessageFragment(
            conversationId: UUID = NULL_UUID,
            messageId: UUID = NULL_UUID,
            rootMessageId: UUID = NULL_UUID,
            isMessagePeek: Boolean = false,
            isIMC: Boolean = false,
            containerId: UUID = NULL_UUID,
            smsChatId: UUID = NULL_UUID,
            isOpenSpaceWithUri: Boolean = false,
            spaceUri: String = "",
            sharedContent: SharedContent? = null,
            isShowDualPaneView: Boolean = false,
            openMessageFragmentFromNotification: Boolean = false,
            forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
            forwardMessageItem: ForwardMessageItem? = null
    ) {
        // Nothing is navigated or stored once the activity is finishing.
        if (isFinishing) {
            return
        }
        val messageBundle: Bundle = MessageFragment.makeBundle(
                conversationId,
                messageId,
                rootMessageId,
                isMessagePeek,
                isIMC,
                containerId,
                smsChatId = smsChatId,
                isOpenSpaceWithUri = isOpenSpaceWithUri,
                spaceUri = spaceUri,
                sharedContent = sharedContent,
                isShowDualPaneView = isShowDualPaneView,
                forwardRecordingContainerItem = forwardRecordingContainerItem,
                forwardMessageItem = forwardMessageItem
        )
        val currentMessageFragmentArguments: CurrentMessageFragmentArguments = CurrentMessageFragmentArguments(
                conversationId = conversationId,
                messageId = messageId,
                rootId = rootMessageId,
                isMessagePeek = isMessagePeek,
                isIMC = isIMC,
                containerId = containerId,
                smsChatId = smsChatId,
                sharedContent = sharedContent,
                isShowDualPaneView = isShowDualPaneView,
                forwardRecordingContainerItem = forwardRecordingContainerItem,
                forwardMessageItem = forwardMessageItem
        )
        // Off the messaging tab, the arguments are stored with a delayed update and the default
        // controller goes to the space list instead of showing the message pane directly.
        if (!isMessagingTabSelected) {
            val teamsDefaultNavController = NavUtils.getTeamsDefaultNavController(this)
            getDualPaneViewModel().updateCurrentMessageFragmentArgs(
                    currentMessageFragmentArguments,
                    shouldDelayUpdateCurrentMessageFragmentArgs = true,
                    shouldKeepSpace = false
            )
            teamsDefaultNavController.navigateOrCatch(
                    this,
                    MainNavDirections.actionGlobalSpaceListFragment()
            )
        } else {
            // On the messaging tab the update is delayed only when opened from a notification.
            getDualPaneViewModel().updateCurrentMessageFragmentArgs(
                    currentMessageFragmentArguments,
                    shouldDelayUpdateCurrentMessageFragmentArgs = openMessageFragmentFromNotification,
                    shouldKeepSpace = false
            )
            // Null when nav_message is already the current graph, so the same graph is not passed
            // again; nav_message otherwise.
            val graphId: Int? =
                    when (getAppViewModel().navigationGraphId.value) {
                        R.navigation.nav_message -> null
                        else -> R.navigation.nav_message
                    }
            displayMasterDetailLayout(R.id.nav_message, messageBundle, navGraphId = graphId)
        }
    }

    // Subscribing to the UI state changes
    private fun subscribeUi() {
        getCoreFramework().proxyAuthenticationLiveData.observe(this, Observer {
            // An empty value is ignored. Any dialog already shown under the "ProxyAuth" tag is
            // dismissed first, so at most one is visible.
            if (it.isNotEmpty()) {
                (supportFragmentManager.findFragmentByTag("ProxyAuth") as? DialogFragment?)?.dismiss()
                ProxyAuthenticationDialogFragment.newInstance(it)
                    .show(supportFragmentManager, "ProxyAuth")
            }
        })

        getAppViewModel().appBarNavigationIcon.observe(this, Observer {
            // The emitted icon value is unused; any change only triggers a small self-avatar
            // fetch.
            getAvatarViewModel().getSelfContactAvatar(ImageSize.Small)
        })

        getUcBrowserViewModel().ucBrowserModelSingleLiveEvent.observe(this, Observer {
            TeamsLogger.debug("PhoneServiceNavigation", "receive UC browser change event")
            handleBrowserVisibility(it)
        })

        // Shows or hides the overlay behind the bottom navigation
        getAppViewModel().setTransparentBackground.observe(this, Observer {
            if (it) {
                FabUtils.animateShowOverlay(binding.bottomNavTransparentView)
            } else {
                FabUtils.animateHideOverlay(binding.bottomNavTransparentView)
            }
        })

        // Listener for requests to move the task to back
        getAppViewModel().moveTaskToBack.observe(this, Observer {
            if (it) {
                moveTaskToBack()
            }
        })

        // Listeners for attempting to open a new conversation
        getDualPaneViewModel().conversationId.observe(this, Observer { conversationId ->
            if (conversationId.isValidUuid()) {
                // Container and message ids are read from the view model when the event fires, not
                // carried in it. A valid container id marks the conversation as IMC.
                val containerId = getDualPaneViewModel().containerId.toUuid()
                val messageId = getDualPaneViewModel().messageId.toUuid()
                val isIMC = containerId.isValidUuid()
                openMessageFragment(
                        conversationId = conversationId,
                        messageId = messageId,
                        isIMC = isIMC,
                        containerId = containerId
                )
            }
        })

        getDualPaneViewModel().smsChatId.observe(this, Observer { smsChatId ->
            if (smsChatId.isValidUuid()) {
                val containerId = getDualPaneViewModel().containerId.toUuid()
                val messageId = getDualPaneViewModel().messageId.toUuid()
                val isIMC = containerId.isValidUuid()
                openMessageFragment(
                        smsChatId = smsChatId,
                        messageId = messageId,
                        isIMC = isIMC,
                        containerId = containerId
                )
            }
        })
    }

    private fun processSelfAvatarPhoto() {
        // Only selections made under request code 212 are handled here; any other code, or an
        // empty selection, leaves the selection untouched.
        if (getGalleyViewModel().getRequestCode() != 212 ||
                getGalleyViewModel().getSelectedEntriesList().isEmpty()) {
            return
        }
        // Only the first selected entry is used. The selection is cleared even when it has no
        // image location.
        val imageUri: Uri? = getGalleyViewModel().getSelectedEntriesList()[0].imageLocation
        if (imageUri != null) {
            val bundle: Bundle = CropAvatarFragmentArgs.Builder(imageUri, "avatar_type_self").build().toBundle()
            NavUtils.getTeamsDefaultNavController(this).navigate(
                    R.id.action_global_crop_avatar, bundle)
        }
        getGalleyViewModel().clearSelectedEntries()
    }

    fun slidingPaneOpen(): Boolean {
        // Also true when the pane is closed but slideable.
        if (binding.slidingPaneLayout.isOpen || binding.slidingPaneLayout.isSlideable) return true
        else return false
    }

    fun closePane() {
        binding.slidingPaneLayout.closePane()
    }

    override fun onSupportNavigateUp(): Boolean {
        UIUtils.hideSoftKeyboard(this)
        // The dual-pane controller is tried first, then the default controller with the drawer,
        // then the superclass.
        return Navigation.findNavController(this,
                R.id.teams_nav_fragment_dual_pane).navigateUp()
                || NavigationUI.navigateUp(NavUtils.getTeamsDefaultNavController(this), drawerLayout)
                || super.onSupportNavigateUp()
    }

    override fun handleBackKeyEvent() {
        // While the WDM must-upgrade state is set, back is swallowed entirely, so the user cannot
        // leave the upgrade flow.
        if (isWdmMustUpgrade) {
            TeamsLogger.debug("AppUpdater", "Ignore onBackPressed on WDM must update")
            return
        }

        if (getCoreFramework().scfLifecycleLiveData.value == AppLifecycleState.USER_SIGNED_OUT) {
            TeamsLogger.debug("Onboarding SignOut", "Attempting back press on sign out, closing the app")
            finishAndRemoveTask()
            LoginUtils.closeApp()
            return
        }

        val navController = NavUtils.getTeamsDefaultNavController(this)
        // Back on the sign-out screen is ignored before any navigation happens, so signing out
        // cannot be interrupted.
        if (navController.currentDestination?.id == R.id.signOutFragment) {
            TeamsLogger.debug("Onboarding", "Ignore onBackPressed on Signing out")
            return
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            // The bottom-navigation overlay is hidden before navigating up, so it does not stay
            // over the previous screen.
            getAppViewModel().setTransparentBackground.postValue(false)
            navigateUpTeamsActivity()
            // This reads the destination after navigateUpTeamsActivity(), so it is where back has
            // just landed, not where it started.
            when (NavUtils.getTeamsDefaultNavController(this).currentDestination?.id) {
                R.id.spaceListFragment -> {
                    // Back that lands on the space list with the paperclip sheet flagged only
                    // clears the flag; a later back with the flag clear removes the toolbar
                    // navigation icon.
                    if (isPaperclipBottomSheetVisible) {
                        isPaperclipBottomSheetVisible = false
                    } else {
                        findViewById<Toolbar>(R.id.toolbar)?.navigationIcon = null
                    }
                }
                // Landing on the sign-out screen by navigating up closes the app, the same as back
                // while signed out.
                R.id.signOutFragment -> {
                    TeamsLogger.debug("Onboarding SignOut", "Attempting back press on sign out, closing the app")
                    finishAndRemoveTask()
                    LoginUtils.closeApp()
                }
                else -> {
                }
            }
        }
    }
}
