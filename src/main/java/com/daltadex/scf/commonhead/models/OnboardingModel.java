/*
 * Holds the whole state of an onboarding flow as one mutable value object that Android components
 * can pass to each other through a Parcel. A top-level state enum sits beside shared user, meeting
 * and org data, a large set of nested sub-model objects named after individual steps, a settings
 * menu list, and display flags and visibility enums. An instance is built with defaults, with
 * every reference left null, or from a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. equals and hashCode cover every field, while toString shows
 * only the state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * All fields are public and set directly by callers, with no setters. Any field added here must
 * also be added to the Parcel constructor, writeToParcel, equals and hashCode, or it will be
 * silently dropped when parceled or ignored in comparisons.
 */
public class OnboardingModel implements Parcelable {
    /**
     * The defaulting constructor sets this to the first declared constant of OnboardingState, so
     * reordering that enum changes the default state.
     */
    public OnboardingState state;
    public OnboardingServiceErrorInfo serviceErrorInfo;
    public OnboardingErrorInfo errorInfo;
    public OnboardingUserData userData;
    public OnboardingJoinMeetingData joinMeetingData;
    public OnboardingOrgInfo orgInfo;

    /**
     * Each nested sub-model gets a freshly constructed instance in the defaulting constructor, so
     * no two default models share one of these objects.
     */
    public OnboardingInitializing initializing;
    public OnboardingStart start;
    public OnboardingJoinMeetingStart joinMeetingStart;
    public OnboardingJoinMeeting_As_Guest joinMeetingAsGuest;
    public OnboardingJoinMeeting_Enter_MeetingInfo joinMeeting_EnterMeetingInfo;
    public OnboardingEditGuestInfo editGuestInfo;
    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo joinMeeting_EnterMeetingAndGuestInfo;
    public JoinMeeting_CrossLaunch joinMeeting_CrossLaunch;
    public OnboardingJoinMeeting_EnterMeetingPassword joinMeeting_enterMeetingPassword;
    public OnboardingJoinMeeting_PreLoginSettings joinMeeting_preLoginSettings;
    public OnboardingJoinMeeting_Disclaimer joinMeeting_disclaimer;
    public OnboardingJoinMeeting_EnterCaptchaInfo joinMeeting_EnterCaptchaInfo;
    public OnboardingJoinMeeting_EnterPasscode joinMeeting_EnterPasscode;
    public OnboardingJoinMeeting_ShowWebcastJoin joinMeeting_ShowWebcastJoin;
    public JoinMeeting_GuestLoginRequired joinMeeting_GuestLoginRequired;

    public OnboardingSignIn_SignUp_EnterEmail signIn_SignUp_EnterEmail;
    public OnboardingSignIn_SignUp_Chooser signIn_SignUp_Chooser;
    public OnboardingEnterPin enterPin;
    public OnboardingCreatePassword createPassword;
    public OnboardingEnterName enterName;
    public OnboardingPopup onboardingPopup;
    public OnboardingSignIn_FedRAMP signIn_FedRAMP;

    /**
     * By default this holds the shared ModelConstants.EMPTY_LIST reference rather than a new list
     * per model.
     */
    public List<OnboardingSettingsMenuItem> settingsMenuItems;
    public OnboardingBrowserAuth browserAuth;
    public OnboardingSignInAlternate signInAlternate;
    public OnboardingSystemBrowserAuth systemBrowserAuth;
    public OnboardingSignInOneTimePin signInAlternateEnterPin;
    public OnboardingPendingStartup pendingStartup;
    public OnboardingBanner banner;
    public MeetingJoinSuggestion meetingJoinSuggestion;
    /**
     * This stays an empty string even when nested defaults are skipped, because field initializers
     * run before every constructor body.
     */
    public String settingsMenuAccessibilityLabel = "";
    /**
     * Being primitives, these flags are false unless set, whichever constructor runs, and they are
     * boxed as Boolean when parceled.
     */
    public boolean showPopup = false;
    public boolean showServiceError = false;
    public boolean showErrorText = false;
    public boolean selfAvatarChanged = false;
    public boolean showInfoText = false;
    public boolean showBanner = false;
    public boolean showSpinner = false;
    /**
     * These two visibility values and navIconType default to the first constant of their enums and
     * stay null when nested defaults are skipped.
     */
    public OnboardingItemVisibility showSettingsMenu;
    public OnboardingItemVisibility showNavigationIcon;
    public OnboardingNavigationIconType navIconType;

