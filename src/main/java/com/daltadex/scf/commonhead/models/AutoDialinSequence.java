/*
 * Pairs a sequence name with a sequence value as two strings. Both are empty by default and both
 * take part in equals and hashCode. They travel through a Parcel in name-then-value order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AutoDialinSequence implements Parcelable {
    public String sequenceName = "";
    public String sequenceValue = "";

    public AutoDialinSequence() {
      this(true);
    }
    /**
     * Both constructor paths end with empty strings, because the field initializers already set
     * them and bInit only repeats that.
     */
    public AutoDialinSequence(boolean bInit) {
        if (bInit) {
            sequenceName = "";
            sequenceValue = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoDialinSequence that = (AutoDialinSequence) o;
        return Objects.equals(sequenceName, that.sequenceName)
            && Objects.equals(sequenceValue, that.sequenceValue);
    }

    @Override
    public int hashCode() {
        // With both strings empty, each term is Objects.hash("") = 31, giving 31*7+31 = 248 and
        // then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(sequenceName);
        result = 31 * result + Objects.hash(sequenceValue);
        return result;
    }

    @Override
    public String toString() {
        // Only the name is logged; the value is not shown.
        return String.format("AutoDialinSequence{sequenceName=%s}",
            LogHelper.debugStringValue("sequenceName", sequenceName)
        );
    }

    public static final Creator <AutoDialinSequence> CREATOR = new Creator<AutoDialinSequence>() {
        @Override
        public AutoDialinSequence createFromParcel(Parcel in) {
            return new AutoDialinSequence(in);
        }

        @Override
        public AutoDialinSequence[] newArray(int size) {
            return new AutoDialinSequence[size];
        }
    };

    /**
     * Reads the name, then the value, matching writeToParcel; a null that was written comes back
     * as null.
     */
    public AutoDialinSequence(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        sequenceName = (String) in.readValue(cl);
        sequenceValue = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sequenceName);
        dest.writeValue(sequenceValue);
    }
}
