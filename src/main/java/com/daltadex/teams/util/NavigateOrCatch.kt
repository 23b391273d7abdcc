package com.daltadex.teams.util

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Call forms of the NavController.navigateOrCatch extensions (NavUtilsKt.kt) that take the
 * controller as their first argument.
 */
fun navigateOrCatch(navController: NavController, context: Context?, direction: NavDirections, navOptions: NavOptions? = null) =
    navController.navigateOrCatch(context, direction, navOptions)

fun navigateOrCatch(navController: NavController, destId: Int, bundle: Bundle?, navOptions: NavOptions? = null) =
    navController.navigateOrCatch(destId, bundle, navOptions)
