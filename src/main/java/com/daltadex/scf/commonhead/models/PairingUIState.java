package com.daltadex.scf.commonhead.models;

public enum PairingUIState {
    Disconnected,
    Available,
    Connected,
    MoveCall
}
