/*
 * Provides the Java side of a settings view model whose state is held behind native methods. Each
 * public method from initialize onward checks that the object is still alive, logs the call,
 * forwards its arguments to a private native counterpart, then logs the return with the elapsed
 * milliseconds. Liveness is the single long m_handle: destructor sets it to zero, and after that
 * every guarded method throws IllegalStateException. A caller registers an
 * ISettingsViewModelCallback, uses the queries and setters, then calls unregister before
 * destructor, which is the order both ucfSignOut and unregisterAndDestructor follow. finalize also
 * calls destructor, so teardown can start from the garbage collector as well as from code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ClientCapability;
import com.daltadex.scf.commonhead.models.FeatureSetting;
import com.daltadex.scf.commonhead.models.LayoutDirection;
import com.daltadex.scf.commonhead.models.SettingType;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut. Instances are tracked by
 * UcfViewModels.INSTANCE, and destructor removes this object from it whether or not the native
 * side was still alive.
 */
public class ISettingsViewModel extends UcfViewModelBase {

    /**
     * Runs destructor when the garbage collector finalizes the object, so native teardown and
     * removal from UcfViewModels still happen if no caller did them. After an explicit destructor
     * the handle is already zero, so only the removal from UcfViewModels repeats here.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Nonzero while the native object is usable and zero once destroyed. Every guarded method
     * reads it first, and destructor clears it after destructorNative, so native teardown runs at
     * most once for each nonzero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    private native void destructorNative();

    /**
     * Final, so a subclass cannot skip the zeroing that all the guards depend on. A second call
     * finds m_handle at zero and skips destructorNative, but it still calls removeViewModel again.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Cleared only after destructorNative returns. If that native call throws, the handle
            // keeps its value, the guards keep passing, and a later destructor call tries the
            // native teardown again.
            m_handle = 0;
        }
        // Sits outside the if, so the view model leaves the UcfViewModels registry even when the
        // handle was already zero, for example when finalize runs after an explicit destructor.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(ISettingsViewModelCallback callback);

    /**
     * Hands the callback straight to native code. Unlike the guarded methods there is no m_handle
     * check and no logging, so the Java side does not stop this call on a destroyed instance.
     */
    public void register(ISettingsViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();

    /**
     * Also unguarded and unlogged. ucfSignOut and unregisterAndDestructor both call it while
     * m_handle is still nonzero, before destructor clears it.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Teardown in a fixed order: unregister first, then destructor. Swapping the two calls would
     * reach unregisterNative only after the handle had already been set to zero.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out runs the same two steps, in the same order, as unregisterAndDestructor. Afterwards
     * every guarded method on this instance throws IllegalStateException until a new view model is
     * used.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Initializes the settings.
     * @hide
     */
    private final native void initializeNative();

    /**
     * Shows the pattern that each guarded method below repeats: throw if destroyed, take a start
     * time, log the call, call native, then log the return. The call log gets empty name and value
     * arrays, so argument values never reach the log.
     */
    public void initialize() {
        // The guard runs before any logging or timing, so a call on a destroyed instance throws
        // without writing a call entry.
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        // Wall-clock start in milliseconds. The return log gets the current time minus this value;
        // for example, a start of 1000 and an end of 1003 logs a duration of 3.
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "initialize", new String[0], new Object[0]);
        // There is no try/finally. If the native call throws, the exception propagates and
        // logFunctionReturn is never reached, so the log shows a call with no matching return.
        initializeNative();
        // The literal "void" stands in for a result because nothing is returned.
        LogHelper.logFunctionReturn("ISettingsViewModel", "initialize", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Call this function to get the specified deskSupportUrl.
     * @param param Contains the url param.
     */
    private final native void getDeskSupportUrlNative(java.lang.String param);

    /**
     * Returns void despite its name. The param string goes to native code unchanged, nothing comes
     * back through the return value, and param is not written to the log.
     */
    public void getDeskSupportUrl(java.lang.String param) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getDeskSupportUrl", new String[0], new Object[0]);
        getDeskSupportUrlNative(param);
        LogHelper.logFunctionReturn("ISettingsViewModel", "getDeskSupportUrl", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Call this function to get the Webex Community Url.
     */
    private final native void getWebexCommunityUrlNative();

    /**
     * Takes no argument and returns nothing. The only effects seen from Java are the guard, the
     * native call and the two log entries.
     */
    public void getWebexCommunityUrl() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getWebexCommunityUrl", new String[0], new Object[0]);
        getWebexCommunityUrlNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getWebexCommunityUrl", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Set the specified developer feature toggle.
     * @param name Contains the name of feature toggle.
     * @param value Contains the value of feature toggle.
     */
    private final native void setDeveloperFeatureToggleNative(java.lang.String name, java.lang.String value);

    /**
     * Name and value are passed to native code exactly as given, with no null or empty check on
     * the Java side. Neither appears in the log, because the call entry gets empty arrays.
     */
    public void setDeveloperFeatureToggle(java.lang.String name, java.lang.String value) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "setDeveloperFeatureToggle", new String[0], new Object[0]);
        setDeveloperFeatureToggleNative(name, value);
        LogHelper.logFunctionReturn("ISettingsViewModel", "setDeveloperFeatureToggle", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Set the specified feature toggle
     * @param name Contains the name of feature toggle.
     * @param value Contains the value of feature toggle.
     */
    private final native void setFeatureToggle1Native(java.lang.String name, java.lang.String value);

    /**
     * This two-argument overload maps to setFeatureToggle1Native. The three-argument overload
     * below maps to setFeatureToggle2Native, so the extra type argument chooses a different native
     * entry point.
     */
    public void setFeatureToggle(java.lang.String name, java.lang.String value) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        // Both overloads log under the same name "setFeatureToggle", so the log cannot tell which
        // one ran.
        LogHelper.logFunctionCall("ISettingsViewModel", "setFeatureToggle", new String[0], new Object[0]);
        setFeatureToggle1Native(name, value);
        LogHelper.logFunctionReturn("ISettingsViewModel", "setFeatureToggle", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Set the specified feature toggle
     * @param name Contains the name of feature toggle.
     * @param value Contains the value of feature toggle.
     * @param type Contains the type of feature toggle.
     */
    private final native void setFeatureToggle2Native(java.lang.String name, java.lang.String value, SettingType type);

    /**
     * Adds a SettingType to the name and value. All three are forwarded unchecked, so a null type
     * reaches native code as it was given.
     */
    public void setFeatureToggle(java.lang.String name, java.lang.String value, SettingType type) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "setFeatureToggle", new String[0], new Object[0]);
        setFeatureToggle2Native(name, value, type);
        LogHelper.logFunctionReturn("ISettingsViewModel", "setFeatureToggle", System.currentTimeMillis() - _time, "void");
    }

    /**
     * Gets the setting value based on the provided setting group ID and the setting key.
     * @param groupId The setting group ID in which the setting item is located.
     * @param key is the setting key of the settings item in that specified setting group.
     * @return the setting value.
     */
    private final native java.lang.String getValueNative(java.lang.String groupId, java.lang.String key);

    /**
     * Looks up a value by group id and key in native code and returns the string it hands back.
     * Neither the group id nor the key is logged.
     */
    public java.lang.String getValue(java.lang.String groupId, java.lang.String key) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getValue", new String[0], new Object[0]);
        java.lang.String _result = getValueNative(groupId, key);
        // Only the length goes into the log, never the value. This line also needs a non-null
        // result: length() on null throws NullPointerException before the return is logged, and
        // the caller never receives the value.
        String _resultString = "returned string length: " + _result.length();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getValue", System.currentTimeMillis() - _time, _resultString);
        return _result;
    }

    /**
     * Gets a boolean value only based on the setting key.
     * @param key is the setting key.
     * @param defaultValue is the default value of the setting.
     */
    private final native boolean getBoolValue1Native(java.lang.String key, boolean defaultValue);

    /**
     * defaultValue is forwarded to getBoolValue1Native. The Java code never substitutes the
     * default itself, so whether and when it applies is decided on the native side.
     */
    public boolean getBoolValue(java.lang.String key, boolean defaultValue) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getBoolValue", new String[0], new Object[0]);
        boolean _result = getBoolValue1Native(key, defaultValue);
        // The boolean is passed to the return log directly, unlike string results, which are
        // reduced to their length first.
        LogHelper.logFunctionReturn("ISettingsViewModel", "getBoolValue", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * Gets a boolean value only based on the setting key.
     * @param key is the setting key.
     */
    private final native boolean getBoolValue2Native(java.lang.String key);

    /**
     * Single-argument overload backed by getBoolValue2Native. With no default supplied, the answer
     * for an unknown key comes entirely from native code. Both overloads log under the same name,
     * getBoolValue.
     */
    public boolean getBoolValue(java.lang.String key) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getBoolValue", new String[0], new Object[0]);
        boolean _result = getBoolValue2Native(key);
        LogHelper.logFunctionReturn("ISettingsViewModel", "getBoolValue", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * @hide
     */
    private final native java.lang.String getOrgSettingNative(java.lang.String key);

    /**
     * Same shape as getValue, but looks up by key alone. The result must be non-null, because its
     * length is read to build the log text.
     */
    public java.lang.String getOrgSetting(java.lang.String key) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getOrgSetting", new String[0], new Object[0]);
        java.lang.String _result = getOrgSettingNative(key);
        // Keeps the setting text out of the log; for example, an eight-character value is logged
        // as "returned string length: 8".
        String _resultString = "returned string length: " + _result.length();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getOrgSetting", System.currentTimeMillis() - _time, _resultString);
        return _result;
    }

    /**
     * @hide
     */
    private final native java.util.List<FeatureSetting> getAllFeatureSettingsNative();

    /**
     * Returns the list exactly as native code produced it. Unlike the string getters, the whole
     * list object, not a size, is passed to logFunctionReturn.
     */
    public java.util.List<FeatureSetting> getAllFeatureSettings() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getAllFeatureSettings", new String[0], new Object[0]);
        java.util.List<FeatureSetting> _result = getAllFeatureSettingsNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getAllFeatureSettings", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * @hide
     */
    private final native boolean hasCapabilityNative(ClientCapability clientCapability);

    /**
     * The ClientCapability value is passed to native code as given; a null argument is not
     * rejected on the Java side.
     */
    public boolean hasCapability(ClientCapability clientCapability) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "hasCapability", new String[0], new Object[0]);
        // The boolean answer is both logged and returned unchanged; nothing is cached between
        // calls.
        boolean _result = hasCapabilityNative(clientCapability);
        LogHelper.logFunctionReturn("ISettingsViewModel", "hasCapability", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * To check if the contact has the message capability.
     * @param contactId The user id to check.
     * @return true if the contact has message capability.
     */
    private final native boolean contactHasMessageCapabilityNative(java.lang.String contactId);

    /**
     * contactId is neither validated nor logged here. The answer is whatever the native check
     * returns for that id.
     */
    public boolean contactHasMessageCapability(java.lang.String contactId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "contactHasMessageCapability", new String[0], new Object[0]);
        boolean _result = contactHasMessageCapabilityNative(contactId);
        LogHelper.logFunctionReturn("ISettingsViewModel", "contactHasMessageCapability", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * Get the phone number of a contact for send sms.
     * @param contactId The user id to check.
     * @return the phone number of the contact.
     */
    private final native java.lang.String getPhoneNumberForSmsNative(java.lang.String contactId);

    /**
     * The phone number is logged only as a length, so the number itself stays out of the log. A
     * null return would throw at the length() call before being returned.
     */
    public java.lang.String getPhoneNumberForSms(java.lang.String contactId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getPhoneNumberForSms", new String[0], new Object[0]);
        java.lang.String _result = getPhoneNumberForSmsNative(contactId);
        String _resultString = "returned string length: " + _result.length();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getPhoneNumberForSms", System.currentTimeMillis() - _time, _resultString);
        return _result;
    }

    /**
     * This function mainly tells if it is allowed to start an active communication
     * from a client, like call or send message.
     */
    private final native boolean isActiveCommunicationEnabledNative();

    /**
     * Parameterless flag query. Like the other boolean queries below, it adds nothing to the
     * native answer except the destroyed check and the timed pair of log entries.
     */
    public boolean isActiveCommunicationEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isActiveCommunicationEnabled", new String[0], new Object[0]);
        boolean _result = isActiveCommunicationEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isActiveCommunicationEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user sets the ECC enabled.
     */
    private final native boolean isEccCallingEnabledNative();

    /**
     * Reads one flag from native code. Nothing is cached in Java, so each call crosses into native
     * code and writes two log entries.
     */
    public boolean isEccCallingEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isEccCallingEnabled", new String[0], new Object[0]);
        boolean _result = isEccCallingEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isEccCallingEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current Broadworks Calling Behavior is enabled.
     */
    private final native boolean isBroadWorksCallingEnabledNative();

    /**
     * Same guarded pattern as the others; polling this flag repeatedly costs one native call and
     * two log writes each time.
     */
    public boolean isBroadWorksCallingEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isBroadWorksCallingEnabled", new String[0], new Object[0]);
        boolean _result = isBroadWorksCallingEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadWorksCallingEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current Broadcloud Calling Behavior is enabled.
     */
    private final native boolean isBroadCloudCallingEnabledNative();

    /**
     * Throws IllegalStateException once destructor or ucfSignOut has run; otherwise it returns the
     * native boolean unchanged.
     */
    public boolean isBroadCloudCallingEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isBroadCloudCallingEnabled", new String[0], new Object[0]);
        boolean _result = isBroadCloudCallingEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadCloudCallingEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current Mobile multiple Call is enabled.
     */
    private final native boolean isMobileMultipleCallEnabledNative();

    /**
     * The result is passed to logFunctionReturn as a boolean before it is returned, so the log
     * records the actual flag value.
     */
    public boolean isMobileMultipleCallEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMultipleCallEnabled", new String[0], new Object[0]);
        boolean _result = isMobileMultipleCallEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMultipleCallEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current WebExCrossLaunch is enabled.
     */
    private final native boolean isWebExCrossLaunchEnabledNative();

    /**
     * Another parameterless flag; the elapsed time in the log covers only the native call, because
     * the start is taken after the guard.
     */
    public boolean isWebExCrossLaunchEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isWebExCrossLaunchEnabled", new String[0], new Object[0]);
        boolean _result = isWebExCrossLaunchEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isWebExCrossLaunchEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user sets the E911 VoIP option enabled.
     */
    private final native boolean isMobileE911VoIPOptionEnabledNative();

    /**
     * Returns the native flag with no Java-side default; if the native call throws, no return
     * entry is logged.
     */
    public boolean isMobileE911VoIPOptionEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileE911VoIPOptionEnabled", new String[0], new Object[0]);
        boolean _result = isMobileE911VoIPOptionEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileE911VoIPOptionEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user sets the Pizza Guy feature enabled.
     */
    private final native boolean isPizzaGuyEnabledNative();

    /**
     * Guarded boolean query; the method name string passed to both log calls must match the Java
     * name to keep log entries paired.
     */
    public boolean isPizzaGuyEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isPizzaGuyEnabled", new String[0], new Object[0]);
        boolean _result = isPizzaGuyEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isPizzaGuyEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user enables contacts.
     */
    private final native boolean isContactsEnabledNative();

    /**
     * Reads the flag fresh on every call, so a value cached by a caller can go stale if native
     * state changes.
     */
    public boolean isContactsEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isContactsEnabled", new String[0], new Object[0]);
        boolean _result = isContactsEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isContactsEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user enables address book contact.
     */
    private final native boolean isAddressBookContactEnabledNative();

    /**
     * Same guard, timing and logging as the other queries; the flag itself is decided entirely by
     * native code.
     */
    public boolean isAddressBookContactEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isAddressBookContactEnabled", new String[0], new Object[0]);
        boolean _result = isAddressBookContactEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isAddressBookContactEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user enables Desktop's using of force UCM Cert.
     */
    private final native boolean isDesktopForceUcmCertEnabledNative();

    /**
     * A boolean query with no arguments, so the empty arrays in the call log lose no information
     * here.
     */
    public boolean isDesktopForceUcmCertEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isDesktopForceUcmCertEnabled", new String[0], new Object[0]);
        boolean _result = isDesktopForceUcmCertEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isDesktopForceUcmCertEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the video background blur enabled.
     */
    private final native boolean isVideoBackgroundBlurEnabledNative();

    /**
     * Returns the native answer as is; after teardown it throws rather than returning false.
     */
    public boolean isVideoBackgroundBlurEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isVideoBackgroundBlurEnabled", new String[0], new Object[0]);
        boolean _result = isVideoBackgroundBlurEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isVideoBackgroundBlurEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user enabled music mode.
     */
    private final native boolean isMusicModeEnabledNative();

    /**
     * Each call writes a call and a return entry, with the returned boolean in the second.
     */
    public boolean isMusicModeEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMusicModeEnabled", new String[0], new Object[0]);
        boolean _result = isMusicModeEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMusicModeEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the Chrome ip reflect enabled.
     */
    private final native boolean isChromeIpReflectEnabledNative();

    /**
     * Guarded flag query; like the others, it keeps no Java-side state between calls.
     */
    public boolean isChromeIpReflectEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isChromeIpReflectEnabled", new String[0], new Object[0]);
        boolean _result = isChromeIpReflectEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isChromeIpReflectEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current user belongs to cisco.
     */
    private final native boolean isCiscoUserNative();

    /**
     * Flag about the current user, answered by native code; no user data appears in the log, only
     * the method name, the duration and the boolean.
     */
    public boolean isCiscoUser() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isCiscoUser", new String[0], new Object[0]);
        boolean _result = isCiscoUserNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isCiscoUser", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells the share auto detect option enabled or not.
     */
    private final native boolean isShareAutoDetectOptionEnabledNative();

    /**
     * Option flag read through the common guarded path; throws IllegalStateException if m_handle
     * is zero.
     */
    public boolean isShareAutoDetectOptionEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isShareAutoDetectOptionEnabled", new String[0], new Object[0]);
        boolean _result = isShareAutoDetectOptionEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isShareAutoDetectOptionEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells the share audio option enabled or not.
     */
    private final native boolean isShareAudioOptionEnabledNative();

    /**
     * Companion option flag to the one above, read by a separate native call and logged
     * separately.
     */
    public boolean isShareAudioOptionEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isShareAudioOptionEnabled", new String[0], new Object[0]);
        boolean _result = isShareAudioOptionEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isShareAudioOptionEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells the CallingSettingEnhancement whether enabled or not.
     */
    private final native boolean isCallingSettingEnhancementEnabledNative();

    /**
     * Returns the native boolean; the Java side applies no default when the native side has
     * nothing set.
     */
    public boolean isCallingSettingEnhancementEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isCallingSettingEnhancementEnabled", new String[0], new Object[0]);
        boolean _result = isCallingSettingEnhancementEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isCallingSettingEnhancementEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether the user can select the broadworks associated call type for mobile or not.
     */
    private final native boolean isBroadworksAssociatedCallTypeSelectabaleMobileNative();

    /**
     * Name kept exactly as declared, including its spelling, because the native method and both
     * log strings use the same form.
     */
    public boolean isBroadworksAssociatedCallTypeSelectabaleMobile() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isBroadworksAssociatedCallTypeSelectabaleMobile", new String[0], new Object[0]);
        boolean _result = isBroadworksAssociatedCallTypeSelectabaleMobileNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadworksAssociatedCallTypeSelectabaleMobile", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells the 6 buttons layout enabled in call screen.
     */
    private final native boolean isMobileSixButtonsLayoutInCallScreenEnabledNative();

    /**
     * Layout flag read fresh from native code on every call; the duration logged excludes the
     * guard.
     */
    public boolean isMobileSixButtonsLayoutInCallScreenEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileSixButtonsLayoutInCallScreenEnabled", new String[0], new Object[0]);
        boolean _result = isMobileSixButtonsLayoutInCallScreenEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileSixButtonsLayoutInCallScreenEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function mainly tells if the current BroadWorks Calling Behavior of Meet & Invite is enabled.
     */
    private final native boolean isBroadWorksMnoInviteAndMeetEnabledNative();

    /**
     * Guarded boolean query; if the instance was torn down by ucfSignOut, it throws instead of
     * answering.
     */
    public boolean isBroadWorksMnoInviteAndMeetEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isBroadWorksMnoInviteAndMeetEnabled", new String[0], new Object[0]);
        boolean _result = isBroadWorksMnoInviteAndMeetEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadWorksMnoInviteAndMeetEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether the automatically hide names enabled or not.
     */
    private final native boolean isAutomaticallyHideNamesEnabledNative();

    /**
     * Another flag whose only Java behaviour is the guard, the timing and the two log calls around
     * the native read.
     */
    public boolean isAutomaticallyHideNamesEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isAutomaticallyHideNamesEnabled", new String[0], new Object[0]);
        boolean _result = isAutomaticallyHideNamesEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isAutomaticallyHideNamesEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether switch audio is enabled or not.
     */
    private final native boolean isSwitchAudioEnabledNative();

    /**
     * Returns the native answer unchanged; the call is not memoized, so consecutive calls may
     * differ if native state changes.
     */
    public boolean isSwitchAudioEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isSwitchAudioEnabled", new String[0], new Object[0]);
        boolean _result = isSwitchAudioEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isSwitchAudioEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether the guest mode enabled or not.
     */
    private final native boolean isGuestModeNative();

    /**
     * Reports the mode as a boolean from native code; after destructor it throws, so callers
     * cannot use false as a sign of teardown.
     */
    public boolean isGuestMode() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isGuestMode", new String[0], new Object[0]);
        boolean _result = isGuestModeNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isGuestMode", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether the webex meeting info toggle is enabled or not.
     */
    private final native boolean isWebexMeetingInfoToggleEnabledNative();

    /**
     * Guarded flag query logging its result value and elapsed milliseconds.
     */
    public boolean isWebexMeetingInfoToggleEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isWebexMeetingInfoToggleEnabled", new String[0], new Object[0]);
        boolean _result = isWebexMeetingInfoToggleEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isWebexMeetingInfoToggleEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whether file sharing is enabled or not.
     */
    private final native boolean isSharingFileEnabledNative();

    /**
     * File-sharing flag read through the common path; nothing about files is passed or logged.
     */
    public boolean isSharingFileEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isSharingFileEnabled", new String[0], new Object[0]);
        boolean _result = isSharingFileEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isSharingFileEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Mobile Meeting Schedule control.
     */
    private final native boolean isMobileMeetingScheduleEnabledNative();

    /**
     * Throws on a destroyed instance; otherwise returns the native flag.
     */
    public boolean isMobileMeetingScheduleEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMeetingScheduleEnabled", new String[0], new Object[0]);
        boolean _result = isMobileMeetingScheduleEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMeetingScheduleEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Link Activity is enabled or not.
     */
    private final native boolean isLinkActivityEnabledNative();

    /**
     * Plain guarded query; the start time is taken after the guard, so a rejected call writes no
     * log entries.
     */
    public boolean isLinkActivityEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isLinkActivityEnabled", new String[0], new Object[0]);
        boolean _result = isLinkActivityEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isLinkActivityEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Explore Public Spaces is enabled or not.
     */
    private final native boolean isExplorePublicSpacesEnabledNative();

    /**
     * Returns the native boolean directly; there is no fallback value in Java.
     */
    public boolean isExplorePublicSpacesEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isExplorePublicSpacesEnabled", new String[0], new Object[0]);
        boolean _result = isExplorePublicSpacesEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isExplorePublicSpacesEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells File Share in whiteboard is enabled or not.
     */
    private final native boolean isWhiteboardFileShareEnabledNative();

    /**
     * One of several whiteboard flags below, each read by its own native method with no shared
     * Java state.
     */
    public boolean isWhiteboardFileShareEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isWhiteboardFileShareEnabled", new String[0], new Object[0]);
        boolean _result = isWhiteboardFileShareEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isWhiteboardFileShareEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells whiteboard web view rendering is enabled or not.
     */
    private final native boolean isWhiteboardWebViewRenderEnabledNative();

    /**
     * Independent of the file-share flag above; each comes from a separate native call.
     */
    public boolean isWhiteboardWebViewRenderEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isWhiteboardWebViewRenderEnabled", new String[0], new Object[0]);
        boolean _result = isWhiteboardWebViewRenderEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isWhiteboardWebViewRenderEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells 'Share Existing' whiteboard is enabled or not.
     */
    private final native boolean isShareExisitingWhiteboardEnabledNative();

    /**
     * Name spelled as declared; renaming it would require the native counterpart and both log
     * strings to change together.
     */
    public boolean isShareExisitingWhiteboardEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isShareExisitingWhiteboardEnabled", new String[0], new Object[0]);
        boolean _result = isShareExisitingWhiteboardEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isShareExisitingWhiteboardEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Space Groups feature is enabled or not.
     */
    private final native boolean isSpaceGroupsEnabledNative();

    /**
     * Read separately from the edit flag below, so callers that need both make two native calls.
     */
    public boolean isSpaceGroupsEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isSpaceGroupsEnabled", new String[0], new Object[0]);
        boolean _result = isSpaceGroupsEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isSpaceGroupsEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Edit Space Groups feature is enabled or not.
     */
    private final native boolean isEditSpaceGroupsEnabledNative();

    /**
     * Edit flag queried on its own; the Java code does not tie it to the value of the flag above.
     */
    public boolean isEditSpaceGroupsEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isEditSpaceGroupsEnabled", new String[0], new Object[0]);
        boolean _result = isEditSpaceGroupsEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isEditSpaceGroupsEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * Sets the layout direction.
     * @param layoutDirection RTL or LTR
     */
    private final native void setLayoutDirectionNative(LayoutDirection layoutDirection);

    /**
     * Forwards the direction to native code without checking it; getLayoutDirection below is the
     * matching read, and neither method keeps a Java copy.
     */
    public void setLayoutDirection(LayoutDirection layoutDirection) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "setLayoutDirection", new String[0], new Object[0]);
        setLayoutDirectionNative(layoutDirection);
        // Logs "void" as the result; the direction passed in is not recorded in the log.
        LogHelper.logFunctionReturn("ISettingsViewModel", "setLayoutDirection", System.currentTimeMillis() - _time, "void");
    }

    /**
     * This function returns RTL or LTR,
     * which indicates whether to show up in right-to-left mode or not.
     */
    private final native LayoutDirection getLayoutDirectionNative();

    /**
     * Returns the LayoutDirection enum exactly as native code gives it, passing the same object to
     * the return log first.
     */
    public LayoutDirection getLayoutDirection() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "getLayoutDirection", new String[0], new Object[0]);
        LayoutDirection _result = getLayoutDirectionNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "getLayoutDirection", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells CUCM Miss Call Notification enabled or not.
     */
    private final native boolean isMobileCucmMissCallNotificationEnabledNative();

