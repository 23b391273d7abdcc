/*
 * Groups a header, a title, an allow flag, a one-time-pin action, a use-instead text, a list of
 * provider strings, an accessibility label and a footer, and carries them across Android Parcels.
 * Nested models go through writeValue, so each must be Parcelable or Serializable for
 * writeToParcel to succeed. The Parcel constructor reads the eight values in write order. equals
 * and hashCode descend into the nested models' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OnboardingSignInAlternate implements Parcelable {

    public OnboardingHeader header;

    public OnboardingTextData title;

    /**
     * Defaults to false through its initializer; the boolean constructor never sets it.
     */
    public boolean allowAlternateSignIn = false;

    public OnboardingScreenAction oneTimePin;

    public OnboardingTextData useInstead;

    public List<String> alternateThirdPartyProviders;

    public String microsoftOfficeAccessibilityLabel = "";

    public OnboardingFooter footer;

    public OnboardingSignInAlternate(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (OnboardingTextData)in.readValue(classLoader);
        // The flag is written boxed, so a null at this position would fail on unboxing.
        this.allowAlternateSignIn = (Boolean)in.readValue(classLoader);
        this.oneTimePin = (OnboardingScreenAction)in.readValue(classLoader);
        this.useInstead = (OnboardingTextData)in.readValue(classLoader);
        // The cast is unchecked, so element types are not verified. A non-String element shows up
        // only when it is used.
        this.alternateThirdPartyProviders = (List<String>)in.readValue(classLoader);
        this.microsoftOfficeAccessibilityLabel = (String)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
    }

    /**
     * With true, each nested model is built by its own no-arg constructor; for
     * OnboardingScreenAction, that constructor fills in its own defaults too. With false, every
     * reference field except the empty-string label stays null.
     */
    public OnboardingSignInAlternate(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.oneTimePin = new OnboardingScreenAction();
            this.useInstead = new OnboardingTextData();
            this.alternateThirdPartyProviders = ModelConstants.EMPTY_LIST;
            this.microsoftOfficeAccessibilityLabel = "";
            this.footer = new OnboardingFooter();
        }
    }

    public OnboardingSignInAlternate () {
      this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingSignInAlternate> CREATOR = new Creator<OnboardingSignInAlternate>() {

        @Override
        public OnboardingSignInAlternate createFromParcel(Parcel in) {
            return new OnboardingSignInAlternate(in);
        }

        @Override
        public OnboardingSignInAlternate[] newArray(int size) {
            return new OnboardingSignInAlternate[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OnboardingSignInAlternate that = (OnboardingSignInAlternate) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.header, that.header);

        equals = equals && Objects.equals(this.title, that.title);

        // Objects.equals boxes both booleans, so this compares their values.
        equals = equals && Objects.equals(this.allowAlternateSignIn, that.allowAlternateSignIn);

        equals = equals && Objects.equals(this.oneTimePin, that.oneTimePin);

        equals = equals && Objects.equals(this.useInstead, that.useInstead);

        equals = equals && Objects.equals(this.alternateThirdPartyProviders, that.alternateThirdPartyProviders);

        equals = equals && Objects.equals(this.microsoftOfficeAccessibilityLabel, that.microsoftOfficeAccessibilityLabel);

        equals = equals && Objects.equals(this.footer, that.footer);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.header);

        result = 31 * result + Objects.hash(this.title);

        // Boolean hashes are 1231 for true and 1237 for false, so false contributes
        // Objects.hash(false) = 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(this.allowAlternateSignIn);

        result = 31 * result + Objects.hash(this.oneTimePin);

        result = 31 * result + Objects.hash(this.useInstead);

        // A List hashes over its elements, so two lists holding the same strings in the same order
        // hash alike.
        result = 31 * result + Objects.hash(this.alternateThirdPartyProviders);

        result = 31 * result + Objects.hash(this.microsoftOfficeAccessibilityLabel);

        result = 31 * result + Objects.hash(this.footer);

        return result;
    }

    @Override
    public String toString() {

        // Only header is shown; the other seven fields are left out.
        return String.format("OnboardingSignInAlternate{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.allowAlternateSignIn);
        out.writeValue(this.oneTimePin);
        out.writeValue(this.useInstead);
        out.writeValue(this.alternateThirdPartyProviders);
        out.writeValue(this.microsoftOfficeAccessibilityLabel);
        out.writeValue(this.footer);
    }


}
