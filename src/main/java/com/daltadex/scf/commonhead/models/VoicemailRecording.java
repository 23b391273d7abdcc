/*
 * Groups the text labels, button models and alert models used by voicemail recording into one
 * Parcelable value object. It has eighteen fields: three Label, eight Button, four MessageAlertEx
 * and three MessageAlert. The default constructor fills every field. The Parcel constructor
 * restores them in the exact order writeToParcel emits them. equals and hashCode walk the same
 * eighteen fields, so they agree with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Voicemail recording
 */
public class VoicemailRecording implements Parcelable {

    /**
     * Each of the three labels gets its own fresh Label in the default constructor.
     */
    public Label titleLabel;
    public Label subjectLabel;
    public Label sendtoLabel;
    /**
     * In the default constructor, all eight button fields point at the one
     * ModelConstants.EMPTY_BUTTON object.
     */
    public Button recordButton;
    public Button pauseButton;
    public Button resumeButton;
    public Button finishButton;
    public Button retryButton;
    public Button playButton;
    public Button sendButton;
    public Button cancelButton;
    /**
     * The four MessageAlertEx fields come first, then the three MessageAlert fields. Each slot is
     * read back with its own cast, so the value written into a slot must have that slot's type.
     */
    public MessageAlertEx sendError;
    public MessageAlertEx sendTimeout;
    public MessageAlertEx sendServiceDisconnected;
    public MessageAlertEx fetchAttachmentError;
    public MessageAlert reachMaxRecordingTime;
    public MessageAlert micNotAvailable;
    public MessageAlert noMicAccessPermission;
    
    /**
     * Constructor with initialization
     */
    public VoicemailRecording() {
        // Delegates with true, so an instance made with no arguments has no null fields.
        this(true);
    }
    
    /**
     * Constructor
     * 
     * @param initialize - True to initialize, otherwise false
     */
    public VoicemailRecording(boolean initialize) {
        // With false, no field is set, and all eighteen stay null until the caller fills them.
        if (initialize) {
            this.titleLabel = new Label();
            this.subjectLabel = new Label();
            this.sendtoLabel = new Label();
            // Every button field gets the same shared EMPTY_BUTTON reference rather than its own
            // instance. Any in-place change made through one field would therefore show through
            // all eight fields and through every other instance built this way.
            this.recordButton = ModelConstants.EMPTY_BUTTON;
            this.pauseButton = ModelConstants.EMPTY_BUTTON;
            this.resumeButton = ModelConstants.EMPTY_BUTTON;
            this.finishButton = ModelConstants.EMPTY_BUTTON;
            this.retryButton = ModelConstants.EMPTY_BUTTON;
            this.playButton = ModelConstants.EMPTY_BUTTON;
            this.sendButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            // Unlike the buttons, the alerts get a new instance for each field and each object.
            this.sendError = new MessageAlertEx();
            this.sendTimeout = new MessageAlertEx();
            this.sendServiceDisconnected = new MessageAlertEx();
            this.fetchAttachmentError = new MessageAlertEx();
            this.reachMaxRecordingTime = new MessageAlert();
            this.micNotAvailable = new MessageAlert();
            this.noMicAccessPermission = new MessageAlert();
        }
    }
    
    /**
     * Constructor to support read from a parcel
     * 
     * @param in - The deserialization stream
     */
    public VoicemailRecording(Parcel in) {
        // This class's loader lets readValue resolve the nested Label, Button and alert Parcelable
        // types.
        ClassLoader classLoader = getClass().getClassLoader();
        // Each read must match the type and position of the matching writeValue call. A shifted
        // order would make a cast throw ClassCastException, or would silently swap two fields of
        // the same type, such as two buttons.
        this.titleLabel = (Label)in.readValue(classLoader);
        this.subjectLabel = (Label)in.readValue(classLoader);
        this.sendtoLabel = (Label)in.readValue(classLoader);
        this.recordButton = (Button)in.readValue(classLoader);
        this.pauseButton = (Button)in.readValue(classLoader);
        this.resumeButton = (Button)in.readValue(classLoader);
        this.finishButton = (Button)in.readValue(classLoader);
        this.retryButton = (Button)in.readValue(classLoader);
        this.playButton = (Button)in.readValue(classLoader);
        this.sendButton = (Button)in.readValue(classLoader);
        this.cancelButton = (Button)in.readValue(classLoader);
        this.sendError = (MessageAlertEx)in.readValue(classLoader);
        this.sendTimeout = (MessageAlertEx)in.readValue(classLoader);
        this.sendServiceDisconnected = (MessageAlertEx)in.readValue(classLoader);
        this.fetchAttachmentError = (MessageAlertEx)in.readValue(classLoader);
        this.reachMaxRecordingTime = (MessageAlert)in.readValue(classLoader);
        this.micNotAvailable = (MessageAlert)in.readValue(classLoader);
        this.noMicAccessPermission = (MessageAlert)in.readValue(classLoader);
    }
    
