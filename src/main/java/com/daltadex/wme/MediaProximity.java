package com.daltadex.wme;

/**
 * Ultrasound proximity detection of the media engine. While started, the engine reports each
 * token it hears to the listener given to startProximity.
 */
public class MediaProximity {
    public static final MediaProximity INSTANCE = new MediaProximity();

    public interface ProximityListener {
        void onProximityResult(WmeProximityResult result);
    }

    private ProximityListener listener;

    private MediaProximity() {
    }

    public synchronized void startProximity(ProximityListener listener) {
        this.listener = listener;
        nativeStartProximity();
    }

    public synchronized void stopProximity() {
        nativeStopProximity();
        listener = null;
    }

    // called by the media engine (do not change signature)
    private void onProximityResult(WmeProximityResult result) {
        ProximityListener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) current.onProximityResult(result);
    }

    private native void nativeStartProximity();

    private native void nativeStopProximity();
}
