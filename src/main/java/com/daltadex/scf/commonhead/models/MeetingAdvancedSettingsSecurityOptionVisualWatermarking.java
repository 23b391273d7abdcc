/*
 * Holds the state of a visual watermark option (four flags, five labels, two buttons and a slider)
 * and copies all twelve values through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the same twelve values in the same order, because a Parcel stores them by position
 * only. equals and hashCode both cover all twelve fields, so a copy made by a Parcel round trip
 * compares equal to its source.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionVisualWatermarking implements Parcelable {
    public boolean showVisualWaterMarking = false;
    public boolean showOpacityPreview = false;
    public boolean isVisualWatermarkDynamicOpacityEnabled = false;
    public boolean disableAutoRecordOnVisualWatermark = false;
    public Button addVisualWatermarksButton;
    public ButtonWithIcon visualWatermarkingInfoButton;
    public Label mainTitle;
    public Label opacityLabel;
    public Label previewLabel;
    public Label lightThemeLabel;
    public Label darkThemeLabel;
    public Slider opacitySlider;

    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking() {
        this(true);
    }

    /**
     * Passing false allocates nothing: the eight object fields stay null and the flags keep false.
     * Passing true creates fresh Label, ButtonWithIcon and Slider objects.
     * addVisualWatermarksButton instead gets the object held by ModelConstants.EMPTY_BUTTON, which
     * every instance built this way shares.
     */
    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking(boolean z) {
        if (z) {
            this.mainTitle = new Label();
            this.visualWatermarkingInfoButton = new ButtonWithIcon();
            this.addVisualWatermarksButton = ModelConstants.EMPTY_BUTTON;
            this.opacityLabel = new Label();
            this.previewLabel = new Label();
            this.lightThemeLabel = new Label();
            this.darkThemeLabel = new Label();
            this.opacitySlider = new Slider();
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving or adding a field in one method but
     * not the other shifts every later read onto the wrong value, which can fail a cast or load
     * wrong data. This class's loader is passed so readValue can load the classes of the nested
     * objects.
     */
    public MeetingAdvancedSettingsSecurityOptionVisualWatermarking(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // A null in a flag slot would throw NullPointerException on unboxing, but writeToParcel
        // always writes a boxed value here.
        this.showVisualWaterMarking = (Boolean) parcel.readValue(classLoader);
        this.showOpacityPreview = (Boolean) parcel.readValue(classLoader);
        this.isVisualWatermarkDynamicOpacityEnabled = (Boolean) parcel.readValue(classLoader);
        this.disableAutoRecordOnVisualWatermark = (Boolean) parcel.readValue(classLoader);
        this.addVisualWatermarksButton = (Button) parcel.readValue(classLoader);
        this.visualWatermarkingInfoButton = (ButtonWithIcon) parcel.readValue(classLoader);
        this.mainTitle = (Label) parcel.readValue(classLoader);
        this.opacityLabel = (Label) parcel.readValue(classLoader);
        this.previewLabel = (Label) parcel.readValue(classLoader);
        this.lightThemeLabel = (Label) parcel.readValue(classLoader);
        this.darkThemeLabel = (Label) parcel.readValue(classLoader);
        this.opacitySlider = (Slider) parcel.readValue(classLoader);
    }

    /**
     * Android calls this to rebuild instances from a Parcel. newArray returns an array of the
     * given size holding only nulls.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionVisualWatermarking> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOptionVisualWatermarking>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionVisualWatermarking createFromParcel(Parcel parcel) {
            return new MeetingAdvancedSettingsSecurityOptionVisualWatermarking(parcel);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionVisualWatermarking[] newArray(int i) {
            return new MeetingAdvancedSettingsSecurityOptionVisualWatermarking[i];
        }
    };

    /**
     * Objects.equals treats two nulls as equal. The exact getClass check means a subclass instance
     * never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionVisualWatermarking that = (MeetingAdvancedSettingsSecurityOptionVisualWatermarking) o;
        return Objects.equals(this.showVisualWaterMarking, that.showVisualWaterMarking) &&
                Objects.equals(this.showOpacityPreview, that.showOpacityPreview) &&
                Objects.equals(this.isVisualWatermarkDynamicOpacityEnabled, that.isVisualWatermarkDynamicOpacityEnabled) &&
                Objects.equals(this.disableAutoRecordOnVisualWatermark, that.disableAutoRecordOnVisualWatermark) &&
                Objects.equals(this.addVisualWatermarksButton, that.addVisualWatermarksButton) &&
                Objects.equals(this.visualWatermarkingInfoButton, that.visualWatermarkingInfoButton) &&
                Objects.equals(this.mainTitle, that.mainTitle) &&
                Objects.equals(this.opacityLabel, that.opacityLabel) &&
                Objects.equals(this.previewLabel, that.previewLabel) &&
                Objects.equals(this.lightThemeLabel, that.lightThemeLabel) &&
                Objects.equals(this.darkThemeLabel, that.darkThemeLabel) &&
                Objects.equals(this.opacitySlider, that.opacitySlider);
    }

    /**
     * Starts at 217 (7 × 31) and folds in each field's Objects.hash, which for one value is 31
     * plus its hash code, or 31 for null. A false flag gives 31 + 1237 = 1268, so the first step
     * is 217 + 1268 = 1485; overflow in later steps just wraps.
     */
    @Override
    public int hashCode() {
        return (((((((((((217 + Objects.hash(this.showVisualWaterMarking)) * 31 + Objects.hash(this.showOpacityPreview)) * 31
                + Objects.hash(this.isVisualWatermarkDynamicOpacityEnabled)) * 31
                + Objects.hash(this.disableAutoRecordOnVisualWatermark)) * 31 + Objects.hash(this.addVisualWatermarksButton)) * 31
                + Objects.hash(this.visualWatermarkingInfoButton)) * 31 + Objects.hash(this.mainTitle)) * 31
                + Objects.hash(this.opacityLabel)) * 31 + Objects.hash(this.previewLabel)) * 31 + Objects.hash(this.lightThemeLabel))
                * 31 + Objects.hash(this.darkThemeLabel)) * 31 + Objects.hash(this.opacitySlider);
    }

    /**
     * Only showVisualWaterMarking appears in the text; the other eleven fields are left out.
     */
    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsSecurityOptionVisualWatermarking{showVisualWaterMarking=%s}", LogHelper.debugStringValue("showVisualWaterMarking", Boolean.valueOf(this.showVisualWaterMarking)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are boxed so writeValue stores them as Booleans, matching the casts on read. The flags
     * argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(Boolean.valueOf(this.showVisualWaterMarking));
        parcel.writeValue(Boolean.valueOf(this.showOpacityPreview));
        parcel.writeValue(Boolean.valueOf(this.isVisualWatermarkDynamicOpacityEnabled));
        parcel.writeValue(Boolean.valueOf(this.disableAutoRecordOnVisualWatermark));
        parcel.writeValue(this.addVisualWatermarksButton);
        parcel.writeValue(this.visualWatermarkingInfoButton);
        parcel.writeValue(this.mainTitle);
        parcel.writeValue(this.opacityLabel);
        parcel.writeValue(this.previewLabel);
        parcel.writeValue(this.lightThemeLabel);
        parcel.writeValue(this.darkThemeLabel);
        parcel.writeValue(this.opacitySlider);
    }
}
