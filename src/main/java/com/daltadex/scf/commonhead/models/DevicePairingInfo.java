/*
 * Carries a flat bundle of device-related state in public mutable fields: five lists of auxiliary
 * devices, two single devices, several enum states, buttons and a label, mute and volume values,
 * address and room strings, and many boolean flags. Instances cross Android process or component
 * boundaries as a Parcelable: writeToParcel stores each field with Parcel.writeValue, and CREATOR
 * hands the Parcel to the Parcel constructor, which reads them back in the same fixed order. The
 * no-argument constructor fills every reference field, while the boolean constructor can leave the
 * object-typed ones null. equals and hashCode cover all fields, and toString prints only the desk
 * phone list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Any field added here has to go into four places in step: the Parcel constructor, writeToParcel,
 * equals and hashCode, and the first two must keep the same relative position for it.
 */
public class DevicePairingInfo implements Parcelable {
    /**
     * The five lists are written whole with writeValue and compared with List equality, which
     * depends on element order, so two instances holding the same devices in a different order are
     * unequal and usually hash differently.
     */
    public List<AuxiliaryDevice> deskphoneDevices;
    public List<AuxiliaryDevice> extendAndConnectDevices;
    public List<AuxiliaryDevice> recentCloudberryDevices;
    public List<AuxiliaryDevice> recentCloudberryWithVerifiedDevices;
    public List<AuxiliaryDevice> wifiListDevices;
    /**
     * Both single-device fields get a fresh AuxiliaryDevice from the no-argument constructor, not
     * a shared instance, so changing one does not change the other.
     */
    public AuxiliaryDevice lastVerifiedPairedDevice;
    public AuxiliaryDevice currentlySelectedDevice;
    public PairingProblemInfo pairingProblemInfo;
    public PairingDisplayState pairingDisplayState;
    public DeviceRegistrationState deviceRegistrationState;
    public boolean isAlertForDisablingDevicesDisabled;
    public boolean isPairedDeviceAvailable;
    public MoveCallDisplayState moveCallDisplayState;
    public MoveCallCapable isMoveCapable;
    public boolean isShared;
    public String currentlyBoundConversationName;
    public boolean showPairingDeviceAnchor;
    public boolean canShare;
    public Control premeetingVolumeControl;
    public DeviceInMeetingAVControlInfo deviceInMeetingAVControlInfo;
    public Button shareScreenButton;
    public Button disconnectDPCButton;
    public Button connectedButton;
    public Button disconnectButton;
    public Label deviceNameLabel;
    public boolean canOpenLinks;
    public boolean selfViewEnabled;
    public boolean selfViewFullscreenEnabled;
    public boolean showVolumeControl;
    public boolean isAudioMuted;
    /**
     * Stored as a primitive int, so it is boxed to an Integer by writeValue and unboxed by the
     * cast in the Parcel constructor; its default from either constructor is 0.
     */
    public int volumeLevel;
    public AudioMuteStatus audioMuteStatus;
    public VideoMuteStatus videoMuteStatus;
    public boolean connectToDataChannel;
    /**
     * These four strings, like currentlyBoundConversationName, are set to "" before the
     * populateDefaults check, so either constructor leaves them non-null; only a Parcel that
     * carried null can make them null.
     */
    public String ipAddress;
    public String roomTemp;
    public String sipAddress;
    public String roomHumidityLevel;
    public boolean canShowJoinWebexInDeviceTab;
    public boolean canShowMuteControlInDeviceTab;
    public boolean canShowVolumeControlInDeviceTab;
    public boolean canShowVideoControlInDeviceTab;
    public boolean canShowShareControlInDeviceTab;
    public boolean canShowEndCallInDeviceTab;
    public boolean virtualBackgroundsEnabled;
    public boolean customBackground1Installed;
    public boolean customBackground2Installed;
    public boolean customBackground3Installed;
    public DeskphoneNameSetStatus deskphoneNameSetStatus;
    public boolean canShowExtendAndConnectSection;
    public DeviceMoveCallInfo deviceMoveCallInfo;

