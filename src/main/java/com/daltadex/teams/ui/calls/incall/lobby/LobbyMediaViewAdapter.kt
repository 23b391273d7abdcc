/*
 * Gives a ViewPager2 at most one page, which shows the lobby's custom media as a video or image
 * fragment chosen by MIME type. The fields start from the constructor's CustomizedLobbyInfo, and
 * setLobbyInfo replaces them when the URL changes. The item id comes from the URL hash, so a new
 * URL makes the pager drop the old fragment and create a new one after notifyDataSetChanged.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltadex.scf.commonhead.models.CustomizedLobbyInfo
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.teams.logging.TeamsLogger

class LobbyMediaViewAdapter(
    fragment: Fragment,
    customizedLobbyInfo: CustomizedLobbyInfo
) : FragmentStateAdapter(fragment) {

    private var mediaUrl: String = customizedLobbyInfo.mediaUrl
    private var mediaMimeType: String = customizedLobbyInfo.mediaMimeType
    private var mediaName: String = customizedLobbyInfo.mediaName
    private var mediaUrlHashCode: String = customizedLobbyInfo.mediaUrlHashCode

    fun setLobbyInfo(lobbyInfo: LobbyInfo) {
        // An unchanged URL is ignored, even if the type, name or hash code differ.
        if (mediaUrl == lobbyInfo.customizedLobbyInfo.mediaUrl) {
            return
        }
        mediaUrl = lobbyInfo.customizedLobbyInfo.mediaUrl
        mediaMimeType = lobbyInfo.customizedLobbyInfo.mediaMimeType
        mediaName = lobbyInfo.customizedLobbyInfo.mediaName
        mediaUrlHashCode = lobbyInfo.customizedLobbyInfo.mediaUrlHashCode

        TeamsLogger.info("LobbyView", "type=$mediaMimeType,name=$mediaName")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The page count is 1 only when both URL and MIME type are non-empty; otherwise it is 0.
        return if (mediaUrl.isNotEmpty() && mediaMimeType.isNotEmpty()) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        // The id is the same for any position because there is at most one page. It changes when
        // the URL does.
        return mediaUrl.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mediaUrl.hashCode().toLong() == itemId
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            // Prefix match, so "video/mp4" gives the video fragment. Unknown types fall through to
            // the image fragment.
            mediaMimeType.startsWith("video") -> {
                LobbyMediaVideoFragment.newInstance(mediaUrl, mediaName)
            }
            mediaMimeType.startsWith("image") -> {
                LobbyMediaImageFragment.newInstance(mediaUrl, mediaName, mediaUrlHashCode, mediaMimeType)
            }
            else -> {
                TeamsLogger.warn("LobbyView", "unknown mediaMimeType $mediaMimeType")
                LobbyMediaImageFragment.newInstance(mediaUrl, mediaName, mediaUrlHashCode, mediaMimeType)
            }
        }
    }
}