    /**
     * Check whether two objects are equal or not by value
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VoicemailRecording vo = (VoicemailRecording)object;
        // Stops at the first differing field. Each comparison uses that field type's own equals,
        // so equality is only as deep as Label, Button and the alert classes define it.
        boolean ne = Objects.equals(titleLabel, vo.titleLabel);
        if (ne) {
            ne = Objects.equals(subjectLabel, vo.subjectLabel);
        }
        if (ne) {
            ne = Objects.equals(sendtoLabel, vo.sendtoLabel);
        }
        if (ne) {
            ne = Objects.equals(recordButton, vo.recordButton);
        }
        if (ne) {
            ne = Objects.equals(pauseButton, vo.pauseButton);
        }
        if (ne) {
            ne = Objects.equals(resumeButton, vo.resumeButton);
        }
        if (ne) {
            ne = Objects.equals(finishButton, vo.finishButton);
        }
        if (ne) {
            ne = Objects.equals(retryButton, vo.retryButton);
        }
        if (ne) {
            ne = Objects.equals(playButton, vo.playButton);
        }
        if (ne) {
            ne = Objects.equals(sendButton, vo.sendButton);
        }
        if (ne) {
            ne = Objects.equals(cancelButton, vo.cancelButton);
        }
        if (ne) {
            ne = Objects.equals(sendError, vo.sendError);
        }
        if (ne) {
            ne = Objects.equals(sendTimeout, vo.sendTimeout);
        }
        if (ne) {
            ne = Objects.equals(sendServiceDisconnected, vo.sendServiceDisconnected);
        }
        if (ne) {
            ne = Objects.equals(fetchAttachmentError, vo.fetchAttachmentError);
        }
        if (ne) {
            ne = Objects.equals(reachMaxRecordingTime, vo.reachMaxRecordingTime);
        }
        if (ne){
            ne = Objects.equals(micNotAvailable, vo.micNotAvailable);
        }
        if (ne){
            ne = Objects.equals(noMicAccessPermission, vo.noMicAccessPermission);
        }

        return ne;
    }

    /**
     * Get hash code for an object
     */
    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other models. With a null titleLabel the first
        // step gives 31*7 + 31 = 248, because Objects.hash of a single null is 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(titleLabel);
        hash = 31 * hash + Objects.hash(subjectLabel);
        hash = 31 * hash + Objects.hash(sendtoLabel);
        hash = 31 * hash + Objects.hash(recordButton);
        hash = 31 * hash + Objects.hash(pauseButton);
        hash = 31 * hash + Objects.hash(resumeButton);
        hash = 31 * hash + Objects.hash(finishButton);
        hash = 31 * hash + Objects.hash(retryButton);
        hash = 31 * hash + Objects.hash(playButton);
        hash = 31 * hash + Objects.hash(sendButton);
        hash = 31 * hash + Objects.hash(cancelButton);
        hash = 31 * hash + Objects.hash(sendError);
        hash = 31 * hash + Objects.hash(sendTimeout);
        hash = 31 * hash + Objects.hash(sendServiceDisconnected);
        hash = 31 * hash + Objects.hash(fetchAttachmentError);
        hash = 31 * hash + Objects.hash(reachMaxRecordingTime);
        hash = 31 * hash + Objects.hash(micNotAvailable);
        hash = 31 * hash + Objects.hash(noMicAccessPermission);

        return hash;
    }

    /**
     * Print out if the object by value
     */
    @Override
    public String toString() {
        // Prints only titleLabel, through LogHelper.debugStringValue; no button or alert appears
        // in the output.
        return String.format("VoicemailRecording{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    /**
     * Serialization - interface for Parcelable
     * 
     * @param out - The serialization stream
     * @param flags - Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This sequence is the wire format: the Parcel constructor reads the same eighteen values
        // in the same order. A new field must go in at the same position in both, and also in
        // equals and hashCode.
        out.writeValue(titleLabel);
        out.writeValue(subjectLabel);
        out.writeValue(sendtoLabel);
        out.writeValue(recordButton);
        out.writeValue(pauseButton);
        out.writeValue(resumeButton);
        out.writeValue(finishButton);
        out.writeValue(retryButton);
        out.writeValue(playButton);
        out.writeValue(sendButton);
        out.writeValue(cancelButton);
        out.writeValue(sendError);
        out.writeValue(sendTimeout);
        out.writeValue(sendServiceDisconnected);
        out.writeValue(fetchAttachmentError);
        out.writeValue(reachMaxRecordingTime);
        out.writeValue(micNotAvailable);
        out.writeValue(noMicAccessPermission);
    }
    
    /**
     * Bitmask describing the kind of special objects contained in this Parcelable's marshaled representation.
     */
    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the contents.
        return 0;
    }
    
    /**
     * Creator for VoicemailRecording
     */
    public static final Parcelable.Creator<VoicemailRecording> CREATOR = new Parcelable.Creator<VoicemailRecording>() {
        /**
         * Construction for deserialization
         * 
         * @param in - The deserialization stream
         */
        @Override
        public VoicemailRecording createFromParcel(Parcel in) {
            // Android finds this CREATOR field by name when unmarshalling and uses it to call the
            // Parcel constructor.
            return new VoicemailRecording(in);
        }

        /**
         * Generate array of VoicemailRecording instances
         * 
         * @param size - The array size
         */
        @Override
        public VoicemailRecording[] newArray(int size) {
            // Allocates an array whose slots all start null.
            return new VoicemailRecording[size];
        }
    };
}
