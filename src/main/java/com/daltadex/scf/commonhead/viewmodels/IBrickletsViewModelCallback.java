package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletHeader;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBrickletsViewModelCallback {
    default void onErrorHappened(MessageAlert alert) {}

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSpaceCreationFailed(SpaceCreationFailureReason reason, String failureTitle, String failureDescription) {}

    default void onSpaceCreationFailedNative(SpaceCreationFailureReason reason, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSpaceCreationFailed", new String[] { "reason", "failureTitle", "failureDescription" }, new Object[] { reason, failureTitle, failureDescription });
        final long startTime = System.currentTimeMillis();
        try {
            onSpaceCreationFailed(reason, failureTitle, failureDescription);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSpaceCreationFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBrickletsAndBrickletsHeaderChanged(List<Bricklet> bricklets, List<BrickletHeader> brickletHeaders) {}

    default void onBrickletsAndBrickletsHeaderChangedNative(List<Bricklet> bricklets, List<BrickletHeader> brickletHeaders) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsAndBrickletsHeaderChanged", new String[] { "bricklets", "brickletHeaders" }, new Object[] { bricklets, brickletHeaders });
        final long startTime = System.currentTimeMillis();
        try {
            onBrickletsAndBrickletsHeaderChanged(bricklets, brickletHeaders);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsAndBrickletsHeaderChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
