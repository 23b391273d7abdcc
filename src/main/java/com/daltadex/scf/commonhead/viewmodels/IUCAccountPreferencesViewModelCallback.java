package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCAccountInformationModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow;
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IUCAccountPreferencesViewModelCallback {
    default void onUCAccountLoginPreferencesToShowChanged(UCAccountLoginPreferencesToShow viewToShow) {}

    default void onUCAccountLoginPreferencesToShowChangedNative(UCAccountLoginPreferencesToShow viewToShow) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountLoginPreferencesToShowChanged", new String[] { "viewToShow" }, new Object[] { viewToShow });
        final long startTime = System.currentTimeMillis();
        try {
            onUCAccountLoginPreferencesToShowChanged(viewToShow);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountLoginPreferencesToShowChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUCAccountServiceDiscoveryModelChanged(UCAccountServiceDiscoveryModel model) {}

    default void onUCAccountServiceDiscoveryModelChangedNative(UCAccountServiceDiscoveryModel model) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountServiceDiscoveryModelChanged", new String[] { "model" }, new Object[] { model });
        final long startTime = System.currentTimeMillis();
        try {
            onUCAccountServiceDiscoveryModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountServiceDiscoveryModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUCAccountLoginModelChanged(UCAccountLoginModel model) {}

    default void onUCAccountLoginModelChangedNative(UCAccountLoginModel model) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountLoginModelChanged", new String[] { "model" }, new Object[] { model });
        final long startTime = System.currentTimeMillis();
        try {
            onUCAccountLoginModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountLoginModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUCAccountInformationModelChanged(UCAccountInformationModel model) {}

    default void onUCAccountInformationModelChangedNative(UCAccountInformationModel model) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountInformationModelChanged", new String[] { "model" }, new Object[] { model });
        final long startTime = System.currentTimeMillis();
        try {
            onUCAccountInformationModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountInformationModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

}
