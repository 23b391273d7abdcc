/*
 * Shared base for fragments that preview one conversation file from a FilePayload. It fills the
 * toolbar with the file name, size and malware-scan badge, and builds an options popup with
 * show-in-space, share, save and open-with entries. Save work runs on the view model's IO scope,
 * and FileUtils reports progress and completion back through this fragment's listener methods to
 * subclass hooks. Inside a view pager, menu state and closing go to the parent pager fragment
 * instead. Download confirmation requests observed from the view model open a dialog that either
 * restarts loading or falls back to unsupported-file handling.
 */
package com.daltadex.teams.ui.content

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.DownloadTracker
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.shareFile
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class for common logic of the file preview content fragments.
 */
abstract class BasePreviewContentFragment : BaseFragment(), FileUtils.FileOperationListener {
    protected val settings: Settings by inject()
    protected val settingsViewModel: SettingsViewModel by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Unlike the injected singletons, this is resolved as a Koin view model, and its
     * viewModelScope runs the save coroutine.
     */
    protected val conversationFilesViewModel: ConversationFilesViewModel by viewModel()
    protected val downloadTracker: DownloadTracker by inject()

    /**
     * Read by buildToolbar, onResume and every menu action, so it must be assigned before any of
     * them runs; reading a lateinit before assignment throws.
     */
    lateinit var payload: FilePayload
    lateinit var conversationFile: ConversationFile
    /**
     * True only between onResume and onPause; handleSaveComplete uses it to skip the toast while
     * this page is not in front.
     */
    private var isContentInDisplay: Boolean = false
    /**
     * Remembered so that each onResume re-posts it, letting a shared pager menu match whichever
     * page was resumed last.
     */
    private var isShowViewPagerMenu: Boolean = false
    /**
     * Lazy because requireContext throws before attach; the menu is built on first use.
     */
    protected val popupMenu: WebexPopupMenu by lazy { WebexPopupMenu(requireContext()) }
    /**
     * Both dialog references are kept so onDestroyView can dismiss them.
     */
    private var fileDownloadDisabledDialogBox: AlertDialog? = null
    private var fileDownloadConfirmationDialogBox: AlertDialog? = null
    /**
     * Assigned inside save's coroutine just before the move.
     */
    lateinit var osDir: FileUtils.Dir

    /**
     * Check if the fragment is still attached. If it is, invoke the given lambda with the Context.
     * If the fragment is detached or its Context is null, the lambda won't be invoked and a warning is logged.
     */
    protected fun whenFragmentIsAttached(operation: ((Context) -> Unit)) {
        if (isAdded) {
            // apply returns the non-null context, so the warning is logged only when context is
            // null.
            context?.apply { operation(this) } ?: TeamsLogger.warn(
                "ContentPreview",
                "The Context of the fragment is null."
            )
        } else {
            TeamsLogger.warn("ContentPreview", "Fragment is no longer attached to an activity.")
        }
    }

    companion object {
        const val PREVIEW_PAYLOAD = "previewPayload"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.hideKeyboard(view)
        // The observer is bound to viewLifecycleOwner, so it must be registered once the view
        // exists and it stops when the view is destroyed.
        initFileServiceAlertListeners()
    }

    override fun onResume() {
        super.onResume()
        // Posts the menu state before marking the content displayed.
        postViewPagerMenuState()
        isContentInDisplay = true
    }

    override fun onPause() {
        super.onPause()
        isContentInDisplay = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any download dialog still open so it does not outlive the view that showed it.
        dismissOpenDialogs()
    }

    override fun buildToolbar(): TeamsToolbar {
        // In a pager the plain toolbar is used; standalone previews get the layout that holds
        // optionMenuButton, which initPopupMenu looks up.
        return if (payload.isInViewPager) {
            super.buildToolbar()
        } else {
            getToolbarBuilder(true).withChildLayout(R.layout.toolbar_with_option_menu)
                .build()
        }
    }

    /**
     * Default does nothing; the Show in space menu entry calls this hook.
     */
    protected open fun showInSpace() {

    }

    private fun isOpenWithSupported(payload: FilePayload): Boolean {
        // Only audio and video are excluded, so a PDF or image yields true and gets an Open with
        // entry.
        return SharedMimeUtils.getIconType(payload.contentFileName)
            .run { this != MessageSharedContentIconType.Audio && this != MessageSharedContentIconType.Video }
    }

