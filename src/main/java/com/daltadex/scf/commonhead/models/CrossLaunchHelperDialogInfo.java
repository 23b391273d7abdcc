/*
 * Holds the disabled flag and the title, both message variants, help label, help link and
 * open-button label of a cross-launch helper dialog, and moves them through an Android Parcel. The
 * Parcel constructor reads the seven values in exactly the order writeToParcel writes them, flag
 * first, so the two methods must change together. equals and hashCode cover all seven fields in
 * that same order. toString exposes only the disabled flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CrossLaunchHelperDialogInfo implements Parcelable
{
    // indicate if the cross launch dialog is disabled
    public boolean isCrossLaunchHelperDialogDisabled = true;
    // the cross launch dialog title
    public String title = "";
    // the message in cross launch dialog, including hyperlink
    public String message = "";
    // the message in cross launch dialog, without hyperlink
    public String messageWithoutInstallLink = "";
    // help button text
    public String helpButtonLabel = "";
    // the help hyperlink in cross launch dialog
    public String helpLink = "";
    // the cross open button label text
    public String openButtonLabel = "";

    /**
     * The flag keeps its initializer value true, so a freshly built instance reports the dialog as
     * disabled until a caller clears it.
     */
    public CrossLaunchHelperDialogInfo()
    {
        this(true);
    }

    /**
     * Neither branch touches the flag, so both true and false leave it at true. The string
     * assignments only repeat the field initializers.
     */
    public CrossLaunchHelperDialogInfo(boolean initializeString)
    {
        if (initializeString)
        {
            this.title = "";
            this.message = "";
            this.messageWithoutInstallLink = "";
            this.helpButtonLabel = "";
            this.helpLink = "";
            this.openButtonLabel = "";
        }
    }

    public CrossLaunchHelperDialogInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // Casting straight to the primitive boolean unboxes the Boolean that writeValue stored, so
        // this slot must hold a non-null Boolean.
        this.isCrossLaunchHelperDialogDisabled = (boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.message = (String) in.readValue(classLoader);
        this.messageWithoutInstallLink = (String) in.readValue(classLoader);
        this.helpButtonLabel = (String) in.readValue(classLoader);
        this.helpLink = (String) in.readValue(classLoader);
        this.openButtonLabel = (String) in.readValue(classLoader);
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
        CrossLaunchHelperDialogInfo other = (CrossLaunchHelperDialogInfo) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(isCrossLaunchHelperDialogDisabled, other.isCrossLaunchHelperDialogDisabled) &&
            Objects.equals(title, other.title) &&
            Objects.equals(message, other.message) &&
            Objects.equals(messageWithoutInstallLink, other.messageWithoutInstallLink) &&
            Objects.equals(helpButtonLabel, other.helpButtonLabel) &&
            Objects.equals(helpLink, other.helpLink) &&
            Objects.equals(openButtonLabel, other.openButtonLabel))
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
        // Starts from 7, and each field adds 31 plus its own hash. With the flag at its default
        // true, the first step gives 31*7 + (31 + 1231) = 1479.
        int result = 7;
        result = 31 * result + Objects.hash(isCrossLaunchHelperDialogDisabled);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(messageWithoutInstallLink);
        result = 31 * result + Objects.hash(helpButtonLabel);
        result = 31 * result + Objects.hash(helpLink);
        result = 31 * result + Objects.hash(openButtonLabel);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CrossLaunchHelperDialogInfo");
        sb.append("{");
        sb.append("isCrossLaunchHelperDialogDisabled=");
        sb.append(LogHelper.debugStringValue("isCrossLaunchHelperDialogDisabled", isCrossLaunchHelperDialogDisabled));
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
        // The flag must stay first here, because the Parcel constructor reads it first and casts
        // it to boolean.
        dest.writeValue(isCrossLaunchHelperDialogDisabled);
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(messageWithoutInstallLink);
        dest.writeValue(helpButtonLabel);
        dest.writeValue(helpLink);
        dest.writeValue(openButtonLabel);
    }

    /**
     * Located by the framework under the name CREATOR; newArray just allocates an empty typed
     * array.
     */
    public static final Creator<CrossLaunchHelperDialogInfo> CREATOR = new Creator<CrossLaunchHelperDialogInfo>()
    {
        @Override
        public CrossLaunchHelperDialogInfo createFromParcel(Parcel in)
        {
            return new CrossLaunchHelperDialogInfo(in);
        }

        @Override
        public CrossLaunchHelperDialogInfo[] newArray(int size)
        {
            return new CrossLaunchHelperDialogInfo[size];
        }
    };
}
