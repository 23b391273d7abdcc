/*
 * Lets the user rename a conversation space and replace its avatar, and saves a changed title on
 * leaving. On view creation the fragment points ConversationInfoViewModel at the conversation and
 * observes room info and avatar LiveData into the data binding. It also routes avatar or title
 * failures into Compose state that drives an OK-only alert. A photo picked through the camera
 * pop-up is sent to the crop screen on resume, and the cropped URI comes back through the
 * back-stack saved state handle, where its size is checked before upload. Toolbar navigation and
 * system back share one save-and-pop routine, which relies on roomInfo having been filled by the
 * observer.
 */
package com.daltadex.teams.ui.messages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RoomInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentEditSpaceBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.avatars.CropAvatarFragment
import com.daltadex.teams.ui.avatars.CropAvatarFragmentArgs
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.PhotoEntry
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.messages.spacepolicy.EditSpaceAvatarViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class EditSpaceFragment : BaseFragment() {
    private lateinit var binding: FragmentEditSpaceBinding
    private lateinit var conversationId: UUID
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val editSpaceAvatarViewModel: EditSpaceAvatarViewModel by viewModel()
    /**
     * Obtained by Koin injection rather than viewModel(); its requestCode and selectedEntriesList
     * are read in onResume after the camera pop-up returns.
     */
    private val galleyViewModel: PhotoGalleryViewModel by inject()
    private val args: EditSpaceFragmentArgs by navArgs()
    /**
     * Stays null until the first conversationInfo emission; persistSpaceNameAndPopBackstack
     * compares the edited text against its title.
     */
    private var roomInfo: RoomInfo? = null
    /**
     * These three states are read inside the composeView content, so setting showDialog to true
     * recomposes and shows the alert with whatever dialogTitle and dialogDetail hold at that
     * moment.
     */
    val showDialog = mutableStateOf(false)
    val dialogDetail = mutableStateOf("")
    val dialogTitle = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditSpaceBinding.inflate(inflater, container, false)
        // Must be assigned before subscribeUi, because the avatar LiveData is looked up by this
        // UUID.
        conversationId = args.conversationId.toUuid()
        conversationInfoViewModel.setConversationId(
            RenderedEntity().also {
                it.id = conversationId
                it.type = RenderedEntityType.Conversation
            }
        )
        subscribeUi()
        binding.setSelectAvatarOnClickListener(createSelectAvatarClickListener())
        conversationInfoViewModel.conversationActionFailedEvent.observeOnce(
            viewLifecycleOwner,
            object : Observer<ConversationInfoViewModel.ConversationActionFailed> {
                override fun onChanged(value: ConversationInfoViewModel.ConversationActionFailed) {
                    // Only avatar and title failures open the dialog; other failure types arriving
                    // here are ignored.
                    if (value.failure == ConversationInfoViewModelFailureType.SetRoomAvatarFailed ||
                        value.failure == ConversationInfoViewModelFailureType.SetRoomTitleFailed
                    ) {
                        showDialog.value = true
                        dialogDetail.value = value.failureDescription
                        dialogTitle.value = value.title
                    }
                }
            }
        )

        binding.composeView.setContent {
            WebexTeamsTheme {
                if (showDialog.value) {
                    // Dismissing clears showDialog, which drops the alert on the next
                    // recomposition.
                    val action: () -> Unit = { showDialog.value = false }
                    val title = getString(R.string.ok)
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        true,
                        action,
                        dialogTitle.value,
                        dialogDetail.value,
                        null,
                        title
                    )
                }
            }
        }
        return injectToolbar(inflater, binding.root).also {
            getToolbarBinding().apply {
                // Toolbar navigation and the back callback below both go through the same routine,
                // so either way out saves a changed title.
                toolbar.setNavigationOnClickListener { persistSpaceNameAndPopBackstack() }
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        persistSpaceNameAndPopBackstack()
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editSpaceAvatarViewModel.fetchSpaceAvatar()
        // CropAvatarFragment returns its result under croppedImageUriKey in this entry's saved
        // state handle; a null entry or handle skips observation entirely.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Uri>(
            CropAvatarFragment.croppedImageUriKey
        )?.observe(viewLifecycleOwner) {
            if (null != it) {
                // Cropped avatars larger than 10 MB are rejected
                if (it.toFile().length() > 10485760L) {
                    // The limit is 10 × 1024 × 1024 bytes. For example, a 12,582,912-byte file
                    // gives 12582912 / 1048576 = 12.0, which is formatted with the limit of 10
                    // into the detail text.
                    val fileSize = (
                        it.toFile()
                            .length() / (1024.0f * 1024.0f)
                        )
                    showDialog.value = true
                    dialogDetail.value = String.format(getString(R.string.image_too_large_details), fileSize, 10)
                    dialogTitle.value = getString(R.string.image_too_large)
                } else {
                    // Files within the limit are passed on as the URI's string form.
                    conversationInfoViewModel.setRoomAvatar(it.toString())
                }
            }
        }
    }

    private fun subscribeUi() {
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { conversationInfo ->
            roomInfo = conversationInfo.roomInfo
            binding.setSpaceTitle(conversationInfo.roomInfo.title)
            binding.setEditTitleEnabled(conversationInfo.roomInfo.canEditRoomName)
            binding.executePendingBindings()
        }

        // Null emissions are skipped, so the avatar already shown stays in place.
        editSpaceAvatarViewModel
            .getSpaceAvatarLiveDataByUuid(conversationId)
            .observe(viewLifecycleOwner) { avatar ->
                if (avatar == null) {
                    return@observe
                }
                binding.avatarImg.setAvatar(avatar)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs here because closing the camera pop-up and returning from other screens resume this
        // fragment, which is when a new selection becomes visible.
        processSpaceAvatarPhoto()
    }

    private fun processSpaceAvatarPhoto() {
        // Only the first selected entry is used, and it is cast to PhotoEntry.
        if (galleyViewModel.requestCode == PhotoGalleryViewModel.REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO &&
            galleyViewModel.selectedEntriesList.isNotEmpty()
        ) {
            (galleyViewModel.selectedEntriesList[0] as PhotoEntry).imageLocation?.let {
                findNavController().navigate(
                    R.id.action_editSpaceFragment_to_cropAvatarFragment,
                    CropAvatarFragmentArgs.Builder(it, "avatar_type_space").apply {
                        setSpaceId(conversationId.toString())
                    }.build().toBundle()
                )
            }
            // Clearing happens even when imageLocation is null, so a stale selection is not picked
            // up again on the next resume.
            galleyViewModel.clearSelectedEntries()
        }
    }

    private fun createSelectAvatarClickListener(): View.OnClickListener = View.OnClickListener {
        with(activity as TeamsActivity) {
            // With every avatar permission already held, the camera pop-up opens at once;
            // otherwise permission is requested with rationale and denial strings.
            if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AVATAR)) {
                startPopUpActivity(Navigator.Camera(PopUpActivity.ofSpaceAvatarBundle()))
            } else {
                requestUserPermissions(PermissionRequest.AVATAR,
                    R.string.avatar_permissions_rationale,
                    R.string.avatar_permissions_denied,
                    callback = { requestCode, _ ->
                        if (permissionsHelperV2.hasAnyOfPermissions(requestCode)) {
                            startPopUpActivity(Navigator.Camera(PopUpActivity.ofSpaceAvatarBundle()))
                        }
                    }
                )
            }
        }
    }

    private fun persistSpaceNameAndPopBackstack() {
        // roomInfo is set only by the conversationInfo observer. If it is still null, no title is
        // saved and the screen just closes.
        val initialSpaceTitle = roomInfo?.title

        // A title is sent only when it is known and differs from the edited text, so an unchanged
        // title triggers no update call.
        if (initialSpaceTitle != null && initialSpaceTitle != binding.editSpaceTitle.text.toString()) {
            TeamsLogger.debug("Spaces", "Updating Title")
            conversationInfoViewModel.setRoomTitle(binding.editSpaceTitle.text.toString())
        }

        // The keyboard is hidden before popping, and the pop happens whether or not a title was
        // saved.
        requireActivity().also { UIUtils.hideSoftKeyboard(it) }
        findNavController().popBackStack()
    }
}
