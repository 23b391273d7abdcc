package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.OnboardingItemVisibility;
import com.daltadex.scf.commonhead.models.OnboardingModel;
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult;
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType;
import com.daltadex.scf.commonhead.models.OnboardingState;
import com.daltadex.scf.commonhead.models.WebexAuthResponse;
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModelCallback;

import java.util.Collections;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's onboarding view model behind IOnboardingViewModel: it reports the
 * session that the start command (-Dstandin.signedIn=true, as a sign-in server that accepts would)
 * or a test gives it. Nobody is signed in by default, so onboarding starts at its first screen.
 * What the app hands the sign-in natives is recorded (NativeCalls), and the next state is reported
 * on the callback the app registered, as a sign-in server would, built only from what the app gave:
 * a meeting link opens the join-meeting start (its two buttons, join as a guest and sign in and join,
 * get their words), "sign in" asks for the email, an email asks for the
 * PIN sent to it, the completed PIN signs the user in, and a guest's name (and email) completes the
 * guest's join; the email, PIN and guest-info pages get their titles, field hints and buttons' words.
 * What was typed is checked as the core's rules that the screens imply: a name that isn't
 * blank, an email of the form name@domain.tld, a password of at least eight characters (spaces at its ends not
 * counted). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel", isInAndroidSdk = false)
public class ShadowOnboardingViewModel {
    /** Whether a user is signed in; read at each state request. */
    public static volatile boolean signedIn = Boolean.getBoolean("standin.signedIn");

    private IOnboardingViewModelCallback callback;
    /** The state last reported on the callback; null until the app hands the core something. */
    private OnboardingModel reported;

    @Implementation
    protected OnboardingModel getOnboardingStateNative(boolean p0) {
        if (!signedIn && reported != null) return reported;
        OnboardingModel model = new OnboardingModel(true);
        model.state = signedIn ? OnboardingState.Complete : OnboardingState.Start;
        // The start screen's texts are the core's; its always-shown sign-in button gets a word
        model.start.signIn.text = "Sign in";
        return model;
    }

