package com.daltadex.scf.network

import java.util.UUID

/**
 * callId keys the listener's metrics map, trackingId labels its log lines, and verifyPinning turns
 * on certificate checks during the handshake.
 */
data class RequestTag(
    val callId: UUID,
    val requestId: UUID,
    val trackingId: String,
    val dataTransfer: OkHttpDataTransfer,
    val verifyPinning: Boolean,
)
