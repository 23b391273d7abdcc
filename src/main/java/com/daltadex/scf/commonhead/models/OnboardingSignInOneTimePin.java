/*
 * Groups a header, a title, an open-email action, a pin input, a resend-pin link and a footer. It
 * carries them across Android Parcels by writing each nested model with writeValue. The Parcel
 * constructor must read the six values in the order writeToParcel writes them. equals and hashCode
 * compare and hash the same six fields by delegating to the nested models.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignInOneTimePin implements Parcelable {

    public OnboardingHeader header;

    public OnboardingTextData title;

    public OnboardingScreenAction openEmail;

    public OnboardingInputAction pin;

    public OnboardingTextLinkAction resendPin;

    public OnboardingFooter footer;

    /**
     * Delegates with true, so a plainly constructed instance has all six nested models filled.
     */
    public OnboardingSignInOneTimePin () {
      this(true);
    }

    /**
     * With false, all six fields stay null; equals and hashCode still accept them because Objects
     * handles nulls.
     */
    public OnboardingSignInOneTimePin(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            // openEmail starts as a default OnboardingScreenAction, with empty text and
            // first-constant type and visibility.
            this.openEmail = new OnboardingScreenAction();
            this.pin = new OnboardingInputAction();
            this.resendPin = new OnboardingTextLinkAction();
            this.footer = new OnboardingFooter();
        }
    }

    /**
     * Each readValue relies on the class loader to find the nested types. Reading in any order
     * other than writeToParcel's gives ClassCastException or misplaced fields.
     */
    public OnboardingSignInOneTimePin(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (OnboardingTextData)in.readValue(classLoader);
        this.openEmail = (OnboardingScreenAction)in.readValue(classLoader);
        this.pin = (OnboardingInputAction)in.readValue(classLoader);
        this.resendPin = (OnboardingTextLinkAction)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR. newArray sizes a typed array whose slots start null.
     */
    public static final Creator<OnboardingSignInOneTimePin> CREATOR = new Creator<OnboardingSignInOneTimePin>() {

        @Override
        public OnboardingSignInOneTimePin createFromParcel(Parcel in) {
            return new OnboardingSignInOneTimePin(in);
        }

        @Override
        public OnboardingSignInOneTimePin[] newArray(int size) {
            return new OnboardingSignInOneTimePin[size];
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

        OnboardingSignInOneTimePin that = (OnboardingSignInOneTimePin) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.header, that.header);

        equals = equals && Objects.equals(this.title, that.title);

        // Delegates to OnboardingScreenAction.equals, which compares text, type and
        // itemVisibility.
        equals = equals && Objects.equals(this.openEmail, that.openEmail);

        equals = equals && Objects.equals(this.pin, that.pin);

        equals = equals && Objects.equals(this.resendPin, that.resendPin);

        equals = equals && Objects.equals(this.footer, that.footer);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.header);

        result = 31 * result + Objects.hash(this.title);

        result = 31 * result + Objects.hash(this.openEmail);

        result = 31 * result + Objects.hash(this.pin);

        result = 31 * result + Objects.hash(this.resendPin);

        result = 31 * result + Objects.hash(this.footer);

        return result;
    }

    @Override
    public String toString() {

        // Only header is shown; the other five fields are left out.
        return String.format("OnboardingSignInOneTimePin{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.openEmail);
        out.writeValue(this.pin);
        out.writeValue(this.resendPin);
        out.writeValue(this.footer);
    }


}
