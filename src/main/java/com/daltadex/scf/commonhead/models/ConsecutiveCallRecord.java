/*
 * Carries one call record (start time, duration in seconds, disposition, direction, spam status,
 * assistant and session details) as public fields that can be passed through Android's Parcel. The
 * constructors set defaults, and writeToParcel and the Parcel constructor handle all nine fields
 * in one fixed order. CREATOR connects the two when the framework unparcels a record. equals and
 * hashCode both cover every field, so records compare by value, while toString shows only
 * startTime.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConsecutiveCallRecord implements Parcelable {
    public long startTime = 0L;


    public int durationInSeconds = 0;


    /**
     * Has no initializer, like callHistoryDirection and spamIndicatorStatus, so it stays null
     * unless the true path of the boolean constructor runs.
     */
    public CallHistoryDisposition disposition;


    public String direction = "";


    public CallHistoryDirection callHistoryDirection;


    public SpamIndicatorStatus spamIndicatorStatus;


    public String assistantContactId = "";


    public String assistantName = "";


    public String sessionId = "";

    /**
     * Creator needs to set the initial values of class properties.
     *
     * @param _initUntrackedProperties true recommended to initialize all properties with valid default values
     */
    public ConsecutiveCallRecord(boolean _initUntrackedProperties) {
        // With false only the field initializers apply, so the two enum fields and
        // spamIndicatorStatus stay null while the rest already hold 0 or "".
        if ( _initUntrackedProperties == true ) {
            this.startTime = 0L;
            this.durationInSeconds = 0;
            // values()[0] is the first declared constant of each enum, used here as its default.
            this.disposition = CallHistoryDisposition.values()[0];
            this.direction = "";
            this.callHistoryDirection = CallHistoryDirection.values()[0];
            this.spamIndicatorStatus = new SpamIndicatorStatus();
            this.assistantContactId = "";
            this.assistantName = "";
            this.sessionId = "";
        }
    }

    /**
     * Creator does not need to initialize properties with default value
     */
    public ConsecutiveCallRecord () {
        // Delegates to the true path, so every reference field is non-null after this constructor.
        this(true);
    }

    /**
     * This is for constructor for internal Parcelable use.
     */
    public ConsecutiveCallRecord(Parcel in) {
        ClassLoader _classLoader = getClass().getClassLoader();

        // Each readValue consumes the next tagged value, so this sequence must mirror
        // writeToParcel exactly; the casts unbox startTime and durationInSeconds, and a null in
        // either slot throws NullPointerException.
        this.startTime = (long)in.readValue(_classLoader);
        this.durationInSeconds = (int)in.readValue(_classLoader);
        this.disposition = (CallHistoryDisposition)in.readValue(_classLoader);
        this.direction = (String)in.readValue(_classLoader);
        this.callHistoryDirection = (CallHistoryDirection)in.readValue(_classLoader);
        this.spamIndicatorStatus = (SpamIndicatorStatus)in.readValue(_classLoader);
        this.assistantContactId = (String)in.readValue(_classLoader);
        this.assistantName = (String)in.readValue(_classLoader);
        this.sessionId = (String)in.readValue(_classLoader);

    }

    /**
     * logic to compare if two instances of this class have same values.
     * @return boolean
     */
    @Override
    public boolean equals(Object _object) {
        if ( this == _object) {
            return true;
        }
        if ( _object == null || getClass() != _object.getClass()) {
            return false;
        }
        ConsecutiveCallRecord other = (ConsecutiveCallRecord) _object;
        // Objects.equals boxes the two primitives and treats two null references as equal, so
        // records built with false still match on their null fields.
        return true
            && (Objects.equals(this.startTime, other.startTime))
            && (Objects.equals(this.durationInSeconds, other.durationInSeconds))
            && (Objects.equals(this.disposition, other.disposition))
            && (Objects.equals(this.direction, other.direction))
            && (Objects.equals(this.callHistoryDirection, other.callHistoryDirection))
            && (Objects.equals(this.spamIndicatorStatus, other.spamIndicatorStatus))
            && (Objects.equals(this.assistantContactId, other.assistantContactId))
            && (Objects.equals(this.assistantName, other.assistantName))
            && (Objects.equals(this.sessionId, other.sessionId))
            ;
    }

    /**
     * generate hash value
     * @return int
     */
    @Override
    public int hashCode(){
        // Folds each field's Objects.hash into a running total times 31; Objects.hash(x) is 31
        // plus x's hash, or 31 for null, so startTime 0 gives 31*7+31 = 248 after this step, and
        // larger totals wrap around int silently.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.startTime);
        hashCode = 31 * hashCode + Objects.hash(this.durationInSeconds);
        hashCode = 31 * hashCode + Objects.hash(this.disposition);
        hashCode = 31 * hashCode + Objects.hash(this.direction);
        hashCode = 31 * hashCode + Objects.hash(this.callHistoryDirection);
        hashCode = 31 * hashCode + Objects.hash(this.spamIndicatorStatus);
        hashCode = 31 * hashCode + Objects.hash(this.assistantContactId);
        hashCode = 31 * hashCode + Objects.hash(this.assistantName);
        hashCode = 31 * hashCode + Objects.hash(this.sessionId);

        return hashCode;


    }

    @Override
    public String toString() {
        // Only startTime is formatted, so two records that differ in any other field print the
        // same text.
        String[] params = {
            LogHelper.debugStringValue("startTime", this.startTime),
        };
        return String.format("ConsecutiveCallRecord{startTime=%s}", String.join(", ", params));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back; adding, removing or
        // reordering a field must change both places together.
        dest.writeValue(this.startTime);
        dest.writeValue(this.durationInSeconds);
        dest.writeValue(this.disposition);
        dest.writeValue(this.direction);
        dest.writeValue(this.callHistoryDirection);
        dest.writeValue(this.spamIndicatorStatus);
        dest.writeValue(this.assistantContactId);
        dest.writeValue(this.assistantName);
        dest.writeValue(this.sessionId);

    }

    /**
     * The framework looks up this public static field by name to rebuild records, and newArray
     * returns an array filled with nulls.
     */
    public static final Creator<ConsecutiveCallRecord> CREATOR = new Creator<ConsecutiveCallRecord>() {
        @Override
        public ConsecutiveCallRecord createFromParcel(Parcel in) {
            return new ConsecutiveCallRecord(in);
        }

        @Override
        public ConsecutiveCallRecord[] newArray(int size) {
            return new ConsecutiveCallRecord[size];
        }
    };
}
