/*
 * Holds four boolean flags and five strings as public fields and moves them through an Android
 * Parcel. writeToParcel writes the booleans first and then the strings, and the Parcel constructor
 * reads them back in that order, so both must change together. equals and hashCode walk the same
 * nine fields in the same order, so objects that compare equal share a hash. toString shows only
 * the first flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HuntGroupInfo
    implements Parcelable
{
    public HuntGroupInfo()
    {
        this(true);
    }

    /**
     * The booleans are untouched here and keep false from their initializers. With false the
     * strings also keep their "" initializers, so both paths yield the same defaults.
     */
    public HuntGroupInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.navigationBarTitle = "";
            this.toggleCellTitle = "";
            this.toggleLabelTitle = "";
            this.phoneServiceDisconnectedErrorString = "";
            this.multilineString = "";
        }
    }

    public HuntGroupInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each boolean cast unboxes, so a null at any of the first four positions throws
        // NullPointerException. The string reads that follow rely on these four having consumed
        // exactly four values.
        ifShowErrorPage = (boolean)in.readValue(classLoader);
        ifShowHuntGroupSection = (boolean)in.readValue(classLoader);
        toggleIsEnable = (boolean)in.readValue(classLoader);
        ifShowMultiline = (boolean)in.readValue(classLoader);
        navigationBarTitle = (String)in.readValue(classLoader);
        toggleCellTitle = (String)in.readValue(classLoader);
        toggleLabelTitle = (String)in.readValue(classLoader);
        phoneServiceDisconnectedErrorString = (String)in.readValue(classLoader);
        multilineString = (String)in.readValue(classLoader);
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

        HuntGroupInfo other = (HuntGroupInfo)otherObject;
        // Objects.equals on the boolean fields boxes both sides and compares the Boolean values,
        // which matches ==.
        return Objects.equals(ifShowErrorPage, other.ifShowErrorPage)
            && Objects.equals(ifShowHuntGroupSection, other.ifShowHuntGroupSection)
            && Objects.equals(toggleIsEnable, other.toggleIsEnable)
            && Objects.equals(ifShowMultiline, other.ifShowMultiline)
            && Objects.equals(navigationBarTitle, other.navigationBarTitle)
            && Objects.equals(toggleCellTitle, other.toggleCellTitle)
            && Objects.equals(toggleLabelTitle, other.toggleLabelTitle)
            && Objects.equals(phoneServiceDisconnectedErrorString, other.phoneServiceDisconnectedErrorString)
            && Objects.equals(multilineString, other.multilineString);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Worked start: ifShowErrorPage false has Boolean hash 1237 and Objects.hash 1268, so
        // result begins at 217 + 1268 = 1485. Each following field multiplies by 31 and adds its
        // own Objects.hash, and int overflow simply wraps.
        int result = 217 + Objects.hash(ifShowErrorPage);
        result = 31 * result + Objects.hash(ifShowHuntGroupSection);
        result = 31 * result + Objects.hash(toggleIsEnable);
        result = 31 * result + Objects.hash(ifShowMultiline);
        result = 31 * result + Objects.hash(navigationBarTitle);
        result = 31 * result + Objects.hash(toggleCellTitle);
        result = 31 * result + Objects.hash(toggleLabelTitle);
        result = 31 * result + Objects.hash(phoneServiceDisconnectedErrorString);
        result = 31 * result + Objects.hash(multilineString);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        // Only ifShowErrorPage is formatted; the other eight fields never appear in the text.
        return String.format("HuntGroupInfo{ifShowErrorPage=%s}",
            LogHelper.debugStringValue("ifShowErrorPage", ifShowErrorPage));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(ifShowErrorPage);
        out.writeValue(ifShowHuntGroupSection);
        out.writeValue(toggleIsEnable);
        out.writeValue(ifShowMultiline);
        out.writeValue(navigationBarTitle);
        out.writeValue(toggleCellTitle);
        out.writeValue(toggleLabelTitle);
        out.writeValue(phoneServiceDisconnectedErrorString);
        out.writeValue(multilineString);
    }

    public static final Parcelable.Creator<HuntGroupInfo> CREATOR
        = new Parcelable.Creator<HuntGroupInfo>() {
            @Override
            public HuntGroupInfo createFromParcel(Parcel source)
            {
                return new HuntGroupInfo(source);
            }

            @Override
            public HuntGroupInfo[] newArray(int size)
            {
                return new HuntGroupInfo[size];
            }
        };

    /**
     * Declaration initializers run before every constructor body, so even the Parcel constructor
     * starts from these defaults before overwriting them.
     */
    public boolean ifShowErrorPage = false;
    public boolean ifShowHuntGroupSection = false;
    public boolean toggleIsEnable = false;
    public boolean ifShowMultiline = false;
    public String navigationBarTitle = "";
    public String toggleCellTitle = "";
    public String toggleLabelTitle = "";
    public String phoneServiceDisconnectedErrorString = "";
    public String multilineString = "";
}
