/*
 * Holds a title label's text and its editability flag, on top of the fields Control already
 * carries. Equality, hashing and parceling each handle the Control part first and then this
 * class's two fields. For that reason the Parcel constructor must read values in the same order
 * that writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * [Description i18n] A title label, used in conjunction with other controls.
 */
public class TitleLabel extends Control implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] The text to be displayed.
     */
    public String text = "";

    /**
     * [Description i18n] Whether or not this title can be dynamically edited. If this value is not set, then it is assumed false.
     */
    public boolean canEditInformation;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TitleLabel(boolean performInitialization)
    {
        // When false, text still holds the empty string from its field initializer and
        // canEditInformation keeps Java's default of false, so both paths end with the same values
        // here. In either case Control's no-argument constructor runs first, because no super call
        // is written.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.text = "";

            this.canEditInformation = false;
        }        
    }

    public TitleLabel()
    {
        this(true);
    }

    /********************************************************************** 
     * Equality/Hashing
     **********************************************************************/
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Fields inherited from Control must match too, and the getClass check above already makes
        // instances of different subclasses unequal.
        if (!super.equals(o)) return false;
        
        TitleLabel titleLabel = (TitleLabel) o;
        return 
            Objects.equals(this.text, titleLabel.text) &&
            Objects.equals(this.canEditInformation, titleLabel.canEditInformation);
    }

    @Override
    public int hashCode()
    {
        // Seeding with the Control hash keeps hashCode consistent with equals, which also consults
        // super.
        int result = super.hashCode();
        
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.canEditInformation);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only text reaches the output, passed through LogHelper.debugStringValue, while
        // canEditInformation and Control's fields are left out.
        return String.format("TitleLabel{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TitleLabel(Parcel in)
    {
        // Control reads its own fields first, matching writeToParcel, which writes the Control
        // part before text and canEditInformation.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String) in.readValue(classLoader);
        // The flag was written as a boxed Boolean, so it is read back as one and unboxed into the
        // field.
        this.canEditInformation = (Boolean) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.text);
        dest.writeValue(this.canEditInformation);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TitleLabel> CREATOR = new Parcelable.Creator<TitleLabel>()
    {
        public TitleLabel createFromParcel(Parcel in) { return new TitleLabel(in); }

        public TitleLabel[] newArray(int size) { return new TitleLabel[size]; }
    };

}
