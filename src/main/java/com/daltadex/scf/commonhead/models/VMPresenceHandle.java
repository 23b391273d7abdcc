/*
 * Pairs an integer handle with a contact UUID and a source string, and passes the three between
 * Android components as a Parcelable. Fields go through the Parcel in the order handle, contactId,
 * source, and equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class VMPresenceHandle implements Parcelable {

    public int handle;
    public UUID contactId;
    public String source = "";

    public VMPresenceHandle() {
        this(true);
    }

    /**
     * handle starts at 0 on both paths; with initialize false contactId stays null, while source
     * keeps its empty-string initializer.
     */
    public VMPresenceHandle(boolean initialize) {
        handle = 0;
        if (initialize) {
            // Each default instance refers to the one shared ModelConstants.EMPTY_UUID object.
            contactId = ModelConstants.EMPTY_UUID;
            source = "";
        }
    }

    public VMPresenceHandle(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The Integer boxed by writeToParcel is unboxed by this cast; the read order must match
        // writeToParcel.
        handle = (int) in.readValue(loader);
        contactId = (UUID) in.readValue(loader);
        source = (String) in.readValue(loader);
    }

    public static final Creator<VMPresenceHandle> CREATOR = new Creator<VMPresenceHandle>() {
        @Override
        public VMPresenceHandle createFromParcel(Parcel in) {
            return new VMPresenceHandle(in);
        }

        @Override
        public VMPresenceHandle[] newArray(int size) {
            return new VMPresenceHandle[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VMPresenceHandle other = (VMPresenceHandle)obj;

        return Objects.equals(handle, other.handle) &&
               Objects.equals(contactId, other.contactId) &&
               Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Objects.hash(0) is 31, so a zero handle makes the first step 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(handle);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(source);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(handle);
        dest.writeValue(contactId);
        dest.writeValue(source);
    }

    @Override
    public String toString() {
        // Only handle is shown, through LogHelper.debugStringValue.
        return String.format("VMPresenceHandle{handle=%s}",
                LogHelper.debugStringValue("handle", handle));
    }
}
