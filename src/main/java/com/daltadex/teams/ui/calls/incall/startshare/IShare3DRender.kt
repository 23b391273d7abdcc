package com.daltadex.teams.ui.calls.incall.startshare

/**
 * Renderer of the 3D share module, loaded by class name once the module is installed.
 * The 3D objects' files are kept in [DEFAULT_3D_FILES_STORAGE_PATH] under the app's files folder;
 * an empty or missing folder means they still have to be downloaded.
 */
interface IShare3DRender {
    companion object {
        /** Relative to the app's files folder. */
        const val DEFAULT_3D_FILES_STORAGE_PATH = "3d_files"
    }
}
