package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * This class is used to define media layout group.
 */
public class MediaGroup implements Parcelable {

    /**
     * The area which the group is located in
     */
    public MediaGroupArea area;

    /**
     * The align type the media group is laying out.
     */
    public MediaGroupAlignment align;

    /**
     * The layout style in the group
     */
    public MediaGroupLayoutStyle layoutStyle;

    /**
     * The content type in the media group.
     */
    public MediaGroupContentType type;

    /**
     * The detail media streams in the group
     */
    public List<MediaStreamItemInfo> infos;

    /**
     * The pagination capability in the group.
     */
    public PaginationCapability pageCapability;

    /**
     * The collapse type which has value Flexible and Constant. if Constant means the group can keep the original size in the layout, otherwise the group can be Collapsed when it has no streams in.
     */
    public MediaGroupCollapseType collapseType;

    /**
     * Field order here must match writeToParcel one for one. readValue and writeValue carry a type
     * tag per value, so null fields survive the round trip.
     */
    public MediaGroup(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        area = (MediaGroupArea) in.readValue(classLoader);
        align = (MediaGroupAlignment) in.readValue(classLoader);
        layoutStyle = (MediaGroupLayoutStyle) in.readValue(classLoader);
        type = (MediaGroupContentType) in.readValue(classLoader);
        // The cast is unchecked. readValue rebuilds the list and resolves element classes through
        // this class loader, but element types are not verified.
        infos = (List<MediaStreamItemInfo>) in.readValue(classLoader);
        pageCapability = (PaginationCapability) in.readValue(classLoader);
        collapseType = (MediaGroupCollapseType) in.readValue(classLoader);
    }

    /**
     * With init false every field stays null. With true, each enum takes its first declared
     * constant.
     */
    public MediaGroup(boolean init) {
        if (init) {
            area = MediaGroupArea.values()[0];
            align = MediaGroupAlignment.values()[0];
            layoutStyle = MediaGroupLayoutStyle.values()[0];
            type = MediaGroupContentType.values()[0];
            // Every default-initialized group shares this one list instance, so assign a new list
            // instead of adding to it.
            infos = ModelConstants.EMPTY_LIST;
            // A fresh object per group, unlike the shared empty list.
            pageCapability = new PaginationCapability();
            collapseType = MediaGroupCollapseType.values()[0];
        }
    }

    public MediaGroup() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MediaGroup mediaGroup = (MediaGroup) obj;
        boolean isEqual = true;

        isEqual = isEqual && Objects.equals(this.area, mediaGroup.area);
        isEqual = isEqual && Objects.equals(this.align, mediaGroup.align);
        isEqual = isEqual && Objects.equals(this.layoutStyle, mediaGroup.layoutStyle);
        isEqual = isEqual && Objects.equals(this.type, mediaGroup.type);
        isEqual = isEqual && Objects.equals(this.infos, mediaGroup.infos);
        isEqual = isEqual && Objects.equals(this.pageCapability, mediaGroup.pageCapability);
        isEqual = isEqual && Objects.equals(this.collapseType, mediaGroup.collapseType);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(area);
        result = 31 * result + Objects.hash(align);
        result = 31 * result + Objects.hash(layoutStyle);
        result = 31 * result + Objects.hash(type);
        // Equal lists give equal hashes, matching the list comparison in equals. Changing infos
        // after the group is used as a map key breaks lookups.
        result = 31 * result + Objects.hash(infos);
        result = 31 * result + Objects.hash(pageCapability);
        result = 31 * result + Objects.hash(collapseType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroup{" +
                "area=%s" +
                "}",
            LogHelper.debugStringValue("area", this.area));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor's read order.
        dest.writeValue(area);
        dest.writeValue(align);
        dest.writeValue(layoutStyle);
        dest.writeValue(type);
        dest.writeValue(infos);
        dest.writeValue(pageCapability);
        dest.writeValue(collapseType);
    }

    public static final Creator<MediaGroup> CREATOR = new Creator<MediaGroup>() {
        @Override
        public MediaGroup createFromParcel(Parcel source) {
            return new MediaGroup(source);
        }

        @Override
        public MediaGroup[] newArray(int size) {
            return new MediaGroup[size];
        }
    };
}
