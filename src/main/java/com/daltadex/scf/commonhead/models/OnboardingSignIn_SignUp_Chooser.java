/*
 * Holds the data for one screen as public fields: nested model objects, a list of strings, two
 * label strings and an enum value. Android can flatten an instance into a Parcel and rebuild it.
 * writeToParcel and the Parcel constructor must visit the nine fields in the same order, because
 * values are read back by position rather than by name. equals and hashCode cover all nine fields,
 * but toString shows only header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Callers read and set the fields directly; no constructor or method here validates them.
 */
public class OnboardingSignIn_SignUp_Chooser implements Parcelable {

    /*
     *  Header
     */
    public OnboardingHeader header;

    /*
     *  Title
     */
    public OnboardingTextData title;

    /*
     *  Sign In
     */
    public OnboardingScreenAction signIn;

    /*
     *  More Ways to Sign In
     */
    public OnboardingTextData moreWaysToSignIn;

    /*
     *  supported third party provider values.
     */
    public List<String> supportedThirdPartyProviders;

    /*
     *  Default accessibility label to be used for the Sign In button
     */
    public String accessibilityLabelForSignIn = "";

    /*
     *  Prefix to be used for 3rd party providers accessibility label
     */
    public String accessibilityPreFixForProviders = "";

    /*
     *  Footer
     */
    public OnboardingFooter footer;

    /*
     * OnboardingSignInSignUpType
     */
    public OnboardingSignInSignUpType signInSignUpType;

    /**
     * With true, every field gets a fresh default. With false, object, list and enum fields stay
     * null and the two label strings keep their declared initial value, for callers that will
     * assign everything themselves.
     */
    public OnboardingSignIn_SignUp_Chooser(boolean ___dummy) {
        if (___dummy) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.signIn = new OnboardingScreenAction();
            this.moreWaysToSignIn = new OnboardingTextData();
            // Stores the reference held by the shared constant instead of allocating a new list.
            this.supportedThirdPartyProviders = ModelConstants.EMPTY_LIST;
            this.accessibilityLabelForSignIn = "";
            this.accessibilityPreFixForProviders = "";
            this.footer = new OnboardingFooter();
            // values()[0] is the first declared constant, so reordering that enum changes this
            // default; an enum with no constants would throw ArrayIndexOutOfBoundsException here.
            this.signInSignUpType = OnboardingSignInSignUpType.values()[0];
        }
    }

    /**
     * A plain new goes through the true branch, so it yields an instance with no null nested
     * objects.
     */
    public OnboardingSignIn_SignUp_Chooser() {
        this(true);
    }

    /**
     * Reads nine values in exactly the order writeToParcel wrote them. Adding, removing or moving
     * a field in one method but not the other shifts every later read, which either fails a cast
     * with ClassCastException or silently assigns the wrong value.
     */
    public OnboardingSignIn_SignUp_Chooser(Parcel in) {
        // This class's loader lets readValue find the model classes named in the parcel when it
        // recreates nested objects.
        ClassLoader classLoader = getClass().getClassLoader();

        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (OnboardingTextData)in.readValue(classLoader);
        this.signIn = (OnboardingScreenAction)in.readValue(classLoader);
        this.moreWaysToSignIn = (OnboardingTextData)in.readValue(classLoader);
        // The cast is unchecked because of type erasure, so element types aren't verified here; a
        // non-String element would fail only where it is used.
        this.supportedThirdPartyProviders = (List<String>)in.readValue(classLoader);
        // A label written as null reads back as null and replaces the declared initial value, so
        // readers can't assume these strings are non-null.
        this.accessibilityLabelForSignIn = (String)in.readValue(classLoader);
        this.accessibilityPreFixForProviders = (String)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
        this.signInSignUpType = (OnboardingSignInSignUpType)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass instance never equals a base instance, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingSignIn_SignUp_Chooser rhs = (OnboardingSignIn_SignUp_Chooser) o;
        // Each Objects.equals treats two nulls as equal and delegates to the nested object's own
        // equals; the chain stops at the first field that differs.
        return true
                && Objects.equals(this.header, rhs.header)
                && Objects.equals(this.title, rhs.title)
                && Objects.equals(this.signIn, rhs.signIn)
                && Objects.equals(this.moreWaysToSignIn, rhs.moreWaysToSignIn)
                && Objects.equals(this.supportedThirdPartyProviders, rhs.supportedThirdPartyProviders)
                && Objects.equals(this.accessibilityLabelForSignIn, rhs.accessibilityLabelForSignIn)
                && Objects.equals(this.accessibilityPreFixForProviders, rhs.accessibilityPreFixForProviders)
                && Objects.equals(this.footer, rhs.footer)
                && Objects.equals(this.signInSignUpType, rhs.signInSignUpType);
    }

    @Override
    public int hashCode() {
        // Starts at 7, then for each field in the same order as equals multiplies by 31 and adds
        // Objects.hash of that field. For a single argument that is 31 plus the field's hashCode,
        // or 31 for null. A null header gives 7*31 + 31 = 248 after the first step; overflow
        // simply wraps.
        int result = 7;
        result = 31*result + Objects.hash(this.header);
        result = 31*result + Objects.hash(this.title);
        result = 31*result + Objects.hash(this.signIn);
        result = 31*result + Objects.hash(this.moreWaysToSignIn);
        result = 31*result + Objects.hash(this.supportedThirdPartyProviders);
        result = 31*result + Objects.hash(this.accessibilityLabelForSignIn);
        result = 31*result + Objects.hash(this.accessibilityPreFixForProviders);
        result = 31*result + Objects.hash(this.footer);
        result = 31*result + Objects.hash(this.signInSignUpType);
        return result;
    }

    /**
     * Only header is printed, so two unequal instances can produce the same string.
     */
    @Override
    public String toString() {
        return String.format(
                "OnboardingSignIn_SignUp_Chooser{header=%s}",
                LogHelper.debugStringValue("header", this.header)
        );
    }

    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; writeValue tags each value with its type so that readValue in the Parcel
     * constructor can restore it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.signIn);
        out.writeValue(this.moreWaysToSignIn);
        out.writeValue(this.supportedThirdPartyProviders);
        out.writeValue(this.accessibilityLabelForSignIn);
        out.writeValue(this.accessibilityPreFixForProviders);
        out.writeValue(this.footer);
        out.writeValue(this.signInSignUpType);
    }

    /**
     * Android finds this public static field by name when unmarshalling, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator<OnboardingSignIn_SignUp_Chooser> CREATOR = new Parcelable.Creator<OnboardingSignIn_SignUp_Chooser>() {

        @Override
        public OnboardingSignIn_SignUp_Chooser createFromParcel(Parcel in) {
            return new OnboardingSignIn_SignUp_Chooser(in);
        }

        // Returns an array of nulls for the framework to fill.
        @Override
        public OnboardingSignIn_SignUp_Chooser[] newArray(int size) {
            return new OnboardingSignIn_SignUp_Chooser[size];
        }
    };
}
