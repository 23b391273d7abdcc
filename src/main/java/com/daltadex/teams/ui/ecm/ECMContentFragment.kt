/*
 * Hosts a cloud-storage picker or file preview in a WebView and turns what the user picks into
 * staged files, shared links, a linked-folder confirmation or a download. onViewCreated sets up
 * the WebView with its own client, chrome client and a JavaScript bridge named ECMExtensions. It
 * then asks ECMOptionsViewModel for a URL, which comes back through the ecmClientUrl observer and
 * is loaded. When a page finishes, onPageFinished injects picker script, and the page calls back
 * through the bridge. ecmShare then navigates to a folder confirmation, shows an unsupported-file
 * dialog, stages existing links or asks for share options; the subscribeUi observers finish the
 * share and pop the back stack. Telemetry start and end times and pageLoaded are updated by the
 * WebView callbacks and reported in onDestroy.
 */
package com.daltadex.teams.ui.ecm

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.intune.mam.client.app.MAMDownloadManagement
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMAccessKeys
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentEcmContentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.startshare.FileTypeEnum
import com.daltadex.teams.ui.calls.incall.startshare.fileType
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.ConcurrencyUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * The inner client, chrome-client and bridge classes read args and write this fragment's fields
 * directly: pageLoaded, the telemetry dates, isFileOrFolderPicked and the download fields.
 */
class ECMContentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. onDestroyView checks isInitialized before touching it, so a view
     * that was never inflated is skipped.
     */
    lateinit var binding: FragmentEcmContentBinding

    internal val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    internal val dialogViewModel: PermissionDialogViewModel by viewModels()
    /**
     * Scoped to the activity, so isMsV8PickerEnabled, isAuthUrl and ecmClientUrl outlive this
     * fragment. That is why the ecmClientUrl observer resets the value after each use.
     */
    internal val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    internal val ecmFileShareViewModel : ECMFileShareViewModel by viewModel()
    internal val conversationFilesViewModel : ConversationFilesViewModel by viewModel()
    /**
     * Derived from args.contentType in onViewCreated before loadWebViewUrl passes it on. The
     * ecmClientUrl observer uses it only in its log text.
     */
    private lateinit var provider: ECMProvider
    private lateinit var ecmConnectionSource : EcmConnectionSource
    /**
     * Held from onShowFileChooser until handleActivityResult passes the chosen URIs back and
     * clears it.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set in initECMTelemetry. handlePageLoadStatus subtracts it from endTimeForTelemetry to get
     * the page load time.
     */
    private var initTimeForTelemetry : Date? = null
    /**
     * Set once, at the first onPageStarted, for FilePreview. For FileShare and LinkFolder it is
     * set again at every onPageFinished, so the last finished page counts.
     */
    private var endTimeForTelemetry : Date? = null
    /**
     * Set by ecmShare. If it is still false in onDestroy, submitTelemetry records a Cancel for the
     * current funnel.
     */
    private var isFileOrFolderPicked : Boolean = false
    internal val args : ECMContentFragmentArgs by navArgs()
    /**
     * Keeps a single KeyChain chooser open at a time. Later certificate requests are cancelled
     * until the chooser callback clears this flag.
     */
    private var isClientCertRequestCallbackTriggered = false

    /**
     * Stays NotStarted until the first onPageStarted sets it to NotLoaded. onPageFinished sets it
     * to Loaded, and onDestroy reports the final value.
     */
    private var pageLoaded : ECMPageLoadStatus = ECMPageLoadStatus.NotStarted
    internal val viewModel: ECMContentFragmentViewModel by viewModels()
    /**
     * Filled from args.previewFilename in shouldOverrideUrlLoading just before a download starts.
     * Reading it before any download link is intercepted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadUriFilename: String
    /**
     * At most one receiver is registered at a time. downloadEcmFileFromUrl unregisters the
     * previous one before it creates a new one.
     */
    private var downloadCompleteReceiver: BroadcastReceiver? = null
    /**
     * The id that enqueue returns. The receiver compares it with EXTRA_DOWNLOAD_ID so it only
     * reacts to completion of this download.
     */
    var downloadUrlId : Long = 0
    private var downladUrl : Uri = Uri.EMPTY
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The toolbar is injected around the root,
        // and the result becomes the fragment's view.
        binding = FragmentEcmContentBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the feature toggle into the dialog view model before any observer or dialog
        // content reads it.
        dialogViewModel.setFeatureToggle(mobileSettingsViewModel.isEcmChFileSharingOptionEnabled)
        ecmOptionsViewModel.isMsV8PickerEnabled = mobileSettingsViewModel.isMicrosoftV8FilePickerEnabled()
        //init
        args.conversationId?.also {
            ecmFileShareViewModel.initialize(it.toUuid())
            conversationFilesViewModel.initialize(it.toUuid())
        }

        // The field is lateinit, so it is assigned here before loadWebViewUrl and the WebView
        // callbacks read it.
        ecmConnectionSource = args.ecmConnectionSource

        //telemetry
        initECMTelemetry()

        // Observers are registered before loadWebViewUrl runs, so the ecmClientUrl observer is in
        // place when the URL is prepared.
        subscribeUi()

        TeamsLogger.debug("ECM",ecmConnectionSource.toString())

        with(binding) {
            // Pickers are scripts injected with evaluateJavascript that report back through the
            // ECMExtensions bridge, so JavaScript and DOM storage must be on.
            ecmWebview.settings.javaScriptEnabled = true
            ecmWebview.settings.domStorageEnabled = true
            ecmWebview.settings.allowFileAccess = true

            provider = ECMTelemetryUtils.getEcmProvider(args.contentType)
            // OneDrive (both kinds) and SharePoint get overview mode with a wide viewport. Every
            // other provider keeps the WebView defaults.
            if (provider == ECMProvider.OneDrivePersonal || provider == ECMProvider.OneDriveForBusiness){
                ecmWebview.settings.loadWithOverviewMode = true
                ecmWebview.settings.useWideViewPort = true
            }
            else if(provider == ECMProvider.SharePoint){
                ecmWebview.settings.loadWithOverviewMode = true
                ecmWebview.settings.useWideViewPort = true
            }
            // Allowing windows to open on their own and allowing multiple windows makes
            // window.open reach ECMChromeClient.onCreateWindow instead of reusing this WebView.
            ecmWebview.settings.javaScriptCanOpenWindowsAutomatically = true
            ecmWebview.settings.setSupportMultipleWindows(true)
            ecmWebview.webViewClient = ECMWebViewClient()
            ecmWebview.webChromeClient = ECMChromeClient(context)
            // Bridge methods run on a WebView background thread, not the main thread. That is why
            // they post UI and navigation work with runOnMain or runOnUiThread.
            ecmWebview.addJavascriptInterface(ECMJavaScriptExtensions(), "ECMExtensions")
            loadWebViewUrl()

            with(buttons) {
                // Disposing with the view lifecycle keeps the composition from outliving a
                // destroyed view while the fragment itself stays alive.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    WebexTeamsTheme(themeType = getToolkitThemeType()) {
                        EcmResyncContent(
                            fragment = this@ECMContentFragment,
                            view = this@with
                        ).Content()
                    }
                }
            }

            with(composeView) {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    // Both flags start as false, so no dialog shows until a view model posts true.
                    val showDialog =
                        dialogViewModel.showDialog.observeAsState(false)
                    val showErrorDialog =
                        ecmOptionsViewModel.showErrorDialog.observeAsState(false)
                    WebexTeamsTheme(themeType = getToolkitThemeType()) {
                        ECMDialogsContent(
                            showDialog,
                            this@ECMContentFragment,
                            showErrorDialog)
                    }
                }
            }
        }
    }

    fun loadWebViewUrl() {
        // Only prepares the URL. The actual load happens in the ecmClientUrl observer in
        // subscribeUi once the view model publishes the provider and URL pair.
        ecmOptionsViewModel.prepareUrlToLoad(
            ecmConnectionSource,
            args.contentType,
            provider,
            args.sharedLink)
    }

    /**
     * True only when messageId is present and empty. A null messageId gives false, and so does any
     * non-empty id.
     */
    fun isEcmLinkedFolderFile(): Boolean {
        return args.messageId?.isEmpty() ?: false
    }

    /**
     * parseResult returns null when the chooser was cancelled or sent no data, and handing null to
     * the callback tells the WebView nothing was chosen. Each callback must be answered once, so
     * it is cleared afterwards.
     */
    fun handleActivityResult(requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
        if (requestCode == ActivityForResultRequest.SELECT_FILE) {
            val resultUris =
                WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
            // Relies on onShowFileChooser having stored the callback before it requested
            // SELECT_FILE.
            uploadCallback!!.onReceiveValue(resultUris)
            uploadCallback = null
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun subscribeUi() {
        with(ecmFileShareViewModel) {
            // Meeting and in-meeting 3D picks skip the permission dialog. They force allow-editing
            // off and request links at once with the default share scope. Every other pick shows
            // the permission dialog.
            getFileShareOptions().observe(
                viewLifecycleOwner,
                {
                    dialogViewModel.setDialogModel(it)
                    dialogViewModel.conversationId = args.conversationId.toUuid()
                    if(args.pickFileFromMeeting || args.pickFileFromInMeeting3DShare) {
                        dialogViewModel.setAllowEditingCheckedValue(false)
                        createSharedLinks(
                            dialogViewModel.jsonBlob,
                            dialogViewModel.defaultShareOption.shareScope,
                            getECMFileSharePermission(false)
                        )
                    } else {
                        dialogViewModel.setShowPermissionDialogValue(true)
                    }
                }
            )

            // The share policy is built from the dialog state at the moment the links arrive. The
            // links become staged files that are posted for the previous screen, and then this
            // screen is popped.
            getFileSharedLinks().observe(
                viewLifecycleOwner, {
                    val sharePolicy = ECMSharePolicy(args.conversationId,
                        dialogViewModel.jsonBlob,
                        dialogViewModel.getAllowEditingCheckedValue(),
                        dialogViewModel.fileShareModel.canShareExternal,
                        dialogViewModel.getSelectedFileShareOptionValue().shareScope)
                    val stagedFiles = (getStagedFilesFromSharedLinks(sharePolicy, it))
                    stagedFilesSharedViewModel.liveDataStagedFiles.postValue(stagedFiles)
                    popBackStack()
                }
            )
        }

        with(conversationFilesViewModel){
            // Only a completion whose conversation id and message id both match this fragment's
            // args marks the resync COMPLETED. Completions for other files are ignored.
            getResyncPermissionCompleted().observe(
                viewLifecycleOwner, {
                   if(it.first == args.conversationId.toUuid()
                       && it.second == args.messageId.toUuid()){
                       viewModel.setResyncPermissionProgress(
                           ECMContentFragmentViewModel.ResyncPermissionProgressStatus.COMPLETED)
                   }
                }
            )
        }

        with(toolbarBinding) {
            // Both OneDrive content types share one title. Content types not listed get an empty
            // title.
            toolbar.title = when (args.contentType) {
                ContentType.ECMSharepoint -> getString(R.string.content_type_sharepoint)
                ContentType.ECMGoogleDrive -> getString(R.string.title_google_drive)
                ContentType.ECMOneDriveForBusiness,
                ContentType.ECMOneDrivePersonal -> getString(R.string.title_one_drive)
                ContentType.ECMBox -> getString(R.string.title_box)
                else -> ""
            }
        }

        with(ecmOptionsViewModel) {
            // Delivers a provider and URL pair. A null provider is skipped without a reset. An
            // empty URL is only logged, but it is still reset below, so a later re-observation
            // does not load the same URL again.
            ecmClientUrl.observe(
                viewLifecycleOwner,
                {
                    // This local provider shadows the field. The log line reaches the field
                    // explicitly through this@ECMContentFragment.
                    val (provider, url) = it
                    if (provider == null) {
                        return@observe
                    }

                    if (url.isNullOrEmpty()) {
                        TeamsLogger.debug("ECM", "Client URL for provider ${this@ECMContentFragment.provider} is null")
                    } else {
                        if ( provider == ECMProvider.Box ) {
                            // For Box the load is posted on the main looper with a 1000 ms delay.
                            // The binding is read when the delay ends, not when the post is made.
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.ecmWebview.loadUrl(url)
                            }, 1000)
                        } else {
                            binding.ecmWebview.loadUrl(url)
                        }
                    }
                    ecmOptionsViewModel.resetClientLiveData()
                }
            )

            showLoader.observe(
                viewLifecycleOwner,
                {
                    // Shows the loader and the WebView in turn, never both at once.
                    binding.loadingUrl.isVisible = it
                    binding.ecmWebview.isVisible = !it
                }
            )
        }
    }
    /**
     * Builds the policy from the current dialog state. The fully qualified name calls the
     * top-level function of the same name in this package, not this member, which would recurse.
     */
    private fun getStagedFilesFromExistingLinks(shareExternal : Boolean): ArrayList<StagedFile> {
        val sharePolicy = ECMSharePolicy(
            args.conversationId,
            dialogViewModel.jsonBlob,
            dialogViewModel.getAllowEditingCheckedValue(),
            shareExternal,
            dialogViewModel.getSelectedFileShareOptionValue().shareScope)

        return com.daltadex.teams.ui.ecm.getStagedFilesFromExistingLinks(sharePolicy)
    }

    private fun showFileTypeNotSupportedAlertDialog() {
        // Called from ecmShare on the bridge thread, so the dialog is built on the UI thread. OK
        // reloads the picker page through a javascript: URL so the user can pick again.
        requireActivity().runOnUiThread{
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.cannot_share_content)
                .setMessage(R.string.cannot_share_content_for_not_support_type)
                .setNegativeButton(R.string.ok) { _, _ ->
                    binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
                }
                .show()
        }
    }

    private fun showFileTypeNotSupportedInShare3DAlertDialog() {
        requireActivity().runOnUiThread{
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.share_3d_object_unsupported_file_title)
                .setMessage(R.string.share_3d_object_unsupported_file_message)
                .setNegativeButton(R.string.ok) { _, _ ->
                    binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
                }
                .show()
        }
    }

    private fun showFileSizeNotSupportedInShare3DAlertDialog() {
        requireActivity().runOnUiThread{
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.share_3d_object_unsupported_file_title)
                .setMessage(R.string.share_3d_object_unsupported_file_size_message)
                .setNegativeButton(R.string.ok) { _, _ ->
                    binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
                }
                .show()
        }
    }

    /**
     * Passes only when exactly one file is staged and its type is neither OTHER nor UNKNOW. For
     * example, two picked files give true, and the caller then shows the not-supported dialog.
     */
    private fun isFileTypeNotSupportPreview() : Boolean {
        val existingFileSharedLinks = getStagedFilesFromExistingLinks(false)
        return if(existingFileSharedLinks.size == 1) {
            val fileType = existingFileSharedLinks.first().fileType
            fileType == FileTypeEnum.OTHER || fileType == FileTypeEnum.UNKNOW
        } else {
            true
        }
    }

    /**
     * Passes only for exactly one file whose type is ZIP or GLB. Zero or several files count as
     * unsupported.
     */
    private fun isFileTypeNotSupport3DShare() : Boolean {
        val existingFileSharedLinks = getStagedFilesFromExistingLinks(false)
        return if(existingFileSharedLinks.size == 1) {
            val fileType = existingFileSharedLinks.first().fileType
            fileType != FileTypeEnum.ZIP && fileType != FileTypeEnum.GLB
        } else {
            true
        }
    }

    /**
     * The limit is 104857600 bytes, which is 100 × 1024 × 1024. A single file of 104857601 bytes
     * is rejected, and one of exactly 104857600 bytes passes. Any count other than one is
     * rejected.
     */
    private fun isFileSizeNotSupport3DShare() : Boolean {
        val existingFileSharedLinks = getStagedFilesFromExistingLinks(false)
        return existingFileSharedLinks.size != 1 || existingFileSharedLinks.first().fileSize > 104857600 // Max 3d object file size 100MB
    }

    /**
     * Looks only at the first staged file. True when its fileFullPath is not blank; an empty list
     * gives false.
     */
    private fun hasShareLink() : Boolean {
        val existingFileSharedLinks = getStagedFilesFromExistingLinks(false)
        return if(existingFileSharedLinks.isNotEmpty()) {
            existingFileSharedLinks.first().fileFullPath.isNotEmptyOrBlank()
        } else {
            false
        }
    }

    /**
     * The order matters: stage the files, submit the share-option telemetry, hide the permission
     * dialog, then leave the screen.
     */
    fun postExistingAccessLinksToStaging(shareExternal: Boolean) {
        val stagedFiles = getStagedFilesFromExistingLinks(shareExternal)
        stagedFilesSharedViewModel.liveDataStagedFiles.postValue(stagedFiles)
        ecmFileShareViewModel.submitTelemetryForFileShareOptions()
        dialogViewModel.setShowPermissionDialogValue(false)
        popBackStack()
    }

    /**
     * Runs on the UI thread because JavaScript bridge calls reach it. Meeting picks return to
     * shareOptionFragment and keep it. For Microsoft overrides, the add-account screen is popped
     * too when it is in the stack. Otherwise only this screen is popped.
     */
    fun popBackStack(){
      requireActivity().runOnUiThread{
          if (args.pickFileFromMeeting) {
              findNavController().popBackStack(R.id.shareOptionFragment, false)
          } else {
              if (ecmOptionsViewModel.shouldOverridePopStackForMs(args.contentType)) {
                  if (doesNavBackStackHasFragment(R.id.ecmAddAccountFragment)) {
                      findNavController().popBackStack(R.id.ecmAddAccountFragment, true)
                  } else {
                      findNavController().popBackStack()
                  }
              } else {
                  findNavController().popBackStack()
              }
          }
      }
    }

    /**
     * Scans a snapshot of the controller's current back stack for any entry with the given
     * destination id. An empty stack gives false.
     */
    private fun doesNavBackStackHasFragment(destination: Int): Boolean {
        val hasFragment = findNavController().currentBackStack.value.run {
            if(isNotEmpty())
                any { backStackEntry ->
                    backStackEntry.destination.id == destination
                }
            else false
        }
        return hasFragment
    }

    /**
     * Only Google Drive and Box fetch stored keys. Every other content type gets a
     * default-constructed ECMAccessKeys.
     */
    private fun getAccessKeys(): ECMAccessKeys {
        return when (args.contentType) {
            ContentType.ECMGoogleDrive
            -> ecmFileShareViewModel.getAccessKeys(ECMProvider.GoogleDrive)
            ContentType.ECMBox
            -> ecmFileShareViewModel.getAccessKeys(ECMProvider.Box)
            else -> ECMAccessKeys()
        }
    }

    /**
     * Builds the picker launch call from the content type. For example, Box with access token T
     * gives launchBoxPicker("T");. The three Microsoft types all call launchOneDrivePicker with
     * the client id.
     */
    private fun getDefaultJs() : String {
        return when (args.contentType)
        {
            ContentType.ECMOneDriveForBusiness,
            ContentType.ECMOneDrivePersonal,
            ContentType.ECMSharepoint -> "launchOneDrivePicker(\"${ecmFileShareViewModel.getMsClientId()}\");"
            ContentType.ECMGoogleDrive ->{
                getAccessKeys().run { "launchGoogleDrivePicker(\"${this.developerKey}\",\"${this.accessToken}\");" }
            }
            ContentType.ECMBox -> "launchBoxPicker(\"${getAccessKeys().accessToken}\");"
            else -> ""
        }
    }

    /**
     * Records the start time first, then opens the funnel and its provider. The funnel is found by
     * getECMFunnel from the view model state at this moment.
     */
    private fun initECMTelemetry(){
        initTimeForTelemetry = Date()
        ecmFileShareViewModel.initiateTelemetryECMFunnel(getECMFunnel(),getECMFunnelSource())
        ecmFileShareViewModel.updateECMProviderType(getECMFunnel(), ECMTelemetryUtils.getEcmProvider(args.contentType))
    }

    /**
     * Maps each funnel to its source. For example, a FilePreview opened from LinkedTab reports
     * LinkedTab, and one opened from neither tab reports SharedFile. AccountLogin and any other
     * funnel fall back to PaperClip.
     */
    private fun getECMFunnelSource(): ECMFunnelSource {
        return when(getECMFunnel()){
            ECMFunnel.FileShare ->ECMFunnelSource.PaperClip
            ECMFunnel.LinkFolder ->ECMFunnelSource.LinkFolder
            ECMFunnel.FilePreview ->{ when(args.filesTab){
                ConversationFilesTab.SharedTab -> ECMFunnelSource.SharedTab
                ConversationFilesTab.LinkedTab -> ECMFunnelSource.LinkedTab
                else -> ECMFunnelSource.SharedFile
            }
        }
            else -> { ECMFunnelSource.PaperClip }
        }
    }

    /**
     * Checked in order: the new Microsoft picker on an auth URL, then a non-empty sharedLink, then
     * folder picker mode, otherwise FileShare. Nothing is cached; each call evaluates the current
     * state again.
     */
    private fun getECMFunnel(): ECMFunnel {
        return when {
            ecmOptionsViewModel.isNewMsFilePicker(args.contentType) &&
                    ecmOptionsViewModel.isAuthUrl -> {
                    ECMFunnel.AccountLogin
                }
            args.sharedLink.isNullOrEmpty().not() -> {
                ECMFunnel.FilePreview
            }
            args.folderPickermode -> { ECMFunnel.LinkFolder }
            else -> { ECMFunnel.FileShare }
        }
    }

    /**
     * Always reports pageLoaded. A load time is reported only when both dates are set. For
     * example, a start at 1000 ms and an end at 3500 ms give 2500. The Long difference is narrowed
     * with toInt.
     */
    private fun handlePageLoadStatus(){
        //capture page load
        ecmFileShareViewModel.updatePageLoadStatus(
            getECMFunnel(),
            pageLoaded )

        val pageLoadTime  = if (initTimeForTelemetry != null){
            initTimeForTelemetry!!.time.let {
                if (endTimeForTelemetry != null){
                    endTimeForTelemetry!!.time - it

                } else null
            }
        } else null
        if (pageLoadTime != null){
            when(getECMFunnel()){
                ECMFunnel.FilePreview -> {
                    ecmFileShareViewModel.updateFileViewPageLoadTime(
                    ECMFunnel.FilePreview,
                    pageLoadTime.toInt())
                }
                else -> {
                    ecmFileShareViewModel.updateFilePickerPageLoadTime(
                        getECMFunnel(),
                        pageLoadTime.toInt())
                }
            }
        }
    }

    /**
     * Sets the status to NotLoaded, not NotStarted, and clears both telemetry dates. Until they
     * are set again, handlePageLoadStatus reports no load time.
     */
    fun resetFlags(){
        pageLoaded = ECMPageLoadStatus.NotLoaded
        isFileOrFolderPicked = false
        initTimeForTelemetry = null
        endTimeForTelemetry = null
    }

    /**
     * Downloads downladUrl into the public Downloads folder under downloadUriFilename, with the
     * MIME type guessed from the name and no notification. The enqueue goes through the MAM
     * download wrapper.
     */
    fun downloadEcmFileFromUrl() {
        val downloadRequest = DownloadManager.Request(downladUrl)
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        downloadRequest.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            downloadUriFilename
        )
        downloadRequest.setMimeType(FileUtils.getMimeTypeFromFileName(downloadUriFilename))
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Removes any earlier receiver so only one completion receiver is ever registered.
        unregisterReceiver()
        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra gives -1 and a null intent gives null. Neither matches an
                // enqueued id, so the receiver stays registered.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id == downloadUrlId) {
                    unregisterReceiver()
                }
            }
        }
        requireContext().registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        // The id is stored after registration. The receiver compares against downloadUrlId only
        // when a broadcast arrives.
        downloadUrlId = MAMDownloadManagement.enqueue(
            downloadManager,
            downloadRequest
        )
    }

    private fun checkPermissionsAndDownload() {
        // Downloads at once when storage permission is already granted. Otherwise it asks for it
        // and continues in handlePermissionResult.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            downloadEcmFileFromUrl()
        } else {
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { r, _ ->
                handlePermissionResult(r)
            }
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Checks the permission again after the user answers. A denial returns silently, and only
        // STORAGE leads to a download.
        if (!permissionsHelperV2.hasAllPermissions(requestCode)) {
            return
        }
        when (requestCode) {
            PermissionRequest.STORAGE -> downloadEcmFileFromUrl()
            else -> {}
        }
    }

    private fun submitTelemetry(){
        // Runs only when nothing was picked. It records a Cancel at the step that matches the
        // funnel. The two LinkFolder action and error funnels are only logged.
        if(!isFileOrFolderPicked){
            when(getECMFunnel()){
                ECMFunnel.FileShare->{ecmFileShareViewModel.completeTelemetryECMFunnel(
                    ECMFunnel.FileShare,
                    ECMFunnelStep.FilePicker,
                    ECMFunnelAction.Cancel)
                }
                ECMFunnel.LinkFolder ->{ecmFileShareViewModel.completeTelemetryECMFunnel(
                    ECMFunnel.LinkFolder,
                    ECMFunnelStep.FolderPicker,
                    ECMFunnelAction.Cancel)
                }
                ECMFunnel.FilePreview ->{ecmFileShareViewModel.completeTelemetryECMFunnel(
                ECMFunnel.FilePreview,
                ECMFunnelStep.PreviewWindow,
                ECMFunnelAction.Cancel)
                }
                ECMFunnel.AccountLogin ->{
                    ecmFileShareViewModel.completeTelemetryECMFunnel(
                        ECMFunnel.AccountLogin,
                        ECMFunnelStep.AuthenticationWindow,
                        ECMFunnelAction.Cancel)
                }
                ECMFunnel.LinkFolderAction ->{
                    TeamsLogger.warn(
                        "ECM",
                        "${ECMFunnel.LinkFolderAction} is not supported here")
                }
                ECMFunnel.LinkFolderError ->{
                    TeamsLogger.warn(
                        "ECM",
                        "${ECMFunnel.LinkFolderError} is not supported here")
                }
                else -> {}
            }
        }

    }

    fun unregisterReceiver() {
        // Null-safe, and it clears the field, so a second call does nothing.
        downloadCompleteReceiver?.let {
            requireContext().unregisterReceiver(downloadCompleteReceiver)
            downloadCompleteReceiver = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is removed from its parent before destroy so the layout no longer holds a
        // destroyed view.
        if(this::binding.isInitialized) {
            binding.constraintLayout.removeView(binding.ecmWebview)
            binding.ecmWebview.destroy()
        }
    }

    /**
     * Telemetry and receiver cleanup happen when the fragment itself is destroyed, not when its
     * view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlePageLoadStatus()
        submitTelemetry()
        unregisterReceiver()
    }

    /**
     * Serves both the main WebView and every popup WebView created in onCreateWindow.
     */
    inner private class ECMWebViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Custom error reporting is skipped for the AccountLogin funnel. The error is still
            // logged in every funnel.
            if(getECMFunnel() != ECMFunnel.AccountLogin) {
                ecmOptionsViewModel.updateEcmCustomError(getECMFunnel(), failingUrl, errorCode)
            }
            handleErrors(errorCode)
        }

        // ECM login redirect URLs are not loaded in the WebView
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true stops the WebView from loading the login redirect scheme.
            if (request?.url?.toString()?.startsWith("webex://ecm-login?") == true) {
                return true
            }

            // When downloads are enabled, an intercepted download link stores the URL and
            // args.previewFilename for downloadEcmFileFromUrl. Returning true stops the WebView
            // from loading the link.
            if (mobileSettingsViewModel.isMobileECMFileDownloadEnabled) {
                if (ECMUtils.isECMDownloadLink(request)) {
                    downladUrl = request!!.url
                    downloadUriFilename = args.previewFilename!!
                    checkPermissionsAndDownload()
                    return true
                }
            }
            return handleMsOfficeLinksToNativeApp(request)
        }
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            handleErrors(error.errorCode)

            // Uses the mapped message for known error codes and error.toString() for any other
            // code.
            val errorMessage = LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode, error.toString())
            ecmFileShareViewModel.updateECMPageLoadError(
                getECMFunnel(),
                ECMWebErrorType.WEB_RESOURCE_ERROR,
                errorMessage,
                error.description.toString())
        }

        /**
         * A detached fragment returns without touching the handler. Otherwise the SSL error is
         * reported and the load is cancelled, so the page never proceeds past the error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (activity == null || !isAdded) return
            val errorMessage = ECMTelemetryUtils.sslErrorMap.getOrDefault(error?.primaryError, "NA")
            ecmFileShareViewModel.updateECMPageLoadError(
                getECMFunnel(),
                ECMWebErrorType.SSL_ERROR,
                errorMessage,
                "NA"
            )
            handler?.cancel()
        }

        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            // Cancels when the fragment is detached, the request is null or a chooser is already
            // open. The warning names which of these applied.
            if (activity == null || !isAdded  || request == null || isClientCertRequestCallbackTriggered) {
                TeamsLogger.warn( "ECMWebView",
                    when {
                        request == null -> {
                            "ClientCertRequest is null"
                        }
                        activity == null || !isAdded -> {
                            "Fragment not attached to activity"
                        }
                        else -> {
                            "onReceivedClientCertRequest triggered again with host ${request.host}"
                        }
                    }
                )
                request?.cancel()
                return
            }
            // Set before the chooser opens. Every path of the alias callback clears it first.
            isClientCertRequestCallbackTriggered = true
            KeyChain.choosePrivateKeyAlias(requireActivity(),
                { alias: String? ->
                    isClientCertRequestCallbackTriggered = false
                    if (alias == null) {
                        TeamsLogger.warn("ECMWebView",  "KeyChain alias is null")
                        request.cancel()
                        return@choosePrivateKeyAlias
                    }
                    try {
                        // getPrivateKey and getCertificateChain may block while they reach the key
                        // store. A missing alias or either exception cancels the request instead
                        // of proceeding.
                        val privateKey = KeyChain.getPrivateKey(requireContext(), alias)
                        val certChain = KeyChain.getCertificateChain(requireContext(), alias)
                        request.proceed(privateKey, certChain)
                    } catch (e: KeyChainException) {
                        TeamsLogger.error( "ECMWebView", e, "KeyChainException")
                        request.cancel()
                    } catch (e: InterruptedException) {
                        TeamsLogger.error( "ECMWebView", e, "InterruptedException")
                        request.cancel()
                    }
                }, request.keyTypes, request.principals, request.host, request.port, null)
        }

        /**
         * Returning true tells the WebView the lost renderer was handled. The dead view is
         * detached and destroyed. Only the loss of the main WebView leaves the screen; a lost
         * popup just goes away.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (activity == null || !isAdded) return true
            (view?.parent as? ViewGroup)?.removeView(view)
            view?.destroy()
            if (view == binding.ecmWebview) popBackStack()
            TeamsLogger.warn("ECMWebView", "WebView onRenderProcessGone didCrash? ${detail?.didCrash()}")
            return true
        }

        /**
         * http and https return false so the WebView loads them. Any other scheme is sent to an
         * app: first as is, then for intent: URLs as data built from the fragment, then through
         * S.browser_fallback_url. The result is true even when no app resolves, so the WebView
         * never loads these URLs.
         */
        private fun handleMsOfficeLinksToNativeApp(request: WebResourceRequest?): Boolean {
            request?.let {
                val url = it.url
                if (url.scheme == "https" || url.scheme == "http") {
                    return false
                }
                if (resolveIntent(IntentUtils.browserIntent(url))) {
                    return true
                }

                if (url.scheme == "intent") {
                    if (!resolveIntent(
                            IntentUtils.browserIntent(
                                ECMUtils.createIntentDataFromUriFragment(url)
                            )
                        )
                    ) {
                        val params = ECMUtils.parseUrlFragment(url.toString())
                        params?.get("S.browser_fallback_url")?.let {
                            resolveIntent(
                                IntentUtils.browserIntent(
                                    it,
                                )
                            )
                        }
                    }
                }
            }
            return true
        }

        /**
         * Starts the intent only when some activity resolves it. A detached fragment has no
         * package manager and gets false.
         */
        private fun resolveIntent(intent: Intent): Boolean {
            val pm = activity?.packageManager
            return if (pm != null && intent.resolveActivity(pm) != null) {
                startActivitySafely(intent)
                true
            } else false
        }

        /**
         * Marks NotLoaded at the start of each navigation. During auth, a redirect to msClientUrl
         * that carries a code query parameter hands that code to authenticatePicker. For example,
         * msClientUrl?code=x passes x.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (activity == null || !isAdded) return
            super.onPageStarted(view, url, favicon)
            pageLoaded = ECMPageLoadStatus.NotLoaded
            if(ecmOptionsViewModel.isAuthUrl) {
                val authorizationCode = Uri.parse(url).getQueryParameter("code")
                if (url?.startsWith(ecmOptionsViewModel.msClientUrl) == true &&
                    authorizationCode != null
                ) {
                    // Microsoft has redirected to our redirect URL - authorization successful!
                    ECMUtils.getEcmConnectionSource(ecmConnectionSource)?.let {
                        ecmOptionsViewModel.authenticatePicker(
                            ecmOptionsViewModel.oAuthProvider,
                            it,
                            authorizationCode
                        )
                    }
                }
            }
            if (getECMFunnel() == ECMFunnel.FilePreview) {
                // Only the first page start sets the FilePreview end time, so redirects and later
                // navigations do not stretch it.
                if (endTimeForTelemetry == null)
                    endTimeForTelemetry = Date()
            }
        }

        /**
         * With the V8 picker and a Microsoft provider, the V8 script is injected once the page is
         * no longer an auth URL. Otherwise, when there is no sharedLink, meeting picks launch a
         * single picker and other picks run the folder picker or the default script. A preview
         * injects nothing.
         */
        override fun onPageFinished(view: WebView, url: String) {
            TeamsLogger.debug("ECMWebView", "WebViewClient1.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(url)})")
            TeamsLogger.debug("ECMWebView",
                "isFolderPickerMode : (${args.folderPickermode}"
            )
            pageLoaded = ECMPageLoadStatus.Loaded
            if(getECMFunnel() == ECMFunnel.FileShare || getECMFunnel() == ECMFunnel.LinkFolder)
                endTimeForTelemetry = Date()
            // AccountLogin reports Loaded only when the page reports 100 percent progress.
            if(getECMFunnel() == ECMFunnel.AccountLogin && view.progress == 100){
                ecmOptionsViewModel.updatePageLoadStatus(getECMFunnel(), pageLoaded)
            }
            if (ecmOptionsViewModel.isMsV8PickerEnabled
                && ecmOptionsViewModel.isMicrosoftProvider(args.contentType)) {

                if (ecmOptionsViewModel.isAuthUrl.not()) {
                    binding.ecmWebview.evaluateJavascript(
                        ecmOptionsViewModel.v8pickerJsScript,
                        {}
                    )
                }

            } else if (args.sharedLink == null) {
                when {
                    args.pickFileFromMeeting || args.pickFileFromInMeeting3DShare -> {
                        launchSinglePicker(
                            binding.ecmWebview,
                            args.contentType,
                            getAccessKeys(),
                            ecmFileShareViewModel.getMsClientId()
                        )
                    }
                    else -> {
                        val js : String =
                            if(args.folderPickermode) {
                                ecmFileShareViewModel.getPickerJs(ECMTelemetryUtils.getEcmProvider(args.contentType), true)
                            } else {
                                getDefaultJs()
                            }
                        binding.ecmWebview.evaluateJavascript(
                            js,
                            {}
                        )
                    }
                }
            }
        }

        /**
         * Only logs the code. The two onReceivedError overloads do their own reporting.
         */
        private fun handleErrors(errorCode: Int) {
            TeamsLogger.debug( "ECMWebView", "WebViewClient.onError($errorCode)")
        }
    }

    /**
     * Creates the popup WebViews the pages open. Each popup gets the same settings and clients as
     * the main WebView.
     */
    inner class ECMChromeClient(val ecmContext: Context?) : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            TeamsLogger.debug("ECMWebView", "WebViewClient.onCreateWindow()")
            // A null context gives a null popup, and the transport then receives null.
            val newWebView = ecmContext?.let { MAMWebView(it) }
            newWebView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            newWebView?.settings?.javaScriptEnabled = true
            newWebView?.settings?.domStorageEnabled = true
            newWebView?.settings?.allowFileAccess = true
            newWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            newWebView?.settings?.setSupportMultipleWindows(true)
            newWebView?.webViewClient = ECMWebViewClient()
            newWebView?.webChromeClient = ECMChromeClient(ecmContext)
            val host: Uri = Uri.parse(view.originalUrl)

            val authority = host.authority
            // The popup is added inside the opener unless the opener's original URL is on the
            // Google Drive host. In that case it is handed to the transport without being
            // attached.
            if (authority != "drive.google.com") {
                view.addView(newWebView)
            }

            // Handing the new WebView to the transport and sending the message finishes the window
            // creation. Returning true confirms a window was made.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Routes page console output to the debug log. Returning true marks the message as
         * handled.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            TeamsLogger.debug("ECMWebView", "WebViewClient.onConsoleMessage(${consoleMessage.message()})")
            return true
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback is stored before the chooser starts so handleActivityResult can answer
            // it. Returning true promises that answer; if there is no activityForResultHandler,
            // nothing is launched and the callback stays pending.
            uploadCallback = filePathCallback
            val intent: Intent = fileChooserParams.createIntent()
            activityForResultHandler?.requestActivityForResult(
                ActivityForResultRequest.SELECT_FILE, intent
            ) { requestCode: ActivityForResultRequest, result: ActivityResult ->
                handleActivityResult(requestCode, result)
            }
            return true
        }
    }

    private inner class ECMJavaScriptExtensions {
        /**
         * Set once a linked-folder share begins, so a later ecmError does not pop back to the
         * files screen.
         */
        var ecmShareFlag: Boolean = false

        @JavascriptInterface
        fun onEventReceived(message: String) {
            // The message is compared with its quote marks included, so the page must send a
            // JSON-encoded string.
            if ("\"page-loaded\"" == message) {
                ecmOptionsViewModel.updatePageLoadStatus(getECMFunnel(), ECMPageLoadStatus.Loaded)
            }
            TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.onEventReceived($message)")
        }

        @JavascriptInterface
        fun ecmToken() {
            TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmToken")
            ConcurrencyUtils.runOnMain {
                binding.ecmWebview.evaluateJavascript(
                    ecmFileShareViewModel.getPutAccessTokenJs(ECMTelemetryUtils.getEcmProvider(args.contentType)), {})
            }
        }

        @JavascriptInterface
        fun ecmCancel() {
            requireActivity().runOnUiThread {
                popBackStack()
            }
        }

        @JavascriptInterface
        fun ecmShare(json: String) {
            TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmShare($json)")
            // Marked first so onDestroy does not record a Cancel, even when a dialog then rejects
            // the file.
            isFileOrFolderPicked = true

            // Folder picks with a conversation go to the linked-folder confirmation, carrying the
            // first selected folder from the JSON.
            if(args.folderPickermode && args.conversationId != null) {

                ecmShareFlag = true
                ecmOptionsViewModel.updatePageLoadStatus(getECMFunnel(), pageLoaded)
                ConcurrencyUtils.runOnMain{
                    val confirmation =
                        ECMContentFragmentDirections.actionEcmContentFragmentToLinkedFolderConfirmation(
                            args.conversationId!!,
                            ECMUtils.getFirstSelectedFolder(json),
                            args.rackSpaceEnabled)
                    findNavController().navigateOrCatch(
                        context, confirmation)
                }
            } else {
                // Checked in order: the meeting preview type, the 3D type, the 3D size, then an
                // existing share link, and otherwise a request for share options. For example, a
                // single 150 MB GLB picked for 3D passes the type check but fails the size check,
                // so the size dialog shows.
                dialogViewModel.jsonBlob = json
                when {
                    args.pickFileFromMeeting && isFileTypeNotSupportPreview() -> {
                        showFileTypeNotSupportedAlertDialog()
                    }
                    args.pickFileFromInMeeting3DShare && isFileTypeNotSupport3DShare() -> {
                        showFileTypeNotSupportedInShare3DAlertDialog()
                    }
                    args.pickFileFromInMeeting3DShare && isFileSizeNotSupport3DShare() -> {
                        showFileSizeNotSupportedInShare3DAlertDialog()
                    }
                    (args.pickFileFromMeeting || args.pickFileFromInMeeting3DShare)
                            && hasShareLink() -> {
                        postExistingAccessLinksToStaging(false)
                    }
                    else -> {
                        ecmFileShareViewModel.getFileShareModel(json)
                    }
                }
            }
        }

        @JavascriptInterface
        fun ecmError(json: String) {
            TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmError($json)")
            // In folder mode, an error before any share returns to conversationFilesFragment and
            // keeps it on the stack.
            if(args.folderPickermode && !ecmShareFlag){
                ConcurrencyUtils.runOnMain {
                    findNavController().popBackStack(R.id.conversationFilesFragment, false)
                }
            }
        }
    }

    private companion object {
        val REQUEST_SELECT_FILE = 1
    }
}
