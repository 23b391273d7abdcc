/*
 * Groups a visibility flag, a title, a caption and a list of SmsNotificationOption entries into
 * one parcelable section. writeToParcel writes isVisible, title, caption and options, and the
 * Parcel constructor reads them back in that order, with the list passed to writeValue as a whole.
 * equals compares the lists with List.equals, so option order matters, and toString reports only
 * isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SmsNotifications implements Parcelable {
    public boolean isVisible = false;
    public String title = "";
    public String caption = "";
    public List<SmsNotificationOption> options;

    /**
     * isVisible is not set here and stays false; with false, options stays null while title and
     * caption keep their empty initializers.
     */
    public SmsNotifications(boolean initMembers) {
        if (initMembers) {
            this.title = "";
            this.caption = "";
            this.options = ModelConstants.EMPTY_LIST;
        }
    }

    public SmsNotifications() {
        this(true);
    }
    public SmsNotifications(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.isVisible = (boolean) parcel.readValue(cl);
        this.title = (String)parcel.readValue(cl);
        this.caption = (String)parcel.readValue(cl);
        // The generic cast is unchecked, so the element type rests on what was written; readValue
        // gets the class loader so the list's elements can be rebuilt.
        this.options = (List<SmsNotificationOption>)parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SmsNotifications instance = (SmsNotifications) o;
        return Objects.equals(this.isVisible, instance.isVisible) &&
                Objects.equals(this.title, instance.title) &&
                Objects.equals(this.caption, instance.caption) &&
                Objects.equals(this.options, instance.options);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.caption);
        result = 31 * result + Objects.hash(this.options);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
        dest.writeValue(this.title);
        dest.writeValue(this.caption);
        dest.writeValue(this.options);
    }

    public static final Parcelable.Creator<SmsNotifications> CREATOR = new Parcelable.Creator<SmsNotifications>() {
        @Override
        public SmsNotifications createFromParcel(Parcel source) {
            return new SmsNotifications(source);
        }

        @Override
        public SmsNotifications[] newArray(int size) {
            return new SmsNotifications[size];
        }
    };
}
