/*
 * Connects an SDK closed-caption view model to Android LiveData for one panel, which can show
 * captions, highlights, or the caption menu and language settings. It registers itself as the SDK
 * callback when it is built. initialize then picks the mode and copies the SDK's current state
 * into LiveData. From then on, callbacks post updates only when they fit the chosen mode. Captions
 * and highlights gather in private buffers, and each change posts a fresh copy of the buffer.
 * Clearing the view model unregisters it from the SDK.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.CaptionsAndHighlightsBarInfo
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection
import com.daltadex.scf.commonhead.models.EmptyViewInfo
import com.daltadex.scf.commonhead.models.HighlightItem
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.scf.commonhead.models.TranslationInfo
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsType.Captions
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsType.Highlights
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsType.None

class ClosedCaptionViewModel(private val chClosedCaptionViewModel: IClosedCaptionViewModel) : ViewModel(),
    IClosedCaptionViewModelCallback {

    val closedCaptionsState: MutableLiveData<Boolean> = MutableLiveData()
    val closedCaptionsSection: MutableLiveData<List<ClosedCaptionMenuSection>> = MutableLiveData()
    val barInfoLiveData: MutableLiveData<CaptionsAndHighlightsBarInfo> = MutableLiveData()
    val captionsList: MutableLiveData<List<CaptionItem>> = MutableLiveData()
    val highlightsList: MutableLiveData<List<HighlightItem>> = MutableLiveData()
    val translationLanguageList: MutableLiveData<List<LanguageItem>> = MutableLiveData()
    val spokenLanguageList: MutableLiveData<List<LanguageItem>> = MutableLiveData()
    val currentTranslationLanguage: MutableLiveData<LanguageItem?> = MutableLiveData()
    val currentSpokenLanguage: MutableLiveData<LanguageItem?> = MutableLiveData()
    /**
     * Holds the SDK's caption items plus any appended by onCaptionAdded. It is written only in
     * Captions mode or when the cache is cleared.
     */
    private val captions = mutableListOf<CaptionItem>()
    private val highlights = mutableListOf<HighlightItem>()
    val emptyViewInfoLiveData: MutableLiveData<EmptyViewInfo> = MutableLiveData()
    val transcriptionItems = SingleLiveEvent<List<TranscriptionItem>>()
    /**
     * Stays None until initialize runs, and it decides which callbacks reach LiveData.
     */
    private var captionsType = None

    init {
        // Registration happens here, so callbacks can arrive before initialize. With captionsType
        // still None, only the language and section callbacks post anything until then.
        chClosedCaptionViewModel.register(this)
    }

    /**
     * This function is used to initialize viewModel, specify the function and initialize by decisions
     * @callId: this param is the current call Id, passed to the CH SDK
     * @uiType : this param defines which content to load, default value is None
     * [Captions, Highlights, None]
     */
    fun initialize(callId: String, uiType: CaptionsType = None) {
        // Runs before any SDK state is read below, so the reads follow the SDK's initialize for
        // this callId.
        this.chClosedCaptionViewModel.initialize(callId)
        this.captionsType = uiType

        // postValue can be called from any thread. If several posts land before the main thread
        // runs, only the last value is delivered.
        this.closedCaptionsState.postValue(this.chClosedCaptionViewModel.isClosedCaptionsOn())

        when (this.captionsType) {
            Captions -> {
                // Clearing first keeps a repeated initialize from duplicating items. If the SDK
                // holds 3 captions, calling initialize twice would otherwise leave 6 in the
                // buffer.
                captions.clear()
                with(chClosedCaptionViewModel.captions) {
                    emptyViewInfoLiveData.postValue(emptyViewInfo)
                    captions.addAll(items)
                    // A copy, as the callbacks post: the list handed to the adapter must not change
                    // when the next caption is added to the buffer.
                    captionsList.postValue(captions.toList())
                }
                // Bar info is read at start-up only in Captions mode. Later onBarInfoUpdated calls
                // still post it in Highlights mode too.
                barInfoLiveData.postValue(chClosedCaptionViewModel.barInfo)
            }
            Highlights -> {
                // Cleared for the same reason as the captions buffer: re-initializing must not
                // double the list.
                highlights.clear()
                with(chClosedCaptionViewModel.highLights) {
                    emptyViewInfoLiveData.postValue(emptyViewInfo)
                    highlights.addAll(items)
                    highlightsList.postValue(highlights.toList())
                }
            }
            None -> {
                // None mode backs the menu. It posts the current languages, the menu sections and
                // both language lists, and touches no caption or highlight buffer.
                currentTranslationLanguage.postValue(chClosedCaptionViewModel.currentTranslationItem)
                currentSpokenLanguage.postValue(chClosedCaptionViewModel.currentSpokenItem)

                refreshSections()
                with(chClosedCaptionViewModel.translationInfo) {
                    notifyLanguageListChanged(this)
                }
            }
        }
    }

    /**
     * Dismisses the recording info bar
     */
    fun dismissInfoBar() {
        this.chClosedCaptionViewModel.dismissRecordingBar()
    }

    /**
     * Toggles the closed caption state from the dialog
     */
    fun toggleClosedCaptionState() {
        this.chClosedCaptionViewModel.toggleClosedCaptionStateFromDialog()
    }

    /**
     * Toggles transcription on/off
     */
    fun toggleTranscription() {
        chClosedCaptionViewModel.toggleTranscription()
    }

    /**
     * Function to set current translation language code to SDK
     */
    fun setTranslationLanguage(code: String) {
        this.chClosedCaptionViewModel.setTranslationLanguage(code)
    }

    /**
     * Function to set current spoken language code to SDK
     */
    fun setSpokenLanguage(code: String) {
        this.chClosedCaptionViewModel.setSpokenLanguage(code)
    }

    /**
     * Whether the [Highlight] button should be shown in the panel
     */
    fun shouldShowHighlightsButtonInPanel(): Boolean = this.chClosedCaptionViewModel.shouldShowHighlightsButtonInPanel()

    /**
     * Get the panel title
     */
    fun getCaptionsAndHighlightsPanelTitle(): String = this.chClosedCaptionViewModel.captionsAndHighlightsPanelTitle

    /**
     * Exposes the transcriptionItems as LiveData
     */
    fun getTranscriptionList(): LiveData<List<TranscriptionItem>> {
        return transcriptionItems
    }

    fun isClosedCaptionsPolicyEnabled(): Boolean = this.chClosedCaptionViewModel.isClosedCaptionsPolicyEnabled();

    fun shouldShowDownloadCaptionAndHighlight(): Boolean = this.chClosedCaptionViewModel.showDownloadCaptionAndHightlight()

    /*********************
     *   private methods
     ********************/

    private fun refreshSections() {
        this.closedCaptionsSection.postValue(this.chClosedCaptionViewModel.closedCaptionSections)
    }

    /**
     * Splits one TranslationInfo into the two list LiveData values that the language pickers read.
     */
    private fun notifyLanguageListChanged(translationInfo: TranslationInfo) {
        translationLanguageList.postValue(translationInfo.translationLanguage)
        spokenLanguageList.postValue(translationInfo.spokenLanguages)
    }

    /*********************
     *   Viewmodel callback
     ********************/

    override fun onClosedCaptionsStateChanged(on: Boolean) {
        // Posted in every mode, because the on/off state is shared by all panels.
        this.closedCaptionsState.postValue(on)
    }

    override fun onTranscriptionUpdatedEx(items: List<TranscriptionItem>) {
        // Forwarded as-is in every mode. No local buffer is kept, unlike captions and highlights.
        this.transcriptionItems.postValue(items)
    }

    override fun onShouldShowOnScreenChanged(onScreen: Boolean) {
    }

    override fun onTranslationInfoChanged(translationInfo: TranslationInfo) {
        // Runs only in menu mode. It refreshes the lists and sections before posting the current
        // languages.
        if (captionsType == None) {
            notifyLanguageListChanged(translationInfo)
            refreshSections()
            currentTranslationLanguage.postValue(translationInfo.currentTranslationLanguage)
            currentSpokenLanguage.postValue(translationInfo.currentSpokenLanguage)
        }
    }

    override fun onParticipantNameEditedChanged() {
    }

    override fun onCaptionAdded(item: CaptionItem) {
        if (captionsType == Captions) {
            captions.add(item)
            // Posts a full copy each time. If two captions arrive before the main thread runs,
            // postValue keeps only the last value, but that copy already holds both items, so
            // nothing is lost.
            captionsList.postValue(captions.toList())
        }
    }

    override fun onHighlightAdded(item: HighlightItem) {
        if (captionsType == Highlights) {
            highlights.add(item)
            // Same copy-and-post pattern as onCaptionAdded, so coalesced posts still carry every
            // highlight.
            highlightsList.postValue(highlights.toList())
        }
    }

    override fun onBarInfoUpdated(barInfo: CaptionsAndHighlightsBarInfo) {
        // Goes to both the Captions and Highlights panels. Menu mode ignores bar info.
        if (captionsType != None) {
            barInfoLiveData.postValue(barInfo)
        }
    }

    override fun onHighlightsEmptyViewInfoChanged(info: EmptyViewInfo) {
        // Only the highlights empty view updates live. The captions empty view is set only at
        // initialize.
        if (captionsType == Highlights) {
            emptyViewInfoLiveData.postValue(info)
        }
    }

    /**
     * Both lists are re-posted from the SDK for every captionsType. The local buffers are reset to
     * the SDK's items first.
     */
    override fun onClosedCaptionCacheCleared() {
        // Afterwards both buffers match the SDK lists exactly. A caption appended by
        // onCaptionAdded survives only if the SDK still holds it.
        captions.clear()
        captions.addAll(chClosedCaptionViewModel.captions.items)
        highlights.clear()
        highlights.addAll(chClosedCaptionViewModel.highLights.items)
        captionsList.postValue(captions.toList())
        highlightsList.postValue(highlights.toList())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops SDK callbacks from reaching this view model once it is cleared.
        this.chClosedCaptionViewModel.unregisterAndDestructor()
    }
}