    protected fun setupToolbar(payload: FilePayload) {

        // findViewById returns null when the inflated toolbar lacks an id, and the safe calls then
        // skip that view.
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            text = payload.contentFileName
        }

        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)
            ?.apply { text = payload.contentFileSize }


        // Pass shows the separator and the status beside the size; Fail hides the size and shows
        // the status without a separator; any other status leaves the views as inflated.
        when (payload.fileScanInfo.status) {
            FileScanStatus.Pass -> {
                viewWithTeamsToolbar.findViewById<ImageView>(R.id.dotSeparator)?.apply {
                    visibility = View.VISIBLE
                }
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.malwareScanStatus)
                    ?.apply {
                        visibility = View.VISIBLE
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_check_circle_badge_filled,
                            0,
                            0,
                            0
                        )
                        setTextColor(resources.getColor(R.color.malware_status_scan_pass_text_color, null))
                        text = payload.fileScanInfo.text
                        contentDescription = payload.fileScanInfo.accessibleText
                    }
            }
            FileScanStatus.Fail -> {
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.apply {
                    visibility = View.GONE
                }
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.malwareScanStatus)
                    ?.apply {
                        visibility = View.VISIBLE
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_error_legagy_badge_filled,
                            0,
                            0,
                            0
                        )
                        setTextColor(resources.getColor(R.color.malware_status_scan_fail_text_color, null))
                        text = payload.fileScanInfo.text
                        contentDescription = payload.fileScanInfo.accessibleText
                    }
            }
            else -> {
                // do nothing
            }
        }

    }

    /**
     * Records the requested state, then posts it through the overload below.
     */
    protected fun postViewPagerMenuState(isShowMenu: Boolean) {
        isShowViewPagerMenu = isShowMenu
        postViewPagerMenuState()
    }

    protected fun postViewPagerMenuState() {
        if (payload.isInViewPager) {
            // postValue may be called from any thread; only the latest pending value reaches
            // observers.
            PreviewContentViewPagerFragment.liveOptionMenuState.postValue(isShowViewPagerMenu)
        }
    }

    protected fun initPopupMenu() {
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.apply {
            setOnClickListener {
                showPopupMenu()
            }
        }
    }

    private fun showPopupMenu() {
        // The popup is anchored at the option button and is passed the fragment's root view.
        popupMenu.showAtToolbar(
            getPopupMenuList(),
            viewWithTeamsToolbar.findViewById(R.id.optionMenuButton),
            view
        )
    }

    private fun dismissMenus() {
        // In a pager the parent fragment owns the menu, so it is asked to close it.
        if (payload.isInViewPager) {
            (parentFragment as? PreviewContentViewPagerFragment)?.dismissMenu()
        } else {
            popupMenu.close()
        }
    }


    /**
     * Entries follow a fixed order and only Save is always present; for an audio file with sharing
     * disabled and show-in-space unsupported, the list is just Save.
     */
    fun getPopupMenuList(): ArrayList<WebexPopupMenuOption> {
        val list = ArrayList<WebexPopupMenuOption>()
        if (payload.isShowInSpaceSupported) {
            list.add(WebexPopupMenuOption(getString(R.string.show_in_space)) {
                showInSpace()
            })
        }

        if (conversationFilesViewModel.isFileShareEnabled()) {
            list.add(WebexPopupMenuOption(getString(R.string.share)) {
                share()
            })
        }
        list.add(WebexPopupMenuOption(getString(R.string.save)) {
            save()
        })
        if (isOpenWithSupported(payload)) {
            list.add(WebexPopupMenuOption(getString(R.string.open_with)) {
                openWith()
            })
        }

        return list
    }

    /**
     * Subclasses call this overload to close menus and navigate with their own binding and
     * direction.
     */
    protected fun showInSpace(binding: ViewDataBinding, direction: NavDirections) {
        dismissMenus()
        whenFragmentIsAttached {
            ViewUtils.navigateTo(binding, it, direction)
        }
    }

    protected fun openWith() {
        dismissMenus()
        whenFragmentIsAttached {
            val contentFilePath = payload.contentPath
            // Without a MIME type no open-with intent is built; the user gets a toast instead.
            if (SharedMimeUtils.getMimeType(contentFilePath).isNullOrEmpty()) {
                showToast(R.string.no_apps_to_open_file)
                return@whenFragmentIsAttached
            }
            val intent = IntentUtils.getOpenWithIntent(it, contentFilePath)
            it.startActivitySafely(intent)
            if (payload.contentType == MessageSharedContentIconType.Pdf) {
                // Telemetry for open-with is sent only for PDF content.
                TelemetryManager.sendFileViewerEvent("open with\u2026")
            }
        }
    }

    protected fun share() {
        dismissMenus()
        whenFragmentIsAttached {
            showToast(R.string.preparing_to_share)
            // The toast is shown first so the user gets feedback before the share flow starts.
            shareFile(payload.contentPath)
            TelemetryManager.sendFileViewerEvent("share")
        }
    }

    protected fun save() {
        dismissMenus()
        whenFragmentIsAttached {
            // The event is sent before the existence check, so it is counted even when the file is
            // missing.
            TelemetryManager.sendFileViewerEvent("save")
            if (!FileUtils.fileExists(payload.contentPath)) {
                Toaster.showShort(requireContext(), R.string.preview_file_not_available)
                return@whenFragmentIsAttached
            }
            // The move runs on Dispatchers.IO in the view model's scope.
            conversationFilesViewModel.viewModelScope.launch(Dispatchers.IO) {
                osDir =
                    if (payload.contentType == MessageSharedContentIconType.Image) FileUtils.Dir.PICTURES else FileUtils.Dir.DOWNLOADS
                val fileMoveHeader = FileUtils.FileMoveHeader(
                    it,
                    osDir,
                    payload.contentFileName,
                    payload.contentPath
                )
                // Passing this fragment as the listener routes progress and completion to
                // onProgress and onComplete.
                FileUtils.moveFileTo(requireContext(), fileMoveHeader, this@BasePreviewContentFragment)

            }

        }
    }

    /**
     * Shows a short toast only while resumed; subclasses may override to add their own handling.
     */
    protected open fun handleSaveComplete(isSuccessful: Boolean) {
        if (isContentInDisplay) {
            Toaster.showShort(
                context,
                if (isSuccessful) R.string.saved else R.string.saved_to_download_folder_error
            )
        }
    }

    /**
     * Receives the progress value FileUtils reports through onProgress.
     */
    abstract fun handleSaveProgress(progress: Int)

    /**
     * Called again by restartLoadingContents after the user confirms a download.
     */
    abstract fun startLoadingContents(payload: FilePayload)

    /**
     * Called when the user cancels the download confirmation dialog.
     */
    abstract fun handleUnsupportedFile(payload: FilePayload)

    override fun onProgress(progress: Int) {
        handleSaveProgress(progress)
    }

    override fun onComplete(isSuccessful: Boolean) {
        handleSaveComplete(isSuccessful)
    }

    protected fun showToast(stringResId: Int) {
        Toaster.showLong(context, stringResId)
    }

    protected fun handleFileDownloadDisabled() {
        val context = requireContext()
        // The dialog cannot be cancelled, so its only exit is OK, which navigates up and leaves
        // the preview.
        fileDownloadDisabledDialogBox = WebexAlertDialog.Builder(context)
            .setMessage(R.string.LS_NAOrgPolicyNoDownloadMessage)
            .setPositiveButton(R.string.ok) { _, _ -> handleNavigateUp() }
            .setCancelable(false)
            .create()
        fileDownloadDisabledDialogBox?.show()
    }

    private fun handleDownloadConfirmationRequest(
        downloadConfirmationRequestMessage: ConversationFilesViewModel.DownloadConfirmationRequestMessage
    ) {
        val context = requireContext()
        // OK drops the tracked download and reloads; Cancel hands the payload to
        // handleUnsupportedFile.
        fileDownloadConfirmationDialogBox =
            WebexAlertDialog.Builder(context)
                .setTitle(downloadConfirmationRequestMessage.confirmationAlert.title)
                .setMessage(downloadConfirmationRequestMessage.confirmationAlert.message)
                .setPositiveButton(R.string.ok) { _, _ -> restartLoadingContents(payload) }
                .setNegativeButton(R.string.cancel) { _, _ -> handleUnsupportedFile(payload) }
                .setCancelable(false)
                .create()
        fileDownloadConfirmationDialogBox?.show()
    }

    private fun dismissOpenDialogs() {
        fileDownloadDisabledDialogBox?.dismiss()
        fileDownloadConfirmationDialogBox?.dismiss()
    }

    private fun initFileServiceAlertListeners() {
        // Every emission builds and shows a new dialog and replaces the stored reference.
        conversationFilesViewModel.getLiveDownloadConfirmationRequest().observe(viewLifecycleOwner) {
            handleDownloadConfirmationRequest(it)
        }
    }

    private fun restartLoadingContents(payload: FilePayload) {
        // Clears the tracked download identified by message id, content index and path before
        // loading starts again.
        downloadTracker.dropDownloads(
            ConversationFilesViewModel.ContentDetail(
                payload.messageId,
                payload.contentIndex,
                payload.contentPath
            )
        )
        startLoadingContents(payload)
    }
}
