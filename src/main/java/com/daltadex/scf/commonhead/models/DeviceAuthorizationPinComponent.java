/*
 * Describes the PIN part of the device authorization screen: a title, the PIN string, a refresh
 * button, no-account text and a sign-up button. Every part except the PIN is held as a
 * DeviceAuthorizationElement. A defaults constructor fills these parts, a Parcel constructor
 * mirrors writeToParcel field for field, and equals and hashCode compare and combine all five
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines how the PIN component of the device authorization screen should be displayed.
 */
public class DeviceAuthorizationPinComponent implements Parcelable {

    public DeviceAuthorizationElement title;
    /**
     * The empty-string initializer applies even when createDefaults is false, so authPin is not
     * null after the boolean constructor while the element fields are.
     */
    public String authPin = "";
    public DeviceAuthorizationElement refreshButton;
    public DeviceAuthorizationElement noAccountText;
    public DeviceAuthorizationElement signUpButton;


    public DeviceAuthorizationPinComponent(boolean createDefaults) {
        if (createDefaults) {
            title = new DeviceAuthorizationElement();
            authPin = "";
            refreshButton = new DeviceAuthorizationElement();
            noAccountText = new DeviceAuthorizationElement();
            signUpButton = new DeviceAuthorizationElement();
        }
    }

    public DeviceAuthorizationPinComponent() {
        this(true);
    }
    /**
     * Field initializers run first and are then overwritten. Each read must stay in step with
     * writeToParcel, and authPin comes back as whatever String, possibly null, was written.
     */
    public DeviceAuthorizationPinComponent(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (DeviceAuthorizationElement) in.readValue(classLoader);
        authPin = (String) in.readValue(classLoader);
        refreshButton = (DeviceAuthorizationElement) in.readValue(classLoader);
        noAccountText = (DeviceAuthorizationElement) in.readValue(classLoader);
        signUpButton = (DeviceAuthorizationElement) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance is never equal to this class's
        // instances.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceAuthorizationPinComponent that = (DeviceAuthorizationPinComponent) o;
        boolean equal = Objects.equals(title, that.title);
        equal = equal && Objects.equals(authPin, that.authPin);
        equal = equal && Objects.equals(refreshButton, that.refreshButton);
        equal = equal && Objects.equals(noAccountText, that.noAccountText);
        equal = equal && Objects.equals(signUpButton, that.signUpButton);
        return equal;
    }

    @Override
    public int hashCode() {
        // Each Objects.hash call adds 31 plus the field's hash, or 31 for null. With title and
        // authPin both null, the value runs 7 to 248 to 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(authPin);
        hash = 31 * hash + Objects.hash(refreshButton);
        hash = 31 * hash + Objects.hash(noAccountText);
        hash = 31 * hash + Objects.hash(signUpButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only the title appears in the string; the PIN and the buttons are left out.
        return String.format("DeviceAuthorizationPinComponent{" +
                                  "title=%s}",
                              LogHelper.debugStringValue("title", title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout written here is title, PIN, refresh button, no-account text, then sign-up
        // button, matched read for read by the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(authPin);
        dest.writeValue(refreshButton);
        dest.writeValue(noAccountText);
        dest.writeValue(signUpButton);
    }

    /**
     * Android looks this field up by name to rebuild the component; newArray returns an array of
     * nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeviceAuthorizationPinComponent> CREATOR = new Parcelable.Creator<DeviceAuthorizationPinComponent>() {

        @Override
        public DeviceAuthorizationPinComponent createFromParcel(Parcel in) {
            return new DeviceAuthorizationPinComponent(in);
        }

        @Override
        public DeviceAuthorizationPinComponent[] newArray(int size) {
            return new DeviceAuthorizationPinComponent[size];
        }

    };
}
