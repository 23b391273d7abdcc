/*
 * Renders in-call meeting notifications as RecyclerView rows and reports swipe dismissals back to
 * its owner. The ListAdapter diffs each submitted list through MeetingGlobalNotificationDiffUtils
 * and inflates one view binding per row. The inner view holder then fills in the HTML message text
 * and a Compose icon chosen from the item's icon type. As a
 * MeetingGlobalNotificationSwipedListener, the adapter turns a swiped position into that
 * notification's UUID and hands it to the constructor callback. The list itself changes only when
 * the owner submits a new one.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationIconType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.MeetingGlobalNotificationItemBinding
import com.daltadex.teams.uitoolkit.theme.WhiteAlpha95
import com.daltadex.teams.util.HtmlUtils
import java.util.UUID

class MeetingGlobalNotificationAdapter(
    private val listItemSwiped: (notificationId: UUID) -> Unit
) : ListAdapter<MeetingGlobalNotification, MeetingGlobalNotificationAdapter.MeetingGlobalNotificationViewHolder>(
    MeetingGlobalNotificationDiffUtils()
), MeetingGlobalNotificationSwipedListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingGlobalNotificationViewHolder {
        // The row is inflated with attachToParent set to false because RecyclerView attaches
        // holder views itself.
        val binding: MeetingGlobalNotificationItemBinding = MeetingGlobalNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeetingGlobalNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeetingGlobalNotificationViewHolder, position: Int) {
        val media = getItem(position)
        holder.bind(media)
    }
    /**
     * When a Global Notification message is swiped, we should dismiss the message from the layout.
     */
    override fun onItemSwiped(position: Int) {
        // Negative positions, such as -1 for a row that is no longer bound, are ignored because
        // getItem would throw on them. The row is not removed here; it stays until the callback's
        // owner submits a list without that id.
        if (position >= 0) {
            listItemSwiped(getItem(position).id)
        }
    }

    inner class MeetingGlobalNotificationViewHolder(
        private val binding: MeetingGlobalNotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeetingGlobalNotification) {
            // Plain newlines would collapse to a space once the text is parsed as HTML, so each
            // one becomes a line break first. For example, "Mic off\nCheck device" becomes "Mic
            // off<br />Check device" and shows on two lines.
            binding.message.text = HtmlUtils.fromHtml(item.message.replace("\n", "<br />"))
            // Setting the content on every bind replaces whatever a recycled holder showed before.
            // It draws a filled circle in the default avatar colour with a 20 dp icon centred
            // inside, tinted WhiteAlpha95.
            binding.icon.setContent {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(itemView.resources.getColor(R.color.theme_avatar_default_ldt, null)), shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = getIconDrawable(item.iconType)),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .size(20.dp),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(WhiteAlpha95)
                    )
                }
            }
        }

        @DrawableRes
        private fun getIconDrawable(iconType: MeetingGlobalNotificationIconType): Int {
            // Six icon types map to their own drawables, and any other type falls back to the info
            // circle.
            return when (iconType) {
                MeetingGlobalNotificationIconType.IconWarn -> R.drawable.ic_warning_bold
                MeetingGlobalNotificationIconType.IconAudioMuted -> R.drawable.ic_microphone_muted_bold
                MeetingGlobalNotificationIconType.IconHeadset -> R.drawable.ic_headset_bold
                MeetingGlobalNotificationIconType.IconCamera -> R.drawable.ic_camera_bold
                MeetingGlobalNotificationIconType.IconSpeaker -> R.drawable.ic_speaker_bold
                MeetingGlobalNotificationIconType.IconMicrophone -> R.drawable.ic_microphone_bold
                else -> R.drawable.ic_info_circle_bold
            }
        }
    }
}
