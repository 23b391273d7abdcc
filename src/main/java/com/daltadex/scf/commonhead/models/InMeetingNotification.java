/*
 * Packs a list of InMeetingConditionOption choices, the selected InMeetingConditionType, a sound
 * file name and an enable flag into a Parcelable compared by value. The Parcel constructor
 * restores the four values by position, in writeToParcel's order. Nothing in this code ties
 * selectedInMeetingCondition to an entry of conditionOptions, so the selection can name a type
 * that is absent from the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class InMeetingNotification implements Parcelable {
    public static final Parcelable.Creator<InMeetingNotification> CREATOR = new Parcelable.Creator<InMeetingNotification>() {
        @Override
        public InMeetingNotification createFromParcel(Parcel in) {
            return new InMeetingNotification(in);
        }

        @Override
        public InMeetingNotification[] newArray(int size) {
            return new InMeetingNotification[size];
        }
    };
    public List<InMeetingConditionOption> conditionOptions;
    public InMeetingConditionType selectedInMeetingCondition;
    public String soundFileName = "";
    public boolean inMeetingEnabled = false;

    public InMeetingNotification(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader lets readValue load the classes of the list's InMeetingConditionOption
        // elements. The cast to List<InMeetingConditionOption> is unchecked.
        conditionOptions = (List<InMeetingConditionOption>) in.readValue(classLoader);
        selectedInMeetingCondition = (InMeetingConditionType) in.readValue(classLoader);
        soundFileName = (String) in.readValue(classLoader);
        // This cast unboxes the stored Boolean. It comes last because writeToParcel writes the
        // flag last.
        inMeetingEnabled = (boolean) in.readValue(classLoader);
    }

    public InMeetingNotification(boolean useDefaults) {
        if (useDefaults) {
            // The defaults point conditionOptions at the shared ModelConstants.EMPTY_LIST and
            // select the first declared InMeetingConditionType. inMeetingEnabled stays false in
            // both constructor paths.
            conditionOptions = ModelConstants.EMPTY_LIST;
            selectedInMeetingCondition = InMeetingConditionType.values()[0];
            soundFileName = "";
        }
    }

    public InMeetingNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InMeetingNotification obj = (InMeetingNotification) o;
        // Options are compared element by element and in order, so the same options listed in a
        // different order make two notifications unequal.
        return Objects.equals(conditionOptions, obj.conditionOptions) &&
                Objects.equals(selectedInMeetingCondition, obj.selectedInMeetingCondition) &&
                Objects.equals(soundFileName, obj.soundFileName) &&
                Objects.equals(inMeetingEnabled, obj.inMeetingEnabled);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each round computes hash = 31 * hash + (31 + field hash). For example, a false
        // inMeetingEnabled adds 31 + 1237 = 1268 in the final round.
        hash = 31 * hash + Objects.hash(conditionOptions);
        hash = 31 * hash + Objects.hash(selectedInMeetingCondition);
        hash = 31 * hash + Objects.hash(soundFileName);
        hash = 31 * hash + Objects.hash(inMeetingEnabled);
        return hash;
    }

    @Override
    public String toString() {
        // Only conditionOptions is handed to the log helper.
        return String.format("InMeetingNotification{conditionOptions=%s}",
                LogHelper.debugStringValue("conditionOptions", conditionOptions));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conditionOptions);
        dest.writeValue(selectedInMeetingCondition);
        dest.writeValue(soundFileName);
        dest.writeValue(inMeetingEnabled);
    }
}
