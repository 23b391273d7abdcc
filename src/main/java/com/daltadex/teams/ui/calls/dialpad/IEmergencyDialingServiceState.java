package com.daltadex.teams.ui.calls.dialpad;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Watches the phone's own network service to tell whether an emergency number can be dialed
 * natively.
 */
public interface IEmergencyDialingServiceState {
    void registerEmergencyListener(@NonNull Context context);

    void unregisterEmergencyListener();

    boolean isEmergencyDialingAvailable();
}
