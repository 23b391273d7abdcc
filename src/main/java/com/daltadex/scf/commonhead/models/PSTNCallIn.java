/*
 * Collects a meeting's call-in data: local and global number lists, meeting inputs,
 * globalCallInNumbersUrl, the meeting number, the attendee id and two display flags. It is a plain
 * Parcelable holder whose public fields are filled by callers. writeToParcel writes all eight
 * fields in a fixed order, and CREATOR rebuilds an instance by reading them back in the same
 * order. equals and hashCode cover all eight fields, and the three lists are compared element by
 * element in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Model portraying state associated with the PSTN settings within meetings that also provides details about meeting number and attendee Id
 */

public class PSTNCallIn implements Parcelable {
    
    public List<PSTNCallInNumber> callInNumbers;
    
    /**
    * global access numbers
    */
    public List<PSTNCallInNumber> globalCallinNumbers;
    
    /**
    * pairs of meeting number and its display label
    */
    public List<PSTNMeetingInput> meetingInputs;
    
    public String globalCallInNumbersUrl;
    
    public String meetingNumber;
    
    public String attendeeId;
    
    public boolean showCallIn;
    
    /**
    * flag indicating if UI should show call in interaction
    */
    public boolean canShowCallInUI;
    

    /**
    * Default constructor
    */
    public PSTNCallIn() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public PSTNCallIn(boolean createDefaultData) {
        // The strings and flags get defaults on every path; the three lists are set only in the
        // branch below, so they stay null when createDefaultData is false.
        globalCallInNumbersUrl = "";
        meetingNumber = "";
        attendeeId = "";
        showCallIn = false;
        canShowCallInUI = false;
    
        if(createDefaultData) {
            // All three lists are given the same ModelConstants.EMPTY_LIST reference rather than
            // separate lists.
            callInNumbers = ModelConstants.EMPTY_LIST;
            globalCallinNumbers = ModelConstants.EMPTY_LIST;
            meetingInputs = ModelConstants.EMPTY_LIST;
            globalCallInNumbersUrl = "";
            meetingNumber = "";
            attendeeId = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public PSTNCallIn(Parcel in) {
        // This class's loader is passed to every readValue so that Parcelable elements inside the
        // lists, such as PSTNCallInNumber, can be resolved when the lists are rebuilt.
        ClassLoader cl = this.getClass().getClassLoader();
        // The List casts are unchecked, so the element types depend on the parcel having been
        // written by writeToParcel in this same order.
        callInNumbers = (List<PSTNCallInNumber>)in.readValue(cl);
        globalCallinNumbers = (List<PSTNCallInNumber>)in.readValue(cl);
        meetingInputs = (List<PSTNMeetingInput>)in.readValue(cl);
        globalCallInNumbersUrl = (String)in.readValue(cl);
        meetingNumber = (String)in.readValue(cl);
        attendeeId = (String)in.readValue(cl);
        // Unboxing throws NullPointerException if the parcel holds null at either flag position.
        showCallIn = (Boolean)in.readValue(cl);
        canShowCallInUI = (Boolean)in.readValue(cl);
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
      final PSTNCallIn other = (PSTNCallIn) obj;
      // The list fields use List.equals, so the same numbers in a different order make two
      // instances unequal; each PSTNCallInNumber is compared by label, phoneNumber, countryCode,
      // countryIdentifier and tollFree.
      return Objects.equals(callInNumbers, other.callInNumbers) && Objects.equals(globalCallinNumbers, other.globalCallinNumbers) && Objects.equals(meetingInputs, other.meetingInputs) && Objects.equals(globalCallInNumbersUrl, other.globalCallInNumbersUrl) && Objects.equals(meetingNumber, other.meetingNumber) && Objects.equals(attendeeId, other.attendeeId) && Objects.equals(showCallIn, other.showCallIn) && Objects.equals(canShowCallInUI, other.canShowCallInUI) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      int hash = 7;
      // Lists hash element by element in order, which matches the ordered comparison in equals.
      hash = 31 * hash + Objects.hash(callInNumbers);
      hash = 31 * hash + Objects.hash(globalCallinNumbers);
      hash = 31 * hash + Objects.hash(meetingInputs);
      hash = 31 * hash + Objects.hash(globalCallInNumbersUrl);
      hash = 31 * hash + Objects.hash(meetingNumber);
      hash = 31 * hash + Objects.hash(attendeeId);
      hash = 31 * hash + Objects.hash(showCallIn);
      hash = 31 * hash + Objects.hash(canShowCallInUI);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only callInNumbers is shown, through LogHelper.debugStringValue; the other seven fields
      // are left out.
      return String.format("PSTNCallIn{callInNumbers=%s}", LogHelper.debugStringValue("callInNumbers",callInNumbers));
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
        // The order here defines the parcel layout that PSTNCallIn(Parcel) reads, so any change on
        // one side needs the same change on the other.
        dest.writeValue(callInNumbers);
        dest.writeValue(globalCallinNumbers);
        dest.writeValue(meetingInputs);
        dest.writeValue(globalCallInNumbersUrl);
        dest.writeValue(meetingNumber);
        dest.writeValue(attendeeId);
        dest.writeValue(showCallIn);
        dest.writeValue(canShowCallInUI);
    }
    
    /**
     * Android rebuilds instances through this field, and createFromParcel hands the parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<PSTNCallIn> CREATOR
            = new Parcelable.Creator<PSTNCallIn>() {
        
        @Override
        public PSTNCallIn createFromParcel(Parcel in) {
            return new PSTNCallIn(in);
        }
    
        @Override
        public PSTNCallIn[] newArray(int size) {
            return new PSTNCallIn[size];
        }
    };
}
