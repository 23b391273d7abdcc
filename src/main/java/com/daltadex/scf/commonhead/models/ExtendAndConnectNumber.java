/*
 * Represents a device-linked number with flags for whether it can be added, edited or deleted, and
 * whether it is selected, and sends it as a Parcelable. The four booleans come first and the three
 * strings after, in both writeToParcel and the Parcel constructor. That shared order is what lets
 * an instance survive the round trip. equals and hashCode cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExtendAndConnectNumber implements Parcelable {
    /**
     * The host branch only reassigns the three strings to the empty values they already hold from
     * their initializers. Both branches therefore leave every field at the same defaults.
     */
    public ExtendAndConnectNumber(boolean host) {
        if (host) {
            deviceId = "";
            number = "";
            deviceName = "";
        }
    }

    public ExtendAndConnectNumber(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // Four booleans are read in a row, so a reordering among them would fail no cast. It would
        // instead quietly swap permissions such as canEdit and canDelete.
        canAdd = ((Boolean)in.readValue(loader)).booleanValue();
        canEdit = ((Boolean)in.readValue(loader)).booleanValue();
        canDelete = ((Boolean)in.readValue(loader)).booleanValue();
        isSelected = ((Boolean)in.readValue(loader)).booleanValue();
        deviceId = (String)in.readValue(loader);
        number = (String)in.readValue(loader);
        deviceName = (String)in.readValue(loader);
    }

    public ExtendAndConnectNumber() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null != obj) && (getClass() == obj.getClass())) {
            final ExtendAndConnectNumber other = (ExtendAndConnectNumber)obj;
            return (Objects.equals(canAdd, other.canAdd)) &&
                   (Objects.equals(canEdit, other.canEdit)) &&
                   (Objects.equals(canDelete, other.canDelete)) &&
                   (Objects.equals(isSelected, other.isSelected)) &&
                   (Objects.equals(deviceId, other.deviceId)) &&
                   (Objects.equals(number, other.number)) &&
                   (Objects.equals(deviceName, other.deviceName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each boolean term is 31 plus 1231 for true or 1237 for false. With all flags false, the
        // first step gives 31*7 + 1268 = 1485.
        hash = 31 * hash + (Objects.hash(canAdd));
        hash = 31 * hash + (Objects.hash(canEdit));
        hash = 31 * hash + (Objects.hash(canDelete));
        hash = 31 * hash + (Objects.hash(isSelected));
        hash = 31 * hash + (Objects.hash(deviceId));
        hash = 31 * hash + (Objects.hash(number));
        hash = 31 * hash + (Objects.hash(deviceName));
        return hash;
    }

    @Override
    public String toString() {
        // Only canAdd is shown; the number, the device id and the name are not part of the string
        // form.
        return String.format("ExtendAndConnectNumber{canAdd=%s}",
                             LogHelper.debugStringValue("canAdd", canAdd));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(canAdd);
        dest.writeValue(canEdit);
        dest.writeValue(canDelete);
        dest.writeValue(isSelected);
        dest.writeValue(deviceId);
        dest.writeValue(number);
        dest.writeValue(deviceName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtendAndConnectNumber> CREATOR =
            new Parcelable.Creator<ExtendAndConnectNumber>() {

        @Override
        public ExtendAndConnectNumber createFromParcel(final Parcel in) {
            return new ExtendAndConnectNumber(in);
        }

        @Override
        public ExtendAndConnectNumber[] newArray(final int size) {
            return new ExtendAndConnectNumber[size];
        }
    };

    public boolean canAdd = false;
    public boolean canEdit = false;
    public boolean canDelete = false;
    public boolean isSelected = false;
    public String deviceId = "";
    public String number = "";
    public String deviceName = "";
}
