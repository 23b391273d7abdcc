package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * Warning shown above the enablement options when the assignments are being reset: creating them
 * again replaces the current breakout session assignments.
 */
@Composable
fun ResetBreakoutBanner() {
    WebexBanner.WarningBanner(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.breakout_reset_assignment_warning),
        maxLines = 3
    )
}
