/*
 * Callback contract for IInvitePeopleViewModel; an implementation is passed to its register
 * method. Each of the three Native-suffixed default methods logs its arguments, times the call and
 * forwards to the matching handler. Every handler's default body does nothing, so an implementer
 * overrides only the events it cares about.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo;

/**
 * Correspondent callback of IInvitePeopleViewModel.
 */
public interface IInvitePeopleViewModelCallback
{
    default void onParticipantListInvitedGuestsInfoChangedNative(ParticipantListInvitedGuestsInfo invitedGuestInfo)
    {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListInvitedGuestsInfoChanged",
                new String[] {"invitedGuestInfo"}, new Object[] {invitedGuestInfo});
        // The clock starts after the entry log, so the reported duration covers only the handler
        // call.
        long pt = System.currentTimeMillis();
        try {
            onParticipantListInvitedGuestsInfoChanged(invitedGuestInfo);
        }
        finally {
            // Running in finally pairs the return log with the entry log even when the handler
            // throws; the exception still propagates to the caller.
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListInvitedGuestsInfoChanged",
                    (System.currentTimeMillis() - pt), null);
        }
    }

    /**
     * Override this method rather than the Native wrapper, or the logging and timing are lost.
     */
    default void onParticipantListInvitedGuestsInfoChanged(ParticipantListInvitedGuestsInfo invitedGuestInfo)
    {
    }

    default void onNotificationArrivedNative(CallNotification notification, boolean showInCallView)
    {
        // The boolean is autoboxed into the Object array so it can be logged beside the
        // notification.
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onNotificationArrived",
                new String[] {"notification", "showInCallView"}, new Object[] {notification, showInCallView});
        long pt = System.currentTimeMillis();
        try {
            onNotificationArrived(notification, showInCallView);
        }
        finally {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onNotificationArrived",
                    (System.currentTimeMillis() - pt), null);
        }
    }

    default void onNotificationArrived(CallNotification notification,
                                       boolean showInCallView)
    {
    }

    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert)
    {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onConfirmationAlertRequested",
                new String[] {"messageAlert"}, new Object[] {messageAlert});
        long pt = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        }
        finally {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onConfirmationAlertRequested",
                    (System.currentTimeMillis() - pt), null);
        }
    }

    /**
     * Empty by default, like the other handlers, so an ignored alert request is simply dropped.
     */
    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert)
    {
    }
}
