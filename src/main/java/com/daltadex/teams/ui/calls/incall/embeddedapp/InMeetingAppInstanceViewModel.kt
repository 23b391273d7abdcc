/*
 * Adapts the shared app extension host view model to Android LiveData for the in-meeting app
 * screen. Queries and share requests pass straight to the wrapped host view model, while its
 * callbacks for errors and instance model changes are reposted as LiveData values for observers.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

class InMeetingAppInstanceViewModel(private val scfAppExtensionHostVM: IAppExtensionHostViewModel) :
    AppExtensionHostViewModel(scfAppExtensionHostVM) {

    /**
     * Carries an error together with its dialog content, filled only from onShowErrorDialog.
     */
    val appExtensionErrorOccurred = SingleLiveEvent<MessageAlertWithErrorType>()
    /**
     * Holds the latest instance model reported through onInMeetingAppInstanceModelChanged.
     */
    var updateInMeetingButton: MutableLiveData<InMeetingAppInstanceModel> = MutableLiveData()

    fun isSlidoApp(appId: String): Boolean = scfAppExtensionHostVM.isSlidoApp(appId)

    fun getAppExtensionDisabledAlert(appId: String): MessageBoxAlert =
        scfAppExtensionHostVM.getAppExtensionDisabledAlert(appId)

    fun requestAppExtensionShareState(
        appExtensionInstanceId: UUID,
        requestShare: Boolean
    ) {
        scfAppExtensionHostVM.requestAppExtensionShareState(
            appExtensionInstanceId,
            requestShare
        )
    }

    override fun onShowErrorDialog(
        objErrorDialog: MessageAlert,
        appExtensionError: AppExtensionError
    ) {
        // postValue lets this callback arrive on any thread; observers receive the value later on
        // the main thread.
        appExtensionErrorOccurred.postValue(
            MessageAlertWithErrorType(
                appExtensionError,
                objErrorDialog
            )
        )
    }

    override fun onInMeetingAppInstanceModelChanged(
        appExtensionInstance: AppExtensionInstance,
        appInstanceModel: InMeetingAppInstanceModel,
    ) {
        TeamsLogger.debug("EAF", "appExtensionInstance is shared ? " + appExtensionInstance.isShared)
        updateInMeetingButton.postValue(appInstanceModel)
    }
}
