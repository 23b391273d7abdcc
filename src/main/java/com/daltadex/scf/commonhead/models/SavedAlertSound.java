/*
 * Adds an alert sound and a line number to the state SavedValue keeps. equals, hashCode and
 * parceling each handle the SavedValue part first, then alertSound, then lineId, so both parcel
 * methods must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAlertSound extends SavedValue implements Parcelable {

    public AlertSound alertSound;
    /**
     * lineId gets 1 from its initializer, so it is 1 even when initDefaults is false.
     */
    public int lineId = 1;

    public SavedAlertSound(boolean initDefaults) {
        super();
        if (initDefaults) {
            // The default is the first element AlertSound.values() returns; with initDefaults
            // false, alertSound stays null.
            this.alertSound = AlertSound.values()[0];
        }
    }

    public SavedAlertSound() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedAlertSound that = (SavedAlertSound) o;
        return Objects.equals(this.alertSound, that.alertSound) &&
                Objects.equals(this.lineId, that.lineId);
    }

    @Override
    public int hashCode() {
        // Nests the parent hash, then alertSound, then lineId, each Objects.hash adding 31 to the
        // field's own hash.
        return (31 * super.hashCode() + Objects.hash(alertSound)) * 31 + Objects.hash(lineId);
    }

    @Override
    public String toString() {
        // Only alertSound is printed; lineId and the parent state are left out.
        return String.format("SavedAlertSound{alertSound=%s}", LogHelper.debugStringValue(
                "alertSound", alertSound
        ));
    }

    public SavedAlertSound(Parcel in) {
        // super(in) must read first because the parent's data comes before these two values.
        // lineId comes back as an Integer and is unboxed.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.alertSound = (AlertSound) in.readValue(loader);
        this.lineId = (Integer) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.alertSound);
        out.writeValue(this.lineId);
    }

    public static final Creator<SavedAlertSound> CREATOR = new Creator<SavedAlertSound>() {
        @Override
        public SavedAlertSound createFromParcel(Parcel in) {
            return new SavedAlertSound(in);
        }

        @Override
        public SavedAlertSound[] newArray(int size) {
            return new SavedAlertSound[size];
        }
    };
}
