/*
 * Shows the files shared in a call inside a Compose view and sends new uploads to the files view
 * model. The fragment reads the call ID and bottom-sheet flag from its arguments and initialises
 * the files view model with that ID. It then reacts to actions from an activity-scoped FAB view
 * model by opening a file chooser, the photo gallery or the camera. Chooser picks come back
 * through an activity-result callback, while gallery and camera picks come back through a shared
 * gallery view model that is read on resume; every path ends in prepareFile. The composables
 * render a dismissible banner, an empty state or a scrollable list of file rows with long-press
 * menus and transfer progress.
 */
package com.daltadex.teams.ui.calls

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FileIconType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.messages.BaseMessagesFragment.PERMISSIONACTIONTYPE
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.UUID
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import com.daltadex.scf.commonhead.models.FileTransferProgress
import com.daltadex.scf.commonhead.models.FileTransferState
import com.daltadex.scf.commonhead.models.FileTransferType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

/**
 * Fields are filled from the arguments in onCreateView. Camera and gallery navigation both depend
 * on the stored call ID and on the bottom-sheet flag.
 */
@Suppress("TooManyFunctions", "MaxLineLength")
class InMeetingFilesFragment : BaseFragment() {

    /**
     * Chooses which nav controller camera and gallery navigation use, and whether the Scaffold
     * joins nested scrolling with a hosting View.
     */
    private var isInBottomSheet: Boolean = false
    /**
     * Set by the host through setOnBackPressedCallback, but only registered in onResume, so a
     * callback set after resume waits for the next resume.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Resolved with activity scope, so it is the instance shared with anything else in the same
     * activity that resolves it this way.
     */
    private val inMeetingFilesFABViewModel: InMeetingFilesFABViewModel by activityViewModel()
    /**
     * Injected rather than scoped to this fragment. Its request code and selected entries carry
     * gallery and camera picks back to processGalleryFiles.
     */
    private val galleryViewModel: PhotoGalleryViewModel by inject()
    internal val filesViewModel: InMeetingFilesViewModel by viewModel()
    /**
     * Records whether camera or gallery triggered the storage permission request, so
     * handlePermissionResult can resume that action after a grant.
     */
    private var lastPermissionType = PERMISSIONACTIONTYPE.NONE
    /**
     * Starts as NULL_UUID; on Android 13 and later a missing CALL_ID argument also falls back to
     * it.
     */
    private var callID: UUID = NULL_UUID

    companion object {
        const val CALL_ID = "callId"
        const val IS_IN_BOTTOM_SHEET = "isInBottomSheet"
    }

    /**
     * requireArguments throws when the fragment was created without arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The typed getSerializable overload exists only from Android 13, so older versions use
        // the untyped call and cast.
        callID = if (hasAndroid13()) {
            requireArguments().getSerializable(CALL_ID, UUID::class.java) ?: NULL_UUID
        } else {
            requireArguments().getSerializable(CALL_ID) as UUID
        }
        isInBottomSheet = requireArguments().getBoolean(IS_IN_BOTTOM_SHEET, false)
        // The view model is initialised with the call ID before the FAB observer and the
        // composition are set up.
        filesViewModel.initialise(callID)
        // Observed with the view lifecycle owner, so the observer is removed with the view.
        // LiveData hands its current value to each new observer.
        inMeetingFilesFABViewModel.fabActionLiveData.observe(viewLifecycleOwner) { action ->
            when (action) {
                InMeetingFilesFABViewModel.FABAction.UPLOAD_A_FILE -> {
                    openFilePicker()
                }
                InMeetingFilesFABViewModel.FABAction.CHOOSE_PHOTO_VIDEO -> {
                    openGallery()
                }
                InMeetingFilesFABViewModel.FABAction.TAKE_PHOTO_VIDEO -> {
                    openCamera()
                }
            }
        }
        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the view tree lifecycle rather than to the
            // fragment itself.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    /**
     * Runs on each return to this screen, including when the camera or gallery destination is
     * popped, which is when their picks are collected.
     */
    override fun onResume() {
        super.onResume()
        processGalleryFiles()

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed.
        onBackPressedCallback?.let {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
    }
    /**
     * Takes only the first selected entry, passes its location string to prepareFile and clears
     * the selection, so a later resume does not prepare the same pick again.
     */
    private fun processGalleryFiles() {
        // Only handle gallery selections made from this screen
        if (galleryViewModel.requestCode != 214) return
        // An empty selection skips prepareFile, and the clear below still runs.
        galleryViewModel.selectedEntriesList.firstOrNull()?.let {
            filesViewModel.prepareFile(it.imageLocation.toString())
            galleryViewModel.clearSelectedEntries()
        }
        galleryViewModel.clearSelectedEntries()
    }
    private fun openFilePicker() {
        val intent = Intent()
        intent.setDataAndType(null, "*/*")
        intent.action = Intent.ACTION_GET_CONTENT
        // When activityForResultHandler is null, no chooser opens and nothing happens.
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.SELECT_CONTENT_FILE,
            Intent.createChooser(intent, getString(R.string.select_file))
        ) { activityForResultRequest, activityResult ->
            handleActivityResult(activityForResultRequest, activityResult)
        }
    }

