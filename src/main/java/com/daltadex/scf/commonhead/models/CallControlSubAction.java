/*
 * Pairs a ButtonControlType with an enabled flag and carries the pair through an Android Parcel.
 * writeToParcel writes the two values in the order that the Parcel constructor reads them back,
 * and CREATOR routes unparceling through that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallControlSubAction implements Parcelable {

    public ButtonControlType buttonControlType;
    public boolean isEnabled = false;

    /**
     * Reads the type first and then the flag, as writeToParcel writes them; the flag unboxes from
     * the Boolean that was written.
     */
    public CallControlSubAction(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        buttonControlType = (ButtonControlType)parcel.readValue(classLoader);
        isEnabled = (boolean)parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<CallControlSubAction> CREATOR = new Parcelable.Creator<CallControlSubAction>() {
        @Override
        public CallControlSubAction createFromParcel(Parcel parcel)
        {
            return new CallControlSubAction(parcel);
        }

        @Override
        public CallControlSubAction[] newArray(int size)
        {
            return new CallControlSubAction[size];
        }
    };

    public CallControlSubAction(boolean initDefaults) {
        if (initDefaults) {
            // Defaults to the first declared ButtonControlType; with false, type stays null while
            // isEnabled keeps its false initializer.
            buttonControlType = ButtonControlType.values()[0];
            isEnabled = false;
        }
    }

    public CallControlSubAction() {
        this(true);
    }

    public boolean equals(Object object) {
        boolean ret = false;
        if (this == object) {
            return true;
        }
        else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        else {
            CallControlSubAction rhs = (CallControlSubAction)object;
            ret =
            Objects.equals(this.buttonControlType, rhs.buttonControlType) &&
            Objects.equals(this.isEnabled, rhs.isEnabled);
        }
        return ret;
    }

    /**
     * Example: with a null type and isEnabled false, Objects.hash(null) is 31 and
     * Objects.hash(false) is 31 + 1237 = 1268, so the result is 31 * (31 * 7 + 31) + 1268 = 31 *
     * 248 + 1268 = 8956.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(buttonControlType);
        hash = 31 * hash + Objects.hash(isEnabled);
        return hash;
    }

    /**
     * Only buttonControlType appears in the text.
     */
    public String toString() {
        return String.format("CallControlSubAction{" +
                    "buttonControlType=%s}",
            LogHelper.debugStringValue("buttonControlType", buttonControlType)
        );
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.buttonControlType);
        parcel.writeValue(this.isEnabled);
    }    
}
