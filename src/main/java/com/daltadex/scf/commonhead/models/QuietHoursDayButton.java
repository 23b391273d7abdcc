/*
 * Extends Button with a DayType and keeps Button's own state in each path. The Parcel constructor
 * and writeToParcel handle Button's part first and then the day type. equals and hashCode build on
 * Button's versions, while toString reports only dayType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class QuietHoursDayButton extends Button implements Parcelable {
    
    public QuietHoursDayButton() {
        this(true);
    }
    
    /**
     * The implicit super() call runs Button's no-argument constructor, and then dayType is set to
     * the first constant that DayType declares. With false, dayType stays null.
     */
    public QuietHoursDayButton(boolean initDefault) {
        if (initDefault) {
            this.dayType = DayType.values()[0];
        }
    }
    
    public QuietHoursDayButton(Parcel in) {
        // super(in) must consume Button's values first, because writeToParcel writes them before
        // dayType. Reading dayType earlier would misalign every field.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.dayType = (DayType)in.readValue(cl);
    }
    
    public DayType dayType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        // Because of the getClass check above, a plain Button or another subclass never equals
        // this object, even when Button's fields match.
        if (!super.equals(o))
            return false;

        QuietHoursDayButton that = (QuietHoursDayButton)o;
        return Objects.equals(this.dayType, that.dayType);
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(dayType);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("QuietHoursDayButton{dayType=%s}",
            LogHelper.debugStringValue("dayType", this.dayType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.dayType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuietHoursDayButton> CREATOR = new Creator<QuietHoursDayButton>() {
        @Override
        public QuietHoursDayButton createFromParcel(Parcel in) {
            return new QuietHoursDayButton(in);
        }

        @Override
        public QuietHoursDayButton[] newArray(int size) {
            return new QuietHoursDayButton[size];
        }
    };
}
