/*
 * Runs the whiteboard editing screen. It reads navigation arguments, opens or creates a session
 * through the starter view model, builds a native drawing client bound to the surface view, and
 * hosts a child toolbar fragment that calls back here for sharing, undo, clearing, sticky notes
 * and snapshot actions. LiveData from the two view models drives the loading spinner, error
 * dialogs, automatic sharing and closing. Every exit goes through one guarded path that stops live
 * sharing, may capture a thumbnail, and pops the back stack. Snapshots arrive asynchronously from
 * the client and are then posted, exported, saved to pictures or attached as a PDF to a message.
 */
package com.daltadex.teams.ui.whiteboard

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cisco.newb.WhiteboardClient
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarCallback
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getSoftInputMode
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Implements the toolbar callback so the child WhiteboardToolbarFragment can route its button
 * presses into this fragment.
 */
class WhiteboardFragment : BaseSpaceballFragment(), WhiteboardToolbarCallback {

    companion object {
        /**
         * openWhiteboard has no branch for this value, so a default launch falls through to
         * opening args.sessionId.
         */
        const val LAUNCH_MODE_DEFAULT = 0

        /**
         * The toolbar child is stored under this tag so that onViewCreated can reuse an existing
         * instance after recreation instead of adding a second one.
         */
        private const val TOOLBAR_TAG = "toolbar_tag"
        private const val TAG = "WhiteBoard"
    }

