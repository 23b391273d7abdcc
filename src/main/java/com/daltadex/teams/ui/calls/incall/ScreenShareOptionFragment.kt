/*
 * Shows the in-call sharing choices as a Compose screen and turns the user's pick into an activity
 * result, then finishes the host activity. The choices are screen share with optimization and
 * audio settings, back camera, 3D object, a local image or PDF, and cloud-storage files. onCreate
 * reads the call id, options type and conversation id from the arguments and initializes the
 * activity-scoped ShareOptionsViewModel, whose shareOptionsInfo decides what ContentView draws. A
 * tap first stores the choice in shareOption, and for screen share also in selectType and
 * shareAudio. It may then detour through the overlay-permission dialog, so launcher callbacks can
 * resume the same choice later. Each branch checks device support, permissions, video state or
 * module installation. It ends in a return*Result method, in navigation to the camera preview, or
 * in navigation to the ECM screens whose staged files come back through
 * StagedFilesSharedViewModel.
 */
package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MobileShareAlertInfo
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ondemandmodules.InstallModuleCallback
import com.daltadex.teams.ondemandmodules.InstallModuleManager
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.startshare.FileTypeEnum
import com.daltadex.teams.ui.calls.incall.startshare.IARCoreSessionMgr
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.calls.incall.startshare.fileType
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.requestActivityForResult
import com.daltadex.teams.util.startActivitySafely
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Inflates R.layout.fragment_compose_view. onViewCreated attaches the Compose tree to its
 * composeContent view, so that view id must exist in the layout.
 */
class ScreenShareOptionFragment : Fragment(R.layout.fragment_compose_view) {

    /**
     * Passed to LocalItem, and only the 3D object row ever gets a non-null value. isInstalled is
     * read from InstallModuleManager when the row is composed. LocalItem combines it with
     * module3dShareInstallingState to choose between a spinner, a download icon or nothing.
     */
    data class DynamicModuleInfo(val moduleName: String, val isInstalled: Boolean)

    /**
     * Copied from the Compose includeAudio state when the start button is pressed. The
     * overlay-permission dialog and its launcher callback can then return the same audio choice
     * after the user has left this screen.
     */
    private var shareAudio = false

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance.
     * onCreate must call initialize on it before onViewCreated reads shareOptionsInfo.
     */
    internal val shareOptionsViewModel: ShareOptionsViewModel by activityViewModel()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    private val callManager: CallManager by inject()
    /**
     * Also scoped to the activity. Its staged-files LiveData is observed in onViewCreated and
     * drives handleECMFile.
     */
    private val stagedFilesSharedViewModel: StagedFilesSharedViewModel by activityViewModel()
    /**
     * Stays empty until onCreate reads the arguments. The lazy callingViewModel captures whatever
     * value it holds on first access, so that property must not be touched before onCreate.
     */
    private var callId: String = ""
    /**
     * Lazy because getString needs the fragment to be attached. Every install callback compares
     * module names against this value.
     */
    private val share3DModuleName: String by lazy {
        getString(R.string.dynamic_module_share_3d_obj)
    }
    /**
     * Built by reflection from a class name, because the implementation lives in an on-demand
     * module. First access throws if that class is absent. share3DObject therefore reaches it only
     * after InstallModuleManager.isModuleExist has confirmed the module.
     */
    private val arCoreSessionMgr: IARCoreSessionMgr by lazy {
        Class.forName("com.daltadex.teams.share3d.ARCoreServiceManager")
            .getDeclaredConstructor()
            .newInstance() as IARCoreSessionMgr
    }
    /**
     * Resolved once from CallManager on first access using the current callId. Later changes to
     * callId are not picked up.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * Compose state read by LocalItem. It holds BEGIN_INSTALL, INSTALL_FAIL or INSTALL_SUCCESS. It
     * starts at INSTALL_FAIL, which LocalItem treats as idle and shows as a download icon only
     * while the module is missing.
     */
    private val module3dShareInstallingState: MutableState<Int> = mutableStateOf(INSTALL_FAIL)
    /**
     * Set in onAttach only when the host activity implements ActivityPermissionHandler, otherwise
     * null. When null, checkShareItem turns the audio switch off and makes no permission request.
     */
    private var permissionHandler: ActivityPermissionHandler? = null
    /**
     * Created in onAttach. Non-preview composables read it, so ContentView must only run with
     * preview=false after the fragment is attached.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * The last chosen option. The storage, camera and overlay callbacks branch on it after
     * returning from a system screen, so it is written before any of those detours starts.
     */
    private var shareOption: MobileShareOption = MobileShareOption.Unknown
    /**
     * Holds a OneDrive file while its preview link is being created. The createPreviewLink
     * observer in onViewCreated returns it once the link arrives.
     */
    private var stagedFile: StagedFile? = null

