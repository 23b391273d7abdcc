package com.daltadex.scf

/**
 * State of the Mercury websocket as the core reports it through onMercuryStateChanged.
 */
enum class MercuryState {
    Disconnected,
    Connected
}
