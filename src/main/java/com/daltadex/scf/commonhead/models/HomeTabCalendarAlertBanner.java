/*
 * Extends an alert banner with a registration status and moves it through an Android Parcel. The
 * superclass data is written and read first, then the status as one extra value. equals and
 * hashCode build on the superclass results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HomeTabCalendarAlertBanner extends AlertBanner implements Parcelable {

    public RegistrationStatus        status;

    public HomeTabCalendarAlertBanner() {
        this(true);
    }

    public HomeTabCalendarAlertBanner(boolean isInit) {
        if (isInit) {
            // Defaults the status to the first RegistrationStatus constant in declaration order.
            status = RegistrationStatus.values()[0];
        }
    }

    public HomeTabCalendarAlertBanner(Parcel in) {
        super(in);
        // Reads the status last, after super(in) has consumed the banner fields written by
        // super.writeToParcel.
        status = (RegistrationStatus) in.readValue(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<HomeTabCalendarAlertBanner> CREATOR = new Parcelable.Creator<HomeTabCalendarAlertBanner>() {
        @Override
        public HomeTabCalendarAlertBanner createFromParcel(Parcel in) {
            return new HomeTabCalendarAlertBanner(in);
        }

        @Override
        public HomeTabCalendarAlertBanner[] newArray(int size) {
            return new HomeTabCalendarAlertBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HomeTabCalendarAlertBanner that = (HomeTabCalendarAlertBanner) o;
        // The getClass check means a plain AlertBanner with equal banner fields is not equal here.
        return super.equals(that) && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(status);
        return hash;
    }

    @Override
    public String toString() {
        // Only the status is logged.
        return String.format("HomeTabCalendarAlertBanner{" + "status=%s" + "}",
                LogHelper.debugStringValue("status", status));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(status);
    }

}
