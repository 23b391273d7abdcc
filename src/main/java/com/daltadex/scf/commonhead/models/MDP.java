/*
 * Names meeting-detail controls and actions: edit, delete, start and join buttons, copy actions,
 * room and chat actions, section expand and collapse toggles, and RSVP responses. Reordering the
 * constants changes their ordinal values.
 */
package com.daltadex.scf.commonhead.models;

public enum MDP {
    EditMeetingButton, DeleteMeetingButton, StartMeetingButton, JoinMeetingButton, CopyMeetingInfo, CopyMeetingLink, CopyInviteesButton, CopyRoomButton,
    ChatButton, ShowAddRoomViewButton, AddRoomButton, CancelRoomButton, SendRoomButton, GlobalCallInLink, CallingRestrictionLink, SpaceTitleLink,
    MeetingInfoSectionExpand, MeetingInfoSectionCollapse, MeetingDetailsSectionExpand, MeetingDetailsSectionCollapse, RoomsSectionExpand, RoomsSectionCollapse,
    ParticipantsExpand, ParticipantsCollapse,
    RSVPAcceptSingleMeeting, RSVPAcceptSeries, RSVPTentativeSingleMeeting, RSVPTentativeSeries, RSVPDeclineSingleMeeting, RSVPDeclineSeries, RSVPEditButton,
}
