package com.daltadex.scf.commonhead.viewmodels;

/**
 * A plain IOnboardingViewModel with no native behind it (m_handle stays 0), for the screens' previews.
 */
public class OnboardingViewModel extends IOnboardingViewModel {
}
