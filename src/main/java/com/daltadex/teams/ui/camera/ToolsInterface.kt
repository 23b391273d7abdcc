package com.daltadex.teams.ui.camera

import com.daltadex.teams.ui.camera.ToolsAdapter.Companion.ToolType

/**
 * Callbacks of the photo editor's tool row.
 */
interface ToolsInterface {

    /** Told when a tool in the row is tapped; it may refuse the tap first. */
    interface ToolsAdapterItemClicked {
        /** False keeps the tap from selecting the tool; onClick is still called. */
        fun shouldHandleClick(toolType: ToolType): Boolean

        fun onClick(toolType: ToolType)
    }
}
