package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's dial pad behind IDialpadViewModel: records the number the app hands
 * it to call (NativeCalls) and answers the join info model's own defaults. Its other natives answer
 * the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel", isInAndroidSdk = false)
public class ShadowDialpadViewModel {

    @Implementation
    protected JoinCallInfo callWithInput1Native(JoinCallAudioType audioType, JoinCallVideoType videoType,
            String typedInput, boolean audioMuted, boolean videoMuted, boolean isScfV2Share, boolean startScfV2) {
        NativeCalls.record("dialpad.callWithInput", typedInput, videoType);
        return new JoinCallInfo(true);
    }
}
