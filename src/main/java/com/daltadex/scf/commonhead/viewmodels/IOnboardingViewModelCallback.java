package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.OnboardingModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IOnboardingViewModelCallback {
    default void onOnboardingModelChanged(OnboardingModel onboardingModel) {}

    default void onOnboardingModelChangedNative(OnboardingModel onboardingModel) {
        LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingModelChanged", new String[] { "onboardingModel" }, new Object[] { onboardingModel });
        final long startTime = System.currentTimeMillis();
        try {
            onOnboardingModelChanged(onboardingModel);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
