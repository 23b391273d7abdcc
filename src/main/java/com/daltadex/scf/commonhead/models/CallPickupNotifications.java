/*
 * Holds what a group call pickup notification banner shows: a visibility flag, a title, a caption,
 * and a mute checkbox with its checked state and label. The five values pass through an Android
 * Parcel by position. writeToParcel and the Parcel constructor use the same order, with two
 * booleans and three strings interleaved. equals and hashCode use all five fields, while toString
 * shows only visibility.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
   Properties:
   @property boolean isVisible - Returns true if this group call pickup notification UI should be shown, or false.
   @property string title - group call pickup notification message text
   @property string caption - caption text
   @property boolean muteCallPickupNotificationChecked - Indicates whether to check the mute notifications checkbox or not.
   @property string muteCallPickupNotificationLabel - the Mute group call pickup notifications checkbox label
*/
public class CallPickupNotifications implements Parcelable {
    public boolean isVisible;
    public String title;
    public String caption;
    public boolean muteCallPickupNotificationChecked;
    public String muteCallPickupNotificationLabel;

    public CallPickupNotifications(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        // The reads follow the write order exactly. Booleans sit in the first and fourth slots, so
        // moving a string into either slot would make the unboxing cast fail with a
        // ClassCastException.
        this.isVisible = (boolean) in.readValue(objectClassLoader);
        this.title = (String) in.readValue(objectClassLoader);
        this.caption = (String) in.readValue(objectClassLoader);
        this.muteCallPickupNotificationChecked = (boolean) in.readValue(objectClassLoader);
        this.muteCallPickupNotificationLabel = (String) in.readValue(objectClassLoader);
    }

    /**
     * The flag is ignored: every instance starts hidden and unchecked, with empty strings.
     */
    public CallPickupNotifications(boolean setDefaultValues) {
        this.isVisible = false;
        this.title = "";
        this.caption = "";
        this.muteCallPickupNotificationChecked = false;
        this.muteCallPickupNotificationLabel = "";
    }

    public CallPickupNotifications() {
        this(true);
    }

    public static final Parcelable.Creator<CallPickupNotifications> CREATOR = new Parcelable.Creator<CallPickupNotifications>() {
        @Override
        public CallPickupNotifications createFromParcel(Parcel in) {
            return new CallPickupNotifications(in);
        }

        @Override
        public CallPickupNotifications[] newArray(int size) {
            return new CallPickupNotifications[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallPickupNotifications that = (CallPickupNotifications) o;
// Objects.equals boxes the two boolean fields and compares the resulting Boolean values.
return Objects.equals(this.isVisible, that.isVisible)
    && Objects.equals(this.title, that.title)
    && Objects.equals(this.caption, that.caption)
    && Objects.equals(this.muteCallPickupNotificationChecked, that.muteCallPickupNotificationChecked)
    && Objects.equals(this.muteCallPickupNotificationLabel, that.muteCallPickupNotificationLabel);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        // Worked default: the hidden flag gives 7 * 31 + 1268 = 1485, and the empty title then
        // gives 1485 * 31 + 31 = 46066.
        result = 31 * result + Objects.hash(isVisible);
result = 31 * result + Objects.hash(title);
result = 31 * result + Objects.hash(caption);
result = 31 * result + Objects.hash(muteCallPickupNotificationChecked);
result = 31 * result + Objects.hash(muteCallPickupNotificationLabel);

        return result;
    }

    @Override
    public String toString() {
        return String.format("CallPickupNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a new field must go at the same
        // position in both places.
        dest.writeValue(this.isVisible);
dest.writeValue(this.title);
dest.writeValue(this.caption);
dest.writeValue(this.muteCallPickupNotificationChecked);
dest.writeValue(this.muteCallPickupNotificationLabel);

    }
}