    /**
     * Android unparcels this type by looking up a public static field named CREATOR, so the
     * field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<DevicePairingInfo> CREATOR = new Parcelable.Creator<DevicePairingInfo>() {
        @Override
        public DevicePairingInfo createFromParcel(Parcel in) {
            // Delegates all reading to the Parcel constructor, which expects the stream that
            // writeToParcel produced.
            return new DevicePairingInfo(in);
        }

        @Override
        public DevicePairingInfo[] newArray(int size) {
            // The returned array holds only nulls; the caller fills it.
            return new DevicePairingInfo[size];
        }
    };

    public DevicePairingInfo() {
        // Passes true, so every reference field gets an empty list, a new object or the first enum
        // constant instead of staying null.
        this(true);
    }

    /**
     * Each readValue consumes the next value in the order writeToParcel wrote them; reading one
     * field out of place would shift every later field onto the wrong value and make a cast fail
     * or store data in the wrong field.
     */
    public DevicePairingInfo(Parcel in) {
        // The class's own loader lets readValue resolve the app-defined classes nested in this
        // object, such as AuxiliaryDevice and the enum and control types.
        ClassLoader cl = getClass().getClassLoader();
        this.deskphoneDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.extendAndConnectDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.recentCloudberryDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.recentCloudberryWithVerifiedDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.wifiListDevices = (List<AuxiliaryDevice>) in.readValue(cl);
        this.lastVerifiedPairedDevice = (AuxiliaryDevice) in.readValue(cl);
        this.currentlySelectedDevice = (AuxiliaryDevice) in.readValue(cl);
        this.pairingProblemInfo = (PairingProblemInfo) in.readValue(cl);
        this.pairingDisplayState = (PairingDisplayState) in.readValue(cl);
        this.deviceRegistrationState = (DeviceRegistrationState) in.readValue(cl);
        // readValue returns an Object; for a primitive field it holds the Boolean that writeValue
        // boxed, and the (boolean) cast unboxes it back.
        this.isAlertForDisablingDevicesDisabled = (boolean) in.readValue(cl);
        this.isPairedDeviceAvailable = (boolean) in.readValue(cl);
        this.moveCallDisplayState = (MoveCallDisplayState) in.readValue(cl);
        this.isMoveCapable = (MoveCallCapable) in.readValue(cl);
        this.isShared = (boolean) in.readValue(cl);
        this.currentlyBoundConversationName = (String) in.readValue(cl);
        this.showPairingDeviceAnchor = (boolean) in.readValue(cl);
        this.canShare = (boolean) in.readValue(cl);
        this.premeetingVolumeControl = (Control) in.readValue(cl);
        this.deviceInMeetingAVControlInfo = (DeviceInMeetingAVControlInfo) in.readValue(cl);
        this.shareScreenButton = (Button) in.readValue(cl);
        this.disconnectDPCButton = (Button) in.readValue(cl);
        this.connectedButton = (Button) in.readValue(cl);
        this.disconnectButton = (Button) in.readValue(cl);
        this.deviceNameLabel = (Label) in.readValue(cl);
        this.canOpenLinks = (boolean) in.readValue(cl);
        this.selfViewEnabled = (boolean) in.readValue(cl);
        this.selfViewFullscreenEnabled = (boolean) in.readValue(cl);
        this.showVolumeControl = (boolean) in.readValue(cl);
        this.isAudioMuted = (boolean) in.readValue(cl);
        // Unboxes the Integer written for volumeLevel; the value must have been written as an int
        // for this cast to succeed.
        this.volumeLevel = (int) in.readValue(cl);
        this.audioMuteStatus = (AudioMuteStatus) in.readValue(cl);
        this.videoMuteStatus = (VideoMuteStatus) in.readValue(cl);
        this.connectToDataChannel = (boolean) in.readValue(cl);
        this.ipAddress = (String) in.readValue(cl);
        this.roomTemp = (String) in.readValue(cl);
        this.sipAddress = (String) in.readValue(cl);
        this.roomHumidityLevel = (String) in.readValue(cl);
        this.canShowJoinWebexInDeviceTab = (boolean) in.readValue(cl);
        this.canShowMuteControlInDeviceTab = (boolean) in.readValue(cl);
        this.canShowVolumeControlInDeviceTab = (boolean) in.readValue(cl);
        this.canShowVideoControlInDeviceTab = (boolean) in.readValue(cl);
        this.canShowShareControlInDeviceTab = (boolean) in.readValue(cl);
        this.canShowEndCallInDeviceTab = (boolean) in.readValue(cl);
        this.virtualBackgroundsEnabled = (boolean) in.readValue(cl);
        this.customBackground1Installed = (boolean) in.readValue(cl);
        this.customBackground2Installed = (boolean) in.readValue(cl);
        this.customBackground3Installed = (boolean) in.readValue(cl);
        this.deskphoneNameSetStatus = (DeskphoneNameSetStatus) in.readValue(cl);
        this.canShowExtendAndConnectSection = (boolean) in.readValue(cl);
        this.deviceMoveCallInfo = (DeviceMoveCallInfo) in.readValue(cl);
    }

