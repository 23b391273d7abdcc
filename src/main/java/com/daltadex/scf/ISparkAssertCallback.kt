package com.daltadex.scf

/**
 * Receives the core's assertion failures once registered with CoreFramework.registerForSparkAssert.
 */
fun interface ISparkAssertCallback {
    fun onSparkAssert(filename: String?, lineNo: Int, funcname: String?, expression: String?, message: String?)
}
