/*
 * Pairs a description text with a list of HitPosition ranges for hyperlink content, and carries
 * both through an Android Parcel. The text goes first and the position list second, in both
 * writeToParcel and the Parcel constructor. equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class HighlightsPanelInfo implements Parcelable {

    public String                    descriptionText   = "";

    /**
     * Has no initializer, so it is null after construction with isInit false.
     */
    public List<HitPosition>         hyperlinkContentPositions;

    public HighlightsPanelInfo() {
        this(true);
    }

    public HighlightsPanelInfo(boolean isInit) {
        if (isInit) {
            descriptionText = "";
            // Defaults to the shared ModelConstants.EMPTY_LIST instance rather than a new list.
            hyperlinkContentPositions = ModelConstants.EMPTY_LIST;
        }
    }

    public HighlightsPanelInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        descriptionText = (String) in.readValue(loader);
        // The raw List cast is unchecked; its elements are whatever writeValue stored, expected to
        // be HitPosition objects.
        hyperlinkContentPositions = (List) in.readValue(loader);
    }

    public static final Parcelable.Creator<HighlightsPanelInfo> CREATOR = new Parcelable.Creator<HighlightsPanelInfo>() {
        @Override
        public HighlightsPanelInfo createFromParcel(Parcel in) {
            return new HighlightsPanelInfo(in);
        }

        @Override
        public HighlightsPanelInfo[] newArray(int size) {
            return new HighlightsPanelInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HighlightsPanelInfo that = (HighlightsPanelInfo) o;
        // Two panels match only when the texts are equal and the position lists hold equal
        // HitPosition entries in the same order.
        return Objects.equals(descriptionText, that.descriptionText) && 
                Objects.equals(hyperlinkContentPositions, that.hyperlinkContentPositions);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(descriptionText);
        hash = 31 * hash + Objects.hash(hyperlinkContentPositions);
        return hash;
    }

    @Override
    public String toString() {
        // Only the description text is logged.
        return String.format("HighlightsPanelInfo{" +
                                "descriptionText=%s" +
                            "}",
                            LogHelper.debugStringValue("descriptionText", descriptionText));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(descriptionText);
        dest.writeValue(hyperlinkContentPositions);
    }

}
