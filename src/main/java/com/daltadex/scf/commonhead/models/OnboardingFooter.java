/*
 * Holds a footer's content: a logo type, text, an accessibility label, terms and privacy titles
 * with their URLs, and a visibility setting. It is passed through an Android Parcel as eight
 * values in a fixed order. The six strings are empty after either constructor. Only a true flag
 * sets the logo type and visibility, each to the first constant its enum declares; otherwise both
 * stay null. Other models in this package embed this class, so each of their writeToParcel calls
 * runs this one as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The item information for OnboardingFooter
 */
public class OnboardingFooter implements Parcelable {
    public OnboardingLogoType logoType;
    public String text;
    public String accessibilityLabelForFooter;
    public String tosTitle;
    public String tosUrl;
    public String privacyStatementTitle;
    public String privacyStatementUrl;
    public OnboardingItemVisibility itemVisibility;

    // Creates <code>OnboardingFooter</code> with default values.
    public OnboardingFooter() {
        this(true);
    }

    /**
     * Creates <code>OnboardingFooter</code>
     *
     * @param createDefaults Creates <code>OnboardingFooter</code> with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public OnboardingFooter(boolean createDefaults) {
        // Setting the six strings before the flag test means no constructor path leaves a string
        // null. Only the two enum fields depend on createDefaults.
        text = "";
        accessibilityLabelForFooter = "";
        tosTitle = "";
        tosUrl = "";
        privacyStatementTitle = "";
        privacyStatementUrl = "";
        if (createDefaults) {
            // The default is whichever OnboardingLogoType constant is declared first, so
            // reordering that enum changes what a default footer shows.
            logoType = OnboardingLogoType.values()[0];
            text = "";
            accessibilityLabelForFooter = "";
            tosTitle = "";
            tosUrl = "";
            privacyStatementTitle = "";
            privacyStatementUrl = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingFooter(Parcel in) {
        // The eight reads are positional and must follow the order of writeToParcel; a swapped
        // pair of strings would not fail, it would just exchange their values.
        ClassLoader cl = this.getClass().getClassLoader();
        logoType = (OnboardingLogoType) in.readValue(cl);
        text = (String) in.readValue(cl);
        accessibilityLabelForFooter = (String) in.readValue(cl);
        tosTitle = (String) in.readValue(cl);
        tosUrl = (String) in.readValue(cl);
        privacyStatementTitle = (String) in.readValue(cl);
        privacyStatementUrl = (String) in.readValue(cl);
        itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Zero, because the footer holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be added here and in the Parcel constructor at the same position.
        dest.writeValue(logoType);
        dest.writeValue(text);
        dest.writeValue(accessibilityLabelForFooter);
        dest.writeValue(tosTitle);
        dest.writeValue(tosUrl);
        dest.writeValue(privacyStatementTitle);
        dest.writeValue(privacyStatementUrl);
        dest.writeValue(itemVisibility);
    }

    /**
     * Android uses this CREATOR, including when a containing model reads a footer through
     * readValue. newArray returns an array of nulls.
     */
    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<OnboardingFooter> CREATOR
            = new Parcelable.Creator<OnboardingFooter>() {
        public OnboardingFooter createFromParcel(Parcel in) {
            return new OnboardingFooter(in);
        }

        public OnboardingFooter[] newArray(int size) {
            return new OnboardingFooter[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass means an instance of a subclass never equals a plain footer.
        if (other == null || getClass() != other.getClass()) return false;

        OnboardingFooter that = (OnboardingFooter) other;

        // Each field is compared with Objects.equals, so null matches null. The checks stop at the
        // first difference.
        if (!Objects.equals(logoType, that.logoType)) {
            return false;
        }
        if (!Objects.equals(text, that.text)) {
            return false;
        }
        if (!Objects.equals(accessibilityLabelForFooter, that.accessibilityLabelForFooter)) {
            return false;
        }
        if (!Objects.equals(tosTitle, that.tosTitle)) {
            return false;
        }
        if (!Objects.equals(tosUrl, that.tosUrl)) {
            return false;
        }
        if (!Objects.equals(privacyStatementTitle, that.privacyStatementTitle)) {
            return false;
        }
        if (!Objects.equals(privacyStatementUrl, that.privacyStatementUrl)) {
            return false;
        }
        return Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public String toString() {
        // Only the logo type is printed, so footers that differ in text or links look the same in
        // this output.
        return String.format("OnboardingFooter{logoType=%s}", LogHelper.debugStringValue("logoType", logoType));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step is 31 times the running value plus Objects.hash of one field. For an empty
        // string that term is 31, because the string itself hashes to 0. So a footer with
        // all-empty strings gets the same contribution from them as one whose strings are all
        // null.
        result = 31 * result + Objects.hash(logoType);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(accessibilityLabelForFooter);
        result = 31 * result + Objects.hash(tosTitle);
        result = 31 * result + Objects.hash(tosUrl);
        result = 31 * result + Objects.hash(privacyStatementTitle);
        result = 31 * result + Objects.hash(privacyStatementUrl);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }
}
