/*
 * Shows the settings drawer as a RecyclerView list of SettingsItemBase entries and wires each row
 * to its navigation, dialog, feedback or sign-out action. ListAdapter diffs each submitted list
 * with SettingsListDiffCallback. getItemViewType picks one of nine view types from the item's
 * class, its settingItem.type and the isCallingSettingEnhancementEnabled flag. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to that holder's bind. The
 * flag is re-read in onCurrentListChanged, so row routing and indicator logic follow the value
 * current when the list was committed. Holders that observe LiveData drop their previous observer
 * on every rebind, and the last avatar binding is kept so onDrawerClose can end a name edit.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ListItemHuntGroupSettingsBinding
import com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerSpaceBinding
import com.daltadex.teams.databinding.ListItemSettingsPhoneServiceMenuItemBinding
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.AccountManagementFragmentArgs
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.presence.CustomAvailabilityFragment
import com.daltadex.teams.ui.presence.DoNotDisturbDialog
import com.daltadex.teams.ui.presence.customstatus.CustomStatusFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.calls.CallSettingType
import com.daltadex.teams.ui.settings.calls.CallSettingsFragmentArgs
import com.daltadex.teams.ui.settings.draweritems.DividerLineItem
import com.daltadex.teams.ui.settings.draweritems.DividerSpaceItem
import com.daltadex.teams.ui.settings.draweritems.HuntGroupMenuItem
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.ui.settings.draweritems.WarningIconMenuItem
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce

/**
 * The adapter needs an Activity and a Context passed separately. The dual-pane branches cast
 * context to FragmentActivity to reach its supportFragmentManager, while sign-out and the avatar
 * camera use activity through a TeamsActivity cast. Every LiveData observer registered by a holder
 * is bound to adapterLifecycleOwner, so observers end with that owner and not with the holder's
 * view.
 */
