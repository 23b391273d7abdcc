/*
 * Bundles a notification setting for scheduled meetings and carries it through an Android Parcel:
 * a visibility flag, a title and caption, a list of ScheduledMeetingNotificationOption choices,
 * and the selected time. writeToParcel and the parcel constructor handle the five fields in the
 * same order, and equals and hashCode compare and fold all five. The selection is stored as a
 * ScheduledMeetingNotificationTime value, the same type each option carries, not as an index into
 * options.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ScheduledMeetingNotifications implements Parcelable
{
    public boolean isVisible = false;
    public String title = "";
    public String caption = "";
    public List<ScheduledMeetingNotificationOption> options;
    public ScheduledMeetingNotificationTime selected;

    public ScheduledMeetingNotifications()
    {
        this(true);
    }

    public ScheduledMeetingNotifications(boolean initDefaults)
    {
        if (initDefaults)
        {
            title = "";
            caption = "";
            // Shares the ModelConstants empty list. With initDefaults false, both options and
            // selected stay null.
            options = ModelConstants.EMPTY_LIST;
            selected = ScheduledMeetingNotificationTime.values()[0];
        }
    }

    public ScheduledMeetingNotifications(Parcel in)
    {
        ClassLoader cl = getClass().getClassLoader();
        isVisible = (boolean) in.readValue(cl);
        title = (String) in.readValue(cl);
        caption = (String) in.readValue(cl);
        // Read back as a raw List whose elements are rebuilt by readValue, using this class's
        // loader.
        options = (List) in.readValue(cl);
        selected = (ScheduledMeetingNotificationTime) in.readValue(cl);
    }

    public static final Creator<ScheduledMeetingNotifications> CREATOR = new Creator<ScheduledMeetingNotifications>()
    {
        @Override
        public ScheduledMeetingNotifications createFromParcel(Parcel in)
        {
            return new ScheduledMeetingNotifications(in);
        }

        @Override
        public ScheduledMeetingNotifications[] newArray(int size)
        {
            return new ScheduledMeetingNotifications[size];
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
        ScheduledMeetingNotifications cmpObj = (ScheduledMeetingNotifications) other;
        return (Objects.equals(isVisible, cmpObj.isVisible))
        && (Objects.equals(title, cmpObj.title))
        && (Objects.equals(caption, cmpObj.caption))
        && (Objects.equals(options, cmpObj.options))
        && (Objects.equals(selected, cmpObj.selected));
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // A false isVisible adds Objects.hash(false) = 31 + 1237 = 1268 after the multiply.
        hash = (hash * 31) + Objects.hash(isVisible);
        hash = (hash * 31) + Objects.hash(title);
        hash = (hash * 31) + Objects.hash(caption);
        // List equality and hashing depend on element order, so the same options in a different
        // order make the objects unequal.
        hash = (hash * 31) + Objects.hash(options);
        hash = (hash * 31) + Objects.hash(selected);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ScheduledMeetingNotifications{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
