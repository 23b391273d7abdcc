/*
 * Fills a lazy list with one clickable, single-line text row for each time zone, showing its
 * displayName. Clicking a row calls onTimeZoneItemClick with that row's item. Rows have no key,
 * and every row's content type is null.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Class is for generating instances of Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit>.
 */
@Suppress("ClassNaming")
internal class TimeZoneListBuilder(
    val timeZones: List<TimezoneItem>,
    val onTimeZoneItemClick: (TimezoneItem) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope): Unit {
        // These locals are captured by the row lambdas, so each row reads the list and callback
        // this builder was given.
        val list = timeZones
        val onClick = onTimeZoneItemClick
        // The content type is null for every row, because TimeZoneListNoContentType ignores its item.
        val contentType = TimeZoneListContentType(
            contentType = TimeZoneListNoContentType,
            items = list
        )
        // count equals the list size, so the index in itemContent stays within bounds, and an
        // empty list adds no rows. With a null key, Compose identifies rows by position, so
        // reordering the list does not move per-row state with its item.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = contentType,
            itemContent = { index: Int ->
                val timezoneItem: TimezoneItem = list[index]
                WebexText.PrimaryText(
                    text = timezoneItem.displayName,
                    lineHeight = getLineHeight(LineHeight.LARGE),
                    maxLines = 1,
                    isClickable = true,
                    modifier = Modifier.padding(top = 14.dp),
                    onClick = { onClick(timezoneItem) }
                )
            }
        )
    }
}
