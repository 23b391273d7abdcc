/*
 * Shows a conversation's files in two tabs: files shared in messages, and files of a linked ECM
 * folder. Each tab has its own ConversationFilesAdapter, and both take turns on one RecyclerView.
 * onCreateView reads the arguments, starts the view model, sets up the Compose hosts and the list,
 * and then subscribeUi wires LiveData observers. Those observers fill the adapters and call
 * updateUi, which sets the visibility of the list, empty view, progress bar, placeholders and tabs
 * for the selected tab. Row holders build a FileItemViewModel for each file and attach handlers
 * that open previews, messages or ECM screens. Share and save requests wait in shareItems and
 * saveItems, keyed by message id plus content index, until a download-complete or download-failed
 * event settles them.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.daltadex.scf.commonhead.models.AddFolderButtonAction
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.ECMFolderErrorDetails
import com.daltadex.scf.commonhead.models.ECMFolderFile
import com.daltadex.scf.commonhead.models.ECMFolderPlaceholderActionType
import com.daltadex.scf.commonhead.models.ECMFolderSettingOption
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.FileQuarantineData
import com.daltadex.scf.commonhead.models.FileScanInfo
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.FilesModel
import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.scf.commonhead.models.FilesViewTab
import com.daltadex.scf.commonhead.models.FilesViewTabType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MainButtonImageType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.extensions.isEcmLink
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentConversationFilesBinding
import com.daltadex.teams.databinding.GridItemFileBinding
import com.daltadex.teams.databinding.ListItemFileBinding
import com.daltadex.teams.databinding.ListItemFileHeaderBinding
import com.daltadex.teams.databinding.ListItemFileHeaderLinkedFolderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseRecyclerAdapter
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.base.SlideMenuItemViewHolder
import com.daltadex.teams.ui.base.SlideMenuListAdapter
import com.daltadex.teams.ui.base.showDownloadConfirmationAlertDialog
import com.daltadex.teams.ui.base.showFileScanStatusAlertDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.AccountManagementFragmentArgs
import com.daltadex.teams.ui.ecm.ConversationFilesTab
import com.daltadex.teams.ui.ecm.ECMAddAccountFragmentArgs
import com.daltadex.teams.ui.ecm.ECMContentFragmentArgs
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuType
import com.daltadex.teams.ui.views.SlideMenuLayout
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.shareFile
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationFilesFragment : BaseSpaceballFragment(), FileUtils.FileOperationListener {

    companion object {
        /**
         * Header types are passed to each adapter. They choose which header holder it inflates and
         * whether its rows show their slide-menu child: shared space shows it, linked folder hides
         * it.
         */
        const val HEADER_TYPE_SHARED_SPACE = 0
        const val HEADER_TYPE_LINKED_FOLDER = 1

        /**
         * View types returned by getItemViewType: 0 only for the header row at position 0, and 1
         * for every file row.
         */
        const val VIEW_TYPE_FILE_HEADER = 0
        const val VIEW_TYPE_FILE_ITEM = 1

        /**
         * Name-based UUID built from a fixed string, so it has the same value on every run.
         * convertECMFolderFilesToConversationFiles stamps it on each file made from a
         * linked-folder entry. onBindViewHolder and the body click listener test for it to tell
         * those rows apart from files posted in messages.
         */
        val MESSAGE_ID_ECM_FOLDER_LINKED: UUID = UUID.nameUUIDFromBytes("ECM_FOLDER_LINKED".toByteArray())
    }

    lateinit var _shareButton: View
    private lateinit var binding: FragmentConversationFilesBinding
    /**
     * Becomes true once either ECM observer has delivered a result. Until then the linked tab
     * keeps its progress bar showing and its empty view hidden, so a list that is simply not
     * loaded yet is not shown as an empty folder.
     */
    private var didScfProvideEcmData = false
    /**
     * Set from the "previewResult" fragment result. When it is true, handleDownloadBlocked
     * suppresses the next blocked-transfer alert and resets the flag.
     */
    private var previewResult = false
    /**
     * 0 is the shared-files tab and 1 the linked-folder tab. updateUi branches on this value, and
     * the data observers redraw only when their own tab is current.
     */
    private var selectedTabPosition = 0
    /**
     * Follows the ECM result's showPlaceholder and is cleared when a non-empty list of linked
     * files arrives. While it is true on tab 1, updateUi calls displayEcmPlaceholder.
     */
    private var showEcmPlaceholder = false
    val conversationFilesViewModel: ConversationFilesViewModel by viewModel()
    /**
     * Both adapters belong to the fragment, not the view, so they survive view recreation. The
     * shared one gets the file-count header and the linked one the folder header.
     */
    private var conversationFilesAdapter: ConversationFilesAdapter =
        ConversationFilesAdapter(HEADER_TYPE_SHARED_SPACE)
    private var conversationECMFilesAdapter: ConversationFilesAdapter =
        ConversationFilesAdapter(HEADER_TYPE_LINKED_FOLDER)
    var filesModel: FilesModel = FilesModel()
    private var handleToolbar = true
    /**
     * Lazy, so the view model is asked once, on first read, and the answer stays fixed for the
     * fragment's life. onCreateView and onCreateViewHolder both read it through
     * isMobileFilesEnhancementsEnabled.
     */
    private val mobileFilesEnhancementsEnabled by lazy {
        conversationFilesViewModel.isMobileFilesEnhancementsEnabled()
    }
    private val isMobileFilesEnhancementsEnabled: Boolean
        get() = mobileFilesEnhancementsEnabled

    /**
     * Compose state flags, so composable content that reads them recomposes when updateUi or
     * displayEcmPlaceholder changes them. updateUi resets the first three on every pass before the
     * placeholder logic may set one again.
     */
    val showNoPermissionView = mutableStateOf(false)
    val showNotConnectedView = mutableStateOf(false)
    val showUnableToIdentifyView = mutableStateOf(false)
    val showUnableToConnectView = mutableStateOf(false)
    val showEcmAlertBanner = mutableStateOf(false)
    val showEcmErrorAlertBanner = mutableStateOf(false)
    val isEcmTabSelected = mutableStateOf(false)

    /**
     * Download identifiers of files that should be shared once their download finishes. It is a
     * set, so repeated share taps on one file record it only once.
     */
    private val shareItems = mutableSetOf<String>()
    /**
     * Pending saves keyed by download identifier. handleFileDownloadAndShare adds with
     * putIfAbsent, so when the same file is requested twice, the first payload is the one used on
     * completion.
     */
    private val saveItems = mutableMapOf<String, FilePayload>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stable ids must be switched on before an adapter has observers, and RecyclerView
        // registers one when the adapter is attached. That is why this happens in onCreate, ahead
        // of any view. getItemId supplies the ids.
        conversationFilesAdapter.setHasStableIds(true)
        conversationECMFilesAdapter.setHasStableIds(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both values come from the navigation arguments. requireArguments throws if the fragment
        // was created without a bundle.
        conversationId = ConversationFilesFragmentArgs
            .fromBundle(requireArguments())
            .conversationId
            .toUuid()
        handleToolbar = ConversationFilesFragmentArgs
            .fromBundle(requireArguments())
            .handleToolbar
        // The shared-files adapter shows its count header only when this fragment owns the
        // toolbar. The linked adapter is never given a value here, so it keeps its default header.
        conversationFilesAdapter.setShowHeader(handleToolbar)

        binding = FragmentConversationFilesBinding.inflate(inflater, container, false)

        if (handleToolbar) {
            injectToolbar(inflater, binding.root)
        }

        // The preview screen reports back under "previewResult". The boolean it carries is kept in
        // previewResult for handleDownloadBlocked, and the listener stops with the view lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "previewResult",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            when (requestKey) {
                "previewResult" -> {
                    previewResult =
                        bundle.getBoolean("previewBundleKey")
                }
            }
            parentFragmentManager.clearFragmentResult(requestKey)
        }

        // initialize receives the conversation id first, and then the first page of files is
        // requested. The conversation is also passed as a RenderedEntity of type Conversation to
        // the conversation info view model.
        conversationFilesViewModel.initialize(conversationId, true)
        conversationFilesViewModel.getInitialFiles()
        conversationInfoViewModel.setConversationId(RenderedEntity().also {
            it.id = conversationId
            it.type = RenderedEntityType.Conversation
        })

        // The view-type switch is shown and composed only when the enhancements flag is on. With
        // it off, onCreateViewHolder always picks the list holder.
        binding.filesViewTypeContainer.isVisible = isMobileFilesEnhancementsEnabled
        if (isMobileFilesEnhancementsEnabled) {
            binding.composeBtnFilesViewType.apply {
                // Composition is disposed with the view lifecycle, not the fragment's, so content
                // from a destroyed view does not outlive it while the fragment is kept.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                // Seeded from the view model, so a recreated view starts in the mode last stored
                // by updateFilesViewMode.
                val filesViewMode = mutableStateOf(conversationFilesViewModel.filesViewMode)
                setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        ConversationFilesEcmContent(this@ConversationFilesFragment, filesViewMode)()
                    }
                }
            }
        }

        // Hosts the ECM status composable. It receives this fragment, which gives it access to the
        // Compose state flags declared above.
        binding.composeECMConnection.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ConversationFilesEcmStatusContent(this@ConversationFilesFragment)()
                }
            }
        }

        binding.apply {
            recyclerList.adapter = conversationFilesAdapter
            // Paging: when scrolling stops with the last adapter position visible, fetchMoreFiles
            // asks for the next page of whichever tab is shown. Example: a header plus 30 files
            // gives an itemCount of 31, so the trigger is last visible position 30.
            recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast requires a LinearLayoutManager or a subclass such as
                        // GridLayoutManager; any other manager makes it throw.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                            fetchMoreFiles()
                        }
                    }
                }
            })

            executePendingBindings()
        }
        // Takes the model's current snapshot so that the first observer pass and updateUi see
        // folders that are already linked. The default folder's files are requested and the folder
        // verified only when at least one folder exists.
        filesModel = conversationFilesViewModel.getFilesViewModel()
        if (filesModel.ecmFolders.isNotEmpty()) {
            conversationFilesViewModel.getDefaultECMFolderFiles(false)
            conversationFilesViewModel.verifyEcmFolder()
        }
        useDefaultAccessibilityFocus = false
        subscribeUi()

        // With a toolbar injected, the returned root is the toolbar wrapper; otherwise it is the
        // bare layout.
        return if (handleToolbar) {
            viewWithTeamsToolbar
        } else {
            binding.root
        }
    }

    private fun subscribeUi() {
        // Each new files model replaces the snapshot. When folders exist, the linked folder's
        // files are refreshed. An IndexOutOfBoundsException from that call is only logged, so
        // updateUi still runs.
        conversationFilesViewModel.liveFilesViewModel.observe(viewLifecycleOwner) {
            filesModel = it
            try {
                if (!filesModel.ecmFolders.isNullOrEmpty()) {
                    conversationFilesViewModel.getDefaultECMFolderFiles(false)
                }
            } catch (exception: IndexOutOfBoundsException) {
                TeamsLogger.warn("ConversationFiles", "Error while fetching default ECM folder files : $exception")
            }
            updateUi()
        }

        // Linked files become ConversationFile rows, and the raw list is stored beside them in the
        // same order. onBindViewHolder relies on that order to pair each row with its ECM entry.
        conversationFilesViewModel.getEcmFolderFiles().observe(viewLifecycleOwner) { ecmFiles ->
            TeamsLogger.debug("ConversationFiles", "getEcmFolderFiles ecmFiles: $ecmFiles")
            //check if response is received for scf
            didScfProvideEcmData = true
            conversationECMFilesAdapter.setFilesList(
                convertECMFolderFilesToConversationFiles(
                    ecmFiles
                )
            )
            // Must keep the same length and order as the converted list set just above.
            conversationECMFilesAdapter.ecmFolderFilesList = ecmFiles
            if (ecmFiles.isNotEmpty()) {
                showEcmPlaceholder = false
            }
            //update UI incase ecm files are updated
            if (selectedTabPosition == 1) {
                // Only the visible tab is redrawn. If tab 0 is showing, the new linked data
                // appears when toggleListView later calls updateUi for tab 1.
                updateUi(conversationECMFilesAdapter)
            }
        }

        // The placeholder flag follows every result, but updateUi runs here only when the flag
        // turns on. When it turns off, the change shows on the next redraw caused by another
        // event.
        conversationFilesViewModel.getLiveECMFolderFilesResult()
            .observe(viewLifecycleOwner) { ecmFolderFilesResult ->
                //check if response is received for ecm
                didScfProvideEcmData = true
                TeamsLogger.debug(
                    "ConversationFiles",
                    "getLiveEcmFolderFilesResult showPlaceholder: ${ecmFolderFilesResult.showPlaceholder}"
                )
                showEcmPlaceholder = ecmFolderFilesResult.showPlaceholder
                if (showEcmPlaceholder) {
                    updateUi()
                }
            }

        conversationFilesViewModel.getConversationFiles().observe(viewLifecycleOwner) {
            TeamsLogger.debug("ConversationFiles", "getConversationFiles files: $it")
            // Shared files are stored even while tab 1 is showing, so switching back displays them
            // without a new request.
            conversationFilesAdapter.setFilesList(it)
            //update UI incase files are updated
            if (selectedTabPosition == 0) {
                updateUi(conversationFilesAdapter)
            }
        }

        // Download failures, transfer-blocked alerts and finished downloads drive the pending
        // share and save requests and the blocked dialog.
        conversationFilesViewModel.liveContentDownloadFailed.observe(viewLifecycleOwner) {
            handleDownloadFailed(it)
        }

        conversationFilesViewModel.getFileTransferAlert().observe(viewLifecycleOwner) {
            handleDownloadBlocked(it.title, it.message)
        }

        conversationFilesViewModel.getContentDetail().observe(viewLifecycleOwner) {
            handleDownloadComplete(it)
        }
        conversationFilesViewModel.getResyncPermissionCompleted().observe(viewLifecycleOwner) {
            // Resync completion arrives as a triple. The view whose tag is its second and third
            // values joined as text stops animating and shows a check icon. If no view carries
            // that tag, nothing happens.
            binding.root.findViewWithTag<AppCompatImageView>("${it.second}${it.third}")?.also { newImage ->
                newImage.clearAnimation()
                newImage.setImageResource(R.drawable.ic_check_24_white)
            }
        }
        // Any change to the ECM error details redraws, so displayEcmPlaceholder can pick the
        // matching placeholder.
        conversationFilesViewModel.getEcmFolderErrorDetailsUpdates().observe(viewLifecycleOwner) {
            updateUi()
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab changes swap the adapter through toggleListView; a null tab is treated as
                // position 0.
                val selectedTab = tab?.position ?: 0
                toggleListView(selectedTab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Reselects the remembered tab so a recreated view opens on it.
        binding.tabs.getTabAt(selectedTabPosition)?.select()

        // The image button and the text link both start linking without the dialog. Only the
        // button in the rackspace-disabled layout asks for the connect-account dialog first.
        binding.linkFolderImageButton.setOnClickListener {
            handleEcmFolderLinking(false)
        }
        // The link button's tint follows the cobranding colour states, resolved through view
        // models obtained from Koin.
        binding.linkFolderImageButton.backgroundTintList =
            CobrandingColorsHelper(
                requireContext(),
                get<CobrandingViewModel>(),
                get<MobileSettingsViewModel>()
            )
                .buttonPrimaryColorStates
        binding.linkFolderTextView.setOnClickListener {
            handleEcmFolderLinking(false)
        }
        binding.linkFolderWhenRackspaceDisabled.linkFolderButton.setOnClickListener {
            handleEcmFolderLinking(true)
        }
    }

    /**
     * Completion is matched to pending work by identifier. A pending share opens the share flow,
     * and a pending save gets the finished file's path and is moved to Downloads. Each entry is
     * removed as it is handled, so a second completion for the same file does nothing. A file
     * pending in both collections is both shared and saved.
     */
    private fun handleDownloadComplete(contentDetail: ConversationFilesViewModel.ContentDetail) {
        val downloadIdentifier = getDownloadIdentifier(contentDetail)
        if (shareItems.contains(downloadIdentifier)) {
            shareItems.remove(downloadIdentifier)
            shareFile(contentDetail.filePath)
            showToast(R.string.download_complete)
        }
        saveItems[downloadIdentifier]?.apply {
            // The stored payload carries the path computed before the download. It is replaced
            // with the reported path before the move.
            contentPath = contentDetail.filePath
            saveToDownloads(this)
            saveItems.remove(downloadIdentifier)
            showToast(R.string.download_complete)
        }
    }

    private fun saveToDownloads(filePayload: FilePayload) {
        // Runs the move on the IO dispatcher in the view model's scope, off the main thread. The
        // fragment is passed as the FileOperationListener, and its onComplete and onProgress are
        // empty.
        conversationFilesViewModel.viewModelScope.launch(Dispatchers.IO) {
            val fileMoveHeader =
                FileUtils.FileMoveHeader(
                    requireContext(),
                    FileUtils.Dir.DOWNLOADS,
                    filePayload.contentFileName,
                    filePayload.contentPath
                )

            FileUtils.moveFileTo(
                requireContext(),
                fileMoveHeader,
                this@ConversationFilesFragment
            )
        }
    }

    /**
     * Drops any pending share or save for the failed file, then shows the failure title as a short
     * toast.
     */
    private fun handleDownloadFailed(contentDetail: ConversationFilesViewModel.ContentDownloadFailed) {
        val downloadIdentifier = getDownloadIdentifier(contentDetail)
        shareItems.remove(downloadIdentifier)
        saveItems.remove(downloadIdentifier)
        Toaster.showShort(requireContext(), contentDetail.failureTitle)
    }

    /**
     * The first blocked-transfer alert after the preview screen reported true is suppressed, and
     * the flag is reset so the alert after that is shown.
     */
    private fun handleDownloadBlocked(title: String, message: String) {
        if (!previewResult) {
            showFileDownloadBLockedDialog(title, message)
        } else {
            previewResult = false
        }
    }

    private fun showFileDownloadBLockedDialog(title: String, message: String) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.LS_OKButtonLabel)) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Each overload reduces its event or payload to the same key, so requests and their download
     * events can be matched.
     */
    private fun getDownloadIdentifier(contentDetail: ConversationFilesViewModel.ContentDownloadFailed): String {
        return getDownloadIdentifier(contentDetail.messageId, contentDetail.contentIndex)
    }

    private fun getDownloadIdentifier(contentDetail: ConversationFilesViewModel.ContentDetail): String {
        return getDownloadIdentifier(contentDetail.messageId, contentDetail.contentIndex)
    }

    private fun getDownloadIdentifier(filePayload: FilePayload): String {
        return getDownloadIdentifier(filePayload.messageId, filePayload.contentIndex)
    }

    /**
     * The key is the message UUID's text followed by the content index; for example, index 2 gives
     * the 36-character UUID text then "2". UUID text always has 36 characters, so two different
     * indexes on one message never produce the same key.
     */
    private fun getDownloadIdentifier(messageId: UUID, contentIndex: Int): String {
        return "$messageId${contentIndex}"
    }

    /**
     * The base toolbar setup runs only when this fragment injected its own toolbar.
     */
    override fun setupToolbar() {
        if (handleToolbar) {
            super.setupToolbar()
        }
    }

    private fun toggleListView(selectedTab: Int) {
        // Records the tab and updates the Compose flag before swapping the adapter and redrawing,
        // so updateUi branches on the new position.
        selectedTabPosition = selectedTab
        isEcmTabSelected.value = (selectedTab == 1)
        binding.apply {
            // Tab 1 holds the linked folder files, every other position the shared files
            if (selectedTab == 1) {
                recyclerList.adapter = conversationECMFilesAdapter
                updateUi(conversationECMFilesAdapter)
            } else {
                recyclerList.adapter = conversationFilesAdapter
                updateUi(conversationFilesAdapter)
            }
        }
    }

    private fun updateUi() {
        // A missing folder while the linked adapter is shown counts as an unlink: ECM data is
        // cleared and the view falls back to tab 0, which redraws itself. Otherwise the attached
        // adapter is redrawn. The cast expects one of the two ConversationFilesAdapter instances
        // to be attached.
        if (isEcmFolderUnlinkEvent()) {
            conversationFilesViewModel.clearEcmFolderData()
            toggleListView(0)
        } else {
            updateUi(binding.recyclerList.adapter as ConversationFilesAdapter)
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the list's adapter is detached before the view is torn
        // down and no adapter keeps a reference to the old list.
        binding.recyclerList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Traversal order depends on toolbar ownership. With its own toolbar the fragment orders
        // relative to toolbar views; without one, it orders relative to the parent fragment's
        // view.
        if (handleToolbar) {
            setAccessibilityFocus()
        } else {
            setAccessibilityFocusWithoutToolbar()
        }
    }

    /**
     * Without a toolbar, screen readers reach the tab strip after the parent fragment's view, and
     * the ECM link layout after this view's spaceActivity view, if one exists. Focus then goes to
     * the first laid-out list row, if any.
     */
    private fun setAccessibilityFocusWithoutToolbar() {
        /**
         * Setup accessibility traversal order over segment buttons.
         */
        binding.tabs.let { tabLayout ->
            ViewCompat.setAccessibilityDelegate(
                tabLayout,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        // Delegates run on each node-info request, so the parent's view is looked
                        // up when a screen reader asks, not when the delegate is set.
                        val speceActivityView = parentFragment?.view
                        info.setTraversalAfter(speceActivityView)
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                }
            )
            binding.linkFolderWhenRackspaceEnabled.let { ecmTopLayout ->
                ViewCompat.setAccessibilityDelegate(
                    ecmTopLayout,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            val speceActivityView = this@ConversationFilesFragment.view?.findViewById<View>(
                                R.id.spaceActivity
                            )
                            info.setTraversalAfter(speceActivityView)
                            super.onInitializeAccessibilityNodeInfo(host, info)
                        }
                    }
                )
            }

            val firstItem: View? = binding.recyclerList.getChildAt(0)
            firstItem?.requestFocus()
        }
    }

    /**
     * With the toolbar, the toolbar's spaceActivity view is read after the title group, the tabs
     * after spaceActivity in this view, and the ECM link layout after the toolbar's spaceActivity.
     * The !! throws if the toolbar has no spaceActivity view.
     */
    private fun setAccessibilityFocus() {
        ViewCompat.setAccessibilityDelegate(
            getToolbarBinding().root.findViewById<View>(R.id.spaceActivity)!!,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    val titleGroup = this@ConversationFilesFragment.view?.findViewById<View>(
                        R.id.spaceTitleGroup
                    )
                    info.setTraversalAfter(titleGroup)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )
        /**
         * Setup accessibility traversal order over segment buttons.
         */
        binding.tabs.let { tablayout ->
            ViewCompat.setAccessibilityDelegate(
                tablayout,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        val speceActivityView = this@ConversationFilesFragment.view?.findViewById<View?>(
                            R.id.spaceActivity
                        )
                        info.setTraversalAfter(speceActivityView)
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                }
            )

            binding.linkFolderWhenRackspaceEnabled.let { ecmTopLayout ->
                ViewCompat.setAccessibilityDelegate(
                    ecmTopLayout,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            val speceActivityView =
                                getToolbarBinding().root.findViewById<View>(
                                    R.id.spaceActivity
                                )
                            info.setTraversalAfter(speceActivityView)
                            super.onInitializeAccessibilityNodeInfo(host, info)
                        }
                    }
                )
            }
            // getChildAt(0) is the first attached child, which may be the header row. It is null
            // before layout, and then no focus request is made.
            val firstItem: View? = binding.recyclerList.getChildAt(0)
            firstItem?.requestFocus()
        }
    }

    private fun updateUi(adapter: ConversationFilesAdapter) {
        // Redraws for one adapter in a fixed order: per-tab visibility, then the link button and
        // placeholder resets, an optional placeholder, tab labels, and finally a full data-set
        // change. Most values come from filesModel and the view model, so it shows whatever
        // snapshot filesModel holds at call time.
        val filesList = adapter.getFilesList()
        binding.apply {
            val showLoading = filesList.isNotEmpty() &&
                    conversationFilesViewModel.areMoreFilesAvailable() &&
                    filesList.size != 30 &&
                    filesList.size != adapter.getFilesList().size

            val showProgress = when (selectedTabPosition) {
                0 -> {
                    // Tab 0 shows the list when there are files or more pages may come. The empty
                    // view appears only when there are no files and no more pages.
                    recyclerList.isVisible = filesList.isNotEmpty() ||
                            conversationFilesViewModel.areMoreFilesAvailable()
                    empty.isVisible = filesList.isEmpty() &&
                            !conversationFilesViewModel.areMoreFilesAvailable()
                    showLoading

                }

                1 -> {
                    // Tab 1 shows the list whenever a folder is linked, even if it has no files
                    // yet. The empty view waits for the first ECM result so it does not flash
                    // before data arrives.
                    recyclerList.isVisible = filesModel.ecmFolders.isNotEmpty()
                    empty.isVisible = filesList.isEmpty() && didScfProvideEcmData
                    showEcmAlertBanner.value = conversationFilesViewModel.shouldShowAlertBanner()
                    showEcmErrorAlertBanner.value = conversationFilesViewModel.shouldShowFailureAlertBanner()
                    // Always show the loading while SCF has not returned the data
                    showLoading || !didScfProvideEcmData
                }

                else -> {
                    recyclerList.isVisible = false
                    empty.isVisible = false
                    showLoading
                }
            }

            progressBar.isVisible = showProgress
            // The link row shows only when the model marks its button as enabled and not hidden.
            linkFolderWhenRackspaceEnabled.isVisible =
                filesModel.linkECMFolderButton.isEnabled && !filesModel.linkECMFolderButton.isHidden
            // Placeholder flags are reset on every pass so a stale one does not linger after its
            // cause clears. displayEcmPlaceholder may set one again just below.
            showNoPermissionView.value = false
            showNotConnectedView.value = false
            showUnableToIdentifyView.value = false
            linkFolderWhenRackspaceDisabled.container.isVisible = false
            linkFolderTextView.text = filesModel.linkECMFolderButton.text
            //show placeholder in linked files tab
            if (selectedTabPosition == 1 && showEcmPlaceholder) {
                // Passes the latest error details. A null value reaches the unknown branch, which
                // hides the empty view.
                displayEcmPlaceholder(conversationFilesViewModel.getEcmFolderErrorDetailsUpdates().value)
            }
            executePendingBindings()
            val enabledTabs = filesModel.enabledTabs
            updateTabsFromList(enabledTabs)
            // setFilesList only swaps the list reference, so this full refresh is what makes new
            // data appear on screen.
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateTabsFromList(tabsList: List<FilesViewTab>) {
        // Labels the tab widgets in list order and tags each with its type name; entries beyond
        // the existing tabs are skipped because getTabAt returns null for them. Both tabs are then
        // hidden, and each one is shown again only if its type is present.
        var idx = 0
        tabsList.forEach { tab ->
            binding.tabs.getTabAt(idx++)?.apply {
                text = tab.name
                tag = tab.type.name
            }
        }
        binding.tabs.getTabAt(0)?.view?.isVisible = false
        binding.tabs.getTabAt(1)?.view?.isVisible = false
        //Handle tabs as per list
        if (tabsList.count() == 2) {
            binding.tabs.isVisible = true

            tabsList.forEach { tab ->
                when (tab.type) {
                    FilesViewTabType.SHARED_FILES -> {
                        binding.tabs.getTabAt(0)?.view?.isVisible = true
                    }

                    FilesViewTabType.ECM_FOLDERS -> {
                        binding.tabs.getTabAt(1)?.view?.isVisible = true
                    }

                    else -> {
                        TeamsLogger.debug(
                            "ConversationFiles",
                            "ConversationFilesFragment Unknown tab type for Files Tabs"
                        )
                    }
                }
            }

            // Reselecting after relabelling keeps the highlighted tab in step with
            // selectedTabPosition.
            when (selectedTabPosition) {
                0 -> {
                    binding.tabs.getTabAt(0)?.select()
                }

                1 -> {
                    binding.tabs.getTabAt(1)?.select()
                }

                else -> {
                    TeamsLogger.debug(
                        "ConversationFiles",
                        "ConversationFilesFragment Unknown tab selected"
                    )
                }
            }
        } else {
            binding.tabs.isVisible = false
        }
    }

    private fun fetchMoreFiles() {
        // Requests the next page for the adapter currently attached. The progress bar is shown
        // only when the view model reports more files, and a later updateUi sets its final
        // visibility.
        with(binding) {
            if (recyclerList.adapter == conversationECMFilesAdapter) {
                if (conversationFilesViewModel.areMoreEcmFilesAvailable()) {
                    progressBar.isVisible = true
                    conversationFilesViewModel.getDefaultECMFolderFiles(true)
                }
            } else if (recyclerList.adapter == conversationFilesAdapter) {
                if (conversationFilesViewModel.areMoreFilesAvailable()) {
                    progressBar.isVisible = true
                    conversationFilesViewModel.getMoreFiles()
                }
            }
            executePendingBindings()
        }
    }

    /**
     * True when no folder is linked while the linked adapter is shown, as happens after a folder
     * is removed.
     */
    private fun isEcmFolderUnlinkEvent() =
        filesModel.ecmFolders.isNullOrEmpty() && (binding.recyclerList.adapter == conversationECMFilesAdapter)

    private fun handleEcmFolderLinking(connectAccountDialogRequired: Boolean) {
        // Routes by the model's button action. SelectFolder opens ECM content in folder-picker
        // mode for this conversation; ConnectAccount shows the dialog or opens OneDrive sign-in;
        // any other action does nothing.
        when (filesModel.linkECMFolderButton.action) {
            AddFolderButtonAction.SelectFolder -> {
                val bundle = ECMContentFragmentArgs.Builder(
                    ContentType.ECMOneDriveForBusiness,
                    EcmConnectionSource.AddFolder
                ).apply {
                    setConversationId(this@ConversationFilesFragment.conversationId.toString())
                    setFolderPickermode(true)
                    setRackSpaceEnabled(filesModel.rackspaceEnabled)
                }.build().toBundle()
                this.displayMasterDetailLayout(R.id.nav_ecm_content, bundle)
            }

            AddFolderButtonAction.ConnectAccount -> {
                if (connectAccountDialogRequired) {
                    showConnectAccountDialog()
                } else {
                    navigateToConnectToOneDrive()
                }
            }

            else -> {}
        }
    }

    private fun displayEcmPlaceholder(ecmFolderErrorDetails: ECMFolderErrorDetails?) {
        // Chooses one placeholder from the error's action type and sets its Compose flag. Only
        // Retry can leave the empty view showing: the linked folder must be empty, data must have
        // arrived, and the unable-to-connect view must be off. The progress bar is hidden in every
        // case.
        binding.apply {
            val emptyViewVisible = when (ecmFolderErrorDetails?.placeholderButton?.actionType) {
                ECMFolderPlaceholderActionType.RequestPermission -> {
                    TeamsLogger.debug("ConversationFiles", "Ecm Placeholder type : Request Permission")
                    showNoPermissionView.value = true
                    false
                }

                ECMFolderPlaceholderActionType.SignIn -> {
                    TeamsLogger.debug("ConversationFiles", "Ecm Placeholder type : Sign in")
                    showNotConnectedView.value = true
                    false
                }

                ECMFolderPlaceholderActionType.Retry -> {
                    TeamsLogger.debug("ConversationFiles", "Ecm Placeholder type : Retry")
                    showUnableToConnectView.value = conversationFilesViewModel.showUnableToConnectView()
                    conversationFilesViewModel.isLinkFolderEmpty() && didScfProvideEcmData
                            && !showUnableToConnectView.value
                }

                ECMFolderPlaceholderActionType.RemoveFolder -> {
                    TeamsLogger.debug("ConversationFiles", "Ecm Placeholder type : RemoveFolder")
                    showUnableToIdentifyView.value = true
                    false
                }

                else -> {
                    TeamsLogger.debug("ConversationFiles", "Ecm Placeholder type : Unknown")
                    false
                }
            }
            empty.isVisible = emptyViewVisible
            progressBar.isVisible = false
            executePendingBindings()
        }
    }

    private fun showConnectAccountDialog() {
        // The positive button opens account management; the negative button only dismisses the
        // dialog.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.connect_an_account))
            .setMessage(getString(R.string.need_connect_account_link))
            .setPositiveButton(getString(R.string.connect_an_account)) { _, _ ->
                navigateToAccountManagementFragment()
            }
            .setNegativeButton(getString(R.string.close)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun navigateToAccountManagementFragment() {
        // Opens ECM account management in the master-detail area with no preset values and
        // AddAccount as the source.
        val bundle = AccountManagementFragmentArgs.Builder(
            null, null, false,
            EcmConnectionSource.AddAccount
        )
            .build().toBundle()
        this.displayMasterDetailLayout(R.id.nav_ecm, bundle)
    }

    private fun navigateToConnectToOneDrive() {
        // Opens OneDrive for Business sign-in with the LinkFolder funnel in folder-picker mode,
        // carrying the conversation id and the rackspace flag.
        val bundle = ECMAddAccountFragmentArgs
            .Builder(
                ECMProvider.OneDriveForBusiness,
                ECMFunnelSource.LinkFolder,
                EcmConnectionSource.AddFolder
            )
            .apply {
                setConversationId(this@ConversationFilesFragment.conversationId.toString())
                setFolderPickerMode(true)
                setRackSpaceEnabled(filesModel.rackspaceEnabled)
            }
            .build()
            .toBundle()
        this.displayMasterDetailLayout(R.id.nav_ecm_login, bundle)
    }

    /**
     * Maps each ECM entry to one ConversationFile, in the same order, copying name, URL, time and
     * author and stamping MESSAGE_ID_ECM_FOLDER_LINKED. The equal length and order let
     * onBindViewHolder index the raw list by row position.
     */
    private fun convertECMFolderFilesToConversationFiles(
        ecmFolderFiles: List<ECMFolderFile>
    ): List<ConversationFile> =
        mutableListOf<ConversationFile>().apply {
            ecmFolderFiles.forEach {
                ConversationFile().apply {
                    contentType = convertEcmProviderToContentType(it.ecmProviderType)
                    fileName = it.fileName
                    fileUrl = it.fileUrl
                    publishedTime = it.publishedTime
                    sender = it.author
                    messageId = MESSAGE_ID_ECM_FOLDER_LINKED
                }.also {
                    add(it)
                }
            }
        }

    /**
     * Providers not listed map to ECMUnknown.
     */
    private fun convertEcmProviderToContentType(ecmProvider: ECMProvider) =
        when (ecmProvider) {
            ECMProvider.OneDrivePersonal -> ContentType.ECMOneDrivePersonal
            ECMProvider.OneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
            ECMProvider.GoogleDrive -> ContentType.ECMGoogleDrive
            ECMProvider.SharePoint -> ContentType.ECMSharepoint
            ECMProvider.Box -> ContentType.ECMBox
            else -> ContentType.ECMUnknown
        }

    /**
     * Without storage permission, this only requests it; the download, share or save is not
     * started in that branch. isShare defaults to false, which means a save.
     */
    fun checkStoragePermissionRequest(file: ConversationFile, isShare: Boolean = false) {
        when {
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE) -> {
                this.permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE)
            }

            else -> {
                handleFileDownloadAndShare(file, isShare)
            }
        }
    }

    private fun handleFileDownloadAndShare(file: ConversationFile, isShare: Boolean) {
        // Builds a payload for the message attachment. An already-downloaded file is shared or
        // saved at once. Otherwise the request is recorded as pending and a download without
        // scanning starts, which handleDownloadComplete finishes.
        val filePayload = FilePayload().apply {
            spaceId = file.conversationId
            messageId = file.messageId
            contentIndex = file.contentIndex.toInt()
            contentFileName = file.fileName
            contentFileSize = file.formattedFileSize
            contentType = SharedMimeUtils.getIconType(file.fileName)
            // The path is computed from the payload fields set above, so this assignment must stay
            // after them.
            contentPath = conversationFilesViewModel.getContentPath(requireContext(), this)
        }

        if (conversationFilesViewModel.isContentDownloaded(filePayload)) {
            if (isShare) {
                showToast(R.string.preparing_to_share)
                shareFile(filePayload.contentPath)
            } else {
                saveToDownloads(filePayload)
            }
        } else {
            val downloadIdentifier = getDownloadIdentifier(filePayload)
            if (isShare) {
                shareItems.add(downloadIdentifier)
            } else {
                saveItems.putIfAbsent(downloadIdentifier, filePayload)
            }
            showToast(R.string.downloading)
            conversationFilesViewModel.downloadFileWithoutScanning(
                filePayload.messageId,
                filePayload.contentIndex,
                conversationFilesViewModel.getContentDownloadDir(
                    requireContext(),
                    filePayload
                )
            )
        }
    }

    private fun showToast(@StringRes stringRes: Int) {
        Toaster.showShort(requireContext(), stringRes)
    }

    /**
     * One adapter class serves both tabs. headerType picks the header holder and the visibility of
     * each row's slide-menu child. Rows come from filesList, which setFilesList replaces and
     * getItemCount and onBindViewHolder read.
     */
    inner class ConversationFilesAdapter(
        private val headerType: Int
    ) : SlideMenuListAdapter<ConversationFile>(FileDiffCallback()) {

        private var filesList: List<ConversationFile> = mutableListOf()
        fun getFilesList() = filesList

        fun setFilesList(filesList: List<ConversationFile>) {
            this.filesList = filesList
        }

        /**
         * Raw ECM entries, filled only for the linked adapter, kept parallel to filesList.
         */
        var ecmFolderFilesList: List<ECMFolderFile> = mutableListOf()
        private var showHeader = true

        fun setShowHeader(showHeader: Boolean) {
            this.showHeader = showHeader
        }

        fun getShowHeader(): Boolean {
            return showHeader
        }

        /**
         * Header holders depend on headerType. File rows use the grid holder only when
         * enhancements are on and grid mode is chosen, so a mode change needs new holders;
         * updateFilesViewMode forces that.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            TeamsLogger.debug(
                "ConversationFiles",
                "ConversationFilesFragment onCreateViewHolder headerType: $headerType"
            )
            return when (viewType) {
                VIEW_TYPE_FILE_HEADER -> {
                    if (headerType == HEADER_TYPE_LINKED_FOLDER) {
                        LinkedFolderHeaderHolder(
                            ListItemFileHeaderLinkedFolderBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    } else {
                        HeaderHolder(
                            ListItemFileHeaderBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                }

                else -> {
                    if (isMobileFilesEnhancementsEnabled &&
                        conversationFilesViewModel.filesViewMode == FilesViewMode.GridViewMode
                    ) {
                        FileItemGridHolder(
                            GridItemFileBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    } else {
                        FileItemListHolder(
                            ListItemFileBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemType = getItemViewType(position)
            TeamsLogger.debug(
                "ConversationFiles",
                "onBindViewHolder itemType: $itemType, headerType: $headerType"
            )
            when (itemType) {
                VIEW_TYPE_FILE_HEADER -> {
                    (holder as BaseFileHeaderHolder).bind()
                }

                VIEW_TYPE_FILE_ITEM -> {
                    // With a header, row positions are shifted by one: position 3 shows
                    // filesList[2].
                    val file = if (showHeader) filesList[position - 1] else filesList[position]

                    /**
                     * If the file messageId is MESSAGE_ID_ECM_FOLDER_LINKED,
                     * this file was created from an EcmFolderFile so we can assume the indexes of both lists match.
                     */
                    val ecmFile: ECMFolderFile? = if (file.messageId == MESSAGE_ID_ECM_FOLDER_LINKED) {
                        // The linked adapter keeps its default header, so position - 1 is this
                        // row's index in both parallel lists.
                        ecmFolderFilesList[position - 1]
                    } else null
                    (holder as BaseFileItemHolder<*>).bind(file, ecmFile)
                }

                else -> {
                    // Won't happen.
                }
            }
        }

        /**
         * Only position 0 can be the header, and only while showHeader is true.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                position == 0 && showHeader -> VIEW_TYPE_FILE_HEADER
                else -> VIEW_TYPE_FILE_ITEM
            }
        }

        /**
         * Example: 30 files with a header give 31 items; without a header, 30.
         */
        override fun getItemCount() = filesList.size + if (showHeader) 1 else 0

        /**
         * Ids are the positions themselves, so an id names a slot rather than a particular file.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        abstract inner class BaseFileHeaderHolder(binding: ViewDataBinding) :
            BaseRecyclerAdapter.ViewInjectedViewHolder(binding.root) {

            abstract fun bind()
        }

        /**
         * Shared by list and grid rows; the binding type only decides which layout was inflated.
         */
        abstract inner class BaseFileItemHolder<T : ViewDataBinding>(private val binding: T) :
            SlideMenuItemViewHolder(binding.root as SlideMenuLayout) {

            /**
             * Each bind creates a fresh FileItemViewModel for the row. The row's second child is
             * shown only in the shared-files adapter.
             */
            fun bind(file: ConversationFile, ecmFolderFile: ECMFolderFile?) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // 175 is the binding variable id of the item view model
                    setVariable(175, createVM(file, ecmFolderFile))
                    (itemView as SlideMenuLayout).getChildAt(1).isVisible = headerType == HEADER_TYPE_SHARED_SPACE
                    executePendingBindings()
                }
            }

            /**
             * Both holders use this default. It wires the body click, long click, message button
             * and share button listeners, each built from the file.
             */
            open fun createVM(
                file: ConversationFile,
                ecmFolderFile: ECMFolderFile?
            ): FileItemViewModel =
                FileItemViewModel(
                    file,
                    ecmFolderFile,
                    itemView.context,
                    createFileItemBodyClickListener(file),
                    createFileItemBodyLongClickListener(file),
                    createFileItemMessageButtonClickListener(file),
                    createFileItemShareButtonClickListener(file)
                )

            /**
             * The target is chosen when the listener is built, at bind time. Linked-folder files
             * open ECM content with an empty message id. Other ECM links open ECM content if an
             * account exists for the provider, or ECM login if not. Everything else opens the file
             * preview, in the swipeable pager when that setting is on.
             */
            private fun createFileItemBodyClickListener(file: ConversationFile): View.OnClickListener {
                val quarantineData = file.quarantineData
                val directions: NavDirections = when {
                    file.isEcmLink() -> {
                        //check if file is in linked folder tab
                        if (file.messageId == MESSAGE_ID_ECM_FOLDER_LINKED) {
                            ConversationFilesFragmentDirections.actionConversationFilesFragmentToEcmContentFragment(
                                file.contentType,
                                EcmConnectionSource.FilePreview
                            ).apply {
                                sharedLink = file.fileUrl
                                messageId = ""
                                conversationId =
                                    this@ConversationFilesFragment.conversationId.toString()
                                filesTab = ConversationFilesTab.LinkedTab
                            }
                        } else {
                            // Is there a connected account for this provider?
                            val hasEcmAccount =
                                conversationFilesViewModel.hasEcmAccount(file.contentType)
                            if (hasEcmAccount) {
                                // Navigating to the content, as we have the auth localized
                                ConversationFilesFragmentDirections.actionConversationFilesFragmentToEcmContentFragment(
                                    file.contentType,
                                    EcmConnectionSource.FilePreview
                                )
                                    .apply {
                                        sharedLink = file.fileUrl
                                        messageId = file.messageId.toString()
                                        conversationId =
                                            this@ConversationFilesFragment.conversationId.toString()
                                        filesTab = ConversationFilesTab.SharedTab
                                    }
                            } else {
                                // Navigating to the ECM login, as we need authentication
                                ConversationFilesFragmentDirections.actionConversationFilesFragmentToEcmLogin(
                                    ECMTelemetryUtils.getEcmProvider(file.contentType),
                                    EcmConnectionSource.FilePreview,
                                    file.fileUrl,
                                    file.fileName,
                                    false,
                                    ECMFunnelSource.SharedTab
                                ).apply {
                                    sharedLink = file.fileUrl
                                    messageId = file.messageId.toString()
                                    conversationId =
                                        this@ConversationFilesFragment.conversationId.toString()
                                    filesTab = ConversationFilesTab.SharedTab
                                }
                            }
                        }
                    }

                    else -> {
                        val previewInConversationViewPagerEnabled =
                            mobileSettingsViewModel.isSwipeFilesFromMessagesEnabled()
                        val filePayload = FilePayload().apply {
                            spaceId = file.conversationId
                            messageId = file.messageId
                            contentIndex = file.contentIndex.toInt()
                            contentFileName = file.fileName
                            contentFileSize = file.formattedFileSize
                            contentType = SharedMimeUtils.getIconType(file.fileName)
                            isShowInSpaceSupported = true
                            isInViewPager = previewInConversationViewPagerEnabled
                        }

                        if (previewInConversationViewPagerEnabled) {
                            ConversationFilesFragmentDirections.actionConversationFilesFragmentToPreviewContentViewPagerFragment(
                                filePayload
                            )
                        } else {
                            ConversationFilesFragmentDirections.actionConversationFilesFragmentToPreviewContentFragment(
                                filePayload
                            )
                        }
                    }
                }

                // Behaviour depends on the quarantine state captured at bind. Scanning or blocked
                // files show the scan-status dialog instead of opening. Downloadable files may
                // first ask for confirmation, passing the same directions to
                // FileItemBodyClickAction. Any other type navigates straight away.
                return View.OnClickListener { view ->
                    when (quarantineData.mainButtonImageType) {
                        MainButtonImageType.Spinner, MainButtonImageType.Blocked -> {
                            requireContext().showFileScanStatusAlertDialog(
                                quarantineData.mainButtonTooltip,
                                quarantineData.mainButtonTooltipDetails,
                                quarantineData.mainButtonTooltipAccept
                            )
                        }

                        MainButtonImageType.Download -> {
                            if (quarantineData.raiseDownloadWarning) {
                                requireContext().showDownloadConfirmationAlertDialog(
                                    quarantineData.downloadWarningTitle,
                                    quarantineData.downloadWarningMessage,
                                    quarantineData.downloadWarningAccept,
                                    quarantineData.downloadWarningDecline,
                                    FileItemBodyClickAction(
                                        view,
                                        this@ConversationFilesFragment,
                                        directions
                                    )
                                )
                            } else {
                                view.findNavController().navigateOrCatch(context, directions)
                            }
                        }

                        else -> {
                            // Browse
                            view.findNavController().navigateOrCatch(context, directions)
                        }
                    }
                }
            }

            /**
             * Long press opens a popup on dual-pane devices and a bottom sheet otherwise, and
             * always consumes the event.
             */
            private fun createFileItemBodyLongClickListener(file: ConversationFile) =
                View.OnLongClickListener { view ->
                    if (OSUtils.isDualPane(requireContext())) {
                        showWebexPopupOptionMenu(view, file)
                    } else {
                        showBottomSheetOptionsMenu(view, file)
                    }
                    true
                }

            private fun showWebexPopupOptionMenu(view: View, file: ConversationFile) {
                // The popup offers show-in-messages and share. Each action receives the menu, this
                // holder, the pressed view and the file.
                val webexPopupMenu =
                    WebexPopupMenu(requireContext(), WebexPopupMenuType.OTHER, mobileSettingsViewModel = mobileSettingsViewModel)
                val popupMenuOptions = listOf(
                    WebexPopupMenuOption(
                        title = getString(R.string.show_in_messages),
                        icon = R.drawable.ic_chat_24,
                        clickAction = ShowFileMessageMenuAction(webexPopupMenu, this, view, file)
                    ),
                    WebexPopupMenuOption(
                        title = getString(R.string.share),
                        icon = R.drawable.ic_share_native_24,
                        clickAction = ShowFileDialogMenuAction(webexPopupMenu, this, view, file)
                    )
                )
                webexPopupMenu.showAtView(popupMenuOptions, view)
            }

            private fun showBottomSheetOptionsMenu(view: View, file: ConversationFile) {
                val context = binding.root.context

                val inflater = MenuInflater(context)
                // The PopupMenu is used only to inflate the menu resource; the bottom sheet
                // displays the items.
                val menu = PopupMenu(context, binding.root)
                inflater.inflate(R.menu.file_context_menu, menu.menu)
                val dialog = BottomSheetMenuDialog(
                    context,
                    menu.menu,
                    FileItemOptionsMenuListener(this, view, file)
                )
                dialog.show()
            }

            private fun createFileItemMessageButtonClickListener(file: ConversationFile) =
                View.OnClickListener { v ->
                    navigateToMessage(v, file)
                }

            private fun createFileItemShareButtonClickListener(file: ConversationFile) =
                View.OnClickListener { v ->
                    showFileBottomSheetMenuDialog(v, file)
                }

            fun navigateToMessage(view: View, file: ConversationFile) {
                // Opens the file's conversation at its message by passing the message id as the
                // activity id.
                ConversationFilesFragmentDirections
                    .actionConversationFilesFragmentToMessageFragment(file.conversationId.toString())
                    .apply {
                        activityId = file.messageId.toString()
                    }.let { direction ->
                        view.findNavController().navigateOrCatch(context, direction)
                    }
            }

            fun showFileBottomSheetMenuDialog(shareButton: View, file: ConversationFile) {
                val context = binding.root.context

                val inflater = MenuInflater(context)
                val menu = PopupMenu(binding.root.context, binding.root)
                inflater.inflate(R.menu.file_share_menu, menu.menu)
                // Trims the share menu by file kind. ECM links lose save and share; other files
                // lose copy link and edit. Resync is removed when the file lacks the
                // people-in-space permission.
                if (file.isEcmLink()) {
                    menu.menu.removeItem(R.id.file_save)
                    menu.menu.removeItem(R.id.file_share)
                } else {
                    menu.menu.removeItem(R.id.copy_share_link)
                    menu.menu.removeItem(R.id.edit_in)
                }
                if (!file.isPeopleInSpacePermission) {
                    menu.menu.removeItem(R.id.file_resync)
                }
                val dialog = BottomSheetMenuDialog(
                    binding.root.context,
                    menu.menu,
                    FileBottomSheetMenuListener(this@ConversationFilesFragment, file, shareButton)
                )
                dialog.show()
            }
        }

        inner class HeaderHolder(private val binding: ListItemFileHeaderBinding) :
            BaseFileHeaderHolder(binding) {

            override fun bind() {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // The count uses the file list size, not the item count, so the header row
                    // itself is not counted.
                    title.text = root.context.getString(
                        R.string.files_header_count,
                        getFilesList().size
                    )

                    title.contentDescription = root.context.getString(
                        R.string.accessibility_files_header_count_paranthesis,
                        getFilesList().size
                    )
                    executePendingBindings()
                }
            }
        }

        inner class LinkedFolderHeaderHolder(private val binding: ListItemFileHeaderLinkedFolderBinding) :
            BaseFileHeaderHolder(binding) {

            override fun bind() {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Reads the first linked folder, so binding this header requires ecmFolders to
                    // have at least one entry.
                    linkedFilesHeaderTitle = filesModel.ecmFolders[0]?.name
                    linkedFilesHeaderAuthor = filesModel.ecmFolders[0]?.ownerName
                    // Tablets get a popup anchored at the settings button; other devices get a
                    // bottom sheet.
                    linkedFolderSettings.setOnClickListener {
                        if (OSUtils.isTabletDevice()) {
                            showLinkedFolderSettingsOptionsTab(it)
                        } else {
                            showLinkedFolderSettingOptions()
                        }
                    }
                    linkedFolderHeaderBar.setOnClickListener {
                        openLinkedEcmFolder()
                    }
                    executePendingBindings()
                }
            }

            private fun showLinkedFolderSettingOptions() {
                // Inflates every setting item, then keeps only those whose model button is enabled
                // and not hidden.
                val context = binding.root.context
                val inflater = MenuInflater(context)
                val menu = PopupMenu(binding.root.context, binding.root)
                val includeMenus = mutableListOf<Int>()
                inflater.inflate(R.menu.linked_folder_settings_menu, menu.menu)
                //only keep the enabled and visible options
                val ecmFolderSettingMenu = filesModel.ecmFolderSettingMenu.ecmFolderSettingButtons
                ecmFolderSettingMenu.forEach {
                    if (it.isEnabled && !it.isHidden) {
                        when (it.option) {
                            ECMFolderSettingOption.OpenLinkedFolder -> {
                                includeMenus.add(R.id.open_linked_folder)
                            }

                            ECMFolderSettingOption.UnlinkFolder -> {
                                includeMenus.add(R.id.unlink_folder_from_space)
                            }

                            else -> {}
                        }
                    }
                }
                // Walks from the last index down, so removing an item does not shift items still
                // to be checked. Example: with [open, unlink] and only unlink allowed, index 1 is
                // kept and then index 0 is removed.
                for (i in menu.menu.size() - 1 downTo 0) {
                    val menuItem = menu.menu.getItem(i)
                    if (!includeMenus.contains(menuItem.itemId)) {
                        menu.menu.removeItem(menuItem.itemId)
                    }
                }
                val dialog = BottomSheetMenuDialog(
                    binding.root.context,
                    menu.menu,
                    LinkedFolderSettingListener(this)
                )

                dialog.show()
            }

            private fun showLinkedFolderSettingsOptionsTab(view: View? = null) {
                // Builds popup options from the enabled, visible settings. The header root is the
                // anchor when no view is given.
                val drawerMenu = WebexPopupMenu(requireContext())
                //only offer the enabled and visible options
                val ecmFolderSettingMenu = filesModel.ecmFolderSettingMenu.ecmFolderSettingButtons
                val popOverOptions = mutableListOf<WebexPopupMenuOption>()
                ecmFolderSettingMenu.forEach {
                    if (it.isEnabled && !it.isHidden) {
                        when (it.option) {
                            ECMFolderSettingOption.OpenLinkedFolder -> {
                                popOverOptions.add(
                                    WebexPopupMenuOption(
                                        title = getString(R.string.open_linked_folder),
                                        icon = R.drawable.ic_open_in_folder_bold,
                                        clickAction = OpenLinkedFolderMenuAction(drawerMenu, this)
                                    )
                                )
                            }

                            ECMFolderSettingOption.UnlinkFolder -> {
                                popOverOptions.add(
                                    WebexPopupMenuOption(
                                        title = getString(R.string.remove_folder_from_space),
                                        icon = R.drawable.ic_delete_bold,
                                        clickAction = UnlinkFolderMenuAction(drawerMenu, this)
                                    )
                                )
                            }

                            else -> {}
                        }
                    }
                }
                drawerMenu.showAtView(popOverOptions, view ?: binding.root)
            }

            fun openLinkedEcmFolder() {
                // Opens the first linked folder's URL in a browser.
                this@ConversationFilesFragment.openLinkWithBrowser(filesModel.ecmFolders[0].url)
            }

            fun showFolderUnlinkAlertDialog() {
                // Confirming removes the first linked folder. Once the files model reports no
                // folders while the linked tab is shown, updateUi treats it as an unlink and
                // returns to tab 0.
                val messageAlert = conversationFilesViewModel.getUnlinkAlerts()
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(messageAlert.title)
                    .setMessage(messageAlert.message)
                    .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                        TeamsLogger.debug("ConversationFiles", "Folder unlink button clicked")
                        conversationFilesViewModel.removeEcmFolder(filesModel.ecmFolders[0])
                    }
                    .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }

        /**
         * The list and grid holders differ only in their binding type.
         */
        inner class FileItemListHolder(binding: ListItemFileBinding) :
            BaseFileItemHolder<ListItemFileBinding>(binding)

        inner class FileItemGridHolder(binding: GridItemFileBinding) :
            BaseFileItemHolder<GridItemFileBinding>(binding)
    }

    fun showRemoveFolderDialog() {
        // Fragment-level unlink confirmation, with the same text and action as the header holder's
        // dialog.
        val messageAlert = conversationFilesViewModel.getUnlinkAlerts()
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                TeamsLogger.debug("ConversationFiles", "Folder unlink button clicked")
                conversationFilesViewModel.removeEcmFolder(filesModel.ecmFolders[0])
            }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun updateFilesViewMode(type: FilesViewMode) {
        TeamsLogger.debug("ConversationFiles", "updateFilesViewMode() called with: type = $type")
        // Stores the new mode, then detaches and reattaches the adapter and layout manager so the
        // list lays out again. That lets onCreateViewHolder, which reads the mode, pick the
        // matching holder. The !! expects an adapter to be attached.
        conversationFilesViewModel.filesViewMode = type
        val adapter = binding.recyclerList.adapter
        val layoutManager = binding.recyclerList.layoutManager
        binding.recyclerList.adapter = null
        binding.recyclerList.layoutManager = null
        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = layoutManager
        adapter!!.notifyDataSetChanged()
    }

    /**
     * File-move callbacks from saveToDownloads are received but not acted on.
     */
    override fun onComplete(isSuccessful: Boolean) {
    }

    override fun onProgress(progress: Int) {
    }

    class FileDiffCallback : DiffUtil.ItemCallback<ConversationFile>() {
        /**
         * Items are the same file when message id and content index match. Their contents match
         * when file name and published time match.
         */
        override fun areItemsTheSame(oldItem: ConversationFile, newItem: ConversationFile): Boolean {
            return oldItem.messageId == newItem.messageId &&
                    oldItem.contentIndex == newItem.contentIndex
        }

        override fun areContentsTheSame(oldItem: ConversationFile, newItem: ConversationFile): Boolean {
            return oldItem.fileName == newItem.fileName &&
                    oldItem.publishedTime == newItem.publishedTime
        }
    }

    object MessageContentConstants {
        /**
         * Values returned by getMessageProgress: 1 while the spinner shows, 0 otherwise.
         */
        const val DLP_PROGRESS_START_INDICATOR = 1
        const val DLP_PROGRESS_END_INDICATOR = 0
    }

    /**
     * Row model bound into list and grid items. Text, thumbnail and scan/quarantine state are
     * computed once in init from the file. The getters derive icons, colours and visibility from
     * that state, and the listeners are the ones built by the holder.
     */
    inner class FileItemViewModel(
        file: ConversationFile,
        ecmFolderFile: ECMFolderFile?,
        context: Context,
        private val itemBodyListener: View.OnClickListener,
        private val itemBodyLongClickListener: View.OnLongClickListener,
        private val itemMessageButtonListener: View.OnClickListener,
        private val itemShareButtonListener: View.OnClickListener
    ) {
        private var name: LiveData<String> = MutableLiveData()
        private var postInfo: LiveData<String> = MutableLiveData()
        private var thumbnail: LiveData<Image> = MutableLiveData()
        private var defaultDrawable: Int = 0
        private var clipToOutline: Boolean = true
        private var quarantineData: FileQuarantineData
        private var buttonImageType: MainButtonImageType
        private var isProgressBarVisible: Boolean
        private var malwareScanStatus: FileScanInfo
        private var malwareScanStatusText: String
        private var malwareScanStatusAccessibleText: String
        private val isSafeFromMalware: Boolean

        init {
            name = MutableLiveData(file.fileName)
            // Post info reads "sender, time". With no sender it uses the ECM author, or a leading
            // space and the time when there is no author either. ECM links get a provider label
            // and a bullet in front; for example, a SharePoint link reads as the SharePoint title,
            // " • ", then "sender, time". Unlisted ECM types use the OneDrive title.
            postInfo = MutableLiveData(
                when {
                    file.sender.isEmpty() -> {
                        if (ecmFolderFile?.author.isNullOrEmpty()) {
                            " ${DateUtils.formatTime(context, file.publishedTime)}"
                        } else {
                            "${ecmFolderFile?.author}, ${
                                DateUtils.formatTime(
                                    context,
                                    file.publishedTime
                                )
                            }"
                        }
                    }
                    else -> {
                        "${file.sender}, ${DateUtils.formatTime(context, file.publishedTime)}"
                    }
                }.let {
                    if (file.isEcmLink()) {
                        when (file.contentType) {
                            ContentType.ECMSharepoint -> context.getString(R.string.content_type_sharepoint)
                            ContentType.ECMOneDrivePersonal, ContentType.ECMOneDriveForBusiness -> context.getString(R.string.title_one_drive)
                            ContentType.ECMGoogleDrive -> context.getString(R.string.title_google_drive)
                            ContentType.ECMBox -> context.getString(R.string.title_box)
                            else -> context.getString(R.string.title_one_drive)
                        } + " \u2022 $it"
                    } else {
                        it
                    }
                }
            )
            TeamsLogger.debug("ConversationFiles", "FileScanInfo(${file.fileName}) Status: ${file.fileScanInfo.status.name}")
            // Linked-folder rows fetch their thumbnail through the ECM call; other rows fetch
            // theirs by message id and content index.
            thumbnail = if (ecmFolderFile != null) {
                // from ecm link use following api to fetch thumbnail image
                conversationFilesViewModel.getEcmContentThumbnail(ecmFolderFile)
            } else {
                conversationFilesViewModel.getContentThumbnail(file.messageId, file.contentIndex)
            }

            defaultDrawable = MimeUtils.getDefaultDrawableByFilename(file.fileName)
            clipToOutline = true
            quarantineData = file.quarantineData
            buttonImageType = quarantineData.mainButtonImageType
            // The row's progress indicator is on only while the quarantine button is a spinner.
            isProgressBarVisible =
                (quarantineData.mainButtonImageType == MainButtonImageType.Spinner)
            malwareScanStatus = file.fileScanInfo
            malwareScanStatusText = malwareScanStatus.text
            malwareScanStatusAccessibleText = malwareScanStatus.accessibleText

            // ECM links with no scan status count as clean, and so does any file whose scan
            // passed.
            isSafeFromMalware = (file.isEcmLink() && (malwareScanStatus.status == FileScanStatus.None))
                    || malwareScanStatus.status == FileScanStatus.Pass
        }

        fun getItemBodyListener() = itemBodyListener
        fun getItemBodyLongClickListener() = itemBodyLongClickListener
        fun getItemMessageButtonListener() = itemMessageButtonListener
        fun getItemShareButtonListener() = itemShareButtonListener

        fun getName() = name

        fun setName(name: LiveData<String>) {
            this.name = name
        }

        fun getPostInfo() = postInfo

        fun setPostInfo(postInfo: LiveData<String>) {
            this.postInfo = postInfo
        }

        fun getThumbnail() = thumbnail

        fun setThumbnail(thumbnail: LiveData<Image>) {
            this.thumbnail = thumbnail
        }

        fun getDefaultDrawable() = defaultDrawable

        fun setDefaultDrawable(defaultDrawable: Int) {
            this.defaultDrawable = defaultDrawable
        }

        fun getClipToOutline() = clipToOutline

        fun setClipToOutline(clipToOutline: Boolean) {
            this.clipToOutline = clipToOutline
        }

        fun getQuarantineData(): FileQuarantineData {
            return quarantineData
        }

        fun setQuarantineData(quarantineData: FileQuarantineData) {
            this.quarantineData = quarantineData
        }

        fun getButtonImageType(): MainButtonImageType {
            return buttonImageType
        }

        fun setButtonImageType(buttonImageType: MainButtonImageType) {
            this.buttonImageType = buttonImageType
        }

        fun isProgressBarVisible(): Boolean {
            return isProgressBarVisible
        }

        fun setProgressBarVisible(progressBarVisible: Boolean) {
            isProgressBarVisible = progressBarVisible
        }

        fun getMessageProgress(): Int {
            return (if (isProgressBarVisible) MessageContentConstants.DLP_PROGRESS_START_INDICATOR else MessageContentConstants.DLP_PROGRESS_END_INDICATOR)
        }

        fun getMalwareScanStatusText(): String {
            return malwareScanStatusText
        }

        fun setMalwareScanStatusText(malwareScanStatusText: String) {
            this.malwareScanStatusText = malwareScanStatusText
        }

        /**
         * Visible when the file is clean from both DLP and malware, or blocked by either. Example:
         * Download with Pass is clean and shows the check. Spinner with Pass is neither clean nor
         * blocked, so the status is hidden, the icon is null and the tint is 0.
         */
        fun isMalwareStatusScanVisible(): Boolean {
            return isSafeFromAllSources() or isBlockedFromAnySource()
        }

        fun getMalwareScanStatusAccessibleText(): String {
            return malwareScanStatusAccessibleText
        }

        fun setMalwareScanStatusAccessibleText(malwareScanStatusAccessibleText: String) {
            this.malwareScanStatusAccessibleText = malwareScanStatusAccessibleText
        }

        fun isFileBlockedIconVisible(): Boolean {
            return isBlockedFromAnySource()
        }

        fun isFileThumbnailVisible(): Boolean {
            return !isFileBlockedIconVisible()
        }

        /**
         * An unscanned file has no status text colour.
         */
        fun malwareScanStatusTextColor(): Int? {
            return when (malwareScanStatus.status) {
                FileScanStatus.None -> null
                FileScanStatus.Pass -> ContextCompat.getColor(
                    requireContext(),
                    R.color.malware_status_scan_pass_text_color
                )
                FileScanStatus.Fail -> ContextCompat.getColor(
                    requireContext(),
                    R.color.malware_status_scan_fail_text_color
                )
            }
        }

        fun malwareScanStatusIcon(): Drawable? {
            // Returns null when the file is neither clean nor blocked; getDrawable runs only for
            // the two badge cases.
            val drawableResource = when {
                isSafeFromAllSources() -> R.drawable.ic_check_circle_badge_filled
                isBlockedFromAnySource() -> R.drawable.ic_error_legagy_badge_filled
                else -> return null
            }
            return ImageUtils.getDrawable(requireContext(), drawableResource)
        }

        fun malwareScanStatusIconTint(): Int {
            // Returns 0 in the neither case; the early return skips getColor.
            return ContextCompat.getColor(
                requireContext(), when {
                    isSafeFromAllSources() -> R.color.malware_status_scan_pass_text_color
                    isBlockedFromAnySource() -> R.color.malware_status_scan_fail_text_color
                    else -> return 0
                }
            )
        }

        /**
         * Only the Blocked button type counts as a DLP block; a failed malware scan is a separate
         * block.
         */
        private fun isBlockedFromDlp(): Boolean =
            quarantineData.mainButtonImageType == MainButtonImageType.Blocked

        private fun isBlockedFromMalware(): Boolean =
            malwareScanStatus.status == FileScanStatus.Fail

        private fun isBlockedFromAnySource(): Boolean = isBlockedFromDlp() || isBlockedFromMalware()

        /**
         * DLP counts as safe for the Download and None button types. Spinner is neither safe nor
         * blocked.
         */
        private fun isSafeFromDlp(): Boolean =
            quarantineData.mainButtonImageType == MainButtonImageType.Download ||
                    quarantineData.mainButtonImageType == MainButtonImageType.None

        private fun isSafeFromAllSources(): Boolean = isSafeFromDlp() && isSafeFromMalware
    }
}
