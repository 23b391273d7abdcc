package com.daltadex.teams.ui.calls;

import androidx.annotation.NonNull;

/**
 * Whether the video-background warning may still be shown in the call it names.
 */
public class ShowVideoBackgroundWarningInfo {
    @NonNull
    private String callId;
    private boolean show;

    public ShowVideoBackgroundWarningInfo(@NonNull String callId, boolean show) {
        this.callId = callId;
        this.show = show;
    }

    @NonNull
    public String getCallId() {
        return callId;
    }

    public void setCallId(@NonNull String callId) {
        this.callId = callId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
