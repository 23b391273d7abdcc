/*
 * Describes one selectable receiving noise removal option, with a type, a title, a hint and a
 * selected flag, and makes it passable through Android parcels. Value equality covers all four
 * fields, and hashCode folds the same four in the same order, so equal options hash alike.
 * writeToParcel writes type, title, hint and isSelected, and the Parcel constructor reads them
 * back in that exact order. Changing one side without the other would shift every later field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Receiving audio noise removal option
 *
 */
@SuppressWarnings("all")
public class ReceivingNoiseRemovalOption implements Parcelable {

    //region properties
    
    /** Receiving audio noise removal option type */
    public ReceivingNoiseRemovalType type;
    
    /** The title info for this option */
    public String title = "";

    /** The hint info for this option */
    public String hint = "";

    /** Select or not */
    public boolean isSelected = false;

    /** For initializing all properties of object */
    public ReceivingNoiseRemovalOption() {
       this(true);
    }

    /** For initializing object according to parameter */
    public ReceivingNoiseRemovalOption(boolean populateDefaults) {
       if (populateDefaults) { 
         // values()[0] takes the first declared constant, so the type needs at least one; with
         // populateDefaults false, type stays null while title and hint keep their empty-string
         // initializers.
         type = ReceivingNoiseRemovalType.values()[0]; 
         title = ""; 
         hint = ""; 
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReceivingNoiseRemovalOption other = (ReceivingNoiseRemovalOption) o;
        return Objects.equals(this.type, other.type) 
            && Objects.equals(this.title, other.title) 
            && Objects.equals(this.hint, other.hint) 
            && Objects.equals(this.isSelected, other.isSelected);
    }

    @Override
    public int hashCode() {
        // Starts from 31*7=217; with an empty title and hint and isSelected false, those terms are
        // Objects.hash values 31, 31 and 1268, so only the type's hash varies the result.
        return (((31 * 7 + Objects.hash(this.type)) * 31 + Objects.hash(this.title)) * 31 + Objects.hash(this.hint)) * 31 + Objects.hash(this.isSelected);
    }

    @Override
    public String toString() {
        return String.format("ReceivingNoiseRemovalOption{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    //endregion

    //region Parcel
    
    public ReceivingNoiseRemovalOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (ReceivingNoiseRemovalType) in.readValue(loader);
        title = (String) in.readValue(loader);
        hint = (String) in.readValue(loader);
        // isSelected was written as a boxed Boolean, so when the parcel came from writeToParcel
        // the cast and unboxing get a non-null value; it must stay the last read because it is the
        // last write.
        isSelected = (Boolean) in.readValue(loader);
    }

    public static final Creator<ReceivingNoiseRemovalOption> CREATOR = new Creator<ReceivingNoiseRemovalOption>() {
        @Override
        public ReceivingNoiseRemovalOption createFromParcel(Parcel in) {
            return new ReceivingNoiseRemovalOption(in);
        }

        @Override
        public ReceivingNoiseRemovalOption[] newArray(int size) {
            return new ReceivingNoiseRemovalOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(hint);
        dest.writeValue(isSelected);
    }
   
    //endregion
    
}
