/*
 * Holds one forwarding entry: a CallForwardType, the number string and the isFromHydra flag,
 * parceled in that order. CallForwardInfo stores these both in a list and as its current number,
 * so equality here decides how those fields compare there.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallForwardNumber implements Parcelable {

    public CallForwardType type;
    public String number = "";
    public boolean isFromHydra = false;

    /**
     * Reads type, number and flag in the order writeToParcel wrote them; the flag unboxes from the
     * Boolean that was written.
     */
    public CallForwardNumber(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        type = (CallForwardType)parcel.readValue(classLoader);
        number = (String)parcel.readValue(classLoader);
        isFromHydra = (boolean)parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<CallForwardNumber> CREATOR = new Parcelable.Creator<CallForwardNumber>() {
        @Override
        public CallForwardNumber createFromParcel(Parcel parcel)
        {
            return new CallForwardNumber(parcel);
        }

        @Override
        public CallForwardNumber[] newArray(int size)
        {
            return new CallForwardNumber[size];
        }
    };

    /**
     * The type defaults to the first declared CallForwardType; with false it stays null, since
     * only number and isFromHydra have initializers.
     */
    public CallForwardNumber(boolean initDefaults) {
        if (initDefaults) {
            type = CallForwardType.values()[0];
            number = "";
            isFromHydra = false;
        }
    }

    public CallForwardNumber() {
        this(true);
    }

    /**
     * Two entries are equal only if type, number and flag all match, so the same number with a
     * different type is a distinct entry.
     */
    public boolean equals(Object object) {
        boolean ret = false;
        if (this == object) {
            return true;
        }
        else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        else {
            CallForwardNumber rhs = (CallForwardNumber)object;
            ret =
            Objects.equals(this.type, rhs.type) &&
            Objects.equals(this.number, rhs.number) &&
            Objects.equals(this.isFromHydra, rhs.isFromHydra);
        }
        return ret;
    }

    /**
     * Combines the same three fields that equals checks, so equal entries hash equally.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(number);
        hash = 31 * hash + Objects.hash(isFromHydra);
        return hash;
    }

    /**
     * Shows only type; the number itself is left out of the text.
     */
    public String toString() {
        return String.format("CallForwardNumber{" +
                    "type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    public int describeContents() { return 0; }

    /**
     * The order must match the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.type);
        parcel.writeValue(this.number);
        parcel.writeValue(this.isFromHydra);
    }    
}
