/*
 * Aggregates everything shown on one appearance settings tab. It holds a system high-contrast flag
 * and five nested models, each comparable and parcelable, plus a list of sub-tabs. Equality and
 * hashing delegate field by field to the nested objects' own equals and hashCode, so comparing two
 * tabs is only as deep as those classes make it. Parcelling nests each child through writeValue
 * and readValue, and the Parcel constructor mirrors writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AppearanceTab implements Parcelable {
    public boolean isSystemHighContrastEnabled;
    public AppearanceModeOptions appearanceModeOptions;
    public MeetingsAppearanceOptions meetingsAndCallsOptions;
    public ReactionSkinToneOptions reactionSkinToneOptions;
    public HandGestureRecognitionOption handGestureRecognitionOption;
    public FindMoreInAccessibilityModel findMoreInAccessibility;
    public List<PreferencesSubTab> subTabs;

    /**
     * Create a new {@code AppearanceTab} with default values.
     */
    public AppearanceTab() {
        this(true);
    }

    /**
     * With defaults, each nested model is freshly built with its own defaults, so two default tabs
     * share no child objects except subTabs. Without defaults, every reference field stays null
     * and the flag stays false.
     */
    public AppearanceTab(boolean withDefaults) {
        if (withDefaults) {
            isSystemHighContrastEnabled = false;
            appearanceModeOptions = new AppearanceModeOptions();
            meetingsAndCallsOptions = new MeetingsAppearanceOptions();
            reactionSkinToneOptions = new ReactionSkinToneOptions();
            handGestureRecognitionOption = new HandGestureRecognitionOption();
            findMoreInAccessibility = new FindMoreInAccessibilityModel();
            // subTabs starts as the shared ModelConstants.EMPTY_LIST object, not a new list.
            subTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AppearanceTab that = (AppearanceTab)obj;
        // Objects.equals is null-safe, so two tabs whose children are both null compare equal for
        // that field. A null child against a non-null one compares unequal.
        equal = equal && Objects.equals(this.isSystemHighContrastEnabled, that.isSystemHighContrastEnabled);
        equal = equal && Objects.equals(this.appearanceModeOptions, that.appearanceModeOptions);
        equal = equal && Objects.equals(this.meetingsAndCallsOptions, that.meetingsAndCallsOptions);
        equal = equal && Objects.equals(this.reactionSkinToneOptions, that.reactionSkinToneOptions);
        equal = equal && Objects.equals(this.handGestureRecognitionOption, that.handGestureRecognitionOption);
        equal = equal && Objects.equals(this.findMoreInAccessibility, that.findMoreInAccessibility);
        equal = equal && Objects.equals(this.subTabs, that.subTabs);
        return equal;
    }

    /**
     * The same 7 seed and ×31 chain as equals' field order. Nested hashes come from the child
     * classes, so they must stay consistent with those classes' equals.
     */
    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(isSystemHighContrastEnabled);
        hashCode = 31 * hashCode + Objects.hash(appearanceModeOptions);
        hashCode = 31 * hashCode + Objects.hash(meetingsAndCallsOptions);
        hashCode = 31 * hashCode + Objects.hash(reactionSkinToneOptions);
        hashCode = 31 * hashCode + Objects.hash(handGestureRecognitionOption);
        hashCode = 31 * hashCode + Objects.hash(findMoreInAccessibility);
        hashCode = 31 * hashCode + Objects.hash(subTabs);
        return hashCode;
    }

    public String toString() {
        // Only the high-contrast flag is printed. The nested models are left out.
        return String.format( "AppearanceTab{isSystemHighContrastEnabled=%s}",
                LogHelper.debugStringValue("isSystemHighContrastEnabled", isSystemHighContrastEnabled));
    }

    //region Parcelable
    public static final Parcelable.Creator<AppearanceTab> CREATOR = new Parcelable.Creator<AppearanceTab>() {
        @Override
        public AppearanceTab createFromParcel(final Parcel in) {
            return new AppearanceTab(in);
        }

        @Override
        public AppearanceTab[] newArray(final int size) {
            return new AppearanceTab[size];
        }
    };

    /**
     * Passing this class's loader to readValue lets the nested Parcelable children be found and
     * rebuilt through their own CREATORs. The read order must match writeToParcel exactly.
     */
    public AppearanceTab(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isSystemHighContrastEnabled = (Boolean)in.readValue(loader);
        this.appearanceModeOptions = (AppearanceModeOptions)in.readValue(loader);
        this.meetingsAndCallsOptions = (MeetingsAppearanceOptions)in.readValue(loader);
        this.reactionSkinToneOptions = (ReactionSkinToneOptions)in.readValue(loader);
        this.handGestureRecognitionOption = (HandGestureRecognitionOption)in.readValue(loader);
        this.findMoreInAccessibility = (FindMoreInAccessibilityModel)in.readValue(loader);
        this.subTabs = (List<PreferencesSubTab>)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Nested models are written via writeValue, which records each one's class so the reader
        // can rebuild the right type.
        out.writeValue(this.isSystemHighContrastEnabled);
        out.writeValue(this.appearanceModeOptions);
        out.writeValue(this.meetingsAndCallsOptions);
        out.writeValue(this.reactionSkinToneOptions);
        out.writeValue(this.handGestureRecognitionOption);
        out.writeValue(this.findMoreInAccessibility);
        out.writeValue(this.subTabs);
    }
    //endregion
}
