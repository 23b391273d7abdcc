/*
 * Wraps a FilteredItem for display, exposing its full title, a shortened title, and an icon picked
 * by filter type. All three values are computed once when the object is built, so later changes to
 * the item are not reflected.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils

class SpaceFilter(
    private val context: Context,
    private val filteredItem: FilteredItem
) {

    /**
     * Declared first but reads only constructor parameters, so it does not depend on the fields
     * below being set.
     */
    val filterIcon = getSpaceFilterIcon()

    val filterTitle: String = filteredItem.filterString

    /**
     * Cuts at the first " (": "Mentions (12)" becomes "Mentions", and a title without " (" is kept
     * whole.
     */
    val filterTitleNoCount = filterTitle.substringBefore(" (")

    private fun getSpaceFilterIcon(): Drawable {
        // Both mention types share one icon, and any type not listed falls back to the transcript
        // icon.
        val iconId = when (filteredItem.filterType) {
            FilterType.All -> R.drawable.ic_list_menu_regular
            FilterType.People -> R.drawable.ic_people_regular
            FilterType.Notifications -> R.drawable.ic_alert_regular
            FilterType.Favorites -> R.drawable.ic_favorite_regular
            FilterType.MentionsToMe -> R.drawable.ic_mention_regular
            FilterType.MentionsToAll -> R.drawable.ic_mention_regular
            FilterType.Threads -> R.drawable.ic_reply_regular
            FilterType.Flags -> R.drawable.ic_flag_regular
            FilterType.Drafts -> R.drawable.ic_file_text_regular
            FilterType.Ignored -> R.drawable.ic_hide_regular
            FilterType.SMS -> R.drawable.ic_sms_message_regular
            FilterType.Reminders -> R.drawable.ic_alert_active_regular
            else -> R.drawable.ic_transcript_regular
        }
        // The !! throws a NullPointerException if no drawable comes back, and this fails
        // construction of the whole SpaceFilter.
        return ImageUtils.getDrawable(context, iconId)!!
    }
}