    /**
     * Same as passing true: every nested object, the list and every enum get a default value.
     */
    public OnboardingModel() {
        this(true);
    }

    /**
     * With false, every reference field except settingsMenuAccessibilityLabel stays null and the
     * booleans stay false. With true, enums take their first constant and sub-models are built
     * with their no-argument constructors.
     */
    public OnboardingModel(boolean initializeNestedOptionals) {
        if (initializeNestedOptionals) {
            // values()[0] picks the first declared constant and allocates a new array on each
            // call. The same pattern sets the three enum fields near the end.
            state = OnboardingState.values()[0];
            serviceErrorInfo = new OnboardingServiceErrorInfo();
            errorInfo = new OnboardingErrorInfo();
            userData = new OnboardingUserData();
            joinMeetingData = new OnboardingJoinMeetingData();
            orgInfo = new OnboardingOrgInfo();

            initializing = new OnboardingInitializing();
            start = new OnboardingStart();
            joinMeetingStart = new OnboardingJoinMeetingStart();
            joinMeetingAsGuest = new OnboardingJoinMeeting_As_Guest();
            joinMeeting_EnterMeetingInfo = new OnboardingJoinMeeting_Enter_MeetingInfo();
            editGuestInfo = new OnboardingEditGuestInfo();
            joinMeeting_EnterMeetingAndGuestInfo = new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo();
            joinMeeting_CrossLaunch = new JoinMeeting_CrossLaunch();
            joinMeeting_enterMeetingPassword = new OnboardingJoinMeeting_EnterMeetingPassword();
            joinMeeting_preLoginSettings = new OnboardingJoinMeeting_PreLoginSettings();
            joinMeeting_disclaimer = new OnboardingJoinMeeting_Disclaimer();
            joinMeeting_EnterCaptchaInfo = new OnboardingJoinMeeting_EnterCaptchaInfo();
            joinMeeting_EnterPasscode = new OnboardingJoinMeeting_EnterPasscode();
            joinMeeting_ShowWebcastJoin = new OnboardingJoinMeeting_ShowWebcastJoin();
            joinMeeting_GuestLoginRequired = new JoinMeeting_GuestLoginRequired();

            signIn_SignUp_EnterEmail = new OnboardingSignIn_SignUp_EnterEmail();
            signIn_SignUp_Chooser = new OnboardingSignIn_SignUp_Chooser();
            enterPin = new OnboardingEnterPin();
            createPassword = new OnboardingCreatePassword();
            enterName = new OnboardingEnterName();
            onboardingPopup = new OnboardingPopup();
            signIn_FedRAMP = new OnboardingSignIn_FedRAMP();

            // This assigns the shared constant itself, not a copy. After a Parcel round trip the
            // field holds a new list built by Parcel instead.
            settingsMenuItems = ModelConstants.EMPTY_LIST;
            browserAuth = new OnboardingBrowserAuth();
            signInAlternate = new OnboardingSignInAlternate();
            systemBrowserAuth = new OnboardingSystemBrowserAuth();
            signInAlternateEnterPin = new OnboardingSignInOneTimePin();
            pendingStartup = new OnboardingPendingStartup();
            banner = new OnboardingBanner();
            meetingJoinSuggestion = new MeetingJoinSuggestion();
            settingsMenuAccessibilityLabel = "";
            showSettingsMenu = OnboardingItemVisibility.values()[0];
            showNavigationIcon = OnboardingItemVisibility.values()[0];
            navIconType = OnboardingNavigationIconType.values()[0];
        }
    }

