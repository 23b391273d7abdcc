/*
 * Holds the parts of a guest-details screen (a header, two input actions and a screen action) and
 * carries them between Android components inside a Parcel. The no-argument constructor gives every
 * field a fresh default object. Passing false leaves all four fields null, so the caller can
 * assign them afterwards. writeToParcel and the Parcel constructor have to handle the fields in
 * the same order. equals and hashCode both cover all four fields, so objects that are equal also
 * hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The item information for OnboardingEditGuestInfo
 */
public class OnboardingEditGuestInfo implements Parcelable {
    public OnboardingHeader header;
    public OnboardingInputAction name;
    public OnboardingInputAction email;
    public OnboardingScreenAction next;

    // Creates <code>OnboardingEditGuestInfo</code> with default values.
    public OnboardingEditGuestInfo() {
        this(true);
    }

    /**
     * Creates <code>OnboardingEditGuestInfo</code>
     *
     * @param createDefaults Creates <code>OnboardingEditGuestInfo</code> with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public OnboardingEditGuestInfo(boolean createDefaults) {
        if (createDefaults) {
            header = new OnboardingHeader();
            name = new OnboardingInputAction();
            email = new OnboardingInputAction();
            next = new OnboardingScreenAction();
        }
    }

    public OnboardingEditGuestInfo(Parcel in) {
        // readValue uses this class loader to find the class of each nested value that writeValue
        // recorded. The four reads follow the same order as writeToParcel, so adding or moving a
        // field means changing both places together.
        ClassLoader cl = this.getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(cl);
        name = (OnboardingInputAction) in.readValue(cl);
        email = (OnboardingInputAction) in.readValue(cl);
        next = (OnboardingScreenAction) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Zero means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(name);
        dest.writeValue(email);
        dest.writeValue(next);
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds an instance from a Parcel.
     * newArray only allocates the array and leaves every slot null.
     */
    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<OnboardingEditGuestInfo> CREATOR
            = new Parcelable.Creator<OnboardingEditGuestInfo>() {
        public OnboardingEditGuestInfo createFromParcel(Parcel in) {
            return new OnboardingEditGuestInfo(in);
        }

        public OnboardingEditGuestInfo[] newArray(int size) {
            return new OnboardingEditGuestInfo[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because this compares getClass instead of using instanceof, an instance of a subclass
        // never equals an instance of this class.
        if (other == null || getClass() != other.getClass()) return false;

        OnboardingEditGuestInfo that = (OnboardingEditGuestInfo) other;

        if (!Objects.equals(header, that.header)) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(email, that.email)) {
            return false;
        }
        return Objects.equals(next, that.next);
    }

    @Override
    public String toString() {
        // Only the header is printed, so two unequal objects can produce the same text.
        return String.format("OnboardingEditGuestInfo{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field. That
        // term is 31 plus the field's hash code, or just 31 when the field is null. With all four
        // fields null the result goes 248, 7719, 239320, 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(next);
        return result;
    }
}
