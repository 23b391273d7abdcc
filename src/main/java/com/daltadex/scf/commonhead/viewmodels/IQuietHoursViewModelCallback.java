package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IQuietHoursViewModelCallback {

    default void onMobileQuietHoursNotificationInfoChangedNative(MobileQuietHoursNotificationInfo quietHourInfo) {
        LogHelper.logFunctionCall("IQuietHoursViewModel", "onMobileQuietHoursNotificationInfoChanged", new String[] { "quietHourInfo" }, new Object[] { quietHourInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMobileQuietHoursNotificationInfoChanged(quietHourInfo);
        } finally {
            LogHelper.logFunctionReturn("IQuietHoursViewModel", "onMobileQuietHoursNotificationInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMobileQuietHoursNotificationInfoChanged(MobileQuietHoursNotificationInfo quietHourInfo) {}

    default void onSetQuietHoursResponseNative(boolean success) {
        LogHelper.logFunctionCall("IQuietHoursViewModel", "onSetQuietHoursResponse", new String[] { "success" }, new Object[] { success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSetQuietHoursResponse(success);
        } finally {
            LogHelper.logFunctionReturn("IQuietHoursViewModel", "onSetQuietHoursResponse", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSetQuietHoursResponse(boolean success) {}

}
