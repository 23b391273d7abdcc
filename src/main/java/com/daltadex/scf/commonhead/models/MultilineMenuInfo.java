/*
 * Holds a multiline menu: whether it is enabled, its title, and a list of MultilineModel entries,
 * parceled in that order. The Parcel constructor reads the three values in the order writeToParcel
 * writes them, casting the list unchecked to List<MultilineModel>. The default constructors leave
 * isEnabled false and point multilineModels at ModelConstants.EMPTY_LIST.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MultilineMenuInfo implements Parcelable {
    public boolean isEnabled = false;
    public String title = "";
    public List<MultilineModel> multilineModels;

    /**
     * Creates a new instance from parcel
     *
     * @param in parcel
     */
    public MultilineMenuInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // isEnabled is unboxed, so this slot needs a non-null Boolean; writeToParcel's write of
        // the primitive provides one.
        this.isEnabled = (boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.multilineModels = (List<MultilineModel>) in.readValue(classLoader);
    }

    /**
     * Creates a new instance with default values when withDefaultValues is 'true'
     *
     * @param withDefaultValues true for default values
     */
    public MultilineMenuInfo(boolean withDefaultValues) {
        // With false, multilineModels stays null. writeToParcel writes that null, and the Parcel
        // constructor reads it back as null.
        if (withDefaultValues) {
            this.title = "";

            this.multilineModels = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Creates a new instance with default values
     * Calls MultilineMenuInfo(true) constructor
     */
    public MultilineMenuInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultilineMenuInfo that = (MultilineMenuInfo) o;
        // The lists count as equal only when they hold equal entries in the same order, per the
        // List equals contract.
        return Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(title, that.title) &&
                Objects.equals(multilineModels, that.multilineModels);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash(false) is 31 + 1237 = 1268, so a default menu's first step gives 31 * 7 +
        // 1268 = 1485.
        result = prime * result + Objects.hash(isEnabled);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(multilineModels);
        return result;
    }

    @Override
    public String toString() {
        // Only isEnabled appears in the text; the title and models are left out.
        return String.format("MultilineMenuInfo{isEnabled=%s}",
                LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(title);
        dest.writeValue(multilineModels);
    }

    public static final Parcelable.Creator<MultilineMenuInfo> CREATOR =
            new Parcelable.Creator<>() {
                @Override
                public MultilineMenuInfo createFromParcel(Parcel in) {
                    return new MultilineMenuInfo(in);
                }

                @Override
                public MultilineMenuInfo[] newArray(int size) {
                    return new MultilineMenuInfo[size];
                }
            };
}
