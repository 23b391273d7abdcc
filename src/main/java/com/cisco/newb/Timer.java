package com.cisco.newb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class Timer {
    /**
     * When set, the next run skips timeout and ends the repeat chain.
     */
    boolean nativeClassDestroyed = false;

    private native void timeout(long this_nb);
    private long this_nb = 0;

    public Timer(int microseconds, final boolean repeat, long this_nb) {
        this.this_nb = this_nb;
        final long handle = this_nb;

        // Runs on the main thread, whichever thread created the Timer.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // don't call another C++ method if the class has been destroyed
                if (!nativeClassDestroyed) {
                    long clockStart = Timer.this.elapsed(handle);
                    timeout(handle);
                    if (repeat) {
                        // We want to keep this on approximately the same rhythm as the last time it was called, not what the timer was set to
                        long clockDiff = Timer.this.elapsed(handle) - clockStart;
                        // Subtracting the time spent in timeout keeps the rhythm: a 16000 µs
                        // period with 3000 µs spent reschedules after 13000 µs. A negative value
                        // runs the task at once.
                        long remaining = microseconds - clockDiff;

                        // Conversion truncates, so 13999 µs becomes 13 ms.
                        handler.postDelayed(this, TimeUnit.MILLISECONDS.convert(remaining, TimeUnit.MICROSECONDS));
                    }
                }
            }
        };
        handler.postDelayed(task, TimeUnit.MILLISECONDS.convert(microseconds , TimeUnit.MICROSECONDS));

    }

    public native long elapsed(long this_nb);

}