    /**
     * Loads both 3D share classes by name after the module install finishes. Class.forName throws
     * if either class cannot be found, and the exception is passed up to the install callback in
     * share3DObject.
     */
    internal fun initShare3dReflectClass() {
        try {
            Class.forName("com.daltadex.teams.share3d.Share3DObjCaptureService")
            Class.forName("com.daltadex.teams.share3d.ARCoreServiceManager")
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Argument keys, result-extra keys and install-state values shared with the code that starts
     * this screen and reads its result.
     */
    companion object {
        /**
         * Argument keys read in onCreate. A missing CALL_ID or CONVERSATION_ID becomes an empty
         * string, and a missing SHARE_OPTIONS_TYPE becomes ShareOptionsType.Other.
         */
        const val CALL_ID = "callId"
        const val SHARE_OPTIONS_TYPE = "share_options_type"
        const val CONVERSATION_ID = "conversation_id"

        /**
         * Result extra carrying the absolute path of the cached copy written by handleFileResult.
         */
        const val FILE_PATH = "file_path"

        /**
         * Set to true on every 3D, file and ECM result. The screen-share result from
         * returnShareOptionResult never carries it, which lets a receiver tell the two kinds
         * apart.
         */
        const val SHARE_CONTENT = "share_content"
        const val SHARE_CAMERA = "share_camera"
        const val SHARE_3D_OBJECT = "share_3d_object"
        const val SHARE_ECM = "share_ecm"
        const val SHARE_ECM_FILE = "share_ecm_file"

        const val DIALOG_TAG = "screen_sharing_option_fragment"

        /**
         * Reads a screen-share result written by returnShareOptionResult, using the same literal
         * keys. A null intent gives (OptimizeText, false). An intent carrying OptimizeVideo with
         * includeAudio=true gives (OptimizeVideo, true).
         */
        fun resolveResult(data: Intent?): Pair<ShareOptimizeType, Boolean> {
            // A missing extra and an extra of the wrong type both fall back to OptimizeText.
            val shareOption = if (data != null) {
                (
                    if (hasAndroid13()) {
                        // The typed getSerializableExtra overload is used from Android 13. Older
                        // versions use the untyped call with a safe cast, so a mismatched type
                        // becomes null instead of throwing.
                        data.getSerializableExtra(
                            "selectedOption",
                            ShareOptimizeType::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("selectedOption") as? ShareOptimizeType
                    }
                    ) ?: ShareOptimizeType.OptimizeText
            } else {
                ShareOptimizeType.OptimizeText
            }

            // A missing intent or a missing extra both yield false.
            val includeAudio = data?.getBooleanExtra("includeAudio", false) ?: false

            return Pair(
                shareOption,
                includeAudio
            )
        }

        /**
         * Values for module3dShareInstallingState. INSTALL_FAIL doubles as the idle state: it is
         * the initial value and is also set on cancel.
         */
        const val BEGIN_INSTALL = 1
        const val INSTALL_FAIL = 0
        const val INSTALL_SUCCESS = 2
    }

    /**
     * Registered with InstallModuleManager when the user starts the 3D module download, or when
     * onViewCreated finds a download already running. It is removed in onDestroyView. Every
     * callback ignores modules other than share3DModuleName and only writes the Compose state,
     * which recomposes the 3D row.
     */
    private val splitInstallCallback = object : InstallModuleCallback {
        override fun onBeginInstall(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = BEGIN_INSTALL
                Toaster.showShort(context, R.string.start_to_downloading_3d_share_module)
            }
        }

        override fun onDownloading(maxSize: Int, currentSize: Int, moduleName: String) {
        }

        // INSTALL_SUCCESS hides both the spinner and the download icon, since LocalItem shows the
        // download icon only for INSTALL_FAIL.
        override fun onInstallSuccess(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_SUCCESS
            }
        }

        // Returning to INSTALL_FAIL brings the download icon back if isModuleExist still reports
        // the module missing when the row is composed.
        override fun onInstallFail(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_FAIL

                Toaster.showShort(context, R.string.fail_to_download_3d_share_module)
            }
        }

        // Treated like a failure, but without a toast.
        override fun onInstallCancel(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_FAIL
            }
        }
    }

    /**
     * On RESULT_OK, the picked image URI is copied into the cache as a JPEG. A cancelled pick or a
     * result without a data URI does nothing and leaves the options screen open.
     */
    private val resultSelectPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result?.data?.data?.also { uri ->
                handleFileResult(uri, false)
            }
        }
    }

    /**
     * Same flow as the photo launcher, but the copy is named as a PDF.
     */
    private val resultSelectPdfLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result?.data?.data?.also { uri ->
                handleFileResult(uri, true)
            }
        }
    }

    /**
     * The cast yields null when the activity does not implement ActivityPermissionHandler. The
     * cobranding helper is built here so that it exists before onViewCreated composes non-preview
     * content.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionHandler = context as? ActivityPermissionHandler
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), get<CobrandingViewModel>(), getMobileSettingsViewModel())
    }

    /**
     * Drops the activity reference taken in onAttach, so checkShareItem cannot request permissions
     * through a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        permissionHandler = null
    }

    /**
     * Stops install callbacks from writing state once the view is gone. If the download is still
     * running, onViewCreated re-registers the listener through its moduleIsDownloading check when
     * the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        InstallModuleManager.removeListener(splitInstallCallback)
    }

    /**
     * Copies the picked content on the IO dispatcher, then returns the result on the main thread.
     * It runs in lifecycleScope, so destroying the fragment cancels the work. The file names are
     * fixed, so each new pick of the same kind overwrites the previous copy. When openInputStream
     * returns null, the file is null and no result is sent.
     */
    private fun handleFileResult(uri: Uri, isPdf: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Captured once on the main thread. If the fragment has already detached, the
            // coroutine ends without copying.
            val context = context ?: return@launch
            // copy the picked content to a local file that can be shared
            val file = withContext(Dispatchers.IO) {
                // Example: a PDF pick writes cacheDir/share_content.pdf, and an image pick writes
                // cacheDir/share_content.jpg.
                val target = File(context.cacheDir, if (isPdf) "share_content.pdf" else "share_content.jpg")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { output -> input.copyTo(output) }
                    // use closes both streams, and the block yields the target only when the input
                    // stream could be opened.
                    target
                }
            }
            if (file != null) {
                returnShareFileResult(file)
            }
        }
    }

    /**
     * Both buttons eventually continue with the choice stored in shareOption. Cancel continues
     * without the permission. OK opens the system overlay settings for this package and resumes in
     * requestOverlaysResultLauncher, whatever the user did there.
     */
    private fun requestDrawOverlaysPermission() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_request_system_alert_window)
            .setNegativeButton(R.string.cancel) { _, _ ->
                TeamsLogger.info(
                    "Sharing",
                    "user deny the receive overlay permission"
                )

                // Screen share returns at once with the selectType and shareAudio that StartButton
                // saved. Any other option re-enters the shareContent dispatch.
                if (shareOption == MobileShareOption.ShareScreen) {
                    returnShareOptionResult(selectType, shareAudio)
                } else {
                    shareContent(shareOption)
                }
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package URI opens the overlay setting for this app only, instead of the
                    // full list of apps.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }.also { intent ->
                    requestActivityForResult(requestOverlaysResultLauncher, intent)
                }
            }
            .show()
    }

    /**
     * Called for ShareImage and SharePdf. With storage permission the picker opens directly.
     * Without it, the request result arrives in resultStoragePermissionLauncher, which opens the
     * same picker.
     */
    private fun chooseExistingFile() {
        // mark as leave activity
        InCallActivity.markAsLeave(this)

        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            // shareContent routes only ShareImage and SharePdf here, so anything that is not an
            // image goes to the PDF picker.
            if (shareOption == MobileShareOption.ShareImage) {
                handleChooseExistingPhoto()
            } else {
                handleChooseExistingPdf()
            }
        } else {
            requestActivityForResult(resultStoragePermissionLauncher, PermissionRequest.STORAGE.permissionList)
        }
    }

    /**
     * ACTION_PICK with an image MIME type opens the gallery-style picker. The chosen URI arrives
     * in resultSelectPhotoLauncher.
     */
    private fun handleChooseExistingPhoto() {

        Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }.also { intent ->
            requestActivityForResult(resultSelectPhotoLauncher, intent)
        }
    }

    /**
     * ACTION_GET_CONTENT limited to PDFs. The chosen URI arrives in resultSelectPdfLauncher.
     */
    private fun handleChooseExistingPdf() {
        Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            type = "application/pdf"
        }.also { intent ->
            requestActivityForResult(resultSelectPdfLauncher, intent)
        }
    }

    /**
     * Checks, in order, for any camera, then device support for camera sharing, then whether local
     * video is on. The first two end the flow with an information dialog. If video is on, the user
     * may mute it and continue. Because of this order, a device without a camera never sees the
     * support or video prompts.
     */
    private fun shareBackCamera() {
        if (!hasCamera()) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.no_camera)
                    .setMessage(R.string.no_camera_msg)
                    .setNegativeButton(R.string.ok, null)
                    .show()
        } else if (!DeviceUtils.isDeviceSupportShareCamera) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_share_camera)
                    .setMessage(R.string.cannot_share_camera_for_minimum_requirement)
                    .setNegativeButton(R.string.ok, null)
                    .show()
        } else if (isLocalVideoOpened()) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.stop_video_to_share_camera)
                    .setMessage(R.string.stop_video_to_share_camera_msg)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.stop_video) { dialog, _ ->
                        callManager.muteVideo(callId, true)
                        // Continues straight after requesting the mute, without waiting for the
                        // video state to change.
                        shareCameraWithCheckPermission()
                    }
                    .show()
        } else {
            shareCameraWithCheckPermission()
        }
    }

    /**
     * Walks through device support, module presence, the AR service status, camera presence, local
     * video and camera permission. Each failed check shows a dialog and stops. arCoreSessionMgr is
     * touched only after the module check, because building it by reflection needs the module's
     * classes.
     */
    private fun share3DObject() {
        if (!DeviceUtils.isDeviceSupportShare3DObject) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_open_share_3d_obj_title)
                    .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                    .setNegativeButton(R.string.ok, null)
                    .show()
            return
        }
        // A missing module offers a download and returns. The user must tap the option again after
        // installation to continue.
        if (!InstallModuleManager.isModuleExist(share3DModuleName)) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.download_share_3d_object_feature_title)
                    .setMessage(R.string.download_share_3d_object_feature_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.action_download) { dialog, _ ->
                        InstallModuleManager.installModule(share3DModuleName) {
                            // Runs after the install completes and loads the module classes. A
                            // failure to load them throws out of this callback.
                            initShare3dReflectClass()
                        }
                        // The listener is added only when the user accepts the download, and from
                        // then on it drives the spinner on the 3D row.
                        InstallModuleManager.addListener(splitInstallCallback)

                        // trigger files download
                        callingViewModel.triggerDownloadAr3DObjectsGroudFiles()
                    }
                    .show()
            return
        }
        // A status of 1 shows the update dialog, 2 shows the unsupported dialog, and any other
        // value goes on to the camera checks.
        val ret = arCoreSessionMgr.checkARCoreStatus(requireActivity())
        when (ret) {
            1 -> {
                WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.update_google_ar_service_title)
                        .setMessage(R.string.update_google_ar_service_message)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.action_download) { dialog, _ ->
                            installARCoreService()
                        }
                        .show()
            }
            2 -> {
                WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.cannot_open_share_3d_obj_title)
                        .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                        .setNegativeButton(R.string.ok, null)
                        .show()
            }
            else -> {
                // Repeats the camera and video checks from shareBackCamera with 3D-specific
                // messages. The camera-sharing device-support check is not applied on this path.
                if (!hasCamera()) {
                    WebexAlertDialog.Builder(requireContext())
                            .setTitle(R.string.no_camera)
                            .setMessage(R.string.no_camera_to_share_3d_object)
                            .setNegativeButton(R.string.ok, null)
                            .show()
                } else if (isLocalVideoOpened()) {
                    WebexAlertDialog.Builder(requireContext())
                            .setTitle(R.string.stop_video_to_share_3d_object)
                            .setMessage(R.string.stop_video_to_share_3d_object_msg)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.stop_video) { dialog, _ ->
                                callManager.muteVideo(callId, true)
                                share3DObjectWithCheckPermission()
                            }
                            .show()
                } else {
                    share3DObjectWithCheckPermission()
                }
            }
        }
    }

    /**
     * A result of 2 shows the unsupported dialog. Any other value sends install telemetry with
     * true for the AR service.
     */
    private fun installARCoreService() {
        val result = arCoreSessionMgr.installGoogleARService(requireActivity())
        if (result == 2) {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_open_share_3d_obj_title)
                    .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                    .setNegativeButton(R.string.ok, null)
                    .show()
        } else {
            callingViewModel.sendAndroidInstallDynamicModuleTelemetry(true, "GoogleARCore")
        }
    }

    /**
     * Returns true when local video counts as on, which makes callers show the stop-video dialog.
     * Missing call info returns true. A paired device or an audio-only call returns false before
     * the muted state is checked.
     */
    private fun isLocalVideoOpened(): Boolean {
        val call = callManager.getCallInfo(callId) ?: return true
        if (call.shouldMutePairedDevice) {
            TeamsLogger.debug(
                "Sharing",
                "Paired device, Video state is using for device control"
            )
            return false
        }
        if (call.isAudioOnly) {
            TeamsLogger.debug("Sharing", "audio only call, no need check video state")
            return false
        }
        return !call.isVideoMuted
    }

    /**
     * The overlay permission is requested only when it is not granted, the device is not low-RAM,
     * and the option is not screen share on Android 11 or later. Example: without the permission
     * on Android 12, ShareScreen returns false and ShareCamera returns true. A missing
     * ActivityManager counts as low-RAM, so the result is false.
     */
    private fun checkIfNeedRequestAppearOnTopPermission(option: MobileShareOption): Boolean {
        val canDrawOverlays = Settings.canDrawOverlays(requireContext())
        val activityManager = context?.getSystemService(ActivityManager::class.java)
        val lowRamDevice = activityManager?.isLowRamDevice ?: true

        // Evaluated left to right: once canDrawOverlays is true, or the device is low-RAM, the
        // option check does not run.
        return !canDrawOverlays && !lowRamDevice && (option != MobileShareOption.ShareScreen || !OSUtils.hasAndroid11())
    }

    /**
     * With camera permission it navigates to the preview. Otherwise the request result arrives in
     * resultCameraPermissionLauncher, which branches on shareOption.
     */
    private fun shareCameraWithCheckPermission() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            showCameraPreview()
        } else {
            requestActivityForResult(resultCameraPermissionLauncher, arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * With camera permission it starts the 3D result at once. Ground files are only triggered for
     * download when the storage folder is missing, unreadable or empty, and the result does not
     * wait for them. Without permission it takes the same camera-permission path as camera
     * sharing.
     */
    private fun share3DObjectWithCheckPermission() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            val objFileDir = File(context?.filesDir, IShare3DRender.DEFAULT_3D_FILES_STORAGE_PATH)
            // listFiles returns null when the path is not a readable directory, so a folder that
            // was never created also triggers the download.
            val files = objFileDir.listFiles()
            if (files == null || files.isEmpty()) {
                // trigger we need to download the groud files
                callingViewModel.triggerDownloadAr3DObjectsGroudFiles()
            }
            returnShare3DObjectResult()
        } else {
            requestActivityForResult(resultCameraPermissionLauncher, arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * Opens the picker that matches shareOption when every requested permission is granted. Any
     * denial does nothing and shows no message. An empty result map counts as all granted, because
     * all() on an empty collection is true.
     */
    private val resultStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all {
            it.value
        }
        if (allGranted) {
            if (shareOption == MobileShareOption.ShareImage) {
                handleChooseExistingPhoto()
            } else {
                handleChooseExistingPdf()
            }
        }
    }

    /**
     * Shared by the camera and 3D paths. When granted, it returns to the 3D permission step for
     * Share3DObj and otherwise shows the camera preview. A denial shows a dialog offering the
     * app's settings screen.
     */
    private val resultCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all {
            it.value
        }
        if (allGranted) {
            if (shareOption == MobileShareOption.Share3DObj) {
                share3DObjectWithCheckPermission()
            } else {
                showCameraPreview()
            }
        } else {
            WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_share_camera)
                    .setMessage(R.string.cannot_share_camera_for_miss_permission)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.settings) { dialog, _ ->
                        startActivitySafely(IntentUtils.getAppDetailSettingsIntent())
                    }
                    .show()
        }
    }

    /**
     * The result code is ignored. The system settings screen reports nothing useful, so the flow
     * always resumes the stored choice, exactly as the dialog's cancel button does.
     */
    private val requestOverlaysResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        TeamsLogger.info("Sharing", "receive overlay permission callback")

        if (shareOption == MobileShareOption.ShareScreen) {
            returnShareOptionResult(selectType, shareAudio)
        } else {
            shareContent(shareOption)
        }
    }

    /**
     * Saved by StartButton before the overlay check, so requestDrawOverlaysPermission and
     * requestOverlaysResultLauncher return the optimization the user had selected.
     */
    private var selectType: ShareOptimizeType = ShareOptimizeType.OptimizeText

    /**
     * Moves to the camera preview inside the same navigation graph without setting a result or
     * finishing. When no NavController is found, it does nothing.
     */
    private fun showCameraPreview() {
        findNavControllerOrNull()?.navigate(R.id.action_shareOptionFragment_to_shareCameraPreviewFragment)
    }

    /**
     * Reads the arguments and initializes the shared view model before onViewCreated composes
     * anything from shareOptionsInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = arguments?.getString(CALL_ID) ?: ""
        // Missing arguments, a missing key and a value of the wrong type all fall back to
        // ShareOptionsType.Other.
        val shareOptionsType = arguments?.let {
            (
                if (hasAndroid13()) {
                    it.getSerializable(
                        SHARE_OPTIONS_TYPE,
                        ShareOptionsType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(SHARE_OPTIONS_TYPE) as? ShareOptionsType
                }
                ) ?: ShareOptionsType.Other
        } ?: ShareOptionsType.Other

        val conversationId = arguments?.getString(CONVERSATION_ID) ?: ""

        shareOptionsViewModel.initialize(callId, shareOptionsType, conversationId)
    }

    /**
     * Builds the Compose content, announces the screen title, then observes interruption, staged
     * ECM files and preview links, all bound to the view lifecycle. Finally it restores the
     * install spinner if the 3D module is still downloading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.composeContent)?.apply {
            // Disposes the composition with the view lifecycle. A recreated view composes afresh,
            // and the rememberSaveable fields restore the optimization and audio choices.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    val shareOptionsInfo = shareOptionsViewModel.shareOptionsInfo
                    ContentView(
                        showOptimize = shareOptionsInfo.showOptimize,
                        showIncludeAudio = getShowIncludeAudio(shareOptionsInfo),
                        shareScreenButton = shareOptionsInfo.screenShare,
                        shareBackCamera = shareOptionsInfo.showShareCamera,
                        shareEcmInfos = getOptionButtons(shareOptionsInfo)
                    )
                }
            }
        }
        // Chooses the announced string with the same showShareCamera test that ContentView uses
        // for the toolbar title.
        AccessibilityUtil.announceForAccessibilityCompat(
            view.findViewById<View>(R.id.composeContent)!!,
            if (shareOptionsViewModel.shareOptionsInfo.showShareCamera) {
                R.string.share_content_or_camera
            } else {
                R.string.LS_ShareContent
            }
        )

        // if the call is interrupted, dismiss share options
        shareOptionsViewModel.shareInterrupted.observe(viewLifecycleOwner) {
            // Finishes without setting a result, so the caller receives whatever result was set
            // before, if any.
            if (it) {
                activity?.finish()
            }
        }

        // One staged file is handled directly, and several open a chooser. An empty list does
        // nothing.
        stagedFilesSharedViewModel.getLiveDataStagedFiles().observe(viewLifecycleOwner, Observer { files ->
            TeamsLogger.debug("Sharing", "share file from ecm: $files")
            // if call disconnected cancel show files alert
            if (shareOptionsViewModel.isShareInterrupted) {
                return@Observer
            }

            if (files.size == 1) {
                handleECMFile(files.first())
            } else if (files.size > 1) {
                // Dialog items are built in list order, so the index passed back by setItems
                // selects the matching StagedFile.
                val names = Array<CharSequence>(files.size) { files[it].fileName }

                WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.choose_file)
                        .setItems(names) { _, which ->
                            handleECMFile(files[which])
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        })
        // An empty path keeps the file's existing fileFullPath. Either way, the pending stagedFile
        // is returned. Example: a file staged with path A and a link result "" is returned with
        // path A, while a link result B replaces it with B.
        shareOptionsViewModel.createPreviewLink.observe(viewLifecycleOwner, Observer { fileFullPath ->
            if (fileFullPath.isNotEmpty()) {
                stagedFile?.fileFullPath = fileFullPath
            }
            stagedFile?.let { returnShareECMResult(it) }
        })

        // Covers a download started before this view was created: the spinner is shown again and
        // the callbacks are reattached.
        if (InstallModuleManager.moduleIsDownloading(share3DModuleName)) {
            module3dShareInstallingState.value = BEGIN_INSTALL
            InstallModuleManager.addListener(splitInstallCallback)
        }
    }

    /**
     * OneDrive personal and business files that are not PPT go through createPreviewLink first,
     * and their result comes from the observer in onViewCreated. All other files return at once.
     * Example: a PPT from OneDrive returns directly, while a PDF from OneDrive waits for the link.
     */
    private fun handleECMFile(file: StagedFile) {
        if ((file.dataType == StagedFileDataType.ECM_OneDrivePersonal ||
                        file.dataType == StagedFileDataType.ECM_OneDriveForBusiness) &&
                file.fileType != FileTypeEnum.PPT
        ) {
            stagedFile = file
            shareOptionsViewModel.createPreviewLink(file)
        } else {
            returnShareECMResult(file)
        }
    }

    /**
     * Preview composables pass preview=true, so ContentView and its children use theme colors
     * instead of cobrandingColorsHelper, which exists only after onAttach. This one shows the dark
     * theme with optimization and audio visible.
     */
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                true,
                true,
                ShareOptionButton().also {
                    it.fileShareOption = MobileShareOption.ShareScreen
                    it.text = "Share screen"
                    it.isHidden = false
                },
                false,
                preview = true
            )
        }
    }

    /**
     * Light theme with optimization and audio hidden and no option rows, so the start button sits
     * at the bottom.
     */
    @Composable
    fun LightContentViewPreview() {
        WebexTheme(ThemeType.LIGHT) {
            ContentView(false, false, ShareOptionButton()
                    .also {
                        it.fileShareOption = MobileShareOption.ShareScreen
                        it.text = "Share screen"
                        it.isHidden = false
                    }, false, preview = true)
        }
    }

    /**
     * Dark theme with the full list of option rows, which moves the start button into the
     * scrolling column.
     */
    @Composable
    fun DarkContentViewPreviewWithShareFile() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                    true,
                    true,
                    ShareOptionButton()
                            .also {
                                it.fileShareOption = MobileShareOption.ShareScreen
                                it.text = "Share screen"
                                it.isHidden = false
                            },
                    true,
                    listOf(
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.ShareCamera
                                        text = "Camera"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.Share3DObj
                                        text = "3D AR Object"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.ShareImage
                                        text = "photo"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.SharePdf
                                        text = "File"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.ShareFromOneDrive
                                        text = "oneDrive"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.ShareFromBox
                                        text = "Box"
                                        isHidden = false
                                    },
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption = MobileShareOption.ShareFromGoogle
                                        text = "Google drive"
                                        isHidden = false
                                    }
                    ), preview = true
            )
        }
    }

    /**
     * Dark theme with a hidden start button and a single cloud row, so no divider is drawn.
     */
    @Composable
    fun DarkContentViewPreviewWithShareCamera() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                    false,
                    false,
                    ShareOptionButton()
                            .also {
                                it.fileShareOption = MobileShareOption.ShareScreen
                                it.text = "Share Screen"
                                it.isHidden = true
                            },
                    true,
                    listOf(
                            ShareOptionButton()
                                    .apply {
                                        fileShareOption =
                                                MobileShareOption.ShareFromOneDrive
                                        text = "oneDrive"
                                        isHidden = false
                                    }
                    ), preview = true
            )
        }
    }

    /**
     * Draws the toolbar, the optimization radios, the audio switch and the option rows. With
     * option rows present, the start button sits at the top of the scrolling column, followed by a
     * divider and the rows. With none, it is placed below the scrolling column, and SpaceBetween
     * keeps it at the bottom.
     */
    @Composable
    fun ContentView(
            showOptimize: Boolean,
            showIncludeAudio: Boolean,
            shareScreenButton: ShareOptionButton,
            shareBackCamera: Boolean = true,
            shareEcmInfos: List<ShareOptionButton> = emptyList(),
            preview: Boolean = false
    ) {

        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
        ) {
            Toolbar(
                    if (shareBackCamera) R.string.share_content_or_camera else R.string.LS_ShareContent,
                    R.drawable.ic_arrow_left_bold,
                    navigationClick = {
                        activity?.finish()
                    }
            )
            // rememberSaveable keeps the choice across configuration changes. It starts at
            // OptimizeText, matching the fallback in resolveResult.
            val selectedItem = rememberSaveable {
                mutableStateOf(ShareOptimizeType.OptimizeText)
            }
            val includeAudio = rememberSaveable {
                mutableStateOf(false)
            }
            // weight(1f) lets the scrolling column take the space left over between the toolbar
            // and any bottom button.
            Column(
                    modifier = Modifier
                                       .verticalScroll(rememberScrollState())
                                       .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                if (showOptimize) {
                    WebexText.PrimaryText(
                            text = stringResource(R.string.share_screen_optimization),
                            modifier = Modifier
                                               .fillMaxWidth()
                                               .padding(16.dp)
                    )
                    Spacer(
                            modifier = Modifier
                                               .size(4.dp)
                    )
                    OptionItem(
                            R.string.optimize_for_text_and_images,
                            R.string.optimize_for_image_message,
                            selectedItem.value == ShareOptimizeType.OptimizeText,
                            preview
                    ) {
                        // Either optimization choice keeps the audio switch as it is when the
                        // switch is shown and sets it off when it is hidden.
                        selectedItem.value = ShareOptimizeType.OptimizeText
                        includeAudio.value = includeAudio.value && showIncludeAudio
                    }
                    Spacer(
                            modifier = Modifier
                                               .size(16.dp)
                    )
                    OptionItem(
                            R.string.optimize_for_video,
                            R.string.optimize_for_video_message,
                            selectedItem.value == ShareOptimizeType.OptimizeVideo,
                            preview
                    ) {
                        selectedItem.value = ShareOptimizeType.OptimizeVideo
                        // The same rule as the text option applies here: audio stays on only while
                        // the switch row is shown.
                        includeAudio.value = includeAudio.value && showIncludeAudio
                    }
                    Spacer(
                            modifier = Modifier
                                               .size(16.dp)
                    )
                }

                // The whole row is a checkbox toggle, and the switch also toggles. Both paths call
                // checkShareItem, which may turn the value back off until the microphone
                // permission is granted.
                if (showIncludeAudio) {
                    Row(
                            modifier = Modifier
                                               .toggleable(
                                                       value = includeAudio.value,
                                                       interactionSource = rememberInteractionSource(),
                                                       indication = rememberRipple(),
                                                       enabled = true,
                                                       role = Role.Checkbox,
                                                       onValueChange = {
                                                           includeAudio.value = it
                                                           checkShareItem(includeAudio)
                                                       }
                                               )
                                               .fillMaxWidth()
                                               .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        WebexText.PrimaryText(text = stringResource(R.string.share_device_audio))
                        WebexSwitch.PrimarySwitch(
                                checked = includeAudio.value,
                                onCheckedChange = {
                                    includeAudio.value = it
                                    checkShareItem(includeAudio)
                                }, modifier = Modifier.clearAndSetSemantics {
                                    // toggleable in row already handles the role of Switch here,
                                    // no need for adding another one.
                                },
                                switchColors = if (preview) {
                                    WebexTeamsTheme.colors.themeControlColors
                                } else {
                                    cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                                }
                        )
                    }
                }

                // When option rows exist, the start button goes inside the scrolling column, above
                // them.
                if (shareEcmInfos.isNotEmpty()) {
                    StartButton(shareScreenButton, selectedItem, includeAudio, preview)

                    // Matches StartButton, which draws nothing for a hidden button. This avoids a
                    // divider with nothing above it.
                    if (!shareScreenButton.isHidden) {
                        WebexDivider.secondaryDivider()
                    }

                    shareEcmInfos.forEach {
                        // The row title also serves as its accessibility description. Only the 3D
                        // row receives module info.
                        LocalItem(
                            getItemIcon(it),
                            getTintIcon(it),
                            it.text,
                            it.text,
                            getDynamicModuleInfo(it)
                        ) {
                            // Every row goes through the overlay-permission check before
                            // dispatching on its option.
                            shareContentWithRequestOverlaysPermission(it.fileShareOption)
                        }
                    }
                }
            }

            // Without option rows, the start button is laid out below the scrolling column, at the
            // bottom of the screen.
            if (shareEcmInfos.isEmpty()) {
                StartButton(shareScreenButton, selectedItem, includeAudio, preview)
            }
        }
    }

    /**
     * Stores the option first, so that the overlay dialog and its launcher callback resume with it
     * through shareContent.
     */
    fun shareContentWithRequestOverlaysPermission(option: MobileShareOption) {
        shareOption = option

        if (checkIfNeedRequestAppearOnTopPermission(option)) {
            requestDrawOverlaysPermission()
        } else {
            shareContent(option)
        }
    }

    /**
     * Sends camera, image/PDF and 3D options to their flows. Everything else goes to
     * navigateToEcm, which ignores options outside its connect and share-from groups.
     */
    private fun shareContent(option: MobileShareOption) {
        when (option) {
            MobileShareOption.ShareCamera -> shareBackCamera()
            MobileShareOption.ShareImage, MobileShareOption.SharePdf -> chooseExistingFile()
            MobileShareOption.Share3DObj -> share3DObject()
            else -> navigateToEcm(option)
        }
    }

    /**
     * Only the 3D object row depends on an on-demand module. Every other option returns null, and
     * no install indicator is drawn for it.
     */
    private fun getDynamicModuleInfo(button: ShareOptionButton): DynamicModuleInfo? {
        return when (button.fileShareOption) {
            MobileShareOption.Share3DObj -> {
                DynamicModuleInfo(share3DModuleName, InstallModuleManager.isModuleExist(share3DModuleName))
            }
            else -> null
        }
    }

    /**
     * Local options use single-color icons that take the label tint. Cloud logos are drawn as
     * Image with their own colors.
     */
    private fun getTintIcon(button: ShareOptionButton): Boolean {
        return button.fileShareOption.isOneOf(
                MobileShareOption.ShareCamera,
                MobileShareOption.ShareImage,
                MobileShareOption.SharePdf,
                MobileShareOption.Share3DObj
        )
    }

    /**
     * The connect and share-from variants of a provider use the same logo. Unmatched options get
     * the unknown-file icon.
     */
    private fun getItemIcon(button: ShareOptionButton): Int {
        return when (button.fileShareOption) {
            MobileShareOption.Share3DObj -> R.drawable.ic_file_3d_object_bold
            MobileShareOption.ShareCamera -> R.drawable.ic_camera_photo_bold
            MobileShareOption.ShareImage -> R.drawable.ic_file_image_bold
            MobileShareOption.SharePdf -> R.drawable.ic_file_pdf_bold
            MobileShareOption.ShareFromOneDrive, MobileShareOption.ConnectToOneDrive -> R.drawable.ic_onedrive_logo
            MobileShareOption.ShareFromBox, MobileShareOption.ConnectToBox -> R.drawable.ic_box_logo
            MobileShareOption.ShareFromGoogle, MobileShareOption.ConnectToGoogle -> R.drawable.ic_google_drive_logo
            else -> R.drawable.ic_file_unknown
        }
    }

    /**
     * Draws nothing for a null or hidden button. On click, it saves the optimization, audio and
     * option into fields before the overlay check, because the dialog's callbacks read those
     * fields. Example: ShareScreen on Android 11 or later skips the overlay check and returns the
     * result immediately.
     */
    @Composable
    private fun StartButton(
            button: ShareOptionButton?,
            selectedItem: MutableState<ShareOptimizeType>,
            includeAudio: MutableState<Boolean>,
            preview: Boolean
    ) {
        if (button != null && !button.isHidden) {
            WebexButton.PrimaryButton(
                    onClick = {
                        selectType = selectedItem.value
                        shareAudio = includeAudio.value
                        shareOption = button.fileShareOption
                        if (checkIfNeedRequestAppearOnTopPermission(button.fileShareOption)) {
                            requestDrawOverlaysPermission()
                        } else {
                            returnShareOptionResult(selectedItem.value, includeAudio.value)
                        }
                    },
                    modifier = Modifier
                                       .padding(16.dp)
                                       .fillMaxWidth(),
                    text = stringResource(R.string.LS_ShareScreen),
                    buttonPrimaryColors = if (preview) webexColors.buttonPrimaryColors
                    else cobrandingColorsHelper.getPrimaryButtonColors(
                            webexColors.buttonPrimaryColors
                    )
            )
        }
    }

    /**
     * Shows a one-button information dialog with the title, message and button text from
     * alertInfo.
     */
    fun showAlert(alertInfo: MobileShareAlertInfo) {
        TeamsLogger.debug("Sharing", "share alert with title:${alertInfo.title}")
        WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), alertInfo.title, alertInfo.message, alertInfo.button.text)
    }

    /**
     * One option row. remember returns the fragment's own state object, so install callbacks
     * writing module3dShareInstallingState recompose this row. For the 3D row: BEGIN_INSTALL shows
     * a spinner, INSTALL_FAIL with the module missing shows a download icon, and any other
     * combination shows nothing.
     */
    @Composable
    fun LocalItem(
            @DrawableRes iconId: Int,
            tintIcon: Boolean,
            title: String,
            description: String,
            dynamicModuleInfo: DynamicModuleInfo?,
            onClick: () -> Unit
    ) {
        val state = remember {
            module3dShareInstallingState
        }
        Row(
                modifier = Modifier
                                   .fillMaxWidth()
                                   .clickable(
                                           interactionSource = rememberInteractionSource(),
                                           indication = rememberRipple(),
                                           role = Role.Button,
                                           onClick = onClick
                                   )
                                   .padding(vertical = 16.dp, horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinted Icon for local options, and an untinted Image so cloud logos keep their
            // colors.
            if (tintIcon) {
                Icon(painter = painterResource(id = iconId), contentDescription = null, tint = labelColors.labelPrimaryText, modifier = Modifier.size(24.dp))
            } else {
                Image(painter = painterResource(id = iconId), contentDescription = null, modifier = Modifier.size(24.dp))
            }

            WebexText.PrimaryText(
                    text = title,
                    modifier = Modifier
                                       .weight(1f)
                                       .padding(horizontal = 8.dp)
                                       .clearAndSetSemantics {
                                           // Replaces the text's semantics with the supplied
                                           // description. Callers pass the title for both values.
                                           this.contentDescription = description
                                       }
            )
            if (dynamicModuleInfo != null) {
                if (state.value == BEGIN_INSTALL) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                            modifier = Modifier.size(24.dp),
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal, strokeWidth = 1.dp
                    )
                } else if (state.value == INSTALL_FAIL && !dynamicModuleInfo.isInstalled) {
                    Icon(painter = painterResource(id = R.drawable.ic_download_regular), contentDescription = null, tint = labelColors.labelPrimaryText, modifier = Modifier.size(24.dp))
                }
            }
            // The trailing arrow is drawn on every row, whatever the install state.
            Icon(painter = painterResource(id = R.drawable.ic_arrow_right_16), contentDescription = null, tint = labelColors.labelSecondaryText, modifier = Modifier.size(24.dp))
        }
    }

    /**
     * The whole column is one radio item. The radio button's own semantics are cleared so
     * accessibility reports a single control. The summary text appears only under the selected
     * option.
     */
    @Composable
    fun OptionItem(
            @StringRes titleId: Int,
            @StringRes summaryId: Int,
            selected: Boolean,
            preview: Boolean,
            onClick: () -> Unit
    ) {

        Column(
                modifier = Modifier
                                   .selectable(
                                           selected = selected,
                                           enabled = true,
                                           onClick = onClick,
                                           role = Role.RadioButton
                                   )
                                   .padding(horizontal = 16.dp)
                                   .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {

            Row(
                    modifier = Modifier
                                       .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

            ) {
                WebexRadio.PrimaryRadioButton(modifier = Modifier.clearAndSetSemantics { },
                        selected = selected,
                        onClick = onClick,
                        colors = if (preview) {
                            WebexTeamsTheme.colors.radioButtonColors
                        } else {
                            cobrandingColorsHelper.getRadioButtonColors(
                                    WebexTeamsTheme.colors.radioButtonColors
                            )
                        })
                Text(
                        text = stringResource(id = titleId),
                        style = getWebexInputTextStyle(
                                WebexTeamsTheme.colors,
                                true
                        ),
                        modifier = Modifier.padding(start = 12.dp)
                )
            }

            if (selected) {
                WebexText.SecondaryText(
                        text = stringResource(id = summaryId),
                        modifier = Modifier.padding(start = 36.dp),
                        fontSize = FontSize.MEDIUM
                )
            }
        }
    }

    /**
     * Connect options open the ECM login screen for the matching provider. Share-from options open
     * the content browser for the matching content type. Both are marked as picking a file from a
     * meeting, and any other option does nothing.
     */
    private fun navigateToEcm(fileShareOption: MobileShareOption) {
        if (fileShareOption.isOneOf(MobileShareOption.ConnectToOneDrive, MobileShareOption.ConnectToBox, MobileShareOption.ConnectToGoogle)) {
            getEcmProvider(fileShareOption)?.let { provider ->
                findNavControllerOrNull()?.navigateOrCatch(
                        context,
                        ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmLogin(
                                provider,
                                EcmConnectionSource.MeetingShareContent,
                                null,
                                null,
                                true,
                                ECMFunnelSource.SharedFile,
                                "",
                                ""
                        ).apply { setPickFileFromMeeting(true) }
                )
            }
        } else if (fileShareOption.isOneOf(MobileShareOption.ShareFromOneDrive, MobileShareOption.ShareFromBox, MobileShareOption.ShareFromGoogle)) {
            getContentType(fileShareOption)?.let { contentType ->
                findNavControllerOrNull()?.navigateOrCatch(
                        context,
                        ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmContentFragment(
                                contentType,
                                EcmConnectionSource.MeetingShareContent
                        ).apply { setPickFileFromMeeting(true) }
                )
            }
        }
    }

    /**
     * Maps the three share-from options to content types. Any other option yields null, so the
     * caller skips navigation.
     */
    private fun getContentType(fileShareOption: MobileShareOption): ContentType? {
        var contentType: ContentType? = null;

        when(fileShareOption){
            MobileShareOption.ShareFromOneDrive -> contentType = ContentType.ECMOneDriveForBusiness;
            MobileShareOption.ShareFromBox -> contentType = ContentType.ECMBox;
            MobileShareOption.ShareFromGoogle -> contentType = ContentType.ECMGoogleDrive;
            else -> null
        }
        return contentType
    }

    /**
     * Maps the three connect options to ECM providers. Any other option yields null, so the caller
     * skips navigation.
     */
    private fun getEcmProvider(fileShareOption: MobileShareOption): ECMProvider? {
        var ecmProvider: ECMProvider? = null;

        when(fileShareOption){
            MobileShareOption.ConnectToOneDrive -> ecmProvider = ECMProvider.OneDriveForBusiness;
            MobileShareOption.ConnectToBox -> ecmProvider = ECMProvider.Box;
            MobileShareOption.ConnectToGoogle -> ecmProvider = ECMProvider.GoogleDrive;
            else -> null
        }
        return ecmProvider;
    }

    /**
     * Turning audio on without the microphone permission flips the switch off at once and asks for
     * the permission. The callback ignores its arguments, re-checks the permission and re-enables
     * audio only when it was granted. Turning audio off, or turning it on with the permission
     * already held, changes nothing.
     */
    fun checkShareItem(shareAudio: MutableState<Boolean>) {
        if (shareAudio.value && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            shareAudio.value = false
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO, callback = { _, _ ->
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    shareAudio.value = true
                } else {
                    TeamsLogger.debug(
                        "Sharing",
                        "User not grant microphone permission for share audio."
                    )
                }
            })
        }
    }

    /**
     * The 3D result carries only flags. The 3D session is started by whoever reads the result.
     */
    private fun returnShare3DObjectResult() {
        Intent().apply {
            putExtra(SHARE_CONTENT, true)
            putExtra(SHARE_3D_OBJECT, true)
        }.also { result ->
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }

    /**
     * Keys and types match resolveResult. The cast to Serializable selects the Serializable
     * overload of putExtra for the enum.
     */
    fun returnShareOptionResult(selectedOption: ShareOptimizeType, includeAudio: Boolean) {
        Intent().apply {
            putExtra("selectedOption", selectedOption as Serializable)
            putExtra("includeAudio", includeAudio)
        }.also { result ->
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }

    /**
     * Sends the path of the cached copy from handleFileResult. The file stays in the cache
     * directory after the activity finishes.
     */
    fun returnShareFileResult(file: File) {
        Intent().apply {
            putExtra(SHARE_CONTENT, true)
            putExtra(FILE_PATH, file.absolutePath)
        }.also { result ->
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }

    /**
     * The cast selects the Parcelable overload of putExtra. SHARE_CAMERA is set to false
     * explicitly alongside the ECM flag.
     */
    private fun returnShareECMResult(file: StagedFile) {
        Intent().apply {
            putExtra(SHARE_CONTENT, true)
            putExtra(SHARE_CAMERA, false)
            putExtra(SHARE_ECM, true)
            putExtra(SHARE_ECM_FILE, file as Parcelable)
        }.also { result ->
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }

    /**
     * Audio sharing is offered only when the view model allows it, the device brand does not match
     * one excluded brand (compared case-insensitively), and OSUtils.isChromeOS() is false.
     * Example: showShareAudio=true on any other brand outside ChromeOS yields true.
     */
    fun getShowIncludeAudio(shareOptionsInfo: ShareOptionsInfo): Boolean {
        return shareOptionsInfo.showShareAudio && !Build.BRAND.equals("OnePlus", true) && !OSUtils.isChromeOS()
    }

    /**
     * Drops null and hidden entries, so ContentView receives only the rows to draw. An empty
     * result moves the start button to the bottom.
     */
    fun getOptionButtons(shareOptionsInfo: ShareOptionsInfo): List<ShareOptionButton> {
        return shareOptionsInfo.shareOptionButtons.filter {
            it != null && !it.isHidden
        }
    }

    /**
     * FEATURE_CAMERA_ANY is true for a camera facing either way, so a device with only a front
     * camera passes this check.
     */
    private fun hasCamera(): Boolean =
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
