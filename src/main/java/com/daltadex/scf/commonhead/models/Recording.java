/*
 * Stores one recording entry, with an ID, two text sections, a duration and a publish time, and
 * makes it parcelable for Android. equals and hashCode cover the same five fields in the same
 * order. writeToParcel and the Parcel constructor both use the order recordingId, titleSection,
 * dateTimePartSection, durationSeconds, publishTime, and must keep it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// A recording entry.
@SuppressWarnings("all")
public class Recording implements Parcelable {

    //region properties
    
    // The recording ID.
    public String recordingId = "";

    /**
     * Both sections start empty and sit between recordingId and durationSeconds in equals,
     * hashCode and the parcel layout.
     */
    public String titleSection = "";
    public String dateTimePartSection = "";

    // Duration of the recording in seconds.
    public long durationSeconds = 0;

    // Time the recording was published.
    public long publishTime = 0;

    /** For initializing all properties of object */
    public Recording() {
       this(true);
    }

    /** For initializing object according to parameter */
    public Recording(boolean populateDefaults) {
       // The numeric fields are not reset here and keep their 0 initializers on both paths.
       if (populateDefaults) { 
         recordingId = ""; 
         titleSection = ""; 
         dateTimePartSection = ""; 
         
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Recording other = (Recording) o;
        return Objects.equals(this.recordingId, other.recordingId) 
            && Objects.equals(this.titleSection, other.titleSection) 
            && Objects.equals(this.dateTimePartSection, other.dateTimePartSection) 
            && Objects.equals(this.durationSeconds, other.durationSeconds) 
            && Objects.equals(this.publishTime, other.publishTime);
    }

    @Override
    public int hashCode() {
        // For a default entry every term is Objects.hash of an empty string or of 0L, which is 31,
        // so the running value goes 248, 7719, 239320, 7418951 and finally 229987512.
        return ((((31 * 7 + Objects.hash(this.recordingId)) * 31 + Objects.hash(this.titleSection)) * 31 + Objects.hash(this.dateTimePartSection)) * 31 + Objects.hash(this.durationSeconds)) * 31 + Objects.hash(this.publishTime);
    }

    @Override
    public String toString() {
        // Only recordingId is rendered; the sections, duration and publish time are omitted.
        return String.format("Recording{recordingId=%s}", LogHelper.debugStringValue("recordingId", this.recordingId));
    }

    //endregion

    //region Parcel
    
    public Recording(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        recordingId = (String) in.readValue(loader);
        titleSection = (String) in.readValue(loader);
        dateTimePartSection = (String) in.readValue(loader);
        // writeValue boxed the two longs, so readValue returns Long objects that these casts
        // unbox.
        durationSeconds = (Long) in.readValue(loader);
        publishTime = (Long) in.readValue(loader);
    }

    public static final Creator<Recording> CREATOR = new Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes set the layout that the Parcel constructor reads back.
        dest.writeValue(recordingId);
        dest.writeValue(titleSection);
        dest.writeValue(dateTimePartSection);
        dest.writeValue(durationSeconds);
        dest.writeValue(publishTime);
    }
   
    //endregion
    
}
