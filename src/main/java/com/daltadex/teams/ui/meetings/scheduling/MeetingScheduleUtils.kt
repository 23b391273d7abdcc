/*
 * Gathers the constants and value types shared by meeting scheduling. It holds string keys,
 * formatting helpers for the scheduling assistant, and data classes for assistant status,
 * invitees, meeting time, link type and password checks. The helpers only convert and delegate to
 * MeetingUtils and NameUtils. Several data classes override toString to control what their string
 * form shows: invitee names pass through Strings.hideString, and the password text is left out.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ValidatePasswordResult
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import kotlinx.parcelize.Parcelize
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

object MeetingScheduleUtils {
    const val UPDATE_PASSWORD_REQUEST_KEY = "passwordRequestKey"
    const val UPDATE_PASSWORD_BUNDLE_KEY = "passwordBundleKey"
    const val ADD_INVITEES_FRAGMENT_KEY = "addInviteesFragmentKey"
    const val ADD_ROOM_FRAGMENT_KEY = "addRoomFragmentKey"
    const val TIME_ZONE_LIST_FRAGMENT_KEY = "timeZoneListFragmentKey"
    const val TIME_ZONE_LIST_BUNDLE_KEY = "timeZoneListBundleKey"
    const val MEETING_TIME_UPDATED_FRAGMENT_KEY = "updatedMeetingDateTimeFragmentKey"
    const val MEETING_TIME_UPDATED_BUNDLE_KEY = "updatedMeetingStartBundleKey"
    const val INVITEES_SELECTED_BUNDLE_KEY = "inviteesSelectedBundleKey"
    const val ROOMS_SELECTED_BUNDLE_KEY = "roomsSelectedBundleKey"
    const val PMR_LINK_FRAGMENT_KEY = "pmrLinkFragmentKey"
    const val PMR_LINK_BUNDLE_KEY = "pmrLinkBundleKey"
    const val PMR_SELECTED_BUNDLE_KEY = "pmrSelectedBundleKey"

    /**
     * Both instants become epoch milliseconds before delegating, so any sub-millisecond precision
     * is dropped.
     */
    fun getScheduleAssistantStatusListTime(
        startTime: Instant,
        endTime: Instant,
        context: Context
    ): String =
        MeetingUtils.getTimeRangeForDisplay(context, startTime.toEpochMilli(), endTime.toEpochMilli())

    /**
     * Delegates entirely to NameUtils; no null or blank handling happens here.
     */
    fun inviteeStatusDisplayValue(value: String): String =
        NameUtils.getFirstNameLastInitial(value)

    /**
     * Fields are mutable and have defaults, so an instance can be created empty and filled in
     * afterwards.
     */
    data class ScheduleAssistantStatusData(
        var timeLabel: String? = null,
        var inviteesStatus: List<InviteeStatus> = listOf()
    ) {
        // Prints the invitee count before the list itself; each entry is rendered by
        // InviteeStatus.toString.
        override fun toString(): String {
            return "ScheduleAssistantStatusData(timeLabel='$timeLabel', meetingInvitees: n=${inviteesStatus.size}, inviteesStatus=$inviteesStatus)"
        }
    }

    /**
     * showFreebusyStatus defaults to false but sits before required parameters, so callers that
     * omit it must pass the later arguments by name.
     */
    data class InviteeStatus(
        var id: UUID,
        var showFreebusyStatus: Boolean = false,
        var freeBusyStatus: FreeBusyStatus,
        var displayValue: String
    ) {
        /**
         * Leaves id out and routes displayValue through Strings.hideString instead of printing it
         * directly.
         */
        override fun toString(): String {
            return "InviteeStatus(showFreebusyStatus=$showFreebusyStatus,freeBusyStatus=$freeBusyStatus,displayValue='${Strings.hideString(displayValue)}')"
        }
    }

    enum class MeetingScheduleLinkType : Parcelable {
        ONE_TIME_LINK, PMR;

        override fun describeContents(): Int = 0

        /**
         * Parcels by ordinal: for example, PMR is written as 1 and read back as values()[1].
         * Reordering or inserting constants changes how parcels already written are decoded.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ordinal)
        }

        companion object CREATOR : Parcelable.Creator<MeetingScheduleLinkType> {
            override fun createFromParcel(parcel: Parcel): MeetingScheduleLinkType {
                // An int outside the constant range throws ArrayIndexOutOfBoundsException here.
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<MeetingScheduleLinkType?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class ScheduleMeetingData(
        val startTime: Instant,
        val endTime: Instant,
        val zoneId: ZoneId,
        val inviteeIds: List<UUID>
    ) : Parcelable {
        override fun toString(): String {
            return "ScheduleMeetingData(startTime=$startTime,endTime=$endTime,zoneId=$zoneId,inviteeIds=$inviteeIds)"
        }
    }

    data class PasswordValidationResult(
        val passwordText: String,
        val isValidPassword: Boolean,
        val errorInfo: ErrorInfo,
        val results: ValidatePasswordResult
    ) {
        /**
         * passwordText is left out, while the other three fields are printed.
         */
        override fun toString(): String {
            return "PasswordValidationResult(isValidPassword=$isValidPassword, errorInfo=$errorInfo, results=$results)"
        }
    }
}
