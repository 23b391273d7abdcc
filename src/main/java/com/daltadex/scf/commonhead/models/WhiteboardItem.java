/*
 * Models one whiteboard entry as shown in a list: its identity, labels, thumbnail, menu options,
 * accessibility texts, selection state, and created and edited times. The object travels as a
 * Parcelable. writeToParcel writes thirteen values in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. These values include the nested
 * WhiteboardIdentityData, the Image and the option list. equals and hashCode cover twelve fields
 * and leave out thumbnail, so items that differ only in their Image compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
* Whiteboard basic item
*/
public class WhiteboardItem implements  Parcelable {

    /**
     * Null unless set; the default constructor gives it a defaulted WhiteboardIdentityData.
     */
    public WhiteboardIdentityData identityData;
    /**
     * String to display as label
     */
    public String primaryLabel = "";
    /**
     * Tooltip string to display
     */
    public String primaryLabelTooltip = "";
    public String secondaryLabel = "";
    /**
     * Not part of equals or hashCode; equals compares thumbnailAvailable, not this field.
     */
    public Image thumbnail;
    public boolean thumbnailAvailable = false;
    /**
     * Thumbnail description
     */
    public String thumbnailDescription = "";
    /**
     * Null unless set. equals compares it through the list's own equals.
     */
    public List<ExistingItemMoreOption> moreOptions;
    /**
     * Accessibility content description
     */
    public String moreOptionAccessibilityContent = "";
    public String itemAccessibilityContent = "";
    /**
     * State of selection
     */
    public boolean selected = false;
    /**
     * Item created time
     */
    public long createdTime = 0L;
    /**
     * Item last edit time
     */
    public long lastEditTime = 0L;

    /**
     * Reads thirteen values in writeToParcel's order. The class loader lets readValue find nested
     * classes such as WhiteboardIdentityData, Image and ExistingItemMoreOption. The boolean and
     * long fields are cast from boxed values that writeToParcel wrote from primitives, so they are
     * not null.
     */
    public WhiteboardItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        identityData = (WhiteboardIdentityData)in.readValue(classLoader);
        primaryLabel = (String)in.readValue(classLoader);
        primaryLabelTooltip = (String)in.readValue(classLoader);
        secondaryLabel = (String)in.readValue(classLoader);
        thumbnail = (Image)in.readValue(classLoader);
        thumbnailAvailable = (boolean)in.readValue(classLoader);
        thumbnailDescription = (String)in.readValue(classLoader);
        // Unchecked cast: the parcel yields a List whose element type is not checked here.
        moreOptions = (List<ExistingItemMoreOption>)in.readValue(classLoader);
        moreOptionAccessibilityContent = (String)in.readValue(classLoader);
        itemAccessibilityContent = (String)in.readValue(classLoader);
        selected = (boolean)in.readValue(classLoader);
        createdTime = (long)in.readValue(classLoader);
        lastEditTime = (long)in.readValue(classLoader);
    }

    /**
     * Whiteboard basic item
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardItem(boolean setDefaults) {
        if (setDefaults) {
            // Each item gets its own defaulted identity object, so defaulted items do not share
            // one WhiteboardIdentityData.
            identityData = new WhiteboardIdentityData();
            primaryLabel = "";
            primaryLabelTooltip = "";
            secondaryLabel = "";
            thumbnail = null;
            thumbnailAvailable = false;
            thumbnailDescription = "";
            // Every defaulted item holds this same ModelConstants.EMPTY_LIST reference.
            moreOptions = ModelConstants.EMPTY_LIST;
            moreOptionAccessibilityContent = "";
            itemAccessibilityContent = "";
            selected = false;
            createdTime = 0;
            lastEditTime = 0;
        }
    }

    /**
     * Whiteboard basic item
     */
    public WhiteboardItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardItem that = (WhiteboardItem) o;
        // Checks identity data first. Booleans and longs are boxed by Objects.equals and compared
        // by value.
        return Objects.equals(identityData, that.identityData) &&
               Objects.equals(primaryLabel, that.primaryLabel) &&
               Objects.equals(primaryLabelTooltip, that.primaryLabelTooltip) &&
               Objects.equals(secondaryLabel, that.secondaryLabel) &&
               Objects.equals(thumbnailAvailable, that.thumbnailAvailable) &&
               Objects.equals(thumbnailDescription, that.thumbnailDescription) &&
               Objects.equals(moreOptions, that.moreOptions) &&
               Objects.equals(moreOptionAccessibilityContent, that.moreOptionAccessibilityContent) &&
               Objects.equals(itemAccessibilityContent, that.itemAccessibilityContent) &&
               Objects.equals(selected, that.selected) &&
               Objects.equals(createdTime, that.createdTime) &&
               Objects.equals(lastEditTime, that.lastEditTime);
    }

    @Override
    public int hashCode() {
        // Twelve rounds of result = 31 * result + Objects.hash(field), over the same fields as
        // equals and skipping thumbnail; int overflow wraps silently. For example,
        // Objects.hash(false) is 31 + 1237 = 1268, and a zero long contributes 31.
        int result = 17;
        result = 31 * result + Objects.hash(identityData);
        result = 31 * result + Objects.hash(primaryLabel);
        result = 31 * result + Objects.hash(primaryLabelTooltip);
        result = 31 * result + Objects.hash(secondaryLabel);
        result = 31 * result + Objects.hash(thumbnailAvailable);
        result = 31 * result + Objects.hash(thumbnailDescription);
        result = 31 * result + Objects.hash(moreOptions);
        result = 31 * result + Objects.hash(moreOptionAccessibilityContent);
        result = 31 * result + Objects.hash(itemAccessibilityContent);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(createdTime);
        result = 31 * result + Objects.hash(lastEditTime);
        return result;
    }

    @Override
    public String toString() {
        // Only identityData appears, passed through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardItem{" +
                "identityData=%s}",
            LogHelper.debugStringValue("identityData", identityData));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads; adding a field means changing
        // both methods at the same position.
        dest.writeValue(this.identityData);
        dest.writeValue(this.primaryLabel);
        dest.writeValue(this.primaryLabelTooltip);
        dest.writeValue(this.secondaryLabel);
        dest.writeValue(this.thumbnail);
        dest.writeValue(this.thumbnailAvailable);
        dest.writeValue(this.thumbnailDescription);
        dest.writeValue(this.moreOptions);
        dest.writeValue(this.moreOptionAccessibilityContent);
        dest.writeValue(this.itemAccessibilityContent);
        dest.writeValue(this.selected);
        dest.writeValue(this.createdTime);
        dest.writeValue(this.lastEditTime);
    }

    public static final Creator<WhiteboardItem> CREATOR = new Creator<WhiteboardItem>() {
        @Override
        public WhiteboardItem createFromParcel(Parcel in) {
            return new WhiteboardItem(in);
        }

        @Override
        public WhiteboardItem[] newArray(int size) {
            return new WhiteboardItem[size];
        }
    };
}
