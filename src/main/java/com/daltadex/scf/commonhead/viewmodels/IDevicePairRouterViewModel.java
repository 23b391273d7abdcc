/*
 * Exposes a native device-pairing router to Java through one object whose `m_handle` field tracks
 * whether the native peer is still usable. Every scene, flag, warning and control method follows
 * the same sequence: reject use after destruction with `IllegalStateException`, record a start
 * time, log the call without its arguments, delegate to a private native method and log the
 * elapsed milliseconds with the result. Listeners attach through `register` with an
 * `IDevicePairRouterViewModelCallback` and detach with `unregister`. `unregisterAndDestructor` or
 * `ucfSignOut` performs the full teardown, and `finalize` runs `destructor` as a fallback. After
 * teardown, every guarded method fails fast instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DevicePairScene;
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;

/**
 * All behaviour lives behind the native methods; the Java side only guards the handle, times the
 * call and logs it.
 */
public class IDevicePairRouterViewModel
    extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Cleared to 0 in `destructor`; every guarded method compares against 0 before calling native
     * code.
     */
    protected long m_handle;

    public IDevicePairRouterViewModel()
    {
    }

    /**
     * Deprecated finalizer hook; the warning is suppressed so it can still act as a last-chance
     * teardown when the object is collected.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void finalize()
    {
        destructor();
    }

    /**
     * Final, so subclasses cannot skip the handle reset or the registry removal.
     */
    public final void destructor()
    {
        // Calls `destructorNative` at most once per non-zero handle; repeated calls only repeat
        // the registry removal.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Runs even when the handle was already 0, so the object always leaves the `UcfViewModels`
        // registry.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Passes the callback straight to native code with no handle check, so it is not rejected
     * after destruction.
     */
    public void register(IDevicePairRouterViewModelCallback ICallbackObj)
    {
        registerNative(ICallbackObj);
    }

    private native void registerNative(IDevicePairRouterViewModelCallback ICallbackObj);

    /**
     * Also unguarded; `unregisterAndDestructor` and `ucfSignOut` call it first, while `m_handle`
     * is still non-zero.
     */
    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * The order is unregister, then destroy; reversing it would run `unregisterNative` after
     * `destructorNative` has already been called.
     */
    public void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Identical to `unregisterAndDestructor`: sign-out fully tears the view model down.
     */
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    public void start()
    {
        // The same destroyed-handle check opens every method from here to the end of the class.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        // The local `start` holds a timestamp and shadows nothing; the method is also named
        // `start`, but this is only a variable.
        long start = System.currentTimeMillis();
        // Argument name and value arrays are empty in every method here, so parameters such as a
        // device id or origin never reach the log.
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "start", new String[0], new Object[0]);
        startNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "start", System.currentTimeMillis() - start, "void");
    }

    private final native void startNative();

    /**
     * Same pattern as `start`; void methods log the literal text "void" as their result.
     */
    public void stop()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "stop", new String[0], new Object[0]);
        stopNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "stop", System.currentTimeMillis() - start, "void");
    }

    private final native void stopNative();

    public void cancel()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "cancel", new String[0], new Object[0]);
        cancelNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "cancel", System.currentTimeMillis() - start, "void");
    }

    private final native void cancelNative();

    /**
     * `strDeviceId` is passed through unchecked, so any null or empty value goes to native code as
     * is.
     */
    public void search(String strDeviceId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        // The device id is deliberately absent from the log because the argument arrays are empty.
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "search", new String[0], new Object[0]);
        searchNative(strDeviceId);
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "search", System.currentTimeMillis() - start, "void");
    }

    private final native void searchNative(String strDeviceId);

    /**
     * Returns whatever scene object native code produces, including null; the raw object is also
     * handed to the return log.
     */
    public DevicePairScene getCurrentScene()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "getCurrentScene", new String[0], new Object[0]);
        DevicePairScene ret = null;
        ret = getCurrentSceneNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "getCurrentScene", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native DevicePairScene getCurrentSceneNative();

    /**
     * The result is logged only as its length, never its content.
     */
    public String grabPinCodeChallengeDeviceId()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "grabPinCodeChallengeDeviceId", new String[0], new Object[0]);
        // The empty-string default is overwritten right away by the native result, which must be
        // non-null because `length()` is called on it next.
        String ret = "";
        ret = grabPinCodeChallengeDeviceIdNative();
        // For a 6-character id, the log reads "returned string length: 6".
        String logStr = "returned string length: " + ret.length();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "grabPinCodeChallengeDeviceId", System.currentTimeMillis() - start, logStr);
        return ret;
    }

    private final native String grabPinCodeChallengeDeviceIdNative();

    /**
     * The false default is always replaced by the native result.
     */
    public boolean hasPreviousScene()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "hasPreviousScene", new String[0], new Object[0]);
        boolean ret = false;
        ret = hasPreviousSceneNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "hasPreviousScene", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean hasPreviousSceneNative();

    /**
     * A flag read from native code on every call; nothing is cached on the Java side.
     */
    public boolean isPairingExperienceImprovementEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "isPairingExperienceImprovementEnabled", new String[0], new Object[0]);
        boolean ret = false;
        ret = isPairingExperienceImprovementEnabledNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "isPairingExperienceImprovementEnabled", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean isPairingExperienceImprovementEnabledNative();

    /**
     * Same pattern as the other boolean flag getters: guard, log, native read, then log the value.
     */
    public boolean isDevicePairingForGuestModeEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "isDevicePairingForGuestModeEnabled", new String[0], new Object[0]);
        boolean ret = false;
        ret = isDevicePairingForGuestModeEnabledNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "isDevicePairingForGuestModeEnabled", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean isDevicePairingForGuestModeEnabledNative();

    /**
     * Same pattern; the boolean comes from native code and is logged as is.
     */
    public boolean isMoveCalPairDeviceEntry()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "isMoveCalPairDeviceEntry", new String[0], new Object[0]);
        boolean ret = false;
        ret = isMoveCalPairDeviceEntryNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "isMoveCalPairDeviceEntry", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean isMoveCalPairDeviceEntryNative();

    /**
     * Fire-and-forget from Java's view: nothing is returned, and the returned log only marks that
     * the native call completed.
     */
    public void loadDeviceImages()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "loadDeviceImages", new String[0], new Object[0]);
        loadDeviceImagesNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "loadDeviceImages", System.currentTimeMillis() - start, "void");
    }

    private final native void loadDeviceImagesNative();

    /**
     * Takes no timeout argument, so any duration is decided on the native side.
     */
    public void setProximityDisabledWithTimeout()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "setProximityDisabledWithTimeout", new String[0], new Object[0]);
        setProximityDisabledWithTimeoutNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "setProximityDisabledWithTimeout", System.currentTimeMillis() - start, "void");
    }

    private final native void setProximityDisabledWithTimeoutNative();

    /**
     * `origin` is passed to native code unchecked and, like every argument here, is not logged.
     */
    public void setOrigin(DeviceSceneOrigin origin)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        // The empty argument arrays mean the log shows the call but not which origin was set.
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "setOrigin", new String[0], new Object[0]);
        setOriginNative(origin);
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "setOrigin", System.currentTimeMillis() - start, "void");
    }

    private final native void setOriginNative(DeviceSceneOrigin origin);

    /**
     * Reads the origin back from native code rather than from a Java field, so it reflects native
     * state at the time of the call.
     */
    public DeviceSceneOrigin getOrigin()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "getOrigin", new String[0], new Object[0]);
        DeviceSceneOrigin ret = null;
        ret = getOriginNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "getOrigin", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native DeviceSceneOrigin getOriginNative();

    /**
     * Same boolean-getter pattern as the other feature flags.
     */
    public boolean isDevicePairingFTEEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "isDevicePairingFTEEnabled", new String[0], new Object[0]);
        boolean ret = false;
        ret = isDevicePairingFTEEnabledNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "isDevicePairingFTEEnabled", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean isDevicePairingFTEEnabledNative();

    /**
     * Pairs with `isPanelClosed`, which reads the state back from native code.
     */
    public void panelClosed()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "panelClosed", new String[0], new Object[0]);
        panelClosedNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "panelClosed", System.currentTimeMillis() - start, "void");
    }

    private final native void panelClosedNative();

    /**
     * The value comes from native code on each call and is not stored on the Java side.
     */
    public boolean isPanelClosed()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "isPanelClosed", new String[0], new Object[0]);
        boolean ret = false;
        ret = isPanelClosedNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "isPanelClosed", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean isPanelClosedNative();

    /**
     * Despite the name, this returns a boolean from native code and displays nothing itself.
     */
    public boolean showDeviceWarningInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "showDeviceWarningInfo", new String[0], new Object[0]);
        boolean ret = false;
        ret = showDeviceWarningInfoNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "showDeviceWarningInfo", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native boolean showDeviceWarningInfoNative();

    /**
     * Same string pattern as `grabPinCodeChallengeDeviceId`: the native result must be non-null,
     * and only its length is logged.
     */
    public String getDeviceWarningText()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "getDeviceWarningText", new String[0], new Object[0]);
        String ret = "";
        ret = getDeviceWarningTextNative();
        // Logging the length instead of the text keeps warning content out of the log.
        String logStr = "returned string length: " + ret.length();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "getDeviceWarningText", System.currentTimeMillis() - start, logStr);
        return ret;
    }

    private final native String getDeviceWarningTextNative();

    /**
     * Companion to `showDeviceWarningInfo` and `getDeviceWarningText`; any effect on them is
     * determined in native code.
     */
    public void removeDeviceWarningInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "removeDeviceWarningInfo", new String[0], new Object[0]);
        removeDeviceWarningInfoNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "removeDeviceWarningInfo", System.currentTimeMillis() - start, "void");
    }

    private final native void removeDeviceWarningInfoNative();

    /**
     * Returns a `MessageBoxAlert` from native code, possibly null, and passes the same object to
     * the return log.
     */
    public MessageBoxAlert canPairDevice()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDevicePairRouterViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "canPairDevice", new String[0], new Object[0]);
        MessageBoxAlert ret = null;
        ret = canPairDeviceNative();
        LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "canPairDevice", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native MessageBoxAlert canPairDeviceNative();
}
