/*
 * Runs the screen for creating a custom contact or editing an existing one. The form is filled
 * from the stored contact, from defaults, or from the saved instance state, and fields are
 * disabled or hidden when the contact is not fully editable. Avatar changes all pass through one
 * cached temp JPEG: the picked image is copied into it, or the camera writes to it, and then a
 * crop activity overwrites it. avatarData records the outcome for saving. Saving runs in order:
 * the confirm menu item, validation, a progress dialog, an optional email check answered through
 * emailExistOnCI, then createOrUpdateCustomContact, and finally the customContactSaved observer,
 * which either finishes the activity or dismisses the dialog.
 */
package com.daltadex.teams.ui.contacts

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CustomAddress
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.CustomContactInfoType
import com.daltadex.scf.commonhead.models.CustomGroup
import com.daltadex.scf.commonhead.models.CustomPhone
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.GlideApp
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentEditCustomContactBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.messages.BaseMessagesFragment
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditCustomContactFragment : BaseFragment() {

    companion object {
        /**
         * Bundle keys written by onSaveInstanceState and read back in onViewCreated.
         * PROGRESS_DIALOG_TAG lets each later callback find the progress dialog shown on confirm
         * and dismiss it.
         */
        const val SAVED_CUSTOM_CONTACT_STATE = "SAVED_CUSTOM_CONTACT_STATE"
        const val CHOSEN_PHOTO_PATH = "chosen_photo_path"
        const val IS_AVATAR_DELETED = "is_avatar_deleted"
        const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
    }

    private val customContactViewModel by viewModel<CustomContactViewModel>()

    private val avatarViewModel by inject<AvatarViewModel>()

    private val contactActionViewModel by viewModel<ContactActionViewModel>()

    /**
     * Holds the avatar LiveData of an existing contact. It is observed with viewLifecycleOwner, so
     * updates stop when the view is destroyed.
     */
    private var liveAvatar: LiveData<Avatar>? = null

    /**
     * One cache file is shared by pick, capture and crop, so each new photo overwrites the last.
     * The `!!` throws if getTmpFile returns null, and the lazy init needs an attached context.
     */
    private val tempStorageFile by lazy {
        FileUtils.getTmpFile(FileUtils.getCacheDir(requireContext()), BaseMessagesFragment.TMP_FILE_NAME, ".jpg")!!
    }

    /**
     * A FileProvider content URI for the temp file. It is handed to the camera and crop
     * activities, which cannot be given a raw file path.
     */
    private val tempStorageFileUri by lazy {
        FileProvider.getUriForFile(
            requireContext(),
            FileUtils.getFileProviderAuthority(requireContext()),
            tempStorageFile
        )
    }

    private lateinit var binding: FragmentEditCustomContactBinding

    /**
     * An empty string when the argument is missing. onViewCreated treats an empty contactId as
     * creating a new contact.
     */
    private val contactId: String by lazy { requireArguments().getString("contact_id") ?: "" }

    private val isEditMode: Boolean by lazy { requireArguments().getBoolean("is_edit_contact") }

    private val phoneNumber: String by lazy { requireArguments().getString("phone_number") ?: "" }

    /**
     * Collects the avatar choice (new file path, existing image, or cleared) that is passed to the
     * view model when the contact is created or updated.
     */
    private val avatarData = CustomContactViewModel.AvatarData()

    /**
     * Once this is true, edits to the first or last name no longer rewrite the display name. It
     * lives only in this fragment instance and is not put in the saved state.
     */
    private var displayNameChangedManually = false

    /**
     * New contacts are always fully editable, while edit mode asks the view model. Because the
     * value is lazy, it is computed once and reused by every later call.
     */
    private val isAllFieldEditable: Boolean by lazy {
        if (isEditMode) {
            customContactViewModel.isAllFieldEditable(contactId)
        } else {
            true
        }
    }

    /**
     * On success, copies the picked image into the temp file, replacing any earlier photo, and
     * then starts the crop. A cancelled pick or a result with no data leaves everything unchanged.
     */
    private val choosePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    FileUtils.copy(requireContext(), it, Uri.fromFile(tempStorageFile), false)
                    performCrop()
                }
            }
        }

    /**
     * TakePicture writes to the URI given to launch and reports true only when a photo was saved.
     * Only then does the crop run on that file.
     */
    private val takePhotoResultLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            performCrop()
        }
    }

    /**
     * Reads GroupInfo with the getParcelableExtra overload that matches the API level. A missing
     * extra becomes an empty list, which sets an empty label and an empty tag. That tag is what
     * getCustomContact later saves as customGroups.
     */
    private val assignGroupResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val groupInfo = result.data?.let {
                    if (hasAndroid13()) {
                        it.getParcelableExtra("to_group", GroupInfo::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("to_group") as? GroupInfo
                    }
                }
                covertGroupInfo(groupInfo).apply {
                    binding.pickGroup.tag = this
                    binding.groupName.text = getGroupsDisplayName(this)
                }
            }
        }

    /**
     * The crop writes back to the same path, so the signature is keyed on lastModified to stop
     * Glide from showing a cached bitmap of the old file. The image is cleared and path is set, so
     * avatarData now points only at the new file.
     */
    private val cropAvatarResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                GlideApp.with(this)
                    .load(tempStorageFile)
                    .signature(ObjectKey(tempStorageFile.lastModified()))
                    .into(binding.newAvatar)

                binding.avatarEditMask.visibility = View.VISIBLE
                avatarData.image = null
                avatarData.path = tempStorageFile.absolutePath
                binding.newAvatar.visibility = View.VISIBLE
                binding.contactAvatar.visibility = View.GONE
                binding.newAvatar.contentDescription = resources.getString(R.string.avatar_set_accessibility)
            }
        }

    /**
     * Registered in onViewCreated against the view lifecycle, so the confirm item only appears
     * while the fragment is resumed.
     */
    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.assign_confirm) {
                // Each failing check overwrites errorMessage, so the toast shows the last failure
                // in the order email, then phone, then display name. For example, an invalid email
                // together with a blank display name marks both fields but toasts only that the
                // display name is required.
                var errorMessage: Int? = null
                // The email is only checked when the field is enabled and not empty. On a contact
                // that is not fully editable the email field is disabled, so this check is
                // skipped.
                if (binding.email.isEnabled &&
                    binding.email.text.isNotEmpty() &&
                    !Patterns.EMAIL_ADDRESS.matcher(binding.email.text).matches()
                ) {
                    binding.email.error = getString(R.string.email_not_valid)
                    errorMessage = R.string.email_not_valid
                }
                // validPhoneNumber only returns a result here and sets no error text on this
                // screen.
                if (!validPhoneNumber()) {
                    errorMessage = R.string.sip_not_valid
                }

                if (binding.displayName.isEnabled &&
                    binding.displayName.text.isNullOrBlank()
                ) {
                    binding.displayName.error = getString(R.string.display_name_is_required)
                    errorMessage = R.string.display_name_is_required
                }

                if (errorMessage != null) {
                    Toaster.showLong(requireContext(), errorMessage)
                } else {
                    // Shown before any asynchronous work starts. It is dismissed by the observers
                    // on failure or on an existing email, or by createOrUpdateCustomContact when
                    // the contact limit is reached. On success the activity finishes instead.
                    TransparentProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
                    // An email that is enabled and not empty is first checked by the view model,
                    // and the emailExistOnCI observer continues the save only when the answer is
                    // false. A disabled email is saved without the check.
                    if (binding.email.text.isNotEmpty()) {
                        if (binding.email.isEnabled) {
                            customContactViewModel.checkUserInfoExistsOnCIOrBelongToCustomContact(
                                customContactId = contactId,
                                infoType = CustomContactInfoType.EmailType,
                                infoString = binding.email.text.toString()
                            )
                        } else {
                            createOrUpdateCustomContact()
                        }
                    } else {
                        createOrUpdateCustomContact()
                    }
                }
                // Consumes only the confirm item and returns false for every other item so it can
                // be handled elsewhere.
                return true
            }
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditCustomContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap appends an empty row. The rows are read back in container order by
        // getPhoneNumbers and validPhoneNumber.
        binding.addPhoneNumber.setOnClickListener {
            val phoneNumberLayout = PhoneNumberLayout(context)
            binding.phoneNumbers.addView(phoneNumberLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        binding.pickGroup.setOnClickListener {
            requestPickupGroup()
        }
        // The group can only be picked when creating a contact. In edit mode it stays as
        // applyCustomContact set it, and the arrow is hidden.
        binding.pickGroup.isEnabled = !isEditMode
        binding.pickGroupArrow.visibility = if (!isEditMode) View.VISIBLE else View.GONE

        // Builds the display name from both trimmed names joined by one space and then trimmed
        // again. For example, first " Ann " and last "" gives "Ann".
        binding.firstName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                binding.displayName.setText("${binding.firstName.text.trim()} ${binding.lastName.text.trim()}".trim())
            }
        }

        binding.lastName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                binding.displayName.setText("${binding.firstName.text.trim()} ${binding.lastName.text.trim()}".trim())
            }
        }

        // When the name listeners set the display name, the text equals the composed value and the
        // flag stays false. Typing "Annie" while the names are "Ann" and "Lee" makes the values
        // differ, so later name edits leave the display name alone.
        binding.displayName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                val displayName = binding.displayName.text.toString().trim()
                val displayNameFromFirstAndLast = "${binding.firstName.text.trim()} ${binding.lastName.text.trim()}".
                    trim()
                if (displayName != displayNameFromFirstAndLast) {
                    displayNameChangedManually = true
                }
            }
        }

        // Moves the cursor to the end of the display name whenever it gains focus.
        binding.displayName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.displayName.setSelection(binding.displayName.text.length)
            }
        }

        // In create mode, the IME Next action on the display name opens the group picker. The
        // listener returns false, so the default editor handling still runs.
        if (!isEditMode) {
            binding.displayName.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        requestPickupGroup()
                    }
                    else -> {
                    }
                }
                return@setOnEditorActionListener false
            }
        }

        // On true, sets RESULT_OK and finishes the activity; requireContext still works for the
        // toast because the fragment is still attached at that moment. On false, dismisses the
        // progress dialog and reports the failure.
        customContactViewModel.customContactSaved.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
                Toaster.showLong(requireContext(), R.string.save_contact_succeed)
            } else {
                val progressDialogFragment =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                progressDialogFragment?.dismissAllowingStateLoss()
                Toaster.showLong(requireContext(), R.string.save_contact_failed)
            }
        }
        // True blocks the save and marks the email field. False continues with the actual create
        // or update.
        customContactViewModel.emailExistOnCI.observe(viewLifecycleOwner) {
            if (it) {
                val progressDialogFragment =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                progressDialogFragment?.dismissAllowingStateLoss()
                binding.email.error = getString(R.string.email_exist_on_ci_user)
                Toaster.showLong(requireContext(), R.string.email_exist_on_ci_user)
            } else {
                createOrUpdateCustomContact()
            }
        }

        ViewUtils.clipToRound(binding.avatarArea)
        binding.contactAvatar.setOnClickListener {
            pickUpAvatarDialog()
        }
        binding.newAvatar.setOnClickListener {
            pickUpAvatarDialog()
        }

        // On a fresh start the form comes from the stored contact or from defaults. After
        // recreation it comes from the saved CustomContact, so unsaved edits survive instead of
        // the stored contact being reloaded.
        if (savedInstanceState == null) {
            if (contactId.isNotEmpty()) {
                // Runs before the avatar is observed. It sets the default visibility of
                // contactAvatar and newAvatar, which the observer below may then override.
                applyCustomContact(customContactViewModel.getCustomContact(contactId), isAllFieldEditable)
                liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large)
                // For an editable contact, only a non-null image replaces the placeholder and is
                // recorded in avatarData.image, which lets the Delete option appear. A read-only
                // contact shows whatever avatar arrives.
                liveAvatar!!.observe(viewLifecycleOwner) {
                    if (isAllFieldEditable) {
                        if (it.image != null) {
                            binding.contactAvatar.setAvatar(it)
                            avatarData.image = it.image
                            binding.contactAvatar.visibility = View.VISIBLE
                            binding.newAvatar.visibility = View.GONE
                            binding.avatarEditMask.visibility = View.VISIBLE
                            binding.contactAvatar.contentDescription =
                                resources.getString(R.string.avatar_set_accessibility)
                        }
                    } else {
                        binding.contactAvatar.setAvatar(it)
                    }
                }
                // A phone_number argument in the existing-contact path is added as an extra row
                // after the contact's own phones.
                if (phoneNumber.isNotEmpty()) {
                    val phoneNumberLayout = PhoneNumberLayout(context)
                    phoneNumberLayout.setPhoneNumber(phoneNumber)
                    binding.phoneNumbers.addView(phoneNumberLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
            } else {
                // New contact path: shows the placeholder avatar, selects the default group, and
                // puts the phone argument into the existing phoneNumber row instead of adding a
                // new row.
                binding.contactAvatar.visibility = View.GONE
                binding.newAvatar.visibility = View.VISIBLE
                customContactViewModel.getDefaultSelectedGroup().apply {
                    binding.pickGroup.tag = this
                    binding.groupName.text = getGroupsDisplayName(this)
                }
                if (phoneNumber.isNotEmpty()) {
                    binding.phoneNumber.setPhoneNumber(phoneNumber)
                }
            }
        } else {
            // Uses the getParcelable overload that matches the API level. The `!!` relies on
            // onSaveInstanceState having stored the contact, which it does on every call.
            val savedContact = if (hasAndroid13()) {
                savedInstanceState.getParcelable(SAVED_CUSTOM_CONTACT_STATE, CustomContact::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(SAVED_CUSTOM_CONTACT_STATE) as? CustomContact
            }
            applyCustomContact(savedContact!!, isAllFieldEditable)
            // Restore order: a chosen photo path wins and keeps its clear flag, then a deleted
            // avatar is restored, and otherwise the stored avatar is reloaded as on a fresh start.
            val chosenPhotoPath = savedInstanceState.getString(CHOSEN_PHOTO_PATH, "")
            val isDeleted = savedInstanceState.getBoolean(IS_AVATAR_DELETED, false)
            if (!TextUtils.isEmpty(chosenPhotoPath)) {
                GlideApp.with(this)
                    .load(chosenPhotoPath)
                    .into(binding.newAvatar)

                binding.avatarEditMask.visibility = View.VISIBLE
                avatarData.image = null
                avatarData.path = chosenPhotoPath
                avatarData.clear = isDeleted
                binding.newAvatar.visibility = View.VISIBLE
                binding.contactAvatar.visibility = View.GONE
            } else if (isDeleted) {
                deleteAvatar()
            } else {
                if (contactId.isNotEmpty()) {
                    liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large)
                    liveAvatar!!.observe(viewLifecycleOwner) {
                        if (isAllFieldEditable) {
                            if (it.image != null) {
                                binding.contactAvatar.setAvatar(it)
                                avatarData.image = it.image
                                binding.contactAvatar.visibility = View.VISIBLE
                                binding.newAvatar.visibility = View.GONE
                                binding.avatarEditMask.visibility = View.VISIBLE
                            }
                        } else {
                            binding.contactAvatar.setAvatar(it)
                        }
                    }
                } else {
                    binding.contactAvatar.visibility = View.GONE
                    binding.newAvatar.visibility = View.VISIBLE
                }
            }
        }
        // In create mode the contact limit is checked when the screen opens, and
        // createOrUpdateCustomContact checks it again when saving.
        if (!isEditMode) {
            contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
        }
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes false so that non-editable phones are kept as well, letting the restored form
        // show every row. Saving passes true instead.
        outState.putParcelable(SAVED_CUSTOM_CONTACT_STATE, getCustomContact(false))
        outState.putString(CHOSEN_PHOTO_PATH, avatarData.path)
        outState.putBoolean(IS_AVATAR_DELETED, avatarData.isDeleted())
    }

    /**
     * Offers take and choose on every open, and adds Delete only while avatarData is not empty.
     */
    private fun pickUpAvatarDialog() {
        val bottomActionSheetBuilder =
            BottomActionSheetDialog.Builder(requireContext())
        bottomActionSheetBuilder.addItem(R.string.take_photo)
        bottomActionSheetBuilder.addItem(R.string.choose_existing_photo)
        if (!avatarData.isEmpty()) {
            bottomActionSheetBuilder.addItem(R.string.delete, null, R.color.red_50)
        }
        bottomActionSheetBuilder.setOnItemClickListener { _, itemResId ->
            when (itemResId) {
                R.string.take_photo -> {
                    takePhoto()
                }
                R.string.choose_existing_photo -> {
                    chooseExistingPhoto()
                }
                R.string.delete -> {
                    deleteAvatar()
                }
            }
        }
        bottomActionSheetBuilder.show()
    }

    /**
     * Returns false when the camera permission is missing and a request has been started. The
     * request callback then continues through handlePermissionResult.
     */
    private fun checkCameraPermission(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.CAMERA) { _, _ ->
                handlePermissionResult()
            }
            return false
        }
        return true
    }

    /**
     * Returns false while the storage permission is being requested. The callback checks the
     * permission again and opens the picker only if it was granted.
     */
    private fun checkStoragePermission(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { _, _ ->
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
                    handleChooseExistingPhoto()
                }
            }
            return false
        }
        return true
    }

    /**
     * Marks avatarData as deleted and shows the camera placeholder without the edit mask. The
     * saved IS_AVATAR_DELETED flag lets this state return after recreation.
     */
    private fun deleteAvatar() {
        avatarData.delete()
        binding.newAvatar.setImageResource(R.drawable.ic_camera_photo_84)
        binding.newAvatar.visibility = View.VISIBLE
        binding.contactAvatar.visibility = View.GONE
        binding.avatarEditMask.visibility = View.GONE
        binding.newAvatar.contentDescription = resources.getString(R.string.set_avatar)
    }

    private fun chooseExistingPhoto() {
        if (checkStoragePermission()) {
            handleChooseExistingPhoto()
        }
    }

    /**
     * An ACTION_PICK intent for any image type. Its result arrives in choosePhotoResultLauncher.
     */
    private fun handleChooseExistingPhoto() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        ViewUtils.requestActivityForResult(this, choosePhotoResultLauncher, intent)
    }

    private fun takePhoto() {
        if (checkCameraPermission()) {
            handleTakePhoto()
        }
    }

    /**
     * Checks the camera permission first and takes a photo if it is granted. If not, it opens the
     * picker when the storage permission is granted, and otherwise does nothing.
     */
    private fun handlePermissionResult() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            handleTakePhoto()
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            handleChooseExistingPhoto()
        }
    }

    private fun handleTakePhoto() {
        takePhotoResultLauncher.launch(tempStorageFileUri)
    }

    /**
     * Passes an empty contact id and name. The chosen group comes back in
     * assignGroupResultLauncher.
     */
    private fun requestPickupGroup() {
        val intent = AssignGroupActivity.getStartForResultIntent(
            fragment = this,
            contactId = "",
            contactName = ""
        )
        ViewUtils.requestActivityForResult(this, assignGroupResultLauncher, intent)
    }

    /**
     * The crop reads from and writes to the same temp URI, producing a square 512 by 512 JPEG.
     * Because return-data is false, the result is written to EXTRA_OUTPUT instead of being
     * returned in the intent. The grant flags together with clipData give the crop app read and
     * write access to that URI.
     */
    private fun performCrop() {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(tempStorageFileUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 512)
        intent.putExtra("outputY", 512)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.name)
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempStorageFileUri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, tempStorageFileUri)

        ViewUtils.requestActivityForResult(this, cropAvatarResultLauncher, intent)
    }

    /**
     * Turns one picked GroupInfo into a one-element list, or returns an empty list when it is
     * null.
     */
    private fun covertGroupInfo(groupInfo: GroupInfo?): List<CustomGroup> {
        return if (groupInfo != null) {
            val group = CustomGroup()
            group.groupId = groupInfo.groupId
            group.groupName = groupInfo.displayName
            mutableListOf(group)
        } else {
            emptyList()
        }
    }

    /**
     * Joins the group names with ", ". For example, groups "A" and "B" give "A, B", and an empty
     * list gives "".
     */
    private fun getGroupsDisplayName(groupList: List<CustomGroup>): String {
        val stringBuilder = StringBuilder()
        groupList.forEach {
            stringBuilder.append(it.groupName)
            if (it != groupList.last()) {
                stringBuilder.append(", ")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Edit mode updates the contact by contactId. Create mode checks the contact limit again, and
     * when that check returns true nothing is saved and the progress dialog is dismissed.
     */
    private fun createOrUpdateCustomContact() {
        if (isEditMode) {
            customContactViewModel.updateCustomContact(contactId, getCustomContact(true), avatarData)
        } else {
            if (!contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())) {
                customContactViewModel.createCustomContact(getCustomContact(true), avatarData)
            } else {
                val progressDialogFragment =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                progressDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Calls checkFormatValid on every row without stopping at the first failure. An empty
     * container counts as valid.
     */
    private fun validPhoneNumber(): Boolean {
        var validFormat = true
        for (view in binding.phoneNumbers.children) {
            if (!(view as PhoneNumberLayout).checkFormatValid()) {
                validFormat = false
            }
        }
        return validFormat
    }

    /**
     * Fills every field from the contact and then enables or hides fields according to
     * allFieldEditable. Section layouts are derived from the visibility of the fields they
     * contain.
     */
    private fun applyCustomContact(contact: CustomContact, allFieldEditable: Boolean) {
        // The display name is set while the first and last names are still empty, so a non-empty
        // name such as "Ann Lee" differs from the composed "" and sets displayNameChangedManually.
        // The next two setText calls therefore do not overwrite it.
        binding.displayName.setText(contact.displayName)
        binding.firstName.setText(contact.firstName)
        binding.lastName.setText(contact.lastName)

        binding.email.setText(contact.email)

        binding.title.setText(contact.title)
        binding.company.setText(contact.companyName)

        binding.personalRoom.setText(contact.personalRoom)

        binding.city.setText(contact.customAddress?.city)
        binding.region.setText(contact.customAddress?.state)
        binding.country.setText(contact.customAddress?.country)
        binding.street.setText(contact.customAddress?.street)
        binding.postcode.setText(contact.customAddress?.zipCode)

        binding.displayName.isEnabled = allFieldEditable
        binding.firstName.isEnabled = allFieldEditable
        binding.lastName.isEnabled = allFieldEditable

        binding.email.isEnabled = allFieldEditable

        binding.title.isEnabled = allFieldEditable
        binding.company.isEnabled = allFieldEditable

        binding.personalRoom.isEnabled = allFieldEditable

        binding.city.isEnabled = allFieldEditable
        binding.region.isEnabled = allFieldEditable
        binding.country.isEnabled = allFieldEditable
        binding.street.isEnabled = allFieldEditable
        binding.postcode.isEnabled = allFieldEditable

        binding.contactAvatar.isEnabled = allFieldEditable
        binding.newAvatar.isEnabled = allFieldEditable

        // In read-only mode an empty field is hidden. For example, empty title and company fields
        // hide jobInfoLayout, while a non-empty city keeps addressLayout visible.
        binding.firstName.setVisible(allFieldEditable)
        binding.lastName.setVisible(allFieldEditable)

        binding.email.setVisible(allFieldEditable)

        binding.title.setVisible(allFieldEditable)
        binding.company.setVisible(allFieldEditable)

        binding.personalRoom.setVisible(allFieldEditable)

        binding.city.setVisible(allFieldEditable)
        binding.region.setVisible(allFieldEditable)
        binding.country.setVisible(allFieldEditable)
        binding.street.setVisible(allFieldEditable)
        binding.postcode.setVisible(allFieldEditable)

        binding.emailLayout.visibility = if (binding.email.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.jobInfoLayout.visibility = if (binding.company.visibility == View.VISIBLE ||
            binding.title.visibility == View.VISIBLE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.personalRoomLayout.visibility = if (binding.personalRoom.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.addressLayout.visibility =
            if (binding.city.visibility == View.VISIBLE ||
                binding.region.visibility == View.VISIBLE ||
                binding.country.visibility == View.VISIBLE ||
                binding.street.visibility == View.VISIBLE ||
                binding.postcode.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Read-only contacts show contactAvatar and editable ones show the newAvatar placeholder,
        // until the avatar observer or the restore path changes this.
        binding.contactAvatar.visibility = if (!allFieldEditable) View.VISIBLE else View.GONE
        binding.newAvatar.visibility = if (allFieldEditable) View.VISIBLE else View.GONE

        // An empty group list falls back to the default group. The tag set here is what
        // getCustomContact reads.
        contact.customGroups.apply {
            val groups = if (isEmpty()) customContactViewModel.getDefaultSelectedGroup() else this
            binding.pickGroup.tag = groups
            binding.groupName.text = getGroupsDisplayName(groups)
        }
        contact.customPhones.apply {
            // Only when the contact has phones are the existing rows cleared and one row added per
            // phone. Otherwise the rows already in the container stay.
            if (size > 0) {
                binding.phoneNumbers.removeAllViews()
                forEach { customPhone ->
                    val phoneNumberLayout = PhoneNumberLayout(context)
                    phoneNumberLayout.setCustomPhone(customPhone)
                    binding.phoneNumbers.addView(phoneNumberLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * A field stays visible when it is editable or already holds text.
     */
    private fun CustomContactEditText.setVisible(isEditable: Boolean) {
        val isVisible = isEditable || text.isNotEmpty()
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Takes a snapshot of the form and trims every text field except the email. customGroups is
     * cast from the pickGroup tag, which the default-group, restore, edit and group-picker paths
     * set.
     */
    private fun getCustomContact(getAllDisplay: Boolean): CustomContact {
        val customContact = CustomContact().apply {
            displayName = binding.displayName.text.toString().trim()
            firstName = binding.firstName.text.toString().trim()
            lastName = binding.lastName.text.toString().trim()
            customPhones = getPhoneNumbers(getAllDisplay)
            personalRoom = binding.personalRoom.text.toString().trim()
            customGroups = binding.pickGroup.tag as List<CustomGroup>
            email = binding.email.text.toString()
            title = binding.title.text.toString().trim()
            companyName = binding.company.text.toString().trim()
            customAddress = getCustomAddress()
        }
        return customContact
    }

    /**
     * Empty numbers are always dropped, and getAllDisplay true also drops non-editable phones. For
     * example, rows "123" (editable), "" and "456" (non-editable) give [123] for true and [123,
     * 456] for false.
     */
    private fun getPhoneNumbers(getAllDisplay: Boolean): List<CustomPhone> {
        val allChildCount = binding.phoneNumbers.childCount
        return mutableListOf<CustomPhone>().apply {
            for (i in 0 until allChildCount) {
                val phoneNumberLayout = binding.phoneNumbers.getChildAt(i) as PhoneNumberLayout
                val customPhone = phoneNumberLayout.getCustomPhone()
                if (!TextUtils.isEmpty(customPhone.number)) {
                    if (!getAllDisplay || customPhone.isEditable) add(customPhone)
                }
            }
        }
    }

    /**
     * Every part is trimmed, so an untouched field becomes an empty string.
     */
    private fun getCustomAddress(): CustomAddress {
        val customAddress = CustomAddress()
        customAddress.apply {
            city = binding.city.text.toString().trim()
            state = binding.region.text.toString().trim()
            country = binding.country.text.toString().trim()
            street = binding.street.text.toString().trim()
            zipCode = binding.postcode.text.toString().trim()
        }
        return customAddress
    }

    /**
     * True only when all five address parts are empty.
     */
    fun CustomAddress.invalid() = city.isEmpty() && state.isEmpty() && street.isEmpty() &&
        country.isEmpty() && zipCode.isEmpty()
}
