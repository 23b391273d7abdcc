package com.daltadex.teams.util

/**
* The type of device
*/
enum class DeviceType {
    /**
    * A smartphone
    */
    PHONE,
    /**
    * A tablet
    */
    TABLET,

    /**
    * A Kindle Fire
    */
    KINDLE_FIRE
}
