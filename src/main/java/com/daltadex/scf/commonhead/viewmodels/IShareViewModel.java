/*
 * Exposes a share-related view model to Java as a thin wrapper over a native object. Each public
 * operation first refuses to run once m_handle is 0. It then times itself with
 * System.currentTimeMillis, logs entry and exit through LogHelper, and passes its arguments
 * unchanged to a matching private native method, returning any result. On the Java side the only
 * state is the pair of long handle fields; everything else sits behind the native calls. The
 * lifetime runs from register, through the operations, to unregister and destructor, which clears
 * m_handle and removes the object from the UcfViewModels registry. Sign-out and finalization both
 * end in destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.CameraResolution;
import com.daltadex.scf.commonhead.models.DetailSharePreviewInfo;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.ImmersiveShareAlertInfo;
import com.daltadex.scf.commonhead.models.ImmersiveShareInSharingActionSource;
import com.daltadex.scf.commonhead.models.LocalControlBarMenuItemType;
import com.daltadex.scf.commonhead.models.LocalShareControlBarInfo;
import com.daltadex.scf.commonhead.models.LocalShareControlBarMoreItem;
import com.daltadex.scf.commonhead.models.LocalShareControlBarMoreMenuFTEInfo;
import com.daltadex.scf.commonhead.models.LocalShareControlStatusInfo;
import com.daltadex.scf.commonhead.models.LocalShareStatus;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.RemoteShareControlBarInfo;
import com.daltadex.scf.commonhead.models.ScreenInfo;
import com.daltadex.scf.commonhead.models.ScreenShareExport;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareAlertType;
import com.daltadex.scf.commonhead.models.ShareAlertUIInfo;
import com.daltadex.scf.commonhead.models.ShareAlertUIType;
import com.daltadex.scf.commonhead.models.ShareCallType;
import com.daltadex.scf.commonhead.models.ShareConfig;
import com.daltadex.scf.commonhead.models.ShareFTEFeatureType;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareOptimizeType;
import com.daltadex.scf.commonhead.models.ShareSource;
import com.daltadex.scf.commonhead.models.ShareSourcesSelectionWindowInfo;
import com.daltadex.scf.commonhead.models.ShareStateInfo;
import com.daltadex.scf.commonhead.models.ShareType;
import com.daltadex.scf.commonhead.models.SharingContent;
import com.daltadex.scf.commonhead.models.SourceType;

import java.util.List;

/**
 * Every public operation outside the lifecycle methods follows one template, so a change to the
 * guard, the timing or the logging has to be repeated in each of them to keep behaviour uniform.
 * The lifecycle methods register, unregister, unregisterAndDestructor, destructor and ucfSignOut
 * never throw on a zero handle and never log.
 */
public class IShareViewModel extends UcfViewModelBase
{

    /**
     * Leaves m_handle at its Java default of 0. No method in this class assigns a non-zero value,
     * so until it is set from outside this class, every guarded operation throws
     * IllegalStateException.
     */
    public IShareViewModel()
    {
    }

    /**
     * Runs when the garbage collector finalizes the object, so a view model that was never
     * destroyed explicitly still reaches destructor. After an earlier explicit destroy, this pass
     * finds m_handle at 0 and skips destructorNative, but removeViewModel is still invoked again.
     */
    protected void finalize()
    {
        this.destructor();
    }

    /**
     * The native part runs at most once per non-zero handle: the first call runs destructorNative
     * and then zeroes m_handle, so a second call finds 0 and skips it. Because the method is
     * final, subclasses cannot replace this teardown sequence.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            // Runs before the handle is cleared, so during native teardown m_handle still holds
            // the value it had while the object was live.
            destructorNative();
            // Zeroing the handle is what makes every guarded operation throw from now on, and what
            // keeps a repeated destructor call from reaching destructorNative a second time.
            this.m_handle = 0;
        }
        // Sits outside the if, so the registry removal happens on every call, including a second
        // destructor call and the case where the handle was never set.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code with no handle check and no logging. Whether a
     * second register replaces or adds to the first is decided natively, not here.
     */
    public void register(IShareViewModelCallback m_callback)
    {
        registerNative(m_callback);
    }

    /**
     * Like register, runs whether or not m_handle is 0, so it can be called after destructor
     * without raising the IllegalStateException that the operations raise.
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * The order matters: unregisterNative runs while m_handle still holds its value, and only then
     * does destructor call destructorNative and zero the handle. Swapping the two calls would
     * unregister after native teardown.
     */
    public void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Overrides the base-class sign-out hook with the same two steps, in the same order, as
     * unregisterAndDestructor. Signing out therefore both detaches the callback and destroys the
     * view model, and any later guarded call on this instance throws.
     */
    @Override public void ucfSignOut()
    {
        this.unregister();
        this.destructor();
    }

    /**
     * Reached only from destructor, and only while m_handle is non-zero.
     */
    private native void destructorNative();

    /**
     * Non-zero while the native object is usable. Every guarded public method compares it with 0,
     * and destructor resets it to 0. It is protected, so subclasses and classes in the same
     * package can read or write it directly, bypassing destructor.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * The callback object is handed over as is; this class stores no Java field referring to it.
     */
    private native void registerNative(IShareViewModelCallback m_callback);
    private native void unregisterNative();

    // public operations
    public void initialize(String callId)
    {
        // Guard shared by every operation. A zero handle means destructor has run or the handle
        // was never set, and the call fails fast before any logging or native call, so a rejected
        // call leaves no log entry.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        // Wall-clock start time in milliseconds. The logged duration is the difference taken at
        // return: a start of 5000 and an end of 5003 logs 3, and a call shorter than a millisecond
        // usually logs 0.
        long _m_calltime = System.currentTimeMillis();
        // Both arrays are empty, so the log records the method name but never callId or any other
        // argument value.
        LogHelper.logFunctionCall("IShareViewModel", "initialize", new String[0], new Object[0]);
        // The callId is forwarded unchanged; no null or empty check is made in Java.
        initialize1Native(callId);
        // If the native call throws, this line is skipped, so the log shows an entry without a
        // matching return. For void methods the literal string void is logged in place of a
        // result.
        LogHelper.logFunctionReturn("IShareViewModel", "initialize", System.currentTimeMillis() - _m_calltime, "void");
    }
    /**
     * Private, so only the public wrapper above can reach it, and outside callers cannot skip the
     * guard or the logging.
     */
    private final native void initialize1Native(String callId);

