/*
 * Describes one selectable cross-launch choice (its type, display name and selection state) and
 * moves it through an Android Parcel. The Parcel order is name, selected, type, which differs from
 * the field declaration order. The constructor and writeToParcel share that order and must keep
 * it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CrossLaunchOption implements Parcelable
{
    // join option type
    public CrossLaunchOptionType type;
    // join option name
    public String optionName = "";
    // whether this option is selected
    public boolean selected = false;

    public CrossLaunchOption() {
        this(true);
    }

    /**
     * With true, the type becomes the first constant of CrossLaunchOptionType. With false it stays
     * null, while optionName still holds "" from its initializer.
     */
    public CrossLaunchOption(boolean initializeString)
    {
        if (initializeString)
        {
            this.optionName = "";
            this.type = CrossLaunchOptionType.values()[0];
        }
    }

    /**
     * Reads name, then flag, then type, mirroring writeToParcel. The class loader lets readValue
     * resolve the enum class when it is read back.
     */
    public CrossLaunchOption(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.optionName = (String) in.readValue(classLoader);
        // Unboxes directly to boolean, so this slot must hold a non-null Boolean.
        this.selected = (boolean) in.readValue(classLoader);
        this.type = (CrossLaunchOptionType) in.readValue(classLoader);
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

        CrossLaunchOption other = (CrossLaunchOption) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(optionName, other.optionName) &&
                Objects.equals(selected, other.selected) &&
                Objects.equals(type, other.type))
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
        // Hashes in the Parcel order rather than the declaration order. With optionName "" and
        // selected false, the first two steps give 31*7 + 31 = 248, then 31*248 + 1268 = 8956,
        // before the type is folded in.
        int result = 7;
        result = 31 * result + Objects.hash(optionName);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CrossLaunchOption");
        sb.append("{");
        sb.append("optionName=");
        sb.append(LogHelper.debugStringValue("optionName", optionName));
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
        dest.writeValue(optionName);
        dest.writeValue(selected);
        // The enum is handed to writeValue as an object, and the Parcel constructor casts what
        // readValue returns straight back to CrossLaunchOptionType.
        dest.writeValue(type);
    }

    /**
     * Required under the name CREATOR for the framework to recreate instances.
     */
    public static final Creator<CrossLaunchOption> CREATOR = new Creator<CrossLaunchOption>()
    {
        @Override
        public CrossLaunchOption createFromParcel(Parcel in)
        {
            return new CrossLaunchOption(in);
        }

        @Override
        public CrossLaunchOption[] newArray(int size)
        {
            return new CrossLaunchOption[size];
        }
    };
}
