/*
 * Bridges one call's annotation session between the UI and an IAnnotationRequesterViewModel. The
 * constructor registers this object as that model's callback and initializes it with the call id
 * converted to a UUID, and onCleared undoes this. UI actions (start, leave, button clicks) are
 * forwarded one to one. Callbacks coming back are logged and posted into SingleLiveEvent fields
 * that the UI observes. Notification info can be turned into an alert dialog, whose reference is
 * kept in currentDialog so that hideCurrentDialog and onCleared can dismiss it later.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.AnnotationButtonType
import com.daltadex.scf.commonhead.models.AnnotationNotificationInfo
import com.daltadex.scf.commonhead.models.AnnotationRequestResult
import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnnotationRequesterViewModel(
    val callId: String,
    private val scfAnnotationRequesterViewModel: IAnnotationRequesterViewModel
) : ViewModel(),
    IAnnotationRequesterViewModelCallback {

    var started: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var toolsetVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var requestResult = SingleLiveEvent<AnnotationRequestResult>()
    var liveAnnotationNotification = SingleLiveEvent<AnnotationNotificationInfo>()
    /**
     * Set only by buildAlertDialog and reset to null only in onCleared; hideCurrentDialog
     * dismisses the dialog but keeps the reference.
     */
    var currentDialog: DialogInterface? = null

    init {
        TeamsLogger.info("Annotation", "init ... , this:${hashCode()}")
        // register runs before initialize, so this object is already the callback when the session
        // is set up with the call's UUID.
        scfAnnotationRequesterViewModel.register(this)
        scfAnnotationRequesterViewModel.initialize(callId.toUuid())
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("Annotation", "onCleared ... this:${hashCode()}")
        // onCleared runs on the main thread, so the dialog is dismissed directly here.
        currentDialog?.dismiss()
        currentDialog = null
        // Runs last, after the dialog is dismissed, as the counterpart of the register and
        // initialize calls in init.
        scfAnnotationRequesterViewModel.unregisterAndDestructor()
    }

    fun startAnnotation() {
        TeamsLogger.info("Annotation", "")
        scfAnnotationRequesterViewModel.startAnnotation()
    }

    fun leaveAnnotation() {
        TeamsLogger.info("Annotation", "")
        scfAnnotationRequesterViewModel.closeLocalAnnotation()
    }

    fun clickAnnotationButton(type: AnnotationButtonType) {
        TeamsLogger.info("Annotation", "type:$type")
        scfAnnotationRequesterViewModel.clickAnnotationButton(type)
    }

    override fun onAnnotationNotification(
        callId: UUID,
        info: AnnotationNotificationInfo
    ) {
        TeamsLogger.info(
            "Annotation",
            "callId:$callId, info.buttons:${info.buttons}, info.hide:${info.hide}, info.information:${info.information}, info.title:${info.title}, info.isAlert:${info.isAlert}, info.isProgess:${info.isProgess}"
        )
        // The callId argument is only logged, here and in the other callbacks, and the info
        // reaches observers unchanged.
        liveAnnotationNotification.postValue(info)
    }

    override fun onAnnotationToolsetVisibleStatusChanged(
        callId: UUID,
        visible: Boolean
    ) {
        TeamsLogger.info("Annotation", "callId:$callId, visible:$visible")
        toolsetVisible.postValue(visible)
    }

    override fun onAnnotationStarted(callId: UUID, result: AnnotationRequestResult) {
        TeamsLogger.info(
            "Annotation",
            "callId:$callId, result.title:${result.title}, result.information:${result.information}, result.showAlert:${result.showAlert}"
        )

        requestResult.postValue(result)
    }

    override fun onAnnotationStopped(callId: UUID, description: String) {
        TeamsLogger.info("Annotation", "callId:$callId, description:$description")

        // A stop is published as false on started, and its description is only logged.
        started.postValue(false)
    }

    fun hideCurrentDialog() {
        // Dismissal is launched on the main dispatcher, so this may be called from any thread; the
        // job belongs to viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            currentDialog?.dismiss()
        }
    }

    fun buildAlertDialog(
        info: AnnotationNotificationInfo,
        context: Context,
        listener: (DialogInterface, AnnotationButtonType) -> Unit
    ): AlertDialog {
        val builder = WebexAlertDialog.Builder(context).setTitle(info.title).setMessage(info.information)
        // Buttons map by type: Cancel and CancelRequest become the negative button, OK and Request
        // become the positive one, and any other type is left out. For example, [Request,
        // CancelRequest] gives Request on the positive side and CancelRequest on the negative
        // side. Each click hands the dialog and the button's type to listener.
        for (button in info.buttons) {
            when (button.type) {
                AnnotationButtonType.Cancel, AnnotationButtonType.CancelRequest -> {
                    builder.setNegativeButton(button.name) { dialog, _ ->
                        listener(dialog, button.type)
                    }
                }
                AnnotationButtonType.OK, AnnotationButtonType.Request -> {
                    builder.setPositiveButton(button.name) { dialog, _ ->
                        listener(dialog, button.type)
                    }
                }
                else -> {
                }
            }
        }

        val dialog = builder.create()
        // Stored before returning so that hideCurrentDialog and onCleared can dismiss the dialog
        // the caller shows; each later call replaces the reference.
        currentDialog = dialog
        return dialog
    }
}
