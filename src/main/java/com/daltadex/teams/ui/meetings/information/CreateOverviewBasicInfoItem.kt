/*
 * Renders one meeting's basic info as a lazy list item, holding the details fixed from
 * construction and handing the drawing itself to the fragment inside a column.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.MeetingDetails

// Overview list item showing the basic meeting info in a full-width column.
internal class CreateOverviewBasicInfoItem(
    private val fragment: MeetingInformationFragment,
    private val meetingDetails: MeetingDetails
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Filling the width makes the column span the whole list row instead of shrinking to its
        // content.
        val basicInfoExtraModifier = Modifier.fillMaxWidth()
        Column(modifier = basicInfoExtraModifier) {
            fragment.CreateMeetingBasicInfo(meetingDetails)
        }
    }
}
