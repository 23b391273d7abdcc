package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call history behind ICallHistoryViewModel: records what the app
 * tells it about the history the user has seen and the voicemail calls it asks for (NativeCalls); a call to
 * the voicemail box it places as a call the core holds (ShadowCallListViewModel), titled "Voicemail", whose
 * call view the answer opens; the voicemail layout is the account's
 * (ShadowVoicemailViewModel); the calls of the history are those a test gives, and its info (the account's
 * tabs: call pickup, call retrieve) the one a test gives (the model's own defaults otherwise). A call back it
 * records (NativeCalls) and places as a call the core holds (ShadowCallListViewModel), titled as the record,
 * whose call view the answer opens. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel", isInAndroidSdk = false)
public class ShadowCallHistoryViewModel {
    /** The calls of the history, newest first. */
    public static final List<CallHistoryRecord> records = new ArrayList<>();

    @Implementation
    protected List<CallHistoryRecord> getAllCallsNative() {
        return new ArrayList<>(records);
    }

    /** The history's info the core holds, as a test gives it (null: the model's own defaults). */
    public static CallHistoryInfo info;

    @Implementation
    protected CallHistoryInfo getCallHistoryInfoNative() {
        return info != null ? info : new CallHistoryInfo(true);
    }

    @Implementation
    protected JoinCallInfo callBackNative(CallHistoryRecord record, boolean useMyComputerOrPhone,
            boolean bypassPhoneDialerOption, boolean bypassE911, boolean isVideo) {
        NativeCalls.record("callHistory.callBack", record.callHistoryRecordId, isVideo);
        return ShadowCallListViewModel.place(record.primaryDisplayString);
    }

    @Implementation
    protected void markAllMissedCallAsReadNative() {
        NativeCalls.record("callHistory.markAllMissedCallAsRead");
    }

    @Implementation
    protected VoicemailLayout getVoicemailLayoutNative() {
        return ShadowVoicemailViewModel.layout;
    }

    @Implementation
    protected JoinCallInfo callVoicemailNative(boolean bypassNativeDialing) {
        NativeCalls.record("callHistory.callVoicemail", bypassNativeDialing);
        return ShadowCallListViewModel.place("Voicemail");
    }

    @Resetter
    public static void reset() {
        records.clear();
        info = null;
    }
}
