package com.daltadex.teams.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import com.daltadex.teams.BuildConfig
import org.koin.core.context.GlobalContext

/**
 * Device and OS facts. Calls without a context read the application context from Koin's root
 * scope, so Koin must be started first.
 */
object OSUtils : SdkVersionCheck {

    private const val MEDIUM_WIDTH_DP = 600
    private const val EXPANDED_WIDTH_DP = 840
    private const val FEATURE_CHROME_OS = "org.chromium.arc"
    private const val FEATURE_CHROME_OS_MANAGED = "org.chromium.arc.device_management"

    private val appContext: Context
        get() = GlobalContext.get().get<Context>()

    fun hasPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun hasAndroid10() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun hasAndroid11() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    override fun hasAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * FLAG_UPDATE_CURRENT plus the mutability flag Android 12 requires; immutable unless asked.
     */
    fun getUpdateCurrentPendingIntentForOS12(mutable: Boolean = false): Int =
        PendingIntent.FLAG_UPDATE_CURRENT or when {
            !hasAndroid12() -> 0
            mutable -> PendingIntent.FLAG_MUTABLE
            else -> PendingIntent.FLAG_IMMUTABLE
        }

    fun isCanary() = BuildConfig.APPLICATION_ID == BuildConfig.canaryApplicationId ||
        BuildConfig.APPLICATION_ID == BuildConfig.intuneCanaryApplicationId

    fun isChromeOS(): Boolean = appContext.packageManager.let {
        it.hasSystemFeature(FEATURE_CHROME_OS) || it.hasSystemFeature(FEATURE_CHROME_OS_MANAGED)
    }

    /** Smallest width of 600dp or more, as the system resources report it. */
    fun isTabletDevice() = Resources.getSystem().configuration.smallestScreenWidthDp >= MEDIUM_WIDTH_DP

    fun isFoldable() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** Devices whose window can grow past a phone screen: ChromeOS, tablets and foldables. */
    fun isResizeableDevice() = isChromeOS() || isTabletDevice() || isFoldable()

    fun isHorizontalMode() = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun hasCallCapability() = appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    fun hasMoreThanOneCamera(context: Context) =
        ((context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)?.cameraIdList?.size ?: 0) > 1

    /** Amazon devices ship without Google Play services. */
    val isAvoidingGooglePlayServices: Boolean
        get() = getDeviceType() == DeviceType.KINDLE_FIRE

    private fun getDeviceType() = when {
        Build.MANUFACTURER.equals("Amazon", true) -> DeviceType.KINDLE_FIRE
        isTabletDevice() -> DeviceType.TABLET
        else -> DeviceType.PHONE
    }

    fun getAndroidDeviceTypeForTelemetry(): String = when {
        isChromeOS() -> "ChromeOS"
        isFoldable() -> "Foldable"
        else -> getDeviceType().name
    }

    private fun windowSizeClass(context: Context): WindowSizeClass {
        val widthDp = context.resources.configuration.screenWidthDp
        return when {
            widthDp < MEDIUM_WIDTH_DP -> WindowSizeClass.COMPACT
            widthDp < EXPANDED_WIDTH_DP -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }
    }

    /** A list and its detail side by side: a resizeable device with a window 600dp wide or more. */
    fun isDualPane(context: Context?): Boolean =
        context != null && windowSizeClass(context) != WindowSizeClass.COMPACT && isResizeableDevice()

    fun isDualPaneOrChromeBook(context: Context?) = isDualPane(context) || isChromeOS()

    fun isExpandedScreen(activity: Activity?) =
        activity != null && windowSizeClass(activity) == WindowSizeClass.EXPANDED && isResizeableDevice()

    /** The navigation rail replaces the bottom bar whenever the window is not compact. */
    fun isNavigationRailVisible(activity: Activity?) = isDualPane(activity)

    /** Bounds of the fold in the coordinates of [view], or null when it lies outside the view. */
    fun getFeatureBoundsInWindow(foldingFeature: FoldingFeature, view: View): Rect? {
        val viewLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        val viewRect = Rect(viewLocation[0], viewLocation[1], viewLocation[0] + view.width, viewLocation[1] + view.height)
        val featureRect = Rect(foldingFeature.bounds)
        if (!featureRect.intersect(viewRect)) return null
        featureRect.offset(-viewLocation[0], -viewLocation[1])
        return featureRect
    }

    /**
     * In dual pane with a vertical split, the list pane ends at the fold (or at half the window
     * when the bounds start at its left edge).
     */
    fun settingFoldableBounds(bounds: Rect, orientation: String, activity: Activity, slidingPaneLayout: SlidingPaneLayout) {
        val listPane = slidingPaneLayout.getChildAt(0) ?: return
        if (orientation != FoldingFeature.Orientation.VERTICAL.toString() || !isDualPane(activity)) return
        listPane.layoutParams = listPane.layoutParams.apply {
            width = if (bounds.left > 0) bounds.left else bounds.width() / 2
        }
    }
}
