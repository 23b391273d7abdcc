package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAboutDialogViewModelCallback {
    default void onOperationalLinksUpdated() {}

    default void onOperationalLinksUpdatedNative() {
        LogHelper.logFunctionCall("IAboutDialogViewModel", "onOperationalLinksUpdated", new String[] {}, new Object[] {});
        final long startTime = System.currentTimeMillis();
        try {
            onOperationalLinksUpdated();
        } finally {
            LogHelper.logFunctionReturn("IAboutDialogViewModel", "onOperationalLinksUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
