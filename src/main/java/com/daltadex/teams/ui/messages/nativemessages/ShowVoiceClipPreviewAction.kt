/*
 * Hides the mic button and fades in the send button on the message input layout, then drops a
 * stored mic-hide animator from the fragment's animators.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.teams.databinding.SendMessageBinding
import com.daltadex.teams.util.updateAlphaAnimation

fun MessageFragment.showVoiceClipPreviewAction(sendLayout: SendMessageBinding) {
    sendLayout.mic.visibility = View.GONE
    // Alpha is reset to opaque while hidden, so the mic appears fully visible when shown again.
    sendLayout.mic.alpha = 1f
    updateAlphaAnimation(requireContext().contentResolver, arrayListOf<View>(sendLayout.send), 0f, 1f, {}, 100L)
    // Removes the entry stored under this name from the fragment's animators.
    animators.remove("HideMicAnimatorGroup2")
}
class ShowVoiceClipPreviewAction(
    private val sendLayout: SendMessageBinding,
    private val fragment: MessageFragment
) {
    operator fun invoke() {
        fragment.showVoiceClipPreviewAction(
            sendLayout
        )
    }
}
