/*
 * Shows the user's personal meeting room details, either as a dialog or inline, using a Compose
 * screen whose actions call back into this fragment. onCreateView first sets up the
 * activity-scoped PersonalRoomViewModel with the self contact id and prepares the join helper,
 * then builds the ComposeView. The screen reads personalRoomMeetingDetails through
 * getPMRButtonText, and joinSelfPMR uses it to pick a join path. openNativeDialer handles
 * dialling. A back-press callback is tied to the view lifecycle, so it only acts while the view
 * exists.
 */
package com.daltadex.teams.ui.personalroom

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigate
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PersonalRoomInfoFragment : BaseFragment() {

    companion object {

        /**
         * The pin may be null and is stored as is. The "showFragmentAsDialog" flag is written as a
         * plain key beside the PIN key.
         */
        fun newDialogInstance(showDialog: Boolean = true, pin: String?): PersonalRoomInfoFragment {
            val bundle = Bundle()
            bundle.putBoolean("showFragmentAsDialog", showDialog)
            bundle.putString(PIN, pin)
            val pmrInstance = PersonalRoomInfoFragment()
            pmrInstance.arguments = bundle
            return pmrInstance
        }

        const val DIALOG_TAG = "PERSONAL_ROOM_DIALOG_FRAGMENT"
        const val PIN = "PIN"
    }

    /**
     * Starts null and is never assigned in this class. While it is null, getPMRButtonText returns
     * null and joinSelfPMR skips the meeting-link path.
     */
    internal var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    internal val personalRoomViewModel: PersonalRoomViewModel by activityViewModel()

    private val avatarViewModel: AvatarViewModel by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    /**
     * Lazy, so the helper is built with this fragment on first use, which is the initialize call
     * in onCreateView.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    internal val args: PersonalRoomInfoFragmentArgs by navArgs()

    /**
     * Enabled from construction, so once added it intercepts every back press: it closes the pane
     * when hosted by TeamsActivity, then delegates to handleBackNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view re-initializes the shared view model
        // before the content is composed.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        joinMeetingHelper.initialize()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The screen and its actions (close or navigate up, share, copy the link,
                    // dial, join the room) are drawn by PersonalRoomInfoContent.
                    PersonalRoomInfoContent(this@PersonalRoomInfoFragment, this@apply)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner scopes the callback to this view; onDestroyView also removes it
        // explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Only in dual-pane layouts and only when a dialog window exists. It widens the dialog to
        // the dual-pane dimension and wraps the height. This runs in onResume, after the window
        // has been created.
        if (OSUtils.isDualPane(context)) {
            dialog?.window?.let {
                val layoutParams = it.attributes
                layoutParams.width = resources
                    .getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = layoutParams
            }
        }
    }

    /**
     * Dialog presentations get the rounded-corners style; embedded use keeps the default theme.
     */
    override fun getTheme(): Int {
        return when (showsDialog) {
            true -> R.style.RoundedCornersDialogFragment
            else -> super.getTheme()
        }
    }

    /**
     * Non-null only if the room is set up, some start menu has type StartMeeting, and the start
     * button is neither hidden nor disabled. For example, with setup true and a StartMeeting menu
     * but a hidden button, the result is null.
     */
    internal fun getPMRButtonText(): String? {
        val startButtonSection =
            personalRoomMeetingDetails?.startActionMenus?.any { it.type == ContextMenuItemType.StartMeeting }
                ?: false
        return if (personalRoomMeetingDetails?.isPersonalRoomSetup == true && startButtonSection) {
            personalRoomMeetingDetails?.startMyPersonalRoomButton
                ?.takeIf { !it.isHidden && it.isEnabled }?.text
        } else {
            null
        }
    }

    /**
     * Tries the paths in order. First, a non-empty meeting link that the helper reports as
     * handled. If handleJoinMeeting returns false, it falls through to cross launch, which needs
     * the feature enabled, a valid UUID self id and support for that id. Otherwise it navigates to
     * the meeting interstitial with an empty first argument, origin "PMR" and the assistant flag.
     */
    internal fun joinSelfPMR(isGoogleAssistant: Boolean = false) {
        val selfContactId = avatarViewModel.selfContactId
        TeamsLogger.info("Calling", "joinSelfPMR, selfContactId = $selfContactId")

        val webExMeetingLink = personalRoomMeetingDetails?.webExMeetingLink
        if (!webExMeetingLink.isNullOrEmpty() && joinMeetingHelper.handleJoinMeeting(
                webExMeetingLink, "join_from_meeting_start")) {
            TeamsLogger.debug(
                "Calling",
                "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start"
            )
        } else if (coreFramework.isWebExCrossLaunchEnabled() &&
            isValidUuid(selfContactId) &&
            scfWebExCrossLaunchViewModel
                .isWebexCrossLaunchSupportedForContactId(selfContactId.toString())
        ) {
            TeamsLogger.info(
                "Calling",
                "do the cross launch to join Webex PMR with contactId, contactId = $selfContactId"
            )
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                selfContactId.toString(),
                WebexMeetingEntryPoint.MyPMR
            )
        } else {
            val action = MeetingsTabsFragmentDirections.actionGlobalMeetingInterstitialFragment(
                "",
                personalRoomViewModel.getStartMeeting()
            ).setCallOrigin("PMR").setIsGoogleAssistant(isGoogleAssistant)
            navigate(action)
        }
    }

    internal fun openNativeDialer(activity: Activity, phoneNumber: String) {
        // Removes every character matched by the formatter pattern. Uri.encode then
        // percent-encodes the rest, such as '#' or '+', so they survive inside the dial string.
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug(
            "Calling",
            "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString"
        )
        // Uses the call intent only when CALL_PHONE is already granted; otherwise it falls back to
        // the dial intent and requests no permission.
        val dialIntent = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            IntentUtils.getCallIntent(encodedDialString)
        } else {
            IntentUtils.getDialIntent(encodedDialString)
        }
        activity.startActivitySafely(dialIntent, errorMsgRes = R.string.open_external_app_error)
    }
}
