/*
 * Extends PreferenceSection with a notification type, a selected flag and a footer text. The
 * default constructor picks the first MessageNotificationPreferenceItemType constant and an empty
 * footer. equals, hashCode and writeToParcel each handle the inherited part first and then these
 * three fields. The Parcel constructor mirrors this by calling super(in) before it reads the three
 * fields back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageNotificationPreferenceSection extends PreferenceSection
        implements Parcelable {
    public MessageNotificationPreferenceSection(boolean spec) {
        if (spec) {
            // values()[0] is Unknown, the first declared constant, so reordering that enum changes
            // this default.
            this.notificationType = MessageNotificationPreferenceItemType.values()[0];
            this.footerText = "";
        }
    }
    public MessageNotificationPreferenceSection() {
        this(true);
    }
    public MessageNotificationPreferenceItemType notificationType;
    public boolean selected = false;
    public String footerText = "";
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageNotificationPreferenceSection that = (MessageNotificationPreferenceSection) obj;
        // Including super.equals means two sections with the same three fields but different
        // inherited state compare unequal.
        return (super.equals(that)) &&
               (Objects.equals(notificationType, that.notificationType)) &&
               (Objects.equals(selected, that.selected)) &&
               (Objects.equals(footerText, that.footerText));
    }
    @Override
    public int hashCode() {
        // The chain starts from super.hashCode() instead of a fixed seed, so inherited state feeds
        // the hash just as it feeds equals.
        return ((((super.hashCode() * 31 
                + Objects.hash(notificationType)) * 31 
                + Objects.hash(selected)) * 31 
                + Objects.hash(footerText)));
    }
    @Override
    public String toString() {
        return String.format("MessageNotificationPreferenceSection{" +
            "notificationType=%s" +
        "}", LogHelper.debugStringValue("notificationType", notificationType));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before its
        // own reads; swapping the order would misalign every field.
        super.writeToParcel(dest, flags);
        dest.writeValue(notificationType);
        dest.writeValue(selected);
        dest.writeValue(footerText);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageNotificationPreferenceSection(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.notificationType = (MessageNotificationPreferenceItemType) in.readValue(loader);
        // writeValue stored the flag as a boxed Boolean, and this cast unboxes it; a null value at
        // this point would throw NullPointerException.
        this.selected = (boolean) in.readValue(loader);
        this.footerText = (String) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageNotificationPreferenceSection> CREATOR =
            new Parcelable.Creator<MessageNotificationPreferenceSection>() {
                @Override
                public MessageNotificationPreferenceSection createFromParcel(Parcel source) {
                    return new MessageNotificationPreferenceSection(source);
                }
                @Override
                public MessageNotificationPreferenceSection[] newArray(int size) {
                    return new MessageNotificationPreferenceSection[size];
                }
            };
}
