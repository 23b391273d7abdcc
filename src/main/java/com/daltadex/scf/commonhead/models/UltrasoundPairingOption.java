/*
 * Describes one ultrasound pairing choice: a name, whether it is selected and enabled, and an
 * option type. The four fields are parcelled in a fixed order. All four take part in equals and
 * hashCode, while toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UltrasoundPairingOption implements Parcelable {
    
    public String optionName = "";
    public boolean selected = false;
    /**
     * Starts true, while selected starts false. The fill constructor never touches the booleans,
     * so every instance not built from a Parcel begins with these two values.
     */
    public boolean enabled = true;
    public UltrasoundPairingOptionType type;
    
    static final public Parcelable.Creator<UltrasoundPairingOption> CREATOR = new Parcelable.Creator<UltrasoundPairingOption>() {

        @Override
        public UltrasoundPairingOption createFromParcel(Parcel source) { return new UltrasoundPairingOption(source); }

        @Override
        public UltrasoundPairingOption[] newArray(int size) { return new UltrasoundPairingOption[size]; }
    };

    /**
     * fill false leaves type null; optionName is "" either way.
     */
    public UltrasoundPairingOption(boolean fill) {
        if (fill) {
            this.optionName = "";
            this.type = UltrasoundPairingOptionType.values()[0];
        }
    }

    public UltrasoundPairingOption() {
        this(true);
    }

    public UltrasoundPairingOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.optionName = (String) in.readValue(cl);
        // Both Boolean casts unbox values that writeToParcel boxed, so the reads must stay in the
        // written order: name, selected, enabled, type.
        this.selected = (Boolean) in.readValue(cl);
        this.enabled = (Boolean) in.readValue(cl);
        this.type = (UltrasoundPairingOptionType) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UltrasoundPairingOption other = (UltrasoundPairingOption) obj;
        return (
                Objects.equals(this.optionName, other.optionName) &&
                Objects.equals(this.selected, other.selected) &&
                Objects.equals(this.enabled, other.enabled) &&
                Objects.equals(this.type, other.type)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // Booleans hash as Boolean does, 1231 for true and 1237 for false. An empty name, selected
        // false, enabled true and null type give 7, then 248, then 8956, then 278898, then
        // 8645869.
        int result = 7;
        result = 31 * result + Objects.hash(this.optionName);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.enabled);
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("UltrasoundPairingOption{optionName=%s}",
                LogHelper.debugStringValue("optionName", this.optionName)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.optionName);
        dest.writeValue(this.selected);
        dest.writeValue(this.enabled);
        dest.writeValue(this.type);
    }

}
