/*
 * Holds notification settings for join, leave, raise-hand and lobby events, each as an enabled
 * flag and a sound file name, plus the raise-hand condition options and the selected condition. It
 * carries them across Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. equals and hashCode cover every field, while toString shows only joinMeetingEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantActionNotifications implements Parcelable {
    public boolean joinMeetingEnabled = false;
    public String joinMeetingSoundFileName = "";
    public boolean leaveMeetingEnabled = false;
    public String leaveMeetingSoundFileName = "";
    public boolean raiseHandEnabled = false;
    public String raiseHandSoundFileName = "";
    public List<RaiseHandConditionOption> raiseHandConditionOptions;
    public RaiseHandConditionType selectedRaiseHandCondition;
    public boolean lobbyNotificationSoundEnabled = false;
    public String lobbyNotificationSoundFileName = "";

    /**
     * A Parcel holds no field names, so these reads must match writeToParcel one for one. Swapping
     * two reads would either throw ClassCastException or silently exchange two fields of the same
     * type. Field initializers run first and each read then overwrites one field.
     */
    public ParticipantActionNotifications(Parcel source) {
        super();
        ClassLoader loader = getClass().getClassLoader();
        // Unboxing needs a non-null Boolean, and writeToParcel always writes the boxed primitive,
        // so a matching write never yields null here.
        this.joinMeetingEnabled = ((Boolean) source.readValue(loader));
        this.joinMeetingSoundFileName = ((String) source.readValue(loader));
        this.leaveMeetingEnabled = ((Boolean) source.readValue(loader));
        this.leaveMeetingSoundFileName = ((String) source.readValue(loader));
        this.raiseHandEnabled = ((Boolean) source.readValue(loader));
        this.raiseHandSoundFileName = ((String) source.readValue(loader));
        // The cast is unchecked because of erasure, so the element types of the returned list are
        // not verified at this point.
        this.raiseHandConditionOptions = ((List<RaiseHandConditionOption>) source.readValue(loader));
        this.selectedRaiseHandCondition = ((RaiseHandConditionType) source.readValue(loader));
        this.lobbyNotificationSoundEnabled = ((Boolean) source.readValue(loader));
        this.lobbyNotificationSoundFileName = ((String) source.readValue(loader));
    }

    public ParticipantActionNotifications() {
        this(true);
    }

    /**
     * With true, the option list becomes the ModelConstants.EMPTY_LIST object and the selected
     * condition becomes the first declared RaiseHandConditionType constant. With false, both stay
     * null. The strings are "" and the booleans false in either case, through the field
     * initializers.
     */
    public ParticipantActionNotifications(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.joinMeetingSoundFileName = "";
            this.leaveMeetingSoundFileName = "";
            this.raiseHandSoundFileName = "";
            this.raiseHandConditionOptions = ModelConstants.EMPTY_LIST;
            this.selectedRaiseHandCondition = RaiseHandConditionType.values()[0];
            this.lobbyNotificationSoundFileName = "";
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps a subclass instance from equalling
        // a plain one, so equals stays symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantActionNotifications other = ((ParticipantActionNotifications) obj);
        return Objects.equals(this.joinMeetingEnabled, other.joinMeetingEnabled)
                && Objects.equals(this.joinMeetingSoundFileName, other.joinMeetingSoundFileName) && Objects.equals(
                this.leaveMeetingEnabled, other.leaveMeetingEnabled)
                && Objects.equals(this.leaveMeetingSoundFileName, other.leaveMeetingSoundFileName) && Objects.equals(
                this.raiseHandEnabled, other.raiseHandEnabled)
                && Objects.equals(this.raiseHandSoundFileName, other.raiseHandSoundFileName) && Objects.equals(
                this.raiseHandConditionOptions, other.raiseHandConditionOptions)
                && Objects.equals(this.selectedRaiseHandCondition, other.selectedRaiseHandCondition) && Objects.equals(
                this.lobbyNotificationSoundEnabled, other.lobbyNotificationSoundEnabled) && Objects.equals(
                this.lobbyNotificationSoundFileName, other.lobbyNotificationSoundFileName);
    }

    /**
     * Starts at 7 and folds in each field with factor 31; Objects.hash of one value is 31 plus
     * that value's hashCode, or 31 for null. With joinMeetingEnabled false, the first step gives
     * 31*7 + 31 + 1237 = 1485.
     */
    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.joinMeetingEnabled);
        result = 31 * result + Objects.hash(this.joinMeetingSoundFileName);
        result = 31 * result + Objects.hash(this.leaveMeetingEnabled);
        result = 31 * result + Objects.hash(this.leaveMeetingSoundFileName);
        result = 31 * result + Objects.hash(this.raiseHandEnabled);
        result = 31 * result + Objects.hash(this.raiseHandSoundFileName);
        result = 31 * result + Objects.hash(this.raiseHandConditionOptions);
        result = 31 * result + Objects.hash(this.selectedRaiseHandCondition);
        result = 31 * result + Objects.hash(this.lobbyNotificationSoundEnabled);
        result = 31 * result + Objects.hash(this.lobbyNotificationSoundFileName);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantActionNotifications{joinMeetingEnabled=%s}",
                             LogHelper.debugStringValue("joinMeetingEnabled", this.joinMeetingEnabled));
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type. This order is the contract the Parcel constructor
     * reads back, and flags is not used.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.joinMeetingEnabled);
        dest.writeValue(this.joinMeetingSoundFileName);
        dest.writeValue(this.leaveMeetingEnabled);
        dest.writeValue(this.leaveMeetingSoundFileName);
        dest.writeValue(this.raiseHandEnabled);
        dest.writeValue(this.raiseHandSoundFileName);
        dest.writeValue(this.raiseHandConditionOptions);
        dest.writeValue(this.selectedRaiseHandCondition);
        dest.writeValue(this.lobbyNotificationSoundEnabled);
        dest.writeValue(this.lobbyNotificationSoundFileName);
    }

    /**
     * Android finds this static field by name to unparcel the class, and each call builds a new
     * instance through the Parcel constructor.
     */
    public static final Creator<ParticipantActionNotifications> CREATOR =
            new Creator<ParticipantActionNotifications>() {
                @Override public ParticipantActionNotifications createFromParcel(Parcel source) {
                    return new ParticipantActionNotifications(source);
                }

                @Override public ParticipantActionNotifications[] newArray(int size) {
                    return new ParticipantActionNotifications[size];
                }
            };
}
