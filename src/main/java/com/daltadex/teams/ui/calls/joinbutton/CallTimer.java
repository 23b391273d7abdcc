/*
 * Refreshes a TextView once a second with the call text that BrickletsViewModel reports for one
 * call id, showing the "now" string when that text is empty. start posts this Runnable onto the
 * view and run posts itself again after MSEC_UPDATE_INTERVAL. stop only clears isRunning, so the
 * loop ends at the next scheduled run, which then removes any pending callbacks.
 */
package com.daltadex.teams.ui.calls.joinbutton;

import android.content.Context;
import android.widget.TextView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.BrickletsViewModel;

import java.util.UUID;

public class CallTimer implements Runnable {
    private TextView callTimerText;
    private boolean isRunning;
    private BrickletsViewModel brickletsViewModel;
    private UUID callId;
    private final Object syncObject;
    private boolean isToastCallTimer;
    private static final long MSEC_BUFFER_INTERVAL = 60 * 1000;
    /**
     * Delay between refreshes: run posts itself again with this value, so the text changes at most
     * once per second.
     */
    private static final long MSEC_UPDATE_INTERVAL = 1 * 1000; // 1 second
    private boolean showCallTimer;
    private Context context;

    public CallTimer(TextView timerText)
    {
        this.syncObject = new Object();
        this.isRunning = false;
        if (this.callTimerText != null) {
            this.isRunning = false;
            this.callTimerText.removeCallbacks(this);
        }
        context = timerText.getContext();
        this.callTimerText = timerText;
        showCallTimer = false;
        isToastCallTimer = false;
    }

    public void start(BrickletsViewModel brickletsViewModel, UUID callId)
            throws NullPointerException
    {
        if (callTimerText == null) {
            throw new NullPointerException("TextView was not set prior to starting timer");
        }
        // isRunning must be true before posting, or the first run would exit at its guard.
        // Removing callbacks first keeps a second start from leaving two refresh loops queued on
        // the same view.
        this.isRunning = true;
        callTimerText.removeCallbacks(this);
        this.brickletsViewModel = brickletsViewModel;
        this.callId = callId;
        callTimerText.post(this);
    }

    @Override
    public void run()
    {
        // After stop, the next scheduled run lands here and posts nothing more, which is what ends
        // the loop.
        if (!isRunning) {
            callTimerText.removeCallbacks(this);
            return;
        }
        // While the view is detached nothing is posted again, so refreshing halts until start is
        // called again, even though isRunning stays true.
        if (callTimerText.isAttachedToWindow()) {
            String callTimerString = brickletsViewModel.getBrickletCallText(callId);

            if (callTimerString.isEmpty()) {
                callTimerString = callTimerText.getContext().getString(R.string.now);
            }
            callTimerText.setText(callTimerString);
            callTimerText.setContentDescription(callTimerString);

            callTimerText.postDelayed(this, MSEC_UPDATE_INTERVAL);
        }
    }

    public void stop()
    {
        this.isRunning = false;
    }

    public void setShowCallTimer(boolean showCallTimer) {
        this.showCallTimer = showCallTimer;
    }

    public boolean isRunning()
    {
        return isRunning;
    }
}