    /**
     * Primitive flags and strings are always reset here; the flag only decides whether lists,
     * devices, enums, controls and the label are filled. With false, those stay null, as for a
     * caller that assigns them itself.
     */
    public DevicePairingInfo(boolean populateDefaults) {
        this.isAlertForDisablingDevicesDisabled = false;
        this.isPairedDeviceAvailable = false;
        this.isShared = false;
        this.currentlyBoundConversationName = "";
        this.showPairingDeviceAnchor = false;
        this.canShare = false;
        this.canOpenLinks = false;
        this.selfViewEnabled = false;
        this.selfViewFullscreenEnabled = false;
        this.showVolumeControl = false;
        this.isAudioMuted = false;
        this.volumeLevel = 0;
        this.connectToDataChannel = false;
        this.ipAddress = "";
        this.roomTemp = "";
        this.sipAddress = "";
        this.roomHumidityLevel = "";
        this.canShowJoinWebexInDeviceTab = false;
        this.canShowMuteControlInDeviceTab = false;
        this.canShowVolumeControlInDeviceTab = false;
        this.canShowVideoControlInDeviceTab = false;
        this.canShowShareControlInDeviceTab = false;
        this.canShowEndCallInDeviceTab = false;
        this.virtualBackgroundsEnabled = false;
        this.customBackground1Installed = false;
        this.customBackground2Installed = false;
        this.customBackground3Installed = false;
        this.canShowExtendAndConnectSection = false;
        if (populateDefaults) {
            // Every list field points to the same ModelConstants.EMPTY_LIST object, so it is
            // shared across fields and across instances rather than a fresh list per field.
            this.deskphoneDevices = ModelConstants.EMPTY_LIST;
            this.extendAndConnectDevices = ModelConstants.EMPTY_LIST;
            this.recentCloudberryDevices = ModelConstants.EMPTY_LIST;
            this.recentCloudberryWithVerifiedDevices = ModelConstants.EMPTY_LIST;
            this.wifiListDevices = ModelConstants.EMPTY_LIST;
            this.lastVerifiedPairedDevice = new AuxiliaryDevice();
            this.currentlySelectedDevice = new AuxiliaryDevice();
            this.pairingProblemInfo = new PairingProblemInfo();
            // values()[0] picks the first declared constant of each enum, so reordering an enum's
            // constants changes this default.
            this.pairingDisplayState = PairingDisplayState.values()[0];
            this.deviceRegistrationState = DeviceRegistrationState.values()[0];
            this.moveCallDisplayState = MoveCallDisplayState.values()[0];
            this.isMoveCapable = MoveCallCapable.values()[0];
            this.currentlyBoundConversationName = "";
            // The same constant that fills the four button fields also fills this Control field,
            // so it has to be assignable to both Control and Button for this code to compile.
            this.premeetingVolumeControl = ModelConstants.EMPTY_BUTTON;
            this.deviceInMeetingAVControlInfo = new DeviceInMeetingAVControlInfo();
            this.shareScreenButton = ModelConstants.EMPTY_BUTTON;
            this.disconnectDPCButton = ModelConstants.EMPTY_BUTTON;
            this.connectedButton = ModelConstants.EMPTY_BUTTON;
            this.disconnectButton = ModelConstants.EMPTY_BUTTON;
            // Label, DeviceInMeetingAVControlInfo, PairingProblemInfo and DeviceMoveCallInfo get
            // new instances built with their own no-argument constructors.
            this.deviceNameLabel = new Label();
            this.audioMuteStatus = AudioMuteStatus.values()[0];
            this.videoMuteStatus = VideoMuteStatus.values()[0];
            this.ipAddress = "";
            this.roomTemp = "";
            this.sipAddress = "";
            this.roomHumidityLevel = "";
            this.deskphoneNameSetStatus = DeskphoneNameSetStatus.values()[0];
            this.deviceMoveCallInfo = new DeviceMoveCallInfo();
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which is how readValue on the other side
        // knows how to decode it, including null entries.
        dest.writeValue(deskphoneDevices);
        dest.writeValue(extendAndConnectDevices);
        dest.writeValue(recentCloudberryDevices);
        dest.writeValue(recentCloudberryWithVerifiedDevices);
        dest.writeValue(wifiListDevices);
        dest.writeValue(lastVerifiedPairedDevice);
        dest.writeValue(currentlySelectedDevice);
        dest.writeValue(pairingProblemInfo);
        dest.writeValue(pairingDisplayState);
        dest.writeValue(deviceRegistrationState);
        // Primitive booleans are autoboxed to Boolean here, which is what the (boolean) casts in
        // the Parcel constructor rely on.
        dest.writeValue(isAlertForDisablingDevicesDisabled);
        dest.writeValue(isPairedDeviceAvailable);
        dest.writeValue(moveCallDisplayState);
        dest.writeValue(isMoveCapable);
        dest.writeValue(isShared);
        dest.writeValue(currentlyBoundConversationName);
        dest.writeValue(showPairingDeviceAnchor);
        dest.writeValue(canShare);
        dest.writeValue(premeetingVolumeControl);
        dest.writeValue(deviceInMeetingAVControlInfo);
        dest.writeValue(shareScreenButton);
        dest.writeValue(disconnectDPCButton);
        dest.writeValue(connectedButton);
        dest.writeValue(disconnectButton);
        dest.writeValue(deviceNameLabel);
        dest.writeValue(canOpenLinks);
        dest.writeValue(selfViewEnabled);
        dest.writeValue(selfViewFullscreenEnabled);
        dest.writeValue(showVolumeControl);
        dest.writeValue(isAudioMuted);
        // Autoboxed to Integer; changing volumeLevel to another numeric type would need the
        // matching cast in the Parcel constructor.
        dest.writeValue(volumeLevel);
        dest.writeValue(audioMuteStatus);
        dest.writeValue(videoMuteStatus);
        dest.writeValue(connectToDataChannel);
        dest.writeValue(ipAddress);
        dest.writeValue(roomTemp);
        dest.writeValue(sipAddress);
        dest.writeValue(roomHumidityLevel);
        dest.writeValue(canShowJoinWebexInDeviceTab);
        dest.writeValue(canShowMuteControlInDeviceTab);
        dest.writeValue(canShowVolumeControlInDeviceTab);
        dest.writeValue(canShowVideoControlInDeviceTab);
        dest.writeValue(canShowShareControlInDeviceTab);
        dest.writeValue(canShowEndCallInDeviceTab);
        dest.writeValue(virtualBackgroundsEnabled);
        dest.writeValue(customBackground1Installed);
        dest.writeValue(customBackground2Installed);
        dest.writeValue(customBackground3Installed);
        dest.writeValue(deskphoneNameSetStatus);
        dest.writeValue(canShowExtendAndConnectSection);
        // Last value written; it must also stay the last value read in the Parcel constructor.
        dest.writeValue(deviceMoveCallInfo);
    }

    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut skips the long field-by-field comparison.
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        DevicePairingInfo that = (DevicePairingInfo) o;
        // Objects.equals treats two nulls as equal and autoboxes the primitive fields, so true
        // equals true and 3 equals 3; the && chain stops at the first field that differs.
        return Objects.equals(deskphoneDevices, that.deskphoneDevices) &&
                Objects.equals(extendAndConnectDevices, that.extendAndConnectDevices) &&
                Objects.equals(recentCloudberryDevices, that.recentCloudberryDevices) &&
                Objects.equals(recentCloudberryWithVerifiedDevices,
                        that.recentCloudberryWithVerifiedDevices) &&
                Objects.equals(wifiListDevices, that.wifiListDevices) &&
                Objects.equals(lastVerifiedPairedDevice, that.lastVerifiedPairedDevice) &&
                Objects.equals(currentlySelectedDevice, that.currentlySelectedDevice) &&
                Objects.equals(pairingProblemInfo, that.pairingProblemInfo) &&
                Objects.equals(pairingDisplayState, that.pairingDisplayState) &&
                Objects.equals(deviceRegistrationState, that.deviceRegistrationState) &&
                Objects.equals(isAlertForDisablingDevicesDisabled, that.isAlertForDisablingDevicesDisabled) &&
                Objects.equals(isPairedDeviceAvailable, that.isPairedDeviceAvailable) &&
                Objects.equals(moveCallDisplayState, that.moveCallDisplayState) &&
                Objects.equals(isMoveCapable, that.isMoveCapable) &&
                Objects.equals(isShared, that.isShared) &&
                Objects.equals(currentlyBoundConversationName, that.currentlyBoundConversationName) &&
                Objects.equals(showPairingDeviceAnchor, that.showPairingDeviceAnchor) &&
                Objects.equals(canShare, that.canShare) &&
                Objects.equals(premeetingVolumeControl, that.premeetingVolumeControl) &&
                Objects.equals(deviceInMeetingAVControlInfo, that.deviceInMeetingAVControlInfo) &&
                Objects.equals(shareScreenButton, that.shareScreenButton) &&
                Objects.equals(disconnectDPCButton, that.disconnectDPCButton) &&
                Objects.equals(connectedButton, that.connectedButton) &&
                Objects.equals(disconnectButton, that.disconnectButton) &&
                Objects.equals(deviceNameLabel, that.deviceNameLabel) &&
                Objects.equals(canOpenLinks, that.canOpenLinks) &&
                Objects.equals(selfViewEnabled, that.selfViewEnabled) &&
                Objects.equals(selfViewFullscreenEnabled, that.selfViewFullscreenEnabled) &&
                Objects.equals(showVolumeControl, that.showVolumeControl) &&
                Objects.equals(isAudioMuted, that.isAudioMuted) &&
                Objects.equals(volumeLevel, that.volumeLevel) &&
                Objects.equals(audioMuteStatus, that.audioMuteStatus) &&
                Objects.equals(videoMuteStatus, that.videoMuteStatus) &&
                Objects.equals(connectToDataChannel, that.connectToDataChannel) &&
                Objects.equals(ipAddress, that.ipAddress) &&
                Objects.equals(roomTemp, that.roomTemp) &&
                Objects.equals(sipAddress, that.sipAddress) &&
                Objects.equals(roomHumidityLevel, that.roomHumidityLevel) &&
                Objects.equals(canShowJoinWebexInDeviceTab, that.canShowJoinWebexInDeviceTab) &&
                Objects.equals(canShowMuteControlInDeviceTab, that.canShowMuteControlInDeviceTab) &&
                Objects.equals(canShowVolumeControlInDeviceTab,
                        that.canShowVolumeControlInDeviceTab) &&
                Objects.equals(canShowVideoControlInDeviceTab, that.canShowVideoControlInDeviceTab) &&
                Objects.equals(canShowShareControlInDeviceTab,
                        that.canShowShareControlInDeviceTab) &&
                Objects.equals(canShowEndCallInDeviceTab, that.canShowEndCallInDeviceTab) &&
                Objects.equals(virtualBackgroundsEnabled, that.virtualBackgroundsEnabled) &&
                Objects.equals(customBackground1Installed, that.customBackground1Installed) &&
                Objects.equals(customBackground2Installed, that.customBackground2Installed) &&
                Objects.equals(customBackground3Installed, that.customBackground3Installed) &&
                Objects.equals(deskphoneNameSetStatus, that.deskphoneNameSetStatus) &&
                Objects.equals(canShowExtendAndConnectSection, that.canShowExtendAndConnectSection) &&
                Objects.equals(deviceMoveCallInfo, that.deviceMoveCallInfo);
    }

