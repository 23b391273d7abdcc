/*
 * Holds a voicemail sender's contact id, display name, send time, subject and voice length, and
 * carries them through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * five fields in the same order, because Parcel values are read back by position. CREATOR hands
 * each incoming parcel to that constructor. equals and hashCode both cover all five fields, so a
 * copy that survives a round trip compares equal to the source.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ForwardVoicemailSender implements Parcelable {
    public UUID contactId;
    public String displayName = "";
    public long sendDate = 0;
    public String subject = "";
	public int attachedVoiceDuration = 0;

    public ForwardVoicemailSender() {
        this(true);
    }

    /**
     * With initialize false, contactId stays null. The strings keep their "" initializers and the
     * numbers stay 0, because field initializers run before this body.
     */
    public ForwardVoicemailSender(boolean initialize) {
        if (initialize) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            subject = "";
        }
    }

    public ForwardVoicemailSender(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.contactId = (UUID) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        // These casts unbox the value, so a parcel holding null here, or for
        // attachedVoiceDuration, throws NullPointerException.
        this.sendDate = (Long) in.readValue(loader);
        this.subject = (String) in.readValue(loader);
        this.attachedVoiceDuration = (int) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ForwardVoicemailSender that = (ForwardVoicemailSender) other;

        if (!Objects.equals(contactId, that.contactId)) return false;
        if (!Objects.equals(displayName, that.displayName)) return false;
        if (!Objects.equals(sendDate, that.sendDate)) return false;
        if (!Objects.equals(subject, that.subject)) return false;
        if (!Objects.equals(attachedVoiceDuration, that.attachedVoiceDuration)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 31 and adds Objects.hash of one value, which is 31 plus that
        // value's hash (0 for null). A sendDate of 0 hashes to 0 and so contributes 31. Overflow
        // wraps silently.
        int result = 7;

        result = result * 31 + Objects.hash(contactId);
        result = result * 31 + Objects.hash(displayName);
        result = result * 31 + Objects.hash(sendDate);
        result = result * 31 + Objects.hash(subject);
        result = result * 31 + Objects.hash(attachedVoiceDuration);

        return result;
    }

    public String toString() {
        return String.format("ForwardVoicemailSender{" +
                        "contactId=%s}",

                LogHelper.debugStringValue("contactId", contactId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the reads in the Parcel constructor, so a new field has to be
        // added at the same position in both.
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.sendDate);
        dest.writeValue(this.subject);
        dest.writeValue(this.attachedVoiceDuration);
    }

    public static final Parcelable.Creator<ForwardVoicemailSender> CREATOR = new Parcelable.Creator<ForwardVoicemailSender>() {
        @Override
        public ForwardVoicemailSender createFromParcel(Parcel source) {
            return new ForwardVoicemailSender(source);
        }

        @Override
        public ForwardVoicemailSender[] newArray(int size) {
            return new ForwardVoicemailSender[size];
        }
    };
}
