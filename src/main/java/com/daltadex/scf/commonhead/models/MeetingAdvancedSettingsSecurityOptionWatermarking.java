/*
 * Holds a watermark option's two flags, title label, info button and add button, and copies all
 * five values through an Android Parcel. The Parcel order is showWaterMarking, mainTitle,
 * watermarkingInfoButton, addWatermarksButton, then showAudioWatermarkAlertForVoIP, which differs
 * from the declaration order. writeToParcel and the Parcel constructor must keep that same
 * sequence. equals and hashCode both use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionWatermarking implements Parcelable {
    public Button addWatermarksButton;
    public Label mainTitle;
    public boolean showAudioWatermarkAlertForVoIP = false;
    public boolean showWaterMarking = false;
    public ButtonWithIcon watermarkingInfoButton;

    public MeetingAdvancedSettingsSecurityOptionWatermarking() {
        this(true);
    }

    /**
     * Passing false leaves the three object fields null and both flags false. Passing true gives
     * fresh Label and ButtonWithIcon objects, but assigns addWatermarksButton the object held by
     * ModelConstants.EMPTY_BUTTON, which every instance built this way then shares.
     */
    public MeetingAdvancedSettingsSecurityOptionWatermarking(boolean z) {
        if (z) {
            this.mainTitle = new Label();
            this.watermarkingInfoButton = new ButtonWithIcon();
            this.addWatermarksButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingAdvancedSettingsSecurityOptionWatermarking(Parcel parcel) {
        // The class loader of this class lets readValue load the classes of the nested label and
        // button objects.
        ClassLoader classLoader = getClass().getClassLoader();
        this.showWaterMarking = (Boolean) parcel.readValue(classLoader);
        this.mainTitle = (Label) parcel.readValue(classLoader);
        this.watermarkingInfoButton = (ButtonWithIcon) parcel.readValue(classLoader);
        this.addWatermarksButton = (Button) parcel.readValue(classLoader);
        // This slot was written last and must be read last. A null here would fail when unboxed,
        // but writeToParcel always writes a Boolean.
        this.showAudioWatermarkAlertForVoIP = (Boolean) parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionWatermarking> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionWatermarking>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionWatermarking createFromParcel(Parcel parcel) {
            return new MeetingAdvancedSettingsSecurityOptionWatermarking(parcel);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionWatermarking[] newArray(int i) {
            return new MeetingAdvancedSettingsSecurityOptionWatermarking[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionWatermarking that = (MeetingAdvancedSettingsSecurityOptionWatermarking) o;
        return Objects.equals(this.showWaterMarking, that.showWaterMarking) &&
                Objects.equals(this.mainTitle, that.mainTitle) &&
                Objects.equals(this.watermarkingInfoButton, that.watermarkingInfoButton) &&
                Objects.equals(this.addWatermarksButton, that.addWatermarksButton) &&
                Objects.equals(this.showAudioWatermarkAlertForVoIP, that.showAudioWatermarkAlertForVoIP);
    }

    /**
     * Folds the five fields in the same order as equals: 217 plus Objects.hash of each field,
     * multiplied by 31 between fields. With every field null or false the steps run 217 + 1268 =
     * 1485, then 1485 × 31 + 31 = 46066, and so on.
     */
    @Override
    public int hashCode() {
        return ((((217 + Objects.hash(this.showWaterMarking)) * 31 + Objects.hash(this.mainTitle)) * 31
                + Objects.hash(this.watermarkingInfoButton)) * 31 + Objects.hash(this.addWatermarksButton)) * 31
                + Objects.hash(this.showAudioWatermarkAlertForVoIP);
    }

    /**
     * Only showWaterMarking appears in the text.
     */
    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsSecurityOptionWatermarking{showWaterMarking=%s}", LogHelper.debugStringValue("showWaterMarking", Boolean.valueOf(this.showWaterMarking)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here defines the slot order the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(Boolean.valueOf(this.showWaterMarking));
        parcel.writeValue(this.mainTitle);
        parcel.writeValue(this.watermarkingInfoButton);
        parcel.writeValue(this.addWatermarksButton);
        parcel.writeValue(Boolean.valueOf(this.showAudioWatermarkAlertForVoIP));
    }
}
