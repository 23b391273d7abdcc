/*
 * Holds a custom app's name, extension id, app id and icon lookup key for a tab message, and moves
 * them through an Android Parcel as four strings in declaration order. equals and hashCode cover
 * all four fields, while toString shows only the app name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomAppTabMessageDetails implements Parcelable
{
    // The name of the custom app.
    public String appName = "";
    // The extension id of the custom app.
    public String extensionId = "";
    // The id of the custom app.
    public String appId = "";
    // The lookup key for icon of the custom app.
    public String iconLookupKey = "";

    public CustomAppTabMessageDetails()
    {
        this(true);
    }

    /**
     * With false, each string still holds "" from its field initializer, so both forms give the
     * same empty state.
     */
    public CustomAppTabMessageDetails(boolean initializeString)
    {
        if (initializeString)
        {
            this.appName = "";
            this.extensionId = "";
            this.appId = "";
            this.iconLookupKey = "";
        }
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them. Since every slot is a String,
     * a mismatch would not throw. It would silently swap values, for example putting the app id
     * into extensionId.
     */
    public CustomAppTabMessageDetails(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.appName = (String) in.readValue(classLoader);
        this.extensionId = (String) in.readValue(classLoader);
        this.appId = (String) in.readValue(classLoader);
        this.iconLookupKey = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The getClass() check means a subclass is never equal to this class, even with identical
        // fields.
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }

        CustomAppTabMessageDetails other = (CustomAppTabMessageDetails) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(appName, other.appName) &&
            Objects.equals(extensionId, other.extensionId) &&
            Objects.equals(appId, other.appId) &&
            Objects.equals(iconLookupKey, other.iconLookupKey))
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
        // Seeds with 7 and adds 31 plus each field's hash in turn. An all-empty instance steps
        // through 248, 7719 and 239320 and ends at 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(appName);
        result = 31 * result + Objects.hash(extensionId);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(iconLookupKey);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CustomAppTabMessageDetails");
        sb.append("{");
        sb.append("appName=");
        // Only the app name is rendered; the ids and icon key are left out.
        sb.append(LogHelper.debugStringValue("appName", appName));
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
        // Write order is the wire layout read back by the Parcel constructor; both must change
        // together.
        dest.writeValue(appName);
        dest.writeValue(extensionId);
        dest.writeValue(appId);
        dest.writeValue(iconLookupKey);
    }

    /**
     * The framework finds this by the name CREATOR to recreate instances from a Parcel.
     */
    public static final Creator<CustomAppTabMessageDetails> CREATOR = new Creator<CustomAppTabMessageDetails>()
    {
        @Override
        public CustomAppTabMessageDetails createFromParcel(Parcel in)
        {
            return new CustomAppTabMessageDetails(in);
        }

        @Override
        public CustomAppTabMessageDetails[] newArray(int size)
        {
            return new CustomAppTabMessageDetails[size];
        }
    };
}
