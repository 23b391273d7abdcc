/*
 * Holds a display name, a selected TimezoneItem and a list of TimezoneItem entries, and carries
 * them through Android Parcels. The Parcel constructor reads the three values in the order
 * writeToParcel writes them, and equals and hashCode use the same three fields. Building with no
 * arguments supplies an empty TimezoneItem and ModelConstants.EMPTY_LIST, while passing false
 * leaves both null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LocalTimeZoneSettingItem implements Parcelable {

    public String displayName = "";
    public TimezoneItem selectedTimeZone;
    /**
     * Every instance built with initializeEmpty true holds the same ModelConstants.EMPTY_LIST
     * reference rather than a list of its own.
     */
    public List<TimezoneItem> timeZoneItems;

    public static final Parcelable.Creator<LocalTimeZoneSettingItem> CREATOR = new Parcelable.Creator<LocalTimeZoneSettingItem>() {
        @Override
        public LocalTimeZoneSettingItem createFromParcel(Parcel source) {
            return new LocalTimeZoneSettingItem(source);
        }

        @Override
        public LocalTimeZoneSettingItem[] newArray(int size) {
            return new LocalTimeZoneSettingItem[size];
        }
    };

    public LocalTimeZoneSettingItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        displayName = (String) in.readValue(classLoader);
        selectedTimeZone = (TimezoneItem) in.readValue(classLoader);
        // The raw List cast is unchecked. Whatever element types readValue decodes end up in the
        // list, and nothing here confirms they are TimezoneItem.
        timeZoneItems = (List) in.readValue(classLoader);
    }

    public LocalTimeZoneSettingItem() {
        this(true);
    }

    public LocalTimeZoneSettingItem(boolean initializeEmpty) {
        if (initializeEmpty) {
            displayName = "";
            selectedTimeZone = new TimezoneItem();
            timeZoneItems = ModelConstants.EMPTY_LIST;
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
        LocalTimeZoneSettingItem that = (LocalTimeZoneSettingItem) o;
        // List equality compares elements pairwise in order, so the same time zones in a different
        // order make two items unequal.
        return Objects.equals(displayName, that.displayName) &&
                Objects.equals(selectedTimeZone, that.selectedTimeZone) &&
                Objects.equals(timeZoneItems, that.timeZoneItems);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(selectedTimeZone);
        result = 31 * result + Objects.hash(timeZoneItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalTimeZoneSettingItem{displayName=%s}",
                LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(selectedTimeZone);
        dest.writeValue(timeZoneItems);
    }
}