    /**
     * Uses the same fields as equals, so equal instances always get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own via Objects.hash and folded in with a factor of 31
        int result = 7;
        // Objects.hash on one value gives 31 plus that value's hash, so a null first field moves
        // result from 7 to 31*7 + 31 + 0 = 248.
        result = 31 * result + Objects.hash(deskphoneDevices);
        result = 31 * result + Objects.hash(extendAndConnectDevices);
        result = 31 * result + Objects.hash(recentCloudberryDevices);
        result = 31 * result + Objects.hash(recentCloudberryWithVerifiedDevices);
        result = 31 * result + Objects.hash(wifiListDevices);
        result = 31 * result + Objects.hash(lastVerifiedPairedDevice);
        result = 31 * result + Objects.hash(currentlySelectedDevice);
        result = 31 * result + Objects.hash(pairingProblemInfo);
        result = 31 * result + Objects.hash(pairingDisplayState);
        result = 31 * result + Objects.hash(deviceRegistrationState);
        // A Boolean hashes to 1231 for true and 1237 for false, so false contributes 31 + 1237 =
        // 1268 before being added to 31 times the running result.
        result = 31 * result + Objects.hash(isAlertForDisablingDevicesDisabled);
        result = 31 * result + Objects.hash(isPairedDeviceAvailable);
        result = 31 * result + Objects.hash(moveCallDisplayState);
        result = 31 * result + Objects.hash(isMoveCapable);
        result = 31 * result + Objects.hash(isShared);
        result = 31 * result + Objects.hash(currentlyBoundConversationName);
        result = 31 * result + Objects.hash(showPairingDeviceAnchor);
        result = 31 * result + Objects.hash(canShare);
        result = 31 * result + Objects.hash(premeetingVolumeControl);
        result = 31 * result + Objects.hash(deviceInMeetingAVControlInfo);
        result = 31 * result + Objects.hash(shareScreenButton);
        result = 31 * result + Objects.hash(disconnectDPCButton);
        result = 31 * result + Objects.hash(connectedButton);
        result = 31 * result + Objects.hash(disconnectButton);
        result = 31 * result + Objects.hash(deviceNameLabel);
        result = 31 * result + Objects.hash(canOpenLinks);
        result = 31 * result + Objects.hash(selfViewEnabled);
        result = 31 * result + Objects.hash(selfViewFullscreenEnabled);
        result = 31 * result + Objects.hash(showVolumeControl);
        result = 31 * result + Objects.hash(isAudioMuted);
        // An Integer hashes to its own value, so volumeLevel 5 contributes 31 + 5 = 36.
        result = 31 * result + Objects.hash(volumeLevel);
        result = 31 * result + Objects.hash(audioMuteStatus);
        result = 31 * result + Objects.hash(videoMuteStatus);
        result = 31 * result + Objects.hash(connectToDataChannel);
        result = 31 * result + Objects.hash(ipAddress);
        result = 31 * result + Objects.hash(roomTemp);
        result = 31 * result + Objects.hash(sipAddress);
        result = 31 * result + Objects.hash(roomHumidityLevel);
        result = 31 * result + Objects.hash(canShowJoinWebexInDeviceTab);
        result = 31 * result + Objects.hash(canShowMuteControlInDeviceTab);
        result = 31 * result + Objects.hash(canShowVolumeControlInDeviceTab);
        result = 31 * result + Objects.hash(canShowVideoControlInDeviceTab);
        result = 31 * result + Objects.hash(canShowShareControlInDeviceTab);
        result = 31 * result + Objects.hash(canShowEndCallInDeviceTab);
        result = 31 * result + Objects.hash(virtualBackgroundsEnabled);
        result = 31 * result + Objects.hash(customBackground1Installed);
        result = 31 * result + Objects.hash(customBackground2Installed);
        result = 31 * result + Objects.hash(customBackground3Installed);
        result = 31 * result + Objects.hash(deskphoneNameSetStatus);
        result = 31 * result + Objects.hash(canShowExtendAndConnectSection);
        result = 31 * result + Objects.hash(deviceMoveCallInfo);
        // The repeated multiply-by-31 overflows int arithmetic and wraps silently, so the result
        // may be any int, negative included.
        return result;
    }

    @Override
    public String toString() {
        // Only deskphoneDevices is included, formatted by LogHelper.debugStringValue; the other
        // fields do not appear in log output.
        return String.format("DevicePairingInfo{deskphoneDevices=%s}",
                LogHelper.debugStringValue("deskphoneDevices", this.deskphoneDevices));
    }
}
