package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingOption;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingOptionsViewModelCallback {

    default void onMeetingOptionsChangedNative(List<MeetingOption> meetingOptions) {
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "onMeetingOptionsChanged", new String[] { "meetingOptions" }, new Object[] { meetingOptions });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingOptionsChanged(meetingOptions);
        } finally {
            LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "onMeetingOptionsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingOptionsChanged(List<MeetingOption> meetingOptions) {}

    default void onSelfRoleChangedNative() {
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "onSelfRoleChanged", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSelfRoleChanged();
        } finally {
            LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "onSelfRoleChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSelfRoleChanged() {}

    default void onMeetingOptionsClosedNative() {
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "onMeetingOptionsClosed", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingOptionsClosed();
        } finally {
            LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "onMeetingOptionsClosed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingOptionsClosed() {}

}
