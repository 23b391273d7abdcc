/*
 * Holds four settings: a subject character cap, a maximum duration in seconds, a PCM audio format
 * and an attachment fetch timeout in milliseconds, carried in a Parcel in that order. equals and
 * hashCode cover all four fields, while toString shows only the subject cap.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailEditableConfigration implements Parcelable {

    /** max display characters in subject field */
    public int maxSubjectCharacters = 256;
    /**
     * The 256, 60 and 5000 defaults come from field initializers, so they apply whichever
     * non-Parcel constructor runs. The Parcel constructor replaces them.
     */
    public int maxDurationInSecs = 60;
    public VoicemailAudioFormat pcmFormat;
    public int fetchAttachmentsTimeoutInMillisecs = 5000;

    public VoicemailEditableConfigration(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue boxed the three ints, and these casts unbox them. pcmFormat sits third,
        // between the duration and the timeout, in both this constructor and writeToParcel.
        maxSubjectCharacters = (int) in.readValue(classLoader);
        maxDurationInSecs = (int) in.readValue(classLoader);
        pcmFormat = (VoicemailAudioFormat) in.readValue(classLoader);
        fetchAttachmentsTimeoutInMillisecs = (int) in.readValue(classLoader);
    }

    public VoicemailEditableConfigration() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailEditableConfigration(boolean skipDefaultInitialization) {
        // Only pcmFormat depends on the flag: true creates a new VoicemailAudioFormat, and false
        // leaves it null.
        if (skipDefaultInitialization) {
            pcmFormat = new VoicemailAudioFormat();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailEditableConfigration compareItem = (VoicemailEditableConfigration) obj;

        return Objects.equals(this.maxSubjectCharacters, compareItem.maxSubjectCharacters)
                && Objects.equals(this.maxDurationInSecs, compareItem.maxDurationInSecs)
                && Objects.equals(this.pcmFormat, compareItem.pcmFormat)
                && Objects.equals(this.fetchAttachmentsTimeoutInMillisecs, compareItem.fetchAttachmentsTimeoutInMillisecs);
    }

    @Override
    public int hashCode() {
        // With the defaults, the first step gives 7 * 31 + Objects.hash(256) = 217 + 287 = 504
        // before the duration is folded in.
        return (((7 * 31 + Objects.hash(maxSubjectCharacters)) * 31 + Objects.hash(maxDurationInSecs)) * 31 + Objects.hash(pcmFormat)) * 31 + Objects.hash(fetchAttachmentsTimeoutInMillisecs);
    }

    @Override
    public String toString() {
        return String.format("VoicemailEditableConfigration{maxSubjectCharacters=%s}", LogHelper.debugStringValue("maxSubjectCharacters", maxSubjectCharacters));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(maxSubjectCharacters);
        dest.writeValue(maxDurationInSecs);
        dest.writeValue(pcmFormat);
        dest.writeValue(fetchAttachmentsTimeoutInMillisecs);
    }

    public static final Creator<VoicemailEditableConfigration> CREATOR = new Creator<VoicemailEditableConfigration>() {
        public VoicemailEditableConfigration createFromParcel(Parcel in) {
            return new VoicemailEditableConfigration(in);
        }

        public VoicemailEditableConfigration[] newArray(int size) { return new VoicemailEditableConfigration[size]; }
    };
}