    /**
     * Guarded notification flag; each call goes to native code and logs its result.
     */
    public boolean isMobileCucmMissCallNotificationEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileCucmMissCallNotificationEnabled", new String[0], new Object[0]);
        boolean _result = isMobileCucmMissCallNotificationEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileCucmMissCallNotificationEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function is meeting's step away feature toggle.
     */
    private final native boolean isMeetingStepAwayEnabledNative();

    /**
     * Meeting-side step-away flag, read separately from the lobby flag below.
     */
    public boolean isMeetingStepAwayEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMeetingStepAwayEnabled", new String[0], new Object[0]);
        boolean _result = isMeetingStepAwayEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMeetingStepAwayEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function is lobby's step away feature toggle.
     */
    private final native boolean isLobbyStepAwayEnabledNative();

    /**
     * Lobby-side counterpart of the flag above; the two are independent native reads.
     */
    public boolean isLobbyStepAwayEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isLobbyStepAwayEnabled", new String[0], new Object[0]);
        boolean _result = isLobbyStepAwayEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isLobbyStepAwayEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells internal call back enabled or not.
     */
    private final native boolean isInternalCallBackEnabledNative();

    /**
     * Returns the native boolean after the usual guard and before-and-after logging.
     */
    public boolean isInternalCallBackEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isInternalCallBackEnabled", new String[0], new Object[0]);
        boolean _result = isInternalCallBackEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isInternalCallBackEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Granular Notifications enabled or not.
     */
    private final native boolean isGranularNotificationsEnabledNative();

