/*
 * Groups a header, a footer and one accessibility label string into a Parcelable holder. The
 * no-argument constructor builds fresh default header and footer instances, so nested defaults
 * come from their own constructors. Parcelling writes each member with writeValue, which for the
 * nested Parcelables records their class and delegates to their own writeToParcel, and the Parcel
 * constructor reads them back in the same order. Equality and hashing depend on the nested
 * objects' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingInitializing implements Parcelable {

    public OnboardingHeader header;
    public String accessibilityLabelForTitleAction = "";
    public OnboardingFooter footer;

    public OnboardingInitializing() {
        this(true);
    }

    /**
     * When withDefaults is false, header and footer stay null and the label stays "".
     */
    public OnboardingInitializing(boolean withDefaults) {
        if (withDefaults) {
            // Each holder gets its own header and footer instances, so changing one holder's
            // nested objects does not affect another's.
            header = new OnboardingHeader();
            accessibilityLabelForTitleAction = "";
            footer = new OnboardingFooter();
        }
    }

    public OnboardingInitializing(Parcel in) {
        // The loader lets readValue find the CREATOR of OnboardingHeader and OnboardingFooter from
        // the class names stored in the parcel.
        ClassLoader loader = getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(loader);
        accessibilityLabelForTitleAction = (String) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
    }

    public static final Creator<OnboardingInitializing> CREATOR = new Creator<OnboardingInitializing>() {
        @Override
        public OnboardingInitializing createFromParcel(Parcel in) {
            return new OnboardingInitializing(in);
        }

        @Override
        public OnboardingInitializing[] newArray(int size) {
            return new OnboardingInitializing[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(header);
        dest.writeValue(accessibilityLabelForTitleAction);
        dest.writeValue(footer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingInitializing that = (OnboardingInitializing) o;
        return Objects.equals(header, that.header) && Objects.equals(accessibilityLabelForTitleAction, that.accessibilityLabelForTitleAction) && Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null header contributes Objects.hash(null) = 31, giving 31*7+31 = 248 after this step.
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(accessibilityLabelForTitleAction);
        result = 31 * result + Objects.hash(footer);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingInitializing").append("{");
        // Only the header is printed; the label and footer are omitted.
        result.append("header=").append(LogHelper.debugStringValue("header", header));

        result.append("}");
        return result.toString();
    }

}
