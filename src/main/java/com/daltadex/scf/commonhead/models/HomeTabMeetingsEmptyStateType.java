/*
 * Two empty-state kinds; Quiet, declared first, is HomeTabMeetingsEmptyState's default.
 */
package com.daltadex.scf.commonhead.models;

public enum HomeTabMeetingsEmptyStateType
{
  Quiet,
  Upcoming,
}
