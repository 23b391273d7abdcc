/*
 * A Button that also records which end-call option it stands for, taken from EndCallButtonOptions.
 * Writing and reading a Parcel handle the Button part first and then the option. Equality also
 * requires the Button part to match, and the hash extends the parent's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EndCallControlButton extends Button implements Parcelable {

    // Type of option for the endCall
    public EndCallButtonOptions buttonControlType;

    /**
     * Constructor with defaults.
     */
    public EndCallControlButton(boolean ignoredMustBeLast) {
        if (ignoredMustBeLast) {
            // The default option is the first constant of EndCallButtonOptions; with false the
            // field stays null.
            buttonControlType = EndCallButtonOptions.values()[0];
        }
    }

    public EndCallControlButton() {
        this(true);
    }

    public EndCallControlButton(Parcel in) {
        // Button's fields come first in the Parcel, so super(in) must consume them before the
        // option is read.
        super(in);
        buttonControlType = (com.daltadex.scf.commonhead.models.EndCallButtonOptions) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<EndCallControlButton> CREATOR = new Creator<EndCallControlButton>() {
        @Override
        public EndCallControlButton createFromParcel(Parcel in) {
            return new EndCallControlButton(in);
        }

        @Override
        public EndCallControlButton[] newArray(int size) {
            return new EndCallControlButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The getClass check above means a plain Button never equals this class. Button.equals
        // must then return true before the option is compared.
        if (!super.equals(obj)) return false;
        EndCallControlButton other = (EndCallControlButton) obj;
        return Objects.equals(buttonControlType, other.buttonControlType);
    }

    @Override
    public int hashCode() {
        // A null option adds 31, the same value Objects.hash gives for a single null.
        return super.hashCode() * 31 + Objects.hash(buttonControlType);
    }

    @Override
    public String toString() {
        return String.format("EndCallControlButton{buttonControlType=%s}",
                LogHelper.debugStringValue("buttonControlType", buttonControlType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The option is written after the parent's fields, matching the read in the Parcel
        // constructor.
        dest.writeValue(buttonControlType);
    }
}
