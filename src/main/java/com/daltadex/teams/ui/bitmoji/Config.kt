package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration

/**
 * Layout questions about the current configuration for the content-picker and account screens.
 * "Small horizontal" is a landscape screen too short to show their logos.
 */
class Config(private val configuration: Configuration) {

    fun isHorizontal(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isSmallHorizontal(): Boolean = isHorizontal() && configuration.screenHeightDp < SMALL_HEIGHT_DP

    private companion object {
        const val SMALL_HEIGHT_DP = 480
    }
}
