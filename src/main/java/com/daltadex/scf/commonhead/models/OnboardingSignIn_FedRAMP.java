/*
 * Groups a header, a title string, an email input, a description string, a terms checkbox, a next
 * action and a footer, and carries them across Android Parcels. writeToParcel writes the seven
 * values with writeValue, and the Parcel constructor reads them back in that same order, so both
 * must change together. equals and hashCode walk the same seven fields in declaration order, which
 * keeps the hashes of equal instances equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignIn_FedRAMP implements Parcelable {

    public OnboardingHeader header;

    public String title = "";

    public OnboardingInputAction email;

    public String fedRAMPDescription = "";

    public OnboardingCheckBoxAction termsAndConditions;

    public OnboardingScreenAction next;

    public OnboardingFooter footer;

    /**
     * Delegates with true, so a plainly built instance has every nested model filled and both
     * strings empty.
     */
    public OnboardingSignIn_FedRAMP () {
      this(true);
    }

    /**
     * With false, the five model fields stay null while both string fields keep their empty
     * initializers.
     */
    public OnboardingSignIn_FedRAMP(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.header = new OnboardingHeader();
            this.title = "";
            this.email = new OnboardingInputAction();
            this.fedRAMPDescription = "";
            this.termsAndConditions = new OnboardingCheckBoxAction();
            // next starts as a default OnboardingScreenAction, with empty text and first-constant
            // type and visibility.
            this.next = new OnboardingScreenAction();
            this.footer = new OnboardingFooter();
        }
    }

    /**
     * Reads the strings and nested models in writeToParcel's order; the class loader lets
     * readValue find each nested type.
     */
    public OnboardingSignIn_FedRAMP(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.email = (OnboardingInputAction)in.readValue(classLoader);
        this.fedRAMPDescription = (String)in.readValue(classLoader);
        this.termsAndConditions = (OnboardingCheckBoxAction)in.readValue(classLoader);
        this.next = (OnboardingScreenAction)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingSignIn_FedRAMP> CREATOR = new Creator<OnboardingSignIn_FedRAMP>() {

        @Override
        public OnboardingSignIn_FedRAMP createFromParcel(Parcel in) {
            return new OnboardingSignIn_FedRAMP(in);
        }

        @Override
        public OnboardingSignIn_FedRAMP[] newArray(int size) {
            return new OnboardingSignIn_FedRAMP[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals an instance of this
        // class, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OnboardingSignIn_FedRAMP that = (OnboardingSignIn_FedRAMP) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.header, that.header);

        equals = equals && Objects.equals(this.title, that.title);

        equals = equals && Objects.equals(this.email, that.email);

        equals = equals && Objects.equals(this.fedRAMPDescription, that.fedRAMPDescription);

        equals = equals && Objects.equals(this.termsAndConditions, that.termsAndConditions);

        equals = equals && Objects.equals(this.next, that.next);

        equals = equals && Objects.equals(this.footer, that.footer);

        return equals;
    }

    @Override
    public int hashCode() {
        // Folds in 31 per field from a seed of 7. Int overflow wraps, so hashes may be negative.
        int result = 7;

        result = 31 * result + Objects.hash(this.header);

        // An empty title adds Objects.hash("") = 31, the same as a null title.
        result = 31 * result + Objects.hash(this.title);

        result = 31 * result + Objects.hash(this.email);

        result = 31 * result + Objects.hash(this.fedRAMPDescription);

        result = 31 * result + Objects.hash(this.termsAndConditions);

        result = 31 * result + Objects.hash(this.next);

        result = 31 * result + Objects.hash(this.footer);

        return result;
    }

    @Override
    public String toString() {

        // Only header is shown; the other six fields are left out.
        return String.format("OnboardingSignIn_FedRAMP{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.email);
        out.writeValue(this.fedRAMPDescription);
        out.writeValue(this.termsAndConditions);
        out.writeValue(this.next);
        out.writeValue(this.footer);
    }


}
