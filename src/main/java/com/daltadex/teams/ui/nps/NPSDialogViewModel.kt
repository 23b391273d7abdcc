/*
 * Connects a shared NPS survey view model to Android LiveData for the survey dialog screens. It
 * registers itself as the callback in init and unregisters in onCleared. Callbacks post the
 * request, start and completion models into LiveData that the UI observes, and the slider range,
 * step, comment title and button state are derived from those values and from the rating. User
 * actions forward to scfNPSDialogViewModel, send a telemetry event, and reset the rating, the
 * feedback and some LiveData instances so the next survey starts empty.
 */
package com.daltadex.teams.ui.nps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.NPSDialogModel
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel
import com.daltadex.scf.commonhead.models.NPSUserAction
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModelCallback
import com.daltadex.teams.appshared.telemetry.NPSTelemetryUtils

class NPSDialogViewModel(
    private val scfNPSDialogViewModel: INPSDialogViewModel
) : ViewModel(), INPSDialogViewModelCallback {

    /**
     * These are var because a finished or cancelled survey swaps them for fresh instances. An
     * observer attached to an old instance gets no further updates, and the derived getters bind
     * to whichever instance is current when they are read.
     */
    var surveyRequestedLiveData = MutableLiveData<NPSSurveyStartModel>()
    var surveyStartedLiveData = MutableLiveData<NPSDialogModel>()
    var surveyCompletedLiveData = MutableLiveData<NPSSurveyCompletedModel>()
    var npsSurveyCompletedOnAndroidLiveData = MutableLiveData<Boolean>()
    var feedback = MutableLiveData(NO_COMMENTS_PROVIDED)
    val rating = MutableLiveData(NO_SURVEY_SCORE)

    /**
     * Each read builds a new MediatorLiveData, so a caller should read it once and keep the
     * result. The value is the first rating option as a Float, for example 0 for options 0 to 10.
     */
    val ratingValueFrom: LiveData<Float>
        get() {
            return MediatorLiveData<Float>().apply {
                addSource(surveyStartedLiveData) { newValue ->
                    value = newValue.ratingOptions.first().value.toFloat()
                }
            }
        }

    val ratingValueTo: LiveData<Float>
        get() {
            return MediatorLiveData<Float>().apply {
                addSource(surveyStartedLiveData) { newValue ->
                    value = newValue.ratingOptions.last().value.toFloat()
                }
            }
        }

    /**
     * The step is the gap between the first two options, so options 0, 1, ... 10 give 1.0. Fewer
     * than two options makes the index lookup throw.
     */
    val ratingStepSize: LiveData<Float>
        get() {
            return MediatorLiveData<Float>().apply {
                addSource(surveyStartedLiveData) { newValue ->
                    value = (newValue.ratingOptions[1].value - newValue.ratingOptions[0].value).toFloat()
                }
            }
        }

    /**
     * This is recomputed on every rating change, including a reset to NO_SURVEY_SCORE.
     */
    val commentTitleForRating: LiveData<String>
        get() = MediatorLiveData<String>().apply {
            addSource(rating) { newRating ->
                value = scfNPSDialogViewModel.getCommentTitleForRating(newRating)
            }
        }

    val isButtonEnabled: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(rating) { newRating ->
                value = scfNPSDialogViewModel.getSendButtonStateForRating(newRating).isEnabled
            }
        }

    init {
        scfNPSDialogViewModel.register(this)
    }

    override fun onCleared() {
        scfNPSDialogViewModel.unregister()
    }

    /**
     * A rating counts only when it is set and is not the -1 sentinel.
     */
    private fun isRatingValid(): Boolean {
        return rating.value != null && rating.value != NO_SURVEY_SCORE
    }

    private fun submitEmptySurvey() {
        scfNPSDialogViewModel.submitNPSSurvey(
            NPSUserAction.Cancel,
            NO_SURVEY_SCORE,
            NO_COMMENTS_PROVIDED
        )
    }

    /**
     * postValue applies the reset later, so rating.value read right after this call still holds
     * the old score.
     */
    private fun clearUserData() {
        rating.postValue(NO_SURVEY_SCORE)
        feedback.postValue(NO_COMMENTS_PROVIDED)
    }

    /**
     * A Cancel with the sentinel score is sent whatever rating the user picked. All four survey
     * LiveData objects are then replaced.
     */
    fun clearSurvey() {
        NPSTelemetryUtils.sendNPSSurveyEvent(
            npsType = NPSTelemetryUtils.NPSType.NPSCancelSurvey,
            feedbackScore = rating.value.toString()
        )
        submitEmptySurvey()
        clearUserData()
        surveyRequestedLiveData = MutableLiveData()
        surveyStartedLiveData = MutableLiveData()
        surveyCompletedLiveData = MutableLiveData()
        npsSurveyCompletedOnAndroidLiveData = MutableLiveData()
    }

    fun startSurvey() {
        scfNPSDialogViewModel.startNPSSurvey()

        NPSTelemetryUtils.sendNPSSurveyEvent(
            npsType = NPSTelemetryUtils.NPSType.NPSStartSurvey,
            feedbackScore = rating.value.toString()
        )
    }

    /**
     * Null inputs fall back to the sentinels, so the shared model always receives a score and a
     * comment.
     */
    fun submitSurvey() {
        scfNPSDialogViewModel.submitNPSSurvey(
            NPSUserAction.Submit,
            rating.value ?: NO_SURVEY_SCORE,
            feedback.value ?: NO_COMMENTS_PROVIDED
        )
        npsSurveyCompletedOnAndroidLiveData.postValue(true)

        // This still reports the submitted score, because clearUserData runs only after it.
        NPSTelemetryUtils.sendNPSSurveyEvent(
            npsType = NPSTelemetryUtils.NPSType.NPSSubmitSurvey,
            feedbackScore = rating.value.toString()
        )

        surveyRequestedLiveData = MutableLiveData()
        surveyStartedLiveData = MutableLiveData()
        clearUserData()
    }

    /**
     * The shared model is told about the cancel only when a real rating exists, and then without
     * the typed comment. The started dialog model is dropped either way.
     */
    fun submitSurveyOnCancel() {
        if (isRatingValid()) {
            scfNPSDialogViewModel.submitNPSSurvey(
                NPSUserAction.Cancel,
                rating.value!!,
                NO_COMMENTS_PROVIDED
            )
            surveyRequestedLiveData = MutableLiveData()

            NPSTelemetryUtils.sendNPSSurveyEvent(
                npsType = NPSTelemetryUtils.NPSType.NPSIncompleteSurvey,
                feedbackScore = rating.value.toString()
            )
        }
        surveyStartedLiveData = MutableLiveData()
    }

    //NPS SCF TO ANDROID TEAMS CALLBACKS
    override fun onNPSSurveyRequested(npsSurveyStartModel: NPSSurveyStartModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            npsType = NPSTelemetryUtils.NPSTypeForUCFCallback.NPSRequestSurvey,
            feedbackScore = rating.value.toString()
        )
        // postValue lets this callback run off the main thread, and observers see the model later.
        surveyRequestedLiveData.postValue(npsSurveyStartModel)
    }

    override fun onNPSSurveyStarted(npsDialogModel: NPSDialogModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            npsType = NPSTelemetryUtils.NPSTypeForUCFCallback.NPSStartSurvey,
            feedbackScore = rating.value.toString()
        )
        surveyStartedLiveData.postValue(npsDialogModel)
    }

    override fun onNPSSurveyCompleted(npsSurveyCompletedModel: NPSSurveyCompletedModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            npsType = NPSTelemetryUtils.NPSTypeForUCFCallback.NPSSubmitSurvey,
            feedbackScore = rating.value.toString()
        )
        surveyCompletedLiveData.postValue(npsSurveyCompletedModel)
    }

    /**
     * This returns whatever surveyRequestedLiveData holds at this moment, which is null after a
     * submit or cancel has replaced it.
     */
    fun getForcedNPSSurvey(): NPSSurveyStartModel? {
        scfNPSDialogViewModel.forceNPSSurvey()
        return surveyRequestedLiveData.value
    }

    companion object {
        const val NO_COMMENTS_PROVIDED = ""
        /**
         * -1 marks "no rating chosen" and the empty string marks "no comment".
         */
        const val NO_SURVEY_SCORE = -1
    }
}
