package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import com.daltadex.scf.commonhead.models.VoicemailRecord;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's voicemail behind IVoicemailViewModel: the account's voicemail is
 * visual unless a test gives another layout; it holds the voicemails a test says the core has, a copy
 * of the list to each caller; no room or desk device is paired with the stand-in, so voicemail is
 * called from this device; a call to the voicemail box it records (NativeCalls), answering the join info
 * model's own defaults. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel", isInAndroidSdk = false)
public class ShadowVoicemailViewModel {
    /** The account's voicemail layout. */
    public static VoicemailLayout layout = VoicemailLayout.Visual;
    /** The voicemails the core holds. */
    public static final List<VoicemailRecord> records = new ArrayList<>();

    @Implementation
    protected VoicemailLayout getVoicemailLayoutNative() {
        return layout;
    }

    @Implementation
    protected List<VoicemailRecord> getAllVoicemailsNative() {
        return new ArrayList<>(records);
    }

    @Implementation
    protected boolean canPairedDeviceCallVoicemailNative() {
        return true;
    }

    @Implementation
    protected JoinCallInfo callVoicemailNative(boolean bypassNativeDialing) {
        NativeCalls.record("voicemail.callVoicemail", bypassNativeDialing);
        return new JoinCallInfo(true);
    }

    @Resetter
    public static void reset() {
        layout = VoicemailLayout.Visual;
        records.clear();
    }
}
