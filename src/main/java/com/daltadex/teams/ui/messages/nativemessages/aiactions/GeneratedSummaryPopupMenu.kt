/*
 * Draws a column with one popup menu item for each entry in moreActions. The column sits on the
 * secondary solid background and is clipped to the medium shape. Tapping an item hands the entity
 * model and that action to the fragment, then clears the shared selection state.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

/**
 * Items appear in list order, and an empty list gives an empty column. The test tag lets UI tests
 * find the menu.
 */
@Composable
private fun GeneratedSummaryPopupMenu(moreActions: MutableState<List<MoreActionButton>>, fragment: AiActionsFragment, model: EntityModel, isSelected: MutableState<Boolean>) = Column(
    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal).testTag("webex_popup_menu").clip(shape=webexTeamsShapes.medium)) {
  // Reading moreActions.value here makes the menu recompose when the list changes. Each click
  // calls the fragment first and then sets isSelected to false.
  moreActions.value.forEach<MoreActionButton>(action={ moreAction ->
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick={
      fragment.moreButtonAction(model, moreAction)
      isSelected.value = false
    }, content={
      WebexText.PrimaryText(moreAction.text)
    }, )
  })
}
