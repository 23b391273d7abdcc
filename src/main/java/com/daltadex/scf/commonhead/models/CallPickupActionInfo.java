/*
 * Holds a call pickup choice, which is a pickup type plus the group or direct number, as a
 * Parcelable so Android's Parcel can carry it. writeToParcel and the Parcel constructor, reached
 * through CREATOR, must handle the fields in the same order, type then number, because Parcel
 * values are read back by position. equals and hashCode cover both fields, while toString shows
 * only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
   Properties:
   @property CallPickupType type
   @property string groupOrDirectCallNumber - the group or direct call number to pick up.
*/
public class CallPickupActionInfo implements Parcelable {
    public CallPickupType type;
    public String groupOrDirectCallNumber;

    public CallPickupActionInfo(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        // The reads must mirror the order in writeToParcel; if these two were swapped, the number
        // string would be cast to the type and a ClassCastException would follow.
        this.type = (CallPickupType) in.readValue(objectClassLoader);
        this.groupOrDirectCallNumber = (String) in.readValue(objectClassLoader);
    }

    /**
     * The number is always set to "", but the type is filled only when the flag is true, and then
     * it takes the enum's first declared constant; with false, type stays null.
     */
    public CallPickupActionInfo(boolean setDefaultValues) {
        this.groupOrDirectCallNumber = "";
        if (setDefaultValues) {
            CallPickupType[] allValues = CallPickupType.values();
            this.type = allValues[0];
        }
    }

    public CallPickupActionInfo() {
        this(true);
    }

    public static final Parcelable.Creator<CallPickupActionInfo> CREATOR = new Parcelable.Creator<CallPickupActionInfo>() {
        @Override
        public CallPickupActionInfo createFromParcel(Parcel in) {
            return new CallPickupActionInfo(in);
        }

        @Override
        public CallPickupActionInfo[] newArray(int size) {
            return new CallPickupActionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallPickupActionInfo that = (CallPickupActionInfo) o;
return Objects.equals(this.type, that.type)
    && Objects.equals(this.groupOrDirectCallNumber, that.groupOrDirectCallNumber);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        // Objects.hash on a single value gives 31 plus that value's hash, or 31 for null, so a
        // null type still hashes without error.
        result = 31 * result + Objects.hash(type);
result = 31 * result + Objects.hash(groupOrDirectCallNumber);

        return result;
    }

    @Override
    public String toString() {
        return String.format("CallPickupActionInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
dest.writeValue(this.groupOrDirectCallNumber);

    }
}
