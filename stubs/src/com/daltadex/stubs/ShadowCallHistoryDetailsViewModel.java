package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallHistoryConfig;
import com.daltadex.scf.commonhead.models.CallHistoryDetails;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's details of a call history record behind ICallHistoryDetailsViewModel:
 * records the record the app opens (NativeCalls) and answers its details with those a test gives for its
 * id (its calls, its Message and Call buttons), or the model's own defaults holding the opened record when
 * none; the Message button opens the record's conversation. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModel", isInAndroidSdk = false)
public class ShadowCallHistoryDetailsViewModel {
    /** The details the core holds, by call history record id. */
    public static final Map<String, CallHistoryDetails> details = new HashMap<>();
    private CallHistoryRecord record = new CallHistoryRecord(true);

    @Implementation
    protected void initializeNative(CallHistoryRecord callRecord, CallHistoryConfig config) {
        NativeCalls.record("callHistoryDetails.initialize", callRecord.callHistoryRecordId);
        record = callRecord;
    }

    @Implementation
    protected CallHistoryDetails getDetailsNative() {
        CallHistoryDetails given = details.get(record.callHistoryRecordId);
        if (given != null) return given;
        CallHistoryDetails defaults = new CallHistoryDetails(true);
        defaults.record = record;
        defaults.consecutiveCalls = new ArrayList<>();
        defaults.addContactActions = new ArrayList<>();
        return defaults;
    }

    @Implementation
    protected String chatNative() {
        NativeCalls.record("callHistoryDetails.chat", record.conversationId);
        return record.conversationId;
    }

    @Resetter
    public static void reset() {
        details.clear();
    }
}