    @Implementation
    protected void registerNative(IOnboardingViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void handleJoinMeetingLinkClickedNative(String meetingUrl, String joinTXId, String launchPath) {
        NativeCalls.record("handleJoinMeetingLinkClicked", meetingUrl, joinTXId, launchPath);
        OnboardingModel next = next(OnboardingState.JoinMeetingStart);
        next.joinMeetingData.meetingInput = meetingUrl;
        next.joinMeetingData.meetingJoinUrl = meetingUrl;
        next.joinMeetingData.joinTXId = joinTXId;
        // As the start screen's sign-in button, the join start's two buttons get their words
        next.joinMeetingStart.joinAsGuest.text = "Join as a guest";
        next.joinMeetingStart.signInAndJoin.text = "Sign in and join";
        report(next);
    }

    @Implementation
    protected void onStartScreenSignInClickedNative() {
        NativeCalls.record("onStartScreenSignInClicked");
        report(askForEmail(OnboardingSignInSignUpType.SignIn));
    }

    @Implementation
    protected void onJoinMeetingScreenSignInAndJoinClickedNative() {
        NativeCalls.record("onJoinMeetingScreenSignInAndJoinClicked");
        report(askForEmail(OnboardingSignInSignUpType.SignInAndJoin));
    }

    @Implementation
    protected void onJoinMeetingScreenJoinAsAGuestClickedNative() {
        NativeCalls.record("onJoinMeetingScreenJoinAsAGuestClicked");
        OnboardingModel next = next(OnboardingState.JoinMeeting_EnterGuestInfo);
        next.joinMeetingData.isJoiningAsGuest = true;
        next.joinMeetingAsGuest.header.title = "Join as a guest";
        next.joinMeetingAsGuest.name.hintText = "Name";
        next.joinMeetingAsGuest.next.text = "Next";
        report(next);
    }

    @Implementation
    protected void onSignInEnterEmailScreenNextClickedNative(String email) {
        NativeCalls.record("onSignInEnterEmailScreenNextClicked", email);
        OnboardingModel next = next(OnboardingState.EnterPin);
        next.userData.email = email;
        next.enterPin.header.title = "Enter PIN";
        next.enterPin.title.text = "Enter the PIN sent to " + email;
        next.enterPin.openEmail.text = "Open email";
        next.enterPin.enterPinAccessibilityHints = Collections.singletonList("PIN");
        next.enterPin.resendPin.text = "Resend PIN";
        report(next);
    }

    @Implementation
    protected void onJoinMeetingScreenEnterGuestInfoNextClickedNative(String name, String email, String captcha) {
        NativeCalls.record("onJoinMeetingScreenEnterGuestInfoNextClicked", name, email, captcha);
        OnboardingModel next = next(OnboardingState.Complete);
        next.userData.userName = name;
        next.userData.email = email;
        report(next);
    }

    @Implementation
    protected void onEnterPinCompleteNative(String pin) {
        NativeCalls.record("onEnterPinComplete", pin);
        signedIn = true;
        report(next(OnboardingState.Complete));
    }

    @Implementation
    protected void onCreatePasswordScreenCreateClickedNative(String password) {
        NativeCalls.record("onCreatePasswordScreenCreateClicked", password);
    }

    @Implementation
    protected boolean isValidUserNameNative(String name) {
        return name != null && !name.trim().isEmpty();
    }

    @Implementation
    protected boolean isValidGuestEmailNative(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    @Implementation
    protected OnboardingPasswordValidationResult validatePasswordNative(String password) {
        OnboardingPasswordValidationResult result = new OnboardingPasswordValidationResult(true);
        result.isValid = password != null && password.trim().length() >= 8;
        return result;
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Implementation
    protected void handleBackButtonClickedNative() {
        NativeCalls.record("handleBackButtonClicked");
    }

    @Implementation
    protected void handleOAuthRedirectionNative(String redirectUrl) {
        NativeCalls.record("handleOAuthRedirection", redirectUrl);
    }

    @Implementation
    protected void verifyActivationLinkNative(String activationLink) {
        NativeCalls.record("verifyActivationLink", activationLink);
    }

    /** An external app's sign-in request is recorded; its response is the model's own defaults, as ModelDefaults answers. */
    @Implementation
    protected WebexAuthResponse verifyExternalAppAuthRequestNative(String request) {
        NativeCalls.record("verifyExternalAppAuthRequest", request);
        return new WebexAuthResponse(true);
    }

    private OnboardingModel askForEmail(OnboardingSignInSignUpType type) {
        OnboardingModel next = next(OnboardingState.SignIn_SignUp_EnterEmail);
        next.signIn_SignUp_EnterEmail.signInSignUpType = type;
        next.signIn_SignUp_EnterEmail.header.title = "Sign in";
        next.signIn_SignUp_EnterEmail.title.text = "Enter your email address";
        next.signIn_SignUp_EnterEmail.title.itemVisibility = OnboardingItemVisibility.Show_Enabled;
        next.signIn_SignUp_EnterEmail.email.hintText = "Email address";
        next.signIn_SignUp_EnterEmail.next.text = "Next";
        return next;
    }

    /** A new state that keeps what the app gave before (the user's and the meeting's data). */
    private OnboardingModel next(OnboardingState state) {
        OnboardingModel model = new OnboardingModel(true);
        if (reported != null) {
            model.userData = reported.userData;
            model.joinMeetingData = reported.joinMeetingData;
        }
        model.state = state;
        return model;
    }

    private void report(OnboardingModel model) {
        reported = model;
        if (callback != null) callback.onOnboardingModelChangedNative(model);
    }

    /** Each test starts from the session the command line gives. */
    @Resetter
    public static void reset() {
        signedIn = Boolean.getBoolean("standin.signedIn");
    }
}
