/*
 * Wraps a native recording view model behind Java methods: each guarded public operation checks
 * that m_handle is nonzero, logs the call through LogHelper, forwards to a private native
 * counterpart, then logs the elapsed wall-clock time and any result. Teardown goes through
 * destructor, which finalize, ucfSignOut and unregisterAndDestructor all reach; it runs the native
 * teardown once, zeroes m_handle and drops the object from the UcfViewModels registry. After that,
 * every guarded method throws IllegalStateException. Callbacks are attached with register and
 * detached with unregister.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingRecordingInfo;

public class IMeetingRecordingViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * Zero means destroyed; the shown code only ever clears this field, in destructor, and every
     * view-model method below refuses to run when it is 0.
     */
    protected long m_handle;

    public IMeetingRecordingViewModel() {
    }

    @Override
    protected void finalize() {
        // Runs the same teardown when the object is garbage collected, in case no caller invoked
        // destructor or ucfSignOut first.
        destructor();
    }

    public final void destructor() {
        // The guard makes a second call skip destructorNative, so the native teardown happens at
        // most once per handle on a single thread.
        if (this.m_handle != 0L) {
            destructorNative();
            this.m_handle = 0L;
        }
        // Runs on every call, even when m_handle was already 0, so the registry removal is
        // repeated rather than skipped.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    // Register and Unregister callback routines
    public void register(IMeetingRecordingViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IMeetingRecordingViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    // C++ methods dispose the view model
    public void unregisterAndDestructor() {
        // Unregister runs first, while m_handle still holds its value; destructor then zeroes it.
        unregister();
        destructor();
    }

    private native void destructorNative();

    @Override
    public void ucfSignOut() {
        // Signing out tears the view model down the same way as unregisterAndDestructor.
        unregister();
        destructor();
    }

    // ViewModel methods

    public void initialize(String recordingId, String conferenceRegion) {

        // Checked before any logging, so a call on a destroyed view model leaves no call entry in
        // the log.
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        // The empty name and value arrays mean recordingId and conferenceRegion are not written to
        // the log.
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "initialize",
                new String[]{},
                new Object[]{});

        initializeNative(recordingId, conferenceRegion);
        // Elapsed milliseconds around the native call: a start of 1000 and a return at 1042 gives
        // 42. If the native call throws, this line and the return log are skipped.
        final long time = System.currentTimeMillis() - startTimestamp;
        // Void methods pass the literal string "void" as the logged result.
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "initialize", time, "void");
        return;
    }

    private final native void initializeNative(String recordingId, String conferenceRegion);

    public void fetchWebPlayerHTML() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerHTML",
                new String[]{},
                new Object[]{});

        fetchWebPlayerHTMLNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerHTML", time, "void");
        return;
    }

    private final native void fetchWebPlayerHTMLNative();

    public void fetchWebPlayerPlaybackUrl() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl",
                new String[]{},
                new Object[]{});

        fetchWebPlayerPlaybackUrlNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl", time, "void");
        return;
    }

    private final native void fetchWebPlayerPlaybackUrlNative();

    public MeetingRecordingInfo getMeetingRecordingInfo() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "getMeetingRecordingInfo",
                new String[]{},
                new Object[]{});

        // The returned object is logged and handed back unchanged; null is passed through as well.
        MeetingRecordingInfo result = getMeetingRecordingInfoNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        // The cast makes the call use the Object overload for the logged value.
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "getMeetingRecordingInfo", time, (Object) result);
        return result;
    }

    private final native MeetingRecordingInfo getMeetingRecordingInfoNative();

    public void fetchWebUrlHTML() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebUrlHTML",
                new String[]{},
                new Object[]{});

        fetchWebUrlHTMLNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebUrlHTML", time, "void");
        return;
    }

    private final native void fetchWebUrlHTMLNative();

    public void fetchWebPlayerHTMLParams() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerHTMLParams",
                new String[]{},
                new Object[]{});

        fetchWebPlayerHTMLParamsNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerHTMLParams", time, "void");
        return;
    }

    private final native void fetchWebPlayerHTMLParamsNative();

    public boolean isMeetingContentInBrowser() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "isMeetingContentInBrowser",
                new String[]{},
                new Object[]{});

        // The primitive result is autoboxed to Boolean when cast to Object for the return log.
        boolean result = isMeetingContentInBrowserNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "isMeetingContentInBrowser", time, (Object) result);
        return result;
    }

    private final native boolean isMeetingContentInBrowserNative();

    public void launchRecordingInBrowser() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "launchRecordingInBrowser",
                new String[]{},
                new Object[]{});

        // Like every other method here, it returns only after the native call returns.
        launchRecordingInBrowserNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "launchRecordingInBrowser", time, "void");
        return;
    }

    private final native void launchRecordingInBrowserNative();

}
