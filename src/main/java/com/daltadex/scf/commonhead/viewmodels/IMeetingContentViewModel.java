package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.RecordingActivity;
import com.daltadex.scf.commonhead.models.RecordingActivityConfig;
import com.daltadex.scf.commonhead.models.RecordingDay;

import java.util.List;
import java.util.UUID;

/** ViewModel for meeting content operations. */
public class IMeetingContentViewModel extends UcfViewModelBase {
    /**
     * Finalizes this object.
     */
    @Override
    protected void finalize() {
        // If the object was never destroyed explicitly, this runs on the finalizer thread. When
        // the handle is already zero, the destructor skips native teardown.
        destructor();
    }

    /**
     * Destroys this ViewModel.
     */
    public final void destructor() {
        // A zero handle marks the view model as destroyed. Every data method below checks it and
        // throws IllegalStateException.
        if (m_handle != 0) {
            destructorNative();
            // The handle is cleared right after native teardown, so a later call, including the
            // finalizer, does not tear down the same handle again.
            m_handle = 0;
        }
        // This runs on every call, even when the handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Destructs native resources.
     */
    private native void destructorNative();

    /**
     * Registers for callback events.
     *
     * @param callback The callback handler.
     */
    public void register(IMeetingContentViewModelCallback callback) {
        // Unlike the data methods, this has no handle check, so it reaches native code even after
        // destruction.
        registerNative(callback);
    }

    private native void registerNative(IMeetingContentViewModelCallback callback);

    /**
     * Unregisters from callback events.
     */
    public void unregister() {
        // Like register, this has no handle check.
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * It unregisters first, while the handle is still nonzero, then destroys and zeroes the
     * handle.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Called on user sign-out. Automatically unregisters and destroys the ViewModel.
     */
    @Override
    public void ucfSignOut() {
        // Same sequence as unregisterAndDestructor: unregister, then destroy.
        unregister();
        destructor();
    }

    /**
     * Initializes the meeting ViewModel.
     * 
     * @param personId The person UUID.
     * @param config The recording activity configuration.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public void initialize(UUID personId, RecordingActivityConfig config) {
        // The check comes before logging, so a call on a destroyed view model throws without
        // leaving a log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        // The name and value arrays are empty, so the person ID and config are not written to the
        // log.
        LogHelper.logFunctionCall("IMeetingContentViewModel", "initialize", 
            new String[] {}, 
            new Object[] {});
        initializeNative(personId, config);
        // This is not in a finally block. If the native call throws, only the call entry is logged
        // and the exception propagates.
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "initialize", 
            System.currentTimeMillis() - startTimeMs, "void");
    }

    private final native void initializeNative(UUID personId,
            RecordingActivityConfig recordingActivityConfig);

    /**
     * Gets the list of recording days.
     * 
     * @return The list of recording days.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public List<RecordingDay> getMeetingContentList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getMeetingContentList", 
            new String[] {}, 
            new Object[] {});
        // The list is returned exactly as the native layer built it, and the same object is passed
        // to the log.
        List<RecordingDay> returnValue = getMeetingContentListNative();
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getMeetingContentList", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native List<RecordingDay> getMeetingContentListNative();

    /**
     * Gets the list of recording activities.
     * 
     * @return The list of recording activities.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public List<RecordingActivity> getActivities() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getActivities", 
            new String[] {}, 
            new Object[] {});
        List<RecordingActivity> returnValue = getActivitiesNative();
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getActivities", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native List<RecordingActivity> getActivitiesNative();

    /**
     * Fetches more recordings.
     * 
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public void fetchMore() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchMore", 
            new String[] {}, 
            new Object[] {});
        fetchMoreNative();
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchMore", 
            System.currentTimeMillis() - startTimeMs, "void");
    }

    private final native void fetchMoreNative();

    /**
     * Fetches a meeting container by host meeting ID.
     * 
     * @param hostMeetingId The host meeting UUID.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public void fetchMeetingContainer(UUID hostMeetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchMeetingContainer", 
            new String[] {}, 
            new Object[] {});
        fetchMeetingContainerNative(hostMeetingId);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchMeetingContainer", 
            System.currentTimeMillis() - startTimeMs, "void");
    }

    private final native void fetchMeetingContainerNative(UUID hostMeetingId);

    /**
     * Marks all meeting containers as read.
     * 
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public void markAllMeetingContainersRead() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "markAllMeetingContainersRead", 
            new String[] {}, 
            new Object[] {});
        markAllMeetingContainersReadNative();
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "markAllMeetingContainersRead", 
            System.currentTimeMillis() - startTimeMs, "void");
    }

    private final native void markAllMeetingContainersReadNative();

    /**
     * Checks if the conversation can be continued for the specified host meeting.
     * 
     * @param hostMeetingId The host meeting UUID.
     * @return True if conversation can continue, false otherwise.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public boolean canContinueTheConversation(UUID hostMeetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "canContinueTheConversation", 
            new String[] {}, 
            new Object[] {});
        boolean returnValue = canContinueTheConversationNative(hostMeetingId);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "canContinueTheConversation", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native boolean canContinueTheConversationNative(UUID hostMeetingId);

    /**
     * Requests the attendee list for the specified host meeting.
     *
     * @param hostMeetingId The host meeting UUID.
     * @return The result reported by the native layer.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public boolean fetchAttendeeList(UUID hostMeetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchAttendeeList", 
            new String[] {}, 
            new Object[] {});
        // The meaning of the returned flag is defined by the native layer.
        boolean returnValue = fetchAttendeeListNative(hostMeetingId);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchAttendeeList", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native boolean fetchAttendeeListNative(UUID hostMeetingId);

    /**
     * Returns the attendee IDs for the given host meeting from native code. Like the other
     * queries, it needs a nonzero handle.
     */
    public List<UUID> getAttendeeIdsForContinueTheConversation(UUID hostMeetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getAttendeeIdsForContinueTheConversation", 
            new String[] {}, 
            new Object[] {});
        List<UUID> returnValue = getAttendeeIdsForContinueTheConversationNative(hostMeetingId);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getAttendeeIdsForContinueTheConversation", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native List<UUID> getAttendeeIdsForContinueTheConversationNative(
            UUID hostMeetingId);

    /**
     * Gets the total recordings duration for a meeting.
     * 
     * @param hostMeetingId The host meeting UUID.
     * @return The duration in minutes.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public long getTotalRecordingsDurationMinutes(UUID hostMeetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getTotalRecordingsDurationMinutes", 
            new String[] {}, 
            new Object[] {});
        // The minute total is computed entirely in native code.
        long returnValue = getTotalRecordingsDurationMinutesNative(hostMeetingId);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getTotalRecordingsDurationMinutes", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native long getTotalRecordingsDurationMinutesNative(UUID hostMeetingId);

    /**
     * Rounds duration up to the next minute.
     * 
     * @param duration The duration.
     * @return The duration rounded up to the next minute.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public long roundUpToNextMinute(long duration) {
        // A live handle is needed even though the method only transforms its argument, because the
        // rounding happens in native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "roundUpToNextMinute", 
            new String[] {}, 
            new Object[] {});
        long returnValue = roundUpToNextMinuteNative(duration);
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "roundUpToNextMinute", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native long roundUpToNextMinuteNative(long duration);

    /**
     * Checks if the native recording player is enabled.
     * 
     * @return True if enabled, false otherwise.
     * @throws IllegalStateException if the ViewModel is destroyed.
     */
    public boolean isNativeRecordingPlayerEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContentViewModel", "isNativeRecordingPlayerEnabled", 
            new String[] {}, 
            new Object[] {});
        boolean returnValue = isNativeRecordingPlayerEnabledNative();
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "isNativeRecordingPlayerEnabled", 
            System.currentTimeMillis() - startTimeMs, returnValue);
        return returnValue;
    }

    private final native boolean isNativeRecordingPlayerEnabledNative();

    /**
     * Nonzero while native state exists; destructor sets it to zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
