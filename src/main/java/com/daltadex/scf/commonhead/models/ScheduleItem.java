/*
 * Describes one calendar entry and copies it to and from an Android Parcel: display and
 * accessibility strings, an item type, four flags, and a start and end time. The parcel
 * constructor reads the nine values in the same order writeToParcel writes them, so the two
 * sequences must change together. equals compares all nine fields and hashCode folds in the same
 * nine, so equal items get equal hashes. toString shows only displayValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Schedule item displayed in the calendar. */
public class ScheduleItem implements Parcelable
{
    /**
     * The name of this schedule item. The default value is an empty string.
     */
    public String displayValue = "";

    /**
     * Defaults to the empty string whether or not initDefaults is set, because of the field
     * initializer.
     */
    public String accStringValue = "";
    /** The type of this item in the calendar. */
    public ScheduleItemType scheduleItemType;
    public boolean canDrag = false;
    public boolean isSingleMeeting = false;
    public boolean isSchedulingItem = false;
    public boolean isTentative = false;
    /**
     * Both times default to 0 and are stored as given. Nothing here enforces an order between
     * them.
     */
    public long startTime = 0;
    public long endTime = 0;

    public ScheduleItem()
    {
        this(true);
    }

    public ScheduleItem(boolean initDefaults)
    {
        if (initDefaults)
        {
            // Reassigns the empty strings that the initializers already set. Only scheduleItemType
            // depends on initDefaults, and it stays null when initDefaults is false.
            displayValue = "";
            accStringValue = "";
            scheduleItemType = ScheduleItemType.values()[0];
        }
    }

    public ScheduleItem(Parcel in)
    {
        ClassLoader cl = getClass().getClassLoader();
        displayValue = (String) in.readValue(cl);
        accStringValue = (String) in.readValue(cl);
        scheduleItemType = (ScheduleItemType) in.readValue(cl);
        // Each primitive read unboxes the wrapper that writeValue stored, so a field read out of
        // order fails at its cast.
        canDrag = (boolean) in.readValue(cl);
        isSingleMeeting = (boolean) in.readValue(cl);
        isSchedulingItem = (boolean) in.readValue(cl);
        isTentative = (boolean) in.readValue(cl);
        // writeValue stored a Long, so the value must be unboxed as long; an int cast would fail.
        startTime = (long) in.readValue(cl);
        endTime = (long) in.readValue(cl);
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>()
    {
        @Override
        public ScheduleItem createFromParcel(Parcel in)
        {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size)
        {
            return new ScheduleItem[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass()))
        {
            return false;
        }
        ScheduleItem cmpObj = (ScheduleItem) other;
        // Objects.equals boxes primitives and compares their values, so two items equal here also
        // produce equal hashes below.
        return (Objects.equals(displayValue, cmpObj.displayValue))
        && (Objects.equals(accStringValue, cmpObj.accStringValue))
        && (Objects.equals(scheduleItemType, cmpObj.scheduleItemType))
        && (Objects.equals(canDrag, cmpObj.canDrag))
        && (Objects.equals(isSingleMeeting, cmpObj.isSingleMeeting))
        && (Objects.equals(isSchedulingItem, cmpObj.isSchedulingItem))
        && (Objects.equals(isTentative, cmpObj.isTentative))
        && (Objects.equals(startTime, cmpObj.startTime))
        && (Objects.equals(endTime, cmpObj.endTime));
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and multiplies by 31 before adding each field, so the order of the fields
        // changes the result.
        int hash = 7;
        hash = (hash * 31) + Objects.hash(displayValue);
        hash = (hash * 31) + Objects.hash(accStringValue);
        hash = (hash * 31) + Objects.hash(scheduleItemType);
        hash = (hash * 31) + Objects.hash(canDrag);
        hash = (hash * 31) + Objects.hash(isSingleMeeting);
        hash = (hash * 31) + Objects.hash(isSchedulingItem);
        hash = (hash * 31) + Objects.hash(isTentative);
        // A Long hashes to its high and low 32 bits XORed. For example, a startTime of 5
        // contributes 31 + 5 = 36.
        hash = (hash * 31) + Objects.hash(startTime);
        hash = (hash * 31) + Objects.hash(endTime);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ScheduleItem{displayValue=%s}",
            LogHelper.debugStringValue("displayValue", displayValue)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(displayValue);
        dest.writeValue(accStringValue);
        dest.writeValue(scheduleItemType);
        dest.writeValue(canDrag);
        dest.writeValue(isSingleMeeting);
        dest.writeValue(isSchedulingItem);
        dest.writeValue(isTentative);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
