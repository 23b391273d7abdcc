/*
 * Describes a media group collection by its type and the list of areas it supports. Both fields
 * round-trip through a Parcel with the same order on read and write. Equality and hashing compare
 * both fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MediaGroupCollectionParamter implements Parcelable {

    /**
     * The Media group collection Type
     */
    public MediaGroupCollectionType type;

    /**
     * supported area in this collection
     */
    public List<MediaGroupArea> supportAreas;

    /**
     * type must be read before supportAreas, because writeToParcel writes them in that order. The
     * list cast is unchecked, so element types are not checked here.
     */
    public MediaGroupCollectionParamter(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (MediaGroupCollectionType) in.readValue(classLoader);
        supportAreas = (List<MediaGroupArea>) in.readValue(classLoader);
    }

    /**
     * With init true, type becomes the first declared MediaGroupCollectionType constant and
     * supportAreas becomes ModelConstants.EMPTY_LIST. With init false, both stay null.
     */
    public MediaGroupCollectionParamter(boolean init) {
        if (init) {
            type = MediaGroupCollectionType.values()[0];
            supportAreas = ModelConstants.EMPTY_LIST;
        }
    }

    public MediaGroupCollectionParamter() {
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

        MediaGroupCollectionParamter mediaGroupCollectionParamter = (MediaGroupCollectionParamter) obj;
        boolean isEqual = true;

        // Lists compare element by element in order, so the same areas in a different order make
        // two instances unequal.
        isEqual = isEqual && Objects.equals(this.type, mediaGroupCollectionParamter.type);
        isEqual = isEqual && Objects.equals(this.supportAreas, mediaGroupCollectionParamter.supportAreas);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // For example, with both fields null this yields (7 * 31 + 31) * 31 + 31 = 248 * 31 + 31 =
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(supportAreas);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroupCollectionParamter{" +
                   "type=%s" +
                "}" ,
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(type);
        dest.writeValue(supportAreas);
    }

    public static final Creator<MediaGroupCollectionParamter> CREATOR = new Creator<MediaGroupCollectionParamter>() {
        @Override
        public MediaGroupCollectionParamter createFromParcel(Parcel source) {
            return new MediaGroupCollectionParamter(source);
        }

        @Override
        public MediaGroupCollectionParamter[] newArray(int size) {
            return new MediaGroupCollectionParamter[size];
        }
    };


}
