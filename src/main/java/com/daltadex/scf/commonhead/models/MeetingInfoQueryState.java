package com.daltadex.scf.commonhead.models;

/**
 * Idle is the first constant, so a values()[0] default yields Idle, not an error state.
 */
public enum MeetingInfoQueryState{
  //查询状态
  Idle,
  /**
   *@brief 密码错误
   */
  PasswordWrong,
  /**
   *@brief 验证码错误
   */
  CaptchaWrong,
  /**
   *@brief 查询成功
   */
  Success,
  /**
   *@brief 查询超时
   */
  Timeout,
  /**
   *@brief 正在查询,请等待
   */
  Busy,
  /**
   *@brief 查不到该会议信息
   */
  MeetingNotFound,
  /**
   *@brief 网络不可用
   */
  NetworkUnavailable,
  /**
   *@brief 未知错误
   */
  UnkownError,
  ;
} // enum MeetingInfoQueryState