    /**
     * Rebuilds a model from a Parcel written by writeToParcel, reading values in exactly the order
     * they were written. Each readValue reads a type tag and then the value. If the order or count
     * differs, a cast fails with ClassCastException or a field receives another field's data.
     */
    public OnboardingModel(Parcel in) {
        // Parcel needs a class loader to instantiate Parcelable or Serializable values, and this
        // class's loader lets it resolve the model types in this package.
        ClassLoader ownClassLoader = getClass().getClassLoader();
        state = (OnboardingState)in.readValue(ownClassLoader);
        serviceErrorInfo = (OnboardingServiceErrorInfo)in.readValue(ownClassLoader);
        errorInfo = (OnboardingErrorInfo)in.readValue(ownClassLoader);
        userData = (OnboardingUserData)in.readValue(ownClassLoader);
        joinMeetingData = (OnboardingJoinMeetingData)in.readValue(ownClassLoader);
        orgInfo = (OnboardingOrgInfo)in.readValue(ownClassLoader);

        initializing = (OnboardingInitializing)in.readValue(ownClassLoader);
        start = (OnboardingStart)in.readValue(ownClassLoader);
        joinMeetingStart = (OnboardingJoinMeetingStart)in.readValue(ownClassLoader);
        joinMeetingAsGuest = (OnboardingJoinMeeting_As_Guest)in.readValue(ownClassLoader);
        joinMeeting_EnterMeetingInfo = (OnboardingJoinMeeting_Enter_MeetingInfo)in.readValue(ownClassLoader);
        editGuestInfo = (OnboardingEditGuestInfo)in.readValue(ownClassLoader);
        joinMeeting_EnterMeetingAndGuestInfo = (OnboardingJoinMeeting_Enter_MeetingAndGuestInfo)in.readValue(ownClassLoader);
        joinMeeting_CrossLaunch = (JoinMeeting_CrossLaunch)in.readValue(ownClassLoader);
        joinMeeting_enterMeetingPassword = (OnboardingJoinMeeting_EnterMeetingPassword)in.readValue(ownClassLoader);
        joinMeeting_preLoginSettings = (OnboardingJoinMeeting_PreLoginSettings)in.readValue(ownClassLoader);
        joinMeeting_disclaimer = (OnboardingJoinMeeting_Disclaimer)in.readValue(ownClassLoader);
        joinMeeting_EnterCaptchaInfo = (OnboardingJoinMeeting_EnterCaptchaInfo)in.readValue(ownClassLoader);
        joinMeeting_EnterPasscode = (OnboardingJoinMeeting_EnterPasscode)in.readValue(ownClassLoader);
        joinMeeting_ShowWebcastJoin = (OnboardingJoinMeeting_ShowWebcastJoin)in.readValue(ownClassLoader);
        joinMeeting_GuestLoginRequired = (JoinMeeting_GuestLoginRequired)in.readValue(ownClassLoader);

        signIn_SignUp_EnterEmail = (OnboardingSignIn_SignUp_EnterEmail)in.readValue(ownClassLoader);
        signIn_SignUp_Chooser = (OnboardingSignIn_SignUp_Chooser)in.readValue(ownClassLoader);
        enterPin = (OnboardingEnterPin)in.readValue(ownClassLoader);
        createPassword = (OnboardingCreatePassword)in.readValue(ownClassLoader);
        enterName = (OnboardingEnterName)in.readValue(ownClassLoader);
        onboardingPopup = (OnboardingPopup)in.readValue(ownClassLoader);
        signIn_FedRAMP = (OnboardingSignIn_FedRAMP)in.readValue(ownClassLoader);

        //noinspection unchecked,rawtypes
        settingsMenuItems = (List)in.readValue(ownClassLoader);
        browserAuth = (OnboardingBrowserAuth)in.readValue(ownClassLoader);
        signInAlternate = (OnboardingSignInAlternate)in.readValue(ownClassLoader);
        systemBrowserAuth = (OnboardingSystemBrowserAuth)in.readValue(ownClassLoader);
        signInAlternateEnterPin = (OnboardingSignInOneTimePin)in.readValue(ownClassLoader);
        pendingStartup = (OnboardingPendingStartup)in.readValue(ownClassLoader);
        banner = (OnboardingBanner)in.readValue(ownClassLoader);
        meetingJoinSuggestion = (MeetingJoinSuggestion)in.readValue(ownClassLoader);
        settingsMenuAccessibilityLabel = (String)in.readValue(ownClassLoader);
        // The booleans were written boxed from primitives, so a Parcel produced by writeToParcel
        // carries a non-null Boolean here for the unboxing cast.
        showPopup = (Boolean)in.readValue(ownClassLoader);
        showServiceError = (Boolean)in.readValue(ownClassLoader);
        showErrorText = (Boolean)in.readValue(ownClassLoader);
        selfAvatarChanged = (Boolean)in.readValue(ownClassLoader);
        showInfoText = (Boolean)in.readValue(ownClassLoader);
        showBanner = (Boolean)in.readValue(ownClassLoader);
        showSpinner = (Boolean)in.readValue(ownClassLoader);
        showSettingsMenu = (OnboardingItemVisibility)in.readValue(ownClassLoader);
        showNavigationIcon = (OnboardingItemVisibility)in.readValue(ownClassLoader);
        navIconType = (OnboardingNavigationIconType)in.readValue(ownClassLoader);
    }

