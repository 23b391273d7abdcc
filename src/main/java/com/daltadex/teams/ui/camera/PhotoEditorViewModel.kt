package com.daltadex.teams.ui.camera

import androidx.lifecycle.ViewModel

/**
 * Keeps the preview's selected photo across configuration changes.
 */
class PhotoEditorViewModel : ViewModel() {

    var currentlySelectedItemPosition: Int = 0
}
