/*
 * Holds one notification choice with a type, two strings and a selected flag, and moves it through
 * Parcel. writeToParcel writes the four fields in order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. equals and hashCode cover the same four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
    SpaceNotificationOption: Represents the notification option.
 */
public class SpaceNotificationOption implements Parcelable {

    @Keep
    @NonNull
    public SpaceNotificationType type;

    @Keep
    @NonNull
    public String name = "";

    @Keep
    @NonNull
    public String descriptionText = "";

    @Keep
    public boolean isSelected = false;

    public SpaceNotificationOption() {
        this(true);
    }

    public SpaceNotificationOption(boolean init) {
        if (init) {
            // values()[0] is the first constant declared in SpaceNotificationType, so reordering
            // that enum changes this default. isSelected keeps its false initializer in both
            // branches.
            this.type = SpaceNotificationType.values()[0];
            this.name = "";
            this.descriptionText = "";
        }
    }

    public SpaceNotificationOption(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.type = (SpaceNotificationType) in.readValue(classLoader);
        this.name = (String) in.readValue(classLoader);
        this.descriptionText = (String) in.readValue(classLoader);
        // The flag comes back as a boxed Boolean. If this slot held anything else, for example
        // because a field was added to only one side, the cast throws.
        this.isSelected = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceNotificationOption other = (SpaceNotificationOption)o;
        return java.util.Objects.equals(this.type, other.type)
            && java.util.Objects.equals(this.name, other.name)
            && java.util.Objects.equals(this.descriptionText, other.descriptionText)
            && java.util.Objects.equals(this.isSelected, other.isSelected);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field with 31. For example, with type null, both strings
        // empty (hash 0) and isSelected false, the steps give 248, 7719, 239320 and then 7420188.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.descriptionText);
        result = 31 * result + Objects.hash(this.isSelected);
        return result;
    }

    @Override
    public @NonNull String toString() {
        // Only type appears in the text, so options that differ in name, description or selection
        // print the same.
        return String.format(
            "SpaceNotificationOption{type=%s}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
        dest.writeValue(this.descriptionText);
        dest.writeValue(this.isSelected);
    }

    public static final Creator<SpaceNotificationOption> CREATOR =
        new Creator<SpaceNotificationOption>() {
            public SpaceNotificationOption createFromParcel(@NonNull Parcel source) {
                return new SpaceNotificationOption(source);
            }

            public SpaceNotificationOption[] newArray(int size) {
                return new SpaceNotificationOption[size];
            }
        };
}
