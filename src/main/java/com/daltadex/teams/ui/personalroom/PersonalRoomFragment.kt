/*
 * Shows a contact's personal meeting room and lets the user start it, share it, dial in, or open
 * its call-in and toll-free pages. onCreateView takes the participant id from the navigation
 * arguments, initializes the room and contact-card view models with it, and observes their
 * LiveData. Successful room results go through applyValues into the data binding, which also wires
 * the click listeners, and contact names replace the toolbar title. The start-meeting listener
 * tries the join-meeting helper first, then Webex cross launch, and otherwise navigates to the
 * meeting interstitial screen.
 */
package com.daltadex.teams.ui.personalroom

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentPersonalRoomBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class PersonalRoomFragment : BaseTabFragment() {

    /**
     * Set only in onCreateView; applyValues dereferences it with !!, so it must not run before the
     * view is inflated.
     */
    private var binding: FragmentPersonalRoomBinding? = null

    /**
     * Read from the "showFragmentAsDialog" argument; when true, back navigation dismisses the
     * fragment instead of using the base behaviour.
     */
    private var showAsDialog: Boolean = false

    /**
     * Null when no participant id was passed: no view model is initialized, cross launch receives
     * an empty id, and the avatar falls back to the user's own.
     */
    private var contactId: String? = null

    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    private val contactCardViewModel: ContactCardViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    private val args: PersonalRoomFragmentArgs by navArgs()

    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    /**
     * Lazy, so the helper is first built by the initialize call in onCreateView.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalRoomBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // A missing bundle and a missing key both give false.
        showAsDialog = arguments?.getBoolean("showFragmentAsDialog", false) ?: false
        joinMeetingHelper.initialize()
        contactId = args.participantId

        // With a null id neither view model is initialized; only an error is logged.
        contactId?.let {
            personalRoomViewModel.initialize(it.toUuid())
            contactCardViewModel.initialize(it)
        } ?: TeamsLogger.error(
            "PersonalRoomFragment",
            message = "show the personal room view, but the contactId is null."
        )

        // Only a Result.Success carrying non-null data updates the screen; every other result
        // leaves the current values.
        personalRoomViewModel.personalMeetingDetailsLiveData.observe(viewLifecycleOwner) { prmd ->
            if (prmd is Result.Success) {
                prmd.data?.let { applyValues(it) }
            }
        }

        // The announcement runs on every emission, even a null one, and reads out whatever title
        // the toolbar holds at that moment.
        contactCardViewModel.contactCardInfo.observe(viewLifecycleOwner) { contactInfo ->
            contactInfo?.let { info ->
                info.displayName?.let {
                    toolbarBinding.toolbar.title = NameUtils.getFullNameIfLastFirstFormat(it)
                }
            }

            AccessibilityUtil.announceForAccessibilityCompat(
                toolbarBinding.toolbar,
                toolbarBinding.toolbar.title
            )
        }

        // The generic title set next stays until the contact-card observer replaces it with the
        // contact's name. LiveData delivers only once the view lifecycle has started, which is
        // after this method returns.
        injectToolbar(inflater, binding!!.root)
        toolbarBinding.toolbar.title = getString(R.string.LS_MyPersonalRoom)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle and enabled from the start, so it handles every back press
        // while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Initialized during construction, so it already exists when onViewCreated registers it. The
     * pane is closed only when the host activity is a TeamsActivity.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withShowTitle(true)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    override fun handleBackNavigation() {
        if (showAsDialog) {
            dismiss()
        } else {
            super.handleBackNavigation()
        }
    }

    /**
     * Example: if the helper rejects the link and cross launch is off, the user is sent to the
     * interstitial screen with the view model's start-meeting data and origin "miniprofile_pmr".
     */
    private fun createPmrStartMeetingOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // An empty link is passed when the binding or its room details are not set yet.
            if (joinMeetingHelper.handleJoinMeeting(binding?.prmd?.webExMeetingLink
                    ?: "", "miniprofile_pmr")) {
                TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: miniprofile_pmr")
            } else {
                // Both the global switch and the per-contact check must pass; a null contact id is
                // checked as an empty string.
                if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(
                        contactId ?: ""
                    )
                ) {
                    TeamsLogger.info(
                        "Calling",
                        "Joining Webex Meeting via cross launch supported for contact ID = $contactId"
                    )
                    scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                        contactId ?: "",
                        WebexMeetingEntryPoint.ContactCard
                    )
                } else {
                    val action =
                        PersonalRoomFragmentDirections.actionGlobalMeetingInterstitialFragment(
                            "", personalRoomViewModel.getStartMeeting()
                        )
                            .setCallOrigin("miniprofile_pmr")
                    findNavController().navigateOrCatch(context, action)
                }
            }
        }
    }

    private fun createPmrShareOnClickListener(shareMessage: String): View.OnClickListener {
        return View.OnClickListener { startActivitySafely(IntentUtils.getTextShareIntent(shareMessage)) }
    }

    private fun createGlobalCallNumberLinkOnClickListener(globalCallInNumbersUrl: String): View.OnClickListener {
        return View.OnClickListener { openLinkWithBrowser(globalCallInNumbersUrl) }
    }

    private fun createTollFreeRestrictionsOnClickListener(tollFreeCallingRestrictionsUrl: String): View.OnClickListener {
        return View.OnClickListener { openLinkWithBrowser(tollFreeCallingRestrictionsUrl) }
    }

    /**
     * The start button shows only when the details do not hide it and the start menus contain a
     * StartMeeting entry. For example, an unhidden button with no such menu item stays invisible.
     */
    private fun applyValues(prmd: PersonalRoomMeetingDetails) {
        val hasStartMeetingMenuItem =
            prmd.startActionMenus.find { startActionMenu -> startActionMenu.type == ContextMenuItemType.StartMeeting } != null

        binding!!.run {
            this.prmd = prmd
            startPMRButtonVisible = !prmd.startMyPersonalRoomButton.isHidden && hasStartMeetingMenuItem
            startMeetingClickListener = createPmrStartMeetingOnClickListener()
            shareClickListener = createPmrShareOnClickListener(prmd.personalRoomInfoSummary)
            globalCallNumberLinkClickListener =
                createGlobalCallNumberLinkOnClickListener(prmd.globalCallInNumbersUrl)
            tollFreeRestrictionsClickListener =
                createTollFreeRestrictionsOnClickListener(prmd.tollFreeCallingRestrictionsUrl)
            // Flushes the bindings now so the toll and toll-free text views already hold the new
            // numbers when enableDialLinkFor reads them.
            executePendingBindings()

            // On a device that cannot dial, the numbers stay plain text.
            if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                enableDialLinkFor(tollFreeNumber)
                enableDialLinkFor(tollNumber)
            }

            avatar = getLiveAvatar()
        }
    }

    /**
     * Uses the contact's large avatar when an id exists, otherwise the signed-in user's own large
     * avatar.
     */
    private fun getLiveAvatar(): LiveData<Avatar> {
        return contactId?.let {
            avatarViewModel.getContactAvatar(
                it,
                ImageSize.Large
            )
        }
            ?: avatarViewModel.getSelfContactAvatar(
                ImageSize.Large
            )
    }

    private fun enableDialLinkFor(textView: TextView) {
        // Text that fails the global phone number check gets no listener and keeps its normal
        // colour.
        if (PhoneNumberUtils.isGlobalPhoneNumber(textView.text.toString())) {
            textView.setOnClickListener {
                startActivitySafely(IntentUtils.getDialIntent(textView.text.toString()))
            }

            val typedValue = TypedValue()
            context?.let { context ->
                context.theme.resolveAttribute(
                    R.attr.hyperlink_text_color,
                    typedValue,
                    true
                )

                // The hyperlink attribute is resolved to a resource id and then to a colour, so it
                // has to point at a colour resource.
                textView.setTextColor(ContextCompat.getColor(context, typedValue.resourceId))
            }
        }
    }

    companion object {
        const val PARTICIPANT_ID = "participantId"
        const val DIALOG_TAG = "PMR_DIALOG_FRAGMENT"

        /**
         * Builds the fragment with the participant id under PARTICIPANT_ID and the dialog flag
         * under the same literal key that onCreateView reads.
         */
        fun newInstance(participantId: String, showDialog: Boolean): PersonalRoomFragment {
            val arguments = Bundle().apply {
                putString(PARTICIPANT_ID, participantId)
                putBoolean("showFragmentAsDialog", showDialog)
            }

            val fragment = PersonalRoomFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
