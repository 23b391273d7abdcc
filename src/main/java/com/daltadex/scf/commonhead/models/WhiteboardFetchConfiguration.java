/*
 * Carries the options for fetching whiteboards: a category, a sort type, an order type and a
 * filter string. It makes them Parcelable. writeToParcel and the Parcel constructor, which CREATOR
 * calls, handle the four fields in the same order. The default constructor picks the first
 * constant of each enum and an empty filter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Whiteboard fetch configuration
*/
public class WhiteboardFetchConfiguration implements  Parcelable {

    /**
     * These three enum fields have no initializer, so they are null unless defaults, a parcel or a
     * caller set them.
     */
    public WhiteboardCategory category;
    public WhiteboardSortType sortType;
    public WhiteboardOrderType orderType;
    /**
     * Filter to apply to the fetch
     */
    public String filter = "";

    /**
     * Reads the four values in the order writeToParcel wrote them. A filter written as null comes
     * back null despite the "" initializer.
     */
    public WhiteboardFetchConfiguration(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        category = (WhiteboardCategory)in.readValue(classLoader);
        sortType = (WhiteboardSortType)in.readValue(classLoader);
        orderType = (WhiteboardOrderType)in.readValue(classLoader);
        filter = (String)in.readValue(classLoader);
    }

    /**
     * Whiteboard fetch configuration
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardFetchConfiguration(boolean setDefaults) {
        // Passing false leaves the three enum fields null and the filter empty.
        if (setDefaults) {
            category = WhiteboardCategory.values()[0];
            sortType = WhiteboardSortType.values()[0];
            orderType = WhiteboardOrderType.values()[0];
            filter = "";
        }
    }

    /**
     * Whiteboard fetch configuration
     */
    public WhiteboardFetchConfiguration() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardFetchConfiguration that = (WhiteboardFetchConfiguration) o;
        // Enum fields compare by identity through their equals; the filter compares by string
        // content.
        return Objects.equals(category, that.category) &&
               Objects.equals(sortType, that.sortType) &&
               Objects.equals(orderType, that.orderType) &&
               Objects.equals(filter, that.filter);
    }

    @Override
    public int hashCode() {
        // Four rounds of result = 31 * result + Objects.hash(field), over the same fields equals
        // compares. With a null category the first round gives 31 * 17 + 31 = 558.
        int result = 17;
        result = 31 * result + Objects.hash(category);
        result = 31 * result + Objects.hash(sortType);
        result = 31 * result + Objects.hash(orderType);
        result = 31 * result + Objects.hash(filter);
        return result;
    }

    @Override
    public String toString() {
        // The text shows only category, passed through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardFetchConfiguration{" +
                "category=%s}",
            LogHelper.debugStringValue("category", category));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order: category, sort, order, filter.
        dest.writeValue(this.category);
        dest.writeValue(this.sortType);
        dest.writeValue(this.orderType);
        dest.writeValue(this.filter);
    }

    public static final Creator<WhiteboardFetchConfiguration> CREATOR = new Creator<WhiteboardFetchConfiguration>() {
        @Override
        public WhiteboardFetchConfiguration createFromParcel(Parcel in) {
            return new WhiteboardFetchConfiguration(in);
        }

        @Override
        public WhiteboardFetchConfiguration[] newArray(int size) {
            return new WhiteboardFetchConfiguration[size];
        }
    };
}
