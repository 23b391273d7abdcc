/*
 * Pairs a formality type with a title label and carries both across processes as a Parcelable. The
 * no-argument constructor sets the type to the first constant of RewriteMessageFormalityType,
 * which is Unknown. The Parcel constructor reads the type and then the label, in the same order
 * writeToParcel writes them. Equality and hashing compare both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageFormality implements Parcelable {
    public RewriteMessageFormalityType rewriteMessageFormalityType;
    public String titleLabel = "";

    /* Constructors */
    public RewriteMessageFormality() {
        this(true);
    }

    /**
     * With isEnabled false the type stays null, while titleLabel is "" either way.
     */
    public RewriteMessageFormality(boolean isEnabled) {
        if (isEnabled) {
            // Index 0 ties the default to declaration order, so moving another constant to the top
            // of the enum changes this default.
            rewriteMessageFormalityType = RewriteMessageFormalityType.values()[0];
            titleLabel = "";
        }
    }

    public RewriteMessageFormality(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        rewriteMessageFormalityType = (RewriteMessageFormalityType) in.readValue(loader);
        titleLabel = (String) in.readValue(loader);
    }

    public static final Creator<RewriteMessageFormality> CREATOR = new Creator<RewriteMessageFormality>() {
        @Override
        public RewriteMessageFormality createFromParcel(Parcel in) {
            return new RewriteMessageFormality(in);
        }

        @Override
        public RewriteMessageFormality[] newArray(int size) {
            return new RewriteMessageFormality[size];
        }
    };

    /* Interface / Abstract methods */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        RewriteMessageFormality that = (RewriteMessageFormality) o;
        return Objects.equals(rewriteMessageFormalityType, that.rewriteMessageFormalityType) &&
                Objects.equals(titleLabel, that.titleLabel);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null type adds Objects.hash(null), which is 31, so the hash is still defined when the
        // type was never set.
        result = 31 * result + Objects.hash(rewriteMessageFormalityType);
        result = 31 * result + Objects.hash(titleLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only the type appears in this string; titleLabel is left out.
        return String.format(
                "RewriteMessageFormality{rewriteMessageFormalityType=%s}",
                LogHelper.debugStringValue("rewriteMessageFormalityType", rewriteMessageFormalityType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewriteMessageFormalityType);
        dest.writeValue(titleLabel);
    }
}
