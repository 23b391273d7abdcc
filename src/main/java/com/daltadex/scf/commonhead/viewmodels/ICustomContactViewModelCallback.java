package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.CustomContactFailureType;
import com.daltadex.scf.commonhead.models.CustomContactInfoType;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICustomContactViewModelCallback {
    default void onCustomContactCreated(String contactId, CustomContact contact, boolean success) {}

    default void onCustomContactCreatedNative(String contactId, CustomContact contact, boolean success) {
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactCreated", new String[] { "contactId", "contact", "success" }, new Object[] { contactId, contact, success });
        final long startTime = System.currentTimeMillis();
        try {
            onCustomContactCreated(contactId, contact, success);
        } finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactCreated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCustomContactUpdated(String contactId, CustomContact contact, boolean success, CustomContactFailureType type) {}

    default void onCustomContactUpdatedNative(String contactId, CustomContact contact, boolean success, CustomContactFailureType type) {
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactUpdated", new String[] { "contactId", "contact", "success", "type" }, new Object[] { contactId, contact, success, type });
        final long startTime = System.currentTimeMillis();
        try {
            onCustomContactUpdated(contactId, contact, success, type);
        } finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCustomContactUserInfoChecked(CustomContactInfoType infoType, String infoString, boolean exists, String CIContactId) {}

    default void onCustomContactUserInfoCheckedNative(CustomContactInfoType infoType, String infoString, boolean exists, String CIContactId) {
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactUserInfoChecked", new String[] { "infoType", "infoString", "exists", "CIContactId" }, new Object[] { infoType, infoString, exists, CIContactId });
        final long startTime = System.currentTimeMillis();
        try {
            onCustomContactUserInfoChecked(infoType, infoString, exists, CIContactId);
        } finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactUserInfoChecked", System.currentTimeMillis() - startTime, null);
        }
    }
}
