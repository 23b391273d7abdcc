/*
 * Shows a screen where the user edits their own display name and profile picture, either inline or
 * as a dialog. The profile LiveData from ProfileViewModel feeds onProfileChange, which fills the
 * name field, sets its editability and refreshes the check-mark menu item. Each text change runs
 * wereChangesMade again, and that result drives both the check mark and the discard prompt on back
 * or up. Tapping confirm sets pendingProfileChange and asks the view model to save. The next
 * profile emission then shows a toast and navigates back, while a failure event shows a blocking
 * alert instead. The avatar is observed separately, and deleting it goes through a confirmation
 * dialog.
 */
package com.daltadex.teams.ui.contactcard

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.intune.mam.client.app.MAMDialog
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentEditProfileBinding
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

class EditProfileFragment : BaseFragment() {

    companion object {
        const val PARTICIPANT_ID = "participantId"
        const val EDIT_DISPLAY_NAME = "editDisplayName"
        const val DIALOG_TAG = "EDIT_PROFILE_DIALOG_FRAGMENT"
        /**
         * The dialog flag is stored under a literal key that onCreateView reads back, so the two
         * strings must stay identical.
         */
        fun newInstance(participantId: String, showDialog: Boolean): EditProfileFragment {
            val bundle = Bundle().also {
                it.putString(PARTICIPANT_ID, participantId)
                it.putBoolean("showFragmentAsDialog", showDialog)
            }
            return EditProfileFragment().also { it.arguments = bundle }
        }
    }

    /**
     * Assigned in onCreateView; onSaveInstanceState checks isInitialized because state can be
     * saved before any view exists.
     */
    internal lateinit var binding: FragmentEditProfileBinding
    /**
     * Latest profile from the view model; it stays null until the first emission, and methods that
     * depend on it return early or report no changes.
     */
    internal var profile: Profile? = null

    /**
     * Name text saved across recreation; onProfileChange shows it in place of the profile's name
     * once, then clears it.
     */
    private var initialDisplayName: String? = null
    private var showAsDialog: Boolean = false
    private var checkMarkMenuItem: MenuItem? = null
    /**
     * Set when confirm is tapped so the next profile emission counts as a successful save; the
     * failure dialog clears it.
     */
    private var pendingProfileChange: Boolean = false
    private val avatarViewModel: AvatarViewModel by inject()
    private val profileViewModel: ProfileViewModel by inject()

