/*
 * A FrameLayout shown while a call waits for other participants, which inflates its binding
 * directly into itself. An invite tap is passed to clickListener, and a share tap sends meetingUrl
 * out as a text share intent. updateViewInfo stores two flags and then refreshes the visibilities
 * and title. Until it is called, the child views keep their inflated XML state.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.teams.R
import com.daltadex.teams.databinding.WaitingForOthersLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.InCallButtonType
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely

open class WaitingForOthersLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * While this is empty, the share button does nothing.
     */
    var meetingUrl: String = ""

    private val binding: WaitingForOthersLayoutBinding =
            WaitingForOthersLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var isSelfPmr = false
    private var canInviteGuest = false

    /**
     * While this is null, invite taps are ignored.
     */
    var clickListener: ((InCallButtonType) -> Unit)? = null

    init {

        binding.inviteButton.setOnClickListener {
            clickListener?.invoke(InCallButtonType.INVITE_GUEST_TO_WEBEX_MEETING)
        }

        binding.shareMeetingLinkButton.setOnClickListener {
            if (meetingUrl.isNotEmpty()) {
                (ViewUtils.getActivity(it) as InCallActivity).outByInternal = true
                context.startActivitySafely(IntentUtils.getTextShareIntent(meetingUrl))
            }
        }
    }

    /**
     * Each call replaces both flags and redraws, so the latest call decides what is shown.
     */
    fun updateViewInfo(isPmr: Boolean, canInvite: Boolean) {
        TeamsLogger.debug(TAG, "isPmr:$isPmr, canInviteGuest:$canInvite")
        this.isSelfPmr = isPmr
        this.canInviteGuest = canInvite
        updateView()
    }

    private fun updateView() {
        // When not the PMR owner, all three views are hidden. As PMR owner without invite rights,
        // the tips and share button show; with invite rights, the invite and share buttons show.
        binding.shareMeetingLinkTips.visibility = if (isSelfPmr && !canInviteGuest) View.VISIBLE else View.GONE
        binding.inviteButton.visibility = if (isSelfPmr && canInviteGuest) View.VISIBLE else View.GONE
        binding.shareMeetingLinkButton.visibility = if (isSelfPmr) View.VISIBLE else View.GONE
        // The link-only title is used only for a PMR owner without invite rights; every other case
        // uses the invite-and-link title.
        binding.waitingForOthersText.text = when {
            isSelfPmr -> {
                if (canInviteGuest) {
                    this.context.getString(R.string.grid_invite_and_link_item_title)
                } else {
                    this.context.getString(R.string.grid_link_item_title)
                }
            }
            else -> {
                this.context.getString(R.string.grid_invite_and_link_item_title)
            }
        }
    }

    companion object {
        private const val TAG = "VideoLayout"
    }
}
