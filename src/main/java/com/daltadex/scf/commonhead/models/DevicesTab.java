/*
 * Collects a tab's state: seven captioned buttons, six labels, a confirmation alert, four title
 * and caption strings, two flags, five lists and an advanced-settings button. The initializing
 * constructor gives every object field a fresh instance or a shared ModelConstants empty value,
 * and leaves the flags at true and false. writeToParcel and the Parcel constructor transfer all 26
 * fields in one fixed order. equals and hashCode walk the same 26 fields in that order, while
 * toString prints only useUltrasound.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DevicesTab implements Parcelable {

    /**
     * The initializing constructor gives this field and the other six ButtonWithCaption fields
     * each their own new instance, not a shared one.
     */
    public ButtonWithCaption useUltrasound;

    public ButtonWithCaption autoConnectToNearestDevice;

    public ButtonWithCaption useWiFi;

    public ButtonWithCaption useMicWhenSearchingDevice;

    public ButtonWithCaption alwaysListen;

    public ButtonWithCaption DonotUseMic;

    /**
     * This label and the five that follow each get a new Label when initialize is true, and are
     * null when it is false.
     */
    public Label warningInfo;

    public Label discoverDeviceHint;

    public Label useMicWhenSearchingDeviceHint;

    public Label alwaysListenHint;

    public Label DonotUseMicHint;

    public Label useWiFiHint;

    /**
     * Left null unless initialize is true, in which case it gets a new MessageAlert.
     */
    public MessageAlert useWiFiTurnOffConfirmDialog;

    /**
     * discoverDeviceTitle
     */
    public String discoverDeviceTitle = "";

    /**
     * connectionSettingTitle
     */
    public String connectionSettingTitle = "";

    /**
     * Show connection settings or not.
     */
    public boolean showConnectionSetting = true;

    /**
     * isDeskphoneListPopulated
     */
    public boolean isDeskphoneListPopulated = false;

    /**
     * The initializing constructor assigns ModelConstants.EMPTY_LIST here and to the other four
     * list fields, so all five refer to that one object until they are reassigned.
     */
    public List<PersonalDevice> personalDevice;

    /**
     * myAccessoriesTitle
     */
    public String myAccessoriesTitle = "";

    /**
     * myAccessoriesCaption
     */
    public String myAccessoriesCaption = "";

    public ButtonWithCaption autoUpdateAccessories;

    public List<PersonalDevice> personalAccessories;

    public List<PreferencesSubTab> subTabs;

    /**
     * The initializing constructor sets this to ModelConstants.EMPTY_BUTTON, the same constant
     * DeviceToastSceneInfo and DeviceVolumeControlBar use for their buttons.
     */
    public Button advancedSettings;

    public List<UsedAuxiliaryDevicesInfo> usedAuxiliaryDevices;

    /**
     * Restored from a Parcel through an unchecked cast, so the element type is not checked when
     * the list is read back.
     */
    public List<String> usedAuxiliaryDeviceColumnNames;

    /**
     * With initialize false only the declared defaults apply: the four strings are empty,
     * showConnectionSetting is true, isDeskphoneListPopulated is false, and every other field is
     * null. Reading nested members of such an instance without a null check throws
     * NullPointerException.
     */
    public DevicesTab(final boolean initialize) {
        if (initialize) {
            useUltrasound = new ButtonWithCaption();
            autoConnectToNearestDevice = new ButtonWithCaption();
            useWiFi = new ButtonWithCaption();
            useMicWhenSearchingDevice = new ButtonWithCaption();
            alwaysListen = new ButtonWithCaption();
            DonotUseMic = new ButtonWithCaption();
            warningInfo = new Label();
            discoverDeviceHint = new Label();
            useMicWhenSearchingDeviceHint = new Label();
            alwaysListenHint = new Label();
            DonotUseMicHint = new Label();
            useWiFiHint = new Label();
            useWiFiTurnOffConfirmDialog = new MessageAlert();
            discoverDeviceTitle = "";
            connectionSettingTitle = "";
            personalDevice = ModelConstants.EMPTY_LIST;
            myAccessoriesTitle = "";
            myAccessoriesCaption = "";
            autoUpdateAccessories = new ButtonWithCaption();
            personalAccessories = ModelConstants.EMPTY_LIST;
            subTabs = ModelConstants.EMPTY_LIST;
            advancedSettings = ModelConstants.EMPTY_BUTTON;
            usedAuxiliaryDevices = ModelConstants.EMPTY_LIST;
            usedAuxiliaryDeviceColumnNames = ModelConstants.EMPTY_LIST;
        }
    }

    public DevicesTab() {
        this(true);
    }

    /**
     * Reads the 26 values in exactly the order writeToParcel writes them. A new field must go in
     * at the same position on both sides, or every later read lands on the wrong value and its
     * cast throws ClassCastException.
     */
    public DevicesTab(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        useUltrasound = (ButtonWithCaption) in.readValue(classLoader);
        autoConnectToNearestDevice = (ButtonWithCaption) in.readValue(classLoader);
        useWiFi = (ButtonWithCaption) in.readValue(classLoader);
        useMicWhenSearchingDevice = (ButtonWithCaption) in.readValue(classLoader);
        alwaysListen = (ButtonWithCaption) in.readValue(classLoader);
        DonotUseMic = (ButtonWithCaption) in.readValue(classLoader);
        warningInfo = (Label) in.readValue(classLoader);
        discoverDeviceHint = (Label) in.readValue(classLoader);
        useMicWhenSearchingDeviceHint = (Label) in.readValue(classLoader);
        alwaysListenHint = (Label) in.readValue(classLoader);
        DonotUseMicHint = (Label) in.readValue(classLoader);
        useWiFiHint = (Label) in.readValue(classLoader);
        useWiFiTurnOffConfirmDialog = (MessageAlert) in.readValue(classLoader);
        discoverDeviceTitle = (String) in.readValue(classLoader);
        connectionSettingTitle = (String) in.readValue(classLoader);
        // Both flags were boxed by writeValue and are unboxed here. A parcel not written by
        // writeToParcel that holds null at this position would throw NullPointerException.
        showConnectionSetting = (Boolean) in.readValue(classLoader);
        isDeskphoneListPopulated = (Boolean) in.readValue(classLoader);
        // The cast to List<PersonalDevice> is unchecked, so a wrong element type only surfaces
        // when an element is used.
        personalDevice = (List<PersonalDevice>) in.readValue(classLoader);
        myAccessoriesTitle = (String) in.readValue(classLoader);
        myAccessoriesCaption = (String) in.readValue(classLoader);
        autoUpdateAccessories = (ButtonWithCaption) in.readValue(classLoader);
        personalAccessories = (List<PersonalDevice>) in.readValue(classLoader);
        subTabs = (List<PreferencesSubTab>) in.readValue(classLoader);
        advancedSettings = (Button) in.readValue(classLoader);
        usedAuxiliaryDevices = (List<UsedAuxiliaryDevicesInfo>) in.readValue(classLoader);
        usedAuxiliaryDeviceColumnNames = (List<String>) in.readValue(classLoader);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in this object's
     * marshalled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Each writeValue stores a type tag before the value, which lets the Parcel constructor
        // read every field back with the same readValue call.
        dest.writeValue(useUltrasound);
        dest.writeValue(autoConnectToNearestDevice);
        dest.writeValue(useWiFi);
        dest.writeValue(useMicWhenSearchingDevice);
        dest.writeValue(alwaysListen);
        dest.writeValue(DonotUseMic);
        dest.writeValue(warningInfo);
        dest.writeValue(discoverDeviceHint);
        dest.writeValue(useMicWhenSearchingDeviceHint);
        dest.writeValue(alwaysListenHint);
        dest.writeValue(DonotUseMicHint);
        dest.writeValue(useWiFiHint);
        dest.writeValue(useWiFiTurnOffConfirmDialog);
        dest.writeValue(discoverDeviceTitle);
        dest.writeValue(connectionSettingTitle);
        dest.writeValue(showConnectionSetting);
        dest.writeValue(isDeskphoneListPopulated);
        dest.writeValue(personalDevice);
        dest.writeValue(myAccessoriesTitle);
        dest.writeValue(myAccessoriesCaption);
        dest.writeValue(autoUpdateAccessories);
        dest.writeValue(personalAccessories);
        dest.writeValue(subTabs);
        dest.writeValue(advancedSettings);
        dest.writeValue(usedAuxiliaryDevices);
        dest.writeValue(usedAuxiliaryDeviceColumnNames);
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances. It
     * delegates to the Parcel constructor and sizes arrays for newArray.
     */
    public static final Parcelable.Creator<DevicesTab> CREATOR = new Parcelable.Creator<DevicesTab>() {
        @Override
        public DevicesTab createFromParcel(final Parcel in) {
            return new DevicesTab(in);
        }

        @Override
        public DevicesTab[] newArray(final int size) {
            return new DevicesTab[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of instanceof, so a subclass instance never equals a
        // DevicesTab, even when its field values match.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final DevicesTab that = (DevicesTab) o;
        // Compares all 26 fields and stops at the first mismatch. Lists compare element by element
        // through their own equals, so two distinct list objects with equal contents count as
        // equal.
        return Objects.equals(useUltrasound, that.useUltrasound) &&
                Objects.equals(autoConnectToNearestDevice, that.autoConnectToNearestDevice) &&
                Objects.equals(useWiFi, that.useWiFi) &&
                Objects.equals(useMicWhenSearchingDevice, that.useMicWhenSearchingDevice) &&
                Objects.equals(alwaysListen, that.alwaysListen) &&
                Objects.equals(DonotUseMic, that.DonotUseMic) &&
                Objects.equals(warningInfo, that.warningInfo) &&
                Objects.equals(discoverDeviceHint, that.discoverDeviceHint) &&
                Objects.equals(useMicWhenSearchingDeviceHint, that.useMicWhenSearchingDeviceHint) &&
                Objects.equals(alwaysListenHint, that.alwaysListenHint) &&
                Objects.equals(DonotUseMicHint, that.DonotUseMicHint) &&
                Objects.equals(useWiFiHint, that.useWiFiHint) &&
                Objects.equals(useWiFiTurnOffConfirmDialog, that.useWiFiTurnOffConfirmDialog) &&
                Objects.equals(discoverDeviceTitle, that.discoverDeviceTitle) &&
                Objects.equals(connectionSettingTitle, that.connectionSettingTitle) &&
                Objects.equals(showConnectionSetting, that.showConnectionSetting) &&
                Objects.equals(isDeskphoneListPopulated, that.isDeskphoneListPopulated) &&
                Objects.equals(personalDevice, that.personalDevice) &&
                Objects.equals(myAccessoriesTitle, that.myAccessoriesTitle) &&
                Objects.equals(myAccessoriesCaption, that.myAccessoriesCaption) &&
                Objects.equals(autoUpdateAccessories, that.autoUpdateAccessories) &&
                Objects.equals(personalAccessories, that.personalAccessories) &&
                Objects.equals(subTabs, that.subTabs) &&
                Objects.equals(advancedSettings, that.advancedSettings) &&
                Objects.equals(usedAuxiliaryDevices, that.usedAuxiliaryDevices) &&
                Objects.equals(usedAuxiliaryDeviceColumnNames, that.usedAuxiliaryDeviceColumnNames);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, as 31 * result + Objects.hash(field). For
        // a tab built with initialize false, the first field is null, so the result after it is 31
        // * 7 + 31 = 248. Later, showConnectionSetting true adds Boolean's hash 1231 plus 31.
        int result = 7;
        result = (31 * result) + Objects.hash(useUltrasound);
        result = (31 * result) + Objects.hash(autoConnectToNearestDevice);
        result = (31 * result) + Objects.hash(useWiFi);
        result = (31 * result) + Objects.hash(useMicWhenSearchingDevice);
        result = (31 * result) + Objects.hash(alwaysListen);
        result = (31 * result) + Objects.hash(DonotUseMic);
        result = (31 * result) + Objects.hash(warningInfo);
        result = (31 * result) + Objects.hash(discoverDeviceHint);
        result = (31 * result) + Objects.hash(useMicWhenSearchingDeviceHint);
        result = (31 * result) + Objects.hash(alwaysListenHint);
        result = (31 * result) + Objects.hash(DonotUseMicHint);
        result = (31 * result) + Objects.hash(useWiFiHint);
        result = (31 * result) + Objects.hash(useWiFiTurnOffConfirmDialog);
        result = (31 * result) + Objects.hash(discoverDeviceTitle);
        result = (31 * result) + Objects.hash(connectionSettingTitle);
        result = (31 * result) + Objects.hash(showConnectionSetting);
        result = (31 * result) + Objects.hash(isDeskphoneListPopulated);
        result = (31 * result) + Objects.hash(personalDevice);
        result = (31 * result) + Objects.hash(myAccessoriesTitle);
        result = (31 * result) + Objects.hash(myAccessoriesCaption);
        result = (31 * result) + Objects.hash(autoUpdateAccessories);
        result = (31 * result) + Objects.hash(personalAccessories);
        result = (31 * result) + Objects.hash(subTabs);
        result = (31 * result) + Objects.hash(advancedSettings);
        result = (31 * result) + Objects.hash(usedAuxiliaryDevices);
        result = (31 * result) + Objects.hash(usedAuxiliaryDeviceColumnNames);
        return result;
    }

    @Override
    public String toString() {
        // Only useUltrasound is formatted, so two tabs that differ in any other field print the
        // same text.
        return String.format("DevicesTab{useUltrasound=%s}", LogHelper.debugStringValue("useUltrasound", useUltrasound));
    }
}
