/*
 * Describes one recording activity as a type, a title text and an enabled flag, with value
 * equality and Android parcel support. equals and hashCode use all three fields in the same order.
 * writeToParcel writes type, title and isEnabled in the order the Parcel constructor reads them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * RecordingActivity
 *
 */
@SuppressWarnings("all")
public class RecordingActivity implements Parcelable {

    //region properties
    
    /** Recording activity type */
    public RecordingActivityType type;

    /** Recording activity type text */
    public String title = "";

    /** Is recording activity enabled */
    public boolean isEnabled = false;

    /** For initializing all properties of object */
    public RecordingActivity() {
       this(true);
    }

    /** For initializing object according to parameter */
    public RecordingActivity(boolean populateDefaults) {
       if (populateDefaults) { 
         // values()[0] selects the first declared constant; isEnabled is left at false, and with
         // populateDefaults false the type stays null.
         type = RecordingActivityType.values()[0]; 
         title = ""; 
         
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordingActivity other = (RecordingActivity) o;
        return Objects.equals(this.type, other.type) 
            && Objects.equals(this.title, other.title) 
            && Objects.equals(this.isEnabled, other.isEnabled);
    }

    @Override
    public int hashCode() {
        // With type null, an empty title and isEnabled false, the terms are 31, 31 and 1268, so
        // the running value goes 248, then 7719, then 239289+1268=240557.
        return ((31 * 7 + Objects.hash(this.type)) * 31 + Objects.hash(this.title)) * 31 + Objects.hash(this.isEnabled);
    }

    @Override
    public String toString() {
        // Only type is rendered; title and isEnabled are omitted.
        return String.format("RecordingActivity{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    //endregion

    //region Parcel
    
    public RecordingActivity(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (RecordingActivityType) in.readValue(loader);
        title = (String) in.readValue(loader);
        // The cast unboxes the Boolean written by writeValue; this read must stay last, matching
        // writeToParcel.
        isEnabled = (Boolean) in.readValue(loader);
    }

    public static final Creator<RecordingActivity> CREATOR = new Creator<RecordingActivity>() {
        @Override
        public RecordingActivity createFromParcel(Parcel in) {
            return new RecordingActivity(in);
        }

        @Override
        public RecordingActivity[] newArray(int size) {
            return new RecordingActivity[size];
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
        dest.writeValue(isEnabled);
    }
   
    //endregion
    
}
