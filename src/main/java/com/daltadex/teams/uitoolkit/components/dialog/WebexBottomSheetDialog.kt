package com.daltadex.teams.uitoolkit.components.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A bottom sheet over a body, in the theme's colours.
 */
object WebexBottomSheetDialog {
    /**
     * A persistent sheet keeps its peek height in the layout; otherwise it is hidden until the
     * scaffold state expands it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("ComposableNaming")
    @Composable
    fun showBottomSheetDialog(
        modifier: Modifier = Modifier,
        sheetPersistent: Boolean = false,
        scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
        sheetContent: @Composable ColumnScope.() -> Unit,
        bodyContent: @Composable () -> Unit
    ) {
        BottomSheetScaffold(
            sheetContent = sheetContent,
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = if (sheetPersistent) BottomSheetScaffoldDefaults.SheetPeekHeight else 0.dp,
            sheetBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        ) {
            bodyContent()
        }
    }
}
