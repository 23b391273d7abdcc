package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWhiteboardLegacyCallback {

    default void onInitNative(String conversationId, String sessionId, String displayName, String userId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onInit", new String[] { "conversationId", "sessionId", "displayName", "userId" }, new Object[] { conversationId, sessionId, displayName, userId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onInit(conversationId, sessionId, displayName, userId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onInit", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onInit(String conversationId, String sessionId, String displayName, String userId) {}

    default void onAddContentsNative(String conversationId, String sessionId, List<String> contents) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onAddContents", new String[] { "conversationId", "sessionId", "contents" }, new Object[] { conversationId, sessionId, contents });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAddContents(conversationId, sessionId, contents);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onAddContents", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAddContents(String conversationId, String sessionId, List<String> contents) {}

    default void onSaveContentsNative(String conversationId, String sessionId, String id, boolean success) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSaveContents", new String[] { "conversationId", "sessionId", "id", "success" }, new Object[] { conversationId, sessionId, id, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSaveContents(conversationId, sessionId, id, success);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSaveContents", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSaveContents(String conversationId, String sessionId, String id, boolean success) {}

    default void onSessionStartedNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionStarted", new String[] { "conversationId", "sessionId" }, new Object[] { conversationId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSessionStarted(conversationId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSessionStarted(String conversationId, String sessionId) {}

    default void onRealtimeMessageNative(String conversationId, String sessionId, String json) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onRealtimeMessage", new String[] { "conversationId", "sessionId", "json" }, new Object[] { conversationId, sessionId, json });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRealtimeMessage(conversationId, sessionId, json);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onRealtimeMessage", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRealtimeMessage(String conversationId, String sessionId, String json) {}

    default void onGetImageSnapshotNative(String conversationId, String sessionId, String messageId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onGetImageSnapshot", new String[] { "conversationId", "sessionId", "messageId" }, new Object[] { conversationId, sessionId, messageId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetImageSnapshot(conversationId, sessionId, messageId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onGetImageSnapshot", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetImageSnapshot(String conversationId, String sessionId, String messageId) {}

    default void onSetBackgroundImageNative(String conversationId, String sessionId, Image image) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSetBackgroundImage", new String[] { "conversationId", "sessionId", "image" }, new Object[] { conversationId, sessionId, image });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSetBackgroundImage(conversationId, sessionId, image);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSetBackgroundImage", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSetBackgroundImage(String conversationId, String sessionId, Image image) {}

}
