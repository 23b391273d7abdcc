/*
 * Holds a translation settings screen's title, subtitle and list of language options, and moves
 * them between Android components as a Parcelable. writeToParcel writes the three fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. equals and hashCode use the same three fields, which keeps equal settings
 * hashing alike.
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

public class TranslationSetting implements Parcelable {

    // TEXT - Translation Setting Title
    @NonNull
    public String title = "";

    // TEXT - Translation Setting Subtitle
    @NonNull
    public String subTitle = "";

    // LIST - Translation Setting Options List
    @NonNull
    public List<TranslationTargetLanguageOption> translationOptions;

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Passing this class's loader lets
     * readValue build the option objects inside the list. Reads must follow the write order
     * exactly, or values land in the wrong fields or fail the cast.
     */
    public TranslationSetting(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String) in.readValue(cl);
        subTitle = (String) in.readValue(cl);
        translationOptions = (List<TranslationTargetLanguageOption>) in.readValue(cl);
    }

    /**
     * With false, translationOptions stays null while title and subTitle keep their empty
     * initializers, so the caller must fill it in before use.
     */
    public TranslationSetting(boolean isInitWithDefaultValues) {
        // Create instance with all default values
        if (isInitWithDefaultValues) {
            title = "";
            subTitle = "";
            translationOptions = ModelConstants.EMPTY_LIST;
        }
    }

    public TranslationSetting() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TranslationSetting that = (TranslationSetting) o;

        return
            Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(translationOptions, that.translationOptions);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(translationOptions);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title goes into the string; the subtitle and the options list are left out.
        return String.format("TranslationSetting{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(translationOptions);
    }

    public static final Creator<TranslationSetting> CREATOR = new Creator<TranslationSetting>() {
        @NonNull
        @Override
        public TranslationSetting createFromParcel(@NonNull Parcel in) {
            return new TranslationSetting(in);
        }

        @NonNull
        @Override
        public TranslationSetting[] newArray(int size) {
            return new TranslationSetting[size];
        }
    };
}
