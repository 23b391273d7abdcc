package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem

/**
 * What a language chooser (a screen or a popup) gives its [ChooseLanguageLayout]: the languages to
 * list, the lifecycle to observe them in, and what to do when one is chosen.
 */
interface IChooseLanguageProtocol {
    fun languageListData(): LiveData<List<LanguageItem>>

    fun lifecycleOwner(): LifecycleOwner

    fun onLanguageChosen(languageItem: LanguageItem)
}
