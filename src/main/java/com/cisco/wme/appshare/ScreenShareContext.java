package com.cisco.wme.appshare;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the screen capture (MediaProjection) the media engine's screen share reads from, and tells
 * listeners when the system stops it.
 */
public class ScreenShareContext {
    public interface OnShareStoppedListener {
        void onShareStopped();
    }

    private static final ScreenShareContext INSTANCE = new ScreenShareContext();

    private final CopyOnWriteArrayList<OnShareStoppedListener> listeners = new CopyOnWriteArrayList<>();
    // read by the media engine's capturer
    private MediaProjection mediaProjection;

    private final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            for (OnShareStoppedListener listener : listeners) {
                listener.onShareStopped();
            }
        }
    };

    public static ScreenShareContext getInstance() {
        return INSTANCE;
    }

    /**
     * resultCode and data are the screen-capture permission result.
     */
    public synchronized void init(Context context, int resultCode, Intent data) {
        MediaProjectionManager manager =
                (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(resultCode, data);
        if (mediaProjection != null) {
            mediaProjection.registerCallback(projectionCallback, new Handler(Looper.getMainLooper()));
        }
    }

    public synchronized void finit() {
        if (mediaProjection != null) {
            mediaProjection.unregisterCallback(projectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    public void registerCallback(OnShareStoppedListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterCallback(OnShareStoppedListener listener) {
        listeners.remove(listener);
    }
}
