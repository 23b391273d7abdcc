/*
 * Carries eight public fields for one input screen, including an input action, a screen action and
 * a text-link action, and moves them through a Parcel. The Parcel constructor reads back exactly
 * what writeToParcel wrote, position by position, so the two lists must stay in step. equals and
 * hashCode compare every field; toString reports header alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Fields are public and unchecked, and nested objects may be shared by whoever assigns them.
 */
public class OnboardingSignIn_SignUp_EnterEmail implements Parcelable {

    /*
     *  Header
     */
    public OnboardingHeader header;

    /*
     *  title
     */
    public OnboardingTextData title;

    /*
     *  Email ID
     */
    public OnboardingInputAction email;

    /*
     *  Next
     */
    public OnboardingScreenAction next;

    /*
     *  infoText
     */
    public OnboardingTextData infoText;

    /*
     *  Sign Up
     */
    public OnboardingTextLinkAction signUp;

    /*
     *  Footer
     */
    public OnboardingFooter footer;

    /*
     * OnboardingSignInSignUpType
     */
    public OnboardingSignInSignUpType signInSignUpType;

    /**
     * True installs new default objects for all eight fields. False leaves every field null, since
     * none has a declared initial value.
     */
    public OnboardingSignIn_SignUp_EnterEmail(boolean ___dummy) {
        if (___dummy) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.email = new OnboardingInputAction();
            this.next = new OnboardingScreenAction();
            this.infoText = new OnboardingTextData();
            this.signUp = new OnboardingTextLinkAction();
            this.footer = new OnboardingFooter();
            // The first declared constant is the default, so this value follows that enum's
            // declaration order.
            this.signInSignUpType = OnboardingSignInSignUpType.values()[0];
        }
    }

    /**
     * Delegating with true means a default instance never holds null nested objects.
     */
    public OnboardingSignIn_SignUp_EnterEmail() {
        this(true);
    }

    /**
     * The reads mirror writeToParcel one for one; a mismatch shifts later values and can surface
     * as a ClassCastException or a wrong field value.
     */
    public OnboardingSignIn_SignUp_EnterEmail(Parcel in) {
        // readValue uses this loader to resolve the nested model classes it recreates.
        ClassLoader classLoader = getClass().getClassLoader();

        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (OnboardingTextData)in.readValue(classLoader);
        this.email = (OnboardingInputAction)in.readValue(classLoader);
        this.next = (OnboardingScreenAction)in.readValue(classLoader);
        this.infoText = (OnboardingTextData)in.readValue(classLoader);
        this.signUp = (OnboardingTextLinkAction)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
        this.signInSignUpType = (OnboardingSignInSignUpType)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() instead of instanceof keeps equality symmetric across any subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingSignIn_SignUp_EnterEmail rhs = (OnboardingSignIn_SignUp_EnterEmail) o;
        // Null fields compare equal to null, and nested objects decide equality through their own
        // equals.
        return true
                && Objects.equals(this.header, rhs.header)
                && Objects.equals(this.title, rhs.title)
                && Objects.equals(this.email, rhs.email)
                && Objects.equals(this.next, rhs.next)
                && Objects.equals(this.infoText, rhs.infoText)
                && Objects.equals(this.signUp, rhs.signUp)
                && Objects.equals(this.footer, rhs.footer)
                && Objects.equals(this.signInSignUpType, rhs.signInSignUpType);
    }

    @Override
    public int hashCode() {
        // Same scheme as equals: for each field, result = 31*result + (31 + field hash), with a
        // null field contributing 31. So equal instances always hash the same, provided the nested
        // types keep equals and hashCode consistent.
        int result = 7;
        result = 31*result + Objects.hash(this.header);
        result = 31*result + Objects.hash(this.title);
        result = 31*result + Objects.hash(this.email);
        result = 31*result + Objects.hash(this.next);
        result = 31*result + Objects.hash(this.infoText);
        result = 31*result + Objects.hash(this.signUp);
        result = 31*result + Objects.hash(this.footer);
        result = 31*result + Objects.hash(this.signInSignUpType);
        return result;
    }

    /**
     * The other seven fields never appear in this string.
     */
    @Override
    public String toString() {
        return String.format(
                "OnboardingSignIn_SignUp_EnterEmail{header=%s}",
                LogHelper.debugStringValue("header", this.header)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is the wire format the Parcel constructor depends on; flags is unused.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.email);
        out.writeValue(this.next);
        out.writeValue(this.infoText);
        out.writeValue(this.signUp);
        out.writeValue(this.footer);
        out.writeValue(this.signInSignUpType);
    }

    /**
     * Required by Android's Parcelable contract; the framework reaches it by this exact name.
     */
    public static final Parcelable.Creator<OnboardingSignIn_SignUp_EnterEmail> CREATOR = new Parcelable.Creator<OnboardingSignIn_SignUp_EnterEmail>() {

        @Override
        public OnboardingSignIn_SignUp_EnterEmail createFromParcel(Parcel in) {
            return new OnboardingSignIn_SignUp_EnterEmail(in);
        }

        // The elements start out null.
        @Override
        public OnboardingSignIn_SignUp_EnterEmail[] newArray(int size) {
            return new OnboardingSignIn_SignUp_EnterEmail[size];
        }
    };
}
