/*
 * Gathers the state of a language picker: the spoken and translation language lists, the current
 * choice from each, several visibility flags, and a warning message and tip. The eleven fields
 * travel through an Android Parcel in declaration order, and writeToParcel and the Parcel
 * constructor must stay in step field by field. equals and hashCode each cover all eleven fields,
 * so a field left out of any of these four methods would be dropped in transit or ignored when
 * comparing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class TranslationInfo implements Parcelable {
    public boolean shouldShowSpokenLanguageOption = false;
    public boolean canControlSpokenLanguageOption = false;
    public LanguageItem currentSpokenLanguage;
    public LanguageItem currentTranslationLanguage;
    /**
     * Default instances share the ModelConstants.EMPTY_LIST reference here and in
     * translationLanguage. Each instance still gets fresh LanguageItem objects for the two current
     * selections.
     */
    public List<LanguageItem> spokenLanguages;
    public List<LanguageItem> translationLanguage;
    public boolean showWarning = false;
    public String warningMessage = "";
    public String spokenDisabledTip = "";
    public boolean dismissPopover = false;
    public boolean shouldShowCaptionLanguageOption = false;

    /**
     * With the flag false, the two LanguageItem fields and both lists stay null, while flags and
     * strings keep their false and empty initializers.
     */
    public TranslationInfo(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            shouldShowSpokenLanguageOption = false;
            canControlSpokenLanguageOption = false;
            currentSpokenLanguage = new LanguageItem();
            currentTranslationLanguage = new LanguageItem();
            spokenLanguages = ModelConstants.EMPTY_LIST;
            translationLanguage = ModelConstants.EMPTY_LIST;
            showWarning = false;
            warningMessage = "";
            spokenDisabledTip = "";
            dismissPopover = false;
            shouldShowCaptionLanguageOption = false;
        }
    }

    public TranslationInfo() {
        this(true);
    }

    public TranslationInfo(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // Each boolean was boxed when written and is unboxed here. Because readValue goes by
        // position, a field added on only one side would shift every later value onto the wrong
        // field, failing at the first cast whose type no longer fits.
        shouldShowSpokenLanguageOption = (boolean) source.readValue(loader);
        canControlSpokenLanguageOption = (boolean) source.readValue(loader);
        currentSpokenLanguage = (LanguageItem) source.readValue(loader);
        currentTranslationLanguage = (LanguageItem) source.readValue(loader);
        // This cast is unchecked: readValue returns the rebuilt list, and element types are not
        // verified here.
        spokenLanguages = (List<LanguageItem>) source.readValue(loader);
        translationLanguage = (List<LanguageItem>) source.readValue(loader);
        showWarning = (boolean) source.readValue(loader);
        warningMessage = (String) source.readValue(loader);
        spokenDisabledTip = (String) source.readValue(loader);
        dismissPopover = (boolean) source.readValue(loader);
        shouldShowCaptionLanguageOption = (boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TranslationInfo info = (TranslationInfo) object;
        // Evaluation stops at the first mismatch. Booleans are autoboxed for Objects.equals, and
        // the LanguageItem and list fields rely on their own equals.
        return !(!Objects.equals(shouldShowSpokenLanguageOption, info.shouldShowSpokenLanguageOption) || !Objects.equals(canControlSpokenLanguageOption, info.canControlSpokenLanguageOption) || !Objects.equals(currentSpokenLanguage, info.currentSpokenLanguage) || !Objects.equals(currentTranslationLanguage, info.currentTranslationLanguage) || !Objects.equals(spokenLanguages, info.spokenLanguages) || !Objects.equals(translationLanguage, info.translationLanguage) || !Objects.equals(showWarning, info.showWarning) || !Objects.equals(warningMessage, info.warningMessage) || !Objects.equals(spokenDisabledTip, info.spokenDisabledTip) || !Objects.equals(dismissPopover, info.dismissPopover) || !Objects.equals(shouldShowCaptionLanguageOption, info.shouldShowCaptionLanguageOption));   
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A false flag adds 31 + 1237 = 1268 at its step and a true one adds 31 + 1231 = 1262, so
        // the first step of a default instance gives 31*7 + 1268 = 1485.
        result = 31 * result + Objects.hash(shouldShowSpokenLanguageOption);
        result = 31 * result + Objects.hash(canControlSpokenLanguageOption);
        result = 31 * result + Objects.hash(currentSpokenLanguage);
        result = 31 * result + Objects.hash(currentTranslationLanguage);
        // A null list adds 31, the same as an empty string, since Objects.hash of a single null or
        // empty-string value is 31.
        result = 31 * result + Objects.hash(spokenLanguages);
        result = 31 * result + Objects.hash(translationLanguage);
        result = 31 * result + Objects.hash(showWarning);
        result = 31 * result + Objects.hash(warningMessage);
        result = 31 * result + Objects.hash(spokenDisabledTip);
        result = 31 * result + Objects.hash(dismissPopover);
        result = 31 * result + Objects.hash(shouldShowCaptionLanguageOption);
        return result;
    }

    @Override
    public String toString() {
        // Only shouldShowSpokenLanguageOption is shown; the other ten fields are left out of the
        // log string.
        return String.format(
            "TranslationInfo{" +
                 "shouldShowSpokenLanguageOption=%s" +
                "}", LogHelper.debugStringValue("shouldShowSpokenLanguageOption", shouldShowSpokenLanguageOption)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back one
        // value at a time.
        parcel.writeValue(shouldShowSpokenLanguageOption);
        parcel.writeValue(canControlSpokenLanguageOption);
        parcel.writeValue(currentSpokenLanguage);
        parcel.writeValue(currentTranslationLanguage);
        parcel.writeValue(spokenLanguages);
        parcel.writeValue(translationLanguage);
        parcel.writeValue(showWarning);
        parcel.writeValue(warningMessage);
        parcel.writeValue(spokenDisabledTip);
        parcel.writeValue(dismissPopover);
        parcel.writeValue(shouldShowCaptionLanguageOption);
    }

    public static final Parcelable.Creator<TranslationInfo> CREATOR = new Creator<TranslationInfo>() {
        @Override
        public TranslationInfo createFromParcel(Parcel source) {
            // The Parcel constructor reads all eleven values in sequence, so the parcel must have
            // been written by this class's writeToParcel.
            return new TranslationInfo(source);
        }
        @Override
        public TranslationInfo[] newArray(int size) {
            return new TranslationInfo[size];
        }
    };
}
