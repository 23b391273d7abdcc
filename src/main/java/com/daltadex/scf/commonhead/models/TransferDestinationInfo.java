/*
 * Describes one transfer target: a display title, the JoinCallInfo used when the target is an
 * ongoing call, and the TransferParticipantTo to transfer to. Equals and hashCode cover all three
 * fields. Parceling writes and reads callTitle, joinCallInfo and toParticipant in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * [Description i18n] The information about a transfer destination.
 */
public class TransferDestinationInfo implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] The display text for a selection of the destination.
     */
    public String callTitle = "";

    /**
     * [Description i18n] The Join Call information of an ongoing call when transferring to an ongoing call.
     */
    public JoinCallInfo joinCallInfo;

    /**
     * [Description i18n] Information about the participant to which the current participant should transfer.
     */
    public TransferParticipantTo toParticipant;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TransferDestinationInfo(boolean performInitialization)
    {
        if (performInitialization)
        {
            /* Initialize all properties */
            this.callTitle = "";

            // Each instance built this way gets its own new JoinCallInfo and
            // TransferParticipantTo, so editing one destination's nested objects leaves the others
            // untouched.
            this.joinCallInfo = new JoinCallInfo();

            this.toParticipant = new TransferParticipantTo();    
        }        
    }

    public TransferDestinationInfo()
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
        
        TransferDestinationInfo transferDestinationInfo = (TransferDestinationInfo) o;
        // Nested objects are compared with their own equals, so two destinations match only if
        // those classes report their contents as equal.
        return 
            Objects.equals(this.callTitle, transferDestinationInfo.callTitle) &&
            Objects.equals(this.joinCallInfo, transferDestinationInfo.joinCallInfo) &&
            Objects.equals(this.toParticipant, transferDestinationInfo.toParticipant);
    }

    @Override
    public int hashCode()
    {
        // The nested objects' hashCode values feed in here. Destinations that are equal by content
        // therefore hash the same only if JoinCallInfo and TransferParticipantTo keep hashCode
        // consistent with their equals.
        int result = 7;
        
        result = 31 * result + Objects.hash(this.callTitle);
        result = 31 * result + Objects.hash(this.joinCallInfo);
        result = 31 * result + Objects.hash(this.toParticipant);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only callTitle appears; the nested join and participant data are omitted.
        return String.format("TransferDestinationInfo{callTitle=%s}", LogHelper.debugStringValue("callTitle", this.callTitle));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TransferDestinationInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.callTitle = (String) in.readValue(classLoader);
        // The nested objects come back through readValue with this class loader, which lets the
        // Parcel locate their classes when rebuilding them.
        this.joinCallInfo = (JoinCallInfo) in.readValue(classLoader);    
        this.toParticipant = (TransferParticipantTo) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.callTitle);
        // Written after callTitle and before toParticipant, and the Parcel constructor relies on
        // that sequence.
        dest.writeValue(this.joinCallInfo);    
        dest.writeValue(this.toParticipant);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TransferDestinationInfo> CREATOR = new Parcelable.Creator<TransferDestinationInfo>()
    {
        // Android looks up this public static field named CREATOR to rebuild the object, and calls
        // newArray to size typed arrays.
        public TransferDestinationInfo createFromParcel(Parcel in) { return new TransferDestinationInfo(in); }

        public TransferDestinationInfo[] newArray(int size) { return new TransferDestinationInfo[size]; }
    };

}