    /**
     * Overload that also passes a ShareCallType. It logs under the same name, initialize, as the
     * single-argument form, so the log alone does not show which overload ran.
     */
    public void initialize(ShareCallType type, String callId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "initialize", new String[0], new Object[0]);
        initialize2Native(type, callId);
        LogHelper.logFunctionReturn("IShareViewModel", "initialize", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void initialize2Native(ShareCallType type, String callId);

    /**
     * Returns the native call id as is. Only the string's length goes to the log, which keeps the
     * id itself out of it.
     */
    public String getCallId()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getCallId", new String[0], new Object[0]);
        String result = getCallIdNative();
        // Calling length() dereferences the result, so this method relies on the native side
        // returning a non-null string. The native call has already finished by the time this line
        // runs.
        LogHelper.logFunctionReturn("IShareViewModel", "getCallId", System.currentTimeMillis() - _m_calltime, "returned string length: " + result.length());
        return result;
    }
    /**
     * Like every native entry point here, it takes no handle argument; which native object it acts
     * on is not visible from Java.
     */
    private final native String getCallIdNative();

    /**
     * Despite its name, it cannot report a destroyed view model: with m_handle at 0 it throws like
     * every other operation. It only relays the native validity answer for a live handle, and the
     * boolean is logged as returned.
     */
    public boolean checkValid()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkValid", new String[0], new Object[0]);
        boolean valid = checkValidNative();
        LogHelper.logFunctionReturn("IShareViewModel", "checkValid", System.currentTimeMillis() - _m_calltime, valid);
        return valid;
    }
    private final native boolean checkValidNative();

    /**
     * Returns the native window-info object unchanged. The object itself, not a summary, is passed
     * to logFunctionReturn, so how it is rendered is up to LogHelper.
     */
    public ShareSourcesSelectionWindowInfo getShareSourcesSelectionWindowInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareSourcesSelectionWindowInfo", new String[0], new Object[0]);
        ShareSourcesSelectionWindowInfo _m_callresult = getShareSourcesSelectionWindowInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareSourcesSelectionWindowInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ShareSourcesSelectionWindowInfo getShareSourcesSelectionWindowInfoNative();

    /**
     * First of four getters that return ImmersiveShareAlertInfo. It takes no input, so its result
     * depends only on native state at the moment of the call.
     */
    public ImmersiveShareAlertInfo getImmersiveShareVideoMutedAlertInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareVideoMutedAlertInfo", new String[0], new Object[0]);
        ImmersiveShareAlertInfo _m_callresult = getImmersiveShareVideoMutedAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareVideoMutedAlertInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ImmersiveShareAlertInfo getImmersiveShareVideoMutedAlertInfoNative();

    /**
     * Same shape as the video-muted getter but a different native entry point; the two are not
     * interchangeable even though they share a return type.
     */
    public ImmersiveShareAlertInfo getImmersiveShareNoCameraAlertInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareNoCameraAlertInfo", new String[0], new Object[0]);
        ImmersiveShareAlertInfo _m_callresult = getImmersiveShareNoCameraAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareNoCameraAlertInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ImmersiveShareAlertInfo getImmersiveShareNoCameraAlertInfoNative();

    /**
     * Third argument-free alert getter. Like the others it does no caching in Java, so each call
     * crosses into native code again.
     */
    public ImmersiveShareAlertInfo getImmersiveShareMinimumRequirementsAlertInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareMinimumRequirementsAlertInfo", new String[0], new Object[0]);
        ImmersiveShareAlertInfo _m_callresult = getImmersiveShareMinimumRequirementsAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareMinimumRequirementsAlertInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ImmersiveShareAlertInfo getImmersiveShareMinimumRequirementsAlertInfoNative();

    /**
     * The only alert getter with an input. hasVideoOn is forwarded unchanged, so any difference
     * between the results for true and false comes from native code, not from state in this class.
     */
    public ImmersiveShareAlertInfo getImmersiveShareMoveCallToComputerAlertInfo(boolean hasVideoOn)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareMoveCallToComputerAlertInfo", new String[0], new Object[0]);
        ImmersiveShareAlertInfo _m_callresult = getImmersiveShareMoveCallToComputerAlertInfoNative(hasVideoOn);
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareMoveCallToComputerAlertInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ImmersiveShareAlertInfo getImmersiveShareMoveCallToComputerAlertInfoNative(boolean hasVideoOn);

    /**
     * Hands the whole ShareConfig object to native code. This class keeps no field for it, so
     * later changes the caller makes to config are not tracked here.
     */
    public void setShareConfig(ShareConfig config)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setShareConfig", new String[0], new Object[0]);
        setShareConfigNative(config);
        LogHelper.logFunctionReturn("IShareViewModel", "setShareConfig", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setShareConfigNative(ShareConfig config);

    /**
     * Forwards the source list and share type unchanged. The list is neither copied nor checked in
     * Java, so an empty list or null entries reach native code as given.
     */
    public void startShare(List<ShareSource> shareSources, ShareType shareType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startShare", new String[0], new Object[0]);
        startShareNative(shareSources, shareType);
        LogHelper.logFunctionReturn("IShareViewModel", "startShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void startShareNative(List<ShareSource> shareSources, ShareType shareType);

    /**
     * Takes no arguments; stopping is handled entirely natively. Like every guarded call it throws
     * once the view model is destroyed, so stopShare has to come before destructor or ucfSignOut.
     */
    public void stopShare()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "stopShare", new String[0], new Object[0]);
        stopShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "stopShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void stopShareNative();

    /**
     * The flag and the source enum are both forwarded. Neither is recorded in Java, so a later
     * query cannot read them back from this class.
     */
    public void enableImmersiveShareOnGoing(boolean enable, ImmersiveShareInSharingActionSource source)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "enableImmersiveShareOnGoing", new String[0], new Object[0]);
        enableImmersiveShareOnGoingNative(enable, source);
        LogHelper.logFunctionReturn("IShareViewModel", "enableImmersiveShareOnGoing", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void enableImmersiveShareOnGoingNative(boolean enable, ImmersiveShareInSharingActionSource source);

    /**
     * Takes a call id and returns a string produced by native code. As in getCallId, only the
     * length is logged, and that step needs a non-null result.
     */
    public String generateIMOnlyShareCall(String callId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "generateIMOnlyShareCall", new String[0], new Object[0]);
        String result = generateIMOnlyShareCallNative(callId);
        LogHelper.logFunctionReturn("IShareViewModel", "generateIMOnlyShareCall", System.currentTimeMillis() - _m_calltime, "returned string length: " + result.length());
        return result;
    }
    private final native String generateIMOnlyShareCallNative(String callId);

    /**
     * Has no arguments and returns nothing. Whether anything ends depends on native state that
     * this wrapper cannot inspect.
     */
    public void endShareOnlyCallIfNotStart()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "endShareOnlyCallIfNotStart", new String[0], new Object[0]);
        endShareOnlyCallIfNotStartNative();
        LogHelper.logFunctionReturn("IShareViewModel", "endShareOnlyCallIfNotStart", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void endShareOnlyCallIfNotStartNative();

    /**
     * Returns the ShareCallType from native code. No Java field caches it, so each call reflects
     * native state at that moment.
     */
    public ShareCallType getShareCallType()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareCallType", new String[0], new Object[0]);
        ShareCallType _m_callresult = getShareCallTypeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareCallType", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ShareCallType getShareCallTypeNative();

    /**
     * Boolean read from native code on every call. The value is also passed to the log, so it can
     * be traced there.
     */
    public boolean isImmersiveShareOngoing()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isImmersiveShareOngoing", new String[0], new Object[0]);
        boolean _m_callresult = isImmersiveShareOngoingNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isImmersiveShareOngoing", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isImmersiveShareOngoingNative();

    /**
     * Uncached query: two calls can return different values if native state changes between them.
     */
    public boolean isNewAnnotationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isNewAnnotationEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isNewAnnotationEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isNewAnnotationEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isNewAnnotationEnabledNative();

    /**
     * Read-only query. Nothing in Java records the flags passed to setEnableImmersiveShare or
     * enableImmersiveShareOnGoing, so this value comes wholly from native code.
     */
    public boolean getLastImmersiveShareEnable()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastImmersiveShareEnable", new String[0], new Object[0]);
        boolean _m_callresult = getLastImmersiveShareEnableNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLastImmersiveShareEnable", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean getLastImmersiveShareEnableNative();

    /**
     * The message text is forwarded unchanged. It is not itself logged, because the argument
     * arrays given to LogHelper are empty.
     */
    public void sendWarningGlobalNotification(String msg)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendWarningGlobalNotification", new String[0], new Object[0]);
        sendWarningGlobalNotificationNative(msg);
        LogHelper.logFunctionReturn("IShareViewModel", "sendWarningGlobalNotification", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void sendWarningGlobalNotificationNative(String msg);

    /**
     * Both the alert type and the UI info pass through unchanged, and the ShareAlertInfo returned
     * is whatever native code builds from them.
     */
    public ShareAlertInfo getShareAlertInfo(ShareAlertType alertType, ShareAlertUIInfo data)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareAlertInfo", new String[0], new Object[0]);
        ShareAlertInfo _m_callresult = getShareAlertInfoNative(alertType, data);
        LogHelper.logFunctionReturn("IShareViewModel", "getShareAlertInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ShareAlertInfo getShareAlertInfoNative(ShareAlertType alertType, ShareAlertUIInfo data);

    /**
     * Returns the current ShareType from native code. startShare and requestSharePreviewSources
     * accept a ShareType, but this class stores neither value.
     */
    public ShareType getShareType()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareType", new String[0], new Object[0]);
        ShareType _m_callresult = getShareTypeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareType", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ShareType getShareTypeNative();

    /**
     * All three arguments go to native code as given. extraInfo is passed even when it is empty or
     * null, because Java makes no check on it.
     */
    public void sendFeatureUsageTelemetry(ShareFeatureUsageActionType actionType, boolean lastStatus, String extraInfo)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendFeatureUsageTelemetry", new String[0], new Object[0]);
        sendFeatureUsageTelemetryNative(actionType, lastStatus, extraInfo);
        LogHelper.logFunctionReturn("IShareViewModel", "sendFeatureUsageTelemetry", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType actionType, boolean lastStatus, String extraInfo);

    /**
     * The status object is an input only; nothing in this wrapper reads or changes it before it is
     * forwarded.
     */
    public LocalShareControlBarInfo getLocalShareControlBarInfo(LocalShareControlStatusInfo statusInfo)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLocalShareControlBarInfo", new String[0], new Object[0]);
        LocalShareControlBarInfo _m_callresult = getLocalShareControlBarInfoNative(statusInfo);
        LogHelper.logFunctionReturn("IShareViewModel", "getLocalShareControlBarInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native LocalShareControlBarInfo getLocalShareControlBarInfoNative(LocalShareControlStatusInfo statusInfo);

    /**
     * Returns a Button model from native code. With no input, its content depends only on native
     * state.
     */
    public Button getLocalAnnotateButton()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLocalAnnotateButton", new String[0], new Object[0]);
        Button _m_callresult = getLocalAnnotateButtonNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLocalAnnotateButton", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native Button getLocalAnnotateButtonNative();

    /**
     * Returns the list received from native code for the given menu item type, without a defensive
     * copy, so the caller gets that exact list instance.
     */
    public List<LocalShareControlBarMoreItem> getShareMenuItems(LocalControlBarMenuItemType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareMenuItems", new String[0], new Object[0]);
        List<LocalShareControlBarMoreItem> _m_callresult = getShareMenuItemsNative(type);
        LogHelper.logFunctionReturn("IShareViewModel", "getShareMenuItems", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native List<LocalShareControlBarMoreItem> getShareMenuItemsNative(LocalControlBarMenuItemType type);

    /**
     * Argument-free getter for the more-menu info; the object is returned and logged unchanged.
     */
    public LocalShareControlBarMoreMenuFTEInfo getLocalShareControlBarMoreMenuFTEInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLocalShareControlBarMoreMenuFTEInfo", new String[0], new Object[0]);
        LocalShareControlBarMoreMenuFTEInfo _m_callresult = getLocalShareControlBarMoreMenuFTEInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLocalShareControlBarMoreMenuFTEInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native LocalShareControlBarMoreMenuFTEInfo getLocalShareControlBarMoreMenuFTEInfoNative();

    /**
     * Boolean feature query answered natively on each call; the value returned is also the one
     * logged.
     */
    public boolean isSharingLocalShareControlBarRefactorEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingLocalShareControlBarRefactorEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingLocalShareControlBarRefactorEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingLocalShareControlBarRefactorEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingLocalShareControlBarRefactorEnabledNative();

    /**
     * Another uncached feature query. It is independent of isCleanMode and isCleanModeAllowed, and
     * this method calls neither of them.
     */
    public boolean isCleanModeWhenPresentingEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanModeWhenPresentingEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isCleanModeWhenPresentingEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanModeWhenPresentingEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isCleanModeWhenPresentingEnabledNative();

    /**
     * The action is a raw int with no range check in Java, so any value, including a negative one,
     * is forwarded with the menu item type. What it means is set by native code.
     */
    public void moreMenuActions(LocalControlBarMenuItemType type, int action)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "moreMenuActions", new String[0], new Object[0]);
        moreMenuActionsNative(type, action);
        LogHelper.logFunctionReturn("IShareViewModel", "moreMenuActions", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void moreMenuActionsNative(LocalControlBarMenuItemType type, int action);

    /**
     * A separate entry point from setScreenInfoList, which takes ScreenInfo objects instead of
     * strings; calling one does not call the other here. The list is forwarded without copying.
     */
    public void setScreenList(List<String> list)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setScreenList", new String[0], new Object[0]);
        setScreenListNative(list);
        LogHelper.logFunctionReturn("IShareViewModel", "setScreenList", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setScreenListNative(List<String> list);

    /**
     * Takes structured ScreenInfo entries and forwards the list as is; an empty list is passed on
     * rather than rejected.
     */
    public void setScreenInfoList(List<ScreenInfo> infoList)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setScreenInfoList", new String[0], new Object[0]);
        setScreenInfoListNative(infoList);
        LogHelper.logFunctionReturn("IShareViewModel", "setScreenInfoList", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setScreenInfoListNative(List<ScreenInfo> infoList);

    /**
     * Passes the wanted state as a boolean instead of flipping it in Java, so repeated calls with
     * the same value send the same request rather than alternating.
     */
    public void toggleSharePauseState(boolean state)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "toggleSharePauseState", new String[0], new Object[0]);
        toggleSharePauseStateNative(state);
        LogHelper.logFunctionReturn("IShareViewModel", "toggleSharePauseState", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void toggleSharePauseStateNative(boolean state);

    /**
     * The flag is forwarded unchanged. Nothing in Java ties it to isRevertToClassicShareChecked,
     * so a caller that needs the two to agree must read that query itself.
     */
    public void resumeShare(boolean revertToClassicShareEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "resumeShare", new String[0], new Object[0]);
        resumeShareNative(revertToClassicShareEnabled);
        LogHelper.logFunctionReturn("IShareViewModel", "resumeShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void resumeShareNative(boolean revertToClassicShareEnabled);

    /**
     * Feature query answered natively on each call and not cached in Java.
     */
    public boolean isSharingShortcutKeysEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingShortcutKeysEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingShortcutKeysEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingShortcutKeysEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingShortcutKeysEnabledNative();

    /**
     * The handle is typed Object, so any value compiles; any check of its real type can only
     * happen in native code. Adding the same handle twice is not detected here.
     */
    public void addAnnotationWindow(Object _windowHandle)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "addAnnotationWindow", new String[0], new Object[0]);
        addAnnotationWindowNative(_windowHandle);
        LogHelper.logFunctionReturn("IShareViewModel", "addAnnotationWindow", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void addAnnotationWindowNative(Object _windowHandle);

    /**
     * Mirror of addAnnotationWindow with the same unchecked Object handle. Removing a handle that
     * was never added is not detected in Java.
     */
    public void removeAnnotationWindow(Object _windowHandle)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "removeAnnotationWindow", new String[0], new Object[0]);
        removeAnnotationWindowNative(_windowHandle);
        LogHelper.logFunctionReturn("IShareViewModel", "removeAnnotationWindow", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void removeAnnotationWindowNative(Object _windowHandle);

    /**
     * Including and excluding are separate native calls, each taking an untyped handle. This class
     * keeps no set of excluded windows, so nothing here stops both calls being made for the same
     * handle.
     */
    public void includeWindowFromShare(Object _windowHandle)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "includeWindowFromShare", new String[0], new Object[0]);
        includeWindowFromShareNative(_windowHandle);
        LogHelper.logFunctionReturn("IShareViewModel", "includeWindowFromShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void includeWindowFromShareNative(Object _windowHandle);

    /**
     * Counterpart to includeWindowFromShare, with the same untyped handle and no bookkeeping on
     * the Java side.
     */
    public void excludeWindowFromShare(Object _windowHandle)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "excludeWindowFromShare", new String[0], new Object[0]);
        excludeWindowFromShareNative(_windowHandle);
        LogHelper.logFunctionReturn("IShareViewModel", "excludeWindowFromShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void excludeWindowFromShareNative(Object _windowHandle);

    /**
     * Boolean feature query forwarded to native code; the answer is logged and returned unchanged.
     */
    public boolean isSharingMultipleApplicationsEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingMultipleApplicationsEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingMultipleApplicationsEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingMultipleApplicationsEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingMultipleApplicationsEnabledNative();

    /**
     * Feature query with no input. It is read fresh on every call, so callers that cache the
     * answer see native changes only when they call again.
     */
    public boolean isSharingIndividualWindowEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingIndividualWindowEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingIndividualWindowEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingIndividualWindowEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingIndividualWindowEnabledNative();

    /**
     * Uncached boolean query answered natively.
     */
    public boolean isShareInCallEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isShareInCallEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isShareInCallEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isShareInCallEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isShareInCallEnabledNative();

    /**
     * Takes no inputs and returns nothing, so the caller gets no confirmation from this call of
     * whether video changed.
     */
    public void unmuteVideoForImmersiveShare()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "unmuteVideoForImmersiveShare", new String[0], new Object[0]);
        unmuteVideoForImmersiveShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "unmuteVideoForImmersiveShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void unmuteVideoForImmersiveShareNative();

    /**
     * Takes one flag and returns nothing, so the caller can learn the outcome only through later
     * calls.
     */
    public void moveCallToComputer(boolean withVideo)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "moveCallToComputer", new String[0], new Object[0]);
        moveCallToComputerNative(withVideo);
        LogHelper.logFunctionReturn("IShareViewModel", "moveCallToComputer", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void moveCallToComputerNative(boolean withVideo);

    /**
     * Returns the SharingContent object from native code unchanged.
     */
    public SharingContent getSharingContent()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getSharingContent", new String[0], new Object[0]);
        SharingContent _m_callresult = getSharingContentNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getSharingContent", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native SharingContent getSharingContentNative();

    /**
     * Unlike the other string getters, it works from a source list the caller supplies. Only the
     * returned length is logged: a 42-character result logs returned string length: 42.
     */
    public String getValidSharingWindowsTooltips(List<ShareSource> sourceList)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getValidSharingWindowsTooltips", new String[0], new Object[0]);
        String result = getValidSharingWindowsTooltipsNative(sourceList);
        LogHelper.logFunctionReturn("IShareViewModel", "getValidSharingWindowsTooltips", System.currentTimeMillis() - _m_calltime, "returned string length: " + result.length());
        return result;
    }
    private final native String getValidSharingWindowsTooltipsNative(List<ShareSource> sourceList);

    /**
     * The four ints are forwarded as given, with no range check in Java. (10, 20, 640, 480)
     * reaches native code exactly, and so would a negative width.
     */
    public void setImmersiveSharingPos(int x, int y, int width, int height)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setImmersiveSharingPos", new String[0], new Object[0]);
        setImmersiveSharingPosNative(x, y, width, height);
        LogHelper.logFunctionReturn("IShareViewModel", "setImmersiveSharingPos", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setImmersiveSharingPosNative(int x, int y, int width, int height);

    /**
     * Returns the CameraResolution from native code. This class has no setter for it.
     */
    public CameraResolution getCameraResolution()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getCameraResolution", new String[0], new Object[0]);
        CameraResolution _m_callresult = getCameraResolutionNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getCameraResolution", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native CameraResolution getCameraResolutionNative();

    /**
     * Same four-int shape as setImmersiveSharingPos but a different native entry point; the
     * rectangle is neither clipped nor checked here.
     */
    public void selectSharedPortion(int x, int y, int width, int height)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectSharedPortion", new String[0], new Object[0]);
        selectSharedPortionNative(x, y, width, height);
        LogHelper.logFunctionReturn("IShareViewModel", "selectSharedPortion", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void selectSharedPortionNative(int x, int y, int width, int height);

    /**
     * Boolean query answered natively on each call; the logged value is the one returned.
     */
    public boolean isWebexShared()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isWebexShared", new String[0], new Object[0]);
        boolean _m_callresult = isWebexSharedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isWebexShared", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isWebexSharedNative();

    /**
     * Pushes a LocalShareStatus into native code. This class has no matching getter, so native
     * code is the only holder of the value.
     */
    public void setLocalSharingStatus(LocalShareStatus shareStatus)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setLocalSharingStatus", new String[0], new Object[0]);
        setLocalSharingStatusNative(shareStatus);
        LogHelper.logFunctionReturn("IShareViewModel", "setLocalSharingStatus", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setLocalSharingStatusNative(LocalShareStatus shareStatus);

    /**
     * Paired with completeFTE, which takes the same ShareFTEFeatureType. The Java side keeps no
     * record of which types were completed, so this answer comes wholly from native state.
     */
    public boolean shouldFirstShowFTE(ShareFTEFeatureType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "shouldFirstShowFTE", new String[0], new Object[0]);
        boolean _m_callresult = shouldFirstShowFTENative(type);
        LogHelper.logFunctionReturn("IShareViewModel", "shouldFirstShowFTE", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean shouldFirstShowFTENative(ShareFTEFeatureType type);

    /**
     * Takes the same enum as shouldFirstShowFTE. Completing a type twice is not detected here, and
     * nothing is returned.
     */
    public void completeFTE(ShareFTEFeatureType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "completeFTE", new String[0], new Object[0]);
        completeFTENative(type);
        LogHelper.logFunctionReturn("IShareViewModel", "completeFTE", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void completeFTENative(ShareFTEFeatureType type);

    /**
     * Feature query with no input, read natively on every call.
     */
    public boolean isSharingExternalCameraShareEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingExternalCameraShareEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingExternalCameraShareEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingExternalCameraShareEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingExternalCameraShareEnabledNative();

    /**
     * Takes a ShareAlertUIType, not the ShareAlertType used by getShareAlertInfo. The enums are
     * distinct types, so a value from one cannot be passed to the method expecting the other.
     */
    public void doNotShowAlertAgain(ShareAlertUIType alertType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "doNotShowAlertAgain", new String[0], new Object[0]);
        doNotShowAlertAgainNative(alertType);
        LogHelper.logFunctionReturn("IShareViewModel", "doNotShowAlertAgain", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void doNotShowAlertAgainNative(ShareAlertUIType alertType);

    /**
     * Boolean query with no input; native code supplies the answer and Java only logs and returns
     * it.
     */
    public boolean isMeetingRDCSessionEstablished()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isMeetingRDCSessionEstablished", new String[0], new Object[0]);
        boolean _m_callresult = isMeetingRDCSessionEstablishedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isMeetingRDCSessionEstablished", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isMeetingRDCSessionEstablishedNative();

    /**
     * Both the enum and the string are forwarded unchanged. No check in Java ties the string to
     * the enum value.
     */
    public void selectShareSource(SourceType type, String selectedSourceType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectShareSource", new String[0], new Object[0]);
        selectShareSourceNative(type, selectedSourceType);
        LogHelper.logFunctionReturn("IShareViewModel", "selectShareSource", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void selectShareSourceNative(SourceType type, String selectedSourceType);

    /**
     * Takes a SourceType only and returns nothing; no Java state records which descriptions were
     * dismissed.
     */
    public void dismissShareTabDescription(SourceType shareTabType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "dismissShareTabDescription", new String[0], new Object[0]);
        dismissShareTabDescriptionNative(shareTabType);
        LogHelper.logFunctionReturn("IShareViewModel", "dismissShareTabDescription", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void dismissShareTabDescriptionNative(SourceType shareTabType);

    /**
     * Has no arguments and no result; the Java object is unchanged after the call.
     */
    public void dismissShareDialog()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "dismissShareDialog", new String[0], new Object[0]);
        dismissShareDialogNative();
        LogHelper.logFunctionReturn("IShareViewModel", "dismissShareDialog", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void dismissShareDialogNative();

    /**
     * Feature query answered natively, not cached in Java.
     */
    public boolean isSharingExcludeMainProcessEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingExcludeMainProcessEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingExcludeMainProcessEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingExcludeMainProcessEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingExcludeMainProcessEnabledNative();

    /**
     * Sets clean mode from an explicit boolean rather than toggling in Java. There is no Java
     * check between this and isCleanModeAllowed, so toggleCleanMode(true) is forwarded even when
     * isCleanModeAllowed would return false.
     */
    public void toggleCleanMode(boolean bCleanMode)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "toggleCleanMode", new String[0], new Object[0]);
        toggleCleanModeNative(bCleanMode);
        LogHelper.logFunctionReturn("IShareViewModel", "toggleCleanMode", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void toggleCleanModeNative(boolean bCleanMode);

    /**
     * Reads the mode back from native code; the value set through toggleCleanMode is not mirrored
     * in a Java field.
     */
    public boolean isCleanMode()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanMode", new String[0], new Object[0]);
        boolean _m_callresult = isCleanModeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanMode", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isCleanModeNative();

    /**
     * A separate native query from isCleanMode. Neither method calls the other, so a caller that
     * needs both must make two calls.
     */
    public boolean isCleanModeAllowed()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanModeAllowed", new String[0], new Object[0]);
        boolean _m_callresult = isCleanModeAllowedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanModeAllowed", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isCleanModeAllowedNative();

    /**
     * Returns remote control-bar info. Unlike getLocalShareControlBarInfo, it takes no status
     * argument.
     */
    public RemoteShareControlBarInfo getRemoteShareControlBarInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getRemoteShareControlBarInfo", new String[0], new Object[0]);
        RemoteShareControlBarInfo _m_callresult = getRemoteShareControlBarInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getRemoteShareControlBarInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native RemoteShareControlBarInfo getRemoteShareControlBarInfoNative();

    /**
     * Forwards the share type and returns nothing to the caller.
     */
    public void requestSharePreviewSources(ShareType shareType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "requestSharePreviewSources", new String[0], new Object[0]);
        requestSharePreviewSourcesNative(shareType);
        LogHelper.logFunctionReturn("IShareViewModel", "requestSharePreviewSources", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void requestSharePreviewSourcesNative(ShareType shareType);

    /**
     * The camera id string is forwarded as given, with no Java check that it names a known camera.
     */
    public void selectCameraToPreview(String cameraId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectCameraToPreview", new String[0], new Object[0]);
        selectCameraToPreviewNative(cameraId);
        LogHelper.logFunctionReturn("IShareViewModel", "selectCameraToPreview", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void selectCameraToPreviewNative(String cameraId);

    /**
     * Has no arguments; no preview state is mirrored in Java, so nothing here resets.
     */
    public void cancelShowPreview()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "cancelShowPreview", new String[0], new Object[0]);
        cancelShowPreviewNative();
        LogHelper.logFunctionReturn("IShareViewModel", "cancelShowPreview", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void cancelShowPreviewNative();

    /**
     * Starting and canceling are separate notifications. This class does not track which came
     * last, so calling the canceled one without the started one is not prevented here.
     */
    public void onPortionPreparationStarted()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "onPortionPreparationStarted", new String[0], new Object[0]);
        onPortionPreparationStartedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "onPortionPreparationStarted", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void onPortionPreparationStartedNative();

    /**
     * Counterpart to onPortionPreparationStarted; it is forwarded even if no start was reported,
     * because no state is kept in Java.
     */
    public void onPortionPreparationCanceled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "onPortionPreparationCanceled", new String[0], new Object[0]);
        onPortionPreparationCanceledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "onPortionPreparationCanceled", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void onPortionPreparationCanceledNative();

    /**
     * The path is forwarded unchanged and not checked for existence in Java. The boolean result
     * comes from native code and is logged as returned.
     */
    public boolean uploadAndShareFile(String filePath)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "uploadAndShareFile", new String[0], new Object[0]);
        boolean _m_callresult = uploadAndShareFileNative(filePath);
        LogHelper.logFunctionReturn("IShareViewModel", "uploadAndShareFile", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean uploadAndShareFileNative(String filePath);

    /**
     * Takes no path, and this wrapper stores none from uploadAndShareFile, so the Java side
     * contributes nothing to what is retried. The boolean answer is returned unchanged.
     */
    public boolean retryUploadAndShareFile()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "retryUploadAndShareFile", new String[0], new Object[0]);
        boolean _m_callresult = retryUploadAndShareFileNative();
        LogHelper.logFunctionReturn("IShareViewModel", "retryUploadAndShareFile", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean retryUploadAndShareFileNative();

    /**
     * The path is forwarded as given; Java does no normalizing and no matching against earlier
     * uploads.
     */
    public void cancelFileUpload(String filePath)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "cancelFileUpload", new String[0], new Object[0]);
        cancelFileUploadNative(filePath);
        LogHelper.logFunctionReturn("IShareViewModel", "cancelFileUpload", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void cancelFileUploadNative(String filePath);

    /**
     * Returns the list from native code as received, without copying it.
     */
    public List<DetailSharePreviewInfo> getFileShareSources()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getFileShareSources", new String[0], new Object[0]);
        List<DetailSharePreviewInfo> _m_callresult = getFileShareSourcesNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getFileShareSources", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native List<DetailSharePreviewInfo> getFileShareSourcesNative();

    /**
     * Feature query with no input, answered natively.
     */
    public boolean isDemoWebexEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isDemoWebexEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isDemoWebexEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isDemoWebexEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isDemoWebexEnabledNative();

    /**
     * Returns nothing. The two boolean queries below are separate native calls, and this method
     * does not call them.
     */
    public void checkHWAcceleration()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkHWAcceleration", new String[0], new Object[0]);
        checkHWAccelerationNative();
        LogHelper.logFunctionReturn("IShareViewModel", "checkHWAcceleration", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void checkHWAccelerationNative();

    /**
     * Boolean query read natively on each call; it is independent of isHWAccelerationSupported.
     */
    public boolean isVideoHWAccelerationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isVideoHWAccelerationEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isVideoHWAccelerationEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isVideoHWAccelerationEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isVideoHWAccelerationEnabledNative();

    /**
     * Another independent boolean query. Java does not combine it with
     * isVideoHWAccelerationEnabled.
     */
    public boolean isHWAccelerationSupported()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isHWAccelerationSupported", new String[0], new Object[0]);
        boolean _m_callresult = isHWAccelerationSupportedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isHWAccelerationSupported", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isHWAccelerationSupportedNative();

    /**
     * Takes an int rather than a boolean and forwards it without a range check, so values other
     * than 0 and 1 reach native code unchanged.
     */
    public void enableHWAcceleration(int enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "enableHWAcceleration", new String[0], new Object[0]);
        enableHWAccelerationNative(enable);
        LogHelper.logFunctionReturn("IShareViewModel", "enableHWAcceleration", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void enableHWAccelerationNative(int enable);

    /**
     * Forwards a boolean. unCheckRevertToClassicShare and isRevertToClassicShareChecked are
     * separate native calls, and none of the three calls another in Java.
     */
    public void revertToClassicShare(boolean check)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "revertToClassicShare", new String[0], new Object[0]);
        revertToClassicShareNative(check);
        LogHelper.logFunctionReturn("IShareViewModel", "revertToClassicShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void revertToClassicShareNative(boolean check);

    /**
     * Reads the flag from native code on every call; nothing set through revertToClassicShare is
     * stored in Java.
     */
    public boolean isRevertToClassicShareChecked()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRevertToClassicShareChecked", new String[0], new Object[0]);
        boolean _m_callresult = isRevertToClassicShareCheckedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRevertToClassicShareChecked", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isRevertToClassicShareCheckedNative();

    /**
     * Takes no argument, unlike revertToClassicShare, which takes an explicit boolean; both are
     * forwarded independently.
     */
    public void unCheckRevertToClassicShare()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "unCheckRevertToClassicShare", new String[0], new Object[0]);
        unCheckRevertToClassicShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "unCheckRevertToClassicShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void unCheckRevertToClassicShareNative();

    /**
     * Forwards a boolean. This class has no getter for the value.
     */
    public void setEnableDisplayAffinity(boolean enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableDisplayAffinity", new String[0], new Object[0]);
        setEnableDisplayAffinityNative(enable);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableDisplayAffinity", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setEnableDisplayAffinityNative(boolean enable);

    /**
     * One of two separate remote-control queries. This class does not combine them, so a caller
     * wanting both states makes two native calls.
     */
    public boolean isRemoteControlSessionEstablished()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoteControlSessionEstablished", new String[0], new Object[0]);
        boolean _m_callresult = isRemoteControlSessionEstablishedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoteControlSessionEstablished", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isRemoteControlSessionEstablishedNative();

    /**
     * Independent of isRemoteControlSessionEstablished; Java does not check one before the other.
     */
    public boolean isRemoteControlSessionPaused()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoteControlSessionPaused", new String[0], new Object[0]);
        boolean _m_callresult = isRemoteControlSessionPausedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoteControlSessionPaused", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isRemoteControlSessionPausedNative();

    /**
     * Takes a call id and a stream type and returns an Image from native code.
     * cacheLastScreenShare takes the same pair, but this method does not call it.
     */
    public Image getLastScreenShareForAnnotate(String callId, MediaStreamType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastScreenShareForAnnotate", new String[0], new Object[0]);
        Image _m_callresult = getLastScreenShareForAnnotateNative(callId, type);
        LogHelper.logFunctionReturn("IShareViewModel", "getLastScreenShareForAnnotate", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native Image getLastScreenShareForAnnotateNative(String callId, MediaStreamType type);

    /**
     * Takes the same call id and stream type as getLastScreenShareForAnnotate and returns nothing.
     * No Java field holds the cached data, so it lives outside this Java object.
     */
    public void cacheLastScreenShare(String callId, MediaStreamType mediaStreamType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "cacheLastScreenShare", new String[0], new Object[0]);
        cacheLastScreenShareNative(callId, mediaStreamType);
        LogHelper.logFunctionReturn("IShareViewModel", "cacheLastScreenShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void cacheLastScreenShareNative(String callId, MediaStreamType mediaStreamType);

    /**
     * Feature query answered natively on each call.
     */
    public boolean isSharingHighFPSExcludeWindowFromShareEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingHighFPSExcludeWindowFromShareEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isSharingHighFPSExcludeWindowFromShareEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingHighFPSExcludeWindowFromShareEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isSharingHighFPSExcludeWindowFromShareEnabledNative();

    /**
     * Has no arguments and no result; the Java object is unchanged.
     */
    public void updateCaptureMode()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "updateCaptureMode", new String[0], new Object[0]);
        updateCaptureModeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "updateCaptureMode", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void updateCaptureModeNative();

    /**
     * Boolean query whose answer comes from native state at the moment of the call.
     */
    public boolean needToFocusOnMessageTabWhenShareBegin()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "needToFocusOnMessageTabWhenShareBegin", new String[0], new Object[0]);
        boolean _m_callresult = needToFocusOnMessageTabWhenShareBeginNative();
        LogHelper.logFunctionReturn("IShareViewModel", "needToFocusOnMessageTabWhenShareBegin", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean needToFocusOnMessageTabWhenShareBeginNative();

    /**
     * Returns the list from native code as received. removeShareSource takes a list of this type
     * back as its second argument.
     */
    public List<ShareSource> getLastShareSources()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastShareSources", new String[0], new Object[0]);
        List<ShareSource> _m_callresult = getLastShareSourcesNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLastShareSources", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native List<ShareSource> getLastShareSourcesNative();

    /**
     * The final parameter only forbids reassignment inside this method; it does not stop the
     * caller or native code from changing the ShareSource object. Appending the same source twice
     * is not detected in Java.
     */
    public void appendShareSource(final ShareSource source)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "appendShareSource", new String[0], new Object[0]);
        appendShareSourceNative(source);
        LogHelper.logFunctionReturn("IShareViewModel", "appendShareSource", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void appendShareSourceNative(final ShareSource source);

    /**
     * The source to remove and the list of last sources are both forwarded unchanged. The list is
     * not compared in Java with what getLastShareSources returns.
     */
    public void removeShareSource(final ShareSource source, List<ShareSource> lastShareSources)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "removeShareSource", new String[0], new Object[0]);
        removeShareSourceNative(source, lastShareSources);
        LogHelper.logFunctionReturn("IShareViewModel", "removeShareSource", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void removeShareSourceNative(final ShareSource source, List<ShareSource> lastShareSources);

    /**
     * The enum and the boolean go to native code together; no previous option is stored in Java.
     */
    public void setOptimizeForShare(ShareOptimizeType optimizeType, boolean enablePreviousOption)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setOptimizeForShare", new String[0], new Object[0]);
        setOptimizeForShareNative(optimizeType, enablePreviousOption);
        LogHelper.logFunctionReturn("IShareViewModel", "setOptimizeForShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setOptimizeForShareNative(ShareOptimizeType optimizeType, boolean enablePreviousOption);

    /**
     * Both parameters are final, which only forbids reassignment here. needNotify is passed on
     * next to enable and is not read in Java.
     */
    public void setEnableShareAudio(final boolean enable, final boolean needNotify)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableShareAudio", new String[0], new Object[0]);
        setEnableShareAudioNative(enable, needNotify);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableShareAudio", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setEnableShareAudioNative(final boolean enable, final boolean needNotify);

    /**
     * Forwards the flag. getLastImmersiveShareEnable is a separate native query and is not updated
     * here.
     */
    public void setEnableImmersiveShare(boolean enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableImmersiveShare", new String[0], new Object[0]);
        setEnableImmersiveShareNative(enable);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableImmersiveShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setEnableImmersiveShareNative(boolean enable);

    /**
     * Checking and installing are separate calls, and installAudioSharePlugin does not run this
     * check first in Java.
     */
    public void checkAudioSharePluginStatus()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkAudioSharePluginStatus", new String[0], new Object[0]);
        checkAudioSharePluginStatusNative();
        LogHelper.logFunctionReturn("IShareViewModel", "checkAudioSharePluginStatus", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void checkAudioSharePluginStatusNative();

    /**
     * Installs with no input and returns nothing, so the caller must query again to see the
     * outcome.
     */
    public void installAudioSharePlugin()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "installAudioSharePlugin", new String[0], new Object[0]);
        installAudioSharePluginNative();
        LogHelper.logFunctionReturn("IShareViewModel", "installAudioSharePlugin", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void installAudioSharePluginNative();

    /**
     * The admin flag comes from the caller and is forwarded unchanged; Java makes no check of its
     * own.
     */
    public void setIsUserAdmin(boolean isUserAdmin)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setIsUserAdmin", new String[0], new Object[0]);
        setIsUserAdminNative(isUserAdmin);
        LogHelper.logFunctionReturn("IShareViewModel", "setIsUserAdmin", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void setIsUserAdminNative(boolean isUserAdmin);

    /**
     * The application name is forwarded as given, and no Java state changes.
     */
    public void applicationDidTerminate(String applicationName)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "applicationDidTerminate", new String[0], new Object[0]);
        applicationDidTerminateNative(applicationName);
        LogHelper.logFunctionReturn("IShareViewModel", "applicationDidTerminate", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void applicationDidTerminateNative(String applicationName);

    /**
     * Returns the ShareStateInfo object from native code; it is built fresh from native state on
     * each call, not cached here.
     */
    public ShareStateInfo getShareStateInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareStateInfo", new String[0], new Object[0]);
        ShareStateInfo _m_callresult = getShareStateInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareStateInfo", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ShareStateInfo getShareStateInfoNative();

    /**
     * The content string goes to native code unchanged and is not logged, because the argument
     * arrays are empty. The returned ScreenShareExport is logged.
     */
    public ScreenShareExport determineScreenShareExport(String content)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "determineScreenShareExport", new String[0], new Object[0]);
        ScreenShareExport _m_callresult = determineScreenShareExportNative(content);
        LogHelper.logFunctionReturn("IShareViewModel", "determineScreenShareExport", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native ScreenShareExport determineScreenShareExportNative(String content);

    /**
     * The url string is forwarded unchanged. generateIMOnlyShareCall is a separate native call
     * that this method does not invoke.
     */
    public void startIMOnlyShare(String url)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startIMOnlyShare", new String[0], new Object[0]);
        startIMOnlyShareNative(url);
        LogHelper.logFunctionReturn("IShareViewModel", "startIMOnlyShare", System.currentTimeMillis() - _m_calltime, "void");
    }
    private final native void startIMOnlyShareNative(String url);

    /**
     * Feature query with no input, answered natively on each call.
     */
    public boolean isVDISharingOnHVDEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isVDISharingOnHVDEnabled", new String[0], new Object[0]);
        boolean _m_callresult = isVDISharingOnHVDEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isVDISharingOnHVDEnabled", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isVDISharingOnHVDEnabledNative();

    /**
     * Unlike the other boolean queries, it carries an input; updateFTEHappen is forwarded
     * unchanged, and the boolean result is logged and returned.
     */
    public boolean isVDIShareFromThinClient(boolean updateFTEHappen)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IShareViewModel is destroyed");
        }
        long _m_calltime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isVDIShareFromThinClient", new String[0], new Object[0]);
        boolean _m_callresult = isVDIShareFromThinClientNative(updateFTEHappen);
        LogHelper.logFunctionReturn("IShareViewModel", "isVDIShareFromThinClient", System.currentTimeMillis() - _m_calltime, _m_callresult);
        return _m_callresult;
    }
    private final native boolean isVDIShareFromThinClientNative(boolean updateFTEHappen);
}
