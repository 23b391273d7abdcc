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
 * tells it about the history the user has seen and the voicemail calls it asks for (NativeCalls),
 * answering the join info model's own defaults; the voicemail layout is the account's
 * (ShadowVoicemailViewModel); the calls of the history are those a test gives, and its info (the account's
 * tabs: call pickup, call retrieve) the one a test gives (the model's own defaults otherwise). Its other natives answer
 * the stand-in's defaults.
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
        return new JoinCallInfo(true);
    }

    @Resetter
    public static void reset() {
        records.clear();
        info = null;
    }
}
