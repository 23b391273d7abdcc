package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.ButtonState;
import com.daltadex.scf.commonhead.models.CallAssociationButton;
import com.daltadex.scf.commonhead.models.CallAssociationButtonType;
import com.daltadex.scf.commonhead.models.CallConfig;
import com.daltadex.scf.commonhead.models.CallControlButton;
import com.daltadex.scf.commonhead.models.CallInfo;
import com.daltadex.scf.commonhead.models.Notification;
import com.daltadex.scf.commonhead.models.TransferNotification;
import com.daltadex.scf.commonhead.viewmodels.ICallViewModelCallback;
import com.daltadex.teams.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's side of one call behind ICallViewModel: records the call and
 * meeting controls the app hands it (NativeCalls); the call's info, meeting chat id and meeting
 * container id are the ones a test says the core holds (unset: the model's own empty default). A call the
 * core holds (ShadowCallListViewModel) that no test gives info for has the info a one-to-one XSI call has
 * (the stand-in's line places it): its title as held, isBroadworksXsiCall and isOne2One set, and its controls (mute, hold, keypad, transfer, end), shown, enabled and off. It keeps
 * the callback the app registers: a call control the app hands it turns that control in the call's info on
 * or off, reported with the new info on that callback; drive mode, where the call's info allows
 * audio-only mode, puts the call in it and reports so, and the call's new info, on that callback. A transfer to a number places the
 * consultation call as a call the core holds (ShadowCallListViewModel) and answers its id; the first call it
 * holds (on hold, its resume button shown, reported on its callback), and both calls' info gives a shown, enabled
 * Transfer association button ("Complete transfer"). Completing the transfer (here or at ShadowTransferCallViewModel)
 * hands the first call to the consultation's party: recorded, both calls end at the core, and the core reports the
 * transfer done on the notification stand-in's callback. A transfer made at once ends the call. Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallViewModel", isInAndroidSdk = false)
public class ShadowCallViewModel {
    private ICallViewModelCallback callback;
    private String callId = "";

    @Implementation
    protected void registerNative(ICallViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initialize2Native(String callId, CallConfig callConfig) {
        this.callId = callId;
    }

    @Implementation
    protected void callControlActionNative(ButtonControlType buttonType, boolean buttonStatus) {
        NativeCalls.record("call.callControlAction", buttonType, buttonStatus);
        CallInfo info = getCallInfoNative();
        for (CallControlButton button : info.callControlButtons) {
            if (button.buttonControlType != buttonType) continue;
            button.buttonState = button.buttonState == ButtonState.On ? ButtonState.Off : ButtonState.On;
            if (callback != null) callback.onCallInfoUpdatedNative(info);
        }
    }

    /** What the core holds for the call, as a test gives it (unset: the model's own empty default). */
    public static CallInfo callInfo;
    public static String inMeetingChatId;
    public static String meetingContainerId;
    /** What the core holds for each call of its own that no test gives info for, by id. */
    private static final Map<String, CallInfo> held = new HashMap<>();
    /** The consultation call the core placed for a pending transfer, by the first call's id. */
    private static final Map<String, String> consultations = new HashMap<>();

    @Implementation
    protected CallInfo getCallInfoNative() {
        if (callInfo != null) return callInfo;
        if (!ShadowCallListViewModel.calls.contains(callId)) return new CallInfo(true);
        return held.computeIfAbsent(callId, id -> {
            CallInfo info = new CallInfo(true);
            info.title = ShadowCallListViewModel.titles.getOrDefault(id, "");
            // the stand-in's line places its calls as one-to-one XSI calls
            info.isBroadworksXsiCall = true;
            info.isOne2One = true;
            if (consultations.containsValue(id)) info.callAssociationButton = transferButton();
            info.callControlButtons = new ArrayList<>();
            for (ButtonControlType type : new ButtonControlType[] {ButtonControlType.AudioMuted, ButtonControlType.Hold,
                    ButtonControlType.Dialpad, ButtonControlType.Transfer, ButtonControlType.EndCall}) {
                CallControlButton button = new CallControlButton(true);
                button.buttonControlType = type;
                button.isHidden = false;
                button.buttonState = ButtonState.Off;
                info.callControlButtons.add(button);
            }
            return info;
        });
    }

    @Implementation
    protected String getInMeetingChatIdNative() {
        return inMeetingChatId != null ? inMeetingChatId : "";
    }

    @Implementation
    protected String getMeetingContainerIdNative() {
        return meetingContainerId != null ? meetingContainerId : "";
    }

    @Implementation
    protected void enterMobileDriveModeNative() {
        NativeCalls.record("call.enterMobileDriveMode", callId);
        if (callInfo == null || !callInfo.isAudioOnlyModeEnabled || callback == null) return;
        callInfo.isAudioOnlyMode = true;
        callback.onEnterAudioOnlyModeInDriveModeNative();
        callback.onCallInfoUpdatedNative(callInfo);
    }

    @Implementation
    protected String startTransferNative(String transferType, String transferTo, boolean isConsultative) {
        NativeCalls.record("call.startTransfer", callId, transferTo);
        String consultation = ShadowCallListViewModel.place(transferTo).callId;
        consultations.put(callId, consultation);
        CallInfo info = getCallInfoNative();
        info.isOnHold = true;
        info.resumeButton = new Button(true);
        info.resumeButton.isHidden = false;
        info.callAssociationButton = transferButton();
        if (callback != null) callback.onCallInfoUpdatedNative(info);
        return consultation;
    }

    private static CallAssociationButton transferButton() {
        CallAssociationButton button = new CallAssociationButton(true);
        button.isHidden = false;
        button.associationType = CallAssociationButtonType.Transfer;
        button.text = RuntimeEnvironment.getApplication().getString(R.string.complete_transfer_call);
        return button;
    }

    @Implementation
    protected boolean completeTransferNative() {
        return completeTransfer(callId);
    }

    /**
     * Completes the transfer pending from or to the call with this id (any pending one when null): the first call
     * goes to the consultation's party (recorded), both calls end, and the core reports the transfer done.
     */
    static boolean completeTransfer(String callId) {
        for (Map.Entry<String, String> each : consultations.entrySet()) {
            if (callId != null && !callId.equals(each.getKey()) && !callId.equals(each.getValue())) continue;
            String first = each.getKey(), consultation = each.getValue();
            String party = ShadowCallListViewModel.titles.getOrDefault(consultation, "");
            NativeCalls.record("call.transferCompleted", first, party);
            consultations.remove(first);
            ShadowCallListViewModel.end(first);
            ShadowCallListViewModel.end(consultation);
            if (ShadowNotificationViewModel.callback != null) {
                Notification done = new Notification(true);
                done.transferNotification = new TransferNotification(true);
                done.transferNotification.success = true;
                done.transferNotification.body = RuntimeEnvironment.getApplication().getString(R.string.mno_widget_call_complete_transfer_status, party);
                ShadowNotificationViewModel.callback.onTransferNotificationArrivedNative(done);
            }
            return true;
        }
        return false;
    }

    @Implementation
    protected void startTransferNowNative(String transferTo) {
        NativeCalls.record("call.startTransferNow", callId, transferTo);
        ShadowCallListViewModel.end(callId);
    }

    @Resetter
    public static void reset() {
        callInfo = null;
        inMeetingChatId = null;
        meetingContainerId = null;
        held.clear();
        consultations.clear();
    }
}
