package com.daltadex.scf.commonhead.models;

/**
 * Reasons a whole list is changed at once, as the comment on each constant states.
 */
public enum ChangeEntireListReason {

  /**
   * trigger search participant
   */
  SEACH_PARTICIPANT,

  /**
   * trigger break out session joined
   */
  BREAK_OUT_SESSION_JOINED,

  /**
   * trigger break out session left
   */
  BREAK_OUT_SESSION_LEFT,

  /**
   * trigger break out session changed
   */
  BREAK_OUT_SESSION_CHANGED,

  /**
   * trigger SI interpreter role changed
   */
  SI_INTERPRETER_ROLE_CHANGED,

  /**
   * trigger ECC BWC participant changed
   */
  ECC_BWC_PARTICIPANT_CHANGE,

  /**
   * trigger 1v1 to meeting
   */
  ONE_ONE_TO_MEETING,

  /**
   * trigger self host role changed
   */
  SELF_HOST_CHANGE,

  /**
   * trigger self cohost role changed
   */
  SELF_COHOST_CHANGE,

  /**
   * trigger presenter changed
   */
  PRESENTER_CHANGE,

  /**
   * trigger edit name
   */
  EDIT_NAME,

  /**
   * trigger sort
   */
  SORT,

  /**
   * trigger call state change
   */
  CALL_STATE_CHANGE,

  /**
   * No explicit values are assigned, so inserting a constant before this one shifts the ordinal of
   * every later constant.
   */
  UNKNOWN;
}
