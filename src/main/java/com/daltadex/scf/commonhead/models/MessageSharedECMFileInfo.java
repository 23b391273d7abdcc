/*
 * Holds two strings and two flags for a shared file entry and makes them Parcelable so Android can
 * pass them between components. writeToParcel and the Parcel constructor process ecmLabel,
 * fileUrl, isAuthenticated and isEasySharingFile in that order. equals and hashCode use all four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model class for the MessageSharedECMFileInfo entity.
 */
public class MessageSharedECMFileInfo implements Parcelable
{
    public String ecmLabel = "";
    public String fileUrl = "";
    public boolean isAuthenticated = false;
    public boolean isEasySharingFile = false;

    /**
     * Constructs an entity with default values.
     */
    public MessageSharedECMFileInfo()
    {
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, only the field initializers apply.
     */
    public MessageSharedECMFileInfo(boolean initialize)
    {
        // The field initializers already default both strings to "" and both flags to false, so
        // the flag changes nothing about the result.
        if (initialize)
        {
            ecmLabel = "";
            fileUrl = "";
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageSharedECMFileInfo(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        ecmLabel = (String)parcel.readValue(classLoader);
        fileUrl = (String)parcel.readValue(classLoader);
        // These unboxing Boolean reads must line up with the boxed flags that writeToParcel wrote
        // third and fourth.
        isAuthenticated = (Boolean)parcel.readValue(classLoader);
        isEasySharingFile = (Boolean)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Objects of different runtime classes, including subclasses, are never equal.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageSharedECMFileInfo other = (MessageSharedECMFileInfo)obj;
        return Objects.equals(ecmLabel, other.ecmLabel) && Objects.equals(fileUrl, other.fileUrl) && Objects.equals(isAuthenticated, other.isAuthenticated) && Objects.equals(isEasySharingFile, other.isEasySharingFile);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // A default instance hashes to 7458535. The two empty strings add 31 each (7 to 248 to
        // 7719), then each false flag adds 31+1237 = 1268 (7719 to 240557 to 7458535).
        hash = hash * 31 + Objects.hash(ecmLabel);
        hash = hash * 31 + Objects.hash(fileUrl);
        hash = hash * 31 + Objects.hash(isAuthenticated);
        hash = hash * 31 + Objects.hash(isEasySharingFile);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only ecmLabel appears in the output; fileUrl is left out.
        return String.format("MessageSharedECMFileInfo{ecmLabel=%s}", LogHelper.debugStringValue("ecmLabel", ecmLabel));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Changing this sequence requires the same change in the Parcel constructor.
        parcel.writeValue(ecmLabel);
        parcel.writeValue(fileUrl);
        parcel.writeValue(isAuthenticated);
        parcel.writeValue(isEasySharingFile);
    }

    /**
     * Android looks up this static field to recreate instances from a parcel.
     */
    public static final Creator<MessageSharedECMFileInfo> CREATOR = new Creator<MessageSharedECMFileInfo>() {
        @Override
        public MessageSharedECMFileInfo createFromParcel(Parcel parcel)
        {
            return new MessageSharedECMFileInfo(parcel);
        }
        @Override
        public MessageSharedECMFileInfo[] newArray(int size)
        {
            return new MessageSharedECMFileInfo[size];
        }
    };
}
