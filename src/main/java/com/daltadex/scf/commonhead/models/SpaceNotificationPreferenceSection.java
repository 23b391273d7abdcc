/*
 * Extends PreferenceSection with a list of SpaceNotificationOption entries, a selected
 * SpaceNotificationType and footer text, and parcels them after the base class's data. The Parcel
 * constructor lets super(in) read PreferenceSection's fields first and then reads these three.
 * This mirrors writeToParcel, which calls the base writeToParcel before writing them. equals and
 * hashCode build on the base versions, so base fields take part in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
    SpaceNotificationPreferenceSection: Represents the notification preference section of the preferences settings.
 */
public class SpaceNotificationPreferenceSection extends PreferenceSection implements Parcelable {

    @Keep
    @NonNull
    public List<SpaceNotificationOption> options;

    /**
     * This value is stored apart from the options' isSelected flags; nothing in this class keeps
     * the two in agreement.
     */
    @Keep
    @NonNull
    public SpaceNotificationType selected;

    @Keep
    @NonNull
    public String footerText = "";

    public SpaceNotificationPreferenceSection() {
        this(true);
    }

    /**
     * Base fields come from PreferenceSection's implicit no-argument constructor whatever init is.
     * With init false, options and selected stay null while footerText keeps its empty
     * initializer.
     */
    public SpaceNotificationPreferenceSection(boolean init) {
        if (init) {
            this.options = ModelConstants.EMPTY_LIST;
            this.selected = SpaceNotificationType.values()[0];
            this.footerText = "";
        }
    }

    public SpaceNotificationPreferenceSection(@NonNull Parcel in) {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        // Each SpaceNotificationOption in the list is rebuilt through its own CREATOR using this
        // class loader, in the order it was written.
        this.options = (List<SpaceNotificationOption>) in.readValue(classLoader);
        this.selected = (SpaceNotificationType) in.readValue(classLoader);
        this.footerText = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceNotificationPreferenceSection other = (SpaceNotificationPreferenceSection)o;
        return super.equals(other)
            && java.util.Objects.equals(this.options, other.options)
            && java.util.Objects.equals(this.selected, other.selected)
            && java.util.Objects.equals(this.footerText, other.footerText);
    }

    @Override
    public int hashCode() {
        // Seeds with the base hash instead of 7, so equal base data and equal fields here always
        // give equal hashes.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.options);
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.footerText);
        return result;
    }

    @Override
    public @NonNull String toString() {
        // Only options appears in the text, so sections that differ in selected or footerText
        // print the same.
        return String.format(
            "SpaceNotificationPreferenceSection{options=%s}",
            LogHelper.debugStringValue("options", this.options));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.options);
        dest.writeValue(this.selected);
        dest.writeValue(this.footerText);
    }

    public static final Creator<SpaceNotificationPreferenceSection> CREATOR =
        new Creator<SpaceNotificationPreferenceSection>() {
            public SpaceNotificationPreferenceSection createFromParcel(@NonNull Parcel source) {
                return new SpaceNotificationPreferenceSection(source);
            }

            public SpaceNotificationPreferenceSection[] newArray(int size) {
                return new SpaceNotificationPreferenceSection[size];
            }
        };
}