    private lateinit var binding: FragmentWhiteboardBinding
    /**
     * Resolved on first access; the view-model delegates below read these arguments as their
     * parameters.
     */
    private val args: WhiteboardFragmentArgs by lazy {
        navArgs<WhiteboardFragmentArgs>().value
    }
    private val whiteboardViewModel: WhiteboardViewModel by viewModel() { parametersOf(args.sessionId) }
    private val whiteboardStarterViewModel: WhiteboardStarterViewModel by viewModel() { parametersOf(args.conversationId, args.callId) }
    val callManager: CallManager by inject()
    /**
     * Lazy, so the call lookup happens only when first used; in this class that happens only in
     * the launch-mode-2 branch of openWhiteboard.
     */
    val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(args.callId) }

    /**
     * Set once by onFragmentWillDisappear. It stops a second exit from running and makes a
     * recreated view show only the thumbnail spinner.
     */
    private var isLeaving = false
    /**
     * Null until initializeWhiteboardClient runs, so every use goes through a safe call and is
     * skipped before then.
     */
    private var whiteboardClient: WhiteboardClient? = null
    private var whiteboardToolbarFragment: WhiteboardToolbarFragment? = null
    /**
     * Saved in onCreateView and restored in onDestroyView so the pan mode set here does not
     * outlive this screen.
     */
    private var prevSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
    /**
     * True between a successful start-share and a stop-share. It decides whether leaving asks for
     * confirmation and stops sharing. It also keeps boardReady from starting a second share.
     */
    private var isLiveSharing = false

    /**
     * Back presses take the same confirmation path as the toolbar close button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showConfirmDialogOnFragmentDisappear()
        }
    }

    /**
     * Main-looper handler for the delayed close after a thumbnail capture. onDestroy nulls it, so
     * later postDelayed calls become no-ops.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured before it is overridden on the next line, so onDestroyView can put back the
        // activity's own mode.
        prevSoftInputMode = activity?.window.getSoftInputMode()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        showTitle = false
        showSpaceballMenu = false
        useDefaultAccessibilityFocus = false

        binding = FragmentWhiteboardBinding.inflate(inflater, container, false)

        // The parsed id is kept, and onPostSnapShotClicked later navigates to this conversation
        // with the snapshot attached.
        conversationId = args.conversationId.toUuid()
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })
        // The meeting-mode flag comes from launchMode through WhiteboardUtils, the same test used
        // by boardReady and closeFragment.
        whiteboardStarterViewModel.initialize(args.conversationId, args.callId,
            WhiteboardUtils.isLauchInMeetingMode(args.launchMode), false)

        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_spaceballs)
            .withNavigateUpIcon(R.drawable.ic_wb_list_cancel)
            .setNavigationContentDescription(getString(R.string.close_button_accessibility))
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // During an exit that has already started, a recreated view only shows the progress text;
        // the toolbar, client and observers are not set up again.
        if (isLeaving) {
            showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
            return
        }

        getToolbarBinding().toolbar.setNavigationOnClickListener {
            showConfirmDialogOnFragmentDisappear()
        }

        // Finding the fragment by tag first means a restored child fragment keeps its state and
        // receives this fragment again as its callback.
        val whiteboardToolbarFragment = childFragmentManager.findFragmentByTag(
                TOOLBAR_TAG) ?: WhiteboardToolbarFragment()
        this@WhiteboardFragment.whiteboardToolbarFragment =
            whiteboardToolbarFragment as WhiteboardToolbarFragment
        whiteboardToolbarFragment.setWhiteboardToolbarCallback(this)
        // commit() schedules the transaction rather than running it, so runOnCommit executes after
        // the rest of onViewCreated. By then initializeWhiteboardClient has assigned
        // whiteboardClient for the block to hand over.
        childFragmentManager.beginTransaction()
            .replace(R.id.native_tool_bar_container, whiteboardToolbarFragment, TOOLBAR_TAG)
            .runOnCommit {
                whiteboardClient?.let {
                    this.whiteboardToolbarFragment?.setWhiteboardClient(it)
                    this.whiteboardToolbarFragment?.setupShareSnapshotOptions(
                        canPostOrExportSnapshot(),
                        whiteboardViewModel.canDownloadSnapshot()
                    )
                }
                this.whiteboardToolbarFragment?.setWhiteboardViewModel(whiteboardViewModel)
            }
            .commit()

        showSpinnerWithText(R.string.loading_whiteboard)

        // Only on first creation. After a restore the session is expected to be held by the view
        // model, so it is not opened again.
        if (savedInstanceState == null) {
            openWhiteboard { session -> whiteboardViewModel.initialize(session) }
        }

        // For launch modes other than 2 the openWhiteboard callback has already run, so
        // whiteboardViewModel.initialize precedes the client reading whiteboardViewModel.session.
        // In mode 2 that call waits for the share snapshot.
        initializeWhiteboardClient()
        binding.whiteboardSurface.setClient(whiteboardClient)
        // The resize is deferred by 500 ms so the surface has been laid out and reports its real
        // size; isAdded skips it if the fragment was detached meanwhile.
        binding.whiteboardSurface.postDelayed({
            if (isAdded) {
                whiteboardClient?.resize(binding.whiteboardSurface.width, binding.whiteboardSurface.height)
            }
        }, 500)

        // Receives the result of the sticky dialog opened in onNewSticky on the same child
        // manager. Missing text becomes an empty note, and a missing color falls back to the
        // yellow tool color.
        childFragmentManager.setFragmentResultListener("WHITEBOARD_STICKY", this) { _, bundle ->
            whiteboardClient?.let {
                val text = bundle.getString("KEY_STICKY_TEXT", "")
                val colorValue = WhiteboardToolbar.ToolRole.Yellow.getColorValue(
                    requireContext()
                )
                val colorToUse = bundle.getInt("KEY_STICKY_COLOR", colorValue)
                it.postStickyNote(text, colorToUse)
            }
        }

        AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.LS_Whiteboard)
    }

    /**
     * Creates the client on a 3840×2160 base canvas with the screen's horizontal DPI and the pen
     * tool selected, then registers observers. They are bound to viewLifecycleOwner, so this must
     * run after the view exists, and they stop when the view is destroyed.
     */
    fun initializeWhiteboardClient() {
        // Base canvas resolution of the whiteboard
        whiteboardClient = WhiteboardClient(context, 3840, 2160, whiteboardViewModel.session).apply {

            // Set DPI
            setDPI(resources.displayMetrics.xdpi.toDouble())

            // Set initial tool
            selectDrawingTool(WhiteboardClient.DrawingTool.Pen)

        }

        // canUndo also decides on exit whether a thumbnail is captured before closing.
        whiteboardViewModel.canUndo.observe(viewLifecycleOwner,
            Observer<Boolean> {
                whiteboardToolbarFragment?.setCanUndo(it)
            })

        // Update username & userId
        whiteboardViewModel.sessionInfo.observe(viewLifecycleOwner,
            Observer<SessionInfo> {
                whiteboardClient?.setUserInfo(it.displayName, it.userId)
            })

        // In meeting mode sharing starts automatically once the board is ready; the isLiveSharing
        // check prevents a repeat share if boardReady fires again.
        whiteboardViewModel.boardReady.observe(viewLifecycleOwner, Observer {
            hideSpinner()
            if (WhiteboardUtils.isLauchInMeetingMode(args.launchMode) && !isLiveSharing) {
                onWhiteboardStartShareClicked()
            }
        })

        // Each time the view model signals it, a fresh snapshot is captured and handed back
        // through postSnapshot.
        whiteboardViewModel.snaphostRequired.observe(viewLifecycleOwner, Observer {
            postSnapshot()
        })

        whiteboardViewModel.backgroundImage.observe(viewLifecycleOwner, Observer { image ->
            whiteboardClient?.setBackground(image)
        })

        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner, Observer { whiteboardSessionViewModel ->
            whiteboardSessionViewModel?.let {
                // This relies on the ordering of status values. Any status ordered after
                // LoadPageFailed removes the spinner, while the failures and earlier states leave
                // it for the error dialog or later progress.
                if (it.status.status > WhiteboardSessionStatus.LoadPageFailed) {
                    hideSpinner()
                }
                when (it.status.status) {
                    WhiteboardSessionStatus.OpenFailed,
                    WhiteboardSessionStatus.ShareFailed,
                    WhiteboardSessionStatus.LoadPageFailed -> {
                        showErrorMsg(it.status)
                    }
                    WhiteboardSessionStatus.Closed -> {
                        closeFragment()
                    }
                    else -> {
                        /*do nothing*/
                    }
                }
            }
        })
    }

    /**
     * Maps launchMode to a session id. Mode 1 creates a board. Mode 2 annotates the call's shared
     * content once its snapshot arrives. Mode 3 reopens the current session, and if none exists
     * act is never called and the spinner stays. Any other value, such as 0, uses args.sessionId
     * directly.
     */
    private fun openWhiteboard(act: (sessionId: String) -> Unit) {
        if (args.launchMode == 1) {
            // New whiteboard
            act(whiteboardStarterViewModel.createWhiteboard())
        } else if (args.launchMode == 2) {
            // Annotate a snapshot of the shared content in the call
            callingViewModel.getShareSnapshot().observeOnce(viewLifecycleOwner, Observer<Image> { image ->
                act(whiteboardStarterViewModel.startAnnotation(image))
            })
            // The observer is registered before the request so the snapshot cannot be delivered
            // unobserved; observeOnce uses only the first image.
            callingViewModel.requestShareSnapshot()
        } else if (args.launchMode == 3) {
            // Reopen the current session
            whiteboardStarterViewModel.currentSession?.let {
                act(it.sessionId)
            }
        } else {
            act(args.sessionId)
        }
    }

    /**
     * Does nothing for a successful status. Otherwise the dialog cannot be cancelled, so the only
     * way out is Dismiss, which runs the normal exit path.
     */
    private fun showErrorMsg(reason: WhiteboardSessionStartStatusEx) {
        if (reason.success) {
            return
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(reason.caption)
            .setCancelable(false)
            .setMessage(reason.message)
            .setPositiveButton(R.string.LS_Dismiss) { _, _ ->
                onFragmentWillDisappear()
            }
            .create().show()
    }

    /**
     * Unlike showSpinnerWithText, this hides the notification view, so the spinner shows no text;
     * it is used when closing without a thumbnail.
     */
    private fun showBlankSpinner() {
        binding.nativeToolBarContainer.visibility = View.GONE
        binding.transientNotificationView.root.visibility = View.GONE
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * The text is announced only when an accessibility service is on, since the visual spinner
     * already carries it otherwise.
     */
    private fun showSpinnerWithText(@StringRes textResourceId: Int) {
        binding.nativeToolBarContainer.visibility = View.GONE
        binding.transientNotificationView.eventMessageTextView.setText(textResourceId)
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.transientNotificationView.root, textResourceId)
        }
    }

    /**
     * Leaves the notification view's visibility unchanged and only swaps the loading layout for
     * the toolbar.
     */
    private fun hideSpinner() {
        binding.whiteboardLoadingLayout.visibility = View.GONE
        binding.nativeToolBarContainer.visibility = View.VISIBLE
    }

    private fun postSnapshot() {
        requestSnapshot {
            TeamsLogger.info(TAG, "post snapshot callback")
            whiteboardViewModel.postSnapshot(it)
        }
    }

    /**
     * Runs only when the client exists, and actionToSnapshot is called once the client delivers
     * its bitmap. The bitmap is encoded and then recycled, so it cannot be used afterwards. The
     * buffer is rewound so readers start at its beginning. If encoding returns null, the Image
     * carries no raw data.
     */
    private fun requestSnapshot(actionToSnapshot: (Image) -> Unit) {
        whiteboardClient?.requestSnapshot {
            val image = Image().apply {
                imgWidth = it.width
                imgHeight = it.height
                size = ImageSize.Small
            }
            val outputStream = ByteArrayOutputStream()
            val bytes = FileUtils.encodeImageBytes(it, outputStream)
            it.recycle()
            bytes?.rewind()
            image.rawImageData = bytes
            actionToSnapshot(image)
        }
    }

    /**
     * Asks for confirmation only when the starter view model requests it for StopShare and sharing
     * is live; otherwise it leaves at once.
     */
    private fun showConfirmDialogOnFragmentDisappear() {
        val actionConfirm = whiteboardStarterViewModel.getActionConfirm(WhiteboardActionType.StopShare)
        if (actionConfirm.showConfirmationDialog && isLiveSharing) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(actionConfirm.displayTitle)
                .setMessage(actionConfirm.displayContent)
                .setPositiveButton(actionConfirm.okButton.title) { _, _ -> onFragmentWillDisappear() }
                .setNegativeButton(actionConfirm.cancelButton.title) { dialog, _ -> dialog.dismiss() }
                .create().show()
        } else {
            onFragmentWillDisappear()
        }
    }

    /**
     * Runs at most once thanks to isLeaving. It stops a live share, then detaches touch input.
     * With nothing to undo, including a null canUndo, it closes immediately. Otherwise it captures
     * a thumbnail with a 2-second fallback close. When the snapshot arrives, pending callbacks are
     * cleared and the close is rescheduled: a snapshot at 0.5 s closes at 2.5 s, and no snapshot
     * closes at 2 s.
     */
    private fun onFragmentWillDisappear() {
        if (isLeaving) return

        isLeaving = true

        if (isLiveSharing) {
            onWhiteboardStopShareClicked()
        }
        binding.whiteboardSurface.setOnTouchListener(null)
        if (whiteboardViewModel.canUndo.value != true) {
            showBlankSpinner()
            closeFragment()
        } else {
            showSpinnerWithText(R.string.updating_whiteboard_thumbnail)
            requestSnapshot {
                TeamsLogger.debug(TAG, "update thumbnail before exit callback")
                whiteboardViewModel.setThumbnailImage(it)
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed({
                    closeFragment()
                }, 2000)
            }
            handler?.postDelayed({
                TeamsLogger.debug(TAG, "update thumbnail before exit no callback within 2 seconds")
                closeFragment()
            }, 2000)
        }
    }

    /**
     * Always pops this screen first. Guests then return to the in-call activity and finish this
     * one. Meeting-mode launches reopen the in-call activity but keep the current activity.
     */
    private fun closeFragment() {
        findNavController().popBackStack()
        if (TeamsApplication.get().isGuest()) {
            InCallActivity.start(requireContext(), args.callId)
            requireActivity().finish()
        } else if (WhiteboardUtils.isLauchInMeetingMode(args.launchMode)) {
            InCallActivity.start(requireContext(), args.callId)
        }
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(prevSoftInputMode)
        super.onDestroyView()
    }

    /**
     * Clearing and nulling the handler keeps a pending delayed close from running after
     * destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * When the capability check returns a message, only that alert is shown and isLiveSharing
     * stays false; otherwise sharing starts and the toolbar switches to its stop button.
     */
    override fun onWhiteboardStartShareClicked() {
        val result = whiteboardStarterViewModel.checkOpenWhiteboardCapability(args.channelUrl)
        if (result.showMessage) {
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), result.caption, result.content)
        } else {
            isLiveSharing = true
            whiteboardViewModel.startShareLive()
            Toast.makeText(context, R.string.this_whiteboard_is_now_shared_in_the_call, Toast.LENGTH_LONG).show()
            whiteboardToolbarFragment?.updateStopShareButton(true)
        }
    }

    /**
     * Also called from the exit path, so the toolbar button and flag are reset before the screen
     * closes.
     */
    override fun onWhiteboardStopShareClicked() {
        isLiveSharing = false
        whiteboardViewModel.stopShareLive()
        whiteboardToolbarFragment?.updateStopShareButton(false)
    }

    /**
     * Takes a PDF snapshot synchronously from the client. It writes it to the cache directory
     * under the upper-cased session id, so "ab12" gives file_AB12.pdf, overwriting any earlier
     * file. It then opens the message screen with a FileProvider content URI as shared content. A
     * null snapshot or session id does nothing, and any exception is logged and asserted without
     * navigating.
     */
    override fun onPostSnapShotClicked() {
        val data = whiteboardClient?.getSnapshot(WhiteboardClient.SnapshotFormat.PDF)
        data?.let {
            whiteboardViewModel.sessionInfo.value?.let { session ->
                val sessionId = session.sessionId
                sessionId?.run {
                    try {
                        val cacheDir = requireContext().cacheDir
                        val snapShotFile = File(cacheDir,
                            "file_${sessionId.uppercase(Locale.getDefault())}.pdf")
                        FileOutputStream(snapShotFile).use { fileOutputStream ->
                            fileOutputStream.write(it)
                        }

                        val authority = FileUtils.getFileProviderAuthority(requireContext())
                        val uri = FileProvider.getUriForFile(requireContext(), authority, snapShotFile)
                        val action = WhiteboardFragmentDirections.messageFragment(conversationId.toString()).apply {
                            sharedContent = SharedContent(sharedText = null, sharedUris = arrayListOf(uri))
                        }
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        TeamsLogger.error(TAG, e, "fail to post snapshot")
                        CrashlyticsLogUtils.logException(e, "fail to post snapshot")
                        UcfAssert.assert(false, "fail to post snapshot")
                    }
                }
            }
        }
    }

    override fun onUpdateThumbnailClicked() {
        TeamsLogger.info(TAG, "whiteboardClient: $whiteboardClient")
        requestSnapshot {
            TeamsLogger.info(TAG, "update thumbnail callback")
            whiteboardViewModel.setThumbnailImage(it)
        }
    }

    /**
     * The toolbar role is reset and the view returned to default pan and zoom before the canvas is
     * cleared.
     */
    override fun onClearAllClicked() {
        whiteboardToolbarFragment?.updateCurrentRole()
        whiteboardClient?.resetPanAndZoom()
        whiteboardClient?.clear()
    }

    override fun onUndoClicked() {
        whiteboardClient?.undo()
    }

    /**
     * The note's text and color come back through the WHITEBOARD_STICKY result listener set up in
     * onViewCreated.
     */
    override fun onNewSticky() {
        val whiteboardSticky = WhiteboardStickyFragment.newInstance()
        whiteboardSticky.show(childFragmentManager, "WhiteboardStickyFragment")
    }

    /**
     * Writes the bitmap as a PNG named after the session id into the cache directory and opens a
     * share intent for its content URI. If the write fails nothing else happens. A mime type that
     * cannot be resolved throws at the !! and is caught with the other failures.
     */
    override fun onExportClicked() {
        whiteboardClient?.requestSnapshot {
            whiteboardViewModel.sessionInfo.value?.let { session ->
                session.sessionId?.let { id ->
                    val snapShotFile = File(requireContext().cacheDir, "$id.png")
                    if (ImageUtils.writeBitmap(snapShotFile, it)) {
                        try {
                            val mimeType = SharedMimeUtils.getMimeType(snapShotFile.path)
                            val authority = FileUtils.getFileProviderAuthority(requireContext())
                            val snapshotUri =
                                FileProvider.getUriForFile(requireContext(), authority, snapShotFile)
                            IntentUtils.launchIntentToShareFile(requireContext(), mimeType!!, snapshotUri)
                        } catch (e: Exception) {
                            TeamsLogger.error(TAG, e, "Unable to share file")
                            CrashlyticsLogUtils.logException(e, "Unable to share file")
                            UcfAssert.assert(false, "Unable to share file")
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves directly when storage permission is held; otherwise it asks first, and
     * handlePermissionResult saves only if the grant succeeded.
     */
    override fun onSaveClicked() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        } else {
            saveSnapshotToPhotos()
        }
    }

    /**
     * On Android 10 and later the image is inserted into the shared Pictures collection through
     * MediaStore with a display name and PNG type, then written by saveBitmap. Older versions
     * write the file directly into a "Webex Teams" folder under the public Pictures directory.
     */
    private fun saveSnapshotToPhotos() {
        whiteboardClient?.requestSnapshot { bitmap ->
            whiteboardViewModel.sessionInfo.value?.let { session ->
                session.sessionId?.let { sessionId ->
                    if (OSUtils.hasAndroid10()) {
                        val resolver = requireContext().contentResolver
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, "$sessionId.png")
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        }
                        val imageUri: Uri? =
                            MAMContentResolverManagement.insert(resolver,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        saveBitmap(imageUri, resolver, bitmap)
                    } else {
                        val baseFolder = File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            ), "Webex Teams"
                        )
                        val snapShotFile = File(baseFolder, "$sessionId.png")
                        ImageUtils.writeBitmap(snapShotFile, bitmap)
                    }
                }
            }
        }
    }
    /**
     * Does nothing for a null URI. PNG is lossless, so the quality value 100 has no effect on the
     * output. The stream is flushed and closed in finally whenever it was opened.
     */
    private fun saveBitmap(imageUri: Uri?, resolver:ContentResolver, bitmap:Bitmap) {
        var fos: OutputStream? = null
        imageUri?.let { uri ->
            try {
                fos = MAMContentResolverManagement.openOutputStream(resolver, uri)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                // Write failures are logged and the inserted entry is removed, and the user is not told.
                TeamsLogger.error(TAG, e, "save white board exception, message = " + e.message)
                // runCatching keeps a failed cleanup delete from throwing out of the catch block.
                runCatching { MAMContentResolverManagement.delete(resolver, uri, null, null) }
            } finally {
                fos?.flush()
                fos?.close()
            }
        }
    }

    /**
     * Only STORAGE is handled, and the permission is checked again because this runs whatever the
     * user chose.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.STORAGE -> {
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    saveSnapshotToPhotos()
                }
            }
            else -> {}
        }
    }

    /**
     * Posting navigates to a conversation by args.conversationId, so the option is offered only
     * when that id is a valid UUID and the view model also allows it.
     */
    private fun canPostOrExportSnapshot(): Boolean {
        return whiteboardViewModel.canPostOrExportSnapshot() && args.conversationId.isValidUuid()
    }
}
