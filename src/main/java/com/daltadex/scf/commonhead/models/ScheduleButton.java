/*
 * Extends ButtonWithAlerts with a chosen calendar provider and makes the result Parcelable. The
 * parcel constructor and writeToParcel both let the superclass handle its own data first and then
 * handle the provider, so the two must stay in step. equals and hashCode likewise combine the
 * superclass result with the provider.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduleButton extends ButtonWithAlerts implements Parcelable
{
    /**
     * Null when the object is built with initDefaults false. The no-arg constructor sets it to the
     * first declared OAuthProvider constant.
     */
    public OAuthProvider calendarProvider;

    public ScheduleButton()
    {
        this(true);
    }

    public ScheduleButton(boolean initDefaults)
    {
        if (initDefaults)
        {
            calendarProvider = OAuthProvider.values()[0];
        }
    }

    public ScheduleButton(Parcel in)
    {
        super(in);
        // Read after super(in) has consumed the superclass data, matching the order in
        // writeToParcel.
        calendarProvider = (OAuthProvider) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ScheduleButton> CREATOR = new Creator<ScheduleButton>()
    {
        @Override
        public ScheduleButton createFromParcel(Parcel in)
        {
            return new ScheduleButton(in);
        }

        @Override
        public ScheduleButton[] newArray(int size)
        {
            return new ScheduleButton[size];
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
        ScheduleButton cmpObj = (ScheduleButton) other;
        return super.equals(cmpObj)
        && (Objects.equals(calendarProvider, cmpObj.calendarProvider));
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // Objects.hash of a single value is 31 plus that value's hash, so a null provider adds
        // exactly 31.
        hash = (hash * 31) + Objects.hash(calendarProvider);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ScheduleButton{calendarProvider=%s}",
            LogHelper.debugStringValue("calendarProvider", calendarProvider)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(calendarProvider);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