    /**
     * Two models are equal only when every field, including the flags, is equal. Nested objects
     * and the list are compared with their own equals, and null matches only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an OnboardingModel, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) return false;
        OnboardingModel that = (OnboardingModel)other;
        return Objects.equals(state, that.state)
                && Objects.equals(serviceErrorInfo, that.serviceErrorInfo)
                && Objects.equals(errorInfo, that.errorInfo)
                && Objects.equals(userData, that.userData)
                && Objects.equals(joinMeetingData, that.joinMeetingData)
                && Objects.equals(orgInfo, that.orgInfo)
                && Objects.equals(initializing, that.initializing)
                && Objects.equals(start, that.start)
                && Objects.equals(joinMeetingStart, that.joinMeetingStart)
                && Objects.equals(joinMeetingAsGuest, that.joinMeetingAsGuest)
                && Objects.equals(joinMeeting_EnterMeetingInfo, that.joinMeeting_EnterMeetingInfo)
                && Objects.equals(editGuestInfo, that.editGuestInfo)
                && Objects.equals(joinMeeting_EnterMeetingAndGuestInfo, that.joinMeeting_EnterMeetingAndGuestInfo)
                && Objects.equals(joinMeeting_CrossLaunch, that.joinMeeting_CrossLaunch)
                && Objects.equals(joinMeeting_enterMeetingPassword, that.joinMeeting_enterMeetingPassword)
                && Objects.equals(joinMeeting_preLoginSettings, that.joinMeeting_preLoginSettings)
                && Objects.equals(joinMeeting_disclaimer, that.joinMeeting_disclaimer)
                && Objects.equals(joinMeeting_EnterCaptchaInfo, that.joinMeeting_EnterCaptchaInfo)
                && Objects.equals(joinMeeting_EnterPasscode, that.joinMeeting_EnterPasscode)
                && Objects.equals(joinMeeting_ShowWebcastJoin, that.joinMeeting_ShowWebcastJoin)
                && Objects.equals(joinMeeting_GuestLoginRequired, that.joinMeeting_GuestLoginRequired)
                && Objects.equals(signIn_SignUp_EnterEmail, that.signIn_SignUp_EnterEmail)
                && Objects.equals(signIn_SignUp_Chooser, that.signIn_SignUp_Chooser)
                && Objects.equals(enterPin, that.enterPin)
                && Objects.equals(createPassword, that.createPassword)
                && Objects.equals(enterName, that.enterName)
                && Objects.equals(onboardingPopup, that.onboardingPopup)
                && Objects.equals(signIn_FedRAMP, that.signIn_FedRAMP)
                && Objects.equals(settingsMenuItems, that.settingsMenuItems)
                && Objects.equals(browserAuth, that.browserAuth)
                && Objects.equals(signInAlternate, that.signInAlternate)
                && Objects.equals(systemBrowserAuth, that.systemBrowserAuth)
                && Objects.equals(signInAlternateEnterPin, that.signInAlternateEnterPin)
                && Objects.equals(pendingStartup, that.pendingStartup)
                && Objects.equals(banner, that.banner)
                && Objects.equals(meetingJoinSuggestion, that.meetingJoinSuggestion)
                && Objects.equals(settingsMenuAccessibilityLabel, that.settingsMenuAccessibilityLabel)
                && Objects.equals(showPopup, that.showPopup)
                && Objects.equals(showServiceError, that.showServiceError)
                && Objects.equals(showErrorText, that.showErrorText)
                && Objects.equals(selfAvatarChanged, that.selfAvatarChanged)
                && Objects.equals(showInfoText, that.showInfoText)
                && Objects.equals(showBanner, that.showBanner)
                && Objects.equals(showSpinner, that.showSpinner)
                && Objects.equals(showSettingsMenu, that.showSettingsMenu)
                && Objects.equals(showNavigationIcon, that.showNavigationIcon)
                && Objects.equals(navIconType, that.navIconType);
    }

    /**
     * Folds in every field that equals compares, so equal models hash alike. Each step multiplies
     * the running value by 31 and adds Objects.hash of one field, which is 31 plus that field's
     * hash, or 31 when the field is null.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Example: with state null this step gives 31 * 7 + 31 = 248. Later steps may overflow
        // int, which wraps around as Java int arithmetic does.
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(serviceErrorInfo);
        result = 31 * result + Objects.hash(errorInfo);
        result = 31 * result + Objects.hash(userData);
        result = 31 * result + Objects.hash(joinMeetingData);
        result = 31 * result + Objects.hash(orgInfo);
        result = 31 * result + Objects.hash(initializing);
        result = 31 * result + Objects.hash(start);
        result = 31 * result + Objects.hash(joinMeetingStart);
        result = 31 * result + Objects.hash(joinMeetingAsGuest);
        result = 31 * result + Objects.hash(joinMeeting_EnterMeetingInfo);
        result = 31 * result + Objects.hash(editGuestInfo);
        result = 31 * result + Objects.hash(joinMeeting_EnterMeetingAndGuestInfo);
        result = 31 * result + Objects.hash(joinMeeting_CrossLaunch);
        result = 31 * result + Objects.hash(joinMeeting_enterMeetingPassword);
        result = 31 * result + Objects.hash(joinMeeting_preLoginSettings);
        result = 31 * result + Objects.hash(joinMeeting_disclaimer);
        result = 31 * result + Objects.hash(joinMeeting_EnterCaptchaInfo);
        result = 31 * result + Objects.hash(joinMeeting_EnterPasscode);
        result = 31 * result + Objects.hash(joinMeeting_ShowWebcastJoin);
        result = 31 * result + Objects.hash(joinMeeting_GuestLoginRequired);
        result = 31 * result + Objects.hash(signIn_SignUp_EnterEmail);
        result = 31 * result + Objects.hash(signIn_SignUp_Chooser);
        result = 31 * result + Objects.hash(enterPin);
        result = 31 * result + Objects.hash(createPassword);
        result = 31 * result + Objects.hash(enterName);
        result = 31 * result + Objects.hash(onboardingPopup);
        result = 31 * result + Objects.hash(signIn_FedRAMP);
        result = 31 * result + Objects.hash(settingsMenuItems);
        result = 31 * result + Objects.hash(browserAuth);
        result = 31 * result + Objects.hash(signInAlternate);
        result = 31 * result + Objects.hash(systemBrowserAuth);
        result = 31 * result + Objects.hash(signInAlternateEnterPin);
        result = 31 * result + Objects.hash(pendingStartup);
        result = 31 * result + Objects.hash(banner);
        result = 31 * result + Objects.hash(meetingJoinSuggestion);
        result = 31 * result + Objects.hash(settingsMenuAccessibilityLabel);
        // The primitive is boxed, so Objects.hash(true) is 31 + 1231 = 1262 and
        // Objects.hash(false) is 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(showPopup);
        result = 31 * result + Objects.hash(showServiceError);
        result = 31 * result + Objects.hash(showErrorText);
        result = 31 * result + Objects.hash(selfAvatarChanged);
        result = 31 * result + Objects.hash(showInfoText);
        result = 31 * result + Objects.hash(showBanner);
        result = 31 * result + Objects.hash(showSpinner);
        result = 31 * result + Objects.hash(showSettingsMenu);
        result = 31 * result + Objects.hash(showNavigationIcon);
        result = 31 * result + Objects.hash(navIconType);
        return result;
    }

    /**
     * Prints only the state, formatted through LogHelper.debugStringValue. Two models that differ
     * in other fields can print identically, so this output cannot tell models apart.
     */
    @Override
    public String toString() {
        return String.format("OnboardingModel{" //$NON-NLS-1$
                + "state=%s" //$NON-NLS-1$
                + "}" //$NON-NLS-1$
                , LogHelper.debugStringValue("state", state) //$NON-NLS-1$
        );
    }

