/*
 * A popup form of the spoken-language picker. It uses the same list and the same setSpokenLanguage
 * call as the fragment, but a pick dismisses the popup instead of navigating back.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class SpokenLanguagePopup(
    context: Context,
    private val captionsViewModel: ClosedCaptionViewModel
) : BaseChooseLanguagePopup(context) {

    /**
     * This runs after captionsViewModel is assigned, so overrides reached from initView can use
     * it, which would not hold in the base constructor.
     */
    init {
        initView()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.spokenLanguageList
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setSpokenLanguage(languageItem.languageCode)
        dismiss()
    }
}
