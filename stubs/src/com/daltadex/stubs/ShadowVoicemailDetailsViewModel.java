package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.VoicemailDetails;
import com.daltadex.scf.commonhead.models.VoicemailRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's voicemail details behind IVoicemailDetailsViewModel: records the
 * voicemail the app opens (NativeCalls) and answers its details with that voicemail's record from the
 * voicemails the core holds (ShadowVoicemailViewModel). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel", isInAndroidSdk = false)
public class ShadowVoicemailDetailsViewModel {
    private String voicemailId = "";

    @Implementation
    protected void initializeNative(String voicemailId) {
        NativeCalls.record("voicemailDetails.initialize", voicemailId);
        this.voicemailId = voicemailId;
    }

    @Implementation
    protected VoicemailDetails getDetailsNative() {
        VoicemailDetails details = new VoicemailDetails(true);
        for (VoicemailRecord record : ShadowVoicemailViewModel.records) {
            if (record.recordId.equals(voicemailId)) details.record = record;
        }
        return details;
    }
}
