/*
 * Connects an IActivitiesViewModel to LiveData that the call buttons can observe. It registers
 * itself as the callback when constructed and unregisters when cleared. initialize configures the
 * activities model for one contact and entity, then publishes that model's current audio and video
 * activities. Later changes arrive through onAudioVideoCallActivitiesChanged. Both paths use
 * postValue on callActivities, so observers receive the list on the main thread, and only the last
 * of several quick posts is delivered.
 */
package com.daltadex.teams.ui.callbuttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityConfig
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.CallHistoryMode
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayList

open class CallButtonsViewModel(
    private val scfActivitiesViewModel: IActivitiesViewModel,
) : ViewModel(), IActivitiesViewModelCallback {

    open val audioCallActivity: MutableLiveData<Activity> = MutableLiveData(null)
    open val videoCallActivity: MutableLiveData<Activity> = MutableLiveData(null)

    open val callActivities: MutableLiveData<List<Activity>> = MutableLiveData()

    /**
     * Registering at construction means change callbacks can arrive even before initialize is
     * called.
     */
    init {
        scfActivitiesViewModel.register(this)
    }

    override fun onCleared() {
        scfActivitiesViewModel.unregisterAndDestructor()
    }

    open fun initialize(
        contactId: String,
        entity: RenderedEntity,
        callOrigin: String,
        callbackNumber: PhoneNumber? = null,
        callMode: CallHistoryMode? = null,
    ) {
        val entityType: RenderedEntityType = entity.type
        scfActivitiesViewModel.initialize(
            entity,
            "",
            buildActivityConfig(entityType, contactId, callOrigin, callbackNumber, callMode)
        )

        // Publishes the current list right away, so observers get a state even if no change
        // callback ever follows.
        callActivities.postValue(scfActivitiesViewModel.audioVideoCallActivities)
    }

    private fun buildActivityConfig(
        entityType: RenderedEntityType,
        contactId: String,
        callOrigin: String,
        callbackNumber: PhoneNumber? = null,
        callMode: CallHistoryMode? = null,
    ): ActivityConfig {
        val activityConfig = ActivityConfig()
        TeamsLogger.debug(
            "Calling",
            "contactId: $contactId, callOrigin: $callOrigin, callBackNumber: ${callbackNumber?.number}, numberType: \$${callbackNumber?.phoneNumberType}"
        )

        // The supported set is always Call, Meetings and AudioCall. Info is added only for Sms
        // entities.
        activityConfig.supportedActivities = ArrayList()
        activityConfig.supportedActivities.add(ActivityType.Call)
        activityConfig.supportedActivities.add(ActivityType.Meetings)
        activityConfig.supportedActivities.add(ActivityType.AudioCall)
        activityConfig.contactId = contactId
        activityConfig.callOrigin = callOrigin
        // A missing call mode becomes CallHistoryMode.Unknown rather than null.
        activityConfig.callMode = callMode ?: CallHistoryMode.Unknown
        activityConfig.supportAudioOnlyCall = true
        // The callback number and its type are set together, and only when a number is given.
        // Otherwise they keep the defaults of ActivityConfig.
        callbackNumber?.let {
            activityConfig.callBackNumber = it.number
            activityConfig.callBackNumberType = it.phoneNumberType
        }
        if (entityType == RenderedEntityType.Sms) activityConfig.supportedActivities.add(ActivityType.Info)

        return activityConfig
    }

    /**
     * Called by the activities model through the registered callback. It may run off the main
     * thread, which is why postValue is used.
     */
    override fun onAudioVideoCallActivitiesChanged(activities: List<Activity>) {
        callActivities.postValue(activities)
    }
}
