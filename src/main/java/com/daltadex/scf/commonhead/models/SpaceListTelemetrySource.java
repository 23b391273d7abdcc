/*
 * Declares three constants, each kept by @Keep through code shrinking so their names survive.
 */
package com.daltadex.scf.commonhead.models;

import androidx.annotation.Keep;

/**
    SpaceListTelemetrySource: Space list telemetry keys.
 */
@Keep
public enum SpaceListTelemetrySource {

    @Keep
    MessagingPlus,

    @Keep
    BrickletMenu,

    @Keep
    InSpaceSettingsCogWheel;
}
