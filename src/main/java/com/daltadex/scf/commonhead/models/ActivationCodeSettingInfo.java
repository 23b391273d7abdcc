package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Activation code setting info.
 */
public class ActivationCodeSettingInfo implements android.os.Parcelable {
    /**
     * Constructor.
     */
    public ActivationCodeSettingInfo()
    {
        this(true);
    }

    /**
     * Constructor that populates default values.
     *
     * @param populateDefaultValues Whether the parameters are populated.
     */
    public ActivationCodeSettingInfo(boolean populateDefaultValues)
    {


        // settingTitle already starts as "". With false, settingHint and
        // generateActivationCodeButton stay null.
        if (populateDefaultValues) {
            settingTitle = "";
            settingHint = new Label();
            // The constant is assigned by reference, so every default instance points at the same
            // Button object. A change made through one is seen by all.
            generateActivationCodeButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Constructor.
     */
    public ActivationCodeSettingInfo(Parcel in) {
        // Reads use this class's loader for the nested Label and Button. The order must match
        // writeToParcel.
        ClassLoader loader = getClass().getClassLoader();
        settingTitle = (String) in.readValue(loader);
        settingHint = (Label) in.readValue(loader);
        generateActivationCodeButton = (Button) in.readValue(loader);
    }

    /**
     * Test whether two activation code setting info are the same.
     *
     * @return Equal or not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing classes means subclass instances never compare equal here.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        ActivationCodeSettingInfo otherSettingInfo = (ActivationCodeSettingInfo) other;
        // The result depends on the equals of Label and Button.
        return Objects.equals(settingTitle, otherSettingInfo.settingTitle)
            && Objects.equals(settingHint, otherSettingInfo.settingHint)
            && Objects.equals(generateActivationCodeButton, otherSettingInfo.generateActivationCodeButton);
    }

    /**
     * Get the hash code of the model.
     *
     * @return Hash code
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = (31 * hashCode) + Objects.hash(settingTitle);
        hashCode = (31 * hashCode) + Objects.hash(settingHint);
        // A null button or hint adds 31 at its step.
        hashCode = (31 * hashCode) + Objects.hash(generateActivationCodeButton);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only settingTitle is printed.
        String result = String.format("ActivationCodeSettingInfo{settingTitle=%s}",
                LogHelper.debugStringValue("settingTitle", settingTitle));
        return result;
    }

    /**
     * Save values to writer.
     *
     * @param dest  Writer.
     * @param flags 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title, hint and button are written in this order. The Parcel constructor relies on
        // it.
        dest.writeValue(settingTitle);
        dest.writeValue(settingHint);
        dest.writeValue(generateActivationCodeButton);
    }

    /**
     * This parcelable object describes the contents of object <br/>
     * (保存)Parcelable中编组对象参数的特殊对象类型 。简单返回0即可。
     *
     * @return Flags.
     */
    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the flattened data.
        return 0;
    }

    /**
     * Reader of parcel.
     */
    public static final Creator<ActivationCodeSettingInfo> CREATOR = new Creator<ActivationCodeSettingInfo>() {
        @Override
        public ActivationCodeSettingInfo createFromParcel(Parcel in) {
            return new ActivationCodeSettingInfo(in);
        }

        @Override
        public ActivationCodeSettingInfo[] newArray(int size) {
            return new ActivationCodeSettingInfo[size];
        }
    };

    /**
     * The title is "" even after construction with false.
     */
    public String settingTitle = "";
    public Label settingHint;
    public Button generateActivationCodeButton;
}
