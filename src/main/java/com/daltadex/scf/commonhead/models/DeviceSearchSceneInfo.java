/*
 * Describes a device search dialog. It holds lists of recently verified and booked devices, three
 * buttons, title and message texts, and search labels. It also holds flags for guest mode,
 * ultrasound detecting and the empty-list view, plus the device state, the verified device's
 * details and a warning. It is passed as a Parcelable whose fifteen fields are written and read in
 * one fixed order. The no-argument constructor gives every field a non-null default, sharing
 * constants for the lists and buttons, and equals and hashCode each cover all fifteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * @desc Device Searching data model.
 */
public class DeviceSearchSceneInfo implements Parcelable {

    /**
     * Recent verified device list.
     */
    public List<AuxiliaryDevice> recentVerifiedDevices;

    /**
     * Booked device list.
     */
    public List<AuxiliaryDevice> bookedDevices;

    /**
     * Discovery code button.
     */
    public Button discoveryCodeButton;

    /**
     * Cancel Button.
     */
    public Button cancelButton;

    /**
     * if or not current search dialog is for guest.
     */
    public boolean isGuestMode;

    /**
     * Dialog title.
     */
    public String title = "";

    /**
     * Dialog message.
     */
    public String message = "";

    /**
     * if true, then show device detecting state, otherwise show device list state.
     */
    public boolean shouldShowUltrasoundDetecting;

    /**
     * Should show no device list or not.
     */
    public boolean showNoDeviceList = true;

    /**
     * Device state
     */
    public DeviceState deviceState;

    /**
     * Information of device that is verified by the app.
     */
    public AuxiliaryDeviceInfo verifiedDeviceInfo;

    /**
     * Connect button.
     */
    public Button connectButton;

    /**
     * search title.
     */
    public Label searchTitle;

    /**
     * search description.
     */
    public Label searchDescription;

    /**
     * warning info.
     */
    public DeviceWarningInfo warningInfo;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Parcel values carry no field
     * names, so the fifteen reads must follow the write order exactly; a mismatch either fails a
     * cast or fills the wrong field.
     */
    public DeviceSearchSceneInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Both list casts are unchecked; an element of the wrong type would only fail when it is
        // used as an AuxiliaryDevice.
        recentVerifiedDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        bookedDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
        discoveryCodeButton = (Button) in.readValue(classLoader);
        cancelButton = (Button) in.readValue(classLoader);
        // The four flags unbox from Boolean; writeToParcel stores them as boxed primitives, which
        // are never null.
        isGuestMode = (Boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
        shouldShowUltrasoundDetecting = (Boolean) in.readValue(classLoader);
        showNoDeviceList = (Boolean) in.readValue(classLoader);
        deviceState = (DeviceState) in.readValue(classLoader);
        verifiedDeviceInfo = (AuxiliaryDeviceInfo) in.readValue(classLoader);
        connectButton = (Button) in.readValue(classLoader);
        searchTitle = (Label) in.readValue(classLoader);
        searchDescription = (Label) in.readValue(classLoader);
        warningInfo = (DeviceWarningInfo) in.readValue(classLoader);
    }

