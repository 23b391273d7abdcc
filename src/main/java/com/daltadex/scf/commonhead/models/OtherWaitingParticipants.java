package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class tracking all participants waiting in lobby.
 */

public class OtherWaitingParticipants implements Parcelable {
    
    /**
    * Flag that indicates if other waiting participants are shown.
    */
    public boolean showOtherWaitingParticipants;
    
    /**
    * List of other waiting participants.
    */
    public List<String> participanIds;
    
    /**
    * String to display when waiting in lobby.
    */
    public String waitingLobbyText;
    
    /**
    * String to display when attendee joined meeting.
    */
    public String attendeeWelcomeText;
    

    /**
    * Default constructor
    */
    public OtherWaitingParticipants() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OtherWaitingParticipants(boolean createDefaultData) {
        // With false, participanIds stays null while the texts are empty and the flag false;
        // callers reading the list cannot assume it is set.
        showOtherWaitingParticipants = false;
        waitingLobbyText = "";
        attendeeWelcomeText = "";
    
        if(createDefaultData) {
            // This assigns the shared ModelConstants.EMPTY_LIST reference, not a new list per
            // object.
            participanIds = ModelConstants.EMPTY_LIST;
            waitingLobbyText = "";
            attendeeWelcomeText = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OtherWaitingParticipants(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // Read in the same order as writeToParcel; this first value must be a non-null Boolean
        // because it unboxes into a primitive.
        showOtherWaitingParticipants = (Boolean)in.readValue(cl);
        // Unchecked cast; the element type is not verified here, only when elements are used as
        // String.
        participanIds = (List<String>)in.readValue(cl);
        waitingLobbyText = (String)in.readValue(cl);
        attendeeWelcomeText = (String)in.readValue(cl);
    }
    

    
    /**
    * Equality check
    */
    @Override
    public boolean equals(Object obj) {
      if (obj == null) {
        return false;
      }
      if (this == obj) {
        return true;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final OtherWaitingParticipants other = (OtherWaitingParticipants) obj;
      // A null list and an empty list are not equal here.
      return Objects.equals(showOtherWaitingParticipants, other.showOtherWaitingParticipants) && Objects.equals(participanIds, other.participanIds) && Objects.equals(waitingLobbyText, other.waitingLobbyText) && Objects.equals(attendeeWelcomeText, other.attendeeWelcomeText) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + Objects.hash(showOtherWaitingParticipants);
      hash = 31 * hash + Objects.hash(participanIds);
      hash = 31 * hash + Objects.hash(waitingLobbyText);
      hash = 31 * hash + Objects.hash(attendeeWelcomeText);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only the show flag is formatted; the ids and both texts stay out of the string.
      return String.format("OtherWaitingParticipants{showOtherWaitingParticipants=%s}", LogHelper.debugStringValue("showOtherWaitingParticipants",showOtherWaitingParticipants));
    }
    
    /**
    * Mandatory part of interface Parcelable
    */
    @Override
    public int describeContents() {
      return 0;
    }
    
    /**
    * Mandatory part of interface Parcelable
    */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showOtherWaitingParticipants);
        // A null list is written as a null value and read back as null.
        dest.writeValue(participanIds);
        dest.writeValue(waitingLobbyText);
        dest.writeValue(attendeeWelcomeText);
    }
    
    public static final Parcelable.Creator<OtherWaitingParticipants> CREATOR
            = new Parcelable.Creator<OtherWaitingParticipants>() {
        
        @Override
        public OtherWaitingParticipants createFromParcel(Parcel in) {
            return new OtherWaitingParticipants(in);
        }
    
        @Override
        public OtherWaitingParticipants[] newArray(int size) {
            return new OtherWaitingParticipants[size];
        }
    };
}
