package com.daltadex.scf.commonhead.models;

/**
 * Normal is first, so a values()[0] default selects Normal.
 */
public enum MeetingInfoType{
  //meeting type
  /**
   *@brief 普通会议类型
   */
  Normal,
  /**
   *@brief 加密会议
   */
  Encryption,
  /**
   *@brief 端到端加密会议
   */
  E2EEcryption,
  ;
} // enum MeetingInfoType
