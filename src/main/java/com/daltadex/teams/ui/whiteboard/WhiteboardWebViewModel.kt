/*
 * View model for the web-based whiteboard, which talks only to the shared legacy whiteboard view
 * model and owns no Session. It registers with that model and initializes it for the given session
 * at construction, and unregisters in onCleared. The capability methods use the fixed session and
 * conversation ids.
 */
package com.daltadex.teams.ui.whiteboard

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.WhiteboardCapability
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class WhiteboardWebViewModel(private val sessionId: String, private val conversationId: String, private val callId: String, private val scfWhiteboardLegacyViewModel: IWhiteboardLegacyViewModel) : ViewModel(), IWhiteboardLegacyCallback {
    companion object {
        const val TAG = "WhiteboardWebViewModel"
    }
    
    val canUndo = MutableLiveData<Boolean>()
    val snaphostRequired = SingleLiveEvent<Boolean>()
    val backgroundImage = MutableLiveData<Bitmap?>()

    init {
        // Registers before initializing, in the same order WhiteboardViewModel uses.
        scfWhiteboardLegacyViewModel.register(this)
        scfWhiteboardLegacyViewModel.initialize(sessionId)
    }

    override fun onCleared() {
        TeamsLogger.debug(TAG, "onCleared")
        // Unlike WhiteboardViewModel, it only unregisters and does not end the board session.
        scfWhiteboardLegacyViewModel.unregister()
    }

    /**
     * conversationId is a non-null constructor value here, so the empty-string fallback never
     * applies.
     */
    fun hasStartLiveShareCapability():Boolean = scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId?:"", WhiteboardCapability.StartLiveSharingBoard)
    fun hasStopLiveShareCapability():Boolean = scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId?:"", WhiteboardCapability.StopLiveSharingBoard)
    fun canPostOrExportSnapshot():Boolean = scfWhiteboardLegacyViewModel.canPostAndExportSnapshot()
    fun canDownloadSnapshot():Boolean = scfWhiteboardLegacyViewModel.canDownloadSnapshot()

}
