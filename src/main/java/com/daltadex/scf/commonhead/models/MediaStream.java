package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable snapshot of one participant stream. equals, hashCode and the parcel format cover all
 * twenty-one fields, while toString shows only contactId.
 */
public class MediaStream implements Parcelable {

    // Contact id of the stream
    public String contactId = "";

    // Display name of participant
    public String displayName = "";

    // Pronouns of participant
    public Label pronouns;

    // Participant type label
    public LabelWithIcon participantTypeLabel;

    // The type of the MediaStream
    public MediaStreamType streamType;

    // Indicates whether the media stream is shown
    public boolean showMediaStream = false;

    // Indicates whether the stream has any video
    public boolean isVideoAvailable = false;

    // Indicates whether the stream has video
    public boolean hasVideo = false;

    // Indicates whether the stream is active speaking
    public boolean isActiveSpeaker = false;

    // Indicates whether the user is sharing
    public boolean isSharing = false;

    // Audio Muted Status
    public boolean isAudioMuted = false;

    // Video Muted Status
    public boolean isVideoMuted = false;

    // Indicates whether PiP is shown
    public boolean showPip = false;

    // Display 'raising hand' status of stream
    public RaiseHandButton raiseHandButton;

    // Audio state of participant
    public ParticipantAudioState audioState;

    // Height of the video stream
    public long height = 0;

    // Width of the video stream
    public long width = 0;

    // CSI of the video stream
    public long csi = 0;

    // Indicates whether the stream is an RS stream
    public boolean isRsStream = false;

    // Indicate whether the stream is able to watch the sign language video
    public boolean isSignLanguageSubscriber = false;

    // Indicate whether the stream is a sign language interpreter
    public boolean isSignLanguageInterpreter = false;

    /**
     * constructor
     * @param is_init If true, initializes the object fields with default values
     */
    public MediaStream (boolean is_init) {
        // With is_init false, pronouns, participantTypeLabel, streamType, raiseHandButton and
        // audioState stay null. The two strings keep their field initializers.
        if (is_init) {
            this.contactId = ""; //Initialize basic information
            this.displayName = ""; //Initialize basic information
            this.pronouns = new Label(); //Initialize basic information
            this.participantTypeLabel = new LabelWithIcon(); //Initialize basic information
            // streamType and audioState default to the first declared constant of their enums, so
            // reordering either enum changes the default.
            this.streamType = MediaStreamType.values()[0]; //Initialize basic information
            //"showMediaStream" has been initialized by default
            //"isVideoAvailable" has been initialized by default
            //"hasVideo" has been initialized by default
            //"isActiveSpeaker" has been initialized by default
            //"isSharing" has been initialized by default
            //"isAudioMuted" has been initialized by default
            //"isVideoMuted" has been initialized by default
            //"showPip" has been initialized by default
            this.raiseHandButton = new RaiseHandButton(); //Initialize RaiseHandButton status
            this.audioState = ParticipantAudioState.values()[0]; //Initialize ParticipantAudioState status
            //"height" has been initialized by default
            //"width" has been initialized by default
            //"csi" has been initialized by default
            //"isRsStream" has been initialized by default
        }
    }

    /**
     * constructor
     */
    public MediaStream () {
        this(true);
    }

    /**
     * compare two objects
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MediaStream that = (MediaStream) other;
        // Comparison order follows the parcel order, not declaration order. A new field must be
        // added here, to hashCode, and to both parcel methods.
        return Objects.equals(this.contactId, that.contactId)
            && Objects.equals(this.displayName, that.displayName)
            && Objects.equals(this.pronouns, that.pronouns)
            && Objects.equals(this.participantTypeLabel, that.participantTypeLabel)
            && Objects.equals(this.streamType, that.streamType)
            && Objects.equals(this.showMediaStream, that.showMediaStream)
            && Objects.equals(this.isVideoAvailable, that.isVideoAvailable)
            && Objects.equals(this.hasVideo, that.hasVideo)
            && Objects.equals(this.isActiveSpeaker, that.isActiveSpeaker)
            && Objects.equals(this.isSharing, that.isSharing)
            && Objects.equals(this.isAudioMuted, that.isAudioMuted)
            && Objects.equals(this.isVideoMuted, that.isVideoMuted)
            && Objects.equals(this.showPip, that.showPip)
            && Objects.equals(this.height, that.height)
            && Objects.equals(this.width, that.width)
            && Objects.equals(this.csi, that.csi)
            && Objects.equals(this.isRsStream, that.isRsStream)
            && Objects.equals(this.raiseHandButton, that.raiseHandButton)
            && Objects.equals(this.audioState, that.audioState)
            && Objects.equals(this.isSignLanguageSubscriber, that.isSignLanguageSubscriber)
            && Objects.equals(this.isSignLanguageInterpreter, that.isSignLanguageInterpreter);
    }

    /**
     * calculate object hash
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Each step folds in 31 plus the field's hash, so a null reference field contributes 31
        // instead of throwing.
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayName);        
        result = 31 * result + Objects.hash(this.pronouns);        
        result = 31 * result + Objects.hash(this.participantTypeLabel);        
        result = 31 * result + Objects.hash(this.streamType);        
        result = 31 * result + Objects.hash(this.showMediaStream);        
        result = 31 * result + Objects.hash(this.isVideoAvailable);        
        result = 31 * result + Objects.hash(this.hasVideo);        
        result = 31 * result + Objects.hash(this.isActiveSpeaker);        
        result = 31 * result + Objects.hash(this.isSharing);        
        result = 31 * result + Objects.hash(this.isAudioMuted);        
        result = 31 * result + Objects.hash(this.isVideoMuted);        
        result = 31 * result + Objects.hash(this.showPip);        
        // long fields are boxed to Long, whose hash XORs the high and low 32 bits. A height of
        // 1080 contributes 31 + 1080 = 1111.
        result = 31 * result + Objects.hash(this.height);        
        result = 31 * result + Objects.hash(this.width);        
        result = 31 * result + Objects.hash(this.csi);        
        result = 31 * result + Objects.hash(this.isRsStream);        
        result = 31 * result + Objects.hash(this.raiseHandButton);        
        result = 31 * result + Objects.hash(this.audioState);        
        result = 31 * result + Objects.hash(this.isSignLanguageSubscriber);        
        result = 31 * result + Objects.hash(this.isSignLanguageInterpreter);        
        return result;
    }

    /**
     * object to string
     */
    @Override
    public String toString() {
        // Only contactId is printed, so displayName and the other fields never appear in this
        // text.
        return String.format("MediaStream{" +
                "contactId=%s}",
                LogHelper.debugStringValue("contactId", this.contactId));
    }

