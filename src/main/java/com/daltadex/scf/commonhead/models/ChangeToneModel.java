/*
 * Holds fifteen fields: eight label strings, six Button values and a list of ChangeTone entries.
 * It moves them across Android Parcels. The no-argument constructor builds an instance with
 * default values, and callers then set its public fields. writeToParcel sends the fields out, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads the same fields back in
 * the same order. equals and hashCode cover all fifteen fields, while toString shows only the
 * title label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ChangeToneModel implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel hands
     * the Parcel to the reading constructor, and newArray makes typed arrays of the requested
     * size.
     */
    public static final Parcelable.Creator<ChangeToneModel> CREATOR = new Parcelable.Creator<ChangeToneModel>() {
        @Override
        public com.daltadex.scf.commonhead.models.ChangeToneModel createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ChangeToneModel(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ChangeToneModel[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ChangeToneModel[size];
        }
    };

    // Properties
    public String titleLabel = "";
    /**
     * The label strings start as empty strings from their initializers, so they are non-null even
     * when the constructor skips defaults. A Parcel that carried null restores null.
     */
    public String originalLabel = "";
    public String updatedLabel = "";
    public String aiGeneratedInfoLabel = "";
    public String wasThisHelpfulLabel = "";
    public String youFoundThisHelpfulLabel = "";
    public String youFoundThisUnhelpfulLabel = "";
    public String aiAccuracyInfoBannerLabel = "";
    /**
     * The button and list fields have no initializer, so they stay null unless the defaulting
     * constructor runs or a Parcel supplies them.
     */
    public Button refreshButton;
    public Button thumbsUpButton;
    public Button thumbsDownButton;
    public Button applyButton;
    public Button updateMessageButton;
    public Button closeButton;
    public List<ChangeTone> changeToneTypes;

    // Default Constructors
    public ChangeToneModel() {
        this(true);
    }

    /**
     * Passing false skips every assignment below. The labels keep their empty-string initializers,
     * while the buttons and the list stay null for the caller to fill.
     */
    public ChangeToneModel(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            this.titleLabel = "";
            this.originalLabel = "";
            this.updatedLabel = "";
            this.aiGeneratedInfoLabel = "";
            this.wasThisHelpfulLabel = "";
            this.youFoundThisHelpfulLabel = "";
            this.youFoundThisUnhelpfulLabel = "";
            this.aiAccuracyInfoBannerLabel = "";
            // Each default button and the default list refer to the same ModelConstants objects.
            // Every instance built with defaults shares them rather than owning its own copies.
            this.refreshButton = ModelConstants.EMPTY_BUTTON;
            this.thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            this.thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            this.applyButton = ModelConstants.EMPTY_BUTTON;
            this.updateMessageButton = ModelConstants.EMPTY_BUTTON;
            this.closeButton = ModelConstants.EMPTY_BUTTON;
            this.changeToneTypes = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them. If a field is added
     * or moved on one side only, every later read lands on the wrong value: values of the same
     * type are silently swapped, and values of different types throw ClassCastException at the
     * cast.
     */
    public ChangeToneModel(Parcel in) {
        // readValue needs a loader that can resolve the app's Parcelable classes, such as Button,
        // so it is given the loader that loaded this class.
        ClassLoader classLoader = this.getClass().getClassLoader();
        titleLabel = (String) in.readValue(classLoader);
        originalLabel = (String) in.readValue(classLoader);
        updatedLabel = (String) in.readValue(classLoader);
        aiGeneratedInfoLabel = (String) in.readValue(classLoader);
        wasThisHelpfulLabel = (String) in.readValue(classLoader);
        youFoundThisHelpfulLabel = (String) in.readValue(classLoader);
        youFoundThisUnhelpfulLabel = (String) in.readValue(classLoader);
        aiAccuracyInfoBannerLabel = (String) in.readValue(classLoader);
        refreshButton = (Button) in.readValue(classLoader);
        thumbsUpButton = (Button) in.readValue(classLoader);
        thumbsDownButton = (Button) in.readValue(classLoader);
        applyButton = (Button) in.readValue(classLoader);
        updateMessageButton = (Button) in.readValue(classLoader);
        closeButton = (Button) in.readValue(classLoader);
        // The cast to List<ChangeTone> is unchecked. Element types are not verified here, so a
        // mismatch shows up only when an element is used.
        changeToneTypes = (List<ChangeTone>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass() rather than instanceof, so a subclass instance never equals a
        // ChangeToneModel. Objects.equals lets a null field match a null field.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ChangeToneModel that = (com.daltadex.scf.commonhead.models.ChangeToneModel) o;
        return Objects.equals(this.titleLabel, that.titleLabel)
            && Objects.equals(this.originalLabel, that.originalLabel)
            && Objects.equals(this.updatedLabel, that.updatedLabel)
            && Objects.equals(this.aiGeneratedInfoLabel, that.aiGeneratedInfoLabel)
            && Objects.equals(this.wasThisHelpfulLabel, that.wasThisHelpfulLabel)
            && Objects.equals(this.youFoundThisHelpfulLabel, that.youFoundThisHelpfulLabel)
            && Objects.equals(this.youFoundThisUnhelpfulLabel, that.youFoundThisUnhelpfulLabel)
            && Objects.equals(this.aiAccuracyInfoBannerLabel, that.aiAccuracyInfoBannerLabel)
            && Objects.equals(this.refreshButton, that.refreshButton)
            && Objects.equals(this.thumbsUpButton, that.thumbsUpButton)
            && Objects.equals(this.thumbsDownButton, that.thumbsDownButton)
            && Objects.equals(this.applyButton, that.applyButton)
            && Objects.equals(this.updateMessageButton, that.updateMessageButton)
            && Objects.equals(this.closeButton, that.closeButton)
            && Objects.equals(this.changeToneTypes, that.changeToneTypes);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument returns 31 plus that value's hash, or 31 for null, so
        // each step computes 31 * result + 31 + h. With an empty titleLabel the first step gives
        // 31*7 + 31 + 0 = 248. Empty and null strings therefore contribute the same amount, and
        // equals still tells them apart.
        int result = 7;
        result = 31 * result + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.originalLabel);
        result = 31 * result + Objects.hash(this.updatedLabel);
        result = 31 * result + Objects.hash(this.aiGeneratedInfoLabel);
        result = 31 * result + Objects.hash(this.wasThisHelpfulLabel);
        result = 31 * result + Objects.hash(this.youFoundThisHelpfulLabel);
        result = 31 * result + Objects.hash(this.youFoundThisUnhelpfulLabel);
        result = 31 * result + Objects.hash(this.aiAccuracyInfoBannerLabel);
        result = 31 * result + Objects.hash(this.refreshButton);
        result = 31 * result + Objects.hash(this.thumbsUpButton);
        result = 31 * result + Objects.hash(this.thumbsDownButton);
        result = 31 * result + Objects.hash(this.applyButton);
        result = 31 * result + Objects.hash(this.updateMessageButton);
        result = 31 * result + Objects.hash(this.closeButton);
        result = 31 * result + Objects.hash(this.changeToneTypes);
        return result;
    }

    @Override
    public String toString() {
        // Only titleLabel appears in the output, passed through LogHelper.debugStringValue. The
        // other fourteen fields are left out.
        return String.format("ChangeToneModel{"
            + "titleLabel=%s"
            + "}",
            LogHelper.debugStringValue("titleLabel", this.titleLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay the read order of the Parcel constructor. writeValue tags
        // each value with its type, so nulls and Parcelable values come back through readValue.
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.originalLabel);
        dest.writeValue(this.updatedLabel);
        dest.writeValue(this.aiGeneratedInfoLabel);
        dest.writeValue(this.wasThisHelpfulLabel);
        dest.writeValue(this.youFoundThisHelpfulLabel);
        dest.writeValue(this.youFoundThisUnhelpfulLabel);
        dest.writeValue(this.aiAccuracyInfoBannerLabel);
        dest.writeValue(this.refreshButton);
        dest.writeValue(this.thumbsUpButton);
        dest.writeValue(this.thumbsDownButton);
        dest.writeValue(this.applyButton);
        dest.writeValue(this.updateMessageButton);
        dest.writeValue(this.closeButton);
        dest.writeValue(this.changeToneTypes);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcelled content holds no special objects such as file
        // descriptors.
        return 0;
    }
}
