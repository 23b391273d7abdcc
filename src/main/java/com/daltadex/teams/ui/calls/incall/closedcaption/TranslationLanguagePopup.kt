/*
 * Popup form of the language picker: it shows the view model's translation language list. On a
 * choice it logs the label and code, sets the translation language by code and then dismisses.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class TranslationLanguagePopup(
    context: Context,
    private val captionsViewModel: ClosedCaptionViewModel
) : BaseChooseLanguagePopup(context) {
    /**
     * Constructor properties are assigned before init blocks run, so captionsViewModel is already
     * set when initView runs.
     */
    init {
        initView()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.translationLanguageList
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setTranslationLanguage(languageItem.languageCode)
        dismiss()
    }

}
