package com.daltadex.teams.ui.voicemails.player;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.logging.TeamsLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one player for in-memory audio clips (voicemails, recordings, captcha audio).
 * Positions, durations and progress are in tenths of a second; each clip is named by a source id
 * that observers use to tell clips apart.
 */
public class Player {
    private static final String TAG = "Player";
    private static final long PROGRESS_INTERVAL_MS = 100L;

    private static Player instance;

    /**
     * Told about every clip the player plays.
     */
    public interface PlayerObserver {
        void onPlayStateChanged(String source, boolean playing);

        void onReset();

        void onCompletion(String source);

        void onProgressUpdated(String source, int progress);

        void onError(String source);
    }

    private final List<PlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private String source;
    private boolean paused;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mediaPlayer;
            if (player != null && player.isPlaying()) {
                int progress = getCurrentPosition();
                for (PlayerObserver observer : observers) {
                    observer.onProgressUpdated(source, progress);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public static synchronized Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    private Player() {
    }

    public void addObserver(@NonNull PlayerObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(@NonNull PlayerObserver observer) {
        observers.remove(observer);
    }

    /**
     * Plays data under the name source. A paused clip of the same source resumes where it stopped;
     * anything else replaces the current clip.
     */
    public void play(@Nullable byte[] data, @NonNull String source) {
        if (paused && mediaPlayer != null && source.equals(this.source)) {
            paused = false;
            mediaPlayer.start();
            notifyPlayState(true);
            handler.post(progressTicker);
            return;
        }
        release();
        this.source = source;
        if (data == null || data.length == 0) {
            TeamsLogger.INSTANCE.warn(TAG, "nothing to play for source: " + source);
            notifyError();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(new ByteArrayDataSource(data));
            player.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressTicker);
                paused = false;
                for (PlayerObserver observer : observers) {
                    observer.onCompletion(this.source);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                TeamsLogger.INSTANCE.warn(TAG, "play error what: " + what + ", extra: " + extra);
                release();
                notifyError();
                return true;
            });
            player.prepare();
            player.start();
            paused = false;
            notifyPlayState(true);
            handler.post(progressTicker);
        } catch (Exception e) {
            TeamsLogger.INSTANCE.error(TAG, e, "can't play source: " + source);
            release();
            notifyError();
        }
    }

    public void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
            handler.removeCallbacks(progressTicker);
            notifyPlayState(false);
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        release();
        for (PlayerObserver observer : observers) {
            observer.onReset();
        }
    }

    /**
     * Moves to progress, in tenths of a second.
     */
    public void seekTo(int progress) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.seekTo(progress * 100);
        }
    }

    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && player.isPlaying();
    }

    /**
     * Length of the current clip in tenths of a second, 0 when none is loaded.
     */
    public int getMax() {
        MediaPlayer player = mediaPlayer;
        return player == null ? 0 : Math.max(player.getDuration(), 0) / 100;
    }

    /**
     * Position in the current clip in tenths of a second.
     */
    public int getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        return player == null ? 0 : player.getCurrentPosition() / 100;
    }

    private void release() {
        handler.removeCallbacks(progressTicker);
        paused = false;
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
        }
    }

    private void notifyPlayState(boolean playing) {
        for (PlayerObserver observer : observers) {
            observer.onPlayStateChanged(source, playing);
        }
    }

    private void notifyError() {
        for (PlayerObserver observer : observers) {
            observer.onError(source);
        }
    }

    private static final class ByteArrayDataSource extends MediaDataSource {
        private final byte[] data;

        ByteArrayDataSource(byte[] data) {
            this.data = data;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) {
            if (position >= data.length) {
                return -1;
            }
            int count = (int) Math.min(size, data.length - position);
            System.arraycopy(data, (int) position, buffer, offset, count);
            return count;
        }

        @Override
        public long getSize() {
            return data.length;
        }

        @Override
        public void close() {
        }
    }
}
