package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.*;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMeetingPinValidationViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void unregisterAndDestructor ( ) {
        destructor();
    }

    public void ucfSignOut ( ) {
        destructor();
    }


    private native void destructorNative ( );

    public void register(IMeetingPinValidationViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(final IMeetingPinValidationViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * signature definition, return type: void, arguments: {callId: String, isHost: boolean}
     */
    public void setCallId(final String callId, final boolean isHost) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "setCallId", new String[]{"callId", "isHost"}, new Object[]{callId, isHost});

        setCallIdNative(callId, isHost);

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "setCallId", totalTime, null);
    }
    private native void setCallIdNative(final String callId, final boolean isHost);

    /**
     * signature definition, return type: MeetingPinValidationInfo, arguments: {}
     */
    public MeetingPinValidationInfo getMeetingPinValidationInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "getMeetingPinValidationInfo", new String[]{}, new Object[]{});

        MeetingPinValidationInfo result = getMeetingPinValidationInfoNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "getMeetingPinValidationInfo", totalTime, result);
        return result;
    }
    private native MeetingPinValidationInfo getMeetingPinValidationInfoNative();

    /**
     * signature definition, return type: void, arguments: {pin: String}
     */
    public void enterMeetingPin(final String pin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "enterMeetingPin", new String[]{"pin"}, new Object[]{"***"});

        enterMeetingPinNative(pin);

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "enterMeetingPin", totalTime, null);
    }
    private native void enterMeetingPinNative(final String pin);

}
