/*
 * Receives personal room meeting results. On success it stores the details on the home tab
 * fragment and publishes a new card record, built from the user profile and the mobile settings
 * capabilities.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.hometab.pmr.model.PmrCardRecord

internal class PmrResultHandler(
    private val homeTabFragment: HomeTabFragment,
    private val userProfile: Profile
) : Function1<Result<PersonalRoomMeetingDetails?>?, Unit> {
    override fun invoke(result: Result<PersonalRoomMeetingDetails?>?) {
        // Null, failed or other non-success results are ignored, which leaves the previous details
        // and card state as they were.
        if (result is Result.Success) {
            homeTabFragment.personalRoomMeetingDetails = result.data
            homeTabFragment.pmrCardRecordState.value = PmrCardRecord(
                profile = userProfile,
                isPersonalRoomSetup = result.data?.isPersonalRoomSetup ?: false,
                hasMessageCapability = homeTabFragment.mobileSettingsViewModel.hasMessageCapability,
                hasCallCapability = homeTabFragment.mobileSettingsViewModel.hasCallCapability,
                hasMeetingCapability = homeTabFragment.mobileSettingsViewModel.hasMeetingCapability,
                hasMobileScheduleCapability = homeTabFragment.mobileSettingsViewModel.hasMobileScheduleCapability,
                isWebexCalendarEnabled = homeTabFragment.mobileSettingsViewModel.isWebexCalendarEnabled
            )
        }
    }
}
