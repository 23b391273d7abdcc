/*
 * Describes a failure for display and for diagnostics: a reason code, a message for the user, the
 * underlying message and a visibility setting. It travels between components through an Android
 * Parcel. Both message strings start empty whichever constructor flag is used. Only a true flag
 * sets the two enum fields, each to the first constant its enum declares; otherwise they are null.
 * The Parcel constructor reads the four values in the order writeToParcel writes them. equals and
 * hashCode use all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The item information for OnboardingErrorInfo
 */
public class OnboardingErrorInfo implements Parcelable {
    public OnboardingFailedReason reason;
    public String userErrorMessage;
    public String actualErrorMessage;
    public OnboardingItemVisibility itemVisibility;

    // Creates <code>OnboardingErrorInfo</code> with default values.
    public OnboardingErrorInfo() {
        this(true);
    }

    /**
     * Creates <code>OnboardingErrorInfo</code>
     *
     * @param createDefaults Creates <code>OnboardingErrorInfo</code> with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public OnboardingErrorInfo(boolean createDefaults) {
        // The empty strings are set before the flag test, so an object built with false still has
        // non-null messages but null enums.
        userErrorMessage = "";
        actualErrorMessage = "";
        if (createDefaults) {
            // values()[0] picks whichever constant is declared first. Reordering the enum's
            // constants therefore changes this default.
            reason = OnboardingFailedReason.values()[0];
            userErrorMessage = "";
            actualErrorMessage = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingErrorInfo(Parcel in) {
        // The enums go through readValue like the strings. Enum constants are Serializable, so
        // writeValue stores them on its Serializable path, and reading them back yields the same
        // constants.
        ClassLoader cl = this.getClass().getClassLoader();
        reason = (OnboardingFailedReason) in.readValue(cl);
        userErrorMessage = (String) in.readValue(cl);
        actualErrorMessage = (String) in.readValue(cl);
        itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay identical to the read order in the Parcel constructor.
        dest.writeValue(reason);
        dest.writeValue(userErrorMessage);
        dest.writeValue(actualErrorMessage);
        dest.writeValue(itemVisibility);
    }

    /**
     * Android locates this CREATOR to rebuild instances. newArray only sizes a null-filled array.
     */
    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<OnboardingErrorInfo> CREATOR
            = new Parcelable.Creator<OnboardingErrorInfo>() {
        public OnboardingErrorInfo createFromParcel(Parcel in) {
            return new OnboardingErrorInfo(in);
        }

        public OnboardingErrorInfo[] newArray(int size) {
            return new OnboardingErrorInfo[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument or an object of another runtime class, subclasses included, never
        // compares equal.
        if (other == null || getClass() != other.getClass()) return false;

        OnboardingErrorInfo that = (OnboardingErrorInfo) other;

        if (!Objects.equals(reason, that.reason)) {
            return false;
        }
        if (!Objects.equals(userErrorMessage, that.userErrorMessage)) {
            return false;
        }
        if (!Objects.equals(actualErrorMessage, that.actualErrorMessage)) {
            return false;
        }
        return Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public String toString() {
        // Only the reason is printed; neither message string appears in this text.
        return String.format("OnboardingErrorInfo{reason=%s}", LogHelper.debugStringValue("reason", reason));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each field adds Objects.hash of itself, which is 31 plus its hash code. An empty message
        // string hashes to 0, so its term is 31, the same as a null field's.
        result = 31 * result + Objects.hash(reason);
        result = 31 * result + Objects.hash(userErrorMessage);
        result = 31 * result + Objects.hash(actualErrorMessage);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }
}
