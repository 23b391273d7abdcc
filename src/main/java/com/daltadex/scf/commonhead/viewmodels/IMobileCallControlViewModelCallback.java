package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AutoPopTooltip;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.EventResult;
import com.daltadex.scf.commonhead.models.MessageAlertWithInput;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MobileCallControlInfo;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem;
import com.daltadex.scf.commonhead.models.VoiceCommandInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMobileCallControlViewModelCallback {

    default void onHandStatusChangedNative(boolean isHandRaised) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onHandStatusChanged", new String[] { "isHandRaised" }, new Object[] { isHandRaised });
        long __nStart = System.currentTimeMillis();
        try {
            this.onHandStatusChanged(isHandRaised);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onHandStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onHandStatusChanged(boolean isHandRaised) {}

    default void onMoreMenuSectionsChangedNative(MobileCallControlMoreMenuSectionsInfo menuSectionInfos) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onMoreMenuSectionsChanged", new String[] { "menuSectionInfos" }, new Object[] { menuSectionInfos });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMoreMenuSectionsChanged(menuSectionInfos);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onMoreMenuSectionsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMoreMenuSectionsChanged(MobileCallControlMoreMenuSectionsInfo menuSectionInfos) {}

    default void onMoreMenuSectionChangedNative(MobileCallControlMoreMenuSection menuSectionInfo) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onMoreMenuSectionChanged", new String[] { "menuSectionInfo" }, new Object[] { menuSectionInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMoreMenuSectionChanged(menuSectionInfo);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onMoreMenuSectionChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMoreMenuSectionChanged(MobileCallControlMoreMenuSection menuSectionInfo) {}

    default void onVoiceCommandInfoChangedNative(VoiceCommandInfo info) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onVoiceCommandInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoiceCommandInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onVoiceCommandInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoiceCommandInfoChanged(VoiceCommandInfo info) {}

    default void onSuccessEventArrivedNative(EventResult eventResult) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onSuccessEventArrived", new String[] { "eventResult" }, new Object[] { eventResult });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSuccessEventArrived(eventResult);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onSuccessEventArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSuccessEventArrived(EventResult eventResult) {}

    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onConfirmationAlertRequested", new String[] { "messageAlert" }, new Object[] { messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {}

    default void onHostKeyRequiredNative(MessageAlertWithInput reclaimHostAlert) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onHostKeyRequired", new String[] { "reclaimHostAlert" }, new Object[] { reclaimHostAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onHostKeyRequired(reclaimHostAlert);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onHostKeyRequired", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onHostKeyRequired(MessageAlertWithInput reclaimHostAlert) {}

    default void onNotificationArrivedNative(CallNotification notification) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationArrived(CallNotification notification) {}

    default void onShowTooltipOnButtonNative(AutoPopTooltip autoPopTooltip) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onShowTooltipOnButton", new String[] { "autoPopTooltip" }, new Object[] { autoPopTooltip });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowTooltipOnButton(autoPopTooltip);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onShowTooltipOnButton", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowTooltipOnButton(AutoPopTooltip autoPopTooltip) {}

    default void onCallControlBarChangedNative(MobileCallControlInfo info) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onCallControlBarChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallControlBarChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onCallControlBarChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallControlBarChanged(MobileCallControlInfo info) {}

    default void onMeetingLast24HoursNative() {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onMeetingLast24Hours", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingLast24Hours();
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onMeetingLast24Hours", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingLast24Hours() {}

    default void onReceivingNoiseRemovalItemUpdatedNative(ReceivingNoiseRemovalItem item) {
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "onReceivingNoiseRemovalItemUpdated", new String[] { "item" }, new Object[] { item });
        long __nStart = System.currentTimeMillis();
        try {
            this.onReceivingNoiseRemovalItemUpdated(item);
        } finally {
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "onReceivingNoiseRemovalItemUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onReceivingNoiseRemovalItemUpdated(ReceivingNoiseRemovalItem item) {}

}
