/*
 * Describes one selectable SMS notification choice, with its type, name, description text and
 * selection flag, and moves it through a Parcel. writeToParcel and the Parcel constructor share
 * the order type, name, descriptionText, isSelected. equals and hashCode cover all four fields,
 * and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmsNotificationOption implements Parcelable {
    public SmsNotificationType type;
    public String name = "";
    public String descriptionText = "";
    public boolean isSelected = false;

    /**
     * True picks the first SmsNotificationType constant as the default type; false leaves type
     * null. isSelected is never touched here and stays false from its initializer.
     */
    public SmsNotificationOption(boolean initMembers) {
        if (initMembers) {
            this.type = SmsNotificationType.values()[0];
            this.name = "";
            this.descriptionText = "";
        }
    }

    public SmsNotificationOption() {
        this(true);
    }
    public SmsNotificationOption(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.type = (SmsNotificationType)parcel.readValue(cl);
        this.name = (String)parcel.readValue(cl);
        this.descriptionText = (String)parcel.readValue(cl);
        // writeToParcel always stores a boxed boolean in this position, so this read expects a
        // non-null Boolean to unbox.
        this.isSelected = (boolean) parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SmsNotificationOption instance = (SmsNotificationOption) o;
        // Objects.equals boxes isSelected to Boolean, which compares by value, so that term
        // behaves like a plain == check.
        return Objects.equals(this.type, instance.type) &&
                Objects.equals(this.name, instance.name) &&
                Objects.equals(this.descriptionText, instance.descriptionText) &&
                Objects.equals(this.isSelected, instance.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.descriptionText);
        result = 31 * result + Objects.hash(this.isSelected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotificationOption{type=%s}", LogHelper.debugStringValue("type", this.type));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
        dest.writeValue(this.descriptionText);
        dest.writeValue(this.isSelected);
    }

    public static final Parcelable.Creator<SmsNotificationOption> CREATOR = new Parcelable.Creator<SmsNotificationOption>() {
        @Override
        public SmsNotificationOption createFromParcel(Parcel source) {
            return new SmsNotificationOption(source);
        }

        @Override
        public SmsNotificationOption[] newArray(int size) {
            return new SmsNotificationOption[size];
        }
    };
}
