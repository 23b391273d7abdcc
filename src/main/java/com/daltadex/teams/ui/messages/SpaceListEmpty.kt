/*
 * Supplies the illustration, title and body shown when the space list is empty. The choice depends
 * on the current tab filter and filter list type read from BrickletsViewModel. Both texts come
 * from FiltersViewModel and read the filters again on every call, but the illustration is chosen
 * only once, when the object is created.
 */
package com.daltadex.teams.ui.messages

import android.graphics.Color
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.teams.R
import com.daltadex.teams.ui.filters.FiltersViewModel

open class SpaceListEmpty(
        private val vm: BrickletsViewModel,
        private val filterViewModel: FiltersViewModel,
        val mentionColor: Int = Color.WHITE
) {
    private val filterType: FilterType
        get() =
            vm.getCurrentSpaceTabFilterType()

    private val filterListType: FilterListType
        get() = vm.filterListType

    /**
     * This is fixed at construction, so if the tab filter changes later, getIllustration still
     * returns the drawable for the earlier filter.
     */
    internal val illustration = getEmptySpaceListIllustrationRes(filterType)

    fun getIllustration(): Int {
        return illustration
    }

    fun getHeaderText(): CharSequence {
        return filterViewModel.getEmptyState(filterType, filterListType).title
    }

    fun getBodyText(): CharSequence {
        return filterViewModel.getEmptyState(filterType, filterListType).subtitle
    }

    private fun getEmptySpaceListIllustrationRes(filterType: FilterType): Int {
        // The when must cover every FilterType, so a new enum value needs a branch here. Only
        // Reminders gets its own drawable, and every other filter shares the lighthouse one.
        return when (filterType) {
            FilterType.Drafts,
            FilterType.Scheduled,
            FilterType.MentionsToMe,
            FilterType.MentionsToAll,
            FilterType.Threads,
            FilterType.Flags,
            FilterType.People,
            FilterType.All,
            FilterType.SMS,
            FilterType.Unread,
            FilterType.Ignored,
            FilterType.Favorites,
            FilterType.SentBySelf,
            FilterType.Notifications -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Reminders -> R.drawable.ic_message_activity_192_cobalt_lime
        }
    }
}
