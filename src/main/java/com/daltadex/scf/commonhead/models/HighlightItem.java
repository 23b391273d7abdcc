/*
 * Adds a highlight label, a label string and a source string to a caption item, and moves the
 * combined data through an Android Parcel. Inherited fields are written and read first via the
 * superclass, then label, labelString and sourceString in a fixed order. equals and hashCode chain
 * onto the superclass results before covering the three added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HighlightItem extends CaptionItem implements Parcelable {

    /**
     * Left unset when built with isInit false, so it may be null after construction.
     */
    public HighlightLabel            label;

    public String                    labelString       = "";

    public String                    sourceString      = "";

    public HighlightItem() {
        this(true);
    }

    public HighlightItem(boolean isInit) {
        if (isInit) {
            // Defaults the label to the first HighlightLabel constant in declaration order.
            label = HighlightLabel.values()[0];
            labelString = "";
            sourceString = "";
        }
    }

    public HighlightItem(Parcel in) {
        // Must run before the reads below, because writeToParcel puts the superclass values first.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        label = (HighlightLabel) in.readValue(loader);
        labelString = (String) in.readValue(loader);
        sourceString = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<HighlightItem> CREATOR = new Parcelable.Creator<HighlightItem>() {
        @Override
        public HighlightItem createFromParcel(Parcel in) {
            return new HighlightItem(in);
        }

        @Override
        public HighlightItem[] newArray(int size) {
            return new HighlightItem[size];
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
        HighlightItem that = (HighlightItem) o;
        // The getClass check before this line makes this method return false for a plain
        // CaptionItem, even one with identical inherited fields.
        return super.equals(that) && 
                Objects.equals(label, that.label) && 
                Objects.equals(labelString, that.labelString) && 
                Objects.equals(sourceString, that.sourceString);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(label);
        hash = 31 * hash + Objects.hash(labelString);
        hash = 31 * hash + Objects.hash(sourceString);
        return hash;
    }

    @Override
    public String toString() {
        // Only the label is logged.
        return String.format("HighlightItem{" +
                                "label=%s" +
                            "}",
                            LogHelper.debugStringValue("label", label));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(label);
        out.writeValue(labelString);
        out.writeValue(sourceString);
    }

}
