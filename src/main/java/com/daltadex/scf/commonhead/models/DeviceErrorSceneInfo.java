/*
 * Holds the content of a device error scene (title, image name, error type, error texts, two
 * buttons, a device-list flag and warning info) and moves it through a Parcel as nine positional
 * values. The Parcel constructor reads them in the order writeToParcel writes them, so an added
 * field has to go in the same slot in both methods. The no-argument constructor fills object
 * fields with placeholders. equals and hashCode cover all nine fields, while toString shows only
 * the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceErrorSceneInfo implements Parcelable {
	
	public Label titleLabel;
	
    public static final Creator<DeviceErrorSceneInfo> CREATOR = new Creator<DeviceErrorSceneInfo>() {
        @Override
        public DeviceErrorSceneInfo createFromParcel(Parcel in) {
            return new DeviceErrorSceneInfo(in);
        }

        @Override
        public DeviceErrorSceneInfo[] newArray(int size) {
            return new DeviceErrorSceneInfo[size];
        }
    };

    public DeviceErrorSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        titleLabel = (Label) in.readValue(cl);
        imageName = (String) in.readValue(cl);
        // The enum is cast back from readValue; the class loader passed in also lets the Label,
        // Button and DeviceWarningInfo values be rebuilt.
        issueType = (DevicePairErrorType) in.readValue(cl);
        errorLabel = (Label) in.readValue(cl);
        errorDescriptionLabel = (Label) in.readValue(cl);
        errorActionLabel = (Button) in.readValue(cl);
        actionButton = (Button) in.readValue(cl);
        // Unboxed from the Boolean that writeToParcel wrote; a null at this position would throw
        // NullPointerException.
        showDeviceLists = (Boolean) in.readValue(cl);
        warningInfo = (DeviceWarningInfo) in.readValue(cl);
    }


    /**
     * With false, object fields stay null, while imageName stays "" and showDeviceLists stays
     * false because of their initializers.
     */
    public DeviceErrorSceneInfo(boolean defaultAssignment) {
        if (defaultAssignment) {
            titleLabel = new Label();
            imageName = "";
            // values()[0] is whichever DevicePairErrorType constant is declared first.
            issueType = DevicePairErrorType.values()[0];
            errorLabel = new Label();
            errorDescriptionLabel = new Label();
            // Both buttons share the one ModelConstants.EMPTY_BUTTON object, so state changed on
            // it appears through every field that holds it.
            errorActionLabel = ModelConstants.EMPTY_BUTTON;
            actionButton = ModelConstants.EMPTY_BUTTON;
            warningInfo = new DeviceWarningInfo();
        }
    }

    public DeviceErrorSceneInfo() {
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

        boolean ret = true;
        DeviceErrorSceneInfo other = (DeviceErrorSceneInfo)o;
        ret = ret && Objects.equals(titleLabel, other.titleLabel);
        ret = ret && Objects.equals(imageName, other.imageName);
        ret = ret && Objects.equals(issueType, other.issueType);
        ret = ret && Objects.equals(errorLabel, other.errorLabel);
        ret = ret && Objects.equals(errorDescriptionLabel, other.errorDescriptionLabel);
        ret = ret && Objects.equals(errorActionLabel, other.errorActionLabel);
        ret = ret && Objects.equals(actionButton, other.actionButton);
        ret = ret && Objects.equals(showDeviceLists, other.showDeviceLists);
        ret = ret && Objects.equals(warningInfo, other.warningInfo);
        return ret;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, each folded in as result = 31*result + (31 + the
        // field's hash, or 31 if null).
        int result = 7;
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(imageName);   
        result = 31 * result + Objects.hash(issueType);  
        result = 31 * result + Objects.hash(errorLabel);
        result = 31 * result + Objects.hash(errorDescriptionLabel);
        result = 31 * result + Objects.hash(errorActionLabel);  
        result = 31 * result + Objects.hash(actionButton);  
        result = 31 * result + Objects.hash(showDeviceLists);
        result = 31 * result + Objects.hash(warningInfo);  
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceErrorSceneInfo{titleLabel=%s}",
        			LogHelper.debugStringValue("titleLabel", this.titleLabel)
                    );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(titleLabel);
        parcel.writeValue(imageName);   
        parcel.writeValue(issueType);  
        parcel.writeValue(errorLabel);
        parcel.writeValue(errorDescriptionLabel);
        parcel.writeValue(errorActionLabel);  
        parcel.writeValue(actionButton);  
        parcel.writeValue(showDeviceLists);
        parcel.writeValue(warningInfo);  
    }
    
    public String imageName = "";
    public DevicePairErrorType issueType;
    public Label errorLabel;
    public Label errorDescriptionLabel;
    public Button errorActionLabel;
    public Button actionButton;
    /**
     * The boolean constructor does not set this, so it stays false until assigned or read from a
     * parcel.
     */
    public boolean showDeviceLists = false;
    public DeviceWarningInfo warningInfo;
    
}
