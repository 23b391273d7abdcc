/*
 * Holds one line's model and its unread count, and carries both between Android components as a
 * Parcelable. writeToParcel writes lineModel then unreadCount, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Equality and hashing cover both fields,
 * while toString shows only lineModel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailCallDropdownMenuItem implements Parcelable {

    public MultilineModel lineModel;
    /** unread count for each line */
    public int unreadCount = 0;

    public VoicemailCallDropdownMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        lineModel = (MultilineModel) in.readValue(classLoader);
        // writeValue stored unreadCount boxed as an Integer, so this cast unboxes it. This read
        // must stay second to match writeToParcel.
        unreadCount = (int) in.readValue(classLoader);
    }

    public VoicemailCallDropdownMenuItem() {
        // Delegates with true, so a plain new instance gets a fresh MultilineModel instead of a
        // null lineModel.
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailCallDropdownMenuItem(boolean skipDefaultInitialization) {
        if (skipDefaultInitialization) {
            lineModel = new MultilineModel();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailCallDropdownMenuItem compareItem = (VoicemailCallDropdownMenuItem) obj;

        return Objects.equals(this.lineModel, compareItem.lineModel) && Objects.equals(this.unreadCount, compareItem.unreadCount);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hashCode, or 31 for null. An item
        // with a null lineModel and an unreadCount of 0 therefore gives (217 + 31) * 31 + 31 =
        // 7719.
        return (7 * 31 + Objects.hash(lineModel)) * 31 + Objects.hash(unreadCount);
    }

    @Override
    public String toString() {
        return String.format("VoicemailCallDropdownMenuItem{lineModel=%s}", LogHelper.debugStringValue("lineModel", lineModel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lineModel);
        dest.writeValue(unreadCount);
    }

    public static final Creator<VoicemailCallDropdownMenuItem> CREATOR = new Creator<VoicemailCallDropdownMenuItem>() {
        public VoicemailCallDropdownMenuItem createFromParcel(Parcel in) {
            return new VoicemailCallDropdownMenuItem(in);
        }

        public VoicemailCallDropdownMenuItem[] newArray(int size) { return new VoicemailCallDropdownMenuItem[size]; }
    };
}
