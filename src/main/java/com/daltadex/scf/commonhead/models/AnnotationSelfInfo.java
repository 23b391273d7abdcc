/*
 * Describes the local participant in an annotation session as a display name, a device UUID and a
 * controller flag, with value equality and Parcel transfer. writeToParcel and the Parcel
 * constructor must handle displayName, deviceId and annotationController in the same order. The
 * UUID is not Parcelable, so Parcel.writeValue stores it through its Serializable path.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AnnotationSelfInfo implements Parcelable {
//region Member
    public String displayName = "";
    /**
     * deviceId is only filled, with ModelConstants.EMPTY_UUID, when preset is true. With preset
     * false it stays null.
     */
    public UUID deviceId;
    public boolean annotationController = false;
//endregion

//region Constructor
    public AnnotationSelfInfo(boolean preset) {
        if (preset) {
            displayName = "";
            deviceId = ModelConstants.EMPTY_UUID;
        }
    }

    public AnnotationSelfInfo() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationSelfInfo info = (AnnotationSelfInfo)object;
        // Objects.equals treats two null deviceIds as equal, so objects built with preset false
        // can still match each other.
        return Objects.equals(displayName, info.displayName) &&
            Objects.equals(deviceId, info.deviceId) &&
            Objects.equals(annotationController, info.annotationController);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(displayName);
        // Objects.hash(null) yields 31, so a null deviceId hashes without error.
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(annotationController);
        return result;
    }

    @Override
    public String toString() {
        // Only displayName is formatted. Objects that differ only in deviceId or the controller
        // flag print identically.
        return String.format("AnnotationSelfInfo{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
    }
//endregion

//region Parcelable
    public AnnotationSelfInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        displayName = (String)in.readValue(cl);
        // readValue rebuilds the UUID from its serialized form using loader cl. This read sits
        // between displayName and annotationController, exactly as it was written.
        deviceId = (UUID)in.readValue(cl);
        annotationController = (boolean)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(displayName);
        out.writeValue(deviceId);
        out.writeValue(annotationController);
    }

    public static final Parcelable.Creator<AnnotationSelfInfo> CREATOR = new Parcelable.Creator<AnnotationSelfInfo>() {
        @Override
        public AnnotationSelfInfo createFromParcel(Parcel in) {
            return new AnnotationSelfInfo(in);
        }

        @Override
        public AnnotationSelfInfo[] newArray(int size) {
            return new AnnotationSelfInfo[size];
        }
    };
//endregion
}
