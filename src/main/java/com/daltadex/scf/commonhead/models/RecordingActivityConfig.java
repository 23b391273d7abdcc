/*
 * Holds the list of supported recording activity types and passes it through Android parcels as a
 * single value. equals and hashCode depend only on that list. writeToParcel and the Parcel
 * constructor move the list with one writeValue/readValue pair.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * RecordingActivityConfig
 *
 */
@SuppressWarnings("all")
public class RecordingActivityConfig implements Parcelable {

    //region properties
    
    /** Supported activities */
    public List<RecordingActivityType> supportedActivities;

    /** For initializing all properties of object */
    public RecordingActivityConfig() {
       this(true);
    }

    /** For initializing object according to parameter */
    public RecordingActivityConfig(boolean populateDefaults) {
       if (populateDefaults) { 
         // Every default instance points at the same ModelConstants.EMPTY_LIST object rather than
         // a new list; with populateDefaults false the field is null instead.
         supportedActivities = ModelConstants.EMPTY_LIST; 
         
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordingActivityConfig other = (RecordingActivityConfig) o;
        return Objects.equals(this.supportedActivities, other.supportedActivities);
    }

    @Override
    public int hashCode() {
        // A null list gives Objects.hash 31 and so 217+31=248; otherwise the list's own hashCode
        // decides the result.
        return 31 * 7 + Objects.hash(this.supportedActivities);
    }

    @Override
    public String toString() {
        return String.format("RecordingActivityConfig{supportedActivities=%s}", LogHelper.debugStringValue("supportedActivities", this.supportedActivities));
    }

    //endregion

    //region Parcel
    
    public RecordingActivityConfig(Parcel in) {
        // readValue rebuilds the list from the parcel, so the returned object is a new instance,
        // not the one that was written.
        supportedActivities = (List) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<RecordingActivityConfig> CREATOR = new Creator<RecordingActivityConfig>() {
        @Override
        public RecordingActivityConfig createFromParcel(Parcel in) {
            return new RecordingActivityConfig(in);
        }

        @Override
        public RecordingActivityConfig[] newArray(int size) {
            return new RecordingActivityConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportedActivities);
    }
   
    //endregion
    
}
