/*
 * Pairs a ScheduledMeetingNotificationTime with a display name and makes the pair Parcelable. The
 * parcel constructor reads the type and then the name, the same order writeToParcel writes them.
 * equals and hashCode both use these two fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduledMeetingNotificationOption implements Parcelable
{
    public ScheduledMeetingNotificationTime type;
    public String name = "";

    public ScheduledMeetingNotificationOption()
    {
        this(true);
    }

    public ScheduledMeetingNotificationOption(boolean initDefaults)
    {
        if (initDefaults)
        {
            // Defaults to the first declared time constant. With initDefaults false the type stays
            // null, while name keeps its empty-string initializer.
            type = ScheduledMeetingNotificationTime.values()[0];
            name = "";
        }
    }

    public ScheduledMeetingNotificationOption(Parcel in)
    {
        // The class's own loader lets readValue resolve the enum type when the object is read from
        // a parcel.
        ClassLoader cl = getClass().getClassLoader();
        type = (ScheduledMeetingNotificationTime) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    public static final Creator<ScheduledMeetingNotificationOption> CREATOR = new Creator<ScheduledMeetingNotificationOption>()
    {
        @Override
        public ScheduledMeetingNotificationOption createFromParcel(Parcel in)
        {
            return new ScheduledMeetingNotificationOption(in);
        }

        @Override
        public ScheduledMeetingNotificationOption[] newArray(int size)
        {
            return new ScheduledMeetingNotificationOption[size];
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
        ScheduledMeetingNotificationOption cmpObj = (ScheduledMeetingNotificationOption) other;
        return (Objects.equals(type, cmpObj.type))
        && (Objects.equals(name, cmpObj.name));
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // A null type contributes 31, because Objects.hash of a single null is 31.
        hash = (hash * 31) + Objects.hash(type);
        hash = (hash * 31) + Objects.hash(name);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ScheduledMeetingNotificationOption{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
