/*
 * Holds an id, a name, selection and rename flags, a PersonalDeviceType and a Button, and moves
 * them through a Parcel. Construction, Parcel reading and writing, equality and hashing all walk
 * the same six fields. The reading constructor and writeToParcel must keep an identical order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PersonalDevice implements Parcelable {

    // default constructor with empty data
    public PersonalDevice() {
        this(true);
    }

    /**
     * With clear false, type and editDeskphoneNameButton stay null because they have no
     * initializers; the strings are empty either way.
     */
    public PersonalDevice(boolean clear) {
        if (clear) {
            deviceId = "";
            deviceName = "";
            // values()[0] picks the first declared constant, so reordering the enum changes this
            // default, and an enum with no constants would throw here.
            type = PersonalDeviceType.values()[0];
            editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public PersonalDevice(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        deviceId = (String) in.readValue(classLoader);
        deviceName = (String) in.readValue(classLoader);
        selected = (Boolean) in.readValue(classLoader);
        canRename = (Boolean) in.readValue(classLoader);
        // The cast relies on writeToParcel having written a PersonalDeviceType in this fifth
        // position.
        type = (PersonalDeviceType) in.readValue(classLoader);
        // The Button is last in both this constructor and writeToParcel; keep them in step when
        // adding fields.
        editDeskphoneNameButton = (Button) in.readValue(classLoader);
    }

    public String deviceId = "";
    public String deviceName = "";
    public boolean selected = false;
    public boolean canRename = false;
    public PersonalDeviceType type;
    public Button editDeskphoneNameButton;

    public static final Creator<PersonalDevice> CREATOR = new Creator<PersonalDevice>() {
        @Override
        public PersonalDevice createFromParcel(Parcel in) {
            return new PersonalDevice(in);
        }

        @Override
        public PersonalDevice[] newArray(int size) {
            return new PersonalDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PersonalDevice that = (PersonalDevice) o;

        // Flags compare boxed through Objects.equals, matching == on the primitives. A null type
        // or button equals only another null.
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceName, that.deviceName)
                && Objects.equals(selected, that.selected) && Objects.equals(canRename, that.canRename)
                && Objects.equals(type, that.type)
                && Objects.equals(editDeskphoneNameButton, that.editDeskphoneNameButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(deviceName);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(canRename);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(editDeskphoneNameButton);
        return result;
    }

    @Override
    public String toString() {
        // Only deviceId appears in the text; the other five fields are left out.
        return String.format("PersonalDevice{deviceId=%s}", LogHelper.debugStringValue("deviceId", deviceId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(deviceId);
        out.writeValue(deviceName);
        out.writeValue(selected);
        out.writeValue(canRename);
        out.writeValue(type);
        out.writeValue(editDeskphoneNameButton);
    }
}
