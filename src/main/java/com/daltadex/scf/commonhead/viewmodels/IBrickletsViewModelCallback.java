package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletHeader;
import com.daltadex.scf.commonhead.models.ListMetadata;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason;
import java.util.List;
import java.util.UUID;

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

    default void onBrickletsAdded(List<Bricklet> bricklets) {}

    default void onBrickletsAddedNative(List<Bricklet> bricklets) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsAdded", new String[] { "bricklets" }, new Object[] { bricklets });
        final long startTime = System.currentTimeMillis();
        try {
            onBrickletsAdded(bricklets);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBrickletsChanged(List<Bricklet> bricklets) {}

    default void onBrickletsChangedNative(List<Bricklet> bricklets) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsChanged", new String[] { "bricklets" }, new Object[] { bricklets });
        final long startTime = System.currentTimeMillis();
        try {
            onBrickletsChanged(bricklets);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBrickletsRemoved(List<UUID> brickletIds, boolean isUserInitiated) {}

    default void onBrickletsRemovedNative(List<UUID> brickletIds, boolean isUserInitiated) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onBrickletsRemoved", new String[] { "brickletIds", "isUserInitiated" }, new Object[] { brickletIds, isUserInitiated });
        final long startTime = System.currentTimeMillis();
        try {
            onBrickletsRemoved(brickletIds, isUserInitiated);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onBrickletsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onItemsChanged(long page, List<Bricklet> items, ListMetadata listMetadata) {}

    default void onItemsChangedNative(long page, List<Bricklet> items, ListMetadata listMetadata) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onItemsChanged", new String[] { "page", "items", "listMetadata" }, new Object[] { page, items, listMetadata });
        final long startTime = System.currentTimeMillis();
        try {
            onItemsChanged(page, items, listMetadata);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onItemsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSelectedBrickletRemoved(MessageAlert alert) {}

    default void onSelectedBrickletRemovedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IBrickletsViewModel", "onSelectedBrickletRemoved", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onSelectedBrickletRemoved(alert);
        } finally {
            LogHelper.logFunctionReturn("IBrickletsViewModel", "onSelectedBrickletRemoved", System.currentTimeMillis() - startTime, null);
        }
    }
}
