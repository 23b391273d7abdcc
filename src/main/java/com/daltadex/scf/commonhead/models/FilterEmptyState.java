/*
 * Describes what to show when a filtered list is empty: the filter and list types, title and
 * subtitle, an illustration name with its accesibleName text, and preferred illustration width and
 * height. The eight public fields are parcelled by position, with writeToParcel and the Parcel
 * constructor sharing one order and CREATOR delegating to that constructor. equals and hashCode
 * both cover all eight fields, so any change to a field changes equality and the hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilterEmptyState implements Parcelable {
    public FilterType filterType;
    public FilterListType filterListType;
    public String title = "";
    public String subtitle = "";
    public String illustrationName = "";
    public String accesibleName = "";
    public int preferredIllustrationWidth = 0;
    public int preferredIllustrationHeight = 0;

    /**
     * Order mirrors writeToParcel exactly: two enums, four strings, then the two dimensions. The
     * dimensions are unboxed, so a null in either slot throws NullPointerException.
     */
    public FilterEmptyState(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        filterType = (FilterType) in.readValue(cl);
        filterListType = (FilterListType) in.readValue(cl);
        title = (String) in.readValue(cl);
        subtitle = (String) in.readValue(cl);
        illustrationName = (String) in.readValue(cl);
        accesibleName = (String) in.readValue(cl);
        preferredIllustrationWidth = (int) in.readValue(cl);
        preferredIllustrationHeight = (int) in.readValue(cl);
    }

    /**
     * Only the two enum fields depend on useDefaults; the four strings already start empty from
     * their initializers, so false leaves just filterType and filterListType null. Width and
     * height stay 0 on either path.
     */
    public FilterEmptyState(boolean useDefaults) {
        if (useDefaults) {
            filterType = FilterType.values()[0];
            filterListType = FilterListType.values()[0];
            title = "";
            subtitle = "";
            illustrationName = "";
            accesibleName = "";
        }
    }

    public FilterEmptyState() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals a FilterEmptyState, which keeps equals symmetric.
        FilterEmptyState filterEmptyState = (FilterEmptyState) o;
        return Objects.equals(filterType, filterEmptyState.filterType) && Objects.equals(filterListType, filterEmptyState.filterListType) && Objects.equals(title, filterEmptyState.title) && Objects.equals(subtitle, filterEmptyState.subtitle) && Objects.equals(illustrationName, filterEmptyState.illustrationName) && Objects.equals(accesibleName, filterEmptyState.accesibleName) && Objects.equals(preferredIllustrationWidth, filterEmptyState.preferredIllustrationWidth) && Objects.equals(preferredIllustrationHeight, filterEmptyState.preferredIllustrationHeight);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(filterType);
        hash = 31 * hash + Objects.hash(filterListType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subtitle);
        hash = 31 * hash + Objects.hash(illustrationName);
        hash = 31 * hash + Objects.hash(accesibleName);
        hash = 31 * hash + Objects.hash(preferredIllustrationWidth);
        hash = 31 * hash + Objects.hash(preferredIllustrationHeight);
        return hash;
    }

    @Override
    public String toString() {
        // Only filterType is printed, so states that differ in text or size log the same.
        return String.format("FilterEmptyState{filterType=%s}", LogHelper.debugStringValue("filterType", filterType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(filterType);
        dest.writeValue(filterListType);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(illustrationName);
        dest.writeValue(accesibleName);
        dest.writeValue(preferredIllustrationWidth);
        dest.writeValue(preferredIllustrationHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FilterEmptyState> CREATOR = new Parcelable.Creator<FilterEmptyState>() {
        @Override
        public FilterEmptyState createFromParcel(Parcel in) {
            return new FilterEmptyState(in);
        }

        @Override
        public FilterEmptyState[] newArray(int size) {
            return new FilterEmptyState[size];
        }

    };
}
