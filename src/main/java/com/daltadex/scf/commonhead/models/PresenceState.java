package com.daltadex.scf.commonhead.models;

/** Enum for this user's Presence State. Available, away, in a call, etc. */
public enum PresenceState
{

   /** The user's presence state is not available or is unknown. */
    Unknown,

   /** The user's presence state is pending. */
    Pending,

   /** The user is active on webex. */
    Active,

   /** The user is inactive on webex. */
    Inactive,

   /** The user is inactive on webex for an extended time. */
    InactiveExtended,

   /** The user set presence state to Dnd (Do Not Disturb). */
    Dnd,

   /** The user set presence state to Quiet. */
    Quiet,

   /** The user set presence state to Busy. */
    Busy,

   /** The user set presence state to OutOfOffice. */
    OutOfOffice,

   /** The user is in a call. */
    Call,

   /** The user is in a meeting. */
    Meeting,

   /** The user is in a meeting and presenting. */
    Presenting,

   /** The user has a calendar event. */
    CalendarItem,

   /** The user is using a mobile device to join a meeting. */
    JoinMeetingByMobile,

   /** The user is using a personal device to join a meeting. */
    JoinMeetingByPersonalDevice,

   /** The user is in StepAway state. */
    StepAway,

   /** The user's presence state is deactivated. */
    Deactivated,

   /** The user's presence state is unverified. */
    Unverified,

   /** The user's presence state is invalid. */
    Invalid
}
