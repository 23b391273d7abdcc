/*
 * Wraps a native meeting-room card view model: initialize and fetchMeetingRoomCard each check that
 * m_handle is nonzero, log the call, forward to a native method and log the elapsed time. Teardown
 * through destructor, finalize, ucfSignOut or unregisterAndDestructor releases the native side
 * once, zeroes m_handle and removes the object from the UcfViewModels registry, after which both
 * methods throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.UUID;

public class IMeetingRoomCardViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * Zero marks the view model as destroyed; only destructor clears it in the shown code.
     */
    protected long m_handle;

    public IMeetingRoomCardViewModel() {
    }

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // Skipping native teardown when the handle is already 0 keeps repeated calls, such as
        // finalize after ucfSignOut, from releasing it twice.
        if (this.m_handle != 0L) {
            destructorNative();
            this.m_handle = 0L;
        }
        // Runs even when the handle was already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    // Register and Unregister callback routines
    public void register(IMeetingRoomCardViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IMeetingRoomCardViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    // C++ methods dispose the view model
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    private native void destructorNative();

    @Override
    public void ucfSignOut() {
        // Callbacks are detached before the handle is cleared.
        unregister();
        destructor();
    }

    // ViewModel methods

    public void initialize(UUID conferenceId) {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRoomCardViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        // conferenceId is not logged, because both arrays are empty.
        LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "initialize",
                new String[]{},
                new Object[]{});

        initializeNative(conferenceId);
        // Milliseconds spent in the native call, for example 1500 minus 1480 gives 20.
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "initialize", time, "void");
        return;
    }

    private final native void initializeNative(UUID conferenceId);

    public void fetchMeetingRoomCard() {

        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMeetingRoomCardViewModel is destroyed");
        }
        final long startTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "fetchMeetingRoomCard",
                new String[]{},
                new Object[]{});

        fetchMeetingRoomCardNative();
        final long time = System.currentTimeMillis() - startTimestamp;
        LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "fetchMeetingRoomCard", time, "void");
        return;
    }

    private final native void fetchMeetingRoomCardNative();

}
