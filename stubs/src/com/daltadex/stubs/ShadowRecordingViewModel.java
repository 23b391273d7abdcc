package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Caption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's recording view model behind IRecordingViewModel: records the
 * recording the app asks for and its fetches (NativeCalls); a transcript search answers the captions
 * whose text holds the term, ignoring case. Its other natives answer Robolectric's defaults.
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

    @Implementation
    protected List<Caption> searchTranscriptNative(List<Caption> transcript, String term) {
        List<Caption> found = new ArrayList<>();
        for (Caption caption : transcript) {
            if (caption.text.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) found.add(caption);
        }
        return found;
    }
}
