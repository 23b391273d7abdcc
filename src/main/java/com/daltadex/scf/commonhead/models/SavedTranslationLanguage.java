/*
 * Saves the chosen translation target language as a TranslationTargetLanguage value, alongside
 * SavedValue's modified flag. The default constructor selects the enum's first constant, while
 * writeToParcel and the Parcel constructor move the base flag and then the language in matching
 * order. Equality needs both the same class and matching flag and language.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Translation target language setting
 */
public class SavedTranslationLanguage extends SavedValue implements Parcelable {
    /**
     * Selected translation target language
     */
    public TranslationTargetLanguage translationSelected;

    /**
     * Default constructor, sets default values
     */
    public SavedTranslationLanguage() {
        this(true);
    }

    /**
     * Full Constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedTranslationLanguage(boolean setDefaultValues) {
        super(setDefaultValues);
        if (setDefaultValues) {
            // Takes the first declared constant, so the default follows the enum's declaration
            // order; with setDefaultValues false the field stays null.
            this.translationSelected = TranslationTargetLanguage.values()[0];
        }
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SavedTranslationLanguage can be equal, because getClass is compared exactly
        // rather than with instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedTranslationLanguage that = (SavedTranslationLanguage) o;
        // Objects.equals treats two null languages as equal, so two instances built without
        // defaults can still match.
        return Objects.equals(translationSelected, that.translationSelected);
    }

    @Override
    public int hashCode() {
        // A null language contributes 31 from Objects.hash, so the result depends only on the base
        // hash in that case.
        return 31 * super.hashCode() + Objects.hash(translationSelected);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedTranslationLanguage{" +
                "translationSelected=%s" +
                "}",
            LogHelper.debugStringValue("translationSelected", translationSelected)
        );
    }

    //------ Serialization
    public SavedTranslationLanguage(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Restored after the base flag, in the order writeToParcel used.
        this.translationSelected = (TranslationTargetLanguage) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(translationSelected);
    }

    public static final Creator<SavedTranslationLanguage> CREATOR = new Creator<SavedTranslationLanguage>() {
        @Override
        public SavedTranslationLanguage createFromParcel(Parcel in) {
            return new SavedTranslationLanguage(in);
        }

        @Override
        public SavedTranslationLanguage[] newArray(int size) {
            return new SavedTranslationLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
