/*
 * Lists the kinds of availability menu entry; Off, declared first, becomes the default.
 */
package com.daltadex.scf.commonhead.models;

public enum AvailabilityItemType {
  Off,
  Separator,
  Busy,
  Dnd,
  QuietHours,
}