    internal lateinit var liveAvatar: LiveData<Avatar>

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.clear()
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
            // The check mark starts disabled; setupMenu enables it only once a profile is loaded
            // and the name differs.
            checkMarkMenuItem = menu.findItem(R.id.assign_confirm)
            checkMarkMenuItem?.isEnabled = false
            setupMenu()
        }

        // Confirm consumes the click even when the name is not editable; the save request is sent
        // only in the editable case.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.assign_confirm -> true.also {
                if (profile?.isDisplayNameEditable == true) {
                    pendingProfileChange = true
                    profileViewModel.setSelfDisplayName(binding.displayName.text.toString())
                }
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialDisplayName = savedInstanceState?.getString(EDIT_DISPLAY_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false).also {
            // Binding expressions observe LiveData such as the avatar, so they need the view's
            // lifecycle owner.
            it.lifecycleOwner = viewLifecycleOwner
        }

        // Comparing with true treats missing arguments as inline mode.
        showAsDialog = arguments?.getBoolean("showFragmentAsDialog") == true

        val rootView = binding.root.also {
            injectToolbar(inflater, it)
        }
        getToolbarBinding().toolbar.title = getString(R.string.edit_profile)
        AccessibilityUtil.announceForAccessibilityCompat(getToolbarBinding().root, R.string.edit_profile)

        if (showAsDialog) {
            getToolbarBinding().toolbar.setBackgroundResource(R.color.teams_background_ldt)
            binding.editProfileLayout.setBackgroundResource(R.color.teams_background_ldt)
        }

        profileViewModel.getProfile().observe(viewLifecycleOwner) { newProfile -> onProfileChange(newProfile) }
        // This sets the initial visibility of the delete button from the avatar view; the avatar
        // observer in onViewCreated updates it later.
        if (binding.selfAvatarImg.doesAvatarExist()) {
            binding.deletePicButton.visibility = View.VISIBLE
        }

        // Enabled on the view model before failures are observed below.
        profileViewModel.isSubscribeToFailureEvents = true
        profileViewModel.getFailure().observe(viewLifecycleOwner) { failure ->
            showFailureAlertDialog(failure.title, failure.desc)
        }

        // Returns the wrapper that contains the injected toolbar, not just the inflated layout.
        return getViewWithTeamsToolbar()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // In dialog mode the system back press is routed to handleBackPressed with a null
        // callback, so the discard prompt also applies there.
        return object : MAMDialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java", ReplaceWith("handleBackPressed(null)"))
            override fun onBackPressed() {
                handleBackPressed(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walks the whole hierarchy, toolbar included, so that touching outside the editor hides
        // the keyboard.
        hideKeyboardOutsideEditor(getViewWithTeamsToolbar())
        liveAvatar = avatarViewModel.getSelfContactAvatar(ImageSize.Large)
        liveAvatar.observe(
            viewLifecycleOwner,
            {
                binding.setAvatar(liveAvatar)
                // The button's visibility changes here only when the avatar is editable; with no
                // profile or a non-editable avatar it is left as it was.
                if (profile?.isAvatarEditable == true) {
                    binding.deletePicButton.visibility = if (it.image == null) View.GONE else View.VISIBLE
                }
            }
        )

        binding.changePicButton.setOnClickListener {
            val activity = activity
            if (activity is TeamsActivity) {
                // With all avatar permissions granted the camera opens at once; otherwise it opens
                // after the request, provided any of the requested permissions was granted.
                if (activity.permissionsHelperV2.hasAllPermissions(PermissionRequest.AVATAR)) {
                    activity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
                } else {
                    activity.requestUserPermissions(
                        PermissionRequest.AVATAR,
                        R.string.avatar_permissions_rationale,
                        R.string.avatar_permissions_denied
                    ) { requestCode, _ ->
                        if (activity.permissionsHelperV2.hasAnyOfPermissions(requestCode)) {
                            activity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
                        }
                    }
                }
            }

            // The dialog closes right after the camera or permission flow is started, without
            // waiting for its outcome.
            if (showAsDialog) {
                dismiss()
            }
        }
        // Deletion only happens through okAction, after the user confirms in the alert.
        binding.deletePicButton.setOnClickListener {
            val messageBoxAlert = MessageBoxAlert().apply {
                title = getString(R.string.delete_picture_title)
                message = getString(R.string.delete_picture_msg)
                okButtonLabel = getString(R.string.delete)
                cancelButtonLabel = getString(R.string.cancel)
                messageAlertType = MessageAlertType.OkCancel
                messageOKButtonType = MessageOKButtonType.StepAwayOffAlert
            }

            showAlertMessageDialog(
                messageBoxAlert,
                okAction = { deleteAvatar() },
                dialogStyle = R.style.WebexAlertDialogUpdated
            )
        }

        binding.displayName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Moves the cursor to the end of the name on focus, so typing appends instead of
                // landing at position zero.
                binding.displayName.setSelection(binding.displayName.text.length)
            } else {
                UIUtils.hideSoftKeyboard(requireActivity())
            }
        }
        // Each edit recomputes the end icon and whether saving is possible.
        binding.displayName.doAfterTextChanged {
            updateEndIcon()
            setupMenu()
        }
        // The menu is tied to the view lifecycle and shown only while it is RESUMED, so it goes
        // away with the view.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreate and reads the same bundle, so the saved name is set again before the
        // first profile emission.
        savedInstanceState?.let { initialDisplayName = it.getString(EDIT_DISPLAY_NAME) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (this::binding.isInitialized) {
            outState.putString(EDIT_DISPLAY_NAME, binding.displayName.text.toString())
        }
        super.onSaveInstanceState(outState)
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true)
        .withNavigateUp(true)
        .withShowNavigationIcon(true)
        .withShowTitle(true)
        .withPaddingStart(0)
        .build()

    /**
     * Asks before leaving only when an unsaved name change exists.
     */
    override fun handleNavigateUp() {
        UIUtils.hideSoftKeyboard(requireActivity())
        if (wereChangesMade()) {
            showDiscardAlertDialog()
        } else {
            goBack()
        }
    }

    /**
     * Enabling the callback keeps the back press intercepted while the discard dialog is open;
     * disabling it lets the next back press go through normally.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        UIUtils.hideSoftKeyboard(requireActivity())
        if (wereChangesMade()) {
            callback?.isEnabled = true
            showDiscardAlertDialog()
        } else {
            callback?.isEnabled = false
            goBack()
        }
    }

    /**
     * Updates the view model and the avatar view at once, without waiting for a new avatar
     * emission.
     */
    internal fun deleteAvatar() {
        profileViewModel.deleteSelfAvatar()
        binding.selfAvatarImg.deleteAvatar()
        binding.deletePicButton.visibility = View.GONE
    }

    /**
     * The pending check runs before the profile is replaced. For example, if the user changes
     * "Ann" to "Ana" and taps confirm, the next emission shows the toast, navigates back and still
     * refreshes the fields.
     */
    private fun onProfileChange(newProfile: Profile) {
        if (pendingProfileChange) {
            pendingProfileChange = false
            Toaster.showLong(context, getString(R.string.profile_saved))
            goBack()
        }
        profile = newProfile
        // A restored name wins over the profile's name only on the first emission after
        // recreation.
        binding.name = initialDisplayName ?: newProfile.displayName
        initialDisplayName = null
        setupEditText()
        updateButton()
        setupMenu()
    }

    private fun goBack() {
        // A detached fragment has nowhere to navigate, so nothing happens.
        if (isDetached) return
        // Only a dialog shown in dual pane closes itself and reopens the contact card dialog for
        // the profile's contactId; every other case uses normal back navigation.
        if (!OSUtils.isDualPane(context) || !showAsDialog) {
            handleBackNavigation()
        } else {
            dismiss()
            (context as FragmentActivity?)
                ?.supportFragmentManager
                ?.let { fragmentManager ->
                    (profile
                        ?.run { ContactCardFragment.newInstance(contactId, true) })
                        ?.show(fragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
                }
        }
        // Runs on both paths.
        resetNavBar()
    }

    /**
     * Discard leaves without saving; cancel keeps the user on the screen.
     */
    private fun showDiscardAlertDialog() {
        requireActivity().runOnUiThread {
            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(true)
                .setTitle(R.string.edit_profile_discard_changes)
                .setMessage(R.string.edit_profile_discard_changes_info)
                .setPositiveButton(R.string.discard_positive_title) { _, _ ->
                    goBack()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        }
    }

    private fun showFailureAlertDialog(title: String, message: String) {
        requireActivity().runOnUiThread {
            // Cleared first so a later profile emission is not taken as a successful save.
            pendingProfileChange = false
            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    goBack()
                }
                .create()
                .show()
        }
    }

    /**
     * Only when the avatar flag is explicitly false does the change-picture listener get replaced
     * by an explanatory alert; with a null profile the listener stays as it is.
     */
    private fun updateButton() {
        if (profile?.isAvatarEditable == false) {
            binding.changePicButton.setOnClickListener {
                requireActivity().runOnUiThread {
                    WebexAlertDialog.Builder(requireActivity())
                        .setCancelable(false)
                        .setTitle(R.string.edit_profile_avatar_image)
                        .setMessage(R.string.edit_profile_avatar_non_editable_info)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * For an editable name the clear icon shows only while the text is not blank. Otherwise,
     * including when no profile is loaded, a help icon opens an explanation dialog.
     */
    private fun updateEndIcon() {
        if (profile?.isDisplayNameEditable == true) {
            if (binding.displayName.text.toString().isNotEmptyOrBlank()) {
                binding.displayName.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
                binding.displayName.setEndIconVisible(true)
            } else {
                binding.displayName.setEndIconVisible(false)
            }
        } else {
            binding.displayName.run {
                setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                setEndIconDrawable(R.drawable.ic_help_circle_regular)
                setEndIconOnClickListener {
                    requireActivity().runOnUiThread {
                        WebexAlertDialog.Builder(requireActivity())
                            .setCancelable(false)
                            .setTitle(R.string.edit_profile_display_name)
                            .setMessage(R.string.edit_profile_name_non_editable_info)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    private fun setupEditText() {
        // Nothing is configured until a profile exists.
        val profile = profile ?: return
        binding.displayName.isEnabled = profile.isDisplayNameEditable
        binding.displayName.setEditTextColor(
            ResourceUtils.getAttrColor(
                requireContext(),
                if (profile.isDisplayNameEditable) {
                    R.attr.profile_edit_name_text_color_enabled
                } else {
                    R.attr.profile_edit_name_text_color_disabled
                }
            )
        )
        // Plain text for a person's name, with no suggestions and an initial capital.
        binding.displayName.setInputType(InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    }

    private fun setupMenu() {
        // Before any profile arrives the item keeps its disabled state from onCreateMenu.
        if (profile != null) {
            checkMarkMenuItem?.isEnabled = wereChangesMade()
        }
    }

    /**
     * Only the name counts as a change; the avatar is saved through its own flows. For example,
     * profile "Ann" with field "Ann " gives true because nothing is trimmed, while "   " gives
     * false, so a blank name can neither be saved nor trigger the discard prompt.
     */
    private fun wereChangesMade(): Boolean {
        var result = false
        val profile = profile ?: return result
        val newName = binding.displayName.text.toString()
        if (profile.isDisplayNameEditable && newName.isNotEmptyOrBlank()) {
            result = (newName != profile.displayName)
        }
        return result
    }

    fun hideKeyboardOutsideEditor(rootView: View) {
        // The editor itself is skipped so that tapping it does not hide the keyboard it needs.
        if (rootView !is CustomContactEditText) {
            rootView.setOnTouchListener { _, _ ->
                UIUtils.hideSoftKeyboard(requireContext(), rootView)
                // Returning false leaves the touch unconsumed, so the views still handle it as
                // usual.
                false
            }
        }

        // For a layout container, recurse into its children to cover the nested hierarchy
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                hideKeyboardOutsideEditor(rootView.getChildAt(i))
            }
        }
    }
}
