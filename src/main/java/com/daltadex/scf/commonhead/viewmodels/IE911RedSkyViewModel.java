/*
 * Bridges location handling to a native view model identified by m_handle. This covers country and
 * state lookups by locale, the user's current and previously used addresses, reminder timing,
 * mandatory-location state, network refresh, address matching and localized strings. Every such
 * method throws IllegalStateException once m_handle is zero. Otherwise it logs the call with no
 * arguments, calls the matching native method, and logs elapsed milliseconds with the result.
 * Strings are reduced to their length in that log, and void methods log "void". The lifecycle
 * methods (register, unregister, destructor and its callers) share the same pattern as the sibling
 * view models.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.E911RedSkyAddress;
import com.daltadex.scf.commonhead.models.E911RedSkyCountry;
import com.daltadex.scf.commonhead.models.E911RedSkyState;
import com.daltadex.scf.commonhead.models.E911RedSkyStrings;

import java.util.List;

public class IE911RedSkyViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native object is live. destructor resets it to zero, after which every
     * query throws instead of reaching native code.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * Called by the garbage collector. Because destructor checks m_handle, a destroy call made
     * earlier makes this one skip destructorNative.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Frees the native side only when m_handle is nonzero, then clears it so later calls are
     * rejected. Removal from UcfViewModels runs even if the object was already destroyed.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code with no handle check or logging.
     */
    public void register(IE911RedSkyViewModelCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Unregisters before destroying, so unregisterNative runs while m_handle still holds its
     * value. The reverse order would call it after the handle was cleared.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Override of the base-class sign-out hook. It does the same unregister-then-destroy sequence
     * as unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Neither the country nor the returned initials are written to the log.
     */
    public String getInitialsForCountry(E911RedSkyCountry country) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getInitialsForCountry", new String[]{}, new Object[]{});
        String initialsForCountryRet = getInitialsForCountryNative(country);
        // Only the length of the returned string is logged, for example "returned string length:
        // 2" for a two-character result. A null result would throw NullPointerException here,
        // after the native call has already run.
        LogHelper.logFunctionReturn(
                "IE911RedSkyViewModel",
                "getInitialsForCountry",
                System.currentTimeMillis() - startTimeMillis,
                "returned string length: " + initialsForCountryRet.length()
        );
        return initialsForCountryRet;
    }

    /**
     * locale goes to native code as is. Whatever country object comes back, including null, is
     * logged and returned unchanged.
     */
    public E911RedSkyCountry getCountryForInitials(String locale) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getCountryForInitials", new String[]{}, new Object[]{});
        E911RedSkyCountry countryForInitialsRet = getCountryForInitialsNative(locale);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getCountryForInitials", System.currentTimeMillis() - startTimeMillis, countryForInitialsRet);
        return countryForInitialsRet;
    }

    /**
     * The list comes from native code and is returned as received. No copy or sort happens in
     * Java.
     */
    public List<E911RedSkyState> getStateList(String locale) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getStateList", new String[]{}, new Object[]{});
        List<E911RedSkyState> stateListRet = getStateListNative(locale);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getStateList", System.currentTimeMillis() - startTimeMillis, stateListRet);
        return stateListRet;
    }

    /**
     * Both strings are passed through in the same order as the parameters, locale first and state
     * second.
     */
    public E911RedSkyState getStateForInitials(String locale, String state) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getStateForInitials", new String[]{}, new Object[]{});
        E911RedSkyState stateForInitialsRet = getStateForInitialsNative(locale, state);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getStateForInitials", System.currentTimeMillis() - startTimeMillis, stateForInitialsRet);
        return stateForInitialsRet;
    }

    public String getAddressString() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getAddressString", new String[]{}, new Object[]{});
        String stringForAddressRet = getAddressStringNative();
        // Like getInitialsForCountry, only the length is logged, and a null result would throw at
        // this point.
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getAddressString", System.currentTimeMillis() - startTimeMillis, "returned string length: " + stringForAddressRet.length());
        return stringForAddressRet;
    }

    /**
     * The address goes to native code without a Java-side check or copy. getUserLocation reads it
     * back from native code, not from any field here.
     */
    public void setUserLocation(E911RedSkyAddress addressForString) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "setUserLocation", new String[]{}, new Object[]{});
        setUserLocationNative(addressForString);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "setUserLocation", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public E911RedSkyAddress getUserLocation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUserLocation", new String[]{}, new Object[]{});
        E911RedSkyAddress userLocationRet = getUserLocationNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUserLocation", System.currentTimeMillis() - startTimeMillis, userLocationRet);
        return userLocationRet;
    }

    /**
     * The list is returned as native code produced it. Java adds no filtering.
     */
    public List<E911RedSkyAddress> getUsedUserLocations() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUsedUserLocations", new String[]{}, new Object[]{});
        List<E911RedSkyAddress> usedUserLocationsRet = getUsedUserLocationsNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUsedUserLocations", System.currentTimeMillis() - startTimeMillis, usedUserLocationsRet);
        return usedUserLocationsRet;
    }

    /**
     * The int is returned as received. No unit conversion or range check happens in Java.
     */
    public int getUserReminderTimeout() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUserReminderTimeout", new String[]{}, new Object[]{});
        int userReminderTimeoutRet = getUserReminderTimeoutNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUserReminderTimeout", System.currentTimeMillis() - startTimeMillis, userReminderTimeoutRet);
        return userReminderTimeoutRet;
    }

    public boolean isLocationMandatory() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "isLocationMandatory", new String[]{}, new Object[]{});
        boolean isLocationMandatoryRet = isLocationMandatoryNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "isLocationMandatory", System.currentTimeMillis() - startTimeMillis, isLocationMandatoryRet);
        return isLocationMandatoryRet;
    }

    /**
     * Takes no input and returns nothing. Any counting state lives on the native side.
     */
    public void countToMandatoryLocation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "countToMandatoryLocation", new String[]{}, new Object[]{});
        countToMandatoryLocationNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "countToMandatoryLocation", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public void refreshNetworkInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "refreshNetworkInfo", new String[]{}, new Object[]{});
        refreshNetworkInfoNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "refreshNetworkInfo", System.currentTimeMillis() - startTimeMillis, "void");
    }

    /**
     * Only the native flag is returned. The measured time includes the call log, because the clock
     * starts first.
     */
    public boolean isE911RedSkyEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "isQ489RzeZlqFnmjgsr", new String[]{}, new Object[]{});
        boolean isE911RedSkyEnabledRet = isE911RedSkyEnabledNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "isQ489RzeZlqFnmjgsr", System.currentTimeMillis() - startTimeMillis, isE911RedSkyEnabledRet);
        return isE911RedSkyEnabledRet;
    }

    /**
     * addressMatched and addressNotMatched each call their own native method. Java does not derive
     * one result from the other.
     */
    public boolean addressMatched() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "addressMatched", new String[]{}, new Object[]{});
        boolean addressMatchedRet = addressMatchedNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "addressMatched", System.currentTimeMillis() - startTimeMillis, addressMatchedRet);
        return addressMatchedRet;
    }

    public boolean addressNotMatched() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "addressNotMatched", new String[]{}, new Object[]{});
        boolean addressNotMatchedRet = addressNotMatchedNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "addressNotMatched", System.currentTimeMillis() - startTimeMillis, addressNotMatchedRet);
        return addressNotMatchedRet;
    }

    /**
     * The strings object is returned as received and is also passed whole to the return log.
     */
    public E911RedSkyStrings getLocalizedStrings() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getLocalizedStrings", new String[]{}, new Object[]{});
        E911RedSkyStrings localizedStringsRet = getLocalizedStringsNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getLocalizedStrings", System.currentTimeMillis() - startTimeMillis, localizedStringsRet);
        return localizedStringsRet;
    }

    /**
     * Each public method wraps one of these native methods. All of them depend on the native
     * object that m_handle refers to.
     */
    private native void destructorNative();

    private native void registerNative(IE911RedSkyViewModelCallback callback);

    private native void unregisterNative();

    private final native String getInitialsForCountryNative(E911RedSkyCountry country);

    private final native E911RedSkyCountry getCountryForInitialsNative(String locale);

    private final native List<E911RedSkyState> getStateListNative(String locale);

    private final native E911RedSkyState getStateForInitialsNative(String locale, String state);

    private final native String getAddressStringNative();

    private final native void setUserLocationNative(E911RedSkyAddress addressForString);

    private final native E911RedSkyAddress getUserLocationNative();

    private final native List<E911RedSkyAddress> getUsedUserLocationsNative();

    private final native int getUserReminderTimeoutNative();

    private final native boolean isLocationMandatoryNative();

    private final native void countToMandatoryLocationNative();

    private final native void refreshNetworkInfoNative();

    private final native boolean isE911RedSkyEnabledNative();

    private final native boolean addressMatchedNative();

    private final native boolean addressNotMatchedNative();

    private final native E911RedSkyStrings getLocalizedStringsNative();

}
