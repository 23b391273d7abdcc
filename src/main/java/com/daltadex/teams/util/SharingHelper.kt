/*
 * Runs the start of a share from a fragment. It first chooses between an optimize-options screen,
 * an overlay-permission prompt or the screen-capture consent. It then starts the share foreground
 * service and shows a "preparing" dialog. Three activity-result launchers, registered when the
 * helper is built, chain these steps, and their callbacks read and write the shared callId,
 * conversationId, isImOnlySharing, options and filePath fields. These fields are written into the
 * fragment's arguments before another screen is launched and read back in the fragment's onCreate.
 * This lets a recreated fragment finish the flow. AndroidX accepts result registrations only
 * before the fragment is started, so the helper must be built early in the fragment's setup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.util

import android.app.Activity.RESULT_OK
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionActivity
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionFragment
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.io.Serializable
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope

/**
 * Tracks one share attempt at a time; startScreenSharing resets the fields for each new attempt.
 */
class SharingHelper(val fragment: Fragment) {
    /**
     * When empty, the call id is taken from the share view model once consent arrives. For IM-only
     * sharing it is replaced by the generated id.
     */
    private var callId: String = ""
    private var conversationId: String = ""
    private var isImOnlySharing = false
    private var sharingDialog: Dialog? = null
    /**
     * Optimize type plus a flag as returned by the options screen; resets to text optimization
     * with false on each start.
     */
    private var options: Pair<ShareOptimizeType, Boolean> = Pair(ShareOptimizeType.OptimizeText, false)
    /**
     * A non-empty path chosen on the options screen sends the result down the content-sharing path
     * instead of screen capture.
     */
    private var filePath: String = ""