class SettingsDrawerAdapter(
    val activity: Activity,
    val context: Context,
    val navController: NavController,
    val adapterLifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val logcatPrint: LogFilePrint,
    val feedbackViewModel: FeedbackViewModel,
    val pairingManager: PairingManager,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val adapterSettingsViewModel: SettingsViewModel,
    val adapterAvatarViewModel: AvatarViewModel,
    val adapterProfileViewModel: ProfileViewModel,
    val customBackgroundViewModel: CustomBackgroundViewModel,
    val nativeCallQueueViewModel: NativeCallQueueViewModel,
    val coreFramework: CoreFramework,
    val settings: Settings,
    val dualPaneViewModel: DualPaneViewModel
) : ListAdapter<SettingsItemBase, SettingsDrawerAdapter.BaseRecyclerViewHolder>(SettingsDrawerAdapter.SettingsListDiffCallback()) {

    /**
     * These view-type ids are only exchanged between getItemViewType and onCreateViewHolder. Every
     * value getItemViewType can return needs a branch in onCreateViewHolder, because an unmatched
     * value throws there.
     */
    companion object {
        private const val VIEW_TYPE_AVATAR_DISPLAY = 0
        private const val VIEW_TYPE_AVAILABILITY_ITEM = 1
        private const val VIEW_TYPE_STATUS_ITEM = 2
        private const val VIEW_TYPE_STANDARD_MENU_ITEM = 3
        private const val VIEW_TYPE_DIVIDER_LINE = 4
        private const val VIEW_TYPE_DIVIDER_SPACE = 5
        /**
         * The Calling type always uses this view type. Settings uses it only when the calling
         * enhancement flag is off, and Calls uses it only when the flag is on.
         */
        private const val VIEW_TYPE_WITH_WARNING = 6
        private const val VIEW_TYPE_HUNT_GROUP_ITEM = 7
        private const val VIEW_TYPE_CALL_QUEUES_ITEM = 8
    }

    /**
     * Holds the most recently inflated avatar row binding. It is null until the first avatar
     * holder is created and is overwritten whenever another one is inflated. onDrawerClose reads
     * it to hide the keyboard and reset the name field.
     */
    private var listItemSettingsAvatarDisplayBinding : ListItemSettingsAvatarDisplayBinding? = null
    /**
     * Read once at construction and again in onCurrentListChanged. Both getItemViewType and
     * WarningIconMenuItemViewHolder.bind branch on it, so they agree for any given committed list.
     */
    private var isCallingSettingEnhancementEnabled: Boolean = mobileSettingsViewModel.isCallingSettingEnhancementEnabled()

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself. The availability, status and call-queue rows share the with-subtitle layout and
     * differ only in their holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

        return when (viewType) {

            // The avatar binding is also stored in listItemSettingsAvatarDisplayBinding, so the
            // drawer-close path can reach the name edit field later.
            VIEW_TYPE_AVATAR_DISPLAY -> AvatarDisplayViewHolder(ListItemSettingsAvatarDisplayBinding.inflate(LayoutInflater.from(
                parent.context), parent, false).also {
                listItemSettingsAvatarDisplayBinding = it
            }
            )

            VIEW_TYPE_AVAILABILITY_ITEM ->
                AvailabilityMenuItemViewHolder(
                    ListItemSettingsWithSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_STATUS_ITEM ->
                StatusMenuItemViewHolder(
                    ListItemSettingsWithSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_STANDARD_MENU_ITEM ->
                StandardMenuItemViewHolder(
                    ListItemSettingsStandardMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_DIVIDER_LINE -> DividerLineItemViewHolder(ListItemSettingsDividerLineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_DIVIDER_SPACE -> DividerSpaceItemViewHolder(ListItemSettingsDividerSpaceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_WITH_WARNING -> WarningIconMenuItemViewHolder(ListItemSettingsPhoneServiceMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_HUNT_GROUP_ITEM -> HuntGroupMenuItemViewHolder(ListItemHuntGroupSettingsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_CALL_QUEUES_ITEM -> CallQueuesMenuItemViewHolder(ListItemSettingsWithSubtitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

            else -> {
                // Reached only when viewType is none of the nine constants, which means
                // getItemViewType and this method are out of step. The exception is logged with
                // the message first and then thrown.
                val message = "A nav drawer item with invalid type '$viewType' was passed to the " +
                        "${SettingsDrawerAdapter::class.simpleName}"
                throw IllegalArgumentException(message)
                    .also { TeamsLogger.error("FEEDBACK_TAG", it, message) }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // The holder was created for the view type getItemViewType gave this same position. Each
        // bind casts the item to the class its holder expects, so routing and item class must
        // match.
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Routing happens in two steps. The item's class is checked first, and then, for a
     * StandardMenuItem, its settingItem.type decides. For example, a Settings item returns
     * STANDARD_MENU_ITEM when the flag is true and WITH_WARNING when it is false, while a Calls
     * item does the reverse.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        when (item) {
            is StandardMenuItem ->
                when (item.settingItem.type) {
                    SettingsItemType.Avatar -> return VIEW_TYPE_AVATAR_DISPLAY

                    SettingsItemType.Availability -> return VIEW_TYPE_AVAILABILITY_ITEM

                    SettingsItemType.CustomStatus -> return VIEW_TYPE_STATUS_ITEM

                    SettingsItemType.Calling -> return VIEW_TYPE_WITH_WARNING

                    SettingsItemType.HuntGroup -> return VIEW_TYPE_HUNT_GROUP_ITEM

                    SettingsItemType.CallQueue -> return VIEW_TYPE_CALL_QUEUES_ITEM

                    // Settings and Calls trade view types depending on the flag, so exactly one of
                    // them gets the warning-icon row in each flag state.
                    SettingsItemType.Settings -> if (isCallingSettingEnhancementEnabled) {
                        return VIEW_TYPE_STANDARD_MENU_ITEM
                    } else {
                        return VIEW_TYPE_WITH_WARNING
                    }

                    SettingsItemType.Calls -> if (isCallingSettingEnhancementEnabled) {
                        return VIEW_TYPE_WITH_WARNING
                    } else {
                        return VIEW_TYPE_STANDARD_MENU_ITEM
                    }

                    else -> return VIEW_TYPE_STANDARD_MENU_ITEM
                }
            is DividerLineItem -> return VIEW_TYPE_DIVIDER_LINE
            is DividerSpaceItem -> return VIEW_TYPE_DIVIDER_SPACE
            else -> TeamsLogger.error("FEEDBACK_TAG", null, "Error adding item to settings drawer" +
                " with type ${item.javaClass}")
        }

        // Every StandardMenuItem branch and both divider branches return early. This line is
        // reached only for other item classes, after the error is logged, and those items go to
        // the standard row.
        return VIEW_TYPE_STANDARD_MENU_ITEM
    }

    /**
     * Does nothing when no avatar row has been created yet. Otherwise it hides the soft keyboard
     * and resets the name field's cursor and tint on the last avatar binding.
     */
    fun onDrawerClose() {
        listItemSettingsAvatarDisplayBinding?.let { clearEditTextUserNameTypeActions(it, activity) }
    }

    /**
     * Binds the profile header. It sets data-binding variables, enables name editing for consumer
     * users only, offers avatar upload from the image and applies the top inset to the layout.
     */
    inner class AvatarDisplayViewHolder(val binding: ListItemSettingsAvatarDisplayBinding) : BaseRecyclerViewHolder(binding.root) {
        /**
         * Kept so a rebind can remove the previous cover-image observer before adding a new one,
         * instead of stacking observers on the same LiveData.
         */
        private var coverImageObserver: AvatarCoverImageCallback? = null
        override fun bind(item: SettingsItemBase) {
            binding.apply {
                // Setting lifecycleOwner lets the LiveData-backed profile and avatar variables
                // refresh the bound views when they change.
                lifecycleOwner = adapterLifecycleOwner
                settingsViewModel = adapterSettingsViewModel
                profile = adapterProfileViewModel.getProfile()
                avatar = adapterAvatarViewModel.getSelfContactAvatar(ImageSize.Large)

                // For consumer users, clearing comes before attaching listeners so that cursor and
                // tint left over from an earlier edit are reset. Non-consumer users get a disabled
                // name field.
                if (adapterProfileViewModel.isConsumerUser()) {
                    clearEditTextUserNameTypeActions(binding, activity)
                    editTextUserNameAddEditOptionAndListeners(binding, activity)
                    binding.navDrawerProfileNameEditText.isEnabled = true
                } else {
                    binding.navDrawerProfileNameEditText.isEnabled = false
                }
                // When the self-profile view is disabled, tapping the image reveals the upload
                // button and posts a task that hides it again 2000 ms after that tap. The upload
                // button acts only when activity is a TeamsActivity.
                if (!mobileSettingsViewModel.isViewSelfProfileEnabled()) {
                    binding.navDrawerProfileImg.setOnClickListener {
                        binding.navDrawerUploadAvatar.visibility = View.VISIBLE
                        binding.navDrawerUploadAvatar.setOnClickListener {
                            (activity as? TeamsActivity)?.apply {

                                // If the avatar permissions are already granted, the camera opens
                                // at once. Otherwise the permissions are requested with rationale
                                // and denial strings, and AvatarCameraPermissionCallback is passed as the
                                // handler.
                                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AVATAR)) {
                                    startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
                                } else {
                                    requestUserPermissions(PermissionRequest.AVATAR, R.string.avatar_permissions_rationale,
                                        R.string.avatar_permissions_denied, null, null, AvatarCameraPermissionCallback(this))
                                }
                            }
                        }
                        binding.navDrawerUploadAvatar.postDelayed({ binding.navDrawerUploadAvatar.visibility = View.GONE}, 2000)
                    }
                }
               // Runs on every bind. showCoverImage returns early when the feature is off or the
               // contact id is blank.
               showCoverImage()
               UIUtils.updateStatusBarColor(context, activity, R.color.transparent)

                // Moves the main layout down by the top system inset so its content clears the
                // status bar. The insets are then consumed so they are not dispatched further.
                ViewCompat.setOnApplyWindowInsetsListener(binding.navDrawerRootLayout) { _, insets ->
                    val params = binding.navDrawerMainLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = insets.getTopSystemWindowInset()
                    insets.getConsumeSystemWindowInsets()
                }
            }
        }

        /**
         * Requests the self contact's cover image and observes the result. The old observer is
         * removed first, and the new one is registered before getContactCoverImage runs so the
         * requested value reaches it.
         */
        private fun showCoverImage() {
            if (!mobileSettingsViewModel.isCoverImageEnabled()) return
            val contactId = adapterAvatarViewModel.selfContactId.toString()
            if (contactId.isBlank()) return
            coverImageObserver?.let { customBackgroundViewModel.coverImageLiveData.removeObserver(it) }
            coverImageObserver = AvatarCoverImageCallback(this@SettingsDrawerAdapter, this).also {
                customBackgroundViewModel.coverImageLiveData.observe(adapterLifecycleOwner, it)
            }
            customBackgroundViewModel.getContactCoverImage(contactId)
        }
    }

    /**
     * A recycled holder may have shown another standard item before. For that reason label,
     * progress bar visibility and enabled state are reset before the per-type icon, content
     * description and click listener are set.
     */
    inner class StandardMenuItemViewHolder(private val binding: ListItemSettingsStandardMenuItemBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            val settingItem = (item as StandardMenuItem).settingItem

            binding.apply {
                settingLabel.setText(settingItem.title)
                progressBar.visibility = View.GONE
                settingBackground.isEnabled = true

                when (settingItem.type) { // Set click/longpress listener to navigate to the corresponding screen.
                    SettingsItemType.Messages -> {
                        with(binding) {
                            settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_chat_group_regular))
                            settingBackground.contentDescription = context.getString(R.string.drawer_settings_messages_button)

                            // handleDualPanMainSettingsNav shows the destination through the
                            // master-detail layout of the FragmentActivity that owns the clicked
                            // view.
                            settingBackground.setOnClickListener { view ->
                                handleDualPanMainSettingsNav(R.id.nav_settings_messaging, null, view)
                            }
                        }

                    }

                    SettingsItemType.WhatsNew -> with(binding) {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_whatsnew_regular))
                        settingBackground.contentDescription = context.getString(R.string.LS_WhatsNew)

                        settingBackground.setOnClickListener {
                            TeamsLogger.info("Settings", "Creating Whats new views from settings")

                            // In dual pane, What's New opens as a dialog fragment from the
                            // context's fragment manager. Otherwise it is navigated to through the
                            // global action.
                            when {
                                OSUtils.isDualPane(context) -> {
                                    (context as FragmentActivity?)
                                        ?.supportFragmentManager
                                        ?.let { whatsNew ->
                                            WhatsNewFragment
                                                .newInstance(true,false)
                                                .show(whatsNew, "WHATS_NEW_DIALOG_FRAGMENT")
                                        }
                                }
                                else -> navController.navigateOrCatch(
                                    context,
                                    MainNavDirections.actionGlobalWhatsNewFragment()
                                )
                            }
                        }
                    }

                    SettingsItemType.JoinWebexCommunity -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_chat_persistent_20))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_community_button)
                        settingBackground.setOnClickListener {
                            openWebexCommunityLink()
                        }
                    }

                    // Click and long press do different things. The click opens the feedback flow,
                    // and the long press toggles dynamic logging.
                    SettingsItemType.ReportAnIssue -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_feedback_menu))
                        settingBackground.setOnClickListener {
                            showSubmitFeedbackBottomMenuDialog(lifecycleOwner = this@SettingsDrawerAdapter.adapterLifecycleOwner)
                        }

                        // Returning true consumes the long press so no click follows it. The
                        // toggle either disables dynamic logging or enables it with the argument
                        // 1800.
                        settingBackground.setOnLongClickListener {
                            if (feedbackViewModel.isDynamicLoggingEnabled()) {
                                TeamsLogger.info("FEEDBACK_TAG", "Disabling dynamic logging (manually)")
                                feedbackViewModel.disableDynamicLogging()
                            } else {
                                TeamsLogger.info("FEEDBACK_TAG", "Enabling dynamic logging")
                                feedbackViewModel.enableDynamicLogging(1800)
                            }
                            true
                        }
                    }

                    SettingsItemType.SubmitFeedback -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_announcement_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_send_feedback_button)
                        settingBackground.setOnClickListener {
                            showSubmitFeedbackBottomMenuDialog(lifecycleOwner = this@SettingsDrawerAdapter.adapterLifecycleOwner)
                        }
                    }

                    // Shows the spinner at bind time if an upload is already running, so a row
                    // rebound mid-upload still reflects that state. sendLogs also guards against
                    // starting a second upload.
                    SettingsItemType.SendLogs -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_send_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_send_logs_button)
                        if (FeedbackHelper.fileUploadInProgress) {
                            progressBar.visibility = View.VISIBLE
                        }
                        settingBackground.setOnClickListener { sendLogs(activity, binding) }
                        settingBackground.setOnLongClickListener {
                            if (feedbackViewModel.isDynamicLoggingEnabled()) {
                                TeamsLogger.info("FEEDBACK_TAG", "Disabling dynamic logging (manually)")
                                feedbackViewModel.disableDynamicLogging()
                            } else {
                                TeamsLogger.info("FEEDBACK_TAG", "Enabling dynamic logging")
                                feedbackViewModel.enableDynamicLogging(1800)
                            }
                            true
                        }
                    }

                    SettingsItemType.SendCallLogs -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_send_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_send_call_logs_button)
                        settingBackground.setOnClickListener { sendCallLogs(activity) }
                    }

                    SettingsItemType.Devices -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_multipled_devices_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_devices_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_devices, null, view) }
                    }

                    SettingsItemType.Calendar -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_meetings_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_calendar_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_local_calendar, null, view) }
                    }

                    SettingsItemType.Accounts -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_cloud_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_accounts_button)
                        // The account screen arguments are two nulls, false and the AddAccount
                        // source, with fromPreference set to true. They are packed into a Bundle
                        // for the master-detail destination.
                        settingBackground.setOnClickListener { view ->
                            handleDualPanMainSettingsNav(
                                R.id.nav_ecm,
                                AccountManagementFragmentArgs.Builder(
                                    null,
                                    null,
                                    false,
                                    EcmConnectionSource.AddAccount
                                ).setFromPreference(true).build().toBundle(), view
                            )
                        }
                    }

                    SettingsItemType.DeveloperOptions -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_tools_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_developer_button)
                        settingBackground.setOnClickListener { view ->
                            handleDualPanMainSettingsNav(R.id.nav_settings_developers_console, null, view)
                        }
                    }

                    SettingsItemType.About -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_info_circle_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_about_button)
                        settingBackground.setOnClickListener {
                            // Same split as What's New, with the test inverted. Single pane
                            // navigates, and dual pane shows AboutFragment as a dialog.
                            when {
                                !OSUtils.isDualPane(context) -> navController.navigateOrCatch(
                                    context,
                                    MainNavDirections.actionGlobalAboutFragment()
                                )
                                else -> (context as FragmentActivity?)
                                    ?.supportFragmentManager?.let { aboutPopup ->
                                        AboutFragment.newInstance(true).show(
                                            aboutPopup, "ABOUT_DIALOG_FRAGMENT"
                                        )
                                    }
                            }
                        }
                    }

                    // Help, Hunt Group and Settings use plain global navigation and have no
                    // dual-pane dialog variant.
                    SettingsItemType.Help -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_help_circle_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_help_button)
                        settingBackground.setOnClickListener {
                            navController.navigateOrCatch(context, MainNavDirections.actionGlobalUcHelpFragment())
                        }
                    }

                    SettingsItemType.HuntGroup -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_hunt_group_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_hunt_group_button)
                        settingBackground.setOnClickListener {
                            navController.navigateOrCatch(context, MainNavDirections.actionGlobalHuntGroupFragment())
                        }
                    }

                    SettingsItemType.Settings -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_settings_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_settings_button)
                        settingBackground.setOnClickListener { navController.navigateOrCatch(context, MainNavDirections.actionGlobalSettingsFragment()) }
                    }

                    // Sign-out first shows a confirmation dialog. Nothing happens until the
                    // positive button is pressed.
                    SettingsItemType.SignOut -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_sign_out_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_sign_out_button)
                        settingBackground.setOnClickListener {
                            signOutSubscriber(activity)
                        }
                    }

                    /* Settings Menu items */

                    SettingsItemType.General -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_settings_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_general_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_general, null, view) }
                    }

                    // Audio, Video and Calls all open nav_settings_calls, and the CallSettingType
                    // argument selects which section that screen shows.
                    SettingsItemType.Audio -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_speaker_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_audio_button)
                        settingBackground.setOnClickListener { view ->
                            val builder = CallSettingsFragmentArgs.Builder(CallSettingType.Audio).build()
                            handleDualPanMainSettingsNav(R.id.nav_settings_calls, builder.toBundle(), view)
                        }
                    }

                    SettingsItemType.Video -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_camera_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_video_button)
                        settingBackground.setOnClickListener { view ->
                            val builder = CallSettingsFragmentArgs.Builder(CallSettingType.Video).build()
                            handleDualPanMainSettingsNav(R.id.nav_settings_calls, builder.toBundle(), view)
                        }
                    }

                    SettingsItemType.Meetings -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_calendar_empty_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_meetings_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_meeting, null, view) }
                    }

                    SettingsItemType.Calls -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_handset_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_calls_button)
                        settingBackground.setOnClickListener { view ->
                            val builder = CallSettingsFragmentArgs.Builder(CallSettingType.Calling).build()
                            handleDualPanMainSettingsNav(R.id.nav_settings_calls, builder.toBundle(), view)
                        }
                    }

                    SettingsItemType.Notifications -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_alert_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_notification_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_notifications, null, view) }
                    }

                    SettingsItemType.Privacy -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_private_circle_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_privacy_button)
                        settingBackground.setOnClickListener { view -> handleDualPanMainSettingsNav(R.id.nav_settings_privacy, null, view) }
                    }

                    SettingsItemType.Profile -> {
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_contact_card_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_profile_button)

                        // Uses the profile LiveData's current value at tap time. A null profile or
                        // null contactId makes the tap do nothing.
                        settingBackground.setOnClickListener {
                            adapterProfileViewModel.getProfile().value?.contactId?.let {
                                navigateToContactCardFragment(it)
                            }
                        }
                    }

                    SettingsItemType.IntuneDiagnostics -> {
                        settingImage.setImageDrawable(
                            ImageUtils.getDrawable(
                                context, R.drawable.diagnostics_regular
                            )
                        )
                        settingBackground.contentDescription =
                            context.getString(R.string.drawer_settings_intune_button)
                        settingBackground.setOnClickListener {
                            MsintuneWebexUtils.showIntuneDiagnosticConsole(context)
                        }
                    }

                    // These types are routed to their own view types or are not meant for this
                    // row. If one reaches this holder, only an error is logged, and the label and
                    // reset state from above remain.
                    SettingsItemType.Unknown,
                    SettingsItemType.Appearance,
                    SettingsItemType.Advanced,
                    SettingsItemType.SiriShortcuts,
                    SettingsItemType.Avatar,
                    SettingsItemType.Calling,
                    SettingsItemType.CallingDisconnected,
                    SettingsItemType.CallQueue,
                    SettingsItemType.Availability,
                    SettingsItemType.CustomStatus -> TeamsLogger.error("FEEDBACK_TAG", null, "Unexpected item in nav drawer of type:" +
                        " ${settingItem.type}")

                    else -> {}
                }
            }
        }
        /**
         * Single pane navigates to the contact card. Dual pane shows ContactCardFragment as a
         * dialog with its second argument true.
         */
        private fun navigateToContactCardFragment(contactId: String) {
            if (!OSUtils.isDualPane(context))
                    navController.navigateOrCatch(context,
                        MainNavDirections.actionGlobalContactCardFragment(contactId))
            else {
                (context as FragmentActivity?)
                    ?.supportFragmentManager
                    ?.let { dialog ->
                        ContactCardFragment.newInstance(contactId, true)
                            .show(dialog, "CONTACT_CARD_DIALOG_FRAGMENT")
                    }
            }

        }
    }

    /**
     * Shows the call-queue row with the agent's ACD text as subtitle. The click sends queue
     * telemetry and then opens the call queues screen.
     */
    inner class CallQueuesMenuItemViewHolder(private val binding: ListItemSettingsWithSubtitleBinding) : BaseRecyclerViewHolder(binding.root) {
        private var callCenterStatusObserver: CallQueuesStatusCallback? = null
        override fun bind(item: SettingsItemBase) {
            val menuItem = item as StandardMenuItem
            with(binding) {
                settingLabel.setText(menuItem.settingItem.title)
                settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_queue_contact_regular))
                // Fills subtitle and content description from the view model's current state
                // during bind, before any observer callback has run.
                updateAgentACDState()
                settingBackground.setOnClickListener {
                    TeamsLogger.debug("BWC-CALL-CENTER:","Call queues menu item clicked")
                    nativeCallQueueViewModel.sendCallQueueTelemetry()
                    navController.navigateOrCatch(context, MainNavDirections.actionGlobalCallQueuesFragment())
                }
                // The previous observer is removed before a new CallQueuesStatusCallback is
                // registered, so a rebound holder keeps only one observer on callCenterStatus.
                callCenterStatusObserver?.let { nativeCallQueueViewModel.callCenterStatus.removeObserver(it) }
                callCenterStatusObserver = CallQueuesStatusCallback(this@CallQueuesMenuItemViewHolder).also {
                    nativeCallQueueViewModel.callCenterStatus.observe(adapterLifecycleOwner, it)
                }
            }
        }

        /**
         * Subtitle visibility uses isNotBlank while the description test uses isEmpty. For
         * example, an acdText of " " hides the subtitle but still selects the formatted
         * description containing that text.
         */
        fun updateAgentACDState() {
            binding.apply {
                subtitle.visibility = if (nativeCallQueueViewModel.getCallCenterAgentACDState().acdText.isNotBlank()) View.VISIBLE else View.GONE
                subtitle.text = nativeCallQueueViewModel.getCallCenterAgentACDState().acdText
                settingBackground.contentDescription =
                    if (subtitle.text.isEmpty()) context.getString(R.string.drawer_settings_call_queues_button)
                    else context.getString(R.string.drawer_call_queues_set_content_description, subtitle.text)
            }
        }
    }

    /**
     * The click opens one of three availability flows. Out of office shows DoNotDisturbDialog.
     * With busy presence enabled it opens the custom availability picker for the self contact, as
     * a dialog in dual pane or a screen otherwise. In all other cases it opens the Do Not Disturb
     * selector.
     */
    inner class AvailabilityMenuItemViewHolder(private val binding: ListItemSettingsWithSubtitleBinding) : BaseRecyclerViewHolder(
        binding.root) {
        private var availabilitySubtitleObserver: AvailabilitySubtitleUpdater? = null
        override fun bind(item: SettingsItemBase) {
            val menuItem = item as StandardMenuItem

            with(binding) {
                settingLabel.setText(menuItem.settingItem.title)
                settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_dnd_presence_regular))
                settingBackground.setOnClickListener {
                    if (adapterProfileViewModel.scfProfileViewModel.profile.presenceState == PresenceState.OutOfOffice) {
                        DoNotDisturbDialog.show(context)
                    } else if (mobileSettingsViewModel.isBusyPresenceEnabled()) {
                        val contactId = adapterAvatarViewModel.selfContactId.toString()
                        when {
                            OSUtils.isDualPane(context) -> {
                                (context as? FragmentActivity)
                                    ?.supportFragmentManager?.let { availabilityDialog ->
                                        CustomAvailabilityFragment.newDialogInstance(true, contactId).show(
                                            availabilityDialog, "CUSTOM_AVAILABILITY_DIALOG_FRAGMENT"
                                        )
                                    }
                            }
                            else -> {
                                navController.navigateOrCatch(context,
                                    MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(contactId))
                            }
                        }
                    } else {
                        navController.navigateOrCatch(context, MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(AvailabilityItemType.Dnd))
                    }
                }

                // Replaces any earlier AvailabilitySubtitleUpdater on the profile LiveData, so
                // rebinding does not add observers.
                availabilitySubtitleObserver?.let { adapterProfileViewModel.getProfile().removeObserver(it) }
                availabilitySubtitleObserver = AvailabilitySubtitleUpdater(binding).also {
                    adapterProfileViewModel.getProfile().observe(adapterLifecycleOwner, it)
                }
            }
        }
    }

    /**
     * Static separator row with nothing to bind.
     */
    inner class DividerLineItemViewHolder(binding: ListItemSettingsDividerLineBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            // nothing
        }
    }

    /**
     * Static spacer row with nothing to bind.
     */
    inner class DividerSpaceItemViewHolder(binding: ListItemSettingsDividerSpaceBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            // nothing
        }
    }

    /**
     * Binds a HuntGroupMenuItem. The subtitle shows huntGroupState and is hidden when that string
     * is empty. The diff callback compares huntGroupState, so a changed state rebinds this row.
     */
    inner class HuntGroupMenuItemViewHolder(private val binding: ListItemHuntGroupSettingsBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            val menuItem = item as HuntGroupMenuItem
            binding.apply {
                settingLabel.setText(menuItem.settingItem.title)
                settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_hunt_group_regular))
                settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_hunt_group_button)
                settingBackground.setOnClickListener { navController.navigateOrCatch(context, MainNavDirections.actionGlobalHuntGroupFragment()) }
                subtitle.text = menuItem.huntGroupState
                subtitle.visibility = if (menuItem.huntGroupState.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows a menu row with a phone-service indicator that is visible only while
     * menuItem.connected is false. Which indicator view is used depends on the row type and the
     * calling enhancement flag.
     */
    inner class WarningIconMenuItemViewHolder(private val binding: ListItemSettingsPhoneServiceMenuItemBinding) : BaseRecyclerViewHolder(
        binding.root) {
        override fun bind(item: SettingsItemBase) {
            val menuItem = item as WarningIconMenuItem
            binding.apply {
                settingLabel.setText(menuItem.settingItem.title)
                val disconnected = !menuItem.connected
                // The switch is on menuItem.item.type, while the label comes from
                // settingItem.title.
                when (menuItem.item.type) {
                    SettingsItemType.Settings -> {
                        // With the flag on, getItemViewType sends Settings to the standard row, so
                        // this branch sees Settings only with the flag off.
                        if (!isCallingSettingEnhancementEnabled) {
                            phoneServiceIndicator.visibility = if (disconnected) View.VISIBLE else View.GONE
                        }
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_settings_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_settings_button)
                        settingBackground.setOnClickListener { navController.navigateOrCatch(context, MainNavDirections.actionGlobalSettingsFragment()) }
                    }
                    SettingsItemType.Calls -> {
                        // With the flag off, getItemViewType sends Calls to the standard row, so
                        // this branch acts only with the flag on. Its click opens
                        // nav_settings_calling_settings.
                        if (isCallingSettingEnhancementEnabled) {
                            noPhoneServiceIndicator.visibility = if (disconnected) View.VISIBLE else View.GONE
                            settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_handset_regular))
                            settingBackground.contentDescription = context.getString(R.string.drawer_settings_calls_button)
                            settingBackground.setOnClickListener { view ->
                                handleDualPanMainSettingsNav(R.id.nav_settings_calling_settings, null, view)
                            }
                        }
                    }
                    SettingsItemType.Calling -> {
                        // Calling takes this view type in both flag states. Each state shows one
                        // indicator when disconnected and forces the other one hidden, so a
                        // recycled row never shows both.
                        if (isCallingSettingEnhancementEnabled) {
                            newPhoneServiceIndicator.visibility = if (disconnected) View.VISIBLE else View.GONE
                            phoneServiceIndicator.visibility = View.GONE
                        } else {
                            phoneServiceIndicator.visibility = if (disconnected) View.VISIBLE else View.GONE
                            newPhoneServiceIndicator.visibility = View.GONE
                        }
                        settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_audio_call_regular))
                        settingBackground.contentDescription = context.getString(R.string.drawer_settings_image_uc_calling_button)
                        settingBackground.setOnClickListener {
                            navController.navigateOrCatch(context, MainNavDirections.actionGlobalUcAccountPreferencesFragment())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the custom-status row. The click opens the status editor, as a dialog in dual pane or
     * a screen otherwise. A StatusSubtitleCallback on the profile keeps the subtitle current.
     */
    inner class StatusMenuItemViewHolder(private val binding: ListItemSettingsWithSubtitleBinding) : BaseRecyclerViewHolder(binding.root) {
        private var statusSubtitleObserver: StatusSubtitleCallback? = null
        override fun bind(item: SettingsItemBase) {
            val menuItem = item as StandardMenuItem

            binding.apply {
                settingLabel.setText(menuItem.settingItem.title)
                settingImage.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.ic_edit_regular))
                // Computed from whatever subtitle text the row holds at bind time.
                setContentDescription()
                settingBackground.setOnClickListener {
                    when {
                        OSUtils.isDualPane(context) -> {
                            (context as? FragmentActivity)
                                ?.supportFragmentManager?.let { availabilityDialog ->
                                    CustomStatusFragment.newDialogInstance()
                                        .show(availabilityDialog, "CUSTOM_STATUS_DIALOG_FRAGMENT")
                                }
                        }
                        else -> {
                            navController.navigateOrCatch(context, MainNavDirections.actionGlobalCustomStatusFragment())
                        }
                    }
                }

                // The old status observer is removed before a new one is registered. The callback
                // receives both the binding and this holder.
                statusSubtitleObserver?.let { adapterProfileViewModel.getProfile().removeObserver(it) }
                statusSubtitleObserver = StatusSubtitleCallback(binding, this@StatusMenuItemViewHolder).also {
                    adapterProfileViewModel.getProfile().observe(adapterLifecycleOwner, it)
                }
            }
        }

        /**
         * An empty subtitle gives the generic custom-status description. Otherwise the subtitle
         * text is put into the formatted description string.
         */
        fun setContentDescription() {
            with(binding) {
                settingBackground.contentDescription =
                    if (subtitle.text.isEmpty()) context.getString(R.string.drawer_settings_custom_status_button)
                    else context.getString(R.string.drawer_custom_status_set_content_description, subtitle.text)
            }
        }
    }

    /**
     * Declared inner so that every holder can reach the adapter's view models, navController and
     * helpers. bind is the only contract onBindViewHolder relies on.
     */
    abstract inner class BaseRecyclerViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: SettingsItemBase)
    }

    /**
     * Runs each time a submitted list is committed. Re-reading the flag here means a change to the
     * setting takes effect with the next submitted list.
     */
    override fun onCurrentListChanged(previousList: MutableList<SettingsItemBase>, currentList: MutableList<SettingsItemBase>) {
        isCallingSettingEnhancementEnabled = mobileSettingsViewModel.isCallingSettingEnhancementEnabled()
        super.onCurrentListChanged(previousList, currentList)
    }

    /**
     * Row identity is the setting type for standard menu items and the runtime class for all other
     * items. For example, two DividerLineItem instances count as the same row.
     */
    private class SettingsListDiffCallback : DiffUtil.ItemCallback<SettingsItemBase>() {

        override fun areItemsTheSame(oldItem: SettingsItemBase, newItem: SettingsItemBase): Boolean {
            return when {
                oldItem is StandardMenuItem && newItem is StandardMenuItem -> oldItem.settingItem.type == newItem.settingItem.type
                else -> oldItem.javaClass == newItem.javaClass
            }
        }

        /**
         * Branches are checked in order, and a pair that matches an earlier branch never reaches a
         * later one. Warning rows also compare connected, and hunt-group rows also compare
         * huntGroupState. Any other same-class pair counts as unchanged.
         */
        override fun areContentsTheSame(oldItem: SettingsItemBase, newItem: SettingsItemBase): Boolean {
            return when {
                // For example, a Calling row whose connected value goes from true to false is
                // reported as changed, so it is rebound and the indicator appears.
                oldItem is WarningIconMenuItem && newItem is WarningIconMenuItem ->
                    (oldItem.settingItem.type == newItem.settingItem.type &&
                            oldItem.settingItem.title == newItem.settingItem.title &&
                            oldItem.connected == newItem.connected)
                oldItem is HuntGroupMenuItem && newItem is HuntGroupMenuItem ->
                    (oldItem.settingItem.type == newItem.settingItem.type &&
                            oldItem.settingItem.title == newItem.settingItem.title &&
                            oldItem.huntGroupState == newItem.huntGroupState)
                oldItem is StandardMenuItem && newItem is StandardMenuItem -> oldItem.settingItem.type == newItem.settingItem.type &&
                        oldItem.settingItem.title == newItem.settingItem.title
                else -> oldItem.javaClass == newItem.javaClass
            }
        }
    }

    /**
     * Resolves the FragmentActivity that owns the clicked view and shows destinationId with data
     * in its master-detail layout, passing R.id.teamsLogoScreenFragment as the third argument.
     * Callers here pass null or an explicit bundle.
     */
    fun handleDualPanMainSettingsNav(
        destinationId: Int,
        data: Bundle? = bundleOf(),
        view: View
    ) {
        ViewUtils.getFragmentActivity(view).displayMasterDetailLayout(
            destinationId, data, R.id.teamsLogoScreenFragment)
    }

    /**
     * Cancel only closes the dialog. Confirming stops ultrasonic proximity when it is enabled,
     * then signs out only if activity is a TeamsActivity.
     */
    private fun signOutSubscriber(activity : Activity) {
        val alertDialogBuilder: WebexAlertDialog.Builder =
            WebexAlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.sign_out_webex_teams)
            .setMessage(R.string.confirm_sign_out_and_close_app)
        alertDialogBuilder.setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int -> }
        alertDialogBuilder.setPositiveButton(R.string.sign_out) { _: DialogInterface?, _: Int ->
            if (pairingManager.isProximityEnabled()) {
                pairingManager.stopProximityUltrasonic()
            }

            TeamsLogger.debug("Onboarding", "Signing out!")
            (activity as? TeamsActivity)?.signOut()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * A new feedback id is generated on every call. When neither the Teams-space nor the email
     * option is offered, the chosen flow starts directly. Otherwise a bottom sheet is shown whose
     * send-feedback action re-reads isReportAnIssueEnabled at tap time.
     */
    private fun showSubmitFeedbackBottomMenuDialog(lifecycleOwner: LifecycleOwner) {
        val feedbackId = FeedbackId.newFeedbackId()

        if (!mobileSettingsViewModel.offerFeedbackViaTeamsSpace &&
            !mobileSettingsViewModel.offerFeedbackViaEmail) {
            if (mobileSettingsViewModel.isReportAnIssueEnabled()) {
                startReportAnIssue()
            } else {
                requestFeedbackSupportUrlbyVM(feedbackId)
            }
        } else {
            FeedbackBottomSheetDialog(
                reportAnIssueEnabled = mobileSettingsViewModel.isReportAnIssueEnabled(),
                context = context,
                logFilePrint = logcatPrint,
                openSendFeedback = {
                    if (mobileSettingsViewModel.isReportAnIssueEnabled()) startReportAnIssue() else requestFeedbackSupportUrlbyVM(feedbackId)
                }, lifeCycleOwner = lifecycleOwner
            ).show()
        }
    }

    /**
     * The system-info log is generated before the feedback screen opens, so that screen can use
     * it. Dual pane shows the screen as a dialog through a TeamsActivity fragment manager.
     */
    private fun startReportAnIssue() {
        logcatPrint.generateSysInfoLog(context, feedbackViewModel, settings, coreFramework)
        if (OSUtils.isDualPane(context)) {
            (activity as? TeamsActivity)?.supportFragmentManager?.let { popupFragmentManager ->
                SendFeedbackNativeScreenFragment
                    .newInstance(true)
                    .show(popupFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
            }
        } else {
            navController.navigateOrCatch(R.id.action_global_to_sendFeedbackNativeScreenFragment, null)
        }
    }

    /**
     * The success callback acts only when the returned URL type is DeskDotCom, and any other type
     * is silently ignored. Upload callbacks receive the feedback id and the upload start time in
     * milliseconds. URL load failures go to FeedbackUrlLoadFailureCallback.
     */
    private fun requestFeedbackSupportUrlbyVM(feedbackId: String) {
        feedbackViewModel.getFeedbackUrl(feedbackId, WebSupport.getWebSupportedLanguage(),
            {
                urlType: UrlType, _: String? ->
                if (urlType == UrlType.DeskDotCom) {
                    TeamsLogger.debug("FEEDBACK_TAG", "Successfully get feedback Url from Server.")
                    TeamsLogger.debug("WebexTeams", "Start uploading logs")
                    val startUpload = System.currentTimeMillis()
                    FeedbackHelper.uploadLog(activity, feedbackId, FeedbackUploadSuccessCallback(feedbackId, startUpload),
                        FeedbackUploadFailureCallback(this, feedbackId, startUpload))
                }
            },
            FeedbackUrlLoadFailureCallback(feedbackId, this))
    }

    /**
     * Makes the edit icon visible. Tapping it shows the cursor and tints the field background
     * blue_50 to signal editing.
     */
    private fun editTextUserNameAddEditOptionAndListeners(
        binding: ListItemSettingsAvatarDisplayBinding,
        activity: Activity
    ) = with(binding) {
        navDrawerProfileNameEditIcon.visibility = View.VISIBLE
        navDrawerProfileNameEditIcon.setOnClickListener {
            navDrawerProfileNameEditText.isCursorVisible = true
            ResourceUtils.setColorFilter(
                navDrawerProfileNameEditText.background,
                ContextCompat.getColor(activity.applicationContext, R.color.blue_50))
        }

        navDrawerProfileNameEditText.setOnKeyListener { _, i, keyEvent ->
            return@setOnKeyListener when {
                // Only key-up events are acted on. Down events return false, so they go on to
                // normal handling.
                keyEvent.action != KeyEvent.ACTION_UP -> false
                // Enter without Shift saves the trimmed-nothing raw text as the display name, ends
                // editing and consumes the event. Shift+Enter and other keys return false.
                i == KeyEvent.KEYCODE_ENTER && !keyEvent.isShiftPressed -> {
                    adapterProfileViewModel.setSelfDisplayName(navDrawerProfileNameEditText.text.toString())
                    clearEditTextUserNameTypeActions(binding, activity)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Ends a name edit by hiding the keyboard and cursor and tinting the background transparent in
     * SRC_IN mode. Used on bind, after saving and on drawer close.
     */
    private fun clearEditTextUserNameTypeActions(
        binding: ListItemSettingsAvatarDisplayBinding,
        activity: Activity
    ) = with(binding) {
        hideSoftKeyboard(binding, activity)
        navDrawerProfileNameEditText.isCursorVisible = false
        ResourceUtils.setColorFilter(
            navDrawerProfileNameEditText.background,
            ContextCompat.getColor(activity.applicationContext, R.color.transparent),
            ResourceUtils.Companion.Mode.SRC_IN
        )
    }

    private fun hideSoftKeyboard(
        binding: ListItemSettingsAvatarDisplayBinding,
        activity: Activity
    ) {
        // The keyboard is hidden twice: once through the input method manager using the name
        // field's window token, and then through UIUtils for the whole activity.
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.navDrawerProfileNameEditText.windowToken, 0)
        UIUtils.hideSoftKeyboard(activity)
    }

    /**
     * Navigates only when the current destination resolves resId as an action. A null current
     * destination or an unknown action does nothing, instead of letting navigate throw.
     */
    private fun navigateSafe(navController: NavController, resId: Int) {
        navController.currentDestination?.getAction(resId)?.let {
            navController.navigate(resId)
        }
    }

    /**
     * Starts the community URL request, then registers one-shot observers for the URL and the
     * success flag.
     */
    private fun openWebexCommunityLink() {
        TeamsLogger.debug("Settings", "openWebexCommunityLink() called")
        mobileSettingsViewModel.requestJoinWebexCommunityUrl()
        handleWebexCommunityLink(activity, adapterLifecycleOwner)
    }

    private fun handleWebexCommunityLink(activity: Activity, lifecycleOwner: LifecycleOwner) {
        TeamsLogger.debug(
            "Settings",
            "handleWebexCommunityLink() called with: activity = $activity, lifecycleOwner = $lifecycleOwner"
        )
        // The URL observer and the success-flag observer each fire once and then detach.
        mobileSettingsViewModel.joinWebexCommunityUrl.observeOnce(lifecycleOwner, WebexCommunityLinkObserver(activity))

        mobileSettingsViewModel.isJoinWebexCommunityUrlSuccessful.observeOnce(
            lifecycleOwner,
            object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    TeamsLogger.debug("Settings", "isJoinWebexCommunityUrlSuccessful changed with value = $t")
                    // Any value other than true, including null, shows the failure toast.
                    if (t != true) {
                        Toaster.showShort(context, R.string.failed_to_get_webex_community_url)
                    }
                }
            })
    }

    private fun sendCallLogs(activity: Activity) {
        FeedbackHelper.sendCallLogs(activity, logcatPrint)
    }

    /**
     * Each tap gets a new feedback id. FeedbackHelper.fileUploadInProgress is shared process-wide
     * and guards against parallel uploads.
     */
    private fun sendLogs(activity: Activity, binding: ListItemSettingsStandardMenuItemBinding) {
        val feedbackId = FeedbackId.newFeedbackId()

        binding.progressBar.visibility = View.VISIBLE
        // The enabled state is computed before the flag is set. For example, on a first tap the
        // flag is false, so the row stays enabled, the flag becomes true and the upload starts. On
        // a second tap the flag is true, so the row is disabled and the method returns.
        binding.settingBackground.isEnabled = !FeedbackHelper.fileUploadInProgress
        if (FeedbackHelper.fileUploadInProgress) {
            return
        }

        // Set before the upload starts so any tap in the meantime returns early. Nothing in this
        // method sets it back to false.
        FeedbackHelper.fileUploadInProgress = true
        FeedbackHelper.sendTelemetryReport("mobile_android_feedback_diag", "user", "attempt_send",
            "control_hub", null, feedbackId)
        // Both callbacks receive the activity, the id, the row binding and this adapter, so either
        // outcome can update the row.
        FeedbackHelper.uploadLog(context, feedbackId, SendLogsSuccessCallback(activity, feedbackId, binding, this),
            SendLogsFailureCallback(activity, feedbackId, binding, this))
    }
}
