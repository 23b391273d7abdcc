package com.daltadex.scf.utils

import com.daltadex.teams.logging.TeamsLogger

/**
 * Loads the core's native libraries (see CoreFramework.loadCoreLib, loadEccLibs, loadBwcLibs).
 */
object SystemUtils {

    /**
     * False, and logged, when the library can't be loaded.
     */
    fun safeLoadLibrary(library: String): Boolean = try {
        System.loadLibrary(library)
        true
    } catch (e: UnsatisfiedLinkError) {
        TeamsLogger.error("SystemUtils", e, "Failed to load library $library")
        false
    }
}
