/*
 * Extends MessageAlert with a show flag plus the registered calendar provider and name. Its Parcel
 * data follows the inherited MessageAlert data. writeToParcel writes the superclass fields first,
 * then the flag, provider and name, and the Parcel constructor reads them back in that order after
 * super(in).
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConnectionExpiredMessageAlert extends MessageAlert implements Parcelable {

    public boolean shouldShowMessageAlert = false;

    public OAuthProvider registeredCalendarType;

    public String registeredCalendarName = "";

    public static final Parcelable.Creator<ConnectionExpiredMessageAlert> CREATOR =
            new Parcelable.Creator<ConnectionExpiredMessageAlert>() {
                public ConnectionExpiredMessageAlert createFromParcel(Parcel in) {
                    return new ConnectionExpiredMessageAlert(in);
                }

                public ConnectionExpiredMessageAlert[] newArray(int size) {
                    return new ConnectionExpiredMessageAlert[size];
                }
            };

    public ConnectionExpiredMessageAlert() {
        this(true);
    }

    /**
     * shouldShowMessageAlert is false from its initializer in every case. setDefaults only picks
     * the first OAuthProvider constant, leaving null otherwise, and resets the name to "".
     */
    public ConnectionExpiredMessageAlert(boolean setDefaults) {
        if (setDefaults) {
            registeredCalendarType = OAuthProvider.values()[0];
            registeredCalendarName = "";
        }
    }

    /**
     * super(in) consumes the MessageAlert values first. The flag read here is the Boolean written
     * right after them, unboxed by the cast.
     */
    public ConnectionExpiredMessageAlert(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        shouldShowMessageAlert = (boolean) in.readValue(loader);
        registeredCalendarType = (OAuthProvider) in.readValue(loader);
        registeredCalendarName = (String) in.readValue(loader);
    }

    /**
     * The getClass check keeps a plain MessageAlert from ever equalling this subclass. The
     * inherited comparison runs before the three added fields are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectionExpiredMessageAlert classObj = (ConnectionExpiredMessageAlert) obj;

        return (
                super.equals(classObj) &&
                Objects.equals(this.shouldShowMessageAlert, classObj.shouldShowMessageAlert) &&
                Objects.equals(this.registeredCalendarType, classObj.registeredCalendarType) &&
                Objects.equals(this.registeredCalendarName, classObj.registeredCalendarName)
                );
    }

    /**
     * Starts from super.hashCode() and mixes in the flag, provider and name in that order. Each
     * step is 31 times the running value, plus 31, plus the field's hash, which is 1231 or 1237
     * for the flag.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        result = prime * result + Objects.hash(shouldShowMessageAlert);
        result = prime * result + Objects.hash(registeredCalendarType);
        result = prime * result + Objects.hash(registeredCalendarName);

        return result;
    }

    /**
     * Only shouldShowMessageAlert is printed.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("shouldShowMessageAlert", this.shouldShowMessageAlert));

        return String.format("ConnectionExpiredMessageAlert{shouldShowMessageAlert=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        super.writeToParcel(dest, paramFlags);
        dest.writeValue(this.shouldShowMessageAlert);
        dest.writeValue(this.registeredCalendarType);
        dest.writeValue(this.registeredCalendarName);
    }
}
