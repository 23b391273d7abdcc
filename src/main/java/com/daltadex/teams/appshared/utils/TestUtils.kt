package com.daltadex.teams.appshared.utils

import android.os.Build

/**
 * Tells whether the app runs under a test: a Robolectric unit test (the host reports the
 * fingerprint "robolectric") or an on-device instrumentation run (the instrumentation registry is
 * on the class path). Outside tests every check is false.
 */
object TestUtils {

    private fun classExists(name: String): Boolean =
        runCatching { Class.forName(name) }.isSuccess

    private val unitTest: Boolean by lazy { Build.FINGERPRINT == "robolectric" }

    private val instrumentation: Boolean by lazy {
        !unitTest && classExists("androidx.test.platform.app.InstrumentationRegistry")
    }

    private val uiTest: Boolean by lazy { instrumentation && classExists("androidx.test.espresso.Espresso") }

    @JvmStatic
    fun isUnitTest(): Boolean = unitTest

    @JvmStatic
    fun isInstrumentation(): Boolean = instrumentation

    @JvmStatic
    fun isUITest(): Boolean = uiTest

    @JvmStatic
    fun isTest(): Boolean = unitTest || instrumentation

    @JvmStatic
    fun isInUT(): Boolean = unitTest

    // Callers read these checks both as calls and as properties.
    val isUnitTest: Boolean
        @JvmName("isUnitTestValue") get() = unitTest

    val isInstrumentation: Boolean
        @JvmName("isInstrumentationValue") get() = instrumentation

    val isUITest: Boolean
        @JvmName("isUITestValue") get() = uiTest

    val isTest: Boolean
        @JvmName("isTestValue") get() = isTest()

    /**
     * Dual pane (the right pane's graph that settings, messages and meetings open their screens in)
     * is set up in tests only when a test asks for it by setting this.
     */
    @JvmStatic
    var setUpDualPaneInTests: Boolean = false

    @JvmStatic
    fun shouldSetUpDualPane(): Boolean = setUpDualPaneInTests

    /**
     * Only a test run may force the integration environment; this build's tests don't.
     */
    @JvmStatic
    fun useIntegrationEnv(): Boolean = false

    /**
     * Only a test run may pose as a Mercedes-Benz car head unit; this build's tests don't.
     */
    @JvmStatic
    fun isForcedMercedesMode(): Boolean = false
}
