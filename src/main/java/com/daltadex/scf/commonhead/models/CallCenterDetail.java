/*
 * Records one call center entry: an id, a name, a phone number and extension, plus availability
 * and log-off flags, and carries it through an Android Parcel. writeToParcel emits the six fields
 * in declaration order, and the Parcel constructor, reached via CREATOR, reads them back
 * identically, so adding a field means editing both in step. CallCenterStatus keeps a list of
 * these, and equals and hashCode cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterDetail implements Parcelable {

    public String serviceUserId = "";
    public String name = "";
    public boolean available;
    public String phoneNumber = "";
    public String ext = "";
    public boolean logOffAllowed;

    public CallCenterDetail() {
        this(true);
    }

    /**
     * The flags are set false in both cases. The four strings already start empty from their
     * initializers, so the true branch only reassigns the same empty values.
     */
    public CallCenterDetail(boolean methodChainingAllowed) {
        this.available = false;
        this.logOffAllowed = false;

        if (methodChainingAllowed) {
            this.serviceUserId = "";
            this.name = "";
            this.phoneNumber = "";
            this.ext = "";
        }
    }



    public CallCenterDetail(Parcel in) {
        // The two boolean reads sit between strings, in the third and sixth slots, matching where
        // writeToParcel put them. A shifted order would mis-cast a String.
        ClassLoader classLoader = getClass().getClassLoader();

        this.serviceUserId = (String) in.readValue(classLoader);
        this.name = (String) in.readValue(classLoader);
        this.available = (boolean) in.readValue(classLoader);
        this.phoneNumber = (String) in.readValue(classLoader);
        this.ext = (String) in.readValue(classLoader);
        this.logOffAllowed = (boolean) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.serviceUserId);
        dest.writeValue(this.name);
        dest.writeValue(this.available);
        dest.writeValue(this.phoneNumber);
        dest.writeValue(this.ext);
        dest.writeValue(this.logOffAllowed);
    }

    public static final Creator<CallCenterDetail> CREATOR = new Creator<CallCenterDetail>() {
        @Override
        public CallCenterDetail createFromParcel(Parcel in) {
            return new CallCenterDetail(in);
        }

        @Override
        public CallCenterDetail[] newArray(int size) {
            return new CallCenterDetail[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterDetail that = (CallCenterDetail) o;

        return (Objects.equals(this.serviceUserId, that.serviceUserId)) && 
      (Objects.equals(this.name, that.name)) && 
      (Objects.equals(this.available, that.available)) && 
      (Objects.equals(this.phoneNumber, that.phoneNumber)) && 
      (Objects.equals(this.ext, that.ext)) && 
      (Objects.equals(this.logOffAllowed, that.logOffAllowed));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Hashing visits fields in the same order as equals, so equal details give equal hashes.
        // An all-default detail reaches 31*7 + 31 = 248 after serviceUserId.
        result = 31 * result + Objects.hash(serviceUserId);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(available);
        result = 31 * result + Objects.hash(phoneNumber);
        result = 31 * result + Objects.hash(ext);
        result = 31 * result + Objects.hash(logOffAllowed);
        return result;
    }

    @Override
    public String toString() {
        // Only serviceUserId reaches the output, passed through LogHelper.debugStringValue.
        return String.format("CallCenterDetail{" +
                "serviceUserId=%s}",
                LogHelper.debugStringValue("serviceUserId", this.serviceUserId));
    }
}