    /**
     * Notification flag read fresh each time; the result is logged as a boolean.
     */
    public boolean isGranularNotificationsEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isGranularNotificationsEnabled", new String[0], new Object[0]);
        boolean _result = isGranularNotificationsEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isGranularNotificationsEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Mobile Self View Always Shown enabled or not.
     */
    private final native boolean isMobileSelfViewAlwaysShownEnabledNative();

    /**
     * Self-view flag; it throws IllegalStateException after teardown instead of defaulting to
     * false.
     */
    public boolean isMobileSelfViewAlwaysShownEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileSelfViewAlwaysShownEnabled", new String[0], new Object[0]);
        boolean _result = isMobileSelfViewAlwaysShownEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileSelfViewAlwaysShownEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells Mobile Meeting Full Screen Self Video enabled or not.
     */
    private final native boolean isMobileMeetingFullScreenSelfVideoEnabledNative();

    /**
     * Separate from the self-view flag above; each has its own native call and log pair.
     */
    public boolean isMobileMeetingFullScreenSelfVideoEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMeetingFullScreenSelfVideoEnabled", new String[0], new Object[0]);
        boolean _result = isMobileMeetingFullScreenSelfVideoEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMeetingFullScreenSelfVideoEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only set video performance dev level.
     */
    private final native void setVideoPerformanceLevelDevNative(int level);

