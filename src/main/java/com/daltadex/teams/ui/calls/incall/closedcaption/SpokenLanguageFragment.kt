/*
 * A language picker fragment for the spoken caption language. It gives the base picker the view
 * model's spoken-language list. When the user picks a language, it sends the chosen code to the
 * view model and navigates back.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class SpokenLanguageFragment : BaseChooseLanguageFragment() {

    companion object {

        const val DIALOG_TAG = "spoken_language_fragment"

        const val CALL_ID = "callId"

        /**
         * Stores the call id in the arguments under CALL_ID, so Android restores it when it
         * recreates the fragment.
         */
        fun newInstance(callId: String): SpokenLanguageFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            val fragment = SpokenLanguageFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.spokenLanguageList
    }

    /**
     * Only the language code goes to the view model; the subtitle is used just for logging.
     */
    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setSpokenLanguage(languageItem.languageCode)
        navigateBack()
    }

}
