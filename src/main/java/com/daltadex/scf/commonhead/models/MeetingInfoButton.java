/*
 * Describes a button by its info type, label text and a dropdown switch, as a Parcelable value
 * with field-by-field equality. The default constructor sets the first MeetingInfoType constant
 * and empty text. Writes and reads keep the order type, text, showDropdown.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoButton implements Parcelable {
    public static final Parcelable.Creator<MeetingInfoButton> CREATOR = new Parcelable.Creator<MeetingInfoButton>() {
        public MeetingInfoButton createFromParcel(Parcel parcel) {
            return new MeetingInfoButton(parcel);
        }

        public MeetingInfoButton[] newArray(int size) {
            return new MeetingInfoButton[size];
        }
    };
    public MeetingInfoType type;
    public String text = "";
    /**
     * Starts true, unlike the boolean fields of the other models here, and neither constructor
     * changes it.
     */
    public boolean showDropdown = true;

    /**
     * With false, type stays null; text stays empty and showDropdown stays true from their
     * initializers.
     */
    public MeetingInfoButton(boolean autoGenerate) {
        if (autoGenerate) {
            this.type = MeetingInfoType.values()[0];
            this.text = "";
        }

    }

    public MeetingInfoButton() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingInfoButton that = (MeetingInfoButton)o;
            return Objects.equals(this.type, that.type) && Objects.equals(this.text, that.text) && Objects.equals(this.showDropdown, that.showDropdown);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The last step adds 31+1231=1262 when showDropdown is true, or 31+1237=1268 when it is
        // false, so flipping the switch changes the hash by 6.
        int hash = 217 + Objects.hash(new Object[]{this.type});
        hash = hash * 31 + Objects.hash(new Object[]{this.text});
        hash = hash * 31 + Objects.hash(new Object[]{this.showDropdown});
        return hash;
    }

    public String toString() {
        return String.format("MeetingInfoButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    public MeetingInfoButton(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.type = (MeetingInfoType)in.readValue(loader);
        this.text = (String)in.readValue(loader);
        // The Boolean cast unboxes into the primitive field; the reads keep writeToParcel's order.
        this.showDropdown = (Boolean)in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.showDropdown);
    }

    public int describeContents() {
        return 0;
    }
}
