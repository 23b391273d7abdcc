/*
 * Pairs a display label with an integer score and carries it through a Parcel; writeToParcel and
 * the Parcel constructor must keep the same two-field order, and equals and hashCode cover both
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Rating option for NPS dialog
 * <p>
 * The Rating option includes a display name and a value.
 **/
public class NPSRatingOption implements Parcelable {
    // Rating label display name
    public String displayName = "";
    // Rating value
    public int value = 0;

    /**
     * The int value is 0 on either path; with initialize false displayName still keeps its empty
     * initializer.
     */
    public NPSRatingOption(boolean initialize) {
        if (initialize) {
            displayName = "";
        }
    }

    public NPSRatingOption() {
        this(true);
    }

    public NPSRatingOption(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.displayName = (String) source.readValue(loader);
        // The int was written boxed, so it comes back as an Integer and is unboxed here.
        this.value = (Integer) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NPSRatingOption other = (NPSRatingOption) obj;
        return (this.displayName == other.displayName || (Objects.equals(this.displayName, other.displayName)))
                && (this.value == other.value || (value == other.value));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(displayName);
        // Objects.hash boxes the int, so for value 5 and a null displayName result goes from 7 to
        // 248, then to 31*248+36 = 7724.
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        // Only displayName is shown; value is left out.
        return String.format("NPSRatingOption{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayName);
        dest.writeValue(this.value);
    }

    public static final Creator<NPSRatingOption> CREATOR = new Creator<NPSRatingOption>() {
        public NPSRatingOption createFromParcel(Parcel source) {
            return new NPSRatingOption(source);
        }

        public NPSRatingOption[] newArray(int size) {
            return new NPSRatingOption[size];
        }
    };

}
