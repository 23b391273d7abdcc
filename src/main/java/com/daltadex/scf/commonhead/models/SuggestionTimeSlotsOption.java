/*
 * Bundles a list of suggested time slots with a label, a button and a show flag, and carries them
 * through a Parcel. The Parcel constructor reads the four fields in the exact order writeToParcel
 * writes them, so adding or moving a field means changing both together. equals and hashCode cover
 * the same four fields and should change along with them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SuggestionTimeSlotsOption implements Parcelable {
    public boolean displaySuggestionTimeSlotsOption = false;
    @Nullable
    public Label suggestionTimeSlotsLabel;
    @NonNull
    public List<SuggestionTimeSlot> suggestionTimeSlots;
    @Nullable
    public ButtonWithIcon startSchedulingPoolButton;

    /**
     * The Boolean that is read is unboxed into the primitive flag. The list comes back through an
     * unchecked cast, so its element type is not checked here.
     */
    public SuggestionTimeSlotsOption(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        displaySuggestionTimeSlotsOption = (Boolean)in.readValue(loader);
        suggestionTimeSlotsLabel = (Label)in.readValue(loader);
        suggestionTimeSlots = (List<SuggestionTimeSlot>)in.readValue(loader);
        startSchedulingPoolButton = (ButtonWithIcon)in.readValue(loader);
    }

    // Fills in default values only when withDefaults is true.
    public SuggestionTimeSlotsOption(boolean withDefaults) {
        if (withDefaults) {
            // With defaults, the label and the button are fresh objects, and every instance shares
            // the one ModelConstants.EMPTY_LIST reference instead of owning a list. With
            // withDefaults false the flag stays false and all three reference fields stay null.
            suggestionTimeSlotsLabel = new Label();
            suggestionTimeSlots = ModelConstants.EMPTY_LIST;
            startSchedulingPoolButton = new ButtonWithIcon();
        }
    }
    public SuggestionTimeSlotsOption() {
        this(true);
    }

    @NonNull
    public static final Creator<SuggestionTimeSlotsOption> CREATOR = new Creator<SuggestionTimeSlotsOption>() {
        @NonNull
        @Override
        public SuggestionTimeSlotsOption createFromParcel(@NonNull Parcel in) {
            return new SuggestionTimeSlotsOption(in);
        }

        @NonNull
        @Override
        public SuggestionTimeSlotsOption[] newArray(int size) {
            return new SuggestionTimeSlotsOption[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        SuggestionTimeSlotsOption suggestionTimeSlotsOption = (SuggestionTimeSlotsOption)obj;
        // The list is compared with List equality, which checks elements pairwise in order. Two
        // options match only when their slots match by start and end time in the same sequence.
        boolean ret = Objects.equals(displaySuggestionTimeSlotsOption, suggestionTimeSlotsOption.displaySuggestionTimeSlotsOption)
                && Objects.equals(suggestionTimeSlotsLabel, suggestionTimeSlotsOption.suggestionTimeSlotsLabel)
                && Objects.equals(suggestionTimeSlots, suggestionTimeSlotsOption.suggestionTimeSlots)
                && Objects.equals(startSchedulingPoolButton, suggestionTimeSlotsOption.startSchedulingPoolButton);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // Objects.hash on the flag uses Boolean's hash, which is 1237 for false. So the first step
        // for a default instance is 31*7+31+1237 = 1485.
        hash = prime * hash + Objects.hash(displaySuggestionTimeSlotsOption);
        hash = prime * hash + Objects.hash(suggestionTimeSlotsLabel);
        hash = prime * hash + Objects.hash(suggestionTimeSlots);
        hash = prime * hash + Objects.hash(startSchedulingPoolButton);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("SuggestionTimeSlotsOption{" +
                        "displaySuggestionTimeSlotsOption=%s}",
                LogHelper.debugStringValue("displaySuggestionTimeSlotsOption", displaySuggestionTimeSlotsOption)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(displaySuggestionTimeSlotsOption);
        dest.writeValue(suggestionTimeSlotsLabel);
        dest.writeValue(suggestionTimeSlots);
        dest.writeValue(startSchedulingPoolButton);
    }
}
