package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Recording metadata: id, file URL, format, duration, participants and transcript.
 */
public class RecordingInfo implements Parcelable {

    /**
     * Declare Variables
     */
    //Recording ID.
    public String id = "";

    // Meeting recording file URL.
    public String url = "";

    // Media format. e.g. mp4.
    public String format = "";

    // Duration
    public long duration = 0;

    // Recording participants information.
    public List<RecordingMeetingParticipant> participants;

    // Meeting transcript information.
    public List<Caption> transcript;


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingInfo from a Parcel.
     */
    public static final Creator<RecordingInfo> CREATOR = new Creator<RecordingInfo>() {
        @Override
        public RecordingInfo[] newArray(int size) {
            return new RecordingInfo[size];
        }

        @Override
        public RecordingInfo createFromParcel(Parcel in) {
            return new RecordingInfo(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingInfo(Parcel in) {

        // The loader resolves the RecordingMeetingParticipant and Caption element types.
        ClassLoader loader = getClass().getClassLoader();

        // Six reads in the order id, url, format, duration, participants, transcript. The three
        // strings are the same type, so reordering them would swap values without any error.
        id = (String) in.readValue(loader);

        url = (String) in.readValue(loader);

        format = (String) in.readValue(loader);

        // Always a Long, because writeToParcel boxes the primitive, so the unboxing cast does not
        // hit null.
        duration = (long) in.readValue(loader);

        // These list casts are unchecked; element types are checked only when elements are
        // accessed.
        participants = (List<RecordingMeetingParticipant>) in.readValue(loader);

        transcript = (List<Caption>) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingInfo(boolean withDefaults) {

        // participants and transcript are the only fields with no initializer, so with false they
        // stay null. Both defaults are the same ModelConstants.EMPTY_LIST reference.
        if (withDefaults) {
            id = "";
            url = "";
            format = "";
            participants = ModelConstants.EMPTY_LIST;
            transcript = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingInfo(boolean)}.
     */
    public RecordingInfo() {
        this(true);
    }

    /**
     * Equals override for {@link RecordingInfo}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingInfo instance = (RecordingInfo) o;
        // Lists compare element by element, so the default empty list equals an empty list read
        // back from a parcel.
        return Objects.equals(this.id, instance.id)
                && Objects.equals(this.url, instance.url)
                && Objects.equals(this.format, instance.format)
                && Objects.equals(this.duration, instance.duration)
                && Objects.equals(this.participants, instance.participants)
                && Objects.equals(this.transcript, instance.transcript);
    }

    /**
     * HashCode override for {@link RecordingInfo}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.id);
        result = 31 * result + Objects.hash(this.url);
        result = 31 * result + Objects.hash(this.format);
        // Example: a duration of 0 gives Objects.hash(0L) = 31.
        result = 31 * result + Objects.hash(this.duration);
        result = 31 * result + Objects.hash(this.participants);
        result = 31 * result + Objects.hash(this.transcript);
        return result;
    }

    /**
     * ToString override for {@link RecordingInfo}.
     *
     * @return String representation of {@link RecordingInfo}.
     */
    @Override
    public String toString() {
        // Only id is printed; url, participants and transcript are left out.
        return String.format(
                "RecordingInfo{id=%s}",
                LogHelper.debugStringValue("id", this.id)
        );
    }

    /**
     * Parcelable override for {@link RecordingInfo}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingInfo}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(url);
        dest.writeValue(format);
        dest.writeValue(duration);
        dest.writeValue(participants);
        dest.writeValue(transcript);
    }

}