    /**
     * level goes to native code with no range check, so any int value, including a negative one,
     * is passed through and is not logged.
     */
    public void setVideoPerformanceLevelDev(int level) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "setVideoPerformanceLevelDev", new String[0], new Object[0]);
        setVideoPerformanceLevelDevNative(level);
        LogHelper.logFunctionReturn("ISettingsViewModel", "setVideoPerformanceLevelDev", System.currentTimeMillis() - _time, "void");
    }

    /**
     * This function only get video performance dev level.
     * Returns int is video performance dev level value.
     */
    private final native int videoPerformanceLevelDevNative();

    /**
     * Read counterpart of setVideoPerformanceLevelDev; the int returned by native code is logged
     * and returned unchanged.
     */
    public int videoPerformanceLevelDev() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "videoPerformanceLevelDev", new String[0], new Object[0]);
        int _result = videoPerformanceLevelDevNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "videoPerformanceLevelDev", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells report an issue enabled or disabled.
     */
    private final native boolean isReportAnIssueEnabledNative();

    /**
     * Guarded flag query for the issue-report feature, answered by native code.
     */
    public boolean isReportAnIssueEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isReportAnIssueEnabled", new String[0], new Object[0]);
        boolean _result = isReportAnIssueEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isReportAnIssueEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells client decrypt UCM's push payload is enabled or not.
     */
    private final native boolean isClientDecryptUCMPushPayloadEnabledNative();

    /**
     * Returns the native boolean; nothing about payloads is passed in or written to the log.
     */
    public boolean isClientDecryptUCMPushPayloadEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isClientDecryptUCMPushPayloadEnabled", new String[0], new Object[0]);
        boolean _result = isClientDecryptUCMPushPayloadEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isClientDecryptUCMPushPayloadEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }

    /**
     * This function only tells transfer to ongoing call feature toggle.
     */
    private final native boolean isTransferToOngoingCallEnabledNative();

    /**
     * Last guarded flag query; like the rest, it throws once m_handle is zero and otherwise logs
     * and returns the native answer.
     */
    public boolean isTransferToOngoingCallEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
        }
        long _time = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISettingsViewModel", "isTransferToOngoingCallEnabled", new String[0], new Object[0]);
        boolean _result = isTransferToOngoingCallEnabledNative();
        LogHelper.logFunctionReturn("ISettingsViewModel", "isTransferToOngoingCallEnabled", System.currentTimeMillis() - _time, _result);
        return _result;
    }


}