    /**
     * Ignores results for other requests, cancelled results and results without data.
     */
    private fun handleActivityResult(activityForResultRequest: ActivityForResultRequest, activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        val data = activityResult.data
        if (activityForResultRequest == ActivityForResultRequest.SELECT_CONTENT_FILE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                if (ContentResolver.SCHEME_FILE == it.scheme && it.path != null) {
                    filesViewModel.prepareFile(it.path!!)
                } else {
                    filesViewModel.prepareFile(it.toString())
                }
            }
        }
    }

    /**
     * The action is recorded before the permission check, so a grant arriving later can call this
     * method again.
     */
    private fun openCamera() {
        lastPermissionType = PERMISSIONACTIONTYPE.CAMERA
        if (checkStoragePermission()) {
            // Sets the code that processGalleryFiles requires before it consumes a selection.
            galleryViewModel.requestCode = 214
            // Resets the gallery to the all-entries album and posts a copy of its list to
            // observers before navigating.
            galleryViewModel.currentAlbum = galleryViewModel.allEntry
            // Bucket ID of the album holding all entries
            galleryViewModel.currentAlbumBucketID = -9999999
            galleryViewModel.onPhotoAdapterChanged.postValue(ArrayList(galleryViewModel.currentAlbum))

            // Inside a bottom sheet, navigation goes through the in-call nav host. Otherwise it
            // uses the parent fragment's controller, or the default nav host when there is no
            // parent.
            val navController = if (isInBottomSheet) {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.in_call_nav_host_fragment)
            } else {
                parentFragment?.findNavController() ?: NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.teams_nav_fragment)
            }

            // The call ID is passed as the conversationId argument of the camera destination.
            navController.navigateOrCatch(
                R.id.action_to_cameraFragment,
                bundleOf(
                    "conversationId" to callID.toString()
                )
            )
        }
    }

    /**
     * Follows the same flow as openCamera but leaves the current album untouched, so the gallery
     * opens on whichever album was selected before.
     */
    private fun openGallery() {
        lastPermissionType = PERMISSIONACTIONTYPE.GALLERY
        if (checkStoragePermission()) {
            galleryViewModel.requestCode = 214

            val navController = if (isInBottomSheet) {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.in_call_nav_host_fragment)
            } else {
                parentFragment?.findNavController() ?: NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.teams_nav_fragment)
            }
            navController.navigateOrCatch(
                R.id.action_to_photoGalleryFragment,
                bundleOf(
                    "conversationId" to callID.toString()
                )
            )
        }
    }

    /**
     * Returns true only when every storage permission is held. Otherwise it starts a request and
     * returns false so the caller stops; a later grant re-enters through handlePermissionResult.
     */
    private fun checkStoragePermission(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
            return false
        }
        return true
    }

    /**
     * A denial does nothing, and so does a grant while lastPermissionType is NONE.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (permissionsHelperV2.hasAllPermissions(requestCode)) {
            if (lastPermissionType == PERMISSIONACTIONTYPE.CAMERA) openCamera()
            else if (lastPermissionType == PERMISSIONACTIONTYPE.GALLERY) openGallery()
        }
    }

    /**
     * Must be called before onResume for the callback to be registered on that resume.
     */
    fun setOnBackPressedCallback(callback: OnBackPressedCallback) {
        this.onBackPressedCallback = callback
    }

    @Composable
    fun ContentView() {
        // Nested-scroll interop lets the Compose list pass scroll deltas to a hosting View such as
        // a bottom sheet.
        val modifier = if (isInBottomSheet)
            Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        else Modifier
        Scaffold(
            modifier = modifier,
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Content()
                }
            }
        )
    }

    @Composable
    fun Content(modifier: Modifier = Modifier) {
        // Composed ahead of the column, so validation errors show in both the empty state and the
        // list state.
        FileValidationErrorDialog()
        Column(
            modifier = modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps the banner's dismissal and text across configuration changes.
            // The text is read from resources only on first composition.
            val isDisplayed = rememberSaveable { mutableStateOf(true) }
            val notificationText = rememberSaveable { mutableStateOf(getString(R.string.imc_added_files_notification)) }
            if (isDisplayed.value) Notification(modifier, isDisplayed, notificationText)

            // Starts from an empty list until the LiveData emits, so the empty view appears first.
            val fileListState = filesViewModel.liveFileList.observeAsState(listOf())
            val fileList by fileListState
            if (fileList.isEmpty()) {
                EmptyView(
                    R.drawable.ic_message_activity_192_cobalt_lime,
                    getString(R.string.LS_Files),
                    getString(R.string.imc_files_empty_message)
                )
            } else {
                // ShouldStartPaginate reads this list state through derivedStateOf, so readers are
                // notified only when its computed value changes.
                val listState = rememberLazyListState()
                val startPaginate = remember {
                    derivedStateOf(ShouldStartPaginate(listState, this@InMeetingFilesFragment))
                }
                // Keyed on the remembered state object, so the collector starts once per list
                // composition and restarts only if that object changes.
                LaunchedEffect(startPaginate) { collectShouldStartPaginate(this@InMeetingFilesFragment, startPaginate) }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("fileListTag"),
                    state = listState
                ) {
                    // FilesLazyColumnContent yields a function over the LazyColumn's scope, which
                    // is invoked here with that scope.
                    FilesLazyColumnContent(fileListState, this@InMeetingFilesFragment)(this)
                }
            }
        }
    }
    /**
     * Labels come from the view model's delete dialog. Confirming deletes the file and then
     * dismisses; any other close only calls onDismiss.
     */
    @Composable
    internal fun showDeleteConfirmationDialog(fileKey: String, onDismiss: () -> Unit) {
        val deleteDialog = filesViewModel.getDeleteDialog()

        val onPositiveButtonText = deleteDialog.okButtonLabel
        val onNegativeButtonText = deleteDialog.cancelButtonLabel
        val mdeDescription = deleteDialog.message
        val headerTxt = deleteDialog.title

        WebexAlertDialog.showWebexAlertDialog(
            true,
            headerTxt,
            mdeDescription,
            positiveButtonLabel = onPositiveButtonText,
            negativeButtonLabel = onNegativeButtonText,
            onDismissRequest = { onDismiss() },
            onPositiveButtonClick = {
                filesViewModel.deleteFile(fileKey)
                onDismiss()
            },
            onNegativeButtonClick = { onDismiss() }
        )
    }

    private fun deleteFile(fileKey: String) {
        filesViewModel.deleteFile(fileKey)
    }
    internal fun downloadFile(fileKey: String) {
        filesViewModel.downloadFile(fileKey)
    }

    internal fun showFile(fileKey: String) {
        filesViewModel.onBrowseFile(fileKey)
    }
    /**
     * Maps each FileIconType to a drawable, with several types sharing one; for example, Document,
     * Doc and Unknown all use the filled document icon.
     */
    internal fun getIconType(type: FileIconType) = when (type) {
        FileIconType.Document,
        FileIconType.Doc,
        FileIconType.Unknown -> R.drawable.ic_document_filled
        FileIconType.Sheets,
        FileIconType.Spreadsheet -> R.drawable.ic_file_spreadsheet_filled
        FileIconType.Zip -> R.drawable.ic_file_zip_filled
        FileIconType.Text -> R.drawable.ic_file_text_filled
        FileIconType.Video -> R.drawable.ic_file_video_filled
        FileIconType.Audio -> R.drawable.ic_file_audio_filled
        FileIconType.Music -> R.drawable.ic_file_music_filled
        FileIconType.Image -> R.drawable.ic_file_image_filled
        FileIconType.Code -> R.drawable.ic_file_code_filled
        FileIconType.Pdf -> R.drawable.ic_file_pdf_filled
        FileIconType.Word -> R.drawable.ic_file_word_filled
        FileIconType.Powerpoint -> R.drawable.ic_file_powerpoint_filled
        FileIconType.Excel -> R.drawable.ic_file_excel_filled
        FileIconType.OneNote -> R.drawable.ic_file_onenote_filled
        FileIconType.Slides -> R.drawable.ic_file_graph_filled
        FileIconType.Keynotes -> R.drawable.ic_file_keynote_filled
        FileIconType.Blocked -> R.drawable.ic_blocked_bold
        FileIconType.Missing -> R.drawable.ic_file_missing_filled
        FileIconType.Locked -> R.drawable.ic_file_locked_filled
        FileIconType.Broken -> R.drawable.ic_file_broken_filled
    }

    @Composable
    fun FileValidationErrorDialog() {
        // A null value means there is no error. remember(it) creates a fresh visible flag for each
        // new message, so a new error opens even after an earlier one was closed.
        filesViewModel.liveFileValidationError.observeAsState().value?.let {
            ShowFileValidationErrorDialog(it, remember(it) { mutableStateOf(true) })
        }
    }

    @Composable
    fun ShowFileValidationErrorDialog(message: MessageAlert, showDialog: MutableState<Boolean>) {
        // OK or dismiss sets the flag to false, and that message then stays hidden until a
        // different one arrives.
        WebexAlertDialog.showOkOnlyInfoAlert(
            showDialog.value,
            { showDialog.value = false },
            message.title,
            message.message,
            okButtonLabel = message.okButtonLabel
        )
    }

    @Composable
    fun Notification(modifier: Modifier, isDisplayed: MutableState<Boolean>, text: MutableState<String>) {
        // Shadows the parameter to add full width to whatever modifier the caller passed in.
        val modifier = modifier
            .fillMaxWidth()
        // The clear icon sets the shared isDisplayed flag to false, which stops Content from
        // composing the banner.
        WebexBanner.AnnouncementBanner(
            modifier = modifier,
            label = text.value,
            showClearIcon = true,
            onClearIconClicked = { isDisplayed.value = false },
            maxLines = 2
        )
    }

    @Composable
    fun EmptyView(illustrationId: Int, headerText: String, descriptionText: String) {
        // EmptyViewContent yields a function over the constraints scope, which is applied here so
        // it can read the available size.
        BoxWithConstraints(
            Modifier.fillMaxSize()
        ) {
            EmptyViewContent(
                illustrationId = illustrationId,
                headerText = headerText,
                descriptionText = descriptionText
            )(this)
        }
    }
}

