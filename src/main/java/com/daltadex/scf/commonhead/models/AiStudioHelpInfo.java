/*
 * Holds a title and a list of AI Studio help parameters for a configurable help modal, moved
 * between components as a Parcelable. The Parcel constructor reads the title and then the list,
 * matching writeToParcel, and CREATOR exposes it to the platform. equals and hashCode use both
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 Model
 Filename   ->    AiStudioHelpInfo.java
 Model for allowing AI Studio help information modal to be configurable.
 */
public class AiStudioHelpInfo implements Parcelable
{

    //region Properties
    /**
     Title of information modal
     */
    public String titleLabel = "";

    /**
     AI Studio help parameters to be displayed in the help modal
     */
    public List<AiStudioHelpParameter> parameters;

    //endregion

    //region Constructors
    public AiStudioHelpInfo()
    {
        this(true);
    }

    public AiStudioHelpInfo(boolean populateFields)
    {
        if (populateFields)
        {
            this.titleLabel = "";
            // Default parameters point at the list held in ModelConstants.EMPTY_LIST, shared by
            // every default-built instance; with populateFields false the list stays null and
            // titleLabel keeps its "" initializer.
            this.parameters = ModelConstants.EMPTY_LIST;
        }
    }

    //region Parcelable Constructor
    public AiStudioHelpInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.titleLabel = (String)in.readValue(classLoader);
        // The generic cast is unchecked at runtime; the list's elements come back as whatever
        // classes were written, loaded through classLoader.
        this.parameters = (List<AiStudioHelpParameter>)in.readValue(classLoader);
    }
    //endregion
    //endregion

    //region Standard Overrides
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AiStudioHelpInfo checkObject = (AiStudioHelpInfo)other; // lgtm [java/unchecked-cast]

        // Parameter lists are equal only when they hold equal elements in the same order, per
        // List.equals.
        return  Objects.equals(this.titleLabel, checkObject.titleLabel) &&
            Objects.equals(this.parameters, checkObject.parameters);
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        result = 31 * result + Objects.hash(this.titleLabel);
        // The list's hash is built from its elements in order; a null list adds 31.
        result = 31 * result + Objects.hash(this.parameters);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AiStudioHelpInfo";
        debugStr += "{titleLabel=" + LogHelper.debugStringValue("titleLabel", this.titleLabel) + "}";
        return debugStr;
    }
    //endregion

    //region Parcelable Overrides
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Title first, then the list: the order the Parcel constructor expects.
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.parameters);
        
    }

    public static final Creator<AiStudioHelpInfo> CREATOR = new Creator<AiStudioHelpInfo>()
    {
        @Override
        public AiStudioHelpInfo createFromParcel(Parcel in)
        {
            return new AiStudioHelpInfo(in);
        }

        @Override
        public AiStudioHelpInfo[] newArray(int size)
        {
            return new AiStudioHelpInfo[size];
        }
    };
    //endregion
}
