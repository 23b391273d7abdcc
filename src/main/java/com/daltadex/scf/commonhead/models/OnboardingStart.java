/*
 * Holds the data for one start screen as ten public fields: a header, a label string, an
 * environment enum, several action objects, a config chooser and a footer. It can be flattened to
 * and rebuilt from a Parcel. Values are written and read strictly by position, so writeToParcel
 * and the Parcel constructor must list the fields identically. equals and hashCode include all ten
 * fields, while toString prints only header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Nothing here enforces non-null fields once callers start assigning them.
 */
public class OnboardingStart implements Parcelable {

    /*
     *  Header
     */
    public OnboardingHeader header;

    /*
     *  Default accessibility label to be used for titleAction
     */
    public String accessibilityLabelForTitleAction = "";

    /*
     * Env Config Type
     */
    public AppServerEnvType envConfigType;

    /*
     *  Sign In
     */
    public OnboardingScreenAction signIn;

    /*
     *  Create New Account
     */
    public OnboardingTextLinkAction createNewAccount;

    /*
     *  Join Meeting
     */
    public OnboardingScreenAction joinMeeting;

    /*
     *  Sign in with QR code
     */
    public OnboardingScreenAction signInWithQRCode;

    /*
     *  Fed Ramp User
     */
    public OnboardingScreenAction fedRampUser;

    /*
     *  App Config Chooser
     */
    public OnboardingAppConfigChooser appConfigChooser;

    /*
     *  Footer
     */
    public OnboardingFooter footer;

    /**
     * With true, each of the four screen-action fields gets its own new instance, so changing one
     * never affects another. With false, only the label string keeps its declared initial value
     * and everything else is null.
     */
    public OnboardingStart(boolean ___dummy) {
        if (___dummy) {
            this.header = new OnboardingHeader();
            this.accessibilityLabelForTitleAction = "";
            // Defaults to the first declared constant of that enum; adding a constant at its front
            // changes this default.
            this.envConfigType = AppServerEnvType.values()[0];
            this.signIn = new OnboardingScreenAction();
            this.createNewAccount = new OnboardingTextLinkAction();
            this.joinMeeting = new OnboardingScreenAction();
            this.signInWithQRCode = new OnboardingScreenAction();
            this.fedRampUser = new OnboardingScreenAction();
            this.appConfigChooser = new OnboardingAppConfigChooser();
            this.footer = new OnboardingFooter();
        }
    }

    /**
     * Equivalent to passing true, so a plain new gives fully populated defaults.
     */
    public OnboardingStart() {
        this(true);
    }

    /**
     * Ten reads in the same order as the ten writes. Moving envConfigType, for instance, would
     * make the reads after it land on the wrong fields and probably fail their casts.
     */
    public OnboardingStart(Parcel in) {
        // readValue needs a loader that can see the nested model and enum classes.
        ClassLoader classLoader = getClass().getClassLoader();

        this.header = (OnboardingHeader)in.readValue(classLoader);
        // A label written as null comes back null, overriding the declared initial value.
        this.accessibilityLabelForTitleAction = (String)in.readValue(classLoader);
        this.envConfigType = (AppServerEnvType)in.readValue(classLoader);
        this.signIn = (OnboardingScreenAction)in.readValue(classLoader);
        this.createNewAccount = (OnboardingTextLinkAction)in.readValue(classLoader);
        this.joinMeeting = (OnboardingScreenAction)in.readValue(classLoader);
        this.signInWithQRCode = (OnboardingScreenAction)in.readValue(classLoader);
        this.fedRampUser = (OnboardingScreenAction)in.readValue(classLoader);
        this.appConfigChooser = (OnboardingAppConfigChooser)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclass instances are never equal to this class because of the getClass() test.
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingStart rhs = (OnboardingStart) o;
        // Objects.equals handles null on either side and uses each nested type's own equals;
        // evaluation ends at the first mismatch.
        return true
                && Objects.equals(this.header, rhs.header)
                && Objects.equals(this.accessibilityLabelForTitleAction, rhs.accessibilityLabelForTitleAction)
                && Objects.equals(this.envConfigType, rhs.envConfigType)
                && Objects.equals(this.signIn, rhs.signIn)
                && Objects.equals(this.createNewAccount, rhs.createNewAccount)
                && Objects.equals(this.joinMeeting, rhs.joinMeeting)
                && Objects.equals(this.signInWithQRCode, rhs.signInWithQRCode)
                && Objects.equals(this.fedRampUser, rhs.fedRampUser)
                && Objects.equals(this.appConfigChooser, rhs.appConfigChooser)
                && Objects.equals(this.footer, rhs.footer);
    }

    @Override
    public int hashCode() {
        // Each step is result = 31*result + Objects.hash(field), and Objects.hash of one value is
        // 31 plus its hashCode, or 31 if null. With header and the label both null: 7 becomes 7*31
        // + 31 = 248, then 248*31 + 31 = 7719, and so on through footer.
        int result = 7;
        result = 31*result + Objects.hash(this.header);
        result = 31*result + Objects.hash(this.accessibilityLabelForTitleAction);
        result = 31*result + Objects.hash(this.envConfigType);
        result = 31*result + Objects.hash(this.signIn);
        result = 31*result + Objects.hash(this.createNewAccount);
        result = 31*result + Objects.hash(this.joinMeeting);
        result = 31*result + Objects.hash(this.signInWithQRCode);
        result = 31*result + Objects.hash(this.fedRampUser);
        result = 31*result + Objects.hash(this.appConfigChooser);
        result = 31*result + Objects.hash(this.footer);
        return result;
    }

    /**
     * Only header is reported; env type, actions and chooser are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "OnboardingStart{header=%s}",
                LogHelper.debugStringValue("header", this.header)
        );
    }

    /**
     * No file descriptors or other special objects are written, hence zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout, and the Parcel constructor reads it back in this
     * same order; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.accessibilityLabelForTitleAction);
        out.writeValue(this.envConfigType);
        out.writeValue(this.signIn);
        out.writeValue(this.createNewAccount);
        out.writeValue(this.joinMeeting);
        out.writeValue(this.signInWithQRCode);
        out.writeValue(this.fedRampUser);
        out.writeValue(this.appConfigChooser);
        out.writeValue(this.footer);
    }

    /**
     * The framework locates this public static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<OnboardingStart> CREATOR = new Parcelable.Creator<OnboardingStart>() {

        @Override
        public OnboardingStart createFromParcel(Parcel in) {
            return new OnboardingStart(in);
        }

        // Returned slots are null until the caller fills them.
        @Override
        public OnboardingStart[] newArray(int size) {
            return new OnboardingStart[size];
        }
    };
}
