/*
 * Kinds of reminder menu entry; the first constant, Minutes30, is the default that
 * ReminderMenuItem picks.
 */
package com.daltadex.scf.commonhead.models;

@SuppressWarnings("unused")
public enum ReminderMenuItemType {
    Minutes30,
    Hours1,
    Hours4,
    Days1,
    Weeks1,
    Separator,
    Custom,
    Edit,
    Delete,
}
