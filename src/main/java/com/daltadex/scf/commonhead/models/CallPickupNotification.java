package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
   Properties:
   @property string pickupId - id of the incoming call pickup request notification
   @property string title - title of the incoming call pickup request popup
   @property string text - text of the incoming call pickup request popup
   @property string pickupButtonText - label text of the incoming call pickup request's pickup button
   @property string ignoreButtonText - label text of the incoming call pickup request's ignore button
   @property string contactId - id of the contact who is making the incoming pickup request
*/
public class CallPickupNotification implements Parcelable {
    public String pickupId;
    public String title;
    public String text;
    public String pickupButtonText;
    public String ignoreButtonText;
    public String contactId;

    /**
     * Six strings are read in the order writeToParcel writes them. Since all share the type
     * String, swapping two lines would not throw but would silently exchange, say, title and text.
     */
    public CallPickupNotification(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        this.pickupId = (String) in.readValue(objectClassLoader);
        this.title = (String) in.readValue(objectClassLoader);
        this.text = (String) in.readValue(objectClassLoader);
        this.pickupButtonText = (String) in.readValue(objectClassLoader);
        this.ignoreButtonText = (String) in.readValue(objectClassLoader);
        this.contactId = (String) in.readValue(objectClassLoader);
    }

    /**
     * setDefaultValues has no effect; every field starts as "" either way.
     */
    public CallPickupNotification(boolean setDefaultValues) {
        this.pickupId = "";
        this.title = "";
        this.text = "";
        this.pickupButtonText = "";
        this.ignoreButtonText = "";
        this.contactId = "";
    }

    public CallPickupNotification() {
        this(true);
    }

    public static final Parcelable.Creator<CallPickupNotification> CREATOR = new Parcelable.Creator<CallPickupNotification>() {
        @Override
        public CallPickupNotification createFromParcel(Parcel in) {
            return new CallPickupNotification(in);
        }

        @Override
        public CallPickupNotification[] newArray(int size) {
            return new CallPickupNotification[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallPickupNotification that = (CallPickupNotification) o;
// All six fields take part, so two notifications with the same pickupId but different text are
// unequal.
return Objects.equals(this.pickupId, that.pickupId)
    && Objects.equals(this.title, that.title)
    && Objects.equals(this.text, that.text)
    && Objects.equals(this.pickupButtonText, that.pickupButtonText)
    && Objects.equals(this.ignoreButtonText, that.ignoreButtonText)
    && Objects.equals(this.contactId, that.contactId);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        // Null and "" both hash to 31 through Objects.hash, but equals still tells them apart.
        result = 31 * result + Objects.hash(pickupId);
result = 31 * result + Objects.hash(title);
result = 31 * result + Objects.hash(text);
result = 31 * result + Objects.hash(pickupButtonText);
result = 31 * result + Objects.hash(ignoreButtonText);
result = 31 * result + Objects.hash(contactId);

        return result;
    }

    @Override
    public String toString() {
        // Only pickupId appears; title, text, button labels and contactId are left out of the
        // string.
        return String.format("CallPickupNotification{pickupId=%s}", LogHelper.debugStringValue("pickupId", pickupId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must mirror the Parcel constructor.
        dest.writeValue(this.pickupId);
dest.writeValue(this.title);
dest.writeValue(this.text);
dest.writeValue(this.pickupButtonText);
dest.writeValue(this.ignoreButtonText);
dest.writeValue(this.contactId);

    }
}
