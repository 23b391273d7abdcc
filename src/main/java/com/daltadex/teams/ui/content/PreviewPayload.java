package com.daltadex.teams.ui.content;

/**
 * What every media preview is opened with: its title and the playback state that the player hands
 * on (position in ms, volume, captions). FilePayload and RecordingVideoPlayerPayload extend it.
 */
public abstract class PreviewPayload {
    private final String title;
    private long videoCurrentPosition;
    private float volume;
    private boolean captionsActive;

    public PreviewPayload(String title, long videoCurrentPosition, float volume, boolean captionsActive) {
        this.title = title;
        this.videoCurrentPosition = videoCurrentPosition;
        this.volume = volume;
        this.captionsActive = captionsActive;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoCurrentPosition() {
        return videoCurrentPosition;
    }

    public void setVideoCurrentPosition(long videoCurrentPosition) {
        this.videoCurrentPosition = videoCurrentPosition;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isCaptionsActive() {
        return captionsActive;
    }

    public void setCaptionsActive(boolean captionsActive) {
        this.captionsActive = captionsActive;
    }
}
