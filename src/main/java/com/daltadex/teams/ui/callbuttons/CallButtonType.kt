/*
 * Maps each screen that shows call buttons to the drawable resources for its four kinds of call
 * button. A caller picks one constant and reads the icon for the call it needs. All six constants
 * use the same handset, camera and meet icons. They differ only in deviceCallRes: Search and
 * Dialpad use the green device-call icon, and the other four use the proximity video icon.
 */
package com.daltadex.teams.ui.callbuttons

import com.daltadex.teams.R

/**
 * Icon resources of the call buttons for each screen that shows them.
 */
enum class CallButtonType(
    val audioCallRes: Int,
    val videoCallRes: Int,
    val meetingCallRes: Int,
    val deviceCallRes: Int
) {
    // Mensaje
    Message(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_proximity_video_regular
    ),
    // Búsqueda
    Search(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_device_call_green_24
    ),
    // Detalle del historial de llamadas
    CallHistoryDetail(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_proximity_video_regular
    ),
    // Mensajería de voz
    Voicemail(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_proximity_video_regular
    ),
    // Tarjeta de contacto
    ContactCard(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_proximity_video_regular
    ),
    /**
     * Dialpad matches Search, not the other screens, in using the green device-call icon for
     * deviceCallRes.
     */
    Dialpad(
        audioCallRes = R.drawable.ic_handset_regular,
        videoCallRes = R.drawable.ic_camera_regular,
        meetingCallRes = R.drawable.ic_meet_regular,
        deviceCallRes = R.drawable.ic_device_call_green_24
    )
}