    /**
     * Writes each field with a type tag via writeValue. Null references are written as null and
     * read back as null. Each non-null field must be of a type Parcel.writeValue can marshal, or
     * writing throws a RuntimeException.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format: the Parcel constructor reads state first, then
        // serviceErrorInfo, and so on, so both sequences must be edited together.
        out.writeValue(state);
        out.writeValue(serviceErrorInfo);
        out.writeValue(errorInfo);
        out.writeValue(userData);
        out.writeValue(joinMeetingData);
        out.writeValue(orgInfo);

        out.writeValue(initializing);
        out.writeValue(start);
        out.writeValue(joinMeetingStart);
        out.writeValue(joinMeetingAsGuest);
        out.writeValue(joinMeeting_EnterMeetingInfo);
        out.writeValue(editGuestInfo);
        out.writeValue(joinMeeting_EnterMeetingAndGuestInfo);
        out.writeValue(joinMeeting_CrossLaunch);
        out.writeValue(joinMeeting_enterMeetingPassword);
        out.writeValue(joinMeeting_preLoginSettings);
        out.writeValue(joinMeeting_disclaimer);
        out.writeValue(joinMeeting_EnterCaptchaInfo);
        out.writeValue(joinMeeting_EnterPasscode);
        out.writeValue(joinMeeting_ShowWebcastJoin);
        out.writeValue(joinMeeting_GuestLoginRequired);

        out.writeValue(signIn_SignUp_EnterEmail);
        out.writeValue(signIn_SignUp_Chooser);
        out.writeValue(enterPin);
        out.writeValue(createPassword);
        out.writeValue(enterName);
        out.writeValue(onboardingPopup);
        out.writeValue(signIn_FedRAMP);

        // The list is written as a generic list. On reading, Parcel returns a new list, so List
        // equality survives the round trip but the original list instance does not.
        out.writeValue(settingsMenuItems);
        out.writeValue(browserAuth);
        out.writeValue(signInAlternate);
        out.writeValue(systemBrowserAuth);
        out.writeValue(signInAlternateEnterPin);
        out.writeValue(pendingStartup);
        out.writeValue(banner);
        out.writeValue(meetingJoinSuggestion);
        out.writeValue(settingsMenuAccessibilityLabel);
        // The primitive flags are autoboxed here, matching the Boolean casts in the Parcel
        // constructor.
        out.writeValue(showPopup);
        out.writeValue(showServiceError);
        out.writeValue(showErrorText);
        out.writeValue(selfAvatarChanged);
        out.writeValue(showInfoText);
        out.writeValue(showBanner);
        out.writeValue(showSpinner);
        out.writeValue(showSettingsMenu);
        out.writeValue(showNavigationIcon);
        out.writeValue(navIconType);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public static
     * final and be called CREATOR.
     */
    public static final Creator<OnboardingModel> CREATOR = new Creator<OnboardingModel>() {
        @Override
        public OnboardingModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new OnboardingModel(in);
        }

        @Override
        public OnboardingModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcel expects for typed arrays.
            return new OnboardingModel[size];
        }
    };
}
