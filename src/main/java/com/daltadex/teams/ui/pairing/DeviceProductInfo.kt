/*
 * Turns a device image type into a drawable resource id for pairing screens. It uses one static
 * map built in the companion object and a single lookup function with a generic fallback. The map
 * is built once and never changes, so every lookup reads the same shared entries. Some types share
 * one drawable: MX700SpeakerTrack and MX800DualSpeakerTrack both use ic_telepresence_mx800_dual,
 * and Deskphone and Deskphone8945 both use ic_deskphone_8866. A type missing from the map never
 * raises an error, because it falls back to the generic image.
 */
package com.daltadex.teams.ui.pairing

import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.teams.R

class DeviceProductInfo {
    companion object {

        /**
         * Each key appears only once; if a key were repeated, mapOf would keep its last entry and
         * silently drop the earlier one. A new device image type needs an entry here, or it will
         * show the fallback image.
         */
        private val imageMap = mapOf<DeviceImageType, Int>(
            DeviceImageType.DX70 to R.drawable.ic_telepresence_dx70,
            DeviceImageType.DX80 to R.drawable.ic_telepresence_dx80,
            DeviceImageType.SX10 to R.drawable.ic_telepresence_sx10,
            DeviceImageType.MX200 to R.drawable.ic_telepresence_mx200_g2,
            DeviceImageType.MX700 to R.drawable.ic_telepresence_mx700,
            DeviceImageType.MX700SpeakerTrack to R.drawable.ic_telepresence_mx800_dual,
            DeviceImageType.MX800 to R.drawable.ic_telepresence_mx800,
            DeviceImageType.MX800SpeakerTrack to R.drawable.ic_telepresence_mx800_speakertrack,
            DeviceImageType.MX800DualSpeakerTrack to R.drawable.ic_telepresence_mx800_dual,
            DeviceImageType.WebexBoard to R.drawable.ic_webex_board_55,
            DeviceImageType.RoomKit to R.drawable.ic_webex_room_kit,
            DeviceImageType.RoomKitMini to R.drawable.ic_webex_room_kit_mini,
            DeviceImageType.RoomKitPlus to R.drawable.ic_webex_room_kit_plus,
            DeviceImageType.Room55 to R.drawable.ic_webex_room_55,
            DeviceImageType.Room70Dual to R.drawable.ic_webex_room_70_dual,
            DeviceImageType.WebexShare to R.drawable.ic_webex_share,
            DeviceImageType.Deskphone to R.drawable.ic_deskphone_8866,
            DeviceImageType.RoomPhone to R.drawable.img_device_room_phone,
            DeviceImageType.DeskPro to R.drawable.ic_deskpro,
            DeviceImageType.DX650 to R.drawable.ic_dx650,
            DeviceImageType.WebexDeskMini to R.drawable.ic_webex_desk_mini,
            DeviceImageType.WebexBoardPro to R.drawable.ic_webex_boardpro,
            DeviceImageType.Deskhub to R.drawable.ic_desk_hub,
            DeviceImageType.WebexDesk to R.drawable.ic_webex_desk,
            DeviceImageType.CiscoWebexRoomBar to R.drawable.ic_webex_room_bar,
            DeviceImageType.CiscoWebexRoomBarPro to R.drawable.ic_cisco_room_bar_pro,
            DeviceImageType.Deskphone8945 to R.drawable.ic_deskphone_8866,
            DeviceImageType.Deskphone8875 to R.drawable.ic_deskphone_8875,
            DeviceImageType.RoomPanorama to R.drawable.ic_panorama,
            DeviceImageType.Room70Panorama to R.drawable.ic_room70_panorama,
            DeviceImageType.Room70PanoramaTop to R.drawable.ic_room70_panorama_top
        )

        /**
         * The parameter can be null, so callers can pass a type they could not resolve without
         * checking it first.
         */
        fun getDeviceImageResource(deviceImageType: DeviceImageType?): Int {
            // The map holds no null key, so null and any unlisted type both return img_endpoint.
            // For example, null gives img_endpoint, while Deskphone8945 finds its entry and gives
            // ic_deskphone_8866.
            return imageMap[deviceImageType] ?: R.drawable.img_endpoint
        }
    }
}
