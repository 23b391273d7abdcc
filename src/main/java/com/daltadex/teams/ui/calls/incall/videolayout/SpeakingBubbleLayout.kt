/*
 * Shows a pulsing bubble with the current speaker's name and a Compose avatar, and hides it when
 * no name is given. updateSpeakingBubble is the main entry point: it sets the text, the
 * accessibility description, the background animation and the Compose state that the avatar reads.
 * An overriding update can lock the bubble so that normal updates are ignored. The lock stays
 * until another overriding update arrives with an empty name.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.databinding.CallSpeakingBubbleLayoutBinding
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.CallVideoFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.updateMargin
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getDp

class SpeakingBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CallSpeakingBubbleLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var alphaAnimation: ObjectAnimator? = null
    /**
     * Set only by overriding updates. While true, every non-overriding update returns early.
     */
    private var isOverrideSpeakingBubble = false

    /**
     * Compose state read inside setContent, so assigning a new value recomposes the avatar. It
     * starts empty, so no avatar is drawn until a speaker is set.
     */
    private val contactIdState = mutableStateOf("")
    private val callIdState = mutableStateOf("")

    init {
        binding.speakingBubbleIcon.setContent {
            WebexTheme {
                if (contactIdState.value.isNotEmpty()) {
                    AvatarImage(
                        avatar = getAvatarViewModel().getContactAvatar(contactIdState.value, ImageSize.Small, callIdState.value)
                    )
                }
            }
        }
    }

    fun updateSpeakingBubble(speakingBubbleData: SpeakingBubbleInfo, callId: String, isOverriding: Boolean = false) {
        // For example, after an overriding update that names a speaker, later plain active-speaker
        // updates are dropped.
        if (isOverrideSpeakingBubble && !isOverriding) {
            return
        }
        visibility = if (speakingBubbleData.displayName.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isOverriding) {
            // An overriding update with a name sets the lock, and one with an empty name clears
            // it. Plain updates never change it.
            isOverrideSpeakingBubble = speakingBubbleData.displayName.isNotEmpty()
        }
        if (speakingBubbleData.displayName.isNotEmpty()) {
            binding.speakingBubbleText.text = speakingBubbleData.displayName
            contactIdState.value = speakingBubbleData.contactId
            callIdState.value = callId
            val activeSpeakerDescription =
                context.getString(R.string.accessibility_active_speaker, speakingBubbleData.displayName)
            // Compares against the previous description, so the same speaker arriving twice is
            // announced only once.
            if (contentDescription != activeSpeakerDescription) {
                AccessibilityUtil.announceForAccessibilityCompat(context, activeSpeakerDescription)
            }
            contentDescription = activeSpeakerDescription
            background = ImageUtils.getDrawable(context, R.drawable.call_speaking_bubble_background)
            // Stop the previous endless pulse before starting one on the new background
            alphaAnimation?.cancel()
            // Alpha goes from 50 to 255 in 1000 ms and then reverses, giving a 2 s pulse that
            // repeats until it is cancelled.
            alphaAnimation = ObjectAnimator.ofInt(background, "alpha", 50, 255).apply {
                duration = 1000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        } else {
            // When the bubble is hidden, the pulse is stopped and released so it does not keep
            // running on the hidden background.
            alphaAnimation?.cancel()
            alphaAnimation = null
        }
    }

    fun updateSpeakingBubbleMargin(showInfoText: Boolean) {
        // Leaves extra room (40 dp instead of 8 dp) when info text is shown.
        updateMargin(null, if (showInfoText) 40.getDp() else 8.getDp())
    }

    fun updateSpeakingBubbleVisibility(currentLayout: Class<out Fragment>) {
        // Only hides the bubble. Any other layout class leaves the current visibility unchanged.
        if (currentLayout == CallVideoFragment::class.java) {
            visibility = GONE
        }
    }
}
