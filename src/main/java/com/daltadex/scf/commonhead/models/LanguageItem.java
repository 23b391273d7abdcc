/*
 * Describes one entry in a list of languages: two display strings, a code, and two flags for the
 * selection state and whether selecting is allowed. Five values move through parcels in a fixed
 * order: title, subtitle, code, isSelected, canSelect. The Parcel constructor must read them in
 * that same order. equals and hashCode cover all five, so two entries that differ only in
 * isSelected are different keys in a hash-based collection.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model definition for language item
 */
public class LanguageItem implements Parcelable{

    /**
     * Main title of language.
     */
    public String languageTitle = "";

    /**
     * Subtitle of language.
     */
    public String languageSubtitle = "";

    /**
     * Language code.
     */
    public String languageCode = "";

    /**
     * Indicate whether this option has been selected or not
     */
    public boolean isSelected = false;


    /**
     * Set whether this option can be selected
     */
    public boolean canSelect = true;

    /**
     * The two flags are unboxed from Boolean. writeToParcel always writes boxed primitives in
     * those slots, so they are never null when the parcel came from this class.
     */
    public LanguageItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.languageTitle = (String) in.readValue(classLoader);
        this.languageSubtitle = (String) in.readValue(classLoader);
        this.languageCode = (String) in.readValue(classLoader);
        this.isSelected = (Boolean) in.readValue(classLoader);
        this.canSelect = (Boolean) in.readValue(classLoader);
    }

    /**
     * Field initializers run before this body, so even with false the strings are "", isSelected
     * is false and canSelect is true. The flag only repeats the string defaults.
     */
    public LanguageItem(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.languageTitle = "";
            this.languageSubtitle = "";
            this.languageCode = "";
        }
    }


    public LanguageItem() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LanguageItem that = (LanguageItem) other;
        return Objects.equals(languageTitle, that.languageTitle) && Objects.equals(languageSubtitle, that.languageSubtitle) && Objects.equals(
                languageCode, that.languageCode) && Objects.equals(isSelected, that.isSelected) && Objects.equals(canSelect, that.canSelect);
    }

    @Override
    public int hashCode() {
        int _hashCode = 7;
        _hashCode = 31 * _hashCode + Objects.hash(languageTitle);
        _hashCode = 31 * _hashCode + Objects.hash(languageSubtitle);
        _hashCode = 31 * _hashCode + Objects.hash(languageCode);
        // Boolean hashes are 1231 for true and 1237 for false, so flipping isSelected to true
        // changes this step's input from 1268 to 1262.
        _hashCode = 31 * _hashCode + Objects.hash(isSelected);
        _hashCode = 31 * _hashCode + Objects.hash(canSelect);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // Only languageTitle is shown.
        _buffer.append("LanguageItem{")
               .append(LogHelper.debugStringValue("languageTitle", languageTitle))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.languageTitle);
        dest.writeValue(this.languageSubtitle);
        dest.writeValue(this.languageCode);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.canSelect);
    }

    public static final Parcelable.Creator<LanguageItem> CREATOR = new Parcelable.Creator<LanguageItem>() {
            public LanguageItem createFromParcel(Parcel in) {
                return new LanguageItem(in);
            }

            public LanguageItem[] newArray(int size) {
                return new LanguageItem[size];
            }

        };
}
