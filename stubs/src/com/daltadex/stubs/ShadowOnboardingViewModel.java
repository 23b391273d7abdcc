package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.OnboardingModel;
import com.daltadex.scf.commonhead.models.OnboardingState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's onboarding view model behind IOnboardingViewModel: it reports the
 * session that the start command (-Dstandin.signedIn=true, as a sign-in server that accepts would)
 * or a test gives it. Nobody is signed in by default, so onboarding starts at its first screen.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel", isInAndroidSdk = false)
public class ShadowOnboardingViewModel {
    /** Whether a user is signed in; read at each state request. */
    public static volatile boolean signedIn = Boolean.getBoolean("standin.signedIn");

    @Implementation
    protected OnboardingModel getOnboardingStateNative(boolean p0) {
        OnboardingModel model = new OnboardingModel(true);
        model.state = signedIn ? OnboardingState.Complete : OnboardingState.Start;
        return model;
    }

    /** Each test starts from the session the command line gives. */
    @Resetter
    public static void reset() {
        signedIn = Boolean.getBoolean("standin.signedIn");
    }
}
