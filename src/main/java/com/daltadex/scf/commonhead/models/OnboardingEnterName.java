/*
 * Holds the parts of a name-entry screen (header, title, name input, enter action and footer) and
 * passes them through an Android Parcel. The no-argument constructor builds a default object for
 * each of the five fields. The boolean constructor given false leaves them all null. Serialization
 * writes the fields in a fixed order that the Parcel constructor reads back in the same order.
 * Equality and hashing take in every field, and the text form shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The item information for OnboardingEnterName
 */
public class OnboardingEnterName implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingInputAction name;
    public OnboardingScreenAction enter;
    public OnboardingFooter footer;

    // Creates <code>OnboardingEnterName</code> with default values.
    public OnboardingEnterName() {
        this(true);
    }

    /**
     * Creates <code>OnboardingEnterName</code>
     *
     * @param createDefaults Creates <code>OnboardingEnterName</code> with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public OnboardingEnterName(boolean createDefaults) {
        if (createDefaults) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            name = new OnboardingInputAction();
            enter = new OnboardingScreenAction();
            footer = new OnboardingFooter();
        }
    }

    public OnboardingEnterName(Parcel in) {
        // The class loader lets readValue resolve the nested model classes. The footer is an
        // OnboardingFooter, so it is rebuilt through that class's own CREATOR.
        ClassLoader cl = this.getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(cl);
        title = (OnboardingTextData) in.readValue(cl);
        name = (OnboardingInputAction) in.readValue(cl);
        enter = (OnboardingScreenAction) in.readValue(cl);
        footer = (OnboardingFooter) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags word is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor field for field. If they drift
        // apart, values land in the wrong fields or a cast fails.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(name);
        dest.writeValue(enter);
        dest.writeValue(footer);
    }

    /**
     * Android uses this CREATOR to unmarshal instances. newArray returns an array of nulls of the
     * requested size.
     */
    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<OnboardingEnterName> CREATOR
            = new Parcelable.Creator<OnboardingEnterName>() {
        public OnboardingEnterName createFromParcel(Parcel in) {
            return new OnboardingEnterName(in);
        }

        public OnboardingEnterName[] newArray(int size) {
            return new OnboardingEnterName[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument or one of a different runtime class, including a subclass, is never
        // equal.
        if (other == null || getClass() != other.getClass()) return false;

        OnboardingEnterName that = (OnboardingEnterName) other;

        // Objects.equals treats two null fields as equal, so two objects built with createDefaults
        // false compare equal.
        if (!Objects.equals(header, that.header)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(enter, that.enter)) {
            return false;
        }
        return Objects.equals(footer, that.footer);
    }

    @Override
    public String toString() {
        return String.format("OnboardingEnterName{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus its hash code, or 31 for null. Starting from 7
        // with all five fields null, the steps give 248, 7719, 239320, 7418951 and 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(enter);
        result = 31 * result + Objects.hash(footer);
        return result;
    }
}
