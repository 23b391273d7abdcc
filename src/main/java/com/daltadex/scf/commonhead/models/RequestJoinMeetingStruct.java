/*
 * Wraps a meeting-join request as a RequestType, the request value, its origin and an
 * ExtraRequestInfo, and passes it between processes as an Android Parcelable. writeToParcel and
 * the Parcel constructor share a four-field order. equals and hashCode reach into ExtraRequestInfo
 * through its own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RequestJoinMeetingStruct implements Parcelable {

    /**
     * Reads the four values in writeToParcel's order. The class loader lets readValue rebuild the
     * enum and the nested ExtraRequestInfo.
     */
    public RequestJoinMeetingStruct(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.requestType = (RequestType)in.readValue(cl);
        this.requestValue = (String)in.readValue(cl);
        this.origin = (String)in.readValue(cl);
        this.extraInfo = (ExtraRequestInfo)in.readValue(cl);
    }

    public RequestJoinMeetingStruct() {
        this(true);
    }

    /**
     * With false, requestType and extraInfo stay null; the two Strings are empty from their
     * initializers either way.
     */
    public RequestJoinMeetingStruct(boolean initialiseFields) {
        if (initialiseFields) {
            // values()[0] is RequestType.Unknown, the first declared constant.
            this.requestType = RequestType.values()[0];
            this.requestValue = "";
            this.origin = "";
            // Each struct gets its own ExtraRequestInfo instance rather than a shared one.
            this.extraInfo = new ExtraRequestInfo();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RequestJoinMeetingStruct other = (RequestJoinMeetingStruct)o;

        int iter = 0;

        if (iter == 0 && !Objects.equals(this.requestType, other.requestType)) iter = 1;
        if (iter == 0 && !Objects.equals(this.requestValue, other.requestValue)) iter = 1;
        if (iter == 0 && !Objects.equals(this.origin, other.origin)) iter = 1;
        // Delegates to ExtraRequestInfo.equals, and iter stops further checks after the first
        // mismatch.
        if (iter == 0 && !Objects.equals(this.extraInfo, other.extraInfo)) iter = 1;
        return iter == 0;
    }

    @Override
    public int hashCode() {
        int hashcode = 217;
        hashcode = hashcode * 31 + Objects.hash(this.requestType);
        hashcode = hashcode * 31 + Objects.hash(this.requestValue);
        hashcode = hashcode * 31 + Objects.hash(this.origin);
        hashcode = hashcode * 31 + Objects.hash(this.extraInfo);
        return hashcode;
    }

    @Override
    public String toString() {
        // Prints only requestType through LogHelper.debugStringValue.
        final StringBuffer sb = new StringBuffer("RequestJoinMeetingStruct{requestType=");
        sb.append(LogHelper.debugStringValue("requestType", this.requestType));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.requestType);
        dest.writeValue(this.requestValue);
        dest.writeValue(this.origin);
        dest.writeValue(this.extraInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestJoinMeetingStruct> CREATOR = new Parcelable.Creator<RequestJoinMeetingStruct>() {
        @Override
        public RequestJoinMeetingStruct createFromParcel(Parcel in) {
            return new RequestJoinMeetingStruct(in);
        }

        @Override
        public RequestJoinMeetingStruct[] newArray(int size) {
            return new RequestJoinMeetingStruct[size];
        }
    };

    public RequestType requestType;
    public String requestValue = "";
    public String origin = "";
    /**
     * Null unless the struct was initialized with true or read from a parcel.
     */
    public ExtraRequestInfo extraInfo;
}
