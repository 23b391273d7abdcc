package com.daltadex.scf.commonhead.models;

public enum RemoteCameraAction {
    ZoomIn,
    ZoomOut,
    PanLeft,
    PanRight,
    TiltDown,
    TiltUp
}
