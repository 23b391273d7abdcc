/*
 * Describes one target-language choice: which language, its button state, its label and tooltip,
 * and whether it is hidden or enabled. It is parceled field by field, and the Parcel constructor
 * reads the fields back in the order writeToParcel writes them. equals and hashCode cover the same
 * six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TranslationTargetLanguageOption implements Parcelable {

    // LIST - Translate to English
    @NonNull
    public TranslationTargetLanguage option;

    // Button state
    @NonNull
    public ButtonState state;

    // TEXT - Translate to English
    @NonNull
    public String text = "";

    // Boolean flag representing whether the option should be hidden
    public boolean isHidden = true;

    // Boolean flag representing whether the option should be actionable by user
    public boolean isEnabled = true;

    // A description / tooltip / help text explaining this translation option
    public String tooltip = "";

    /**
     * The two Boolean reads are unboxed into primitives, so the parcel must hold non-null Boolean
     * values at those positions or a NullPointerException follows.
     */
    public TranslationTargetLanguageOption(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        option = (TranslationTargetLanguage) in.readValue(cl);
        state = (ButtonState) in.readValue(cl);
        text = (String) in.readValue(cl);
        isHidden = (Boolean) in.readValue(cl);
        isEnabled = (Boolean) in.readValue(cl);
        tooltip = (String) in.readValue(cl);
    }

    /**
     * Defaults take the first constant of each enum by position, so option becomes None;
     * reordering either enum changes the default. isHidden and isEnabled are not set here and keep
     * their initializers, both true. With false, option and state stay null.
     */
    public TranslationTargetLanguageOption(boolean isInitWithDefaultValues) {
        // Create instance with all default values
        if (isInitWithDefaultValues) {
            option = TranslationTargetLanguage.values()[0];
            state = ButtonState.values()[0];
            text = "";
            tooltip = "";
        }
    }

    public TranslationTargetLanguageOption() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TranslationTargetLanguageOption that = (TranslationTargetLanguageOption) o;

        return
            Objects.equals(option, that.option) &&
                Objects.equals(state, that.state) &&
                Objects.equals(text, that.text) &&
                Objects.equals(isHidden, that.isHidden) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(tooltip, that.tooltip);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash. For example, a true isHidden contributes 31 + 1231 = 1262 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(option);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(tooltip);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the option goes into the string; text, tooltip and the two flags are left out.
        return String.format("TranslationTargetLanguageOption{option=%s}",
            LogHelper.debugStringValue("option", option));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(option);
        dest.writeValue(state);
        dest.writeValue(text);
        dest.writeValue(isHidden);
        dest.writeValue(isEnabled);
        dest.writeValue(tooltip);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances, including ones held
     * in a TranslationSetting options list.
     */
    public static final Creator<TranslationTargetLanguageOption> CREATOR = new Creator<TranslationTargetLanguageOption>() {
        @NonNull
        @Override
        public TranslationTargetLanguageOption createFromParcel(@NonNull Parcel in) {
            return new TranslationTargetLanguageOption(in);
        }

        @NonNull
        @Override
        public TranslationTargetLanguageOption[] newArray(int size) {
            return new TranslationTargetLanguageOption[size];
        }
    };
}
