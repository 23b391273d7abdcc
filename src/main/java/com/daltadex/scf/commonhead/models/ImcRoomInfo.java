/*
 * Keeps an open flag and two string identifiers as public fields, with value equality, a debug
 * string that shows only isOpen, and Android Parcel support. That support writes and reads the
 * three fields in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImcRoomInfo
    implements Parcelable
{
    public ImcRoomInfo()
    {
        this(true);
    }

    /**
     * isOpen is never set here and keeps false from its initializer on both branches. The strings
     * also keep "" when false is passed.
     */
    public ImcRoomInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.backingSpaceId = "";
            this.meetingContainerId = "";
        }
    }

    public ImcRoomInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxing cast: a null Boolean at the first position throws NullPointerException. The two
        // string reads rely on this one consuming exactly one value.
        isOpen = (boolean)in.readValue(classLoader);
        backingSpaceId = (String)in.readValue(classLoader);
        meetingContainerId = (String)in.readValue(classLoader);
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

        ImcRoomInfo other = (ImcRoomInfo)otherObject;
        return Objects.equals(isOpen, other.isOpen)
            && Objects.equals(backingSpaceId, other.backingSpaceId)
            && Objects.equals(meetingContainerId, other.meetingContainerId);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Default example: false hashes to 1237, so Objects.hash gives 1268 and result is 1485.
        // Each empty string then adds 31 after multiplying by 31, giving 1485*31 + 31 = 46066,
        // then 46066*31 + 31 = 1428077.
        int result = 217 + Objects.hash(isOpen);
        result = 31 * result + Objects.hash(backingSpaceId);
        result = 31 * result + Objects.hash(meetingContainerId);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        return String.format("ImcRoomInfo{isOpen=%s}",
            LogHelper.debugStringValue("isOpen", isOpen));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(isOpen);
        out.writeValue(backingSpaceId);
        out.writeValue(meetingContainerId);
    }

    public static final Parcelable.Creator<ImcRoomInfo> CREATOR
        = new Parcelable.Creator<ImcRoomInfo>() {
            @Override
            public ImcRoomInfo createFromParcel(Parcel source)
            {
                return new ImcRoomInfo(source);
            }

            @Override
            public ImcRoomInfo[] newArray(int size)
            {
                return new ImcRoomInfo[size];
            }
        };

    public boolean isOpen = false;
    public String backingSpaceId = "";
    public String meetingContainerId = "";
}
