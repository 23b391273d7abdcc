/*
 * Turns sensor orientation events into display rotation values and passes each new rotation to
 * WseEngine. The raw angle is ignored, so the many events fired within one rotation lead to a
 * single report.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.view.OrientationEventListener
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDisplayExtensionFunc
import com.daltadex.wseclient.WseEngine

class OrientationListener(private val context: Context) : OrientationEventListener(context) {

    /**
     * -1 never matches a rotation value, so the first readable event is always reported.
     */
    private var prevOrientation = -1

    // Report to the wse engine only when the display rotation changes
    override fun onOrientationChanged(orientation: Int) {
        // When no display is available the event is dropped and prevOrientation keeps its old
        // value.
        val rotation = getDisplayRotation(context) ?: return
        if (rotation != prevOrientation) {
            prevOrientation = rotation
            reportOrientationChanged(rotation)
            TeamsLogger.debug("Calling", "post orientation to wse engine: $rotation")
        }
    }

    private fun reportOrientationChanged(rotation: Int) {
        WseEngine.setDisplayRotation(rotation)
    }

    private fun getDisplayRotation(context: Context) : Int? {
        val displayExtension = context.getDisplayExtensionFunc()
        return displayExtension?.rotation
    }
}
