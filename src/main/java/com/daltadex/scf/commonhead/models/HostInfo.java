/*
 * Carries an id string, a title string and an isUnclaimedPMR flag as public fields, with value
 * equality, a debug string showing only hostId, and Android Parcel support. writeToParcel and the
 * Parcel constructor must keep the same three-field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HostInfo
    implements Parcelable
{
    public HostInfo()
    {
        this(true);
    }

    /**
     * With false, the strings still hold "" from their declaration initializers, so this branch
     * only reassigns the same values.
     */
    public HostInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.hostId = "";
            this.hostMeetingTitle = "";
        }
    }

    public HostInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        hostId = (String)in.readValue(classLoader);
        hostMeetingTitle = (String)in.readValue(classLoader);
        // The cast unboxes a Boolean, so the parcel must hold a non-null Boolean at this position
        // or unboxing throws NullPointerException.
        isUnclaimedPMR = (boolean)in.readValue(classLoader);
    }

    @Override //java.lang.Object
    public boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass())
        {
            return false;
        }

        HostInfo other = (HostInfo)otherObject;
        return Objects.equals(hostId, other.hostId)
            && Objects.equals(hostMeetingTitle, other.hostMeetingTitle)
            && Objects.equals(isUnclaimedPMR, other.isUnclaimedPMR);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Worked default: hostId "" hashes to 0, so Objects.hash gives 31 and result is 248. The
        // title gives 248*31 + 31 = 7719. false hashes to 1237, Objects.hash gives 1268, and the
        // total is 7719*31 + 1268 = 240557.
        int result = 217 + Objects.hash(hostId);
        result = 31 * result + Objects.hash(hostMeetingTitle);
        result = 31 * result + Objects.hash(isUnclaimedPMR);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        return String.format("HostInfo{hostId=%s}",
            LogHelper.debugStringValue("hostId", hostId));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(hostId);
        out.writeValue(hostMeetingTitle);
        out.writeValue(isUnclaimedPMR);
    }

    public static final Parcelable.Creator<HostInfo> CREATOR
        = new Parcelable.Creator<HostInfo>() {
            @Override
            public HostInfo createFromParcel(Parcel source)
            {
                return new HostInfo(source);
            }

            @Override
            public HostInfo[] newArray(int size)
            {
                return new HostInfo[size];
            }
        };

    public String hostId = "";
    public String hostMeetingTitle = "";
    public boolean isUnclaimedPMR = false;
}
