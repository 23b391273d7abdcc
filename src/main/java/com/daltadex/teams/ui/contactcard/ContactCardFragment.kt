/*
 * Shows one person's contact card: a header with name, pronouns, avatar and presence, a row of
 * quick actions for message, call and people insights, and a scrolling list of contact details.
 * onCreateView reads the participant id, initializes ContactCardViewModel, and redraws the header,
 * buttons, menu and list on each ContactCardModel emitted by contactCardInfo. That model, kept in
 * contactCardDetails, is the shared state read by the visibility checks, the inner list adapter
 * and the click handlers. Row taps lead to email, calling, SMS, personal room or site screens,
 * while SMS and chat results return through LiveData and the activity-scoped DualPaneViewModel.
 */
package com.daltadex.teams.ui.contactcard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallItem
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ContactInfoListItemBinding
import com.daltadex.teams.databinding.FragmentContactCardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.CallLaunchHelper
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonType
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.contacts.CustomContactViewModel
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.hometab.HomeTabFragmentDirections
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.personalroom.PersonalRoomFragment
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * dismiss(), permissionsHelperV2, permissionHandler and toolkitThemeType are not declared here and
 * come from BaseFragment; dismiss() is only called on dual-pane or expanded-screen paths, where
 * the card may have been opened as a dialog through show(fragmentManager).
 */
class ContactCardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any callback that runs before that, or a read from another
     * lateinit path, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentContactCardBinding
    /**
     * Internal rather than private, so other code in the same module can reach it; Koin's
     * viewModel() scopes it to this fragment, so it outlives view recreation.
     */
    internal val contactCardViewModel: ContactCardViewModel by viewModel()
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    /**
     * Read from the "showFragmentAsDialog" argument; together with dual-pane or expanded-screen
     * checks it picks dismiss() over popBackStack() and a dialog over navigation for edit profile
     * and the personal room.
     */
    private var showAsDialog: Boolean = false
    /**
     * Set from the arguments in onCreateView and replaced by the new id when
     * customContactViewModel reports an added contact; avatar, cover image, calling, editing and
     * SMS all key off this value.
     */
    private lateinit var participantId: String
    /**
     * Set in showNameAndAvatarPresenceStatus, which runs from onViewCreated; the avatar click
     * listener reads its current value to decide whether a full-size image can be opened.
     */
    private lateinit var liveAvatar: LiveData<Avatar>
    /**
     * Looked up by setupEditContact from the menu that updateToolbar inflates, so updateToolbar
     * must have run first or findItem returns null.
     */
    private var editContact: MenuItem? = null
    /**
     * Latest model from contactCardInfo; null until the first emission, while isSelfProfile()
     * reads false and the adapter reports zero rows, which keeps the adapter's !! reads from
     * running.
     */
    private var contactCardDetails: ContactCardModel? = null
    /**
     * Empty until an added-contact id arrives; once set, onCreateView skips
     * initialize(participantId) so a recreated view does not reset the view model to the original
     * participant.
     */
    private var contactId: String = ""
    /**
     * Found in setupSingleClickBalls and shown or hidden by updateSingleClickBalls on each model
     * emission; the safe calls allow that update to run while this is still null.
     */
    private var messageBall: View? = null
    private var peopleInsightsBall: View? = null
    private var smsPhoneNumbers: List<CallItem>? = null
    /**
     * Number of the most recent SMS chat request; the emergency-redirect observer hands it to the
     * native SMS app, so it must be assigned before getOrCreateSmsChat is called.
     */
    var phoneNumberInput: String = ""
    private var callButtonsLayout: CallButtonsLayout? = null
    /**
     * Injected rather than scoped with viewModel(), so this instance is not tied to the fragment's
     * ViewModelStore.
     */
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Feature switches for cover image, SMS capability and site editing are read from here each
     * time a check runs.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    /**
     * Built on first access, which is the initialize call near the end of onCreateView; joinPMR
     * depends on that initialization having happened.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(
            this
        )
    }
    /**
     * Initialized in setupSingleClickActions with participantId; its callActivities LiveData
     * drives which call buttons CallButtonsLayout shows.
     */
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    /**
     * Receives the participant id, pending call actions, permission results and the onStart
     * return-to-app notice, and places the actual calls.
     */
    private val callActionsViewModel: CallActionsViewModel by viewModel()

    /**
     * Enabled from construction; added in onViewCreated and onResume, removed in onPause and
     * onDestroyView, so it only intercepts back presses while this fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A dialog-hosted card in dual pane is closed directly; in every other case the nav
            // back stack is popped.
            if (OSUtils.isDualPane(context) && showAsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Tag used by show(fragmentManager) when this fragment is added as a dialog.
         */
        const val DIALOG_TAG = "CONTACT_CARD_DIALOG_FRAGMENT"
        /**
         * Argument key for the participant id, shared by newInstance and onCreateView.
         */
        const val PARTICIPANT_ID = "participantId"
        /**
         * The "showFragmentAsDialog" key written here must match the literal read back in
         * onCreateView, since no constant links the two.
         */
        fun newInstance(participantId: String, showDialog: Boolean): ContactCardFragment {
            val bundle = Bundle().apply {
                putString(PARTICIPANT_ID, participantId)
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return ContactCardFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Order matters here: the added-contact observer is registered, the binding is inflated, the
     * arguments are read, the view model is initialized, the model observer and click listeners
     * are wired, the toolbar is built before the scroll listener, and the SMS observers are
     * attached last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (OSUtils.isDualPane(context).not()) {
            // postponeEnterTransition with a duration starts the transition once 150 ms have
            // passed unless it is started sooner; dual pane skips the postponement.
            postponeEnterTransition(150, TimeUnit.MILLISECONDS)
        }
        // The observer is registered before the arguments are read, but LiveData delivers only
        // after the view lifecycle starts, so an added id still overwrites the argument-based
        // participantId assigned further down.
        val addContactIdLiveData = customContactViewModel.addContactId
        addContactIdLiveData.observe(viewLifecycleOwner) {
            // Null or empty ids are ignored; a real id reinitializes the view model and becomes
            // both participantId and contactId.
            if (!it.isNullOrEmpty()) {
                contactCardViewModel.initialize(customContactViewModel.addContactId.value.toString())
                participantId = customContactViewModel.addContactId.value.toString()
                contactId = participantId
            }
        }
        binding = FragmentContactCardBinding.inflate(inflater, container, false)
        binding.let {
            // Setting the lifecycle owner lets data-binding expressions observe LiveData such as
            // the avatar bound in showNameAndAvatarPresenceStatus.
            it.lifecycleOwner = viewLifecycleOwner
            it.contactInfoList.layoutManager = LinearLayoutManager(context)
            // The adapter holds no data of its own; it reads contactCardDetails and is refreshed
            // with notifyDataSetChanged on each model emission.
            it.contactInfoList.adapter = ContactInfoListAdapter()

            // A missing argument yields an empty string, which is then passed to initialize as it
            // stands.
            participantId = arguments?.getString(PARTICIPANT_ID) ?: ""
            showAsDialog = arguments?.getBoolean("showFragmentAsDialog") ?: false

            // Skipped once an added-contact id has been received, because that observer already
            // initialized the view model with the new id.
            if (contactId.isEmpty()) {
                contactCardViewModel.initialize(participantId)
            }
            val contactCardInfo = contactCardViewModel.contactCardInfo
            // Each emission redraws the whole card from the new model, so the steps below must
            // stay idempotent; they set visibility both ways rather than only showing.
            contactCardInfo.observe(viewLifecycleOwner) { contactCardDetails ->
                this.contactCardDetails = contactCardDetails

                // Setup single click options for all branches
                updateSingleClickBalls()

                binding?.name = this.contactCardDetails?.displayName
                binding?.contactPronouns?.visibility =
                    if (contactCardDetails.pronounLabel.isHidden) View.GONE else View.VISIBLE
                binding?.pronouns = contactCardDetails.pronounLabel.text
                binding?.contactInfoList?.adapter?.notifyDataSetChanged()
                // A null button and a hidden button both give GONE, because only isHidden == false
                // shows the view.
                binding?.addContact?.visibility =
                    if (this.contactCardDetails?.addContactButton?.isHidden == false) View.VISIBLE else View.GONE
                binding?.removeContact?.visibility =
                    if (this.contactCardDetails?.removeContactButton?.isHidden == false) View.VISIBLE else View.GONE
                binding?.createCustomContact?.visibility =
                    if (this.contactCardDetails?.createCustomContactButton?.isHidden == false) View.VISIBLE else View.GONE
                // For SMS contacts the create button keeps its visibility rule but is relabelled
                // as an add-contact action.
                if (isSmsEnabled()) {
                    binding?.createCustomContact?.text = getString(R.string.LS_AddContact)
                }
                // Must run after the three button visibilities above are set; the divider shows
                // when at least one of them is visible.
                binding?.divider?.visibility =
                    if (binding?.addContact?.visibility == View.VISIBLE ||
                        binding?.removeContact?.visibility == View.VISIBLE ||
                        binding?.createCustomContact?.visibility == View.VISIBLE
                    ) View.VISIBLE else View.GONE
                // Guest state drives both the label and its description; their texts come from the
                // model even when the views are hidden.
                binding?.notSignedInLabel?.visibility =
                    if (contactCardDetails.isCIGuest) View.VISIBLE else View.GONE
                binding?.notSignedInLabel?.text =
                    this.contactCardDetails?.guestContactStatusLabel?.text
                binding?.notSignedInDescription?.visibility =
                    if (contactCardDetails.isCIGuest) View.VISIBLE else View.GONE
                binding?.notSignedInDescription?.text =
                    this.contactCardDetails?.guestContactDescriptionLabel?.text
                // This step only hides presence for guests; it does not make presence visible
                // again.
                if (this.contactCardDetails?.isCIGuest == true)
                    binding?.contactPresence?.visibility = View.GONE
                binding?.contactPresenceBlockingText?.text =
                    this.contactCardDetails?.blockedPresenceLabel?.text
                // Shown only when the model's blocked-presence label is present and not hidden.
                binding?.contactPresenceBlockingContainer?.visibility =
                    if (this.contactCardDetails?.blockedPresenceLabel?.isHidden == false) View.VISIBLE else View.GONE
                // Re-run on each emission because canEditContact depends on the model; the menu it
                // looks up was inflated earlier in updateToolbar.
                setupMenu()
                // Announces the bound name through the accessibility service once the header has
                // been updated.
                AccessibilityUtil.announceForAccessibilityCompat(binding.root, binding.name)
            }

            // A dialog-hosted card paints its layouts with the dialog background colour instead of
            // the layout defaults.
            if (showAsDialog) {
                binding?.mainLayout?.setBackgroundResource(R.color.teams_background_ldt)
                binding?.headerScroll?.setBackgroundResource(R.color.teams_background_ldt)
                binding?.collapseToolbarLayout?.setBackgroundResource(R.color.teams_background_ldt)
            }

            // SMS contacts take the add-contact path; other contacts open the group-assignment
            // screen with the display name current at click time.
            binding?.addContact?.setOnClickListener {
                if (isSmsEnabled())
                    onAddContactClick()
                else {
                    startActivity(AssignGroupActivity.getStartForResultIntent(this, participantId, contactCardDetails?.displayName))
                }
            }
            binding?.removeContact?.setOnClickListener { removeContact() }
            // SMS contacts share the add-contact path; others open the create-contact screen
            // prefilled from this participant.
            binding?.createCustomContact?.setOnClickListener {
                if (isSmsEnabled())
                    onAddContactClick()
                else {
                    startActivity(EditCustomContactActivity.getStartCreateContactWithLocalContactForResultIntent(this, participantId))
                }
            }
            binding.profilePeopleInsight.peopleInsightButton.setOnClickListener {
                openPeopleInsights()
            }
            // The navigation icon is tinted with the theme's primary text colour; updateToolbar
            // may later remove the icon on expanded screens.
            binding.contactCardToolbar.navigationIcon?.setTint(
                resources.getColor(
                    R.color.theme_text_primary_normal_ldt,
                    null
                )
            )

            // The observer is attached before getContactCoverImage is requested, so the loaded
            // image is delivered to it.
            if (isCoverImageEnabled()) {
                val coverImageLiveData = customBackgroundViewModel.coverImageLiveData
                coverImageLiveData.observe(viewLifecycleOwner) {
                    // Each image is shown at the fixed cover height resource, which CoverImageView
                    // receives as a pixel size.
                    val coverImageHeight = resources.getDimensionPixelSize(R.dimen.contactcard_coverimage_height)
                    CoverImageView(binding.contactCardCoverImage, requireContext())
                        .showCoverImage(it, coverImageHeight)
                }
                customBackgroundViewModel.getContactCoverImage(participantId)
            }

            // Runs before onScroll and before the model observer fires, so the edit menu exists
            // when setupMenu looks for it.
            updateToolbar()
            // The collapse listener is attached only in portrait or dual pane; landscape single
            // pane keeps the header as laid out.
            if (UIUtils.isPortraitMode(requireContext()) || OSUtils.isDualPane(context)) {
                onScroll()
            }
            // In dual pane, an id that fails the UUID check sends the right pane to the logo
            // screen instead of showing an empty card.
            if (OSUtils.isDualPane(context)) {
                if (participantId.isInvalidUuid())
                    findNavController().navigateOrCatch(
                        requireContext(),
                        ContactCardFragmentDirections.actionContactCardFragmentToTeamsLogoScreenFragment()
                    )
            }
            // The status bar is made transparent only when the host is an AppCompatActivity.
            if (activity is AppCompatActivity)
                UIUtils.updateStatusBarColor(requireContext(), activity as AppCompatActivity, R.color.transparent)
        }
        // The helper must be initialized with this nav graph before handleJoinMeeting is called
        // from joinPMR.
        joinMeetingHelper.initialize(
            graphId = R.navigation.nav_call_history_detail
        )
        // Checked once while the view is created; these observers are not registered for contacts
        // that are not SMS contacts at that moment.
        if (isSmsEnabled()) {
            val smsRequestFailureLiveData = contactCardViewModel.smsRequestFailureLiveData
            smsRequestFailureLiveData.observe(viewLifecycleOwner) {
                // A failed SMS request shows an OK-only dialog whose title and description come
                // from the emitted value.
                showSmsRequestFailedDialog(it.title, it.description)
            }

            val emergencySmsLiveData = contactCardViewModel.smsEmergencyNumberRedirectEventLiveData
            emergencySmsLiveData.observe(viewLifecycleOwner) {
                // Only a true event acts: the banner is shown and the native SMS app is launched
                // for phoneNumberInput.
                if (it) {
                    TeamsLogger.info("Contact", "Launch native SMS app on emergency: $phoneNumberInput")
                    binding.crossLaunchNativeSmsBanner?.visibility = View.VISIBLE
                    binding.crossLaunchNativeSmsBanner?.setContent {
                        smsBannerContent(this@ContactCardFragment)
                    }
                    // The launch goes through the registered result launcher so the banner can be
                    // hidden on return; the failure callback handles a launch that cannot start.
                    ViewUtils.requestActivityForResult(
                        this@ContactCardFragment,
                        launchNativeSmsAppIntentResult,
                        IntentUtils.getSendNativeSmsIntent(phoneNumberInput)
                        ,
                        ContactCardEmergencyFailureCallback(this@ContactCardFragment)
                    )
                }
            }
            val smsChatCreationCompleteLiveData = contactCardViewModel.smsChatCreationCompleteLiveData
            // A created or found SMS chat id is handed to navigateToSmsList.
            smsChatCreationCompleteLiveData.observe(viewLifecycleOwner) { navigateToSmsList(it) }
        }
        return binding.root
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; the result itself is ignored and only hides the banner.
     */
    private val launchNativeSmsAppIntentResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            binding.crossLaunchNativeSmsBanner?.visibility = View.GONE
        }

    /**
     * Applies insets only in landscape single pane on devices that are not resizeable; every other
     * case leaves the default inset handling.
     */
    override fun applyWindowInsets(rootView: View?) {
        if (rootView == null) {
            return
        }

        if (!UIUtils.isPortraitMode(requireContext()) && !OSUtils.isDualPane(context)) {
            if (OSUtils.isResizeableDevice()) {
                return
            }

            // The top system inset goes to the toolbar and the second column while the first
            // column's top margin is zeroed; the insets are then consumed so children do not apply
            // them again.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
                val top = windowInsets.getTopSystemWindowInset()
                val toolbarParams = binding.contactCardToolbar.layoutParams as ViewGroup.MarginLayoutParams
                // The as casts assume both columns exist in the layout that this landscape branch
                // uses.
                val firstColumnParams = binding.firstColumn?.layoutParams as ViewGroup.MarginLayoutParams
                val secondColumnParams = binding.secondColumn?.layoutParams as ViewGroup.MarginLayoutParams
                toolbarParams.topMargin = top
                firstColumnParams.topMargin = 0
                secondColumnParams.topMargin = top
                windowInsets.getConsumeSystemWindowInsets()
            }
        }
    }

    private fun isCoverImageEnabled(): Boolean {
        return mobileSettingsViewModel.isCoverImageEnabled
    }

    /**
     * Re-evaluated on every call, so it reflects the view model's current contact; both the SMS
     * capability and an SMS contact are required.
     */
    private fun isSmsEnabled(): Boolean {
        return mobileSettingsViewModel.hasSmsCapability && contactCardViewModel.isSmsContact()
    }

    /**
     * Collapse is detected when the absolute offset equals the total scroll range; with a range of
     * 400, offset -400 gives 400 - 400 = 0, which counts as collapsed, while -399 counts as
     * expanded.
     */
    private fun onScroll() {
        binding.appBar!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                // When collapsed, the large header is hidden, the toolbar title shown, the cover
                // image removed and the avatar padding applied.
                binding.contactCardHeader.visibility = View.INVISIBLE
                binding.toolbarTitleContainer?.visibility = View.VISIBLE
                binding.contactCardCoverImage.visibility = View.GONE
                binding.headerScroll.setPadding(0, resources.getDimensionPixelSize(R.dimen.contactcard_avatar_padding_on_collapse), 0, 0)
            } else {
                binding.contactCardHeader.visibility = View.VISIBLE
                binding.toolbarTitleContainer?.visibility = View.INVISIBLE
                // The cover image returns on expand only when the feature is on and an image has
                // been loaded.
                if (isCoverImageEnabled() && customBackgroundViewModel.coverImageLiveData.value != null) {
                    binding.contactCardCoverImage.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The contact is removed only after the positive button; cancel just closes the dialog.
     */
    private fun removeContact() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.remove_contact)
            .setMessage(R.string.remove_contact_notes)
            .setPositiveButton(R.string.team_remove) { _, _ -> contactCardViewModel.removeFromContactList() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Toolbar changes run only under an AppCompatActivity; on expanded screens the title is hidden
     * and a non-dialog card loses its navigation icon.
     */
    private fun updateToolbar() {
        if (activity is AppCompatActivity) {
            val expandedScreen = OSUtils.isExpandedScreen(requireActivity())
            if (expandedScreen) {
                binding.toolbarTitleContainer?.visibility = View.INVISIBLE
                if (!showAsDialog) {
                    binding.contactCardToolbar.navigationIcon = null
                }
            }
            // The menu is inflated here once; setupEditContact later finds the edit item in it and
            // decides its visibility.
            binding.contactCardToolbar.inflateMenu(R.menu.edit_contact_menu)

            // Uses the expanded-screen check, while the back callback uses the dual-pane check, to
            // decide between dismiss() and popping the back stack.
            if (OSUtils.isExpandedScreen(requireActivity()) && showAsDialog) {
                binding.contactCardToolbar.setNavigationOnClickListener { dismiss() }
            } else {
                binding.contactCardToolbar.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setupMenu() {
        setupEditContact()
        // Replaces any earlier listener on each call; only the edit item is consumed, and other
        // items return false so they are handled elsewhere.
        binding.contactCardToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit_contact -> {
                    onEditContactClick()
                    return@setOnMenuItemClickListener true
                }
            }

            return@setOnMenuItemClickListener false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to the view lifecycle owner, so it is removed automatically when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initializeUi(view)
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, including a return from another app, so callActionsViewModel can
        // react with the current activity.
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    /**
     * Runs after onCreateView, so binding is set; contactCardDetails is usually still null here,
     * which makes the self-profile checks below read false until the model arrives.
     */
    private fun initializeUi(view: View) {
        showNameAndAvatarPresenceStatus()
        setupAvatarClick()
        setupSingleClickBalls(view)
        setupSingleClickActions()
    }

    private fun setupSingleClickBalls(view: View) {
        // Evaluated once, before the model is known; updateSingleClickBalls later re-evaluates the
        // outer balls container from the model.
        val contactCardBallsContainer = view.findViewById<View>(R.id.contact_card_balls)!!
        contactCardBallsContainer?.visibility = if (isSelfProfile()) View.GONE else View.VISIBLE

        // Setup text message
        val sendMessageString = view.findViewById<TextView>(R.id.sendMessageText)!!
        // Label, icon and Compose text all switch on isSmsEnabled, which is read at view creation
        // and not updated later.
        sendMessageString?.text = if (isSmsEnabled()) (getString(R.string.LS_SMS)) else getString(R.string.LS_Message)
        val messageSendDrawableId = if (isSmsEnabled()) {
            R.drawable.ic_sms_message_regular
        } else {
            R.drawable.ic_chat_regular
        }
        val messageSendText =
            if (isSmsEnabled()) (getString(R.string.LS_SMS)) else getString(R.string.LS_Message)
        val sendMessageContainer = view.findViewById<View>(R.id.sendMessageContainer)!!
        (sendMessageContainer as LinearLayout).findViewById<ComposeView>(R.id.sendMessage)?.apply {
            // The message ball is a ComposeView inside the container and is rendered with the
            // fragment's toolkit theme.
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    sendMessageBallContent(
                        fragment = this@ContactCardFragment,
                        text = messageSendText,
                        drawableId = messageSendDrawableId
                    )
                }
            }
        }
        // The container, not the ComposeView, is stored, so visibility updates hide the whole
        // ball.
        messageBall = sendMessageContainer

        // Setup calling
        callButtonsLayout = view.findViewById<CallButtonsLayout>(R.id.call_buttons_layout)!!

        // Setup people insights
        peopleInsightsBall = view.findViewById<View>(R.id.peopleInsightsContainer)!!
        peopleInsightsBall?.setOnClickListener {
            openPeopleInsights()
        }
    }

    /**
     * Called on each model emission; the message ball uses the SMS button for SMS contacts and the
     * chat button otherwise, and shows only for another person when that button exists, is not
     * hidden and is enabled.
     */
    private fun updateSingleClickBalls() {
        val messageButton: Button? = if (isSmsEnabled()) contactCardDetails?.smsButton else contactCardDetails?.chatButton
        messageBall?.visibility =
            if (!isSelfProfile() && messageButton != null && !messageButton.isHidden && messageButton.isEnabled) View.VISIBLE else View.GONE
        callButtonsLayout?.visibility =
            if (!isSelfProfile() && contactCardDetails?.callButton != null && contactCardDetails?.callButton?.isHidden == false) View.VISIBLE else View.GONE
        peopleInsightsBall?.visibility =
            if (!isSelfProfile() && contactCardDetails?.showPeopleInsightsProfile == true) View.VISIBLE else View.GONE

        binding.ballsContainer.visibility = if (isSelfProfile()) View.GONE else View.VISIBLE
        // The inline people-insight button is the self-profile counterpart of the ball: it shows
        // only on one's own card when the model allows insights.
        binding.profilePeopleInsight.root.visibility = if (isSelfProfile() && contactCardDetails?.showPeopleInsightsProfile == true) View.VISIBLE else View.GONE
    }

    /**
     * Both view models get the same participant id, an empty RenderedEntity and the "profile"
     * origin before the button listener is attached.
     */
    private fun setupSingleClickActions() {
        // Call the initialize() to setup the single click view model fields and contact information
        callButtonsViewModel.initialize(
            contactId = participantId,
            entity = RenderedEntity(),
            callOrigin = "profile"
        )

        // Call the initialize() to set the context for the view
        callActionsViewModel.initialize(
            context = requireContext(),
            contactId = participantId,
            entity = RenderedEntity(),
            origin = "profile"
        )

        callButtonsLayout?.setup(
            callButtonType = CallButtonType.ContactCard,
            listener = { view ->
                val isAudioClicked = view.id == R.id.audio_call_button
                if (!permissionsHelperV2.hasAllPermissions(
                        if (isAudioClicked) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
                    )
                ) {
                    TeamsLogger.info("Contact", "Request permissions for calling")
                    permissionHandler?.requestUserPermissions(
                        requestCode = if (isAudioClicked) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL,
                        callback = { request, _ -> handlePermissionResult(request) }
                    )

                    // If there are no permissions currently enabled then set the pending call action
                    // so that the rest of the call placement can resume after grant.
                    callActionsViewModel.setPendingCallAction(isAudioClicked)
                    // The call stops here; the pending action recorded above is what lets
                    // handlePermissionResult finish it after the user answers.
                    return@setup
                }
                callActionsViewModel.processSingleClickCall(
                    activity = requireActivity(),
                    isAudio = isAudioClicked,
                )
            }
        )
        // Every update of the available call activities is pushed into CallButtonsLayout, which
        // rebuilds its buttons from the list.
        callButtonsViewModel.callActivities.observe(
            viewLifecycleOwner,
            { activities: List<Activity> ->
                callButtonsLayout?.updateCallButtons(
                    activities
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-adds the callback that onPause removed, so back handling resumes along with the
        // fragment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly as well as through its view lifecycle binding.
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Removing on pause keeps a paused card from handling back presses meant for whatever is
        // in front of it.
        onBackPressedCallback.remove()
    }

    /**
     * There are three outcomes: not editable hides both edit controls and attaches no listener;
     * portrait or dual pane uses the toolbar menu item; landscape single pane shows the separate
     * edit button.
     */
    private fun setupEditContact() {
        val canEditContact = canEditContact()
        val isSinglePane = UIUtils.isPortraitMode(requireContext()) || OSUtils.isDualPane(context)
        editContact = binding.contactCardToolbar.menu.findItem(R.id.edit_contact)

        when {
            canEditContact.not() -> {
                editContact?.isVisible = false
                binding.editButtonContainer?.visibility = View.GONE
                return
            }
            isSinglePane -> {
                editContact?.isVisible = true
                binding.editButtonContainer?.visibility = View.GONE
            }
            else -> {
                editContact?.isVisible = false
                binding.editButtonContainer?.visibility = View.VISIBLE
            }
        }

        // Reached only when the contact is editable, because the first branch returns early.
        binding.editButtonContainer?.setOnClickListener { onEditContactClick() }
    }

    /**
     * Editable when the model exposes a visible edit button or the card is the user's own profile.
     */
    private fun canEditContact(): Boolean {
        val editControl = contactCardDetails?.editContactButton
        return (editControl?.isHidden == false) || isSelfProfile()
    }

    /**
     * On one's own card this opens profile editing; otherwise the first filtered phone number
     * prefills a new contact, and with no numbers nothing happens.
     */
    private fun onAddContactClick() {
        if (isSelfProfile())
            navigateToEditProfileFragment()
        else if (getPhoneNumberList().isNotEmpty()) {
            val phoneNumber = getPhoneNumberList()[0].number
            EditCustomContactActivity.startCreateContactWithPhoneNumber(this, phoneNumber)
        }
    }

    /**
     * Own profile goes to profile editing; anyone else opens the custom-contact editor for
     * participantId.
     */
    private fun onEditContactClick() {
        if (isSelfProfile())
            navigateToEditProfileFragment()
        else
            EditCustomContactActivity.startEditContact(this, participantId)
    }

    /**
     * Single pane navigates; a dialog-hosted card in dual pane closes itself and opens the editor
     * as a dialog; a dual-pane card that is not a dialog does nothing.
     */
    private fun navigateToEditProfileFragment() {
        val isDualPane = OSUtils.isDualPane(context)
        if (isDualPane.not()) {
            findNavController().navigateOrCatch(
                context,
                ContactCardFragmentDirections
                    .actionContactCardFragmentToEditProfileFragment(participantId)
            )
        } else if (showAsDialog) {
            dismiss()
            (context as FragmentActivity?)?.supportFragmentManager
                ?.let { EditProfileFragment.newInstance(participantId, true).show(it, "EDIT_PROFILE_DIALOG_FRAGMENT") }
        }
    }

    /**
     * The name is blanked until the model arrives, and executePendingBindings applies the avatar
     * and presence at once rather than on the next frame.
     */
    private fun showNameAndAvatarPresenceStatus() {
        liveAvatar = avatarViewModel.getContactAvatar(participantId, ImageSize.Large)
        // The avatar LiveData may not have a value yet, so this log can show a null URL.
        TeamsLogger.debug("Contact", "liveAvatar Image url: ${liveAvatar.value?.image?.url} ")
        binding?.name = ""
        binding?.avatar = liveAvatar
        val state = avatarViewModel.getPresenceState(participantId)
        binding?.presenceStatus = state
        binding?.executePendingBindings()
    }

    /**
     * Opens the full avatar only when an avatar value exists and is an image; initials or other
     * display types ignore the tap.
     */
    private fun setupAvatarClick() {
        binding?.avatarView?.setOnClickListener {
            if (liveAvatar.value != null && liveAvatar.value?.displayType == DisplayType.Image)
                findNavController().navigateOrCatch(
                    context,
                    ContactCardFragmentDirections.actionContactCardFragmentToContactCardAvatarFragment(participantId)
                )
        }
    }

    private fun openPeopleInsights() {
        // Requires a loaded model; the buttons that call this are shown only from model values.
        openLinkWithBrowser(contactCardDetails!!.peopleInsightsProfileUrl)
    }

    /**
     * An inner class so it reads the fragment's current contactCardDetails; rows run in a fixed
     * order of email, phone numbers, site, personal room, title, company, manager, department,
     * location and XMPP, and getItemCount and getContactInfoEntryType must keep the same flags in
     * the same order.
     */
    inner class ContactInfoListAdapter : RecyclerView.Adapter<ContactInfoListAdapter.ContactInfoListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ContactInfoListViewHolder(ContactInfoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Returns 0 with no model; for example, email shown, two phone numbers, a personal room
         * and a job title give 1 + 2 + 1 + 1 = 5 rows.
         */
        override fun getItemCount(): Int {
            var infoListCount = contactCardDetails?.let {
                (if (it.showEmail) 1 else 0) + getPhoneNumberList().size
            } ?: return 0
            if (showWebexSite()) {
                infoListCount++
            }
            if (contactCardDetails?.showPersonalMeetingRoom == true) {
                infoListCount++
            }
            if (contactCardDetails?.showJobTitle == true) {
                infoListCount++
            }
            if (contactCardDetails?.showCompanyName == true) {
                infoListCount++
            }
            if (contactCardDetails?.showManager == true) {
                infoListCount++
            }
            if (contactCardDetails?.showDepartment == true) {
                infoListCount++
            }
            // Location counts only when its formatted text is non-empty, which matches the check
            // in getContactInfoEntryType.
            val location = contactCardDetails?.location?.formattedLocation.orEmpty()
            if (location.isNotEmpty()) {
                infoListCount++
            }
            if (contactCardDetails?.showXMPPInformation == true) {
                infoListCount++
            }
            return infoListCount
        }

        override fun onBindViewHolder(holder: ContactInfoListViewHolder, position: Int) {
            val contactType = getContactInfoEntryType(position)
            // The row label comes from the enum's string resource, and the value and added flag
            // are looked up for the same position.
            holder.bind(contactType, getString(contactType.contactId), getContactInfoEntryValue(contactType, position), isAddedNumber(contactType, position))
        }

        /**
         * Phone rows sit right after the optional email row, so the list index is position minus
         * emailCount; with email shown, position 2 reads phone index 1, and a position past the
         * last phone row or a non-phone type gives false.
         */
        private fun isAddedNumber(contactType: ContactType, position: Int): Boolean {
            val phoneNumberList = getPhoneNumberList()
            val emailCount = (if (contactCardDetails!!.showEmail) 1 else 0)
            return when (contactType) {
                ContactType.Mobile -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                ContactType.Work -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                ContactType.Extension -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                ContactType.Sip -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                ContactType.Home -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                ContactType.Other -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return false
                    return phoneNumberList[(position - emailCount)].isAdd
                }
                else -> false
            }
        }

        /**
         * Walks the sections in display order, growing listSize by each shown section and
         * returning the first whose last index equals position; with email, two phones, no site
         * and a personal room, position 3 passes email (1) and phones (3) and matches the personal
         * room at 4 - 1 = 3.
         */
        private fun getContactInfoEntryType(position: Int): ContactType {
            val phoneNumberList = getPhoneNumberList()
            var tempPosition = 0
            // The return inside run exits getContactInfoEntryType itself, so position 0 with email
            // shown returns before any phone lookup.
            var listSize = contactCardDetails!!.showEmail.run {
                if (this) {
                    if (position == 0) {
                        return ContactType.Email
                    }
                    1
                } else {
                    0
                }
            }
            // tempPosition marks where phone rows begin and is subtracted to turn a position into
            // a phone-list index.
            tempPosition += listSize

            phoneNumberList.size.run {
                listSize += this
                // position <= listSize - 1 means the row falls inside the phone section; for
                // example, with email and two phones, positions 1 and 2 map to phone indexes 0 and
                // 1.
                if (phoneNumberList.isNotEmpty() && position <= (listSize - 1)) {
                    val phoneNumberType = phoneNumberList.get(position - tempPosition).phoneNumberType

                    return getContactType(phoneNumberType)
                }
            }

            if (showWebexSite()) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.WebexSite
                }
            }
            if (contactCardDetails?.showPersonalMeetingRoom == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.PMR
                }
            }
            if (contactCardDetails?.showJobTitle == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.Title
                }
            }
            if (contactCardDetails?.showCompanyName == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.Company
                }
            }
            if (contactCardDetails?.showManager == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.Manager
                }
            }
            if (contactCardDetails?.showDepartment == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.Department
                }
            }
            if (contactCardDetails?.location?.formattedLocation.orEmpty().isNotEmpty()) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.Location
                }
            }
            if (contactCardDetails?.showXMPPInformation == true) {
                listSize++
                if (position == listSize - 1) {
                    return ContactType.InstantMessagingAddress
                }
            }

            // Reached only for a position past every shown section; Email is then used as the
            // fallback type.
            return ContactType.Email
        }

        /**
         * Phone values use the same position minus emailCount index as isAddedNumber, with an
         * empty string for out-of-range rows; other types read their field from the model
         * directly.
         */
        private fun getContactInfoEntryValue(contactType: ContactType, position: Int): String {
            val phoneNumberList = getPhoneNumberList()
            val emailCount = (if (contactCardDetails!!.showEmail) 1 else 0)
            return when (contactType) {
                ContactType.Mobile -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Work -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Extension -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Sip -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Home -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Other -> {
                    if (phoneNumberList.isEmpty() || position > (emailCount + phoneNumberList.size - 1))
                        return ""
                    return phoneNumberList[(position - emailCount)].number
                }
                ContactType.Email -> {
                    return contactCardDetails!!.email
                }
                ContactType.WebexSite -> contactCardDetails!!.webexSiteUri
                ContactType.PMR -> contactCardDetails!!.sipMeetingUri
                ContactType.Title -> contactCardDetails!!.jobTitle
                ContactType.Company -> contactCardDetails!!.companyName
                ContactType.Manager -> contactCardDetails!!.managerName
                ContactType.Department -> contactCardDetails!!.departmentName
                // Location uses safe calls and orEmpty, unlike the other fields, which assert the
                // model is present.
                ContactType.Location -> contactCardDetails?.location?.formattedLocation.orEmpty()
                ContactType.InstantMessagingAddress -> contactCardDetails!!.xmppAddress
            }
        }

        /**
         * WebexTeamsCall numbers are filtered out by getPhoneNumberList before this mapping; any
         * unlisted type falls back to Other.
         */
        private fun getContactType(phoneNumberType: PhoneNumberType): ContactType {
            return when (phoneNumberType) {
                PhoneNumberType.Mobile -> ContactType.Mobile
                PhoneNumberType.Work -> ContactType.Work
                PhoneNumberType.WorkExtension -> ContactType.Extension
                PhoneNumberType.SipUrl -> ContactType.Sip
                PhoneNumberType.Home -> ContactType.Home
                PhoneNumberType.Other -> ContactType.Other
                else -> ContactType.Other
            }
        }

        /**
         * The inverse of getContactType, used to tag the number passed to the call view model;
         * non-phone types fall back to Other.
         */
        private fun getPhoneNumberType(contactType: ContactType): PhoneNumberType {
            return when (contactType) {
                ContactType.Mobile -> PhoneNumberType.Mobile
                ContactType.Work -> PhoneNumberType.Work
                ContactType.Extension -> PhoneNumberType.WorkExtension
                ContactType.Sip -> PhoneNumberType.SipUrl
                ContactType.Home -> PhoneNumberType.Home
                ContactType.Other -> PhoneNumberType.Other
                else -> PhoneNumberType.Other
            }
        }

        /**
         * Its binding parameter shadows the fragment's binding, so binding inside this holder
         * refers to the row.
         */
        inner class ContactInfoListViewHolder(private val binding: ContactInfoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(type: ContactType, typeStr: String, content: String, addedNumber: Boolean) {
                binding.contactInfoType = typeStr
                binding.contactInfoContent = content
                // The trailing icon shows only for the personal room and site rows, and the site
                // row also gets the arrow image and its own content description.
                binding.contactInfoPmr.visibility = if (type == ContactType.PMR || type == ContactType.WebexSite) View.VISIBLE else View.GONE
                if (type == ContactType.WebexSite) {
                    binding.contactInfoPmr.setImageResource(R.drawable.ic_arrow_right_20)
                    binding.contactInfoPmr.contentDescription = getString(R.string.contactcard_webex_site_url)
                }
                // The row divider is shown only under the personal room row.
                binding.divider.visibility = if (type == ContactType.PMR) View.VISIBLE else View.GONE
                binding.addText.visibility = if (addedNumber) View.VISIBLE else View.GONE

                // Email and phone, site and personal room rows get a link content description and
                // a tap handler; other types fall into the empty branch.
                when (type) {
                    ContactType.Email -> {
                        binding.root.contentDescription = "$typeStr $content ${getString(R.string.accessibility_role_link)}"
                        binding.root.setOnClickListener { onClickListener(type, content) }
                    }
                    ContactType.Sip,
                    ContactType.Mobile,
                    ContactType.Work,
                    ContactType.Extension,
                    ContactType.Home,
                    ContactType.Other,
                    ContactType.WebexSite,
                    ContactType.PMR -> {
                        binding.root.contentDescription = "$typeStr $content ${getString(R.string.accessibility_role_link)}"
                        binding.root.setOnClickListener { onClickListener(type, content) }
                    }
                    else -> {}
                }

                // Every row, links included, offers a copy dialog on long press and consumes the
                // event.
                binding.root.setOnLongClickListener {
                    WebexAlertDialog.Builder(requireContext())
                        .setMessage(content)
                        .setPositiveButton(R.string.copy) { _, _ ->
                            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The copy goes through MAMClipboard with the system ClipboardManager
                            // instead of setting the clip directly.
                            MAMClipboard.setPrimaryClip(
                                clipboardManager,
                                ClipData.newPlainText(getString(R.string.content_copied), content)
                            )
                            Toaster.showShort(context, R.string.content_copied)
                        }
                        .show()
                    return@setOnLongClickListener true
                }
                // The personal room row is always styled as a link; email and phone rows look like
                // links only on someone else's card.
                if (type == ContactType.PMR ||
                    (!isSelfProfile() &&
                        (type == ContactType.Sip ||
                            type == ContactType.Email ||
                            type == ContactType.Work ||
                            type == ContactType.Mobile ||
                            type == ContactType.Home ||
                            type == ContactType.Other ||
                            type == ContactType.Extension))
                ) {
                    binding.contactInfo.setTextColor(ContextCompat.getColor(activity!!, resolveAttribute(activity!!, R.attr.hyperlink_text_color)))
                    binding.contactInfo.paintFlags = binding.contactInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    binding.contactInfo.setTextColor(ContextCompat.getColor(activity!!, resolveAttribute(activity!!, R.attr.contact_other_color)))
                    // The underline flag is cleared with and-inverse so a recycled row that was a
                    // link loses its underline.
                    binding.contactInfo.paintFlags = binding.contactInfo.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }

                // The trailing icon opens personal-room info or site configuration; taps on other
                // row types do nothing.
                binding.contactInfoPmr.setOnClickListener {
                    when (type) {
                        ContactType.PMR -> {
                            onPMRInfoButtonClickListener()
                        }
                        ContactType.WebexSite -> {
                            configureSite()
                        }
                        else -> {}
                    }
                }
                // Applies the new row values at once so the recycled view does not briefly show
                // the previous row.
                binding.executePendingBindings()
            }

            private fun onClickListener(contactType: ContactType, content: String) {
                // On one's own card only the personal room and site rows act on tap; on another
                // person's card every handled type acts.
                if (!isSelfProfile() || contactType == ContactType.PMR || contactType == ContactType.WebexSite) {
                    if (contactType == ContactType.Email) {
                        email(content)
                    } else if (contactType == ContactType.WebexSite) {
                        configureSite()
                    } else if (contactType == ContactType.PMR) {
                        joinPMR(content)
                    } else if (contactType == ContactType.Sip ||
                        contactType == ContactType.Mobile ||
                        contactType == ContactType.Work ||
                        contactType == ContactType.Extension ||
                        contactType == ContactType.Home ||
                        contactType == ContactType.Other
                    ) {
                        // For SMS contacts a sheet offers calling at position 0 and SMS at
                        // position 1; otherwise a number tap places a call directly.
                        if (isSmsEnabled()) {
                            // The user can either make call or send SMS
                            val builder = BottomActionSheetDialog.Builder(requireActivity())
                            builder.addItem(R.string.accessibility_pmr_call_button, R.drawable.ic_audio_call_regular)
                            builder.addItem(R.string.send_sms, R.drawable.ic_sms_message_regular)
                            builder.setOnItemClickListener { position, _ ->
                                if (position == 0) {
                                    handleNumberClick(contactType, content)
                                } else {
                                    // The tapped number is stored before the request so an
                                    // emergency redirect can forward it to the native SMS app.
                                    phoneNumberInput = content
                                    contactCardViewModel.getOrCreateSmsChat(content, "ContactCard")
                                }
                            }
                            builder.show()
                        } else {
                            handleNumberClick(contactType, content)
                        }
                    }
                }
            }

            /**
             * Builds a PhoneNumber from the row and forces the call onto that number; the
             * video-call permission set is required even though the call is placed as audio.
             */
            internal fun handleNumberClick(contactType: ContactType, content: String) {
                val phoneNumber = PhoneNumber()
                phoneNumber.number = content
                phoneNumber.phoneNumberType = getPhoneNumberType(contactType)

                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
                    callActionsViewModel.processSingleClickCall(
                        activity = requireActivity(),
                        isAudio = true,
                        backupNumber = phoneNumber,
                        forceUseBackupNumber = true,
                    )
                } else {
                    TeamsLogger.info("PermissionsTAG", "requesting contact number permissions")
                    // Without permission this only requests it; the result is forwarded through
                    // handlePermissionResult.
                    permissionHandler?.requestUserPermissions(
                        requestCode = PermissionRequest.VIDEO_CALL,
                        callback = { request, _ -> handlePermissionResult(request) }
                    )
                }
            }

            /**
             * Single pane navigates to the personal room screen with the participant id; dual pane
             * opens it as a dialog only when this card is itself a dialog.
             */
            private fun onPMRInfoButtonClickListener() {
                val isDualPane = OSUtils.isDualPane(context)
                if (isDualPane.not()) {
                    val action = ContactCardFragmentDirections.actionContactCardFragmentToPmrFragment()
                    action.setParticipantId(participantId)
                    findNavController().navigateOrCatch(context, action)
                } else if (showAsDialog) {
                    (context as FragmentActivity?)?.supportFragmentManager
                        ?.let { PersonalRoomFragment.newInstance(participantId, true)
                            .show(it, "PMR_DIALOG_FRAGMENT") }
                }
            }
        }
    }

    /**
     * contactId holds the string resource for the row label, not a contact identifier; Sip reuses
     * the LS_Work label, so SIP rows read the same as work numbers.
     */
    enum class ContactType(val contactId: Int) {
        Email(R.string.email),
        Mobile(R.string.LS_Mobile),
        Work(R.string.LS_Work),
        Extension(R.string.LS_Extension),
        Sip(R.string.LS_Work),
        Home(R.string.LS_Home),
        Other(R.string.LS_Other),
        WebexSite(R.string.contactcard_webex_site_url),
        PMR(R.string.contactcard_personal_room),
        Title(R.string.contactcard_title),
        Company(R.string.contactcard_company),
        Manager(R.string.contactcard_manager),
        Department(R.string.contactcard_department),
        Location(R.string.contactcard_address),
        InstantMessagingAddress(R.string.contactcard_instant_messaging_address);
    }

    private fun showWebexSite(): Boolean {
        // Requires the editing setting, the model's site flag and the user's own profile; the !!
        // reads assume the model is loaded, as it is when the adapter calls this.
        return mobileSettingsViewModel.isEditWebexSiteEnabled && contactCardDetails!!.showWebexSite && contactCardDetails!!.isSelfProfile
    }

    /**
     * Single pane uses this fragment's direction; dual pane uses the home-tab direction on the
     * same nav controller.
     */
    private fun configureSite() {
        val isDualPane = OSUtils.isDualPane(context)
        if (isDualPane.not()) {
            findNavController().navigateOrCatch(
                context,
                ContactCardFragmentDirections.actionContactCardFragmentToEditWebexSiteFragment()
            )
        } else {
            findNavController().navigateOrCatch(
                context,
                HomeTabFragmentDirections.actionHomeTabFragmentToEditWebexSiteFragment()
            )
        }
    }

    /**
     * Tries three routes in order: the join-meeting helper, then a cross-launch by contact id when
     * enabled and supported, then the meeting interstitial with the personal meeting room value
     * and the "miniprofile_pmr" origin.
     */
    private fun joinPMR(content: String) {
        TeamsLogger.info(
            "Calling",
            "joinPMR, participantId = $participantId, content = $content"
        )
        if (joinMeetingHelper.handleJoinMeeting(
                requestMeetingValue = content,
                origin = "profile"
            )
        ) {
            TeamsLogger.debug(
                "Calling", "Handled by RequestJoinMeetingViewModel, origin: profile"
            )
        } else {
            if (coreFramework.isWebExCrossLaunchEnabled() &&
                participantId.isNotEmpty() &&
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(participantId)
            ) {
                TeamsLogger.info(
                    "Calling",
                    "do the cross launch to join Webex meeting with contactId, " +
                        "contactId = $participantId, "
                )
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                    participantId,
                    WebexMeetingEntryPoint.ContactCard
                )
                return
            }

            findNavController().navigateOrCatch(
                context,
                MainNavDirections.actionGlobalMeetingInterstitialFragment(
                    "",
                    contactCardViewModel.joinPersonalMeetingRoom()
                ).setCallOrigin("miniprofile_pmr")
            )
        }
    }

    /**
     * SMS contacts pick a number for an SMS chat; others resolve the one-to-one conversation in a
     * coroutine tied to the view lifecycle, which is cancelled if the view is destroyed first.
     */
    internal fun sendMessage() {
        if (isSmsEnabled()) {
            showPhoneNumbersForSms()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val oneToOneConversationId =
                    createSpaceViewModel.getOneToOneConversationIdFromContactId(participantId.toUuid())
                navigateToMessageList(oneToOneConversationId)
            }
        }
    }

    /**
     * Works on the call options with the WebexTeamsCall item removed from that list; more than one
     * number opens a chooser, exactly one is used directly, and none falls back to the first
     * profile phone number.
     */
    private fun showPhoneNumbersForSms() {
        val activity = callActionsViewModel.getCallOptions()
        val items = activity.callItems

        // filter out the Webex call item
        val callItem = items.firstOrNull { it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall }
        // remove(null) leaves the list unchanged when no such item exists.
        activity.callItems.remove(callItem)

        if (activity.callItems.size > 1) {
            val builder = BottomActionSheetDialog.Builder(requireActivity())
            for (item in activity.callItems) {
                val phoneNumber: PhoneNumber = item.number
                builder.addItem(
                    phoneNumber.number,
                    phoneNumber.phoneNumberType.name,
                    R.drawable.ic_sms_message_regular,
                    phoneNumber
                )
            }
            // Each sheet item carries its PhoneNumber as payload, so the click handler does not
            // need to map a position back to a list index.
            builder.setOnItemPayloadClickListener { _: Int, extra: Any ->
                val phoneNumber = extra as PhoneNumber
                phoneNumberInput = phoneNumber.number
                contactCardViewModel.getOrCreateSmsChat(phoneNumber.number, "ContactCard")
            }
            builder.show()
        } else if (activity.callItems.isNotEmpty()) {
            val phoneNumber = activity.callItems[0].number.number
            // do direct process
            phoneNumberInput = phoneNumber
            contactCardViewModel.getOrCreateSmsChat(phoneNumber, "ContactCard")
        } else if (getPhoneNumberList().isNotEmpty()) {
            val phoneNumber = getPhoneNumberList()[0]
            // do direct process
            phoneNumberInput = phoneNumber.number
            contactCardViewModel.getOrCreateSmsChat(phoneNumber.number, "ContactCard")
        }
    }

    private fun email(emailId: String) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, while the address
        // travels in EXTRA_EMAIL as a one-element array.
        val intent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
            }
        // startActivitySafely is used so a device with no email app does not crash the card.
        startActivitySafely(intent)
    }

    /**
     * The dual-pane dialog closes before the conversation id is posted to the activity-scoped
     * DualPaneViewModel.
     */
    private fun navigateToMessageList(conversationId: String) {
        if (OSUtils.isDualPane(context)) {
            dismiss()
        }

        dualPaneViewModel.updateConversationId(conversationId.toUuid())
    }

    /**
     * Posts the SMS chat id first and then closes the dual-pane dialog; the id is converted with
     * toUuid before posting.
     */
    private fun navigateToSmsList(smsChatId: String) {
        dualPaneViewModel.updateSmsChatId(smsChatId.toUuid())
        if (OSUtils.isDualPane(context)) {
            dismiss()
        }
    }

    private fun isSelfProfile(): Boolean {
        // Reads false while the model is null, so self-only controls stay hidden until the first
        // emission.
        return contactCardDetails?.isSelfProfile == true
    }

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, and updates
     * posted here reach them.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    /**
     * Navigates the right-pane controller to the meeting interstitial with a started conversation
     * and the call id, then opens the sliding pane when the host is a TeamsActivity.
     */
    private fun navigateToInterstitial(callId: String) {
        val activity = requireActivity()
        val navController = NavUtils.getTeamsNavControllerForRightPane(activity)
        navController.navigateOrCatch(
            requireContext(),
            MainNavDirections.actionGlobalMeetingInterstitialFragment(
                contactCardViewModel.startConversation(),
                callId
            )
        )
        (activity as? TeamsActivity)?.slidingPaneOpen()
    }

    /**
     * An intent from CallLaunchHelper is started through startActivitySafely; the default path
     * opens the interstitial for this listener's call id.
     */
    inner class CallLaunchMenuListener(private val callId: String) : CallLaunchHelper.CallLaunchListener {
        override fun callLaunchIntentCallback(intent: Intent) {
            this@ContactCardFragment.startActivitySafely(intent)
        }

        override fun defaultCallback() {
            navigateToInterstitial(callId)
        }
    }

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    /**
     * Handles the result of the permission resolution for the single click enabled options by
     * passing it on to the call actions view model.
     */
    internal fun handlePermissionResult(requestCode: PermissionRequest) {
        // Reached from the permission callbacks in the call-button listener and in
        // handleNumberClick; only the request code is passed on, and the grant argument is dropped
        // by those callers.
        TeamsLogger.info("Contact", "Single click enabled, handle permission result")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    /**
     * Returns a fresh filtered list each call, empty with no model; adapter positions and
     * add-contact logic rely on this same filtering.
     */
    private fun getPhoneNumberList(): List<PhoneNumber> {
        return (contactCardDetails?.phoneNumbers ?: arrayListOf()).filter {
            it.phoneNumberType != PhoneNumberType.WebexTeamsCall
        }
    }

    private val customContactViewModel: CustomContactViewModel by viewModel()

    /**
     * Shows this fragment as a dialog under DIALOG_TAG; pair it with newInstance(showDialog =
     * true) so back and close behave as a dialog.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, DIALOG_TAG)
    }

    private fun showSmsRequestFailedDialog(
        title: String?,
        description: String?
    ) {
        // Null title or description become empty strings before the OK-only alert is shown.
        WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), title.orEmpty(), description.orEmpty())
    }
}
