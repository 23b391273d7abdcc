package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.DialpadData;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's dial pad behind IDialpadViewModel: the pad's data is the model's own
 * defaults with the audio Call button shown, as the stand-in's account may place audio calls unless a
 * test says not, and the voicemail button shown, as the account has a voicemail box (ShadowVoicemailViewModel)
 * unless a test says not; the number the app hands it to call it records (NativeCalls) and places as a call the
 * core holds (ShadowCallListViewModel), whose call view the answer opens. No room or desk device is paired
 * with the stand-in, so voicemail is called from this device; a call to the voicemail box it records and
 * places as a call the core holds, titled "Voicemail". Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel", isInAndroidSdk = false)
public class ShadowDialpadViewModel {
    /** Whether the account may place audio calls from the pad (its Call button). */
    public static boolean audioCalls = true;
    /** Whether the account has a voicemail box to call from the pad (its voicemail button). */
    public static boolean voicemail = true;

    @Implementation
    protected DialpadData getDialpadData1Native(String phoneNumber) {
        return getDialpadData2Native();
    }

    @Implementation
    protected DialpadData getDialpadData2Native() {
        DialpadData data = new DialpadData(true);
        data.availableDevices = new ArrayList<>();
        data.showJoinWithAudio = audioCalls;
        data.showCallVoicemail = voicemail;
        return data;
    }

    @Implementation
    protected JoinCallInfo callWithInput1Native(JoinCallAudioType audioType, JoinCallVideoType videoType,
            String typedInput, boolean audioMuted, boolean videoMuted, boolean isScfV2Share, boolean startScfV2) {
        NativeCalls.record("dialpad.callWithInput", typedInput, videoType);
        return ShadowCallListViewModel.place(typedInput);
    }

    @Implementation
    protected boolean canPairedDeviceCallVoicemailNative() {
        return true;
    }

    @Implementation
    protected JoinCallInfo callVoicemailNative(boolean isScfV2Share) {
        NativeCalls.record("dialpad.callVoicemail", isScfV2Share);
        return ShadowCallListViewModel.place("Voicemail");
    }

    @Resetter
    public static void reset() {
        audioCalls = true;
        voicemail = true;
    }
}
