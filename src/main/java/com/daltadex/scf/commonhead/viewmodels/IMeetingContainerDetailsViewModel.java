package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.EditedMeetingActionItems;
import com.daltadex.scf.commonhead.models.EditedMeetingNotes;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingTranscript;

/** ViewModel for Meeting Container Details, includes meeting space details and meeting details. */
public class IMeetingContainerDetailsViewModel extends UcfViewModelBase {

    /**
     * Finalization calls the same teardown as an explicit destructor call.
     */
    @Override
   protected void finalize() {
        destructor();
    }

    /**
     * final, so finalize and ucfSignOut always reach this teardown. Native memory is freed only
     * while m_handle is nonzero, so repeat calls skip it.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // Removal from the registry happens on every call, even after the handle is already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register and unregister skip the m_handle guard and go straight to native.
     */
    public void register(IMeetingContainerDetailsViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * Order matters: unregister runs while m_handle still holds the native object, then destructor
     * zeroes it.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out uses the same unregister-then-destroy order.
     */
    @Override
   public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * GetMeetingContainerDetails It is used to get the basic information about meeting container.
     * @param [in] containerId ID of targeting container
     * @return MeetingContainerDetails 
     */
    public MeetingContainerDetails getMeetingContainerDetails(String containerId) {
        // Every public method here starts with this guard and throws once destructor has set
        // m_handle to 0.
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        // Argument arrays are empty, so container IDs never reach the log.
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerDetails", new String[]{  }, new Object[]{  });
        MeetingContainerDetails result = getMeetingContainerDetailsNative(containerId);
        // The whole result object is passed to the logger, not a length.
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerDetails", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * GetMeetingTranscripts
     * @param [in] containerId ID of targeting container
     * @return MeetingTranscript
     */
    public MeetingTranscript getMeetingTranscript(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingTranscript", new String[]{  }, new Object[]{  });
        MeetingTranscript result = getMeetingTranscriptNative(containerId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingTranscript", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * IsValidMeetingContainer It is used to check whether the meeting container is valid.
     * @param [in] containerId ID of targeting container
     * @return bool true if valid
     */
    public boolean isValidMeetingContainer(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "isValidMeetingContainer", new String[]{  }, new Object[]{  });
        // The boolean is returned as native gives it, with no further Java-side check.
        boolean result = isValidMeetingContainerNative(containerId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "isValidMeetingContainer", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * IsMeetingSummaryAvailable It is used to judge whether meeting summary is available.
     * @param [in] containerId ID of targeting container
     * @return bool true if available
     */
    public boolean isMeetingSummaryAvailable(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "isMeetingSummaryAvailable", new String[]{  }, new Object[]{  });
        boolean result = isMeetingSummaryAvailableNative(containerId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "isMeetingSummaryAvailable", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * UpdateMeetingSummaryNotes It is used to update meeting summary's notes.
     * @param [in] editedNotes Meeting summary's notes
     * @return bool whether meeting summary's notes can be updated or not.
     */
    public boolean updateMeetingSummaryNotes(EditedMeetingNotes editedNotes) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "updateMeetingSummaryNotes", new String[]{  }, new Object[]{  });
        // editedNotes carries no separate container ID; it is passed to native as given.
        boolean result = updateMeetingSummaryNotesNative(editedNotes);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "updateMeetingSummaryNotes", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * UpdateMeetingSummaryActionItems It is used to update meeting summary's action items.
     * @param [in] editedActionItems Meeting summary's action items
     * @return bool whether meeting summary's action items can be updated or not.
     */
    public boolean updateMeetingSummaryActionItems(EditedMeetingActionItems editedActionItems) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "updateMeetingSummaryActionItems", new String[]{  }, new Object[]{  });
        boolean result = updateMeetingSummaryActionItemsNative(editedActionItems);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "updateMeetingSummaryActionItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * RevertMeetingSummaryNotes It is used to revert meeting summary's notes.
     * @param [in] containerId MeetingContainer ID
     * @param [in] revisionId MeetingSummary ID
     * @return bool whether meeting summary's notes can be reverted or not.
     */
    public boolean revertMeetingSummaryNotes(String containerId, String revisionId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "revertMeetingSummaryNotes", new String[]{  }, new Object[]{  });
        // Both IDs are passed unchecked; any validation of an empty or null string is left to
        // native.
        boolean result = revertMeetingSummaryNotesNative(containerId, revisionId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "revertMeetingSummaryNotes", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * RevertMeetingSummaryActionItems It is used to revert meeting summary's action items.
     * @param [in] containerId MeetingContainer ID
     * @param [in] revisionId MeetingSummary ID
     * @return bool whether meeting summary's action items can be reverted or not.
     */
    public boolean revertMeetingSummaryActionItems(String containerId, String revisionId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "revertMeetingSummaryActionItems", new String[]{  }, new Object[]{  });
        boolean result = revertMeetingSummaryActionItemsNative(containerId, revisionId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "revertMeetingSummaryActionItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * GetMeetingContainerMeetingSummary It is used to get the Meeting Summary details.
     * @param [in] containerId ContainerId, use to query MeetingSummary
     * @return bool result of the request.
     */
    public boolean getMeetingContainerMeetingSummary(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerMeetingSummary", new String[]{  }, new Object[]{  });
        // Only a boolean comes back; no summary object is returned by this method.
        boolean result = getMeetingContainerMeetingSummaryNative(containerId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerMeetingSummary", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * GetMeetingContainerRecordings It is used to get the recordings of the meeting container.
     * @param [in] containerId MeetingContainer ID
     * @return bool result of the request.
     */
    public boolean getMeetingContainerRecordings(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerRecordings", new String[]{  }, new Object[]{  });
        // As with the summary request, only a boolean comes back, not the recordings.
        boolean result = getMeetingContainerRecordingsNative(containerId);
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerRecordings", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * GetMeetingInfoCopiedString It is used to get meeting copy string.
     * @param [in] containerId ID of targeting container
     * @return string representing the copied string.
     */
    public String getMeetingInfoCopiedString(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingInfoCopiedString", new String[]{  }, new Object[]{  });
        String result = getMeetingInfoCopiedStringNative(containerId);
        // Only the string's length is logged, keeping the copied meeting text out of the log. The
        // native result must be non-null, or length() throws.
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingInfoCopiedString", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    /**
     * GetInMeetingChatId It is used to get in-meeting chat id.
     * @param [in] containerId ContainerId, use to query meeting container details
     * @return string representing the InMeetingChat ID.
     */
    public String getInMeetingChatId(String containerId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getInMeetingChatId", new String[]{  }, new Object[]{  });
        String result = getInMeetingChatIdNative(containerId);
        // The chat ID is logged only by length and must be non-null for length() to succeed.
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getInMeetingChatId", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    // implemented by JNI code
    private native void registerNative(IMeetingContainerDetailsViewModelCallback callback);
    private native void unregisterNative();

    private native void destructorNative();

    /**
     * 0 means destroyed; destructor writes 0 here after freeing the native object.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    private final native MeetingContainerDetails getMeetingContainerDetailsNative(String containerId);

    private final native MeetingTranscript getMeetingTranscriptNative(String containerId);

    private final native boolean isValidMeetingContainerNative(String containerId);

    private final native boolean isMeetingSummaryAvailableNative(String containerId);

    private final native boolean updateMeetingSummaryNotesNative(EditedMeetingNotes editedNotes);

    private final native boolean updateMeetingSummaryActionItemsNative(EditedMeetingActionItems editedActionItems);

    private final native boolean revertMeetingSummaryNotesNative(String containerId, String revisionId);

    private final native boolean revertMeetingSummaryActionItemsNative(String containerId, String revisionId);

    private final native boolean getMeetingContainerMeetingSummaryNative(String containerId);

    private final native boolean getMeetingContainerRecordingsNative(String containerId);

    private final native String getMeetingInfoCopiedStringNative(String containerId);

    private final native String getInMeetingChatIdNative(String containerId);

}