    /**
     * Resolved on first use through Koin, with the fragment as its view-model store owner;
     * initialization is unsynchronized.
     */
    private val shareViewModel: ScreenShareViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenShareViewModelProvider(fragment, null, FragmentProvider(fragment), null, null)
    )

    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        MobileSettingsViewModelProvider(fragment, null, null)
    )

    /**
     * The result code is ignored and the permission is checked again directly; only if it was
     * granted does the flow go on to the screen-capture consent.
     */
    private val requestOverlaysResultLauncher = fragment.registerForActivityResult(StartActivityForResult()) {
        TeamsLogger.info("Sharing", "receive overlay permission callback")
        if (Settings.canDrawOverlays(fragment.requireContext())) {
            requestSharingPermission()
        } else {
            TeamsLogger.info("Sharing", "User not grant permission for system window")
        }
    }

    private val requestSharingPermissionResultLauncher = fragment.registerForActivityResult(StartActivityForResult()) {
        TeamsLogger.info("Sharing", "receive share permission callback: result = ${it.resultCode}, callId = $callId, isImOnlySharing = $isImOnlySharing, conversationId = $conversationId")
        // A non-null result intent is required as well as RESULT_OK, because that intent is handed
        // to the foreground service.
        if (it.resultCode == RESULT_OK && it.data != null) {
            var isExistingCallShare = false
            // For IM-only sharing the conversation is checked again at this point; an alert stops
            // the flow before any call is generated.
            if (isImOnlySharing) {
                val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
                if (determineScreenShareExport.showAlert) {
                    showExistingCallDialog(determineScreenShareExport.message)
                    return@registerForActivityResult
                }
                // If the generated id is not a valid UUID, the flow stops after logging. Otherwise
                // the id is registered with CallManager before the view model is initialized with
                // it.
                callId = shareViewModel.generateIMOnlyShareCall(conversationId)

                if (!callId.isValidUuid) {
                    TeamsLogger.info("Sharing", "generateIMOnlyShareCall fail callId({$callId}) is invalid")
                    return@registerForActivityResult
                }
                fragment.getKoinScope().get<CallManager>().addCall(callId)
            }
            shareViewModel.initialize(callId)
            // An empty id means sharing into the view model's current call: its id is copied back
            // and the share is flagged as an existing-call share.
            if (callId.isEmptyOrBlank()) {
                isExistingCallShare = true
                callId = shareViewModel.callId
            }
            showPrepareSharingDialog()
            // The options chosen on the options screen (or the defaults) are applied before the
            // service starts.
            shareViewModel.setShareOptimizeType(options.first, options.second)
            ScreenShareForegroundService.startScreenShareForegroundService(callId, isExistingCallShare, data = it.data!!)
        } else {
            TeamsLogger.info("Sharing", "User cancelled screen request")
        }
    }

    private val requestOptimizeOptionsResultLauncher = fragment.registerForActivityResult(StartActivityForResult()) {
        TeamsLogger.info("Sharing", "receive optimize options callback: result = ${it.resultCode}")
        if (it.resultCode == RESULT_OK) {
            // A file path or any of the camera, 3D-object or ECM flags leads to content sharing;
            // otherwise the flow goes to screen capture. For example, file_path "a.pdf" with no
            // flags gives a Pdf content share, while an empty path with every flag false asks for
            // consent. A non-OK result ends the flow silently.
            options = ScreenShareOptionFragment.resolveResult(it.data)
            filePath = it.data?.getStringExtra("file_path") ?: ""
            val shareCamera = it.data?.getBooleanExtra("share_camera", false) ?: false
            val share3dObject = it.data?.getBooleanExtra("share_3d_object", false) ?: false
            val shareEcm = it.data?.getBooleanExtra("share_ecm", false) ?: false
            if (filePath.isNotEmpty() || shareCamera || shareEcm || share3dObject) {
                startShareContent(it, fragment)
            } else {
                // State is saved before the consent screen is launched, so the new options survive
                // if the fragment is recreated. The overlay check is skipped on this path.
                saveShareHelperData()
                requestSharingPermission()
            }
        }
    }

    companion object {
        const val TAG = "Sharing"
    }

    /**
     * True only while a dialog exists and is showing; a dismissed dialog counts as false.
     */
    fun isPrepareSharing(): Boolean = sharingDialog?.isShowing == true

    private fun needChooseOptimizeOptions(): Boolean {
        // Auto-detect must be on; then options are offered when no call id is known, or when the
        // view model asks for them. Thanks to short-circuiting, the view model is consulted only
        // when an id exists. For example, with the setting on and callId "", the result is true.
        return mobileSettingsViewModel.isShareAutoDetectOptionEnabled && (callId.isEmptyOrBlank() || shareViewModel.isShowOptimizeOptions())
    }

    /**
     * The share type is chosen by priority: ECM file, camera, 3D object, a path ending in ".pdf"
     * (case-insensitive), and otherwise an image. For example, with both camera and 3D flags set
     * the result is Camera.
     */
    private fun startShareContent(it: ActivityResult, fragment: Fragment) {
        val data = it.data ?: return
        val shareType = if (data.getBooleanExtra("share_ecm", false)) {
            // Android 13 and later use the typed extra lookup; older releases use the deprecated
            // lookup with a safe cast.
            val stagedFile = if (hasAndroid13()) {
                data.getParcelableExtra("share_ecm_file", StagedFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("share_ecm_file") as? StagedFile
            }
            // Box maps to Box, the business, SharePoint and personal OneDrive data types map to
            // OneDrive, and any other data type maps to Unknown.
            when ((stagedFile as StagedFile).dataType) {
                StagedFileDataType.ECM_Box -> {
                    ShareType.Box
                }

                StagedFileDataType.ECM_OneDriveForBusiness,
                StagedFileDataType.ECM_SharePoint,
                StagedFileDataType.ECM_OneDrivePersonal -> {
                    ShareType.OneDrive
                }

                else -> {
                    ShareType.Unknown
                }
            }
        } else if (data.getBooleanExtra("share_camera", false)) {
            ShareType.Camera
        } else if (data.getBooleanExtra("share_3d_object", false)) {
            ShareType.ThreeDimensionsObj
        } else if (filePath.endsWith(".pdf", true)) {
            ShareType.Pdf
        } else {
            ShareType.Image
        }

        // Holds a share_content marker plus every extra from the result intent, passed to the
        // parent fragment or to InCallActivity.
        val bundle = bundleOf("share_content" to true)
        bundle.putAll(data.extras)

        // Inside a ParentFragmentCallback fragment the current callId is used as-is with the
        // service defaults, no IM-only call is generated, and the parent is notified through a
        // fragment result.
        if (fragment is ParentFragmentCallback) {
            shareViewModel.setShareOptimizeType(ShareOptimizeType.OptimizeText, false, false)
            ScreenShareForegroundService.startScreenShareForegroundService(callId, shareType = shareType, filePath = filePath, data = data)
            fragment.parentFragmentManager.setFragmentResult("share_content", bundle)
        } else {
            // Otherwise the same IM-only and empty-id steps as the consent callback run, except
            // that an id taken from the view model is also registered with CallManager;
            // InCallActivity is then opened.
            var isExistingCallShare = false
            if (isImOnlySharing) {
                val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
                if (determineScreenShareExport.showAlert) {
                    showExistingCallDialog(determineScreenShareExport.message)
                    return
                }
                callId = shareViewModel.generateIMOnlyShareCall(conversationId)

                if (!callId.isValidUuid) {
                    TeamsLogger.info("Sharing", "generateIMOnlyShareCall fail callId({$callId}) is invalid")
                    return
                }
                fragment.getKoinScope().get<CallManager>().addCall(callId)
            }
            shareViewModel.initialize(callId)
            if (callId.isEmptyOrBlank()) {
                isExistingCallShare = true
                callId = shareViewModel.callId
                fragment.getKoinScope().get<CallManager>().addCall(callId)
            }
            // Content sharing always uses text optimization with both flags false, whatever
            // options were picked.
            shareViewModel.setShareOptimizeType(ShareOptimizeType.OptimizeText, false, false)
            ScreenShareForegroundService.startScreenShareForegroundService(callId, isExistingCallShare, shareType, filePath, data)
            InCallActivity.start(fragment.requireContext(), callId, bundle)
        }
    }

    /**
     * Throws IllegalArgumentException for IM-only sharing without a conversation id. After
     * resetting options and the file path and saving state, it opens the options screen, the
     * overlay prompt or the consent request, in that order of priority.
     */
    fun startScreenSharing(callId: String = "", isImOnlySharing: Boolean = false, conversationId: String = "") {
        if (isImOnlySharing && conversationId.isEmptyOrBlank()) {
            throw IllegalArgumentException("conversation id should not be empty when im only sharing")
        }
        this.callId = callId
        this.isImOnlySharing = isImOnlySharing
        this.conversationId = conversationId
        this.options = Pair(ShareOptimizeType.OptimizeText, false)
        this.filePath = ""

        saveShareHelperData()

        // The view model is initialized only for a real id, matching the case in which
        // needChooseOptimizeOptions consults it.
        if (callId.isNotEmptyOrBlank()) {
            shareViewModel.initialize(callId)
        }
        if (needChooseOptimizeOptions()) {
            showOptimizeOptionsScreen()
        } else if (checkIfNeedRequestAppearOnTopPermission()) {
            requestDrawOverlaysPermission()
        } else {
            requestSharingPermission()
        }
    }

    /**
     * Starts an IM-only share only if the existing-call check raises no alert; the consent
     * callback later repeats the same check.
     */
    fun handleOnPrepareImOnlyShareEvent(conversationId: String) {
        val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
        if (determineScreenShareExport.showAlert) {
            showExistingCallDialog(determineScreenShareExport.message)
        } else {
            startScreenSharing(isImOnlySharing = true, conversationId = conversationId)
        }
    }

    fun handleStartSharingEvent(isStartSharing: Boolean, shareFile: Boolean = false) {
        TeamsLogger.debug(message = "handle call start event, isStartSharing = {$isStartSharing},  isPrepareDialogShowing = {${isPrepareSharing()}}")
        // This acts only while the preparing dialog is showing and sharing has started. The task
        // is then moved to the back, except when a file is shared.
        if (isPrepareSharing() && isStartSharing) {
            hidePrepareSharingDialog()
            if (shareFile.not()) {
                fragment.activity?.moveTaskToBack(true)
            }
        }
    }

    fun hidePrepareSharingDialog() {
        TeamsLogger.debug(message = "hidePrepareSharingDialog")
        // The dialog reference is kept after dismissing, but isPrepareSharing then reports false
        // because the dialog is no longer showing.
        sharingDialog?.let {
            it.dismiss()
        }
    }

    private fun saveShareHelperData() {
        // The options Pair is stored as a Serializable, and filePath is always written as an empty
        // string.
        val bundle = bundleOf(
            "callId" to callId,
            "conversationId" to conversationId,
            "isImOnlySharing" to isImOnlySharing,
            "shareOptions" to options,
            "filePath" to ""
        )
        // Nothing is saved if the fragment has no arguments bundle.
        fragment.arguments?.putBundle("screenSharingBundle", bundle)
        TeamsLogger.info(TAG, "save share bundle in fragment argument, the bundle is $bundle")
    }

    init {
        // Restores the saved fields when the fragment is created; if no bundle is present, the
        // current values stay.
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    val bundle = fragment.arguments?.getBundle("screenSharingBundle")
                    TeamsLogger.info(TAG, "receive fragment(${fragment::class.java.simpleName}) create callback, the bundle from argument is $bundle")
                    if (bundle != null) {
                        callId = bundle.getString("callId", "")
                        conversationId = bundle.getString("conversationId", "")
                        isImOnlySharing = bundle.getBoolean("isImOnlySharing")
                        val shareOptions = if (hasAndroid13()) {
                            bundle.getSerializable("shareOptions", Serializable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getSerializable("shareOptions") as? Serializable
                        }
                        @Suppress("UNCHECKED_CAST")
                        options = shareOptions as? Pair<ShareOptimizeType, Boolean> ?: Pair(ShareOptimizeType.OptimizeText, false)
                        filePath = bundle.getString("filePath", "")
                    }
                }
            }
        )
    }

    private fun checkIfNeedRequestAppearOnTopPermission(): Boolean {
        // The prompt is needed only below Android 11, when overlays are not yet allowed, and when
        // the device is known not to be low-RAM. A missing context or service makes the whole
        // check false.
        return !OSUtils.hasAndroid11() &&
            !Settings.canDrawOverlays(fragment.requireContext()) &&
            fragment.context?.getSystemService(ActivityManager::class.java)?.isLowRamDevice == false
    }

    private fun requestDrawOverlaysPermission() {
        WebexAlertDialog.Builder(fragment.requireContext()).setMessage(R.string.permission_request_system_alert_window)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                // The settings screen opens for this app's package; markAsLeave precedes every
                // launch made from this helper.
                intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                InCallActivity.markAsLeave(fragment)
                fragment.requestActivityForResult(requestOverlaysResultLauncher, intent)
            }.show()
    }

    private fun requestSharingPermission() {
        val manager = fragment.requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The consent intent's result goes to the consent callback, which starts the foreground
        // service.
        val intent = manager.createScreenCaptureIntent()
        InCallActivity.markAsLeave(fragment)
        fragment.requestActivityForResult(requestSharingPermissionResultLauncher, intent)
    }

    private fun showOptimizeOptionsScreen() {
        // The options screen gets ImOnlyShare or WirelessShare, depending on the IM-only flag,
        // plus the conversation and call ids.
        val bundle = bundleOf("share_options_type" to if (isImOnlySharing) ShareOptionsType.ImOnlyShare else ShareOptionsType.WirelessShare, "conversation_id" to conversationId, "callId" to callId)
        val intent = Intent(fragment.requireContext(), ScreenShareOptionActivity::class.java)
        intent.putExtras(bundle)
        InCallActivity.markAsLeave(fragment)
        fragment.requestActivityForResult(requestOptimizeOptionsResultLauncher, intent)
    }

    fun showPrepareSharingDialog() {
        TeamsLogger.debug(TAG, "showPrepareSharingDialog")
        // Each call builds a new dialog and replaces the reference. It can be cancelled by touch
        // or back, and otherwise stays until hidePrepareSharingDialog dismisses it.
        sharingDialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.prepare_sharing_view)
            .create().also {
                it.setCanceledOnTouchOutside(true)
                it.setCancelable(true)
                it.show()
            }
        // The "preparing to share" text is announced only when accessibility is enabled.
        if (AccessibilityUtil.isAccessibilityEnabled(fragment.requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(fragment.requireContext(), fragment.requireContext().getText(R.string.preparing_to_share))
        }
    }

    private fun showExistingCallDialog(message: String) {
        // Shows only the given message with an OK button; nothing else in the flow resumes
        // afterwards.
        WebexAlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }
}
