/*
 * Bundles the data for a connected-device scene (a selected device, buttons and labels, alert
 * texts, audio/video control info and an overlay flag) and carries it through an Android Parcel.
 * Parcel values are positional and carry no names, so the Parcel constructor must read the twenty
 * fields in exactly the order writeToParcel writes them. The no-argument constructor delegates to
 * the boolean one with true, which fills every object field except the overlay flag with a
 * placeholder. equals and hashCode cover all twenty fields, while toString prints only the
 * selected device.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceConnectedSceneInfo implements Parcelable {
	
	/**
	 * First value in the parcel; the Parcel constructor casts each value it reads back, so a field
	 * order that differs between the two methods shows up as a ClassCastException.
	 */
	public AuxiliaryDeviceInfo selectedDeviceInfo;
	
    /**
     * Android calls this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DeviceConnectedSceneInfo> CREATOR = new Creator<DeviceConnectedSceneInfo>() {
        @Override
        public DeviceConnectedSceneInfo createFromParcel(Parcel in) {
            return new DeviceConnectedSceneInfo(in);
        }

        @Override
        public DeviceConnectedSceneInfo[] newArray(int size) {
            return new DeviceConnectedSceneInfo[size];
        }
    };

    /**
     * Each value carries its own type tag, and this class's loader is passed so that nested
     * Parcelable types such as labels and buttons can be instantiated. A new field has to be
     * inserted at the same position here and in writeToParcel.
     */
    public DeviceConnectedSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        selectedDeviceInfo = (AuxiliaryDeviceInfo) in.readValue(cl);
        statusDisplayButton = (Button) in.readValue(cl);
        displayNameLabel = (Label) in.readValue(cl);
        bookEndTimeLabel = (Label) in.readValue(cl);
        shareButton = (Button) in.readValue(cl);
        spaceButton = (Button) in.readValue(cl);
        disconnectDPCButton = (Button) in.readValue(cl);
        editDeskphoneNameButton = (Button) in.readValue(cl);
        logoutButton = (Button) in.readValue(cl);
        logoutAlertMessage = (String) in.readValue(cl);
        openCallWindowButton = (Button) in.readValue(cl);
        avControlInfo = (DeviceConnectedAVControlInfo) in.readValue(cl);
        autoConnectButton = (Button) in.readValue(cl);
        turnOffAutoConnectAlert = (String) in.readValue(cl);
        turnOffAutoConnectAlertTitle = (String) in.readValue(cl);
        searchDeviceButton = (Button) in.readValue(cl);
        disconnectButton = (Button) in.readValue(cl);
        autoConnectText = (String) in.readValue(cl);
        bindConversationLabel = (Label) in.readValue(cl);
        // Cast to Boolean and then unboxed into the primitive field; writeToParcel writes the
        // primitive as a boxed boolean, so a matching parcel does not hold null here.
        showOverlayViewInnerView = (Boolean) in.readValue(cl);
    }


    /**
     * With true, object fields get fresh Label or AV-control instances or the shared
     * ModelConstants.EMPTY_BUTTON; with false they stay null. The String fields are "" and
     * showOverlayViewInnerView is false either way, because field initializers run before this
     * body.
     */
    public DeviceConnectedSceneInfo(boolean defaultAssignment) {
        if (defaultAssignment) {
            selectedDeviceInfo = new AuxiliaryDeviceInfo();
            // Every button field here points at the same EMPTY_BUTTON object, so any state changed
            // on it through one field is seen through all the others and by other instances that
            // hold it.
            statusDisplayButton = ModelConstants.EMPTY_BUTTON;
            displayNameLabel = new Label();
            bookEndTimeLabel = new Label();
            shareButton = ModelConstants.EMPTY_BUTTON;
            spaceButton = ModelConstants.EMPTY_BUTTON;
            disconnectDPCButton = ModelConstants.EMPTY_BUTTON;
            editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
            logoutButton = ModelConstants.EMPTY_BUTTON;
            logoutAlertMessage = "";
            openCallWindowButton = ModelConstants.EMPTY_BUTTON;
            avControlInfo = new DeviceConnectedAVControlInfo();
            autoConnectButton = ModelConstants.EMPTY_BUTTON;
            turnOffAutoConnectAlert = "";
            turnOffAutoConnectAlertTitle = "";
            searchDeviceButton = ModelConstants.EMPTY_BUTTON;
        	disconnectButton = ModelConstants.EMPTY_BUTTON;
        	autoConnectText = "";
        	bindConversationLabel = new Label();
        }
    }

    public DeviceConnectedSceneInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        // Objects.equals treats two nulls as equal, and the && chain stops comparing after the
        // first pair that differs.
        boolean ret = true;
        DeviceConnectedSceneInfo other = (DeviceConnectedSceneInfo)o;
        ret = ret && Objects.equals(selectedDeviceInfo, other.selectedDeviceInfo);
        ret = ret && Objects.equals(statusDisplayButton, other.statusDisplayButton);
        ret = ret && Objects.equals(displayNameLabel, other.displayNameLabel);
        ret = ret && Objects.equals(bookEndTimeLabel, other.bookEndTimeLabel);
        ret = ret && Objects.equals(shareButton, other.shareButton);
        ret = ret && Objects.equals(spaceButton, other.spaceButton);
        ret = ret && Objects.equals(disconnectDPCButton, other.disconnectDPCButton);
        ret = ret && Objects.equals(editDeskphoneNameButton, other.editDeskphoneNameButton);
        ret = ret && Objects.equals(logoutButton, other.logoutButton);
        ret = ret && Objects.equals(logoutAlertMessage, other.logoutAlertMessage);
        ret = ret && Objects.equals(openCallWindowButton, other.openCallWindowButton);
        ret = ret && Objects.equals(avControlInfo, other.avControlInfo);
        ret = ret && Objects.equals(autoConnectButton, other.autoConnectButton);
        ret = ret && Objects.equals(turnOffAutoConnectAlert, other.turnOffAutoConnectAlert);
        ret = ret && Objects.equals(turnOffAutoConnectAlertTitle, other.turnOffAutoConnectAlertTitle);
        ret = ret && Objects.equals(searchDeviceButton, other.searchDeviceButton);
        ret = ret && Objects.equals(disconnectButton, other.disconnectButton);
        ret = ret && Objects.equals(autoConnectText, other.autoConnectText);
        ret = ret && Objects.equals(bindConversationLabel, other.bindConversationLabel);
        ret = ret && Objects.equals(showOverlayViewInnerView, other.showOverlayViewInnerView);
        return ret;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the multiply-by-31 pattern. Objects.hash(x) with one argument
        // is 31 + x.hashCode(), or 31 for null, so a null field still shifts the result. Overflow
        // wraps silently, which is harmless for a hash. This must cover the same fields as equals
        // so that equal objects hash equally.
        int result = 7;
        result = 31 * result + Objects.hash(selectedDeviceInfo);
        result = 31 * result + Objects.hash(statusDisplayButton);   
        result = 31 * result + Objects.hash(displayNameLabel);  
        result = 31 * result + Objects.hash(bookEndTimeLabel);
        result = 31 * result + Objects.hash(shareButton);
        result = 31 * result + Objects.hash(spaceButton);
        result = 31 * result + Objects.hash(disconnectDPCButton);  
        result = 31 * result + Objects.hash(editDeskphoneNameButton); 
        result = 31 * result + Objects.hash(logoutButton);  
        result = 31 * result + Objects.hash(logoutAlertMessage);
        result = 31 * result + Objects.hash(openCallWindowButton); 
        result = 31 * result + Objects.hash(avControlInfo);
        result = 31 * result + Objects.hash(autoConnectButton); 
        result = 31 * result + Objects.hash(turnOffAutoConnectAlert);  
        result = 31 * result + Objects.hash(turnOffAutoConnectAlertTitle); 
        result = 31 * result + Objects.hash(searchDeviceButton);  
        result = 31 * result + Objects.hash(disconnectButton);
        result = 31 * result + Objects.hash(autoConnectText);
        result = 31 * result + Objects.hash(bindConversationLabel);
        result = 31 * result + Objects.hash(showOverlayViewInnerView);
        return result;
    }

    @Override
    public String toString() {
        // Only selectedDeviceInfo is printed, through LogHelper.debugStringValue; the other
        // nineteen fields do not appear in logs.
        return String.format("DeviceConnectedSceneInfo{selectedDeviceInfo=%s}",
        			LogHelper.debugStringValue("selectedDeviceInfo", this.selectedDeviceInfo)
                    );
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must mirror the Parcel constructor one for one; a null field is written as a null value
        // and read back as null.
        parcel.writeValue(selectedDeviceInfo);
        parcel.writeValue(statusDisplayButton);   
        parcel.writeValue(displayNameLabel);  
        parcel.writeValue(bookEndTimeLabel);
        parcel.writeValue(shareButton);
        parcel.writeValue(spaceButton);
        parcel.writeValue(disconnectDPCButton);  
        parcel.writeValue(editDeskphoneNameButton); 
        parcel.writeValue(logoutButton);  
        parcel.writeValue(logoutAlertMessage);
        parcel.writeValue(openCallWindowButton); 
        parcel.writeValue(avControlInfo);
        parcel.writeValue(autoConnectButton); 
        parcel.writeValue(turnOffAutoConnectAlert);  
        parcel.writeValue(turnOffAutoConnectAlertTitle); 
        parcel.writeValue(searchDeviceButton);  
        parcel.writeValue(disconnectButton);
        parcel.writeValue(autoConnectText);
        parcel.writeValue(bindConversationLabel);
        parcel.writeValue(showOverlayViewInnerView);
    }
    
    public Button statusDisplayButton;
    public Label displayNameLabel;
    public Label bookEndTimeLabel;
    public Button shareButton;
    public Button spaceButton;
    public Button disconnectDPCButton;
    public Button editDeskphoneNameButton;
    public Button logoutButton;
    /**
     * Strings start as "" at declaration, so they are non-null even after
     * DeviceConnectedSceneInfo(false).
     */
    public String logoutAlertMessage = "";
    public Button openCallWindowButton;
    public DeviceConnectedAVControlInfo avControlInfo;
    public Button autoConnectButton;
    public String turnOffAutoConnectAlert = "";
    public String turnOffAutoConnectAlertTitle = "";
    public Button searchDeviceButton;
    public Button disconnectButton;
    public String autoConnectText = "";
    public Label bindConversationLabel;
    /**
     * The boolean constructor never sets this, so it is false unless assigned or read from a
     * parcel.
     */
    public boolean showOverlayViewInnerView = false;
}
