/*
 * Holds ready-made composable lambdas that render the ECM authorization dialog and the ECM
 * file-share update dialog with fixed sample arguments and empty click handlers, so clicks have no
 * effect. Each lambda in the first object centers a DialogView inside a full-size Column with 20
 * dp padding, while the second object supplies button labels, a title and four calls to
 * UpdateECMFileShareDialogCompose. The light and dark or portrait and landscape variants contain
 * identical code, so any difference in appearance must come from whatever hosts them. No state is
 * shared and the lambdas can be invoked in any order.
 */
package com.daltadex.teams.ui.dialogbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Six lambdas that differ only in the second DialogView argument and the provider passed.
 */
object ECMAuthDialogPreviewContent {
     /**
      * Layout shared by every lambda in this object: fills the available space and centers the
      * dialog both ways.
      */
     internal val portraitLight: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes true as the second argument with the Box provider, the pairing used by every
            // non-auth-fail variant here; the trailing lambda is empty.
            DialogView(false, true, ECMProvider.Box) { };
        }
    }
     /**
      * This has the same content as portraitAuthFailDark, but each field is its own instance.
      */
     internal val portraitAuthFailLight: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogView(false, false, ECMProvider.GoogleDrive) { };
        }
    }
     /**
      * Identical to portraitAuthFailLight, passing false with GoogleDrive.
      */
     internal val portraitAuthFailDark: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogView(false, false, ECMProvider.GoogleDrive) { };
        }
    }
     /**
      * Same arguments as portraitLight; nothing in the lambda applies a dark theme.
      */
     internal val portraitDark: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogView(false, true, ECMProvider.Box) { };
        }
    }
     /**
      * The code matches portraitDark exactly, so orientation is not set here.
      */
     internal val landscapeDark: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogView(false, true, ECMProvider.Box) { };
        }
    }
     internal val landscapeLight: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogView(false, true, ECMProvider.Box) { };
        }
    }
}
/**
 * Slot content and previews for the file-share update dialog.
 */
object UpdateECMFileShareDialogContent {
     /**
      * Declared with a RowScope receiver, so it can only be invoked inside a Row scope such as a
      * button content slot; the label uses the theme's accent text color.
      */
     internal val updateButtonLabel: @Composable RowScope.() -> Unit = {
        ListHeaderMedium(
                id = R.string.update,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
            );
    }
     /**
      * Same style as updateButtonLabel so both buttons match, differing only in the string
      * resource.
      */
     internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        ListHeaderMedium(
                id = R.string.cancel,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
            );
    }
     /**
      * Bold app-bar header text drawn from the easy_sharing_dialog_title resource.
      */
     internal val title: @Composable () -> Unit = {
        AppBarHeaderBold(
                id = R.string.easy_sharing_dialog_title
            );
    }
     /**
      * Both callbacks are empty, so neither button does anything when shown through this lambda.
      */
     internal val previewLight: @Composable () -> Unit = {
        UpdateECMFileShareDialogCompose(
                onPositiveButtonClick = { },
                onNegativeButtonClick = { }
            ) ;
    }
     /**
      * Same call as previewLight; any dark styling has to come from the caller.
      */
     internal val previewDark: @Composable () -> Unit = {
        UpdateECMFileShareDialogCompose(
                onPositiveButtonClick = { },
                onNegativeButtonClick = { }
            ) ;
    }
     /**
      * Same call again; landscape layout is not configured here.
      */
     internal val previewLandscapeLight: @Composable () -> Unit = {
        UpdateECMFileShareDialogCompose(
                onPositiveButtonClick = { },
                onNegativeButtonClick = { }
            ) ;
    }
     /**
      * Fourth identical call, matching previewLandscapeLight.
      */
     internal val previewLandscapeDark: @Composable () -> Unit = {
        UpdateECMFileShareDialogCompose(
                onPositiveButtonClick = { },
                onNegativeButtonClick = { }
            ) ;
    }
}
