/*
 * Carries one advanced meeting option (style, type, label and on/enabled flags) as a value that
 * Android can send in a Parcel. The Parcel constructor reads the five fields in the order
 * writeToParcel writes them, and the platform reaches that constructor through CREATOR. equals and
 * hashCode cover the same five fields, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 Model
 Filename   ->    AdvancedMeetingOption.java
 Information for advanced meeting options.
 */
public class AdvancedMeetingOption implements Parcelable
{

    //region Properties
    /**
     * To modify the look of the advanced option
     */
    public AdvancedMeetingOptionStyle style;

    /**
     * Advance meeting option type
     */
    public MeetingOptionType type;

    /**
     * Text to display for an advanced meeting option
     */
    public String text = "";

    /**
     * Is the advanced meeting option turned on?
     */
    public boolean isOn = false;

    /**
     * Is the advanced meeting option enabled for selection?
     */
    public boolean enabled = false;
    //endregion

    //region Constructors
    public AdvancedMeetingOption()
    {
        this(true);
    }

    public AdvancedMeetingOption(boolean populateFields)
    {
        if (populateFields)
        {
            // Defaults to the first declared constant of each enum; with populateFields false,
            // style and type stay null while text, isOn and enabled keep their initializers.
            this.style = AdvancedMeetingOptionStyle.values()[0];
            this.type = MeetingOptionType.values()[0];
            this.text = "";
        }
    }

    //region Parcelable Constructor
    public AdvancedMeetingOption(Parcel in)
    {
        // The class loader lets readValue resolve the app's enum classes; the reads below must
        // keep writeToParcel's order.
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.style = (AdvancedMeetingOptionStyle)in.readValue(classLoader);
        this.type = (MeetingOptionType)in.readValue(classLoader);
        this.text = (String)in.readValue(classLoader);
        // The cast unboxes the Boolean that writeValue stored for the primitive field.
        this.isOn = (boolean)in.readValue(classLoader);
        this.enabled = (boolean)in.readValue(classLoader);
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

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals this class, so equals stays symmetric.
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AdvancedMeetingOption checkObject = (AdvancedMeetingOption)other; // lgtm [java/unchecked-cast]

        return  Objects.equals(this.style, checkObject.style) &&
            Objects.equals(this.type, checkObject.type) &&
            Objects.equals(this.text, checkObject.text) &&
            Objects.equals(this.isOn, checkObject.isOn) &&
            Objects.equals(this.enabled, checkObject.enabled);
    }

    @Override
    public int hashCode()
    {
        // Each step is 31 times the running value plus Objects.hash of one field, which is 31 plus
        // that field's hashCode; for example isOn=false contributes 31 + 1237 = 1268.
        int result = 7;

        result = 31 * result + Objects.hash(this.style);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.isOn);
        result = 31 * result + Objects.hash(this.enabled);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AdvancedMeetingOption";
        // Only style is printed, so options that differ in any other field print the same.
        debugStr += "{style=" + LogHelper.debugStringValue("style", this.style) + "}";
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
        // This order (style, type, text, isOn, enabled) is the wire format; a new field must go at
        // the same place here and in the Parcel constructor.
        dest.writeValue(this.style);
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.isOn);
        dest.writeValue(this.enabled);
        
    }

    public static final Creator<AdvancedMeetingOption> CREATOR = new Creator<AdvancedMeetingOption>()
    {
        @Override
        public AdvancedMeetingOption createFromParcel(Parcel in)
        {
            return new AdvancedMeetingOption(in);
        }

        @Override
        public AdvancedMeetingOption[] newArray(int size)
        {
            return new AdvancedMeetingOption[size];
        }
    };
    //endregion
}
