package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.teams.R

/**
 * The top bar of the in-call screen: back, title with timer and encryption state, chat,
 * participants, far-end camera control, noise removal, help and the association button. Each
 * element named by InCallToolbarView can be reached on its own.
 */
class InCallToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var callConnectedUTC: Long = 0
    private val timer: Chronometer
    private val title: TextView
    private val platformInfo: TextView
    private val encryptionIcon: ImageView
    private val moderatedUnmuteIndicator: TextView
    private val noiseButton: ImageButton
    private val closeForAllButton: View
    private val associationButton: AppCompatButton

    init {
        LayoutInflater.from(context).inflate(R.layout.in_call_toolbar, this, true)
        timer = ViewCompat.requireViewById<Chronometer>(this, R.id.in_call_toolbar_timer)
        title = ViewCompat.requireViewById<TextView>(this, R.id.in_call_toolbar_title)
        platformInfo = ViewCompat.requireViewById<TextView>(this, R.id.in_call_toolbar_platform_info)
        encryptionIcon = ViewCompat.requireViewById<ImageView>(this, R.id.in_call_toolbar_encryption_icon)
        moderatedUnmuteIndicator = ViewCompat.requireViewById<TextView>(this, R.id.in_call_toolbar_moderated_unmute_indicator)
        noiseButton = ViewCompat.requireViewById<ImageButton>(this, R.id.noise_button)
        closeForAllButton = ViewCompat.requireViewById<View>(this, R.id.in_call_toolbar_close_for_all)
        associationButton = ViewCompat.requireViewById<AppCompatButton>(this, R.id.toolbar_association_button)
        timer.setOnChronometerTickListener { chronometer ->
            val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
            if (elapsedMillis < 0) {
                chronometer.setText(R.string.call_view_timer_default)
                return@setOnChronometerTickListener
            }
            // Same format as the audio-only layout: "01:02:05", or "02:05" under an hour.
            val hours = (elapsedMillis / (1000 * 60 * 60)).toInt()
            val minutes = ((elapsedMillis - 1000 * 60 * 60 * hours) / (1000 * 60)).toInt()
            val seconds = ((elapsedMillis - 1000 * 60 * 60 * hours - minutes * 1000 * 60) / 1000).toInt()
            val hourText = if (hours > 0) (if (hours < 10) "0$hours" else hours.toString()) + ":" else ""
            chronometer.text = hourText + (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                if (seconds < 10) "0$seconds" else seconds.toString()
        }
    }

    fun getView(viewType: InCallToolbarView): View = ViewCompat.requireViewById<View>(this, viewIdOf(viewType))

    fun setClickListenerForView(viewType: InCallToolbarView, listener: (View) -> Unit) {
        getView(viewType).setOnClickListener { listener(it) }
    }

    fun setVisibilityForView(viewType: InCallToolbarView, isVisible: Boolean) {
        getView(viewType).isVisible = isVisible
    }

    fun updateNoiseButtonSelected(isSelected: Boolean) {
        noiseButton.isSelected = isSelected
    }

    fun enableSpeechEnhancement(enable: Boolean, tooltip: String) {
        noiseButton.isSelected = enable
        noiseButton.contentDescription = tooltip
    }

    fun enableNoiseDetection(enable: Boolean, tooltip: String) {
        noiseButton.isSelected = enable
        noiseButton.contentDescription = tooltip
    }

    /**
     * Marks the noise-removal button while noise is detected; its description carries the tooltip.
     */
    fun noiseDetected(detected: Boolean, tooltip: String) {
        noiseButton.isActivated = detected
        noiseButton.contentDescription = tooltip
    }

    /**
     * A start time of 0 means no start time yet, so the timer is stopped and hidden.
     */
    fun updateCallViewTimer(newStartTime: Long) {
        if (newStartTime != 0L && newStartTime != callConnectedUTC) {
            callConnectedUTC = newStartTime
            timer.base = callConnectedUTC - (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        }
        if (newStartTime != 0L) {
            timer.start()
            timer.visibility = View.VISIBLE
        } else {
            timer.stop()
            timer.visibility = View.GONE
        }
    }

    fun hideTime(hide: Boolean) {
        timer.isVisible = !hide
    }

    /**
     * A tap on the title runs onTitleClick (the fragment opens the meeting info from it). The
     * toolbar draws the title the same way on the bubble screen and elsewhere.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateTitle(text: String, isBubbleScreen: Boolean, onTitleClick: () -> Unit) {
        title.text = text
        getView(InCallToolbarView.TitleContainer).setOnClickListener { onTitleClick() }
    }

    /**
     * The title is hidden while anything is being shared, so the share takes the space.
     */
    fun updateTitleVisibility(isSharing: Boolean, isWirelessShare: Boolean, isSharing3DFile: Boolean) {
        title.isVisible = !(isSharing || isWirelessShare || isSharing3DFile)
    }

    fun updatePlatformInfo(meetingInfoHeader: com.daltadex.scf.commonhead.models.MeetingInfoHeader?) {
        val label = meetingInfoHeader?.meetingPlatformBadgeLabel.orEmpty()
        platformInfo.text = label
        platformInfo.isVisible = label.isNotEmpty()
    }

    fun updateEncryptionInfo(infoState: MeetingInfoType? = null, isSecure: Boolean) {
        encryptionIcon.isVisible = isSecure
        if (infoState != null) {
            encryptionIcon.tag = infoState
        }
    }

    fun updateModeratedUnmuteModeIndicator(indicator: String?) {
        moderatedUnmuteIndicator.text = indicator.orEmpty()
        moderatedUnmuteIndicator.isVisible = !indicator.isNullOrEmpty()
    }

    fun updateCloseForAllButton(visible: Boolean) {
        closeForAllButton.isVisible = visible
    }

    /**
     * Hides the toolbar's association button when handed true: the call controls' own one is in
     * use, or there is none to show. False shows it, as the one in use.
     */
    fun moveAssociationButtonsInToolbar(hideToolbarButton: Boolean) {
        associationButton.isVisible = !hideToolbarButton
    }

    /**
     * Moves the main content divider to the given offset from the start edge: the toolbar's
     * content starts there, so on a book-mode foldable it sits on the pane past the hinge. An
     * offset of 0 (no fold) gives the content the full width.
     */
    fun updateMainContentDividerPosition(position: Int) {
        val content = getChildAt(0) ?: return
        content.setPaddingRelative(position, content.paddingTop, content.paddingEnd, content.paddingBottom)
    }

    private fun viewIdOf(viewType: InCallToolbarView): Int = when (viewType) {
        InCallToolbarView.NavigationIcon -> R.id.in_call_toolbar_navigation_icon
        InCallToolbarView.FeccButton -> R.id.in_call_toolbar_fecc_button
        InCallToolbarView.StopShareButton -> R.id.in_call_toolbar_stop_share_button
        InCallToolbarView.ChatContainer -> R.id.in_call_toolbar_chat_container
        InCallToolbarView.UnreadChatBadge -> R.id.in_call_toolbar_unread_chat_badge
        InCallToolbarView.ParticipantContainer -> R.id.in_call_toolbar_participant_container
        InCallToolbarView.BreakoutSessionBadge -> R.id.in_call_toolbar_breakout_session_badge
        InCallToolbarView.ParticipantBadge -> R.id.in_call_toolbar_participant_badge
        InCallToolbarView.TitleContainer -> R.id.in_call_toolbar_title_container
        InCallToolbarView.NoiseRemovalButton -> R.id.noise_button
        InCallToolbarView.HelpButton -> R.id.in_call_toolbar_help_button
    }
}
