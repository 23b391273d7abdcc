/*
 * Holds a product-area enum value with a free-form string and carries both across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, type then
 * stringValue. equals and hashCode use the same two fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ProductAreaInfo implements Parcelable {
    @NonNull
    public ProductAreaType type;
    @NonNull
    public String stringValue = "";


    /**
     * CREATOR calls this constructor. It reads the values in the exact order writeToParcel wrote
     * them, so any new field has to be added in both places at the same position.
     */
    public ProductAreaInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (ProductAreaType) in.readValue(classLoader);
        stringValue = (String) in.readValue(classLoader);
    }

    /**
     * With true, type becomes the first declared constant, NA. With false, type stays null and
     * stringValue keeps its field initializer, so the caller must assign type itself.
     */
    public ProductAreaInfo(boolean useDefaults) {
        if (useDefaults) {
            type = ProductAreaType.values()[0];
            stringValue = "";
        }
    }

    public ProductAreaInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductAreaInfo thatValue = (ProductAreaInfo) o;
        return
                Objects.equals(type, thatValue.type) &&
                Objects.equals(stringValue, thatValue.stringValue);
    }

    @Override
    public int hashCode() {
        // Starts from the seed 217 and folds in each field as 31 * hash + Objects.hash(field). An
        // enum's hashCode is identity-based, so this result can differ between processes and
        // should not be stored.
        int hash = 217;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(stringValue);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only type is printed; stringValue is left out of the string.
        return String.format("ProductAreaInfo{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    public static final Parcelable.Creator<ProductAreaInfo> CREATOR = new Parcelable.Creator<ProductAreaInfo>() {
        @Override
        public ProductAreaInfo createFromParcel(Parcel in) {
            return new ProductAreaInfo(in);
        }

        @Override
        public ProductAreaInfo[] newArray(int size) {
            return new ProductAreaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // type is written before stringValue, the order the Parcel constructor reads them in.
        out.writeValue(type);
        out.writeValue(stringValue);
    }
}