     /**
     * object to Parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format, and it differs from declaration order: height, width, csi
        // and isRsStream come before raiseHandButton and audioState. The Parcel constructor must
        // read in exactly this sequence.
        parcel.writeValue(this.contactId);
        parcel.writeValue(this.displayName);
        parcel.writeValue(this.pronouns);
        parcel.writeValue(this.participantTypeLabel);
        parcel.writeValue(this.streamType);
        parcel.writeValue(this.showMediaStream);
        parcel.writeValue(this.isVideoAvailable);
        parcel.writeValue(this.hasVideo);
        parcel.writeValue(this.isActiveSpeaker);
        parcel.writeValue(this.isSharing);
        parcel.writeValue(this.isAudioMuted);
        parcel.writeValue(this.isVideoMuted);
        parcel.writeValue(this.showPip);
        parcel.writeValue(this.height);
        parcel.writeValue(this.width);
        parcel.writeValue(this.csi);
        parcel.writeValue(this.isRsStream);
        parcel.writeValue(this.raiseHandButton);
        parcel.writeValue(this.audioState);
        parcel.writeValue(this.isSignLanguageSubscriber);
        parcel.writeValue(this.isSignLanguageInterpreter);
    }

    /**
     * constructor from Parcel
     */
    public MediaStream(Parcel parcel) {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        // Reference fields come back null when they were written null, for example from an
        // instance built with is_init false.
        this.contactId = (String) parcel.readValue(classLoader);
        this.displayName = (String) parcel.readValue(classLoader);
        this.pronouns = (Label) parcel.readValue(classLoader);
        this.participantTypeLabel = (LabelWithIcon) parcel.readValue(classLoader);
        this.streamType = (MediaStreamType) parcel.readValue(classLoader);
        // Each boolean cast unboxes, so a value written under another type after a reorder on one
        // side throws ClassCastException.
        this.showMediaStream = (boolean) parcel.readValue(classLoader);
        this.isVideoAvailable = (boolean) parcel.readValue(classLoader);
        this.hasVideo = (boolean) parcel.readValue(classLoader);
        this.isActiveSpeaker = (boolean) parcel.readValue(classLoader);
        this.isSharing = (boolean) parcel.readValue(classLoader);
        this.isAudioMuted = (boolean) parcel.readValue(classLoader);
        this.isVideoMuted = (boolean) parcel.readValue(classLoader);
        this.showPip = (boolean) parcel.readValue(classLoader);
        // height, width and csi are written as Long. Narrowing one of them to int on only one side
        // makes this cast throw, so change both sides together.
        this.height = (long) parcel.readValue(classLoader);
        this.width = (long) parcel.readValue(classLoader);
        this.csi = (long) parcel.readValue(classLoader);
        this.isRsStream = (boolean) parcel.readValue(classLoader);
        this.raiseHandButton = (RaiseHandButton) parcel.readValue(classLoader);
        this.audioState = (ParticipantAudioState) parcel.readValue(classLoader);
        this.isSignLanguageSubscriber = (boolean) parcel.readValue(classLoader);
        this.isSignLanguageInterpreter = (boolean) parcel.readValue(classLoader);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<MediaStream> CREATOR = new Creator<MediaStream>() {
        @Override
        public MediaStream createFromParcel(Parcel parcel) {
            return new MediaStream(parcel);
        }

        @Override
        public MediaStream[] newArray(int size) {
            return new MediaStream[size];
        }
    };
}
