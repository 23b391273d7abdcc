/*
 * Holds a discovery-code scene's title, input control, PIN-code state, hint, instruction and next
 * button, and moves them through a Parcel as six values in a fixed order. The Parcel constructor
 * reads exactly the sequence writeToParcel writes, so the two must change together. The
 * no-argument constructor fills every field with a placeholder. equals and hashCode cover all six
 * fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceDiscoveryCodeSceneInfo implements Parcelable {
	
	public Label title;
	
    public static final Creator<DeviceDiscoveryCodeSceneInfo> CREATOR = new Creator<DeviceDiscoveryCodeSceneInfo>() {
        @Override
        public DeviceDiscoveryCodeSceneInfo createFromParcel(Parcel in) {
            return new DeviceDiscoveryCodeSceneInfo(in);
        }

        @Override
        public DeviceDiscoveryCodeSceneInfo[] newArray(int size) {
            return new DeviceDiscoveryCodeSceneInfo[size];
        }
    };

    public DeviceDiscoveryCodeSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (Label) in.readValue(cl);
        // Typed as Control, so the cast accepts any Control subtype read from the parcel.
        inputBox = (Control) in.readValue(cl);
        pinCodeState = (DevicePinCodeState) in.readValue(cl);
        discoveryCodeHint = (Label) in.readValue(cl);
        discoveryCodeInstruction = (Label) in.readValue(cl);
        nextButton = (Button) in.readValue(cl);
    }


    public DeviceDiscoveryCodeSceneInfo(boolean defaultAssignment) {
        if (defaultAssignment) {
            title = new Label();
            // A Button is stored in a Control field here, so the shared EMPTY_BUTTON also serves
            // as the empty input box.
            inputBox = ModelConstants.EMPTY_BUTTON;
            // values()[0] picks whichever DevicePinCodeState constant is declared first;
            // reordering that enum changes the default.
            pinCodeState = DevicePinCodeState.values()[0];
            discoveryCodeHint = new Label();
            discoveryCodeInstruction = new Label();
            nextButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public DeviceDiscoveryCodeSceneInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        // Objects.equals treats null as equal to null, and the getClass check above means a
        // subclass instance never equals this class.
        boolean ret = true;
        DeviceDiscoveryCodeSceneInfo other = (DeviceDiscoveryCodeSceneInfo)o;
        ret = ret && Objects.equals(title, other.title);
        ret = ret && Objects.equals(inputBox, other.inputBox);
        ret = ret && Objects.equals(pinCodeState, other.pinCodeState);
        ret = ret && Objects.equals(discoveryCodeHint, other.discoveryCodeHint);
        ret = ret && Objects.equals(discoveryCodeInstruction, other.discoveryCodeInstruction);
        ret = ret && Objects.equals(nextButton, other.nextButton);
        return ret;
    }

    @Override
    public int hashCode() {
        // Must list the same six fields as equals. Each step multiplies by 31 and then adds 31
        // plus the field's hash, or just 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(inputBox);   
        result = 31 * result + Objects.hash(pinCodeState);  
        result = 31 * result + Objects.hash(discoveryCodeHint);
        result = 31 * result + Objects.hash(discoveryCodeInstruction);
        result = 31 * result + Objects.hash(nextButton);  
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceDiscoveryCodeSceneInfo{title=%s}",
        			LogHelper.debugStringValue("title", this.title)
                    );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(title);
        parcel.writeValue(inputBox);   
        parcel.writeValue(pinCodeState);  
        parcel.writeValue(discoveryCodeHint);
        parcel.writeValue(discoveryCodeInstruction);
        parcel.writeValue(nextButton);  
    }
    
    public Control inputBox;
    public DevicePinCodeState pinCodeState;
    public Label discoveryCodeHint;
    public Label discoveryCodeInstruction;
    public Button nextButton;
}
