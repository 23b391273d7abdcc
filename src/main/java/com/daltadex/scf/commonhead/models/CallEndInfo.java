/*
 * Describes how a call ended as a Parcelable value object: a call id, whether to notify the user,
 * a title, a description and a url. writeToParcel and the Parcel constructor handle the five
 * fields in the same order, and equals and hashCode both cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallEndInfo implements Parcelable {

    public String callId = "";
    public boolean shouldNotifyUser = false;
    public String title = "";
    public String callEndDescription = "";
    public String url = "";

    /**
     * The parceled values overwrite the field initializers, so a null string written by the sender
     * comes back as null, not as the empty default.
     */
    public CallEndInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        callId = (String)parcel.readValue(classLoader);
        // Unboxes the Boolean that writeToParcel writes for shouldNotifyUser.
        shouldNotifyUser = (boolean)parcel.readValue(classLoader);
        title = (String)parcel.readValue(classLoader);
        callEndDescription = (String)parcel.readValue(classLoader);
        url = (String)parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<CallEndInfo> CREATOR = new Parcelable.Creator<CallEndInfo>() {
        @Override
        public CallEndInfo createFromParcel(Parcel parcel)
        {
            return new CallEndInfo(parcel);
        }

        @Override
        public CallEndInfo[] newArray(int size)
        {
            return new CallEndInfo[size];
        }
    };

    /**
     * Every field already has an initializer with this same value, so true and false yield
     * identical objects.
     */
    public CallEndInfo(boolean initDefaults) {
        if (initDefaults) {
            callId = "";
            shouldNotifyUser = false;
            title = "";
            callEndDescription = "";
            url = "";
        }
    }

    public CallEndInfo() {
        this(true);
    }

    /**
     * The exact-class match means a subclass instance never equals a CallEndInfo.
     */
    public boolean equals(Object object) {
        boolean ret = false;
        if (this == object) {
            return true;
        }
        else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        else {
            CallEndInfo rhs = (CallEndInfo)object;
            ret =
            Objects.equals(this.callId, rhs.callId) &&
            Objects.equals(this.shouldNotifyUser, rhs.shouldNotifyUser) &&
            Objects.equals(this.title, rhs.title) &&
            Objects.equals(this.callEndDescription, rhs.callEndDescription) &&
            Objects.equals(this.url, rhs.url);
        }
        return ret;
    }

    /**
     * Example: on a default instance each empty string adds Objects.hash("") = 31 and the false
     * flag adds 31 + 1237 = 1268 at its step.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(shouldNotifyUser);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(callEndDescription);
        hash = 31 * hash + Objects.hash(url);
        return hash;
    }

    /**
     * Only callId goes into the text; title, description and url are left out.
     */
    public String toString() {
        return String.format("CallEndInfo{" +
                    "callId=%s}",
            LogHelper.debugStringValue("callId", callId)
        );
    }

    public int describeContents() { return 0; }

    /**
     * The field order must match the Parcel constructor one for one.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.callId);
        parcel.writeValue(this.shouldNotifyUser);
        parcel.writeValue(this.title);
        parcel.writeValue(this.callEndDescription);
        parcel.writeValue(this.url);
    }    
}
