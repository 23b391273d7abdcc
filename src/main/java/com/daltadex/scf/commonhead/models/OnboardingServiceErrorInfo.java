/*
 * Holds a service name, two integer codes and two strings and carries them across Android Parcels.
 * The Parcel constructor reads back exactly the five values writeToParcel writes, in the same
 * order, so the two must change together. equals and hashCode cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingServiceErrorInfo implements Parcelable {

    public ServiceName serviceName;

    /**
     * The boolean constructor never touches either int field, so both start at 0 whichever flag is
     * passed.
     */
    public int serviceHttpFailureCode = 0;

    public String serviceFailureReason = "";

    public String serviceTrackingId = "";

    public int serviceErrorCode = 0;

    public OnboardingServiceErrorInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.serviceName = (ServiceName)in.readValue(classLoader);
        // The int fields are written boxed and unboxed here. The Parcel must hold a non-null
        // Integer at this position, or unboxing throws NullPointerException.
        this.serviceHttpFailureCode = (Integer)in.readValue(classLoader);
        this.serviceFailureReason = (String)in.readValue(classLoader);
        this.serviceTrackingId = (String)in.readValue(classLoader);
        this.serviceErrorCode = (Integer)in.readValue(classLoader);
    }

    /**
     * With false, serviceName stays null while the two strings keep their empty initializers. With
     * true, serviceName takes the first declared ServiceName constant.
     */
    public OnboardingServiceErrorInfo(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.serviceName = ServiceName.values()[0];
            this.serviceFailureReason = "";
            this.serviceTrackingId = "";
        }
    }

    public OnboardingServiceErrorInfo () {
      this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingServiceErrorInfo> CREATOR = new Creator<OnboardingServiceErrorInfo>() {

        @Override
        public OnboardingServiceErrorInfo createFromParcel(Parcel in) {
            return new OnboardingServiceErrorInfo(in);
        }

        @Override
        public OnboardingServiceErrorInfo[] newArray(int size) {
            return new OnboardingServiceErrorInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OnboardingServiceErrorInfo that = (OnboardingServiceErrorInfo) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.serviceName, that.serviceName);

        // Objects.equals boxes both ints, so this amounts to comparing the two values.
        equals = equals && Objects.equals(this.serviceHttpFailureCode, that.serviceHttpFailureCode);

        equals = equals && Objects.equals(this.serviceFailureReason, that.serviceFailureReason);

        equals = equals && Objects.equals(this.serviceTrackingId, that.serviceTrackingId);

        equals = equals && Objects.equals(this.serviceErrorCode, that.serviceErrorCode);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Each step multiplies the running result by 31 and adds Objects.hash of one field. For an
        // int of 0, Objects.hash gives 31 + 0 = 31.
        result = 31 * result + Objects.hash(this.serviceName);

        result = 31 * result + Objects.hash(this.serviceHttpFailureCode);

        result = 31 * result + Objects.hash(this.serviceFailureReason);

        result = 31 * result + Objects.hash(this.serviceTrackingId);

        result = 31 * result + Objects.hash(this.serviceErrorCode);

        return result;
    }

    @Override
    public String toString() {

        return String.format("OnboardingServiceErrorInfo{serviceName=%s}", LogHelper.debugStringValue("serviceName", this.serviceName));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.serviceName);
        out.writeValue(this.serviceHttpFailureCode);
        out.writeValue(this.serviceFailureReason);
        out.writeValue(this.serviceTrackingId);
        out.writeValue(this.serviceErrorCode);
    }


}
