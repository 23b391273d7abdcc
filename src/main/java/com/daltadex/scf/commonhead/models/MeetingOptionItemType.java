/*
 * Lists which option a MeetingOptionItem stands for; None comes first and is the default, so order
 * matters.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingOptionItemType {
  None,
  SectionHeader,
  SectionDescription,
  AllowVideo,
  AllowChat,
  AllowReaction,
  ShowDisplayNameWithReactions,
  AllowRaiseHand,
  FileTransfer,
  EnterExitTone,
  ViewParticipantList,
  CanShare,
  PollingAndQA,
  IndividualPrivileges,
  AllowNDI,
}