/**
 * Draws one file row: an icon tile, the name and details, and a transfer indicator while a
 * transfer exists. A long press opens the row's action menu.
 */
@Composable
fun FileItem(
    @DrawableRes icon: Int,
    fileName: String,
    fileDetails: String,
    fileTransferProgress: FileTransferProgress,
    popupMenuList: List<FileAction>,
    testTag: String,
) {
    // With no transfer, the subtitle is limited to one line and no indicator is drawn.
    val isNone = fileTransferProgress.transferType == FileTransferType.None

    var showFileOptions by remember { mutableStateOf(false) }
    // Only the press's x position is ever stored; the vertical offset stays zero.
    var fileOptionsOffset by remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

    Box {
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showFileOptions,
            onDismissRequest = { showFileOptions = false },
            modifier = Modifier
                .width(280.dp)
                .padding(8.dp)
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                .clip(webexTeamsShapes.medium),
            offset = fileOptionsOffset
        ) {
            // Each action runs its callback and then closes the menu.
            popupMenuList.forEach { fileModel ->
                FileDropDownMenuItem(fileModel.icon, fileModel.title, fileModel.color) {
                    fileModel.callback()
                    showFileOptions = false
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal)
                .testTag(testTag)
                .pointerInput(Unit) {
                    detectTapGestures(
                        // Long press opens the options menu at the horizontal position of the press
                        onLongPress = { virtualOffset ->
                            fileOptionsOffset = DpOffset(virtualOffset.x.toDp(), 0.dp)
                            showFileOptions = true
                        },
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeGlobalTintColors.themeGlobalTintNormal)
                .size(56.dp, 56.dp)) {
                Icon(
                    painter = painterResource(id = icon),
                    modifier = Modifier.align(Alignment.Center),
                    contentDescription = null,
                    tint = Color.White
                )
            }

            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .align(Alignment.CenterVertically),
                titleText = fileName,
                subTitleText = fileDetails,
                maxLinesForSubTitle = if (isNone) 1 else Int.MAX_VALUE,
                fontSizeForTitle = FontSize.MEDIUM,
                fontSizeForSubTitle = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis
            )

            // The weighted spacer pushes the transfer indicator to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            if (fileTransferProgress.transferType != FileTransferType.None) {
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // Dividing by 100f turns a percentage into the 0 to 1 fraction the bar takes;
                    // for example, 45 becomes 0.45.
                    FileDownloadState(
                        state = fileTransferProgress.transferState,
                        progress = fileTransferProgress.progress / 100f
                    )
                }
            }
        }
    }
}

