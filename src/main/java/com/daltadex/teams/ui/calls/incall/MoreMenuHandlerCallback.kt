/*
 * Lists the actions the in-call more menu hands off, such as sharing, switching call mode,
 * transfer, whiteboard, captions and embedded apps. The implementer carries each one out.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

interface MoreMenuHandlerCallback {
    fun startShare()
    fun stopShare()
    fun switchToAudio()
    fun switchToVideoCall()
    fun handleMoveCallOut()
    fun startCallTransfer()
    fun startAddPersonToConference()
    /**
     * With all defaults, no new whiteboard is created, there is no annotation and no participant
     * image is passed.
     */
    fun startWhiteboard(shouldCreateNewWhiteboard: Boolean = false, shouldAnnotate: Boolean = false, imageOfParticipant: Image? = null)
    fun showAudioSwitchOptionMenu()
    fun handleCloseCaption()
    fun viewSharedEmbeddedApp(item: MobileCallControlMenuItem)
    fun openEmbeddedApp(item: MobileCallControlMenuItem)
}
