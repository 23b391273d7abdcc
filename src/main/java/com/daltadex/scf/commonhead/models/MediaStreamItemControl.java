/*
 * Bundles a drag flag with a set of control, label, indicator and button objects for one media
 * stream item, as a Parcelable model. A default instance gets fresh label and indicator objects
 * but points its four mask, ring and button fields at the shared ModelConstants.EMPTY_BUTTON.
 * writeToParcel and the Parcel constructor visit the thirteen fields in one fixed order. equals
 * and hashCode cover the same thirteen fields, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Every field is public and mutable, and callers set the fields directly; neither the constructors
 * nor the Parcel reads validate the values.
 */
public class MediaStreamItemControl implements Parcelable {

    // Whether the item can be dragged
    public boolean canDrag = false;

    // The stepped away mask
    public Control stepAwayMask;
    
    // The name label displayed on the video
    public Label nameLabel;

    // Active speaker ring
    public Control activeSpeakerRing;

    // Button to bring user back from step away
    public Button stepAwayResumeButton;

    // Step away button
    public Button stepAwayButton;

    // Indicates the participant type label
    public LabelWithIcon participantTypeLabel;
    
    // Sharing indicator in the cell
    public LabelIndicator sharingIndicator;

    // Indicates the audio state for this item
    public LabelIndicator audioStateIndicator;

    // Raise hand button in the cell
    public RaiseHandButton raiseHandButton;
    
    // Pronouns, "they/them" etc
    public Label pronouns;

    // Sign language subscriber indicator in the cell
    public LabelIndicator signLanguageSubscriberIndicator;

    // Sign language interpreter indicator in the cell
    public LabelIndicator signLanguageInterpreterIndicator;

    /**
     * constructor
     * @param is_init If true, initializes the object fields with default values
     */
    public MediaStreamItemControl (boolean is_init) {
        // With is_init false, every reference field stays null and canDrag stays false.
        // Objects.equals, Objects.hash and Parcel.writeValue all accept null.
        if (is_init) {
            //"canDrag" has been initialized by default
            this.stepAwayMask = ModelConstants.EMPTY_BUTTON; //Initialize basic information
            // Each label and indicator gets its own new instance, so a change to one item's label
            // does not reach other items.
            this.nameLabel = new Label(); //Initialize basic information
            // stepAwayMask above, together with activeSpeakerRing, stepAwayResumeButton and
            // stepAwayButton, receives the same ModelConstants.EMPTY_BUTTON reference. Every
            // default instance shares that one object, so mutating it through any of these fields
            // changes it for all of them.
            this.activeSpeakerRing = ModelConstants.EMPTY_BUTTON; //Initialize basic information
            this.stepAwayResumeButton = ModelConstants.EMPTY_BUTTON; //Initialize basic information
            this.stepAwayButton = ModelConstants.EMPTY_BUTTON; //Initialize basic information
            this.participantTypeLabel = new LabelWithIcon(); //Initialize basic information
            this.sharingIndicator = new LabelIndicator(); //Initialize basic information
            this.audioStateIndicator = new LabelIndicator(); //Initialize basic information
            this.raiseHandButton = new RaiseHandButton(); //Initialize basic information
            this.pronouns = new Label(); //Initialize basic information
            this.signLanguageSubscriberIndicator = new LabelIndicator(); //Initialize basic information
            this.signLanguageInterpreterIndicator = new LabelIndicator(); //Initialize basic information
        }
    }

    /**
     * constructor
     */
    public MediaStreamItemControl () {
        this(true);
    }