@Composable
fun FileDownloadState(state: FileTransferState, progress: Float) {
    // Failed shows a badge, Unknown shows nothing, and every other state shows a circular bar. Any
    // state other than InProgress also gets a check icon and the success colour.
    when (state) {
        FileTransferState.Failed -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_error_legagy_badge_filled),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
            )
        }
        FileTransferState.Unknown -> { }
        else -> {
            val isInProgress = state == FileTransferState.InProgress

            WebexProgressBar.WebexDeterminateCircularProgressBar(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp),
                progress = progress,
                color = if(isInProgress) {
                    WebexTeamsTheme.colors.themeControlColors.themeControlActiveHover
                } else {
                    WebexTeamsTheme.colors.labelColors.labelSuccessText
                }
            )

            if (!isInProgress) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
                )
            }
        }
    }
}

@Preview
@Composable
fun FileItemPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
    }
}

/**
 * Icon and title share one colour, which defaults to the primary text colour.
 */
@Composable
fun FileDropDownMenuItem(
    icon: Int,
    title: String,
    color: Color = webexColors.themeTextColors.themeTextPrimaryNormal,
    callback: () -> Unit
) {
    // The whole item is clickable through onClick, and the caller's callback decides what follows.
    DropdownMenuItem(onClick = { callback() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 6.dp)
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            tint = color
        )
        WebexText.PrimaryText(text = title, textColor = color)
    }
}
