package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IDualPersonaViewModelCallback {

    /**
    * This callback is raised to display the dual persona settings
    */
    default void onDualPersonaSettingsDisplayNative()
    {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "onDualPersonaSettingsDisplay", new String[]{}, new Object[]{});
        final long startTimeMillis = System.currentTimeMillis();
        // The finally block logs the return and elapsed milliseconds even when the override
        // throws; the exception still reaches the caller.
        try {
            onDualPersonaSettingsDisplay();
        } finally {
            LogHelper.logFunctionReturn("IDualPersonaViewModel", "onDualPersonaSettingsDisplay", System.currentTimeMillis() - startTimeMillis, null);
        }
    }

    /**
     * Implementations override this method, not the Native wrapper, which adds the logging around
     * it.
     */
    default void onDualPersonaSettingsDisplay() {
        // Empty default body; implementations override as needed
    }


    /**
     * This callback is raised when the dual persona settings has been changed
     */
    default void onDualPersonaSettingsDidChangeNative()
    {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "onDualPersonaSettingsDidChange", new String[]{}, new Object[]{});
        final long startTimeMillis = System.currentTimeMillis();
        try {
            onDualPersonaSettingsDidChange();
        } finally {
            LogHelper.logFunctionReturn("IDualPersonaViewModel", "onDualPersonaSettingsDidChange", System.currentTimeMillis() - startTimeMillis, null);
        }
    }

    /**
     * Same pattern as above: override this, not onDualPersonaSettingsDidChangeNative.
     */
    default void onDualPersonaSettingsDidChange() {
        // Empty default body; implementations override as needed
    }

}
