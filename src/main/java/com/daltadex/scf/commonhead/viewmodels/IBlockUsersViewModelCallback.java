package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockStatus;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBlockUsersViewModelCallback {
    default void isE164PhoneNumber(String number, boolean isE164PhoneNumber) {}

    default void isE164PhoneNumberNative(String number, boolean isE164PhoneNumber) {
        LogHelper.logFunctionCall("IBlockUsersViewModel", "isE164PhoneNumber", new String[] { "number", "isE164PhoneNumber" }, new Object[] { number, isE164PhoneNumber });
        final long startTime = System.currentTimeMillis();
        try {
            isE164PhoneNumber(number, isE164PhoneNumber);
        } finally {
            LogHelper.logFunctionReturn("IBlockUsersViewModel", "isE164PhoneNumber", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallBlockConfigUpdated(boolean isEnabled) {}

    default void onCallBlockConfigUpdatedNative(boolean isEnabled) {
        LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockConfigUpdated", new String[] { "isEnabled" }, new Object[] { isEnabled });
        final long startTime = System.currentTimeMillis();
        try {
            onCallBlockConfigUpdated(isEnabled);
        } finally {
            LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockConfigUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallBlockNumbersUpdated(CallBlockStatus status, CallBlockAction action, String errorDescription) {}

    default void onCallBlockNumbersUpdatedNative(CallBlockStatus status, CallBlockAction action, String errorDescription) {
        LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockNumbersUpdated", new String[] { "status", "action", "errorDescription" }, new Object[] { status, action, errorDescription });
        final long startTime = System.currentTimeMillis();
        try {
            onCallBlockNumbersUpdated(status, action, errorDescription);
        } finally {
            LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockNumbersUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallBlockNumberValidated(CallBlockStatus status, String number, boolean isBlocked, String errorDescription) {}

    default void onCallBlockNumberValidatedNative(CallBlockStatus status, String number, boolean isBlocked, String errorDescription) {
        LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockNumberValidated", new String[] { "status", "number", "isBlocked", "errorDescription" }, new Object[] { status, number, isBlocked, errorDescription });
        final long startTime = System.currentTimeMillis();
        try {
            onCallBlockNumberValidated(status, number, isBlocked, errorDescription);
        } finally {
            LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockNumberValidated", System.currentTimeMillis() - startTime, null);
        }
    }
}
