/*
 * Adapts an IE911RedSkyViewModel for an Android settings screen, turning its callbacks into
 * LiveData and single-shot events. The class registers itself as the callback in init and
 * unregisters in onCleared. The editable draft, e911RedSkyAddress, is copied from the wrapped
 * model's user location on the first initViewModel call. The UI edits that draft, checks it with
 * isValid and isDifferent, and sends it with saveChanges; clearChanges and clearAll reset it.
 * getRedSkySummary builds the coloured text shown for the current address string.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.scf.commonhead.models.E911RedSkyState
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

/**
 * Implements the callback interface so the wrapped model can call back into this instance once
 * init has registered it.
 */
class E911RedSkyViewModel(private val scfE911RedSkyViewModel: IE911RedSkyViewModel) : ViewModel(),
    IE911RedSkyViewModelCallback {
    /**
     * Carries error text after a failure and an empty string after a successful update, so an
     * empty value here means success.
     */
    val e911RedSkyAddressUpdateLiveEvent = SingleLiveEvent<String>()
    /**
     * Carries isMandatory for the reminder dialog; nothing is posted while isShowingAlert is true.
     */
    val e911RedSkyAddressDialogLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Posted with the wrapped model's address string each time the status changes.
     */
    val e911RedSkyAddressUpdatedEvent = SingleLiveEvent<String>()
    val e911RedSkyAddressLiveData = MutableLiveData<E911RedSkyAddress>()

    /**
     * The draft is replaced whole, not merged, by initViewModel, clearChanges, clearAll and status
     * changes, so unsaved edits are lost on any of those.
     */
    var e911RedSkyAddress = E911RedSkyAddress()
    /**
     * Starts true and is cleared by the first initViewModel, so later calls keep the draft and
     * only refresh genericError.
     */
    private var isAlreadyInit = true
    /**
     * Fallback for empty error messages; it stays empty until initViewModel runs.
     */
    private var genericError = ""
    /**
     * Set by countToMandatoryLocation; nothing in this class sets it back to false.
     */
    var isShowingAlert = false

    init {
        TeamsLogger.info(TAG, "init E911RedSkyViewModel")
        scfE911RedSkyViewModel.register(this)
        // postValue delivers asynchronously, so observers receive this location after construction
        // returns.
        e911RedSkyAddressLiveData.postValue(scfE911RedSkyViewModel.getUserLocation())
    }

    /**
     * Until this runs, the draft is a default E911RedSkyAddress().
     */
    fun initViewModel(error: String) {
        genericError = error
        if (isAlreadyInit) {
            e911RedSkyAddress = scfE911RedSkyViewModel.getUserLocation()
            isAlreadyInit = false
        }
    }

    override fun onCleared() {
        // Unregisters before super so the wrapped model holds no callback to a cleared instance.
        scfE911RedSkyViewModel.unregister()
        super.onCleared()
    }

    companion object {
        const val TAG = "E911RedSkyViewModel"
    }

    /**
     * US and CA map to the Locale's display name in the device language, for example "United
     * States" in English. Any other value, NONE included, gets LS_Other, or "" when context is
     * null.
     */
    fun getCountryValue(context: Context?, e911RedSkyCountry: E911RedSkyCountry): String =
        when (e911RedSkyCountry) {
            E911RedSkyCountry.US -> {
                Locale.US.displayCountry
            }
            E911RedSkyCountry.CA -> {
                Locale.CANADA.displayCountry
            }
            else -> {
                context?.getString(R.string.LS_Other) ?: ""
            }
        }

    /**
     * Example: a draft with country US, no hotspot and a blank zip returns false; the same draft
     * with country NONE returns true.
     */
    fun isValid(): Boolean {
        // A personal hotspot or no country needs no address fields
        val isValid: Boolean = e911RedSkyAddress.usingPersonalHotspot ||
            e911RedSkyAddress.country == E911RedSkyCountry.NONE ||
            areRequiredFieldsValid()
        TeamsLogger.info("Settings", "save button isValid: $isValid")
        return isValid
    }

    /**
     * hasNoAddress forces true when the saved location needs an address but no address string
     * exists yet. Save then stays enabled even if the draft equals the saved location. Example:
     * saved country US, no hotspot and an empty address string gives true.
     */
    fun isDifferent(): Boolean {
        val hasNoAddressString = scfE911RedSkyViewModel.getAddressString().isEmpty()
        val hasNoAddress =
            hasNoAddressString
                &&
                !scfE911RedSkyViewModel.getUserLocation().usingPersonalHotspot
                &&
                scfE911RedSkyViewModel.getUserLocation().country != E911RedSkyCountry.NONE
        TeamsLogger.info("Settings", "save button hasNoAddress: $hasNoAddress")
        var isDifferent: Boolean
        // compare to saved address, if:

        isDifferent = hasNoAddress ||
            // personal hotspot different
            e911RedSkyAddress.usingPersonalHotspot != scfE911RedSkyViewModel.getUserLocation().usingPersonalHotspot ||
            // zip is different
            e911RedSkyAddress.zip != scfE911RedSkyViewModel.getUserLocation().zip ||
            // state is different
            e911RedSkyAddress.state != scfE911RedSkyViewModel.getUserLocation().state ||
            // city is different
            e911RedSkyAddress.city != scfE911RedSkyViewModel.getUserLocation().city ||
            // address1 is different
            e911RedSkyAddress.address1 != scfE911RedSkyViewModel.getUserLocation().address1 ||
            // address2 is different
            e911RedSkyAddress.address2 != scfE911RedSkyViewModel.getUserLocation().address2 ||
            // address description is different
            e911RedSkyAddress.addressDescription != scfE911RedSkyViewModel.getUserLocation().addressDescription ||
            // country is different
            e911RedSkyAddress.country != scfE911RedSkyViewModel.getUserLocation().country
        TeamsLogger.info("Settings", "save button isDifferent: $isDifferent")
        return isDifferent
    }

    /**
     * Whitespace-only counts as blank, and address2 is not checked, so it may stay empty.
     */
    private fun areRequiredFieldsValid(): Boolean {
        val areRequiredFieldsValid =
            e911RedSkyAddress.addressDescription.isNotBlank() &&
                e911RedSkyAddress.address1.isNotBlank() &&
                e911RedSkyAddress.city.isNotBlank() &&
                e911RedSkyAddress.state.isNotBlank() &&
                e911RedSkyAddress.zip.isNotBlank()
        TeamsLogger.info("Settings", "save button fields valid: $areRequiredFieldsValid")
        return areRequiredFieldsValid
    }

    fun isEnabled() = scfE911RedSkyViewModel.isE911RedSkyEnabled()

    fun hasAddress() = scfE911RedSkyViewModel.getAddressString().isNotBlank()

    fun getRedSkyAddress(): String = scfE911RedSkyViewModel.getAddressString()

    fun addressNotMatched() = scfE911RedSkyViewModel.addressNotMatched()

    /**
     * Sends the draft as it stands; no validity check is made here, so callers should check
     * isValid first.
     */
    fun saveChanges() {
        scfE911RedSkyViewModel.setUserLocation(e911RedSkyAddress)
    }

    /**
     * Marks an alert as showing, so onE911RedSkyShowReminderDialog drops later reminder requests.
     */
    fun countToMandatoryLocation() {
        scfE911RedSkyViewModel.countToMandatoryLocation()
        isShowingAlert = true
    }

    fun refreshNetworkInfo() {
        scfE911RedSkyViewModel.refreshNetworkInfo()
    }

    fun usedUserLocations(): List<E911RedSkyAddress> = scfE911RedSkyViewModel.getUsedUserLocations()

    fun stateList(countryInitials: String): List<E911RedSkyState> =
        scfE911RedSkyViewModel.getStateList(countryInitials)

    fun stateForInitials(countryInitials: String, stateInitials: String): E911RedSkyState =
        scfE911RedSkyViewModel.getStateForInitials(countryInitials, stateInitials)

    /**
     * isEnabled is ignored. The draft is overwritten with the saved location, discarding unsaved
     * edits.
     */
    override fun onE911RedSkyStatusChanged(isEnabled: Boolean) {
        TeamsLogger.info(TAG, "onE911RedSkyStatusChanged")
        e911RedSkyAddressLiveData.postValue(scfE911RedSkyViewModel.getUserLocation())
        e911RedSkyAddress = scfE911RedSkyViewModel.getUserLocation()
        e911RedSkyAddressUpdatedEvent.postValue(getRedSkyAddress())
    }

    override fun onE911RedSkyShowReminderDialog(isMandatory: Boolean) {
        TeamsLogger.info(TAG, "onE911RedSkyShowReminderDialog")
        if (isShowingAlert) {
            TeamsLogger.info(TAG, "onE911RedSkyShowReminderDialog: already showing dialog")
            return
        }
        e911RedSkyAddressDialogLiveEvent.postValue(isMandatory)
    }

    /**
     * An empty error is replaced by genericError, because "" on this event means success. That
     * only holds once initViewModel has set genericError to non-empty text.
     */
    override fun onE911RedSkyError(error: String) {
        TeamsLogger.info(TAG, "onE911RedSkyError: $error")
        if (error.isEmpty()) {
            e911RedSkyAddressUpdateLiveEvent.postValue(genericError)
        } else {
            e911RedSkyAddressUpdateLiveEvent.postValue(error)
        }
    }

    /**
     * Posts "" to signal success; only the LiveData takes the new address, and the draft is left
     * unchanged.
     */
    override fun onE911RedSkyAddressUpdated(address: E911RedSkyAddress) {
        TeamsLogger.info(TAG, "onE911RedSkyAddressUpdated")
        e911RedSkyAddressLiveData.postValue(address)
        e911RedSkyAddressUpdateLiveEvent.postValue("")
    }

    /**
     * Drops edits by re-reading the saved location, whereas clearAll blanks every field.
     */
    fun clearChanges() {
        e911RedSkyAddress = scfE911RedSkyViewModel.getUserLocation()
    }

    fun clearAll() {
        e911RedSkyAddress = E911RedSkyAddress()
    }

    /**
     * An empty address gives the required-title text, then an unmatched address gives the
     * unable-to-verify text. Both are coloured alert_text_error_ldt over their full length; any
     * other address is returned uncoloured. An empty address takes the first branch even when
     * addressNotMatched() is true.
     */
    fun getRedSkySummary(address: String, context: Context): Spannable {
        when {
            address.isEmpty() -> {
                return SpannableString(context.resources.getString(R.string.LS_E911AddressRequiredTitle)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.alert_text_error_ldt)
                        ),
                        0,
                        this.length,
                        0
                    )
                }
            }
            addressNotMatched() -> {
                return SpannableString(context.resources.getString(R.string.LS_E911UnableToVerifyAddress)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.alert_text_error_ldt)
                        ),
                        0,
                        this.length,
                        0
                    )
                }
            }
            else -> {
                return SpannableString(address)
            }
        }
    }
}