    /**
     * Ctor
     */
    public DeviceSearchSceneInfo() {
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DeviceSearchSceneInfo(boolean useDefault) {

        // With useDefault false, title and message stay empty and showNoDeviceList stays true from
        // their initializers, while every object field stays null and the other flags false.
        if (useDefault) {
            // Both lists and all three buttons take static constants from ModelConstants, so
            // fields and separate instances can point to the same objects.
            recentVerifiedDevices = ModelConstants.EMPTY_LIST;
            bookedDevices = ModelConstants.EMPTY_LIST;
            discoveryCodeButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            isGuestMode = false;
            title = "";
            message = "";
            shouldShowUltrasoundDetecting = false;
            // Repeats the field initializer, so the default of true holds whether or not
            // useDefault is set.
            showNoDeviceList = true;
            // values()[0] picks the first declared DeviceState constant.
            deviceState = DeviceState.values()[0];
            // Unlike the buttons, these four fields get new objects per instance, so one
            // instance's labels, device info or warning are not shared with another's.
            verifiedDeviceInfo = new AuxiliaryDeviceInfo();
            connectButton = ModelConstants.EMPTY_BUTTON;
            searchTitle = new Label();
            searchDescription = new Label();
            warningInfo = new DeviceWarningInfo();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DeviceSearchSceneInfo other = (DeviceSearchSceneInfo) obj;
        boolean isEqual = true;
        // The device lists compare through List.equals, so the same devices in a different order
        // make two instances unequal.
        isEqual = isEqual && Objects.equals(this.recentVerifiedDevices, other.recentVerifiedDevices);
        isEqual = isEqual && Objects.equals(this.bookedDevices, other.bookedDevices);
        isEqual = isEqual && Objects.equals(this.discoveryCodeButton, other.discoveryCodeButton);
        isEqual = isEqual && Objects.equals(this.cancelButton, other.cancelButton);
        isEqual = isEqual && Objects.equals(this.isGuestMode, other.isGuestMode);
        isEqual = isEqual && Objects.equals(this.title, other.title);
        isEqual = isEqual && Objects.equals(this.message, other.message);
        isEqual = isEqual && Objects.equals(this.shouldShowUltrasoundDetecting, other.shouldShowUltrasoundDetecting);
        isEqual = isEqual && Objects.equals(this.showNoDeviceList, other.showNoDeviceList);
        isEqual = isEqual && Objects.equals(this.deviceState, other.deviceState);
        isEqual = isEqual && Objects.equals(this.verifiedDeviceInfo, other.verifiedDeviceInfo);
        isEqual = isEqual && Objects.equals(this.connectButton, other.connectButton);
        isEqual = isEqual && Objects.equals(this.searchTitle, other.searchTitle);
        isEqual = isEqual && Objects.equals(this.searchDescription, other.searchDescription);
        isEqual = isEqual && Objects.equals(this.warningInfo, other.warningInfo);

        return isEqual;

    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each of the fifteen fields adds 31 plus its own hash after the running total is
        // multiplied by 31; int overflow wraps around silently, as Java integer arithmetic does.
        result = result * 31 + Objects.hash(recentVerifiedDevices);
        result = result * 31 + Objects.hash(bookedDevices);
        result = result * 31 + Objects.hash(discoveryCodeButton);
        result = result * 31 + Objects.hash(cancelButton);
        result = result * 31 + Objects.hash(isGuestMode);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(message);
        result = result * 31 + Objects.hash(shouldShowUltrasoundDetecting);
        result = result * 31 + Objects.hash(showNoDeviceList);
        result = result * 31 + Objects.hash(deviceState);
        result = result * 31 + Objects.hash(verifiedDeviceInfo);
        result = result * 31 + Objects.hash(connectButton);
        result = result * 31 + Objects.hash(searchTitle);
        result = result * 31 + Objects.hash(searchDescription);
        result = result * 31 + Objects.hash(warningInfo);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only recentVerifiedDevices is printed, through LogHelper.debugStringValue; the other
        // fourteen fields are left out.
        sb.append(String.format("DeviceSearchSceneInfo{recentVerifiedDevices=%s", LogHelper.debugStringValue("recentVerifiedDevices", recentVerifiedDevices)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Order must match the reads in the Parcel constructor; a new field has to go at the same
        // position in both places.
        dest.writeValue(recentVerifiedDevices);
        dest.writeValue(bookedDevices);
        dest.writeValue(discoveryCodeButton);
        dest.writeValue(cancelButton);
        dest.writeValue(isGuestMode);
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(shouldShowUltrasoundDetecting);
        dest.writeValue(showNoDeviceList);
        dest.writeValue(deviceState);
        dest.writeValue(verifiedDeviceInfo);
        dest.writeValue(connectButton);
        dest.writeValue(searchTitle);
        dest.writeValue(searchDescription);
        dest.writeValue(warningInfo);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances, including when
     * they sit inside a list read by readValue.
     */
    public static final Parcelable.Creator<DeviceSearchSceneInfo> CREATOR = new Parcelable.Creator<DeviceSearchSceneInfo>() {
        @Override
        public DeviceSearchSceneInfo createFromParcel(Parcel in) {
            return new DeviceSearchSceneInfo(in);
        }

        @Override
        public DeviceSearchSceneInfo[] newArray(int size) {
            return new DeviceSearchSceneInfo[size];
        }
    };
}
