package com.daltadex.teams.ui.journeys

import android.text.TextWatcher
import com.daltadex.scf.commonhead.models.CreateSpaceSteps

/**
 * One page of a journey category: a title, a subtitle and a text field fed to [inputText]. A
 * non-null [defaultTextString] pre-fills the field; the skip button shows only when
 * [isSkipMsgButtonVis] is set.
 */
data class AppJourneyCategoryCard(
    val step: CreateSpaceSteps,
    val title: String,
    val subtitle: String,
    val inputType: Int,
    val placeholderText: String,
    val inputText: TextWatcher,
    val defaultTextString: String? = null,
    val isSkipMsgButtonVis: Boolean = false,
    val onClickSkipBtn: () -> Unit = {},
)
