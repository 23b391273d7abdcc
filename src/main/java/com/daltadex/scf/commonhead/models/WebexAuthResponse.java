/*
 * Models a response made of six strings, action followed by five x-prefixed values, and moves it
 * through an Android Parcel. writeToParcel and the Parcel constructor share one field order, and
 * CREATOR hands incoming parcels to that constructor. equals and hashCode compare and mix all six
 * strings, and toString shows only action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexAuthResponse implements Parcelable {
    public String action = "";
    public String xCallbackUrl = "";
    public String xSource = "";

    public String xSuccess = "";
    public String xError = "";
    public String xCancel = "";

    /**
     * Each slot is cast straight to String; a slot written as null reads back as null, so fields
     * can be null after unparcelling even though new instances start empty.
     */
    public WebexAuthResponse(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        action = (String) in.readValue(classLoader);
        xCallbackUrl = (String) in.readValue(classLoader);
        xSource = (String) in.readValue(classLoader);
        xSuccess = (String) in.readValue(classLoader);
        xError = (String) in.readValue(classLoader);
        xCancel = (String) in.readValue(classLoader);
    }

    /**
     * Both flag values leave all six strings empty, because the declared initial values are
     * already empty strings.
     */
    public WebexAuthResponse(boolean initialize) {
        // Reset the string fields to empty defaults when requested
        if (initialize) {
            action = "";
            xCallbackUrl = "";
            xSource = "";
            xSuccess = "";
            xError = "";
            xCancel = "";
        }
    }

    public WebexAuthResponse() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // A null field contributes Objects.hash(null) = 31, the same as an empty string, so the
        // hash alone cannot tell null from empty, while equals can.
        result = prime * result + Objects.hash(action);
        result = prime * result + Objects.hash(xCallbackUrl);
        result = prime * result + Objects.hash(xSource);
        result = prime * result + Objects.hash(xSuccess);
        result = prime * result + Objects.hash(xError);
        result = prime * result + Objects.hash(xCancel);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // The getClass() check rejects null and every other class, subclasses included, before the
        // cast below.
        if (obj == null || getClass() != obj.getClass()) return false;

        WebexAuthResponse other = (WebexAuthResponse) obj;

        return Objects.equals(action, other.action)
                && Objects.equals(xCallbackUrl, other.xCallbackUrl)
                && Objects.equals(xSource, other.xSource)
                && Objects.equals(xSuccess, other.xSuccess)
                && Objects.equals(xError, other.xError)
                && Objects.equals(xCancel, other.xCancel);
    }

    @Override
    public String toString()  {
        return String.format("WebexAuthResponse{action=%s}",
            LogHelper.debugStringValue("action", action));
    }

    public static final Creator<WebexAuthResponse> CREATOR = new Creator<WebexAuthResponse>() {
        @Override
        public WebexAuthResponse createFromParcel(Parcel in) {
            return new WebexAuthResponse(in);
        }

        @Override
        public WebexAuthResponse[] newArray(int size) {
            return new WebexAuthResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // action is written first and xCancel last, exactly the order the Parcel constructor reads
        // them.
        dest.writeValue(action);
        dest.writeValue(xCallbackUrl);
        dest.writeValue(xSource);
        dest.writeValue(xSuccess);
        dest.writeValue(xError);
        dest.writeValue(xCancel);
    }
}
