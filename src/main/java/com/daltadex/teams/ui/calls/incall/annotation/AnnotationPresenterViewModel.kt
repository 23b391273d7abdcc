/*
 * Connects an in-call annotation engine to the Android UI. The constructor registers this object
 * as the engine's callback and starts the engine for the call. Engine callbacks post their results
 * into LiveData and single-shot events, and the UI answers through clickPermissionButton,
 * updateAnnotationOptionType and clickAnnotation. Incoming permission requests wait in requestQue,
 * keyed by contact. Each dismissal of a request dialog declines that contact's request if it is
 * still unanswered, then opens the next request not yet shown. onCleared unregisters from the
 * engine, empties the queue and dismisses the open dialog.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.AnnotationOptionType
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType
import com.daltadex.scf.commonhead.models.AnnotationRequestInfo
import com.daltadex.scf.commonhead.models.AnnotationStartResult
import com.daltadex.scf.commonhead.viewmodels.IAnnotationPresenterViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationPresenterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AnnotationPresenterViewModel(val callId: String, val context: Application, private val scfAnnotationPresenterViewModel: IAnnotationPresenterViewModel) : ViewModel(), IAnnotationPresenterViewModelCallback {
    var liveAnnotationRequestInfo: MutableLiveData<AnnotationRequestInfo> = MutableLiveData<AnnotationRequestInfo>()
    var startResult: SingleLiveEvent<AnnotationStartResult> = SingleLiveEvent<AnnotationStartResult>()
    var typeChangedResultEvt: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var started: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var toolsetVisible: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Pending permission requests keyed by contactId, so a second request from the same contact
     * replaces the first. An entry leaves the queue when it is answered through
     * clickPermissionButton or when its dialog is dismissed.
     */
    var requestQue: ConcurrentHashMap<UUID, AnnotationRequestInfo> = ConcurrentHashMap()
    /**
     * Holds the dialog last opened by showLiveAnnotationRequestDialog, which hideCurrentDialog and
     * onCleared close. It is never set for start-result dialogs.
     */
    var currentDialog: DialogInterface? = null

    init {
        TeamsLogger.info("Annotation", "init ... , this:${hashCode()}")
        // Registration comes before initialize, so the engine can reach this object with any
        // callback for the call.
        scfAnnotationPresenterViewModel.register(this)
        scfAnnotationPresenterViewModel.initialize(callId.toUuid())
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("Annotation", "onCleared ... this:${hashCode()}")
        scfAnnotationPresenterViewModel.unregisterAndDestructor()
        requestQue.clear()
        currentDialog?.dismiss()
        currentDialog = null
    }

    fun clear() {
        onCleared()
    }

    fun clickPermissionButton(contactId: UUID, buttonType: AnnotationPermissionButtonType) {
        TeamsLogger.info("Annotation", " contactId:${contactId}, AnnotationPermissionButtonType:$buttonType, this:${hashCode()}")
        // The entry is removed before the choice is forwarded, so the dismiss listener that runs
        // next finds nothing and sends no extra Decline.
        requestQue.remove(contactId)
        scfAnnotationPresenterViewModel.clickPermissionButton(contactId, buttonType)
    }

    fun updateAnnotationOptionType(annotationType: AnnotationOptionType) {
        TeamsLogger.info("Annotation", " annotationType:$annotationType, this:${hashCode()}")
        scfAnnotationPresenterViewModel.updateAnnotationOptionType(annotationType)
    }

    fun getCurrentAnnotationOptionType(): AnnotationOptionType {
        return scfAnnotationPresenterViewModel.getCurrentAnnotationOptionType()
    }

    fun clickAnnotation() {
        TeamsLogger.info("Annotation", ", this:${hashCode()}")
        scfAnnotationPresenterViewModel.clickAnnotation()
    }

    override fun onAnnotationRequestArrived(callId: UUID, info: AnnotationRequestInfo) {
        TeamsLogger.info("Annotation", " callId:${callId}, info.buttons:${info.buttons}, info.hide:${info.hide}, this:${hashCode()}")
        // The check runs before the insert, so a first request into an empty queue is always
        // posted. For example, if A is pending and the toolset is hidden, a new request B is only
        // queued and waits for A's dialog to be dismissed.
        if (toolsetVisible.value == true || requestQue.isEmpty()) {
            liveAnnotationRequestInfo.postValue(info)
        }
        requestQue[info.contactId] = info
    }

    override fun onAnnotationToolsetVisibleStatusChanged(callId: UUID, visible: Boolean) {
        TeamsLogger.info("Annotation", "callId:${callId}, visible:${visible}, this:${hashCode()}")
        // postValue works from any thread, so these callbacks need not arrive on the main thread.
        toolsetVisible.postValue(visible)
    }

    override fun onAnnotationStarted(callId: UUID, result: AnnotationStartResult) {
        TeamsLogger.info("Annotation", "callId:${callId}, result.showAlert:${result.showAlert}, this:${hashCode()}")
        startResult.postValue(result)
    }

    override fun onAnnotationStopped(callId: UUID, success: Boolean) {
        TeamsLogger.info("Annotation", "callId:${callId}, success:${success}, this:${hashCode()}")
        started.postValue(false)
    }

    override fun onAnnotationOptionTypeChanged(callId: UUID, success: Boolean) {
        TeamsLogger.info("Annotation", "callId:${callId}, success:${success}, this:${hashCode()}")
        typeChangedResultEvt.postValue(success)
    }

    fun hideCurrentDialog() {
        // The dismiss runs on the main dispatcher because the dialog belongs to the UI thread.
        // Dismissing also fires the dismiss listener, which declines any request still queued for
        // that contact.
        viewModelScope.launch(Dispatchers.Main) {
            currentDialog?.dismiss()
        }
    }

    fun showLiveAnnotationRequestDialog(context: Context, info: AnnotationRequestInfo) {
        val builder = WebexAlertDialog.Builder(context)
            .setTitle(info.title)
            .setMessage(info.information)
        // Only Approve and Decline become dialog buttons, and every other button type is dropped.
        info.buttons.forEach { button ->
            when(button.type) {
                AnnotationPermissionButtonType.Approve -> {
                    builder.setPositiveButton(button.name) { dialog, which ->
                        clickPermissionButton(info.contactId, AnnotationPermissionButtonType.Approve)
                        dialog.dismiss()
                    }
                }
                AnnotationPermissionButtonType.Decline -> {
                    builder.setNegativeButton(button.name) { dialog, which ->
                        clickPermissionButton(info.contactId, AnnotationPermissionButtonType.Decline)
                        dialog.dismiss()
                    }
                }
                else -> { /* do nothing */ }
            }
        }

        val dialog = builder.create()

        dialog.apply {
            // A stray tap outside the dialog cannot close it, since a close without an answer
            // declines the request.
            setCanceledOnTouchOutside(false)
            setOnDismissListener {
                // A request still queued here was dismissed without an answer, so decline it
                val currentRequest = requestQue.remove(info.contactId)
                if (currentRequest != null) {
                    scfAnnotationPresenterViewModel.clickPermissionButton(currentRequest.contactId, AnnotationPermissionButtonType.Decline)
                }
                // A ConcurrentHashMap does not keep arrival order, so the next request is
                // whichever value iteration yields first. A request already marked hide is not
                // reopened.
                val nextRequest = requestQue.values.firstOrNull()
                if (nextRequest != null && !nextRequest.hide) {
                    showLiveAnnotationRequestDialog(context, nextRequest)
                }
            }
            // When the context has no Activity, for example an application context, the dialog is
            // switched to an overlay window so it can still be shown.
            if (ViewUtils.getActivity(context) == null) {
                window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
            show()
        }

        // Marks the request as displayed, which keeps the dismiss chain from showing it again.
        info.hide = true
        currentDialog = dialog
    }

    /**
     * Shows a one-off result dialog whose OK button only closes it. It is not stored in
     * currentDialog, so hideCurrentDialog and onCleared leave it open.
     */
    fun showStartResultDialog(context: Context, result: AnnotationStartResult) {
        val dialog = WebexAlertDialog.Builder(context)
            .setTitle(result.title)
            .setMessage(result.information)
            .setPositiveButton(R.string.ok) { dialog, _ -> }
            .create()

        dialog.apply {
            if (ViewUtils.getActivity(context) == null) {
                window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
        }.show()
    }
}
