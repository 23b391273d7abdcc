/*
 * Renders a password check result as a titled checklist: a heading, then the rules the password
 * must contain, then the rules it must not contain. Each row shows a check or a cross, chosen by
 * the rule's isValid flag, next to the rule text. The outer composable declares local composables
 * for one row and for a list of rows, then places both rule lists in one column under titles
 * supplied by the caller. A preview builds a sample result by parsing JSON with Gson and shows it
 * inside the app theme.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationRule
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun PasswordValidationResultView(result: OnboardingPasswordValidationResult,
                                 passwordRequirementsTitle:String,
                                 passwordContainAtleastTitle:String,
                                 passwordMustNotContainTitle:String) {

    // Draws one rule as a row made of a small icon, chosen by rule.isValid, and the rule text at
    // small size; it reads nothing but the rule it is given.
    @Composable
    fun RuleItemView(rule: OnboardingPasswordValidationRule) {
        Row(
            modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // True picks the check drawable and false picks the cross, so a rule {isValid: false,
            // rule: "8 characters"} shows the cross beside "8 characters".
            val imgVector = if (rule.isValid) {
                painterResource(R.drawable.ic_check_green_10)
            } else {
                painterResource(R.drawable.ic_cancel_red_10)
            }

            // The icon is 13 by 9 dp with 10 dp before it and 4 dp after it, and the text adds
            // another 10 dp, so the text starts 37 dp from the row's start.
            Image(
                painter = imgVector,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp, end=4.dp)
                    .size(width = 13.dp, height = 9.dp)
            )

            WebexText.PrimaryText(
                text = rule.rule,
                modifier = Modifier.padding(start=10.dp),
                fontSize = FontSize.SMALL
            )
        }
    }

    // Lays out a rule list in a LazyColumn when allowScrolling is true, or in a plain Column
    // otherwise; both paths render every rule in list order through RuleItemView, and an empty
    // list gives an empty container.
    @Composable
    fun createRuleView(list: List<OnboardingPasswordValidationRule>, allowScrolling:Boolean) {
        if(allowScrolling) {
            LazyColumn(
                content = {
                    itemsIndexed(list) { index, item ->
                        RuleItemView(item)
                    }
                })
        } else {
            // This path composes every row at once and keeps no scroll state of its own.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                for(rule in list) {
                    RuleItemView(rule)
                }
            }
        }
    }

    @Composable
    fun createRuleViewWithoutScrolling(list: List<OnboardingPasswordValidationRule>) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for(rule in list) {
                RuleItemView(rule)
            }
        }
    }

    // The outer column paints the theme's primary solid background and reserves 50 dp at the
    // bottom; the heading sits outside the merged semantics group below.
    Column(
        modifier = Modifier
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .padding(bottom = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = passwordRequirementsTitle,
            modifier = Modifier.padding(bottom = 4.dp),
            fontSize = FontSize.MEDIUM
        )

        // Rule lists are merged into one node for accessibility services
        Column(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = passwordContainAtleastTitle,
                modifier = Modifier.padding(bottom = 4.dp),
                fontSize = FontSize.MEDIUM
            )
            // Passing false selects the plain Column path, so every must-contain rule appears in
            // full.
            createRuleView(result.mustContainRules,false)

            // The extra 8 dp of top padding separates this title from the last must-contain row.
            WebexText.PrimaryText(
                text = passwordMustNotContainTitle,
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                fontSize = FontSize.MEDIUM
            )

            createRuleView(result.mustNotContainRules,false)
        }
    }
}

@Preview
@Composable
fun PreviewPasswordValidationResultView() {
    // The sample has five must-contain rules, two met and three not, and three must-not-contain
    // rules, all met; the top-level isValid is false.
    val jsonPasswordResultString ="{\"isValid\": false,\"mustContainRules\": [{\"isValid\": false,\"rule\": \"1 number\"},{\"isValid\": true,\"rule\": \"1 uppercase letter\"},{\"isValid\": true,\"rule\": \"1 lowercase letter\"},{\"isValid\": false,\"rule\": \"1 special character\"},{\"isValid\": false,\"rule\": \"8 characters\"}],\"mustNotContainRules\": [{\"isValid\": true,\"rule\": \"More than 256 characters\"},{\"isValid\": true,\"rule\": \"Easy to guess words\"},{\"isValid\": true,\"rule\": \"Your name or email address\"}]}"
    val gson: Gson = GsonBuilder().create()
    // Gson fills OnboardingPasswordValidationResult from the JSON above, giving five entries in
    // mustContainRules and three in mustNotContainRules.
    val passwordValidationResult = gson.fromJson(jsonPasswordResultString, OnboardingPasswordValidationResult::class.java)
    WebexTeamsTheme {
        // The three strings fill the heading and the two section titles, in parameter order.
        PasswordValidationResultView(passwordValidationResult, "Password requirements","Must contain at least","Must not contain")
    }
}
