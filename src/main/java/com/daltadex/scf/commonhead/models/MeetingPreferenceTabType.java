/*
 * Lists the preference tab kinds; JoinOption comes first and is MeetingPreferenceTab's default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingPreferenceTabType {
  JoinOption,
  General
}
