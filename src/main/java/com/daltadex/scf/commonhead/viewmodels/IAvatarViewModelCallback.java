package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAvatarViewModelCallback {
    default void onAvatarsChanged(List<UUID> ids, UUID callId) {}

    default void onAvatarsChangedNative(List<UUID> ids, UUID callId) {
        LogHelper.logFunctionCall("IAvatarViewModel", "onAvatarsChanged", new String[] { "ids", "callId" }, new Object[] { ids, callId });
        final long startTime = System.currentTimeMillis();
        try {
            onAvatarsChanged(ids, callId);
        } finally {
            LogHelper.logFunctionReturn("IAvatarViewModel", "onAvatarsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAvatarChanged(UUID id) {}

    default void onAvatarChangedNative(UUID id) {
        LogHelper.logFunctionCall("IAvatarViewModel", "onAvatarChanged", new String[] { "id" }, new Object[] { id });
        final long startTime = System.currentTimeMillis();
        try {
            onAvatarChanged(id);
        } finally {
            LogHelper.logFunctionReturn("IAvatarViewModel", "onAvatarChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
