/*
 * Groups the state of a meetings view into six public fields that travel through an Android
 * Parcel: a view type, empty-state, calendar-connection, alert-banner and header objects, and a
 * list of meeting items. writeToParcel writes the six fields with writeValue in declaration order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so a change
 * to one side must be mirrored on the other. equals and hashCode cover the same six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class HomeTabMeetingsInfo
    implements Parcelable
{
    public HomeTabMeetingsInfo()
    {
        this(true);
    }

    /**
     * With false, all six fields stay null, since none has a declaration initializer.
     */
    public HomeTabMeetingsInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            // values()[0] picks the first declared constant of the enum.
            this.currentViewType = HomeTabMeetingViewType.values()[0];
            this.emptyState = new HomeTabMeetingsEmptyState();
            this.connectCalendarInfo = new HomeTabMeetingsConnectCalendarInfo();
            this.alertBanner = new HomeTabCalendarAlertBanner();
            this.meetingsHeader = new HomeTabMeetingsHeader();
            // Every default instance refers to the same ModelConstants.EMPTY_LIST object.
            this.meetingItems = ModelConstants.EMPTY_LIST;
        }
    }

    public HomeTabMeetingsInfo(Parcel in)
    {
        // readValue resolves nested values with this class's loader. Each cast assumes the entry
        // at that position came from the matching writeValue, and a mismatch can throw
        // ClassCastException.
        ClassLoader classLoader = getClass().getClassLoader();
        currentViewType = (HomeTabMeetingViewType)in.readValue(classLoader);
        emptyState = (HomeTabMeetingsEmptyState)in.readValue(classLoader);
        connectCalendarInfo = (HomeTabMeetingsConnectCalendarInfo)in.readValue(classLoader);
        alertBanner = (HomeTabCalendarAlertBanner)in.readValue(classLoader);
        meetingsHeader = (HomeTabMeetingsHeader)in.readValue(classLoader);
        meetingItems = (List<HomeTabMeetingItem>)in.readValue(classLoader);
    }

    @Override //java.lang.Object
    public boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        // Using getClass() rather than instanceof means a subclass instance never equals a plain
        // HomeTabMeetingsInfo.
        if (otherObject == null || getClass() != otherObject.getClass())
        {
            return false;
        }

        HomeTabMeetingsInfo other = (HomeTabMeetingsInfo)otherObject;
        return Objects.equals(currentViewType, other.currentViewType)
            && Objects.equals(emptyState, other.emptyState)
            && Objects.equals(connectCalendarInfo, other.connectCalendarInfo)
            && Objects.equals(alertBanner, other.alertBanner)
            && Objects.equals(meetingsHeader, other.meetingsHeader)
            && Objects.equals(meetingItems, other.meetingItems);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. With all fields
        // null the result runs 217 + 31 = 248, then 248*31 + 31 = 7719, and so on, multiplying by
        // 31 before each field is added.
        int result = 217 + Objects.hash(currentViewType);
        result = 31 * result + Objects.hash(emptyState);
        result = 31 * result + Objects.hash(connectCalendarInfo);
        result = 31 * result + Objects.hash(alertBanner);
        result = 31 * result + Objects.hash(meetingsHeader);
        result = 31 * result + Objects.hash(meetingItems);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        // Only currentViewType appears in the text; the other five fields are left out.
        return String.format("HomeTabMeetingsInfo{currentViewType=%s}",
            LogHelper.debugStringValue("currentViewType", currentViewType));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(currentViewType);
        out.writeValue(emptyState);
        out.writeValue(connectCalendarInfo);
        out.writeValue(alertBanner);
        out.writeValue(meetingsHeader);
        out.writeValue(meetingItems);
    }

    public static final Parcelable.Creator<HomeTabMeetingsInfo> CREATOR
        = new Parcelable.Creator<HomeTabMeetingsInfo>() {
            @Override
            public HomeTabMeetingsInfo createFromParcel(Parcel source)
            {
                return new HomeTabMeetingsInfo(source);
            }

            @Override
            public HomeTabMeetingsInfo[] newArray(int size)
            {
                return new HomeTabMeetingsInfo[size];
            }
        };

    public HomeTabMeetingViewType currentViewType;
    public HomeTabMeetingsEmptyState emptyState;
    public HomeTabMeetingsConnectCalendarInfo connectCalendarInfo;
    public HomeTabCalendarAlertBanner alertBanner;
    public HomeTabMeetingsHeader meetingsHeader;
    public List<HomeTabMeetingItem> meetingItems;
}
