package com.daltadex.scf

/**
 * Ringer kinds passed to the ringer callbacks, including Unknown and NotFound.
 */
enum class RingerType {
    Unknown,
    Incoming,
    Outgoing,
    BusyTone,
    Reconnect,
    CallWaiting,
    NotFound

}
