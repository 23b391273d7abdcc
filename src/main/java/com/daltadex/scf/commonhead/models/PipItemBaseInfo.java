/*
 * Identifies an item by id, cache key and PipItemType as a Parcelable. Its write and read paths
 * share the order id, cacheKey, type, and equals and hashCode cover the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PipItemBaseInfo implements Parcelable {
    public String id = "";
    public String cacheKey = "";
    public PipItemType type;

    public static final Creator<PipItemBaseInfo> CREATOR = new Creator<PipItemBaseInfo>() {
        @Override
        public PipItemBaseInfo createFromParcel(Parcel in) {
            return new PipItemBaseInfo(in);
        }

        @Override
        public PipItemBaseInfo[] newArray(int size) {
            return new PipItemBaseInfo[size];
        }
    };

    public PipItemBaseInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        id = (String) parcel.readValue(classLoader);
        cacheKey = (String) parcel.readValue(classLoader);
        type = (PipItemType) parcel.readValue(classLoader);
    }

    public PipItemBaseInfo() {
        this(true);
    }

    /**
     * With init false, type stays null while id and cacheKey keep their "" initializers; with init
     * true, type is the first PipItemType constant.
     */
    public PipItemBaseInfo(boolean init) {
        if (init) {
            id = "";
            cacheKey = "";
            type = PipItemType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PipItemBaseInfo model = (PipItemBaseInfo) o;
        return (
            Objects.equals(id, model.id) &&
            Objects.equals(cacheKey, model.cacheKey) &&
            Objects.equals(type, model.type)
        );
    }

    @Override
    public int hashCode() {
        // Worked case with all three fields null: Objects.hash(null) is 31, so 7 becomes 31*7+31 =
        // 248, then 31*248+31 = 7719, then 31*7719+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(cacheKey);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only id is shown, via LogHelper.debugStringValue.
        return String.format("PipItemBaseInfo{id=%s}", LogHelper.debugStringValue("id", id)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeValue(cacheKey);
        parcel.writeValue(type);
    }
}
