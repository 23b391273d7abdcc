/*
 * Holds a list of selected SmsNotificationType values with the SavedValue base and passes it
 * through an Android Parcel. The no-argument constructor assigns ModelConstants.EMPTY_LIST, while
 * passing false leaves the list null. The base is written and read before the list. Equality and
 * hashing rely on the list's own element-wise equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SavedSmsNotification extends SavedValue implements Parcelable {

    public List<SmsNotificationType> selectedTypes;

    public SavedSmsNotification() {
        this(true);
    }

    public SavedSmsNotification(boolean initDefaults) {
        if (initDefaults) {
            // Assigns a reference to the shared constant; no new list is created here.
            selectedTypes = ModelConstants.EMPTY_LIST;
        }
    }

    public SavedSmsNotification(Parcel in) {
        super(in);
        // The generic cast is unchecked, so element types are not verified when the list is read
        // back.
        selectedTypes = (List<SmsNotificationType>)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selectedTypes);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSmsNotification that = (SavedSmsNotification) o;
        // List equality compares elements in order, so the same types in a different order are
        // unequal.
        return Objects.equals(selectedTypes, that.selectedTypes);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(selectedTypes);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedSmsNotification{selectedTypes=");
        sb.append(LogHelper.debugStringValue("selectedTypes", selectedTypes));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedSmsNotification> CREATOR = new Creator<SavedSmsNotification>() {
        @Override
        public SavedSmsNotification createFromParcel(Parcel in) {
            return new SavedSmsNotification(in);
        }

        @Override
        public SavedSmsNotification[] newArray(int size) {
            return new SavedSmsNotification[size];
        }
    };
}
