package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Accessories tab save state model.
 */
public class AccessoriesTabSaveState implements android.os.Parcelable {
    public AccessoriesTabSaveState()
    {
        // The default is a fresh SavedToggleValue, so callers get a non-null field.
        this(true);
    }

    /**
     * Constructor that populates default values.
     * 
     * @param populateDefaultValues Whether the parameters are populated.
     */
    public AccessoriesTabSaveState(boolean populateDefaultValues)
    {
        // With false, autoUpdateAccessories stays null. That null is written, compared and hashed
        // without error.
        if (populateDefaultValues) {
            autoUpdateAccessories = new SavedToggleValue();
        }
    }

    /**
     * Constructor.
     */
    public AccessoriesTabSaveState(Parcel in) {
        // The loader of this class resolves the nested Parcelable. This must read exactly the
        // single value writeToParcel writes.
        ClassLoader loader = getClass().getClassLoader();
        autoUpdateAccessories = (SavedToggleValue) in.readValue(loader);
    }

    /**
     * Compare two AccessoriesTabSaveState.
     *
     * @return Test result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing classes means subclass instances are never equal to this type.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        AccessoriesTabSaveState otherSaveState = (AccessoriesTabSaveState) other;
        return Objects.equals(autoUpdateAccessories, otherSaveState.autoUpdateAccessories);
    }

    /**
     * Get the hash code of the model.
     *
     * @return Hash code
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // With a null field the result is 7*31 + 31 = 248.
        hashCode = (31 * hashCode) + Objects.hash(autoUpdateAccessories);
        return hashCode;
    }

    @Override
    public String toString() {
        String result = String.format("AccessoriesTabSaveState{autoUpdateAccessories=%s}",
                LogHelper.debugStringValue("autoUpdateAccessories", autoUpdateAccessories));
        return result;
    }

    /**
     * Save values to writer.
     *
     * @param dest  Writer.
     * @param flags 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor.
        dest.writeValue(autoUpdateAccessories);
    }

    /**
     * This parcelable object describes the contents of object <br/>
     * (保存)Parcelable中编组对象参数的特殊对象类型 。简单返回0即可。
     *
     * @return Flags.
     */
    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the flattened data.
        return 0;
    }

    /**
     * Reader of parcel.
     */
    public static final Creator<AccessoriesTabSaveState> CREATOR = new Creator<AccessoriesTabSaveState>() {
        @Override
        public AccessoriesTabSaveState createFromParcel(Parcel in) {
            return new AccessoriesTabSaveState(in);
        }

        @Override
        public AccessoriesTabSaveState[] newArray(int size) {
            return new AccessoriesTabSaveState[size];
        }
    };

    //自动更新配件
    public SavedToggleValue autoUpdateAccessories;
}
