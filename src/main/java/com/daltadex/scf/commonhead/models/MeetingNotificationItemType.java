/*
 * Four meeting notification item kinds; Unknown comes first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingNotificationItemType {
  Unknown,
  MeetingNotifications,
  MeetingRecordingNotifications,
  Header;
}
