package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * A Jetpack Compose composable that shows the bitmoji auth toolbar, toolbar and
 * terms and conditions footer in a column.
 *
 */
internal val elementsLambda1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      BitmojiAuthToolbar()
      // Each toolbar appears twice: once with its default arguments, once with an empty trailing
      // lambda, so both forms show in the column.
      BitmojiAuthToolbar {}
      BitmojiToolbar()
      BitmojiToolbar {}
      TermsAndConditionsFooter()
    }
  }

/**
 * A Jetpack Compose composable that shows the bitmoji auth toolbar, toolbar and terms and conditions footer in a column.
 *
 */
internal val elementsLambda2: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      BitmojiAuthToolbar()
      // Same pairing as elementsLambda1: default form, then empty trailing lambda.
      BitmojiAuthToolbar {}
      BitmojiToolbar()
      BitmojiToolbar {}
      TermsAndConditionsFooter()
    }
  }
