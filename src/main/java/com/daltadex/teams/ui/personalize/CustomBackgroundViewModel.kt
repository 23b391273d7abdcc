package com.daltadex.teams.ui.personalize

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModel
import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModelCallback

/**
 * View model to observe live data of custom background image.
 */
open class CustomBackgroundViewModel (
    val scfCustomBackgroundViewModel: ICustomBackgroundViewModel
) : ViewModel(), ICustomBackgroundViewModelCallback {

    //region private state
    private val liveCoverImage = MutableLiveData<Image>()
    //endregion

    //region Initialization
    init {
        scfCustomBackgroundViewModel.register(this)
    }
    //endregion

    public override fun onCleared() {
        scfCustomBackgroundViewModel.unregisterAndDestructor()
    }

    //region Public interface
    val coverImageLiveData: MutableLiveData<Image>
       get() = liveCoverImage

    /**
     * Retrieves space authorized cover image via [conversationId] i.e. personalized cover image.
     */
    fun getSpaceCoverImage(conversationId: String) {
        scfCustomBackgroundViewModel.initializeWithConversationId(conversationId)
        liveCoverImage.postValue(scfCustomBackgroundViewModel.coverImage)
    }

    /**
     * Retrieves contact authorized cover image via [participantId] i.e. personalized cover image.
     */
    fun getContactCoverImage(participantId: String) {
        scfCustomBackgroundViewModel.initializeWithContactId(participantId)
        liveCoverImage.postValue(scfCustomBackgroundViewModel.coverImage)
    }

    //endregion

    //region ICustomBackgroundViewModelCallback
    override fun onCustomBackgroundImageChanged(coverImageId: String, coverImage: Image?) {
        liveCoverImage.postValue(coverImage)
    }
    //endregion
}
