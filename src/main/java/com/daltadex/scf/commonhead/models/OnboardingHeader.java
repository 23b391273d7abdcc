/*
 * Holds a header's logo type, title, accessibility label and visibility as one Parcelable value.
 * The Parcel constructor reads the four fields back in exactly the order writeToParcel writes
 * them, and CREATOR routes unparcelling through that constructor. equals and hashCode cover all
 * four fields, while toString prints only the logo type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingHeader implements Parcelable {

    public OnboardingLogoType logoType;
    public String title = "";
    public String accessibilityLabelForHeader = "";
    public OnboardingItemVisibility itemVisibility;

    public OnboardingHeader() {
        this(true);
    }

    /**
     * With withDefaults false, logoType and itemVisibility stay null while the two strings keep
     * their empty-string initializers, so callers must fill or null-check the enum fields.
     */
    public OnboardingHeader(boolean withDefaults) {
        if (withDefaults) {
            // values()[0] is the first declared enum constant, so reordering either enum changes
            // the default.
            logoType = OnboardingLogoType.values()[0];
            title = "";
            accessibilityLabelForHeader = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingHeader(Parcel in) {
        // readValue uses this loader to resolve the enum classes stored in the parcel; the read
        // order must stay identical to writeToParcel or values land in the wrong fields and the
        // casts fail.
        ClassLoader loader = getClass().getClassLoader();
        logoType = (OnboardingLogoType) in.readValue(loader);
        title = (String) in.readValue(loader);
        accessibilityLabelForHeader = (String) in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
    }

    public static final Creator<OnboardingHeader> CREATOR = new Creator<OnboardingHeader>() {
        @Override
        public OnboardingHeader createFromParcel(Parcel in) {
            return new OnboardingHeader(in);
        }

        @Override
        public OnboardingHeader[] newArray(int size) {
            return new OnboardingHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeValue(logoType);
        dest.writeValue(title);
        dest.writeValue(accessibilityLabelForHeader);
        dest.writeValue(itemVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingHeader that = (OnboardingHeader) o;
        return Objects.equals(logoType, that.logoType) && Objects.equals(title, that.title) && Objects.equals(accessibilityLabelForHeader, that.accessibilityLabelForHeader) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one argument is 31 plus that value's hashCode, or 31 for null, so a null
        // logoType turns the starting 7 into 31*7+31 = 248 at this step.
        result = 31 * result + Objects.hash(logoType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(accessibilityLabelForHeader);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingHeader").append("{");
        // Only logoType is printed; the title, label and visibility are left out of the string.
        result.append("logoType=").append(LogHelper.debugStringValue("logoType", logoType));

        result.append("}");
        return result.toString();
    }

}
