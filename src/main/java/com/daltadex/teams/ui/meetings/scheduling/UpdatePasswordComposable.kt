/*
 * Renders password validation results as headings and pass/fail rule rows, plus a save button
 * styled by whether the screen is a dialog. CreateRuleView hands each result, in order, to
 * RuleItemView, which checks isGroup first and reads matched only for non-group rows. The
 * composables share no state, and the button's enabled flag and click handler come from the
 * caller.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingPasswordValidateResult
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun CreateRuleView(rules : List<MeetingPasswordValidateResult>, scrollable: Boolean) {
    // When scrollable is true the rules go in a LazyColumn, which composes only the rows on
    // screen; otherwise a plain Column composes every rule at once, for callers that place the
    // list inside their own layout.
    if (scrollable) {
        LazyColumn {
            itemsIndexed(rules) { _, item ->
                RuleItemView(item)
            }
        }
    } else {
        Column {
            rules.forEach { item ->
                RuleItemView(item)
            }
        }
    }
}

@Composable
fun RuleItemView(rule : MeetingPasswordValidateResult) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Group entries become a large heading with extra top padding, while other entries get a
        // status icon beside medium text, so a list like [group, rule, rule] reads as one header
        // over two marked lines.
        if (rule.isGroup) {
            // Group
            WebexText.PrimaryText(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).testTag("update_Password_groupTextTag"), text = rule.text, fontSize = FontSize.LARGE)
        } else {
            // Rule
            val checkedImage = if (rule.matched) {
                R.drawable.ic_check_green_10
            } else {
                R.drawable.ic_cancel_red_10
            }

            Image(painter = painterResource(checkedImage), contentDescription = "", modifier = Modifier.padding(start = 10.dp, end = 4.dp).size(20.dp))
            WebexText.SecondaryText(modifier = Modifier.padding(start = 10.dp, bottom = 2.dp).testTag("update_Password_groupTextContentTag"), text = rule.text, fontSize = FontSize.MEDIUM)
        }
    }
}

@Composable
fun SaveButton(isShowAsDialog: Boolean, buttonText: String, isButtonEnabled: Boolean, onClick: () -> Unit = {}) {
    // One modifier serves both button styles, so tests find the same tag either way.
    val buttonModifier = Modifier.padding(end = 16.dp).testTag("update_Password_saveButtonTag")

    if (isShowAsDialog) {
        WebexButton.SecondaryButton(modifier = buttonModifier, text = buttonText, enabled = isButtonEnabled, onClick = onClick, size = WebexButtonSize.MEDIUM)
    } else {
        WebexButton.SecondaryOutlinedButton(modifier = buttonModifier, text = buttonText, enabled = isButtonEnabled, onClick = onClick)
    }
}
