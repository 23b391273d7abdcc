/*
 * Holds one app's id, name, logo address and tag line as a value object that Android can pass
 * between components in a Parcel. writeToParcel and the Parcel constructor must stay in step: both
 * handle appId, name, logoUrl and tagLine in that order. A field added to one must be added to the
 * other at the same position, and to equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppHubAppInfo implements Parcelable {
    /**
     * Each readValue returns what writeValue stored, tagged with its type, so the fields land
     * correctly only when this order matches writeToParcel.
     */
    public AppHubAppInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.appId = (String)in.readValue(classLoader);
        this.name = (String)in.readValue(classLoader);
        this.logoUrl = (String)in.readValue(classLoader);
        this.tagLine = (String)in.readValue(classLoader);
    }

    public AppHubAppInfo() {
        this(true);
    }

    /**
     * With false the constructor sets nothing, but the field initializers below already give every
     * field an empty string, so both arguments yield the same state here.
     */
    public AppHubAppInfo(boolean setDefaults) {
        if (setDefaults) {
            this.appId = "";
            this.name = "";
            this.logoUrl = "";
            this.tagLine = "";
        }
    }

    public String appId = "";
    public String name = "";
    public String logoUrl = "";
    public String tagLine = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubAppInfo p = (AppHubAppInfo)o;
        return Objects.equals(this.appId, p.appId) &&
                Objects.equals(this.name, p.name)  &&
                Objects.equals(this.logoUrl, p.logoUrl)  &&
                Objects.equals(this.tagLine, p.tagLine) ;
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash(field), which is 31 plus the field's hash; with all four
        // fields null the running value goes 7, 248, 7719, 239320, 7418951.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.appId);
        hash = 31 * hash + Objects.hash(this.name);
        hash = 31 * hash + Objects.hash(this.logoUrl);
        hash = 31 * hash + Objects.hash(this.tagLine);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AppHubAppInfo{appId=%s}",
                LogHelper.debugStringValue("appId", this.appId));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.appId);
        out.writeValue(this.name);
        out.writeValue(this.logoUrl);
        out.writeValue(this.tagLine);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the type, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<AppHubAppInfo> CREATOR = new Parcelable.Creator<AppHubAppInfo>() {
        @Override
        public AppHubAppInfo createFromParcel(Parcel in) {
            return new AppHubAppInfo(in);
        }

        @Override
        public AppHubAppInfo[] newArray(int size) {
            return new AppHubAppInfo[size];
        }
    };
}
