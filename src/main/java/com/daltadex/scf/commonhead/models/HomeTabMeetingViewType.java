/*
 * Enumerates three view kinds: empty state, connect-calendar prompt and meetings list.
 */
package com.daltadex.scf.commonhead.models;

public enum HomeTabMeetingViewType
{
  EmptyState,
  ConnectCalendar,
  Meetings,
}
