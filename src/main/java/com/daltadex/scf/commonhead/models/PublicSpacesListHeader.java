/*
 * Holds the texts and icon names for a list header with a search field and a back button, and
 * moves them through a Parcel as six values in a fixed order. Equality and hashing cover all six
 * fields; toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PublicSpacesListHeader implements Parcelable {
    
    public String title = "";
    public String subTitle = "";
    public String searchPlaceholder = "";
    public String searchIconName = "";;
    /**
     * Unlike the string fields, this has no initializer, so it stays null unless the defaulting
     * constructor or the Parcel constructor sets it.
     */
    public Button backButton;
    public String backButtonIconName = "";
    
    public PublicSpacesListHeader() {
        this(true);
    }
    
    /**
     * With initDefault false, only backButton differs from a true build: it stays null instead of
     * ModelConstants.EMPTY_BUTTON, because the strings already start as "".
     */
    public PublicSpacesListHeader(boolean initDefault) {
        if (initDefault) {
            this.title = "";
            this.subTitle = "";
            this.searchPlaceholder = "";
            this.searchIconName = "";
            this.backButton = ModelConstants.EMPTY_BUTTON;
            this.backButtonIconName = "";
        }
    }
    
    /**
     * The six reads follow the exact order of writeToParcel. The button is read through readValue
     * with this class's loader, so the value at that slot must be a Button or the cast throws
     * ClassCastException.
     */
    public PublicSpacesListHeader(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (String)in.readValue(cl);
        this.subTitle = (String)in.readValue(cl);
        this.searchPlaceholder = (String)in.readValue(cl);
        this.searchIconName = (String)in.readValue(cl);
        this.backButton = (Button)in.readValue(cl);
        this.backButtonIconName = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesListHeader that = (PublicSpacesListHeader)o;
        // backButton is compared through its own equals, so two headers match only when their
        // buttons are equal by Button's rules, not merely when they are the same object.
        return Objects.equals(this.title, that.title) &&
               Objects.equals(this.subTitle, that.subTitle) &&
               Objects.equals(this.searchPlaceholder, that.searchPlaceholder) &&
               Objects.equals(this.searchIconName, that.searchIconName) &&
               Objects.equals(this.backButton, that.backButton) &&
               Objects.equals(this.backButtonIconName, that.backButtonIconName);
    }
    
    @Override
    public int hashCode() {
        // Each field folds in as 31*result plus (31 + fieldHash). For empty title and subTitle,
        // the result is 248 after title and 7719 after subTitle.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(searchPlaceholder);
        result = 31 * result + Objects.hash(searchIconName);
        result = 31 * result + Objects.hash(backButton);
        result = 31 * result + Objects.hash(backButtonIconName);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("PublicSpacesListHeader{title=%s}",
            LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.searchPlaceholder);
        dest.writeValue(this.searchIconName);
        dest.writeValue(this.backButton);
        dest.writeValue(this.backButtonIconName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicSpacesListHeader> CREATOR = new Creator<PublicSpacesListHeader>() {
        @Override
        public PublicSpacesListHeader createFromParcel(Parcel in) {
            return new PublicSpacesListHeader(in);
        }

        @Override
        public PublicSpacesListHeader[] newArray(int size) {
            return new PublicSpacesListHeader[size];
        }
    };
}
