/*
 * Extension helpers for navigating between Fragment destinations, used from Kotlin and Java
 * through the NavUtilsKt class name. displayMasterDetailLayout resets the right-pane host,
 * optionally swaps its graph, navigates and opens the sliding pane. The navigateOrCatch overloads
 * wrap navigate. The id overload logs and swallows every exception. The NavDirections overload
 * first builds a diagnostic message, then swallows only IllegalArgumentException and
 * IllegalStateException, and rethrows in UI tests. The Fragment helpers delegate to these.
 */
@file:JvmName("NavUtilsKt")

package com.daltadex.teams.util

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationDsl
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

@JvmField
val DUAL_PANE_NAV_HOST_ID = R.id.teams_nav_fragment_dual_pane

fun FragmentActivity.displayMasterDetailLayout(destId: Int, bundle: Bundle?, popUpToDesId: Int? = null, graphId: Int? = null) {
    try {
        // A missing host makes the cast throw ClassCastException or NullPointerException, which
        // the catch below reports and then rethrows.
        val navController = (supportFragmentManager.findFragmentById(DUAL_PANE_NAV_HOST_ID) as NavHostFragment).navController
        clearCurrentBackStack(navController)
        // When graphId is null, the right pane keeps its current graph.
        graphId?.run {
            (this@displayMasterDetailLayout as? TeamsActivity)?.setGraphId(this)
            navController.graph = navController.navInflater.inflate(this)
        }
        val builder = NavOptions.Builder()
        // The destination is always destId; only the pop target changes. Example: with
        // popUpToDesId null, an existing destId entry is kept, the entries above it are popped and
        // a new destId entry is pushed.
        popUpToDesId?.run {
            builder.setPopUpTo(this, inclusive = false)
            navController.navigate(destId, bundle, builder.build())
        } ?: run {
            builder.setPopUpTo(destId, inclusive = false)
            navController.navigate(destId, bundle, builder.build())
        }
        // On a narrow screen this slides the detail pane into view. The safe call skips layouts
        // without a sliding pane.
        findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)?.openPane()
    } catch (e: Exception) {
        CrashlyticsLogUtils.logException(e)
        if ((e !is IllegalArgumentException && e !is IllegalStateException) || TestUtils.isUITest()) { // only navigation errors are swallowed, and never in UI tests
            throw e
        }
    }
}

// Clears the saved back stack of the entry below the current one
internal fun clearCurrentBackStack(navController: NavController) {
    // -1 means there is no entry below the current one, for example when only the start
    // destination is on the stack, so nothing is cleared.
    val id = navController.previousBackStackEntry?.destination?.id ?: -1
    if (id != -1) {
        navController.clearBackStack(id)
    }
}

/**
 * Does nothing when the fragment is not attached to an activity. No pop target is passed, so
 * popping goes up to destId.
 */
fun Fragment.displayMasterDetailLayout(destId: Int, bundle: Bundle?, graphId: Int? = null) {
    activity?.displayMasterDetailLayout(destId, bundle, graphId = graphId)
}

/**
 * Navigation is skipped silently when there is no current destination or when it does not offer
 * this action.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

/**
 * Navigation errors are logged and swallowed here, except in UI tests.
 */
fun Fragment.navigateTo(destination: NavDirections) {
    findNavController().navigateOrCatch(context, destination)
}

/**
 * Unlike the NavDirections overload, this path swallows every exception, even in UI tests.
 */
fun Fragment.navigateTo(@NavDestinationDsl destId: Int, bundle: Bundle? = null) {
    findNavController().navigateOrCatch(destId, bundle)
}

/**
 * Helper function to determine if the [NavController]'s [currentDestination]'s ID is [id]
 */
fun NavController.isCurrentDestination(id: Int): Boolean = currentDestination?.id == id

/**
 * Method to fully inflate [navigationRes] and set [startDestinationId] as the default destination before
 * setting the resulting [NavGraph] to this [NavController].
 */
fun NavController.inflateGraphWithStartDestination(navigationRes: Int, startDestinationId: Int) {
    val inflatedNavigationGraph = navInflater.inflate(navigationRes)
    inflatedNavigationGraph.setStartDestination(startDestinationId)
    graph = inflatedNavigationGraph
}

