package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import com.daltadex.scf.commonhead.models.VoicemailRecord;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IVoicemailViewModelCallback {

    default void onVoicemailAddedNative(List<VoicemailRecord> records) {
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailAdded", new String[] { "records" }, new Object[] { records });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicemailAdded(records);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicemailAdded(List<VoicemailRecord> records) {}

    default void onVoicemailRemovedNative(List<VoicemailRecord> record) {
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailRemoved", new String[] { "record" }, new Object[] { record });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicemailRemoved(record);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicemailRemoved(List<VoicemailRecord> record) {}

    default void onVoicemailChangedNative(List<VoicemailRecord> records) {
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailChanged", new String[] { "records" }, new Object[] { records });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicemailChanged(records);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicemailChanged(List<VoicemailRecord> records) {}

    default void onVoicemailLayoutChangedNative(VoicemailLayout layout) {
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailLayoutChanged", new String[] { "layout" }, new Object[] { layout });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicemailLayoutChanged(layout);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailLayoutChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicemailLayoutChanged(VoicemailLayout layout) {}

    default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState connectionState) {
        LogHelper.logFunctionCall("IVoicemailViewModel", "onVoicemailConnectionStateChanged", new String[] { "connectionState" }, new Object[] { connectionState });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicemailConnectionStateChanged(connectionState);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailViewModel", "onVoicemailConnectionStateChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicemailConnectionStateChanged(VoicemailConnectionState connectionState) {}

}
