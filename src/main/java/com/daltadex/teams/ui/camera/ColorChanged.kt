package com.daltadex.teams.ui.camera

/**
 * Told when the colour picker's selected colour changes.
 */
interface ColorChanged {
    fun onColorChanged(color: Int)
}
