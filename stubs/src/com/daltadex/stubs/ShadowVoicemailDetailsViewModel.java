package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.VoicemailDetails;
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType;
import com.daltadex.scf.commonhead.models.VoicemailRecord;
import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's voicemail details behind IVoicemailDetailsViewModel: records the
 * voicemail the app opens (NativeCalls) and answers its details with that voicemail's record from the
 * voicemails the core holds (ShadowVoicemailViewModel). Marked read or unread, as the app asks, the
 * voicemail changes in the core's voicemails and its details are reported on the callback the app
 * registered; deleted, it moves to the Deleted folder (the trash). Both changes reach the voicemail lists
 * (ShadowVoicemailViewModel); the details page leaves at a delete without waiting for it. Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel", isInAndroidSdk = false)
public class ShadowVoicemailDetailsViewModel {
    private String voicemailId = "";
    private IVoicemailDetailsViewModelCallback callback;

    @Implementation
    protected void registerNative(IVoicemailDetailsViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(String voicemailId) {
        NativeCalls.record("voicemailDetails.initialize", voicemailId);
        this.voicemailId = voicemailId;
    }

    private VoicemailRecord record() {
        for (VoicemailRecord record : ShadowVoicemailViewModel.records) {
            if (record.recordId.equals(voicemailId)) return record;
        }
        return null;
    }

    @Implementation
    protected VoicemailDetails getDetailsNative() {
        VoicemailDetails details = new VoicemailDetails(true);
        VoicemailRecord record = record();
        if (record != null) details.record = record;
        return details;
    }

    @Implementation
    protected void markReadNative(boolean read) {
        VoicemailRecord record = record();
        if (record == null) return;
        VoicemailRecord changed = NativeCalls.copy(record, VoicemailRecord.CREATOR);
        changed.isRead = read;
        ShadowVoicemailViewModel.change(changed);
        if (callback != null) callback.onDetailsChangedNative(getDetailsNative());
    }

    @Implementation
    protected void removeNative() {
        VoicemailRecord record = record();
        if (record == null) return;
        VoicemailRecord changed = NativeCalls.copy(record, VoicemailRecord.CREATOR);
        changed.folderType = VoicemailMessageFolderType.Deleted;
        ShadowVoicemailViewModel.change(changed);
    }
}