fun NavController.navigateOrCatch(destId: Int, bundle: Bundle?) {
    navigateOrCatch(destId, bundle, null)
}

/**
 * Navigates to [destId], logging and reporting a failure instead of throwing.
 */
fun NavController.navigateOrCatch(destId: Int, bundle: Bundle?, navOptions: NavOptions?) {
    try {
        navigate(destId, bundle, navOptions)
    } catch (e: Exception) {
        // Nothing is rethrown, so the caller cannot tell that navigation failed.
        TeamsLogger.error("Navigation", e, "Teams navigation failed tragically: ${e.localizedMessage}")
        CrashlyticsLogUtils.logException(e)
    }
}

/**
 * The checks below only build a message; navigation is attempted even when they fail, and the
 * message is attached if navigate then throws.
 */
fun NavController.navigateOrCatch(context: Context?, direction: NavDirections, navOptions: NavOptions? = null) {
    // This is null when context is null. The name is only used for logging.
    val directionName = context?.resources?.getResourceName(direction.actionId)
    val currentDestination: NavDestination? = currentDestination
    val currentAction: NavAction? = currentDestination?.getAction(direction.actionId)
    // The checks run in order. Example: a non-null destination without the action and a null
    // context yields the "no valid action" text with context=true, resources=true. An empty result
    // means the action resolved.
    val failureMessage = when {
        (currentDestination == null) -> {
            val hasCheckFailed = (context == null || context.resources == null)
            if (hasCheckFailed) {
                val contextIsNull = (context == null)
                val resourcesIsNull = (context?.resources == null)
                "NavController currentDestination is null, context=$contextIsNull, resources=$resourcesIsNull"
            } else {
                "NavController currentDestination is null while trying to navigate using $directionName"
            }
        }
        (currentAction == null) -> {
            val nativeHasCheckFailed = (context == null || context.resources == null)
            if (nativeHasCheckFailed) {
                val nativeContextIsNull = (context == null)
                val nativeResourcesIsNull = (context?.resources == null)
                "NavController's currentDestination has no valid action for passed direction, context=$nativeContextIsNull, resources=$nativeResourcesIsNull"
            } else {
                "NavController's currentDestination " +
                        "${context?.resources?.getResourceName(currentDestination.id)} has no valid " +
                        "action for direction $directionName"
            }
        }
        else -> ""
    }
    if (failureMessage.isNotEmpty()) {
        TeamsLogger.error("UiUtils", null, failureMessage)
    }

    // navOptions is passed as given, so null keeps the options defined on the action.
    try {
        navigate(direction, navOptions)
    } catch (e: Exception) {
        if (failureMessage.isNotEmpty()) {
            CrashlyticsLogUtils.logException(e, failureMessage)
        } else {
            CrashlyticsLogUtils.logException(e)
        }
        if ((e !is IllegalArgumentException && e !is IllegalStateException) || TestUtils.isUITest()) { // only navigation errors are swallowed, and never in UI tests
            throw e
        }
    }
}

/**
 * Navigates with [direction]; navigation errors are reported and, outside UI tests, swallowed.
 */
fun Fragment.navigate(direction: NavDirections, navOptions: NavOptions? = null) {
    findNavController().navigateOrCatch(context, direction, navOptions)
}

/**
 * Utility so we don't have to do the try-catch around every findNavController() call
 */
fun Fragment.findNavControllerOrNull(): NavController? {
    // Null is returned when findNavController throws because no NavHost is found above this
    // fragment. Other exceptions still propagate.
    var mNavController: NavController? = null
    try {
        mNavController = findNavController()
    } catch (e: IllegalStateException) {
        TeamsLogger.debug("Navigation", "Failed to find NavController ${e.localizedMessage}")
        CrashlyticsLogUtils.logException(e, e.localizedMessage)
    }
    return mNavController
}

fun FragmentActivity.slidingPaneWidthCalculator() {
    // The `!!` requires sliding_pane_layout in the current layout; the width of its first child is
    // set to MATCH_PARENT.
    findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)!!.getChildAt(0).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
}
