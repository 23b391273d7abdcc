package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger

/**
 * Sign-in state shared by the car screens. A completed sign-in becomes READY once the services are
 * initialized.
 */
class AutoAppData(private val deferredActions: DeferredActions) {

    private val _appStateLiveData = MutableLiveData(AppState.UNKNOWN)
    val appStateLiveData: LiveData<AppState> = _appStateLiveData

    @Volatile
    var appState: AppState = AppState.UNKNOWN
        private set

    fun updateAppState(state: AppState) {
        if (appState == state || (state == AppState.SIGN_IN_COMPLETED && appState == AppState.READY)) {
            return
        }
        setState(state)
        if (state == AppState.SIGN_IN_COMPLETED) {
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                if (appState == AppState.SIGN_IN_COMPLETED) {
                    setState(AppState.READY)
                }
            }
        }
    }

    private fun setState(state: AppState) {
        appState = state
        _appStateLiveData.postValue(state)
    }
}
