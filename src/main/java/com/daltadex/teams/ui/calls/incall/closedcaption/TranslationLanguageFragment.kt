/*
 * Fragment form of the language picker: it gives the base class the view model's translation
 * language list. On a choice it logs the label and code, stores the code as the translation
 * language and navigates back. newInstance stores the call id in the arguments under CALL_ID.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class TranslationLanguageFragment : BaseChooseLanguageFragment() {

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.translationLanguageList
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        // Only the language code is passed to the view model; the subtitle is used just for
        // logging.
        captionsViewModel.setTranslationLanguage(languageItem.languageCode)
        navigateBack()
    }

    companion object {
        const val DIALOG_TAG = "translated_language_fragment"
        const val CALL_ID = "callId"

        fun newInstance(
            callId: String
        ): TranslationLanguageFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            val fragment = TranslationLanguageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
