/*
 * Maps a meeting invitee's free/busy status to the icon, theme color and accessibility text the
 * scheduler shows, and turns search results into invitees. Busy, Unavailable and Tentative share
 * one unavailable look, while Free and Unknown each get their own. Avatars are loaded by contact
 * UUID when the invitee's contactId passes the UUID check, and by display name otherwise. The
 * test-only helpers build avatar collaborators that register nothing and return empty LiveData, so
 * avatar view models can be built without a backend.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.jetbrains.annotations.TestOnly
import java.util.UUID

@Composable
fun MeetingInvitee.getFreeBusyIconId(): Int {
	// Starts as the unknown icon, which stays when the status is hidden or Unknown; for example,
	// showFreebusyStatus false with status Free still gives the unknown icon.
	var resId = R.drawable.ic_scheduler_unknown_bold
	if (showFreebusyStatus) {
		when (freeBusyStatus) {
			FreeBusyStatus.Free -> resId = R.drawable.ic_scheduler_available_bold
			FreeBusyStatus.Busy, FreeBusyStatus.Unavailable, FreeBusyStatus.Tentative -> resId =
				R.drawable.ic_scheduler_unavailable_bold

			FreeBusyStatus.Unknown -> {}
		}
	}
	return resId
}

@Composable
fun MeetingInvitee.getFreeBusyIconColor() = when (freeBusyStatus) {
	FreeBusyStatus.Free -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
	FreeBusyStatus.Busy, FreeBusyStatus.Unavailable, FreeBusyStatus.Tentative -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
	FreeBusyStatus.Unknown -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
}

@Composable
fun MeetingInvitee.getFreeBusyContentDescription(): String = when (freeBusyStatus) {
	FreeBusyStatus.Free -> stringResource(id = R.string.meeting_scheduler_add_room_available_accessibility)
	FreeBusyStatus.Busy, FreeBusyStatus.Unavailable, FreeBusyStatus.Tentative -> stringResource(id = R.string.meeting_scheduler_add_room_unavailable_accessibility)
	FreeBusyStatus.Unknown -> stringResource(id = R.string.meeting_scheduler_add_room_unknown_accessibility)
}

fun QueryResult.toMeetingInvitee(): MeetingInvitee {
	val invitee = MeetingInvitee()
	invitee.contactId = primaryResultId
	invitee.displayName = primaryDisplayInfo
	// An empty email falls back to the display info, so the email field is filled whenever the
	// result has display info.
	invitee.email = if (email.isEmpty()) primaryDisplayInfo else email
	return invitee
}

fun getMeetingInviteeAvatar(
	avatarViewModel: AvatarViewModel,
	invitee: MeetingInvitee
): LiveData<Avatar> {
	// Invitees whose contactId fails the UUID check get an avatar built from the display name
	// instead of a lookup by UUID; both paths ask for the small size.
	return if (isInvalidUuid(invitee.contactId)) {
		avatarViewModel.getAvatarWithDisplayName(invitee.displayName, ImageSize.Small)
	} else {
		avatarViewModel.getContactAvatarByUuid(invitee.contactId, ImageSize.Small)
	}
}

@TestOnly
internal fun getFakeIAvatarViewModel(selfId: UUID): IAvatarViewModel {
	return object : IAvatarViewModel() {
		override fun register(callback: IAvatarViewModelCallback) = Unit
		override fun getSelfId(): UUID = selfId
		override fun unregister() = Unit
	}
}

@TestOnly
internal fun getFakeAvatarRepository() = object : AvatarRepository {
	override fun getSelfAvatarLiveData(size: ImageSize, callId: String) = MutableLiveData<Avatar>()
	override fun getContactAvatarLiveData(id: UUID, size: ImageSize) = MutableLiveData<Avatar>()
	override fun updateSelfAvatar(callId: String, forceUpdate: Boolean) = Unit
}
