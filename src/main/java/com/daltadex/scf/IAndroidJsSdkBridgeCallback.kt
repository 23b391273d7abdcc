package com.daltadex.scf

/**
 * The core asks the page behind a JS-SDK bridge to run a script; the result goes back with the
 * same key through CoreFramework.setEvaluateScriptResult.
 */
interface IAndroidJsSdkBridgeCallback {
    fun evaluateScript(script: String, key: String)
}
