/*
 * Exposes a native meeting-chat object to Java. Each query or action checks that m_handle is
 * non-zero, logs entry and elapsed time through LogHelper, and forwards to a private native
 * method. Callers initialize it with a conference UUID, select or fetch a chat by type and
 * participant UUID, and ask for the panel title or whether a participant is chat-restricted.
 * register hands an IMeetingChatViewModelCallback to native code. Destruction zeroes m_handle and
 * removes the instance from UcfViewModels, after which every guarded method throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingChatDetails;
import com.daltadex.scf.commonhead.models.MeetingChatType;

import java.util.UUID;

/**
 * ViewModel representing the data for meeting chat.
 *
 */
public class IMeetingChatViewModel extends UcfViewModelBase {
    /**
     * Finalization only destroys; it never calls unregister, unlike unregisterAndDestructor and
     * ucfSignOut.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * A second call skips destructorNative because m_handle is already 0, yet it still asks
     * UcfViewModels to remove this instance.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * The callback goes straight to native code with no m_handle check, so this runs even after
     * destruction.
     */
    public void register(IMeetingChatViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out unregisters first, while m_handle is still set, and only then destroys.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Initialize the viewmodel to the specified UCF Conference ID.
     * @param [in] conferenceId Specified UCF Conference ID.
     */
    public void initialize(UUID conferenceId) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }

        // Timing covers only the native call. The name and value arrays are empty, so conferenceId
        // is not written to the log.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingChatViewModel", "initialize", new String[]{  }, new Object[]{  });
        initializeNative(conferenceId);
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Get panel title.
     */
    public String getPanelTitle() {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingChatViewModel", "getPanelTitle", new String[]{  }, new Object[]{  });
        String result = getPanelTitleNative();
        // getPanelTitleNative must return non-null, since length() is called on it so that only
        // the title's length is logged.
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "getPanelTitle", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    /**
     * Select a meeting chat.
     * @param [in] type chat type: private or group chat.
     * @param [in] participantUuid participant of private chat.
     */
    public void selectChat(MeetingChatType type, UUID participantUuid) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingChatViewModel", "selectChat", new String[]{  }, new Object[]{  });
        // participantUuid is passed through unchanged for either chat type; this method does not
        // check it against type.
        selectChatNative(type, participantUuid);
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "selectChat", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Get a meeting chat.
     * @param [in] type chat type: private or group chat.
     * @param [in] participantUuid participant of private chat.
     */
    public MeetingChatDetails getMeetingChatDetails(MeetingChatType type, UUID participantUuid) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingChatViewModel", "getMeetingChatDetails", new String[]{  }, new Object[]{  });
        MeetingChatDetails result = getMeetingChatDetailsNative(type, participantUuid);
        // The details object itself is logged, rather than a length as for strings.
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "getMeetingChatDetails", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Return if participant is chat restricted.
     * @param [in] participantUuid participant to check.
     */
    public boolean isChatRestrictedParticipant(UUID participantUuid) {
        if (m_handle == 0) {
           throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingChatViewModel", "isChatRestrictedParticipant", new String[]{  }, new Object[]{  });
        boolean result = isChatRestrictedParticipantNative(participantUuid);
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "isChatRestrictedParticipant", System.currentTimeMillis() - startTime, result);
        return result;
    }

    // implemented by JNI code
    private native void registerNative(IMeetingChatViewModelCallback callback);
    private native void unregisterNative();

    private native void destructorNative();

    /**
     * m_handle is 0 once destroyed; every public query and action method checks it before calling
     * native code.
     */
    @SuppressWarnings("unused")
    protected long m_handle;
    /**
     * No method in this class reads or writes m_callbackHandle from Java.
     */
    @SuppressWarnings("unused")
    protected long m_callbackHandle;

    private final native void initializeNative(UUID conferenceId);

    private final native String getPanelTitleNative();

    private final native void selectChatNative(MeetingChatType type, UUID participantUuid);

    private final native MeetingChatDetails getMeetingChatDetailsNative(MeetingChatType type, UUID participantUuid);

    private final native boolean isChatRestrictedParticipantNative(UUID participantUuid);

}
