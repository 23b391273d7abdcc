package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R

/**
 * Lambda1 through lambda8 are empty row content: invoking any of them renders nothing.
 */
@Suppress("TooManyFunctions")
object ToolbarSharedLambdas {

    internal var lambda1: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda2: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda3: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda4: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda5: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda6: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda7: @Composable RowScope.() -> Unit = {
        // no op
    }

    internal var lambda8: @Composable RowScope.() -> Unit = {
        // no op
    }

    /**
     * A single participant-list button whose click does nothing. toolbarVariants reads this property each
     * time it composes, so reassigning it changes the third toolbar there.
     */
    internal var participantListAction: @Composable RowScope.() -> Unit = {
        AppBarButton(
            R.drawable.ic_call_participant_list_24,
            contentDescription = stringResource(R.string.call_participants_with_count)
        ) { }
    }

    /**
     * Two action buttons and an overflow menu with two entries, all with no-op clicks. This is the
     * menu of the CloseableToolbar in toolbarVariants.
     */
    internal var addEditOverflowActions: @Composable RowScope.() -> Unit = {
        AppBarButton(
            R.drawable.ic_participant_add_regular,
            contentDescription = stringResource(R.string.add_a_person)
        ) { }
        AppBarButton(
            R.drawable.ic_edit_regular,
            contentDescription = stringResource(R.string.edit_button)
        ) { }
        OverflowMenu(arrayOf(R.string.share, R.string.add)) { }
    }

    internal var toolbarVariants = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is a string resource id here and an already resolved string in the next
            // toolbar, so both forms of the title argument appear.
            Toolbar(
                R.string.app_name,
                navigationClick = {}
            )
            // Inside a Column this leaves a 16dp vertical gap between toolbars.
            Spacer(modifier = Modifier.size(16.dp))
            Toolbar(
                stringResource(R.string.app_name),
                navigationClick = {}
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Uses participantListAction as action content.
            Toolbar(
                titleId = R.string.app_name,
                navigationClick = {},
                actions = participantListAction
            )
            Spacer(modifier = Modifier.size(16.dp))
            CloseableToolbar(
                R.string.app_name,
                navigationClick = { },
                actions = addEditOverflowActions
            )
        }
    }
}
