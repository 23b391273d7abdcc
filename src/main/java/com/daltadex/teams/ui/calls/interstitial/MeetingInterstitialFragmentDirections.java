package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Actions leaving the meeting interstitial page; each carries the origin of the request.
 */
public class MeetingInterstitialFragmentDirections {
    private MeetingInterstitialFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToDeviceRouterFragment(
            @NonNull String origin) {
        Bundle arguments = new Bundle();
        arguments.putString("origin", origin);
        return new Action(R.id.action_meetingInterstitialFragment_to_deviceRouterFragment, arguments);
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToCallMeSettingsFragment(
            @NonNull String callId, @NonNull String origin) {
        return new Action(R.id.action_meetingInterstitialFragment_to_callMeSettingsFragment,
                callArguments(callId, origin));
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(
            @NonNull String callId, @NonNull String origin) {
        return new Action(R.id.action_meetingInterstitialFragment_to_PSTNCallMeNumberInputFragment,
                callArguments(callId, origin));
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
            @NonNull String callId, @NonNull String origin) {
        return new Action(R.id.action_meetingInterstitialFragment_to_pstnCallMeNumberSelectionFragment,
                callArguments(callId, origin));
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToVideoBackgroundFragment(
            @NonNull String callId) {
        Bundle arguments = new Bundle();
        arguments.putString("callId", callId);
        return new Action(R.id.action_meetingInterstitialFragment_to_videoBackgroundFragment, arguments);
    }

    @NonNull
    public static NavDirections actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(
            @NonNull String callId) {
        Bundle arguments = new Bundle();
        arguments.putString("callId", callId);
        return new Action(R.id.action_meetingInterstitialFragment_to_simultaneousInterpretationFragment,
                arguments);
    }

    private static Bundle callArguments(@NonNull String callId, @NonNull String origin) {
        Bundle arguments = new Bundle();
        arguments.putString("callId", callId);
        arguments.putString("origin", origin);
        return arguments;
    }

    private static final class Action implements NavDirections {
        private final int actionId;
        @NonNull
        private final Bundle arguments;

        Action(int actionId, @NonNull Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
