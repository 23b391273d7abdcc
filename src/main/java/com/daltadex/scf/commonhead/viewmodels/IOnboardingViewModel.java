package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppServerEnvType;
import com.daltadex.scf.commonhead.models.ExperimentalOptionResponse;
import com.daltadex.scf.commonhead.models.OnboardingJoinMeeting_As_Guest;
import com.daltadex.scf.commonhead.models.OnboardingModel;
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult;
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType;
import com.daltadex.scf.commonhead.models.PreLoginBooleanSetting;
import com.daltadex.scf.commonhead.models.ThirdPartyProvider;
import com.daltadex.scf.commonhead.models.WebexAuthResponse;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IOnboardingViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final IOnboardingViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        destructor();
    }

    public void ucfSignOut ( ) {
        destructor();
    }

    public void onStartScreenAppServerEnvTypeClicked ( final AppServerEnvType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenAppServerEnvTypeClicked", new String[] { }, new Object[] {  });
        onStartScreenAppServerEnvTypeClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenAppServerEnvTypeClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingDisclaimerAcceptClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingDisclaimerAcceptClicked", new String[] { }, new Object[] {  });
        onJoinMeetingDisclaimerAcceptClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingDisclaimerAcceptClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingDisclaimerDeclineClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingDisclaimerDeclineClicked", new String[] { }, new Object[] {  });
        onJoinMeetingDisclaimerDeclineClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingDisclaimerDeclineClicked", System.currentTimeMillis() - startTime, "void");
    }

    public OnboardingModel getOnboardingState ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "getOnboardingState", new String[] { }, new Object[] {  });
        OnboardingModel logValue = getOnboardingStateNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "getOnboardingState", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendTelemetryForSystemBrowser ( final String p0, final String p1, final String p2, final String p3, final String p4, final String p5, final String p6 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "sendTelemetryForSystemBrowser", new String[] { }, new Object[] {  });
        sendTelemetryForSystemBrowserNative(p0, p1, p2, p3, p4, p5, p6);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "sendTelemetryForSystemBrowser", System.currentTimeMillis() - startTime, "void");
    }

    public void sendTelemetryForWebview ( final String p0, final String p1, final String p2, final String p3, final String p4, final String p5, final String p6, final boolean p7, final boolean p8 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "sendTelemetryForWebview", new String[] { }, new Object[] {  });
        sendTelemetryForWebviewNative(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "sendTelemetryForWebview", System.currentTimeMillis() - startTime, "void");
    }

    public void verifyActivationLink ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "verifyActivationLink", new String[] { }, new Object[] {  });
        verifyActivationLinkNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyActivationLink", System.currentTimeMillis() - startTime, "void");
    }

    public void onCrosslaunchSuccess (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onCrosslaunchSuccess", new String[] { }, new Object[] {  });
        onCrosslaunchSuccessNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onCrosslaunchSuccess", System.currentTimeMillis() - startTime, "void");
    }

    public void setOverrideU2CUrl ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "setOverrideU2CUrl", new String[] { }, new Object[] {  });
        setOverrideU2CUrlNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "setOverrideU2CUrl", System.currentTimeMillis() - startTime, "void");
    }

    public WebexAuthResponse verifyExternalAppAuthRequest ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "verifyExternalAppAuthRequest", new String[] { }, new Object[] {  });
        WebexAuthResponse logValue = verifyExternalAppAuthRequestNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyExternalAppAuthRequest", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void handleJoinMeetingLinkClicked ( final String p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleJoinMeetingLinkClicked", new String[] { }, new Object[] {  });
        handleJoinMeetingLinkClickedNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleJoinMeetingLinkClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void handleBackButtonClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleBackButtonClicked", new String[] { }, new Object[] {  });
        handleBackButtonClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleBackButtonClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void handleOAuthRedirection ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleOAuthRedirection", new String[] { }, new Object[] {  });
        handleOAuthRedirectionNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleOAuthRedirection", System.currentTimeMillis() - startTime, "void");
    }

    public void handleDisclaimerDeclined ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleDisclaimerDeclined", new String[] { }, new Object[] {  });
        handleDisclaimerDeclinedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleDisclaimerDeclined", System.currentTimeMillis() - startTime, "void");
    }

    public void onSettingsMenuOptionClicked ( final OnboardingSettingsMenuItemType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSettingsMenuOptionClicked", new String[] { }, new Object[] {  });
        onSettingsMenuOptionClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSettingsMenuOptionClicked", System.currentTimeMillis() - startTime, "void");
    }

    public String getDecodedText ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "getDecodedText", new String[] { }, new Object[] {  });
        String logValue = getDecodedTextNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "getDecodedText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public OnboardingPasswordValidationResult validatePassword ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "validatePassword", new String[] { }, new Object[] {  });
        OnboardingPasswordValidationResult logValue = validatePasswordNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "validatePassword", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendFeedback (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "sendFeedback", new String[] { }, new Object[] {  });
        sendFeedbackNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "sendFeedback", System.currentTimeMillis() - startTime, "void");
    }

    public void onCreatePasswordScreenCreateClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onCreatePasswordScreenCreateClicked", new String[] { }, new Object[] {  });
        onCreatePasswordScreenCreateClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onCreatePasswordScreenCreateClicked", System.currentTimeMillis() - startTime, "void");
    }

    public String getEncodedText ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "getEncodedText", new String[] { }, new Object[] {  });
        String logValue = getEncodedTextNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "getEncodedText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void onOnboardingPopupPositiveBtnClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingPopupPositiveBtnClicked", new String[] { }, new Object[] {  });
        onOnboardingPopupPositiveBtnClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingPopupPositiveBtnClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onOnboardingPopupNegativeBtnClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingPopupNegativeBtnClicked", new String[] { }, new Object[] {  });
        onOnboardingPopupNegativeBtnClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingPopupNegativeBtnClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenEnterGuestInfoNextClicked ( final String p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoNextClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenEnterGuestInfoNextClickedNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterGuestInfoNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenEnterMeetingInfoNextClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoNextClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenEnterMeetingInfoNextClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenEnterMeetingInfoSignInClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoSignInClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenEnterMeetingInfoSignInClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingInfoSignInClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInAlternateOneTimePinClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInAlternateOneTimePinClicked", new String[] { }, new Object[] {  });
        onSignInAlternateOneTimePinClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInAlternateOneTimePinClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void refreshCaptcha (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "refreshCaptcha", new String[] { }, new Object[] {  });
        refreshCaptchaNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "refreshCaptcha", System.currentTimeMillis() - startTime, "void");
    }

    public void joinMeetingAsGuest ( final OnboardingJoinMeeting_As_Guest p0, final String p1, final String p2, final String p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "joinMeetingAsGuest", new String[] { }, new Object[] {  });
        joinMeetingAsGuestNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "joinMeetingAsGuest", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isValidUserName ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "isValidUserName", new String[] { }, new Object[] {  });
        boolean logValue = isValidUserNameNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidUserName", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isValidGuestEmail ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "isValidGuestEmail", new String[] { }, new Object[] {  });
        boolean logValue = isValidGuestEmailNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidGuestEmail", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void onJoinMeetingEnterMeetingPasswordScreenNextClicked ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingEnterMeetingPasswordScreenNextClicked", new String[] { }, new Object[] {  });
        onJoinMeetingEnterMeetingPasswordScreenNextClickedNative(p0, p1);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingEnterMeetingPasswordScreenNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenJoinAsAGuestClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenJoinAsAGuestClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenJoinAsAGuestClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenJoinAsAGuestClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenSignInAndJoinClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenSignInAndJoinClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenSignInAndJoinClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenSignInAndJoinClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInChooserScreenSignInClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInChooserScreenSignInClicked", new String[] { }, new Object[] {  });
        onSignInChooserScreenSignInClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInChooserScreenSignInClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignUpChooserScreenSignUpClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpChooserScreenSignUpClicked", new String[] { }, new Object[] {  });
        onSignUpChooserScreenSignUpClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpChooserScreenSignUpClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInChooserScreenSignInViaThirdPartyClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInChooserScreenSignInViaThirdPartyClicked", new String[] { }, new Object[] {  });
        onSignInChooserScreenSignInViaThirdPartyClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInChooserScreenSignInViaThirdPartyClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignUpChooserScreenSignUpViaThirdPartyClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpChooserScreenSignUpViaThirdPartyClicked", new String[] { }, new Object[] {  });
        onSignUpChooserScreenSignUpViaThirdPartyClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpChooserScreenSignUpViaThirdPartyClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onEnterPinSendItAgainClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterPinSendItAgainClicked", new String[] { }, new Object[] {  });
        onEnterPinSendItAgainClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterPinSendItAgainClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onEnterPinComplete ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterPinComplete", new String[] { }, new Object[] {  });
        onEnterPinCompleteNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterPinComplete", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInOneTimePinComplete ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInOneTimePinComplete", new String[] { }, new Object[] {  });
        onSignInOneTimePinCompleteNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInOneTimePinComplete", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInOneTimePinSendItAgainClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInOneTimePinSendItAgainClicked", new String[] { }, new Object[] {  });
        onSignInOneTimePinSendItAgainClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInOneTimePinSendItAgainClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void verifyUnlinkThirdPartyProviderOTP ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "verifyUnlinkThirdPartyProviderOTP", new String[] { }, new Object[] {  });
        verifyUnlinkThirdPartyProviderOTPNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "verifyUnlinkThirdPartyProviderOTP", System.currentTimeMillis() - startTime, "void");
    }

    public void handleUnlinkThirdPartyProviderOTPSendItAgain (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleUnlinkThirdPartyProviderOTPSendItAgain", new String[] { }, new Object[] {  });
        handleUnlinkThirdPartyProviderOTPSendItAgainNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleUnlinkThirdPartyProviderOTPSendItAgain", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isValidEmail ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "isValidEmail", new String[] { }, new Object[] {  });
        boolean logValue = isValidEmailNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidEmail", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void onSignInFedRAMPScreenNextClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInFedRAMPScreenNextClicked", new String[] { }, new Object[] {  });
        onSignInFedRAMPScreenNextClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInFedRAMPScreenNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSaveGuestInfoClicked ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSaveGuestInfoClicked", new String[] { }, new Object[] {  });
        onSaveGuestInfoClickedNative(p0, p1);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSaveGuestInfoClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInAlternateScreenSignInViaThirdPartyClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInAlternateScreenSignInViaThirdPartyClicked", new String[] { }, new Object[] {  });
        onSignInAlternateScreenSignInViaThirdPartyClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInAlternateScreenSignInViaThirdPartyClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onOnboardingBannerClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingBannerClicked", new String[] { }, new Object[] {  });
        onOnboardingBannerClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingBannerClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onThirdPartyProviderClicked ( final ThirdPartyProvider p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onThirdPartyProviderClicked", new String[] { }, new Object[] {  });
        onThirdPartyProviderClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onThirdPartyProviderClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onToolbarMenuItemLongClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onToolbarMenuItemLongClicked", new String[] { }, new Object[] {  });
        onToolbarMenuItemLongClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onToolbarMenuItemLongClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onEnterNameEnterClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onEnterNameEnterClicked", new String[] { }, new Object[] {  });
        onEnterNameEnterClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onEnterNameEnterClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void savePreLoginBooleanSettings ( final List<PreLoginBooleanSetting> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "savePreLoginBooleanSettings", new String[] { }, new Object[] {  });
        savePreLoginBooleanSettingsNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "savePreLoginBooleanSettings", System.currentTimeMillis() - startTime, "void");
    }

    public void handleEditGuestInfoClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleEditGuestInfoClicked", new String[] { }, new Object[] {  });
        handleEditGuestInfoClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleEditGuestInfoClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingRefreshCaptchaClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingRefreshCaptchaClicked", new String[] { }, new Object[] {  });
        onJoinMeetingRefreshCaptchaClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingRefreshCaptchaClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingCaptchaResponseEntered ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingCaptchaResponseEntered", new String[] { }, new Object[] {  });
        onJoinMeetingCaptchaResponseEnteredNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingCaptchaResponseEntered", System.currentTimeMillis() - startTime, "void");
    }

    public void onGuestJoinMeetingRefreshCaptchaClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onGuestJoinMeetingRefreshCaptchaClicked", new String[] { }, new Object[] {  });
        onGuestJoinMeetingRefreshCaptchaClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onGuestJoinMeetingRefreshCaptchaClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void handleNavigateToEditGuestInfoClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleNavigateToEditGuestInfoClicked", new String[] { }, new Object[] {  });
        handleNavigateToEditGuestInfoClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleNavigateToEditGuestInfoClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void handleUnlinkThirdPartyProviderNextClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "handleUnlinkThirdPartyProviderNextClicked", new String[] { }, new Object[] {  });
        handleUnlinkThirdPartyProviderNextClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "handleUnlinkThirdPartyProviderNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignInEnterEmailScreenNextClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignInEnterEmailScreenNextClicked", new String[] { }, new Object[] {  });
        onSignInEnterEmailScreenNextClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignInEnterEmailScreenNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onSignUpEnterEmailScreenNextClicked ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onSignUpEnterEmailScreenNextClicked", new String[] { }, new Object[] {  });
        onSignUpEnterEmailScreenNextClickedNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onSignUpEnterEmailScreenNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public ExperimentalOptionResponse isValidEmailOrExperimentalOption ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "isValidEmailOrExperimentalOption", new String[] { }, new Object[] {  });
        ExperimentalOptionResponse logValue = isValidEmailOrExperimentalOptionNative(p0);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "isValidEmailOrExperimentalOption", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void onJoinMeetingScreenSignUpClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenSignUpClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenSignUpClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenSignUpClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onRefreshCaptcha (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onRefreshCaptcha", new String[] { }, new Object[] {  });
        onRefreshCaptchaNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onRefreshCaptcha", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked ( final String p0, final String p1, final String p2, final String p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenEnterMeetingAndGuestInfoNextClickedNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onStartScreenJoinAMeetingClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenJoinAMeetingClicked", new String[] { }, new Object[] {  });
        onStartScreenJoinAMeetingClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenJoinAMeetingClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onStartScreenSignInClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenSignInClicked", new String[] { }, new Object[] {  });
        onStartScreenSignInClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenSignInClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onStartScreenSignInWithQRCodeClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenSignInWithQRCodeClicked", new String[] { }, new Object[] {  });
        onStartScreenSignInWithQRCodeClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenSignInWithQRCodeClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onStartScreenCreateNewAccountClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onStartScreenCreateNewAccountClicked", new String[] { }, new Object[] {  });
        onStartScreenCreateNewAccountClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onStartScreenCreateNewAccountClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenGuestLoginRequiredSignInClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredSignInClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenGuestLoginRequiredSignInClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredSignInClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOnboardingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked", new String[] { }, new Object[] {  });
        onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClickedNative();
        LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked", System.currentTimeMillis() - startTime, "void");
    }

    private final native OnboardingModel getOnboardingStateNative ( final boolean p0 );

    private final native OnboardingPasswordValidationResult validatePasswordNative ( final String p0 );

    private final native String getDecodedTextNative ( final String p0 );

    private final native String getEncodedTextNative ( final String p0 );

    private final native boolean isValidEmailNative ( final String p0 );

    private final native boolean isValidGuestEmailNative ( final String p0 );

    private final native boolean isValidUserNameNative ( final String p0 );

    private final native void handleBackButtonClickedNative (  );

    private final native void handleDisclaimerDeclinedNative ( final String p0 );

    private final native void handleEditGuestInfoClickedNative (  );

    private final native void handleJoinMeetingLinkClickedNative ( final String p0, final String p1, final String p2 );

    private final native void handleNavigateToEditGuestInfoClickedNative (  );

    private final native void handleOAuthRedirectionNative ( final String p0 );

    private final native void handleUnlinkThirdPartyProviderNextClickedNative ( final String p0 );

    private final native void handleUnlinkThirdPartyProviderOTPSendItAgainNative (  );

    private final native ExperimentalOptionResponse isValidEmailOrExperimentalOptionNative ( final String p0 );

    private final native void joinMeetingAsGuestNative ( final OnboardingJoinMeeting_As_Guest p0, final String p1, final String p2, final String p3 );

    private final native void onCreatePasswordScreenCreateClickedNative ( final String p0 );

    private final native void onCrosslaunchSuccessNative (  );

    private final native void onEnterNameEnterClickedNative ( final String p0 );

    private final native void onEnterPinCompleteNative ( final String p0 );

    private final native void onEnterPinSendItAgainClickedNative (  );

    private final native void onGuestJoinMeetingRefreshCaptchaClickedNative (  );

    private final native void onJoinMeetingCaptchaResponseEnteredNative ( final String p0 );

    private final native void onJoinMeetingDisclaimerAcceptClickedNative ( final String p0 );

    private final native void onJoinMeetingDisclaimerDeclineClickedNative ( final String p0 );

    private final native void onJoinMeetingEnterMeetingPasswordScreenNextClickedNative ( final String p0, final String p1 );

    private final native void onJoinMeetingRefreshCaptchaClickedNative (  );

    private final native void onJoinMeetingScreenEnterGuestInfoNextClickedNative ( final String p0, final String p1, final String p2 );

    private final native void onJoinMeetingScreenEnterMeetingAndGuestInfoNextClickedNative ( final String p0, final String p1, final String p2, final String p3 );

    private final native void onJoinMeetingScreenEnterMeetingInfoNextClickedNative ( final String p0 );

    private final native void onJoinMeetingScreenEnterMeetingInfoSignInClickedNative ( final String p0 );

    private final native void onJoinMeetingScreenGuestLoginRequiredSignInClickedNative (  );

    private final native void onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClickedNative (  );

    private final native void onJoinMeetingScreenJoinAsAGuestClickedNative (  );

    private final native void onJoinMeetingScreenSignInAndJoinClickedNative (  );

    private final native void onJoinMeetingScreenSignUpClickedNative (  );

    private final native void onOnboardingBannerClickedNative (  );

    private final native void onOnboardingPopupNegativeBtnClickedNative (  );

    private final native void onOnboardingPopupPositiveBtnClickedNative (  );

    private final native void onRefreshCaptchaNative (  );

    private final native void onSaveGuestInfoClickedNative ( final String p0, final String p1 );

    private final native void onSettingsMenuOptionClickedNative ( final OnboardingSettingsMenuItemType p0 );

    private final native void onSignInAlternateOneTimePinClickedNative (  );

    private final native void onSignInAlternateScreenSignInViaThirdPartyClickedNative ( final String p0 );

    private final native void onSignInChooserScreenSignInClickedNative (  );

    private final native void onSignInChooserScreenSignInViaThirdPartyClickedNative ( final String p0 );

    private final native void onSignInEnterEmailScreenNextClickedNative ( final String p0 );

    private final native void onSignInFedRAMPScreenNextClickedNative ( final String p0 );

    private final native void onSignInOneTimePinCompleteNative ( final String p0 );

    private final native void onSignInOneTimePinSendItAgainClickedNative (  );

    private final native void onSignUpChooserScreenSignUpClickedNative (  );

    private final native void onSignUpChooserScreenSignUpViaThirdPartyClickedNative ( final String p0 );

    private final native void onSignUpEnterEmailScreenNextClickedNative ( final String p0 );

    private final native void onStartScreenAppServerEnvTypeClickedNative ( final AppServerEnvType p0 );

    private final native void onStartScreenCreateNewAccountClickedNative (  );

    private final native void onStartScreenJoinAMeetingClickedNative (  );

    private final native void onStartScreenSignInClickedNative (  );

    private final native void onStartScreenSignInWithQRCodeClickedNative (  );

    private final native void onThirdPartyProviderClickedNative ( final ThirdPartyProvider p0 );

    private final native void onToolbarMenuItemLongClickedNative (  );

    private final native void refreshCaptchaNative (  );

    private final native void savePreLoginBooleanSettingsNative ( final List<PreLoginBooleanSetting> p0 );

    private final native void sendFeedbackNative (  );

    private final native void sendTelemetryForSystemBrowserNative ( final String p0, final String p1, final String p2, final String p3, final String p4, final String p5, final String p6 );

    private final native void sendTelemetryForWebviewNative ( final String p0, final String p1, final String p2, final String p3, final String p4, final String p5, final String p6, final boolean p7, final boolean p8 );

    private final native void setOverrideU2CUrlNative ( final String p0 );

    private final native void verifyActivationLinkNative ( final String p0 );

    private final native WebexAuthResponse verifyExternalAppAuthRequestNative ( final String p0 );

    private final native void verifyUnlinkThirdPartyProviderOTPNative ( final String p0 );

    private native void registerNative ( final IOnboardingViewModelCallback callback );

    private native void unregisterNative ( );

    private native void destructorNative ( );

}
