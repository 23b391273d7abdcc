/*
 * Fills a lazy row with five grey 64 dp boxes as loading placeholders, independent of any data.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object RecentMessagingLoadingLazyRow : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    // Placeholder entries shown while recent spaces load
    lazyRow.items(5) {
      // The item index is ignored, so every placeholder is identical.
      Box(Modifier.size(64.dp).background(Color(0xFF9E9E9E)))
    }
  }
}
