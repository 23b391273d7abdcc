package com.daltadex.scf.commonhead.models;

/**
 * @desc Defines device scene origin.
 */
public enum DeviceSceneOrigin {

    // None
    None,

    // Shows devices search UI from IS page.
    ISPage,

    // Shows devices search UI from in meeting view.
    CallView,

    // Shows devices search UI from multi-call cards view.
    MultiCallWindow,

    // Shows devices search UI from application header.
    ApplicationHeader,
}
