/*
 * Parcelable model of one batch of reminder changes: rows added, removed and updated, plus a flag
 * named includesEnd. Default instances point all three lists at the same ModelConstants.EMPTY_LIST
 * object, with the flag false. writeToParcel writes the three lists and then the flag, and the
 * Parcel constructor reads them in that order. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ReminderChanges implements Parcelable {
    public List<ReminderRow> added;
    public List<ReminderRow> removed;
    public List<ReminderRow> updated;
    public boolean includesEnd = false;

    public ReminderChanges() {
        this(true);
    }

    /**
     * With false the three lists stay null and includesEnd stays false.
     */
    public ReminderChanges(boolean initialize_instance) {
        if (initialize_instance) {
            // After these three lines added, removed and updated are the same reference until one
            // of them is reassigned.
            this.added = ModelConstants.EMPTY_LIST;
            this.removed = ModelConstants.EMPTY_LIST;
            this.updated = ModelConstants.EMPTY_LIST;
        }
    }

    public ReminderChanges(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The list casts are not checked at run time; the flag is read last because writeToParcel
        // writes it last, and it is unboxed from the Boolean read back.
        added = (List<ReminderRow>) source.readValue(loader);
        removed = (List<ReminderRow>) source.readValue(loader);
        updated = (List<ReminderRow>) source.readValue(loader);
        includesEnd = (boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ReminderChanges that = (ReminderChanges) other;
        // Lists compare element by element in order, so the same rows in a different order count
        // as a different change set.
        return Objects.equals(added, that.added)
            && Objects.equals(removed, that.removed)
            && Objects.equals(updated, that.updated)
            && Objects.equals(includesEnd, that.includesEnd);
    }

    @Override
    public int hashCode() {
        int hash = 7;
		// A null list and an empty list differ here: Objects.hash(null) is 31, while an empty list
		// gives 31 + 1 = 32, and equals also treats them as unequal.
		hash = 31 * hash + Objects.hash(added);
		hash = 31 * hash + Objects.hash(removed);
		hash = 31 * hash + Objects.hash(updated);
		hash = 31 * hash + Objects.hash(includesEnd);
        return hash;
    }

    @Override
    public String toString() {
        // Only added appears in the text.
        return String.format("ReminderChanges{added=%s}", 
            LogHelper.debugStringValue("added", added));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.added);
        dest.writeValue(this.removed);
        dest.writeValue(this.updated);
        dest.writeValue(this.includesEnd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReminderChanges> CREATOR = new Parcelable.Creator<ReminderChanges>() {
        @Override
        public ReminderChanges createFromParcel(Parcel source) {
            return new ReminderChanges(source);
        }

        @Override
        public ReminderChanges[] newArray(int size) {
            return new ReminderChanges[size];
        }
    };
}
