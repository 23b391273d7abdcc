/*
 * Bundles the texts and choices for a custom status dialog: placeholder and list title, the status
 * items, duration presets with a default, day options, a first and last time option, button texts,
 * a day limit and a time interval in minutes. It is Parcelable, and writeToParcel and the Parcel
 * constructor move all fifteen fields in one fixed order, with the three lists travelling inside
 * the same parcel. equals and hashCode cover all fifteen fields, while toString shows only the
 * placeholder text. The boolean constructor fills in the lists, the default preset and the
 * strings, and the no-argument constructor always requests that.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CustomStatusDialog implements Parcelable {
    @Nullable public String customStatusPlaceholderText = "";

    @Nullable public String customStatusListTitle = "";

    @NonNull public List<CustomStatusItem> customStatusList;

    @Nullable public String durationTitle = "";

    @Nullable public String durationDisabledTooltip = "";

    @NonNull public List<CustomStatusDurationPresetItem> durationPresetOptions;

    @NonNull public CustomStatusDurationPreset durationPresetDefaultOption;

    @NonNull public List<CustomStatusDurationDayItem> durationDayOptions;

    /**
     * The two time options, durationDayLimit and durationTimeIntervalInMinutes are plain longs
     * starting at 0; the boolean constructor leaves them at 0 and only the Parcel constructor
     * assigns them.
     */
    public long durationTimeFirstOption = 0;

    public long durationTimeLastOption = 0;

    @Nullable public String saveButtonText = "";

    @Nullable public String cancelButtonText = "";

    @Nullable public String clearButtonText = "";

    public long durationDayLimit = 0;

    public long durationTimeIntervalInMinutes = 0;

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them; swapping two reads
     * would put values into the wrong fields or fail a cast, such as a String arriving where a
     * Long is expected.
     */
    public CustomStatusDialog(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.customStatusPlaceholderText = (String) in.readValue(loader);
        this.customStatusListTitle = (String) in.readValue(loader);
        this.customStatusList = (List<CustomStatusItem>) in.readValue(loader);
        this.durationTitle = (String) in.readValue(loader);
        this.durationDisabledTooltip = (String) in.readValue(loader);
        this.durationPresetOptions = (List<CustomStatusDurationPresetItem>) in.readValue(loader);
        this.durationPresetDefaultOption =
                (CustomStatusDurationPreset) in.readValue(loader);
        this.durationDayOptions = (List<CustomStatusDurationDayItem>) in.readValue(loader);
        // Each long was boxed to a Long by writeValue, so it is cast back to Long and unboxed
        // here; the same holds for the three further long reads below.
        this.durationTimeFirstOption = (Long) in.readValue(loader);
        this.durationTimeLastOption = (Long) in.readValue(loader);
        this.saveButtonText = (String) in.readValue(loader);
        this.cancelButtonText = (String) in.readValue(loader);
        this.clearButtonText = (String) in.readValue(loader);
        this.durationDayLimit = (Long) in.readValue(loader);
        this.durationTimeIntervalInMinutes = (Long) in.readValue(loader);
    }

    /**
     * With withDefaults true the three lists point at ModelConstants.EMPTY_LIST and the default
     * preset becomes the first declared CustomStatusDurationPreset constant; with false those four
     * fields stay null, while the strings stay empty and the longs stay 0 either way.
     */
    public CustomStatusDialog(boolean withDefaults) {
        if (withDefaults) {
            this.customStatusPlaceholderText = "";
            this.customStatusListTitle = "";
            this.customStatusList = ModelConstants.EMPTY_LIST;
            this.durationTitle = "";
            this.durationDisabledTooltip = "";
            this.durationPresetOptions = ModelConstants.EMPTY_LIST;
            this.durationPresetDefaultOption = CustomStatusDurationPreset.values()[0];
            this.durationDayOptions = ModelConstants.EMPTY_LIST;
            this.saveButtonText = "";
            this.cancelButtonText = "";
            this.clearButtonText = "";
        }
    }

    public CustomStatusDialog() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checking getClass instead of instanceof keeps a subclass instance from ever matching a
        // plain CustomStatusDialog.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CustomStatusDialog dialog = (CustomStatusDialog) obj;
        // The long fields are boxed for Objects.equals, which compares their values, so 5 matches
        // 5 even when the boxed objects are different instances.
        return (Objects.equals(
                                customStatusPlaceholderText, dialog.customStatusPlaceholderText)
                        && Objects.equals(customStatusListTitle, dialog.customStatusListTitle)
                        && Objects.equals(customStatusList, dialog.customStatusList)
                        && Objects.equals(durationTitle, dialog.durationTitle)
                        && Objects.equals(
                                durationDisabledTooltip, dialog.durationDisabledTooltip)
                        && Objects.equals(durationPresetOptions, dialog.durationPresetOptions)
                        && Objects.equals(
                                durationPresetDefaultOption,
                                dialog.durationPresetDefaultOption)
                        && Objects.equals(durationDayOptions, dialog.durationDayOptions)
                        && Objects.equals(durationTimeFirstOption, dialog.durationTimeFirstOption)
                        && Objects.equals(durationTimeLastOption, dialog.durationTimeLastOption)
                        && Objects.equals(saveButtonText, dialog.saveButtonText)
                        && Objects.equals(cancelButtonText, dialog.cancelButtonText)
                        && Objects.equals(clearButtonText, dialog.clearButtonText)
                        && Objects.equals(durationDayLimit, dialog.durationDayLimit)
                        && Objects.equals(durationTimeIntervalInMinutes, dialog.durationTimeIntervalInMinutes));
    }

    @Override
    public int hashCode() {
        // Each step is 31 * running + Objects.hash(field); for a long field Objects.hash gives 31
        // plus the Long hash, so a durationDayLimit of 7 contributes 38 and 0 contributes 31.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(customStatusPlaceholderText);
        hashcode = 31 * hashcode + Objects.hash(customStatusListTitle);
        hashcode = 31 * hashcode + Objects.hash(customStatusList);
        hashcode = 31 * hashcode + Objects.hash(durationTitle);
        hashcode = 31 * hashcode + Objects.hash(durationDisabledTooltip);
        hashcode = 31 * hashcode + Objects.hash(durationPresetOptions);
        hashcode = 31 * hashcode + Objects.hash(durationPresetDefaultOption);
        hashcode = 31 * hashcode + Objects.hash(durationDayOptions);
        hashcode = 31 * hashcode + Objects.hash(durationTimeFirstOption);
        hashcode = 31 * hashcode + Objects.hash(durationTimeLastOption);
        hashcode = 31 * hashcode + Objects.hash(saveButtonText);
        hashcode = 31 * hashcode + Objects.hash(cancelButtonText);
        hashcode = 31 * hashcode + Objects.hash(clearButtonText);
        hashcode = 31 * hashcode + Objects.hash(durationDayLimit);
        hashcode = 31 * hashcode + Objects.hash(durationTimeIntervalInMinutes);
        return hashcode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
                "CustomStatusDialog{customStatusPlaceholderText=%s}",
                LogHelper.debugStringValue("customStatusPlaceholderText", customStatusPlaceholderText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout the Parcel constructor depends on; a new field must
        // be written and read at the same position in both.
        dest.writeValue(this.customStatusPlaceholderText);
        dest.writeValue(this.customStatusListTitle);
        dest.writeValue(this.customStatusList);
        dest.writeValue(this.durationTitle);
        dest.writeValue(this.durationDisabledTooltip);
        dest.writeValue(this.durationPresetOptions);
        dest.writeValue(this.durationPresetDefaultOption);
        dest.writeValue(this.durationDayOptions);
        dest.writeValue(this.durationTimeFirstOption);
        dest.writeValue(this.durationTimeLastOption);
        dest.writeValue(this.saveButtonText);
        dest.writeValue(this.cancelButtonText);
        dest.writeValue(this.clearButtonText);
        dest.writeValue(this.durationDayLimit);
        dest.writeValue(this.durationTimeIntervalInMinutes);
    }

    public static final Creator<CustomStatusDialog> CREATOR =
        new Creator<CustomStatusDialog>() {
            @Override
            public CustomStatusDialog createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads the fields in writeToParcel
                // order.
                return new CustomStatusDialog(source);
            }

            @Override
            public CustomStatusDialog[] newArray(int size) {
                return new CustomStatusDialog[size];
            }
        };
}
