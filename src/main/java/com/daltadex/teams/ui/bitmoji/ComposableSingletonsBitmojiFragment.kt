package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable

/**
 * A Jetpack Compose composable for Bitmoji terms and conditions footer.
 *
 */
internal val fragmentLambda1: @Composable () -> Unit = { TermsAndConditionsFooter() }

/**
 * A Jetpack Compose composable for the terms and conditions footer.
 *
 */
internal val fragmentLambda2: @Composable () -> Unit = { TermsAndConditionsFooter() }

/**
 * A Jetpack Compose composable for the Bitmoji terms and conditions footer.
 *
 */
internal val fragmentLambda3: @Composable () -> Unit = { TermsAndConditionsFooter() }
