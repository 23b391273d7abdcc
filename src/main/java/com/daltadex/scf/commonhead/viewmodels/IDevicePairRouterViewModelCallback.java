/*
 * Listener contract for pairing-router events, where every handler defaults to a no-op so
 * implementers override only the events they need. Each handler has a `...Native` counterpart that
 * logs the event under the "IDevicePairRouterViewModel" tag, times the user handler and logs its
 * return in a `finally` block. That block runs whether the handler completes or throws, and any
 * exception still propagates. The two scene events also log their scene argument, while the other
 * events log none.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DevicePairScene;

/**
 * Implementations override the plain handlers; the `...Native` wrappers exist to add logging and
 * timing around them.
 */
public interface IDevicePairRouterViewModelCallback
{
    /**
     * Empty default bodies mean an unimplemented event is silently ignored.
     */
    default void onDevicePairSceneUpdated(DevicePairScene devicePairScene)
    {
    }
    default void onDeviceSceneDismiss()
    {
    }
    default void onDeviceToastSceneShow()
    {
    }
    default void onDeviceStatusUpdate()
    {
    }
    default void onDeviceCurrentSceneUpdate(DevicePairScene deviceCurrentScene)
    {
    }

    /**
     * Unlike the view model's methods, this wrapper logs its argument name and value.
     */
    default void onDevicePairSceneUpdatedNative(DevicePairScene devicePairScene)
    {
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDevicePairSceneUpdated",
                                  new String[]{"devicePairScene"}, new Object[]{devicePairScene});
        // The timer starts after the call-log entry, so the logged duration covers only the
        // handler.
        long start = System.currentTimeMillis();
        try {
            onDevicePairSceneUpdated(devicePairScene);
        } finally {
            // Runs even if the handler throws, so every logged call has a matching return entry;
            // the return value is logged as null.
            LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDevicePairSceneUpdated",
                                        System.currentTimeMillis() - start, null);
        }
    }

    default void onDeviceSceneDismissNative()
    {
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceSceneDismiss", new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onDeviceSceneDismiss();
        } finally {
            LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceSceneDismiss", System.currentTimeMillis() - start, null);
        }
    }

    default void onDeviceToastSceneShowNative()
    {
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceToastSceneShow", new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onDeviceToastSceneShow();
        } finally {
            LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceToastSceneShow", System.currentTimeMillis() - start, null);
        }
    }

    default void onDeviceStatusUpdateNative()
    {
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceStatusUpdate", new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onDeviceStatusUpdate();
        } finally {
            LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceStatusUpdate", System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Same wrapper shape as `onDevicePairSceneUpdatedNative`, logging the `deviceCurrentScene`
     * argument.
     */
    default void onDeviceCurrentSceneUpdateNative(DevicePairScene deviceCurrentScene)
    {
        LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceCurrentSceneUpdate",
                                  new String[]{"deviceCurrentScene"}, new Object[]{deviceCurrentScene});
        long start = System.currentTimeMillis();
        try {
            onDeviceCurrentSceneUpdate(deviceCurrentScene);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceCurrentSceneUpdate",
                                        System.currentTimeMillis() - start, null);
        }
    }
}
