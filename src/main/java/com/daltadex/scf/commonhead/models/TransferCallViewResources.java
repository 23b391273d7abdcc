package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * [Description i18n] The properties for specifying data (e.g. models, supplemental resources) to render the Transfer Call View.
 */
public class TransferCallViewResources implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] Determines the presentation mode of the transfer call view.
     */
    public TransferCallViewStyle viewMode;

    /**
     * [Description i18n] The self participant to transfer from.
     */
    public TransferParticipant selfParticipant;

    /**
     * [Description i18n] The person from which the current participant intends to transfer.
     */
    public TransferParticipantFrom fromParticipant;

    /**
     * [Description i18n] The button for triggering a normal, unconsulted transfer.
     */
    public Button transfer;

    /**
     * [Description i18n] The button for triggering a consult call with the transfer destination before transferring a call.
     */
    public Button consultFirst;

    /**
     * [Description i18n] The header title for the transfer call view.
     */
    public String transferCallMainTitle = "";

    /**
     * [Description i18n] The title for selecting the transfer destination.
     */
    public String transferToTitle = "";

    /**
     * [Description i18n] The header title for the list of ongoing calls.
     */
    public String ongoingCallsHeaderTitle = "";

    /**
     * [Description i18n] The title for the menu to choose the phone number of the transfer destination.
     */
    public String chooseNumberMenuTitle = "";

    /**
     * [Description i18n] The accessibility label for the transfer button.
     */
    public String transferNowA11yLabel = "";

    /**
     * [Description i18n] The accessibility label for the consultFirst button.
     */
    public String consultFirstA11yLabel = "";

    /**
     * [Description i18n] The accessibility label for choosing a number to transfer.
     */
    public String chooseNumberToTransferA11yLabel = "";

    /**
     * [Description i18n] The accessibility label for the cancel and keep number button.
     */
    public String cancelAndKeepNumberA11yLabel = "";

    /**
     * [Description i18n] The accessibility label for the cancel transfer button.
     */
    public String cancelTransferA11yLabel = "";

    /**
     * [Description i18n] A list of ongoing calls to populate the in-call destination menu.
     */
    public List<OngoingCallInfo> ongoingCalls;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TransferCallViewResources(boolean performInitialization)
    {
        // With false, every string keeps "" from its initializer, but viewMode, both participants,
        // both buttons and ongoingCalls stay null.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.viewMode = TransferCallViewStyle.values()[0];

            // Each instance gets its own participant objects, unlike the buttons and the list
            // below, which point at shared constants.
            this.selfParticipant = new TransferParticipant();

            this.fromParticipant = new TransferParticipantFrom();

            this.transferCallMainTitle = "";

            this.transferToTitle = "";

            this.ongoingCallsHeaderTitle = "";

            this.chooseNumberMenuTitle = "";

            this.transferNowA11yLabel = "";

            this.consultFirstA11yLabel = "";

            this.chooseNumberToTransferA11yLabel = "";

            this.cancelAndKeepNumberA11yLabel = "";

            this.cancelTransferA11yLabel = "";

            // By default, transfer and consultFirst both refer to the same EMPTY_BUTTON object, so
            // they compare equal to each other until one is replaced.
            this.transfer = ModelConstants.EMPTY_BUTTON;

            this.consultFirst = ModelConstants.EMPTY_BUTTON;

            // Every default instance shares this one list object.
            this.ongoingCalls = ModelConstants.EMPTY_LIST;    
        }        
    }

    public TransferCallViewResources()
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
        
        TransferCallViewResources transferCallViewResources = (TransferCallViewResources) o;
        // Every field takes part, including each accessibility label. Two resources that differ
        // only in one label are therefore unequal.
        return 
            Objects.equals(this.viewMode, transferCallViewResources.viewMode) &&
            Objects.equals(this.selfParticipant, transferCallViewResources.selfParticipant) &&
            Objects.equals(this.fromParticipant, transferCallViewResources.fromParticipant) &&
            Objects.equals(this.transferCallMainTitle, transferCallViewResources.transferCallMainTitle) &&
            Objects.equals(this.transferToTitle, transferCallViewResources.transferToTitle) &&
            Objects.equals(this.ongoingCallsHeaderTitle, transferCallViewResources.ongoingCallsHeaderTitle) &&
            Objects.equals(this.chooseNumberMenuTitle, transferCallViewResources.chooseNumberMenuTitle) &&
            Objects.equals(this.transferNowA11yLabel, transferCallViewResources.transferNowA11yLabel) &&
            Objects.equals(this.consultFirstA11yLabel, transferCallViewResources.consultFirstA11yLabel) &&
            Objects.equals(this.chooseNumberToTransferA11yLabel, transferCallViewResources.chooseNumberToTransferA11yLabel) &&
            Objects.equals(this.cancelAndKeepNumberA11yLabel, transferCallViewResources.cancelAndKeepNumberA11yLabel) &&
            Objects.equals(this.cancelTransferA11yLabel, transferCallViewResources.cancelTransferA11yLabel) &&
            Objects.equals(this.transfer, transferCallViewResources.transfer) &&
            Objects.equals(this.consultFirst, transferCallViewResources.consultFirst) &&
            Objects.equals(this.ongoingCalls, transferCallViewResources.ongoingCalls);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        
        // Fifteen fields are folded here in the same order as equals. Each step is 31*result +
        // Objects.hash(field), and a null field adds 31.
        result = 31 * result + Objects.hash(this.viewMode);
        result = 31 * result + Objects.hash(this.selfParticipant);
        result = 31 * result + Objects.hash(this.fromParticipant);
        result = 31 * result + Objects.hash(this.transferCallMainTitle);
        result = 31 * result + Objects.hash(this.transferToTitle);
        result = 31 * result + Objects.hash(this.ongoingCallsHeaderTitle);
        result = 31 * result + Objects.hash(this.chooseNumberMenuTitle);
        result = 31 * result + Objects.hash(this.transferNowA11yLabel);
        result = 31 * result + Objects.hash(this.consultFirstA11yLabel);
        result = 31 * result + Objects.hash(this.chooseNumberToTransferA11yLabel);
        result = 31 * result + Objects.hash(this.cancelAndKeepNumberA11yLabel);
        result = 31 * result + Objects.hash(this.cancelTransferA11yLabel);
        result = 31 * result + Objects.hash(this.transfer);
        result = 31 * result + Objects.hash(this.consultFirst);
        result = 31 * result + Objects.hash(this.ongoingCalls);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // Only viewMode is shown; the titles, labels, participants and calls are left out.
        return String.format("TransferCallViewResources{viewMode=%s}", LogHelper.debugStringValue("viewMode", this.viewMode));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TransferCallViewResources(Parcel in)
    {
        // This read order is the wire format, and it does not follow the field declarations: the
        // two buttons come after all the strings. It must match writeToParcel step for step.
        ClassLoader classLoader = getClass().getClassLoader();
        this.viewMode = (TransferCallViewStyle) in.readValue(classLoader);
        // The class loader passed to readValue is used to resolve the classes of nested values
        // such as participants and buttons.
        this.selfParticipant = (TransferParticipant) in.readValue(classLoader);    
        this.fromParticipant = (TransferParticipantFrom) in.readValue(classLoader);    
        this.transferCallMainTitle = (String) in.readValue(classLoader);    
        this.transferToTitle = (String) in.readValue(classLoader);    
        this.ongoingCallsHeaderTitle = (String) in.readValue(classLoader);    
        this.chooseNumberMenuTitle = (String) in.readValue(classLoader);    
        this.transferNowA11yLabel = (String) in.readValue(classLoader);    
        this.consultFirstA11yLabel = (String) in.readValue(classLoader);    
        this.chooseNumberToTransferA11yLabel = (String) in.readValue(classLoader);    
        this.cancelAndKeepNumberA11yLabel = (String) in.readValue(classLoader);    
        this.cancelTransferA11yLabel = (String) in.readValue(classLoader);    
        // On the wire, the transfer button follows cancelTransferA11yLabel, even though it is
        // declared before the strings.
        this.transfer = (Button) in.readValue(classLoader);    
        this.consultFirst = (Button) in.readValue(classLoader);    
        // The cast to a typed List is unchecked, so element types are not verified when the list
        // is read.
        this.ongoingCalls = (List<OngoingCallInfo>) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Keep this sequence identical to the Parcel constructor. A new field must be added at the
        // same position in both methods.
        dest.writeValue(this.viewMode);
        dest.writeValue(this.selfParticipant);    
        dest.writeValue(this.fromParticipant);    
        dest.writeValue(this.transferCallMainTitle);    
        dest.writeValue(this.transferToTitle);    
        dest.writeValue(this.ongoingCallsHeaderTitle);    
        dest.writeValue(this.chooseNumberMenuTitle);    
        dest.writeValue(this.transferNowA11yLabel);    
        dest.writeValue(this.consultFirstA11yLabel);    
        dest.writeValue(this.chooseNumberToTransferA11yLabel);    
        dest.writeValue(this.cancelAndKeepNumberA11yLabel);    
        dest.writeValue(this.cancelTransferA11yLabel);    
        dest.writeValue(this.transfer);    
        dest.writeValue(this.consultFirst);    
        dest.writeValue(this.ongoingCalls);    
    }

    @Override
    public int describeContents()
    {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<TransferCallViewResources> CREATOR = new Parcelable.Creator<TransferCallViewResources>()
    {
        // Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
        public TransferCallViewResources createFromParcel(Parcel in) { return new TransferCallViewResources(in); }

        public TransferCallViewResources[] newArray(int size) { return new TransferCallViewResources[size]; }
    };

}
