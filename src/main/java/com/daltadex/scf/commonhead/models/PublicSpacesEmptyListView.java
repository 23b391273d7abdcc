/*
 * Holds two message texts, an image name and a create button for the public spaces empty-list
 * view, and parcels the four fields in declaration order. The default constructor sets the strings
 * to empty values and the button to the shared ModelConstants.EMPTY_BUTTON. The Parcel constructor
 * rebuilds each field from the values writeToParcel wrote. equals and hashCode both cover all four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/// Data structure for public spaces empty list view.
public class PublicSpacesEmptyListView implements Parcelable {
    /**
     * First in the Parcel order, ahead of noPublicSpacesText, and the only field that toString
     * prints.
     */
    @NonNull
    public String noSearchResultsText = "";
    /// Text for no public spaces text.
    @NonNull
    public String noPublicSpacesText = "";
    /// name of image
    @NonNull
    public String imageName = "";
    /// Create button.
    @NonNull
    public Button createButton;


    /**
     * Reads the four values in the order writeToParcel writes them. The class loader is passed
     * through to readValue for createButton, the only non-String field.
     */
    public PublicSpacesEmptyListView(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        noSearchResultsText = (String) in.readValue(classLoader);
        noPublicSpacesText = (String) in.readValue(classLoader);
        imageName = (String) in.readValue(classLoader);
        createButton = (Button) in.readValue(classLoader);
    }

    /**
     * With false, the three strings keep their empty initializers and createButton stays null.
     */
    public PublicSpacesEmptyListView(boolean useDefaults) {
        if (useDefaults) {
            noSearchResultsText = "";
            noPublicSpacesText = "";
            imageName = "";
            // Every default instance refers to the same ModelConstants.EMPTY_BUTTON object, not to
            // a fresh Button.
            createButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public PublicSpacesEmptyListView() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublicSpacesEmptyListView thatValue = (PublicSpacesEmptyListView) o;
        // Compares the four fields in declaration order and stops at the first difference.
        return
                Objects.equals(noSearchResultsText, thatValue.noSearchResultsText) &&
                Objects.equals(noPublicSpacesText, thatValue.noPublicSpacesText) &&
                Objects.equals(imageName, thatValue.imageName) &&
                Objects.equals(createButton, thatValue.createButton);
    }

    @Override
    public int hashCode() {
        // Folds the four fields into the 217 seed with multiplier 31, in the same order that
        // equals checks them.
        int hash = 217;
        hash = 31 * hash + Objects.hash(noSearchResultsText);
        hash = 31 * hash + Objects.hash(noPublicSpacesText);
        hash = 31 * hash + Objects.hash(imageName);
        hash = 31 * hash + Objects.hash(createButton);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only noSearchResultsText is printed; the other text, the image name and the button are
        // left out.
        return String.format("PublicSpacesEmptyListView{noSearchResultsText=%s}",
            LogHelper.debugStringValue("noSearchResultsText", noSearchResultsText));
    }

    public static final Parcelable.Creator<PublicSpacesEmptyListView> CREATOR = new Parcelable.Creator<PublicSpacesEmptyListView>() {
        @Override
        public PublicSpacesEmptyListView createFromParcel(Parcel in) {
            return new PublicSpacesEmptyListView(in);
        }

        @Override
        public PublicSpacesEmptyListView[] newArray(int size) {
            return new PublicSpacesEmptyListView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // These four writes are the Parcel format. Any new field must be written here and read in
        // the Parcel constructor at the same position.
        out.writeValue(noSearchResultsText);
        out.writeValue(noPublicSpacesText);
        out.writeValue(imageName);
        out.writeValue(createButton);
    }
}
