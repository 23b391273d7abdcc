/*
 * Carries a flag saying whether a meeting is cross-environment, plus a text label, and passes both
 * through an Android Parcel, flag first and label second. equals and hashCode cover both fields,
 * while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the model data object for CrossEnvironmentJoinInfo
 */
public class CrossEnvironmentJoinInfo implements Parcelable
{
    public boolean isCrossEnvMeeting = false;
    public String label = "";

    public CrossEnvironmentJoinInfo()
    {
        this(true);
    }

    /**
     * With false the label still holds "" from its field initializer, so both forms end in the
     * same state.
     */
    public CrossEnvironmentJoinInfo(boolean initializeString)
    {
        if (initializeString)
        {
            this.label = "";
        }
    }

    /**
     * Reads the flag first and the label second, mirroring writeToParcel. If either side were
     * reordered, the String would be cast to Boolean and throw ClassCastException.
     */
    public CrossEnvironmentJoinInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.isCrossEnvMeeting = (Boolean) in.readValue(classLoader);
        this.label = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }
        CrossEnvironmentJoinInfo other = (CrossEnvironmentJoinInfo) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(isCrossEnvMeeting, other.isCrossEnvMeeting) &&
            Objects.equals(label, other.label))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // With the flag false and the label "", the result is 31*7 + (31 + 1237) = 1485, then
        // 31*1485 + 31 = 46066. A null label hashes the same as "", but equals still tells them
        // apart.
        int result = 7;
        result = 31 * result + Objects.hash(isCrossEnvMeeting);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CrossEnvironmentJoinInfo");
        sb.append("{");
        sb.append("isCrossEnvMeeting=");
        // Only the flag goes into the string; the label is left out.
        sb.append(LogHelper.debugStringValue("isCrossEnvMeeting", isCrossEnvMeeting));
        sb.append("}");

        return sb.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(isCrossEnvMeeting);
        dest.writeValue(label);
    }

    /**
     * Found by the framework under the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CrossEnvironmentJoinInfo> CREATOR = new Creator<CrossEnvironmentJoinInfo>()
    {
        @Override
        public CrossEnvironmentJoinInfo createFromParcel(Parcel in)
        {
            return new CrossEnvironmentJoinInfo(in);
        }

        @Override
        public CrossEnvironmentJoinInfo[] newArray(int size)
        {
            return new CrossEnvironmentJoinInfo[size];
        }
    };
}