    /**
     * compare two objects
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MediaStreamItemControl that = (MediaStreamItemControl) other;
        // Objects.equals lets a null field match only null, and otherwise defers to each nested
        // type's own equals. Two default instances therefore compare equal only if Label,
        // LabelIndicator and the other nested types define equals by value. The EMPTY_BUTTON
        // fields always match because they hold the same reference.
        return Objects.equals(this.canDrag, that.canDrag)
            && Objects.equals(this.stepAwayMask, that.stepAwayMask)
            && Objects.equals(this.nameLabel, that.nameLabel)
            && Objects.equals(this.activeSpeakerRing, that.activeSpeakerRing)
            && Objects.equals(this.stepAwayResumeButton, that.stepAwayResumeButton)
            && Objects.equals(this.stepAwayButton, that.stepAwayButton)
            && Objects.equals(this.participantTypeLabel, that.participantTypeLabel)
            && Objects.equals(this.sharingIndicator, that.sharingIndicator)
            && Objects.equals(this.audioStateIndicator, that.audioStateIndicator)
            && Objects.equals(this.raiseHandButton, that.raiseHandButton)
            && Objects.equals(this.pronouns, that.pronouns)
            && Objects.equals(this.signLanguageSubscriberIndicator, that.signLanguageSubscriberIndicator)
            && Objects.equals(this.signLanguageInterpreterIndicator, that.signLanguageInterpreterIndicator);
    }

    /**
     * calculate object hash
     */
    @Override
    public int hashCode() {
        int result = 7;
        // canDrag false contributes 31 + 1237 = 1268, so this first step gives 31 * 7 + 1268 =
        // 1485 before any nested fields are mixed in.
        result = 31 * result + Objects.hash(this.canDrag);
        // Each later line multiplies the running value by 31 before adding, so field order changes
        // the result and int overflow simply wraps. This list must stay in step with the fields
        // compared in equals.
        result = 31 * result + Objects.hash(this.stepAwayMask);        
        result = 31 * result + Objects.hash(this.nameLabel);        
        result = 31 * result + Objects.hash(this.activeSpeakerRing);        
        result = 31 * result + Objects.hash(this.stepAwayResumeButton);        
        result = 31 * result + Objects.hash(this.stepAwayButton);        
        result = 31 * result + Objects.hash(this.participantTypeLabel);        
        result = 31 * result + Objects.hash(this.sharingIndicator);        
        result = 31 * result + Objects.hash(this.audioStateIndicator);        
        result = 31 * result + Objects.hash(this.raiseHandButton);        
        result = 31 * result + Objects.hash(this.pronouns);        
        result = 31 * result + Objects.hash(this.signLanguageSubscriberIndicator);        
        result = 31 * result + Objects.hash(this.signLanguageInterpreterIndicator);        
        return result;
    }

    /**
     * object to string
     */
    @Override
    public String toString() {
        // Only canDrag is printed, so this text shows none of the nested controls.
        return String.format("MediaStreamItemControl{" +
                "canDrag=%s}",
                LogHelper.debugStringValue("canDrag", this.canDrag));
    }

     /**
     * object to Parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These thirteen writes define the parcel layout. Adding or moving a field means changing
        // the Parcel constructor to read it at the same position.
        parcel.writeValue(this.canDrag);
        parcel.writeValue(this.stepAwayMask);
        parcel.writeValue(this.nameLabel);
        parcel.writeValue(this.activeSpeakerRing);
        parcel.writeValue(this.stepAwayResumeButton);
        parcel.writeValue(this.stepAwayButton);
        parcel.writeValue(this.participantTypeLabel);
        parcel.writeValue(this.sharingIndicator);
        parcel.writeValue(this.audioStateIndicator);
        parcel.writeValue(this.raiseHandButton);
        parcel.writeValue(this.pronouns);
        parcel.writeValue(this.signLanguageSubscriberIndicator);
        parcel.writeValue(this.signLanguageInterpreterIndicator);
    }

    /**
     * constructor from Parcel
     */
    public MediaStreamItemControl(Parcel parcel) {
        // readValue uses this class loader to resolve the nested types when rebuilding them. A
        // cast throws ClassCastException if the read order drifts from the order in writeToParcel.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.canDrag = (boolean) parcel.readValue(classLoader);
        // stepAwayMask and activeSpeakerRing are cast to Control and the two step-away buttons to
        // Button, matching their declared field types.
        this.stepAwayMask = (Control) parcel.readValue(classLoader);
        this.nameLabel = (Label) parcel.readValue(classLoader);
        this.activeSpeakerRing = (Control) parcel.readValue(classLoader);
        this.stepAwayResumeButton = (Button) parcel.readValue(classLoader);
        this.stepAwayButton = (Button) parcel.readValue(classLoader);
        this.participantTypeLabel = (LabelWithIcon) parcel.readValue(classLoader);
        this.sharingIndicator = (LabelIndicator) parcel.readValue(classLoader);
        this.audioStateIndicator = (LabelIndicator) parcel.readValue(classLoader);
        this.raiseHandButton = (RaiseHandButton) parcel.readValue(classLoader);
        this.pronouns = (Label) parcel.readValue(classLoader);
        this.signLanguageSubscriberIndicator = (LabelIndicator) parcel.readValue(classLoader);
        this.signLanguageInterpreterIndicator = (LabelIndicator) parcel.readValue(classLoader);
    }

    /**
     * No CONTENTS_FILE_DESCRIPTOR bit is reported for this object.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<MediaStreamItemControl> CREATOR = new Creator<MediaStreamItemControl>() {
        @Override
        public MediaStreamItemControl createFromParcel(Parcel parcel) {
            // Android locates this CREATOR by name to rebuild an instance, and newArray below
            // supplies typed arrays when a Parcel reads an array of these items.
            return new MediaStreamItemControl(parcel);
        }

        @Override
        public MediaStreamItemControl[] newArray(int size) {
            return new MediaStreamItemControl[size];
        }
    };
}
