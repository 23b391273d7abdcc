package com.daltadex.scf

/**
 * Developer-option hooks into the core library.
 */
object NativeUtilities {
    external fun nativeCrash()

    external fun nativeANR()

    external fun dumpJniReferenceTable()
}
