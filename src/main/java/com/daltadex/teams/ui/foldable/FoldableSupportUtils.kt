/*
 * Decides whether foldable handling applies and turns Jetpack WindowManager folding features into
 * FoldableFeature modes. The device check runs once, when the object is first used, and is cached;
 * each call then combines it with a dual-pane check on the given context.
 * transferFoldingFeature2Info maps a HALF_OPENED fold to BOOK or TABLETOP by its orientation and
 * anything else to NORMAL, and the three mock features give a fixed input for each of those
 * outcomes. It also names the share fragments that react to fold state and builds a ChangeBounds
 * transition with optional listener callbacks.
 */
package com.daltadex.teams.ui.foldable

import android.content.Context
import android.graphics.Rect
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.window.layout.FoldingFeature
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.BaseShareWithAnnotationFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareEcmFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareImageFragment
import com.daltadex.teams.ui.calls.incall.startshare.SharePdfRendererFragment
import com.daltadex.teams.util.OSUtils

object FoldableSupportUtils {
    const val showDebugLine = false
    const val showDebugButton = false

    private const val forceDisabled = false

    val featureSupportFragmentTags = arrayListOf(
        "call_statistics_fragment",
        "ClosedCaptionsBottomDialog",
        "InviteGuestFragment",
        "MORE_MENU_BOTTOM_SHEET_FRAGMENT",
        "meeting_settings_fragment",
        "MeetingHelp",
        "MEETING_INFO_BOTTOM_SHEET_FRAGMENT",
        "SelectGuestFragment",
        "WebexAssistantBottomDialog"
    )

    /**
     * Private fixed set of share fragment classes, queried only through
     * isVideoLayoutFragmentShouldAdjustUIByFoldingState.
     */
    private val shouldAdjustUIByFoldStateVideoLayoutFragments = arrayListOf<Class<out BaseShareWithAnnotationFragment>>(
        ShareEcmFragment::class.java,
        ShareCameraFragment::class.java,
        SharePdfRendererFragment::class.java,
        ShareImageFragment::class.java
    )

    /**
     * Computed once from Build during object initialization; the init block below runs after it,
     * so its log sees the final value.
     */
    private val bSupportDevice = isDeviceSupport()
    private val supportFeature = bSupportDevice

    init {
        TeamsLogger.debug("FoldableSupport", "mode=${Build.MODEL},manu=${Build.MANUFACTURER}")
        TeamsLogger.info("FoldableSupport", "bSupportDevice=$bSupportDevice, supportFeature=$supportFeature")
    }

    /**
     * True only on a supported device that is also in dual pane for this context; the device half
     * never changes after initialization, while the dual-pane half is rechecked on each call.
     */
    fun shouldHandleFoldableFeature(context: Context): Boolean {
        return supportFeature && OSUtils.isDualPane(context)
    }

    /**
     * Only the exact string samsung passes, case included; null or any other manufacturer yields
     * false.
     */
    private fun isDeviceSupport(): Boolean {
        return when (Build.MANUFACTURER) {
            null -> false
            "samsung" -> isSamsungDeviceSupport()
            else -> false
        }
    }

    // Samsung foldable models start with "SM-F9"
    private fun isSamsungDeviceSupport(): Boolean {
        // Prefix match ignores case, so a lowercase model string also passes; a null model yields
        // false rather than throwing.
        return Build.MODEL?.startsWith("SM-F9", true) ?: false
    }

    /**
     * Vertical, half-opened fold with zero-width bounds (left equals right);
     * transferFoldingFeature2Info turns it into BOOK carrying these bounds.
     */
    val mockBookFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(885, 0, 885, 2176)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.VERTICAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.HALF_OPENED
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * Horizontal, half-opened fold whose bounds have zero height (top equals bottom), which maps
     * to TABLETOP with these bounds.
     */
    val mockTabletopFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(0, 885, 2208, 885)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.HORIZONTAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.HALF_OPENED
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * Horizontal but FLAT, so neither posture check passes and it maps to NORMAL even though
     * isSeparating is true.
     */
    val mockNormalFoldingFeature = object : FoldingFeature {
        override val bounds: Rect
            get() {
                return Rect(0, 906, 2176, 906)
            }

        override val occlusionType: FoldingFeature.OcclusionType
            get() {
                return FoldingFeature.OcclusionType.NONE
            }

        override val orientation: FoldingFeature.Orientation
            get() {
                return FoldingFeature.Orientation.HORIZONTAL
            }

        override val state: FoldingFeature.State
            get() {
                return FoldingFeature.State.FLAT
            }

        override val isSeparating: Boolean
            get() {
                return true
            }
    }

    /**
     * Uses Class equality, so only the listed classes match and a subclass does not; e.g.
     * ShareImageFragment::class.java returns true.
     */
    fun isVideoLayoutFragmentShouldAdjustUIByFoldingState(clazz: Class<out Fragment>): Boolean {
        return shouldAdjustUIByFoldStateVideoLayoutFragments.contains(clazz)
    }

    /**
     * Book is tested before tabletop, and both need HALF_OPENED. Example:
     * mockTabletopFoldingFeature fails isBookPosture, passes isTableTopPosture and yields TABLETOP
     * with Rect(0, 885, 2208, 885); the NORMAL result passes no bounds.
     */
    fun transferFoldingFeature2Info(foldingFeature: FoldingFeature): FoldingFeatureInfo {
        return when {
            isBookPosture(foldingFeature) ->
                FoldingFeatureInfo(
                    FoldableFeature.Mode.BOOK,
                    foldingFeature.bounds
                )
            isTableTopPosture(foldingFeature) ->
                FoldingFeatureInfo(
                    FoldableFeature.Mode.TABLETOP,
                    foldingFeature.bounds
                )
            else -> FoldingFeatureInfo(FoldableFeature.Mode.NORMAL)
        }
    }

    private fun isTableTopPosture(foldingFeature: FoldingFeature): Boolean {
        return foldingFeature.state == FoldingFeature.State.HALF_OPENED && foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL
    }

    private fun isBookPosture(foldingFeature: FoldingFeature): Boolean {
        return foldingFeature.state == FoldingFeature.State.HALF_OPENED && foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL
    }

    /**
     * Each callback defaults to null and a null one is skipped, so callers pass only the events
     * they need, such as just endAction; addListener returns the same ChangeBounds, which has a
     * 186 ms duration.
     */
    fun getDefaultTransition(
        startAction: ((transition: Transition) -> Unit)? = null,
        endAction: ((transition: Transition) -> Unit)? = null,
        cancelAction: ((transition: Transition) -> Unit)? = null,
        pauseAction: ((transition: Transition) -> Unit)? = null,
        resumeAction: ((transition: Transition) -> Unit)? = null
    ): Transition {
        return ChangeBounds().setDuration(186).addListener(
            object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    startAction?.invoke(transition)
                }

                override fun onTransitionEnd(transition: Transition) {
                    endAction?.invoke(transition)
                }

                override fun onTransitionCancel(transition: Transition) {
                    cancelAction?.invoke(transition)
                }

                override fun onTransitionPause(transition: Transition) {
                    pauseAction?.invoke(transition)
                }

                override fun onTransitionResume(transition: Transition) {
                    resumeAction?.invoke(transition)
                }
            }
        )
    }
}
