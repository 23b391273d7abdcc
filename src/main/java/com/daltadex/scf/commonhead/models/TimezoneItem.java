/*
 * Holds three strings describing a timezone, each defaulting to empty. Equality and hashing cover
 * all three, and the Parcel round trip writes and reads them in the order jodaId, zoneCode,
 * displayName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TimezoneItem implements Parcelable {
    //id from joda
    public String jodaId = "";
    //the timezone
    public String zoneCode = "";
    //display name of the timezone
    public String displayName = "";

    /**
     * Both paths end with the same empty strings, because the fields' own initializers already set
     * them; init changes nothing observable here.
     */
    public TimezoneItem(boolean init) {
        if (init) {
            jodaId = "";
            zoneCode = "";
            displayName = "";
        }
    }

    public TimezoneItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TimezoneItem timezoneItem = (TimezoneItem) o;
        // displayName takes part, so two items with the same jodaId and zoneCode but different
        // display text are unequal.
        return Objects.equals(jodaId, timezoneItem.jodaId)
                &&  Objects.equals(zoneCode, timezoneItem.zoneCode)
                &&  Objects.equals(displayName, timezoneItem.displayName)
                ;

    }

    @Override
    public int hashCode() {
        // Worked value for a fresh item: Objects.hash("") is 31, so the result runs 7, then 31 * 7
        // + 31 = 248, then 31 * 248 + 31 = 7719, then 31 * 7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(jodaId);
        result = 31 * result + Objects.hash(zoneCode);
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @Override
    public String toString() {
        // Only jodaId is shown; zoneCode and displayName are left out.
        return String.format("TimezoneItem{jodaId=%s}",
               LogHelper.debugStringValue("jodaId", jodaId));
    }

    public TimezoneItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // A null that was written for any field reads back as null, not as the empty default.
        jodaId = (String) in.readValue(loader);
        zoneCode = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(jodaId);
        parcel.writeValue(zoneCode);
        parcel.writeValue(displayName);
    }

    public static final Parcelable.Creator<TimezoneItem> CREATOR = new Parcelable.Creator<TimezoneItem>() {
        public TimezoneItem createFromParcel(Parcel in) {
            return new TimezoneItem(in);
        }
        public TimezoneItem[] newArray(int size) {
            return new TimezoneItem[size];
        }
    };
}
