/*
 * Names the device models and layouts that a device image can represent, as a plain enum with no
 * fields or methods, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceImageType {
  /**
   * Kept first so its ordinal is 0.
   */
  Unknown,
  DX70,
  DX80,
  SX10,
  MX200,
  MX700,
  MX700SpeakerTrack,
  MX800,
  MX800SpeakerTrack,
  MX800DualSpeakerTrack,
  WebexBoard,
  RoomKit,
  RoomKitMini,
  RoomKitPlus,
  Room55,
  Room70Dual,
  WebexShare,
  Deskphone,
  CompanionModeRoomKitMini,
  CompanionModeRoomKit,
  CompanionModeRoomKitPlus,
  CompanionModeRoom55,
  CompanionModeRoom70,
  CompanionModeRoom70Dual,
  DeskPro,
  RoomPhone,
  DX650,
  WebexDeskMini,
  WebexBoardPro,
  Deskhub,
  WebexDesk,
  CiscoWebexRoomBar,
  CiscoWebexRoomBarPro,
  Deskphone8945,
  Deskphone8875,
  RoomPanorama,
  Room70Panorama,
  Room70PanoramaTop
}
