/*
 * Supplies BoxScope content that draws one small tinted info icon at the vertical centre of the
 * box's end edge.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.gray05

/**
 * Padding comes before size, so the icon takes 12dp of width: 6dp drawn plus a 6dp end gap. The
 * null description marks it as decorative.
 */
internal val EndInfoIconContent: @Composable BoxScope.() -> Unit = {
  Icon(painter = painterResource(id = R.drawable.info_circle_filled),
      contentDescription = null,
      modifier = Modifier.padding(end = 6.dp).size((6).dp).align(Alignment.CenterEnd),
      tint = gray05)
}
