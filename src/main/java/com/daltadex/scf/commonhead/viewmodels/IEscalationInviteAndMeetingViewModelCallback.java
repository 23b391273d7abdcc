package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ValidatedInvitee;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IEscalationInviteAndMeetingViewModelCallback {
    default void onInviteeValidated(ValidatedInvitee invitee) {}

    default void onInviteeValidatedNative(ValidatedInvitee invitee) {
        LogHelper.logFunctionCall("IEscalationInviteAndMeetingViewModel", "onInviteeValidated", new String[] { "invitee" }, new Object[] { invitee });
        final long startTime = System.currentTimeMillis();
        try {
            onInviteeValidated(invitee);
        } finally {
            LogHelper.logFunctionReturn("IEscalationInviteAndMeetingViewModel", "onInviteeValidated", System.currentTimeMillis() - startTime, null);
        }
    }
}
