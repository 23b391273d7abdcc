package com.daltadex.teams.ui.dialogbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Each lambda here captures nothing, so it is built once and the same instance is reused on every
 * composition instead of being allocated per call.
 */
@OptIn(ComposeCompilerApi::class)
object ComposableSingletons {

    object ECMAuthDialogKt {
         /**
          * The false argument leaves the lambda untracked, which is enough because its body reads
          * no outside state. The number is the key the runtime uses to identify this lambda.
          */
         internal val lambda_1: @Composable () -> Unit =  composableLambdaInstance(-975302551, false) @Composable {
            // Fills the available space and centres the dialog on both axes, with 20dp kept clear
            // on every side.
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The empty trailing callback means the dialog is only shown here; any action it
                // passes back is ignored.
                DialogView(false, true, ECMProvider.Box) { };
            }
        } as @Composable () -> Unit
         /**
          * This has the same content as lambda_3, but each field is its own instance.
          */
         internal val lambda_2: @Composable () -> Unit =  composableLambdaInstance(-1270208332, false) @Composable {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogView(false, false, ECMProvider.GoogleDrive) { };
            }
        } as @Composable () -> Unit
         internal val lambda_3: @Composable () -> Unit =  composableLambdaInstance(1107159220, false) @Composable {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogView(false, false, ECMProvider.GoogleDrive) { };
            }
        } as @Composable () -> Unit
         internal val lambda_4: @Composable () -> Unit =  composableLambdaInstance(-1792821665, false) @Composable {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogView(false, true, ECMProvider.Box) { };
            }
        } as @Composable () -> Unit
         internal val lambda_5: @Composable () -> Unit =  composableLambdaInstance(2142652819, false) @Composable {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogView(false, true, ECMProvider.Box) { };
            }
        } as @Composable () -> Unit
         internal val lambda_6: @Composable () -> Unit =  composableLambdaInstance(765322165, false) @Composable {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DialogView(false, true, ECMProvider.Box) { };
            }
        } as @Composable () -> Unit
    }
    object UpdateECMFileShareDialogKt {
         /**
          * The RowScope receiver means this content is placed inside a Row, so it may use Row-only
          * modifiers such as weight.
          */
         internal val lambda_1: @Composable RowScope.() -> Unit =  composableLambdaInstance(1343971937, false, @Composable fun RowScope.() {
            // The accent colour is read from WebexTeamsTheme when this is composed, so it follows
            // the current theme colours.
            ListHeaderMedium(
                    mStringId = R.string.update,
                    accentColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                );
        }) as @Composable RowScope.() -> Unit
         internal val lambda_2: @Composable RowScope.() -> Unit =  composableLambdaInstance(-1054015901, false, @Composable fun RowScope.() {
            ListHeaderMedium(
                    mStringId = R.string.cancel,
                    accentColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                );
        }) as @Composable RowScope.() -> Unit
         /**
          * Shows the easy-sharing title in bold app-bar text.
          */
         internal val lambda_3: @Composable () -> Unit =  composableLambdaInstance(1308009191, false) @Composable {
            AppBarHeaderBold(
                    mStringId = R.string.easy_sharing_dialog_title
                );
        } as @Composable () -> Unit
         internal val lambda_4: @Composable () -> Unit =  composableLambdaInstance(154476065, false) @Composable {
            // Both handlers are no-ops, so the Cancel and Update buttons are drawn but clicking
            // them does nothing.
            UpdateECMFileShareDialogCompose(
                    onClickCancel = { },
                    onClickUpdate = { }
                ) ;
        } as @Composable () -> Unit
         internal val lambda_5: @Composable () -> Unit =  composableLambdaInstance(851145579, false) @Composable {
            UpdateECMFileShareDialogCompose(
                    onClickCancel = { },
                    onClickUpdate = { }
                ) ;
        } as @Composable () -> Unit
         internal val lambda_6: @Composable () -> Unit =  composableLambdaInstance(1348436944, false) @Composable {
            UpdateECMFileShareDialogCompose(
                    onClickCancel = { },
                    onClickUpdate = { }
                ) ;
        } as @Composable () -> Unit
         internal val lambda_7: @Composable () -> Unit =  composableLambdaInstance(-1327096868, false) @Composable {
            UpdateECMFileShareDialogCompose(
                    onClickCancel = { },
                    onClickUpdate = { }
                ) ;
        } as @Composable () -> Unit
    }
}
