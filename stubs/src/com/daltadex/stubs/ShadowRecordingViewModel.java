package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's recording view model behind IRecordingViewModel: records the
 * recording the app asks for and its fetches (NativeCalls). Its other natives answer Robolectric's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IRecordingViewModel", isInAndroidSdk = false)
public class ShadowRecordingViewModel {
    @Implementation
    protected void initializeNative(String meetingContainerId, String recordingId) {
        NativeCalls.record("IRecordingViewModel.initialize", meetingContainerId, recordingId);
    }

    @Implementation
    protected void fetchAllRecordingInfoNative() {
        NativeCalls.record("IRecordingViewModel.fetchAllRecordingInfo");
    }
}
