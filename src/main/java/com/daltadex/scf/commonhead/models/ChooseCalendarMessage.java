/*
 * Pairs a message string with an email id string and passes both through Android Parcels.
 * writeToParcel and the Parcel constructor use the same two-field order. equals and hashCode
 * compare both strings, which lets ChooseCalendarInfo compare and hash its nested message by
 * content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ChooseCalendarMessage implements Parcelable {

    public static final Parcelable.Creator<ChooseCalendarMessage> CREATOR = new Parcelable.Creator<ChooseCalendarMessage>() {
        @Override
        public com.daltadex.scf.commonhead.models.ChooseCalendarMessage createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ChooseCalendarMessage(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ChooseCalendarMessage[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ChooseCalendarMessage[size];
        }
    };

    // Properties
    public String message = "";
    public String emailId = "";

    // Default Constructors
    public ChooseCalendarMessage() {
        this(true);
    }

    /**
     * With false, both strings keep their empty-string initializers, so either path produces the
     * same state.
     */
    public ChooseCalendarMessage(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            this.message = "";
            this.emailId = "";
        }
    }

    /**
     * message is read before emailId, matching writeToParcel.
     */
    public ChooseCalendarMessage(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        message = (String) in.readValue(classLoader);
        emailId = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ChooseCalendarMessage that = (com.daltadex.scf.commonhead.models.ChooseCalendarMessage) o;
        return Objects.equals(this.message, that.message)
            && Objects.equals(this.emailId, that.emailId);
    }

    @Override
    public int hashCode() {
        // For two empty strings, Objects.hash("") is 31, so the steps give 31*7 + 31 = 248 and
        // then 31*248 + 31 = 7719. A null field also contributes 31, though equals still separates
        // null from empty.
        int result = 7;
        result = 31 * result + Objects.hash(this.message);
        result = 31 * result + Objects.hash(this.emailId);
        return result;
    }

    @Override
    public String toString() {
        // Only message is passed to LogHelper.debugStringValue; emailId is left out.
        return String.format("ChooseCalendarMessage{"
            + "message=%s"
            + "}",
            LogHelper.debugStringValue("message", this.message));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.message);
        dest.writeValue(this.emailId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
