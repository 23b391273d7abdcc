package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.uitoolkit.components.button.LabelTag

/**
 * State of the sticker picker: which of its screens shows (status) and the filter labels above
 * the stickers.
 */
class StickerPickerViewModel : ViewModel() {

    /** A filter label of the picker. */
    data class Filter(val name: String, val labelTag: LabelTag = LabelTag.DEFAULT)

    private val statusLiveData = MutableLiveData(StickerPickerState.LOADING)
    val status: LiveData<StickerPickerState> get() = statusLiveData

    private val filtersLiveData = MutableLiveData<List<Filter>>(emptyList())
    val filters: LiveData<List<Filter>> get() = filtersLiveData

    /** Shows the given screen of the picker, as the demo helper chooses it. */
    fun setDemoStatus(state: StickerPickerState) {
        statusLiveData.value = state
    }

    fun onStickerPickerStateSelected(state: StickerPickerState) {
        statusLiveData.value = state
    }
}
