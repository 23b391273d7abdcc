package com.daltadex.teams.appshared.utils

/**
 * Tells whether the app runs under a test of its own: a unit test, an instrumentation run or a UI test.
 * This build has none: its host (Robolectric) is the app's device, and the program started there and the
 * jobs' tests run the app as it runs on a device, so every check answers as on a device (false). The
 * host's class path holds the test libraries (androidx.test's instrumentation registry among them), so no
 * check reads the class path or the build's fingerprint.
 */
object TestUtils {

    private const val unitTest: Boolean = false

    private const val instrumentation: Boolean = false

    private const val uiTest: Boolean = false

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
     * Dual pane (the right pane's graph that settings, messages and meetings open their screens in) is set up as
     * on a device; in a test of the app's own it would be set up only when the test asked for it by setting this.
     */
    @JvmStatic
    var setUpDualPaneInTests: Boolean = false

    @JvmStatic
    fun shouldSetUpDualPane(): Boolean = !isTest() || setUpDualPaneInTests

    /**
     * Only a test of the app's own may force the integration environment; this build has none.
     */
    @JvmStatic
    fun useIntegrationEnv(): Boolean = false

    /**
     * Only a test of the app's own may pose as a Mercedes-Benz car head unit; this build has none.
     */
    @JvmStatic
    fun isForcedMercedesMode(): Boolean = false
}
