/*
 * Connects a shared profile view model and a presence manager to the Android lifecycle.
 * Construction registers this object as a callback with both, initializes the shared model with a
 * config built from settings, and publishes the current profile. Later callbacks from either
 * source are reposted into LiveData or single-shot events for the UI, while the user actions pass
 * straight through to the shared model. The chosen custom-status clear time is kept in a LiveData
 * that holds an entry of presetList, and setCustomStatus reads it when the status is submitted.
 * onCleared unregisters both callbacks.
 */
package com.daltadex.teams.ui.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.CustomStatusDurationCustomTime
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.LogoutType
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.ProfileConfig
import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.presence.PresenceManager

import java.util.concurrent.TimeUnit

open class ProfileViewModel(
    val application: Application,
    val scfProfileViewModel: IProfileViewModel,
    val presenceManager: PresenceManager,
    private val settingsVM : MobileSettingsViewModel
) : ViewModel(),
    IProfileViewModelCallback,
    IPresenceViewModelCallback {

    /**
     * Together with selfContactId, this gates getProfile so that self-presence watching starts at
     * most once, and only after the profile carries a contact id that is a valid UUID.
     */
    private var selfPresenceSubscribed = false

    private var selfContactId: String? = null
    private var liveProfile: MutableLiveData<Profile> = MutableLiveData<Profile>()
    private var liveDndWarning: SingleLiveEvent<BwxDndWarning> = SingleLiveEvent<BwxDndWarning>()
    private var liveFailure: SingleLiveEvent<ActionFailure> = SingleLiveEvent<ActionFailure>()

    private var _onLaunchUrlInBrowserParamType: SingleLiveEvent<Pair<String, AuthorizationUserAgentType>> =
        SingleLiveEvent()

    // Carries logoutType, logoutUrl and authUserAgentType from onBrowserSignOutComplete
    private var _onBrowserSignOutCompleteParamType: SingleLiveEvent<Triple<LogoutType, String, AuthorizationUserAgentType>> =
        SingleLiveEvent()

    private val _currentSelectedDurationPresetLiveData = MutableLiveData<CustomStatusClearTime>()
    val currentSelectedDurationPresetLiveData: LiveData<CustomStatusClearTime> =
        _currentSelectedDurationPresetLiveData

    /**
     * Built on first access from the presets the profile has at that moment, and not rebuilt when
     * the profile changes later. The first read happens in setDefaultSelection, which init calls
     * after initialize().
     */
    val presetList: List<CustomStatusClearTime> by lazy {
        scfProfileViewModel.profile.customStatusDialog.durationPresetOptions.map {
            CustomStatusClearTime(it.option, it.text)
        }
    }

    /**
     * initialize() runs only after both registrations, and setDefaultSelection runs last, so
     * presetList is built from the initialized profile.
     */
    init {
        scfProfileViewModel.register(this)
        presenceManager.registerCallback(this)
        scfProfileViewModel.initialize(getProfileConfig())
        liveProfile.postValue(scfProfileViewModel.profile)
        setDefaultSelection()
    }

    /**
     * Selects the preset whose option matches the dialog's default option, or the first preset
     * when none matches. postValue delivers the value on the main thread later, so until then the
     * LiveData's value can still be null.
     */
    private fun setDefaultSelection() {
        if (presetList.isNotEmpty()) {
            _currentSelectedDurationPresetLiveData.postValue(
                presetList.firstOrNull { it.option == scfProfileViewModel.profile.customStatusDialog.durationPresetDefaultOption }
                    ?: presetList.first()
            )
        } else {
            TeamsLogger.debug(
                "Profile",
                "Duration preset for clear custom status is empty"
            )
        }
    }

    /**
     * Detaches both callbacks so that neither source keeps calling into this cleared ViewModel.
     */
    override fun onCleared() {
        scfProfileViewModel.unregister()
        presenceManager.unregister()
    }

    /**
     * Every call returns the same LiveData. If the contact id is not a valid UUID yet, nothing is
     * recorded, so the check runs again on the next call.
     */
    open fun getProfile(): MutableLiveData<Profile> = liveProfile.apply {
        if (!selfPresenceSubscribed && selfContactId == null) {
            val profile = scfProfileViewModel.profile
            if (!selfPresenceSubscribed && profile.contactId.isValidUuid()) {
                selfPresenceSubscribed = true
                selfContactId = profile.contactId
                subscribeToSelfPresence()
            }
        }
    }

    /**
     * A positive duration takes the custom-duration path and ignores dndOption. A duration of zero
     * or less uses the option.
     */
    fun setDndStatus(dndOption: DndOption, duration: Long = 0) {
        if (duration > 0L) {
            scfProfileViewModel.setDndStatusCustom(duration)
        } else {
            scfProfileViewModel.setDndStatus(dndOption)
        }
    }

    fun setBusyStatus(dndOption: DndOption, duration: Long = 0) {
        if (duration > 0L) {
            scfProfileViewModel.setBusyStatusCustom(duration)
        } else {
            scfProfileViewModel.setBusyStatus(dndOption)
        }
    }

    fun setSelfDisplayName(displayName: String) {
        scfProfileViewModel.setSelfDisplayName(displayName)
    }

    fun isConsumerUser(): Boolean {
        return scfProfileViewModel.isConsumerUser()
    }

    fun signOut() {
        scfProfileViewModel.signOut()
    }

    fun logout() {
        scfProfileViewModel.logout()
    }

    fun customStatusHint(): String =
        scfProfileViewModel.profile.customStatusDialog.customStatusPlaceholderText.orEmpty()

    fun customStatusListHeader(): String = scfProfileViewModel.profile.customStatusDialog.customStatusListTitle.orEmpty()

    fun uploadSelfAvatar(imagePath: String) {
        scfProfileViewModel.uploadSelfAvatar(imagePath)
    }

    fun deleteSelfAvatar() {
        scfProfileViewModel.removeAvatar()
    }

    override fun onProfileChanged(profile: Profile) {
        liveProfile.postValue(profile)
    }

    /**
     * Reposts the whole profile read from the shared model. The Presence argument itself is not
     * used.
     */
    override fun onPresenceChanged(presence: Presence) {
        liveProfile.postValue(scfProfileViewModel.profile)
    }

    /**
     * When true, SetSelfDisplayName failures go to getFailure() observers. When false, they are
     * shown as a long toast. Every other failure type is only logged.
     */
    var isSubscribeToFailureEvents = false

    override fun onActionFailed(
        failure: ProfileViewModelFailureType,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.debug(
            "Profile",
            "failureType: $failure, failureTitle: $failureTitle,failureDescription: $failureDescription"
        )
        if (failure == ProfileViewModelFailureType.SetSelfDisplayNameFailed) {
            if (isSubscribeToFailureEvents) {
                liveFailure.postValue(
                    ActionFailure(failure, failureTitle, failureDescription)
                )
            } else {
                Toaster.showLong(application.applicationContext, "$failureDescription")
            }
        }
    }

    override fun onSetDnd(warningTitle: String, warningMessage: String, buttonTitle: String) {
        liveDndWarning.postValue(BwxDndWarning(warningTitle, warningMessage, buttonTitle))
    }

    fun getBwxDndWarning(): MutableLiveData<BwxDndWarning> {
        return liveDndWarning
    }

    fun getFailure(): MutableLiveData<ActionFailure> {
        return liveFailure
    }

    private fun subscribeToSelfPresence() {
        if (selfContactId.isValidUuid()) {
            presenceManager.startWatchingSelfPresence()
        }
    }

    fun setCustomStatus(status: String) {
        // Does nothing while no preset is selected, which includes a postValue that has not been
        // delivered yet. For Custom, the seconds remaining until timeStamp are sent. For example,
        // a timeStamp 90,000 ms ahead of now gives 90.
        _currentSelectedDurationPresetLiveData.value?.apply {
            if (option == CustomStatusDurationPreset.Custom) {
                scfProfileViewModel.setCustomStatus(
                    status,
                    TimeUnit.MILLISECONDS.toSeconds(timeStamp - System.currentTimeMillis())
                )
            } else {
                scfProfileViewModel.setCustomStatus(
                    status,
                    option,
                    CustomStatusDurationCustomTime()
                )
            }
        }
    }

    fun clearCustomStatus() {
        scfProfileViewModel.clearCustomStatus()
    }

    fun getStatusMinDurationInMillis() = scfProfileViewModel.profile.customStatusDialog.durationTimeFirstOption

    fun getStatusMaxDurationInMillis() = scfProfileViewModel.profile.customStatusDialog.durationTimeLastOption

    /**
     * The custom date-and-time DND option is shown only when the settings flag is enabled.
     */
    private fun getProfileConfig(): ProfileConfig =
        ProfileConfig().apply {
            showCustomDnd = settingsVM.isCustomDateAndTimeDNDEnabled()
        }

    /**
     * Bounds the picked time against the dialog's first and last duration values. A value below
     * the minimum falls back to the Minutes30 preset, and a value above the maximum falls back to
     * Days7. A value in range is stored on the Custom entry, which is then selected.
     */
    fun validateInputTimeStamp(timeInMillis: Long) {
        when {
            timeInMillis < getStatusMinDurationInMillis() -> selectPresetDuration(CustomStatusDurationPreset.Minutes30)
            timeInMillis > getStatusMaxDurationInMillis() -> selectPresetDuration(CustomStatusDurationPreset.Days7)
            else ->
                presetList.firstOrNull { it.option == CustomStatusDurationPreset.Custom }?.apply {
                    // This mutates the shared presetList entry, so the stored time survives until
                    // setCustomStatus reads it through the selected LiveData value.
                    timeStamp = timeInMillis
                    selectPresetDuration(option)
                }
        }
    }

    /**
     * first{} throws NoSuchElementException if presetList has no entry with that option.
     */
    private fun selectPresetDuration(preset: CustomStatusDurationPreset) {
        _currentSelectedDurationPresetLiveData.postValue(
            presetList.first { it.option == preset }
        )
    }

    /**
     * Choosing Custom leaves the current selection unchanged and only invokes the callback. Within
     * this class, validateInputTimeStamp is what later selects the Custom entry. Any other preset
     * is selected directly.
     */
    fun onClearCustomTimePresetSelected(
        preset: CustomStatusClearTime,
        shouldShowDateTimePicker: () -> Unit
    ) {
        if (preset.option == CustomStatusDurationPreset.Custom) {
            shouldShowDateTimePicker()
        } else {
            _currentSelectedDurationPresetLiveData.postValue(preset)
        }
    }

    fun getOnLaunchUrlInBrowserParamType(): SingleLiveEvent<Pair<String, AuthorizationUserAgentType>> {
        return _onLaunchUrlInBrowserParamType
    }

    fun getOnBrowserSignOutComplete(): SingleLiveEvent<Triple<LogoutType, String,AuthorizationUserAgentType>> {
        return _onBrowserSignOutCompleteParamType
    }

    /**
     * Forwards the URL and user-agent type as a single event payload for the UI to open.
     */
    override fun onLaunchUrlInBrowser(url: String, authUserAgentType: AuthorizationUserAgentType) {
        _onLaunchUrlInBrowserParamType.postValue(Pair(url, authUserAgentType))
    }

    /**
     * Packs the logout type, URL and user-agent type into a single event, in the same order as the
     * parameters.
     */
    override fun onBrowserSignOutComplete(
        logoutType: LogoutType,
        logoutUrl: String,
        authUserAgentType: AuthorizationUserAgentType
    ) {
        _onBrowserSignOutCompleteParamType.postValue(
            Triple(
                logoutType,
                logoutUrl,
                authUserAgentType
            )
        )
    }
}
