/*
 * Lists the kinds of tab activity that SpaceTabActivity and SpaceTabActivityConfig refer to.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceTabActivityType {
  /**
   * Declared first, so it is the default SpaceTabActivity picks with values()[0].
   */
  Message,
  People,
  Contact,
  Content,
  CreateSpaceGroup,
  Pins,
  Schedule,
  Info,
  WebsiteApp,
  CustomApp,
  Add,
  DropDownList,
  ScreenShare,
  MeetingScheduler,
  MeetingsList,
  MeetingContentAbout,
  MeetingRecordings,
  MeetingContentPeople,
  MeetingContentDescription,
  MeetingContentInformation,
  MeetingMessages,
  MeetingContent,
  AdHocMeetingDetails,
  MeetingSummary,
  MeetingTranscript
}
