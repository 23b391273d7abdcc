/*
 * Extends Button with a FeedbackOption value, so each choice in the AI feedback dialog is a button
 * that also carries its option. Parceling, equality and hashing first defer to Button and then add
 * the option field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 Model
 Filename   ->    AiFeedbackOption.java
 A button representing a feedback option for the AI feedback modal.
 */
public class AiFeedbackOption extends Button implements Parcelable
{

    //region Properties
    /**
     Feedback option chosen for AI within modal
     */
    public FeedbackOption option;

    //endregion

    //region Constructors
    public AiFeedbackOption()
    {
        this(true);
    }

    /**
     * Button's no-argument constructor runs implicitly before this body; with populateFields
     * false, option stays null.
     */
    public AiFeedbackOption(boolean populateFields)
    {
        if (populateFields)
        {
            // The default is the first declared FeedbackOption constant.
            this.option = FeedbackOption.values()[0];
        }
    }

    //region Parcelable Constructor
    public AiFeedbackOption(Parcel in)
    {
        // Button's fields must be read first because writeToParcel writes them first; option is
        // the trailing value.
        super(in);
        this.option = (FeedbackOption)in.readValue(getClass().getClassLoader());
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

        AiFeedbackOption checkObject = (AiFeedbackOption)other; // lgtm [java/unchecked-cast]

        // Button's equals is checked first; the getClass test above already returns false for any
        // other class, including a plain Button.
        return super.equals(checkObject) &&
            Objects.equals(this.option, checkObject.option);
    }

    @Override
    public int hashCode()
    {
        // Seeding with Button's hashCode means the option adds one step: result = 31 * buttonHash
        // + 31 + option.hashCode().
        int result = super.hashCode();

        result = 31 * result + Objects.hash(this.option);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AiFeedbackOption";
        debugStr += "{option=" + LogHelper.debugStringValue("option", this.option) + "}";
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
        // Writing Button's part first mirrors super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.option);
    }

    public static final Creator<AiFeedbackOption> CREATOR = new Creator<AiFeedbackOption>()
    {
        @Override
        public AiFeedbackOption createFromParcel(Parcel in)
        {
            return new AiFeedbackOption(in);
        }

        @Override
        public AiFeedbackOption[] newArray(int size)
        {
            return new AiFeedbackOption[size];
        }
    };
    //endregion
}
