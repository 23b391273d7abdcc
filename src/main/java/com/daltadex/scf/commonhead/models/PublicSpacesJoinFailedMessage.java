/*
 * Carries a header string and an error-description string as a Parcelable value. Equality and
 * hashing cover both strings, while toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PublicSpacesJoinFailedMessage implements Parcelable {
    
    public String header = "";
    public String errorDescription = "";
    
    public PublicSpacesJoinFailedMessage() {
        this(true);
    }
    
    /**
     * The field initializers already set both strings to "", so an instance built with false still
     * holds empty strings rather than nulls.
     */
    public PublicSpacesJoinFailedMessage(boolean initDefault) {
        if (initDefault) {
            this.header = "";
            this.errorDescription = "";
        }
    }
    
    /**
     * Reads the values in the same order that writeToParcel writes them, header and then
     * errorDescription. Reordering either side would swap the two fields on the receiving end.
     */
    public PublicSpacesJoinFailedMessage(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.header = (String)in.readValue(cl);
        this.errorDescription = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesJoinFailedMessage that = (PublicSpacesJoinFailedMessage)o;
        return Objects.equals(this.header, that.header) &&
               Objects.equals(this.errorDescription, that.errorDescription);
    }
    
    @Override
    public int hashCode() {
        // Objects.hash with one argument yields 31 plus that value's hash. A default instance with
        // two empty strings therefore gives 31*7+31 = 248 and then 31*248+31 = 7719. A null field
        // also adds 31, so null and "" hash alike, but equals still tells them apart.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(errorDescription);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("PublicSpacesJoinFailedMessage{header=%s}",
            LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.errorDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicSpacesJoinFailedMessage> CREATOR = new Creator<PublicSpacesJoinFailedMessage>() {
        @Override
        public PublicSpacesJoinFailedMessage createFromParcel(Parcel in) {
            return new PublicSpacesJoinFailedMessage(in);
        }

        @Override
        public PublicSpacesJoinFailedMessage[] newArray(int size) {
            return new PublicSpacesJoinFailedMessage[size];
        }
    };
}
