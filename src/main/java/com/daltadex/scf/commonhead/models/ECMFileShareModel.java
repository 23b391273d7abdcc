/*
 * Holds the data for choosing how to share a file through one provider: title and subtitle
 * strings, a list of ECMFileShareOption entries, three Button values, several flags and a default
 * ECMFileShareScope. The class carries this data as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the eleven fields in one shared order, which differs from declaration
 * order. equals and hashCode both cover all eleven fields, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ECMFileShareModel implements Parcelable {
    /**
     * Initializes a new instance of the ECMFileShareModel class.
     */
    public ECMFileShareModel() {
        // Delegates with initDefaults true, so every reference field is assigned.
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMFileShareModel instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMFileShareModel(boolean initDefaults) {
        // The strings and flags are set whatever initDefaults says. With false, ecmType,
        // fileShareOptions, the three buttons and defaultFileShareScope have no field initializer
        // and stay null.
        this.title = "";
        this.subtitle = "";
        this.canShareExternal = false;
        this.convHasExternalParticipant = false;
        this.allowEditingOption = false;
        if (initDefaults) {
            // values()[0] picks the first declared constant, so reordering either enum changes
            // this default.
            this.ecmType = ECMProvider.values()[0];
            this.fileShareOptions = ModelConstants.EMPTY_LIST;
            this.allowEditingButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.applyButton = ModelConstants.EMPTY_BUTTON;
            this.defaultFileShareScope = ECMFileShareScope.values()[0];
        }
    }


    /**
     * Provider type.
     */
    public ECMProvider ecmType;

    /**
     * File sharing task.
     */
    public String title = "";

    /**
     * Sharing options context.
     */
    public String subtitle = "";

    /**
     * List of sharing options.
     */
    public List<ECMFileShareOption> fileShareOptions;

    /**
     * This flag and the two declared below it are reset to false by both non-Parcel constructors,
     * and they go through the Parcel, equals and hashCode like the other fields.
     */
    public boolean canShareExternal = false;

    public boolean convHasExternalParticipant = false;

    /**
     * File allow editing card option
     */
    public Button allowEditingButton;

    public boolean allowEditingOption = false;

    /**
     * Cancel button.
     */
    public Button cancelButton;

    /**
     * Apply button.
     */
    public Button applyButton;

    public ECMFileShareScope defaultFileShareScope;



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMFileShareModel class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMFileShareModel(Parcel source) {
        // Fields are read back in exactly the sequence writeToParcel writes them. Reordering
        // either side shifts every later value, so the casts below throw ClassCastException or
        // assign the wrong data.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.ecmType = (ECMProvider) source.readValue(classLoader);
        this.title = (String) source.readValue(classLoader);
        this.subtitle = (String) source.readValue(classLoader);
        // The cast is unchecked: Parcel rebuilds the list as a new ArrayList whose elements are
        // read with this class loader, so element types are not verified here.
        this.fileShareOptions = (List<ECMFileShareOption>) source.readValue(classLoader);
        this.allowEditingButton = (Button) source.readValue(classLoader);
        this.cancelButton = (Button) source.readValue(classLoader);
        this.applyButton = (Button) source.readValue(classLoader);
        // The flags are written as boxed primitives and so are never null, so unboxing here does
        // not meet null for a Parcel produced by writeToParcel.
        this.canShareExternal = (Boolean) source.readValue(classLoader);
        this.convHasExternalParticipant = (Boolean) source.readValue(classLoader);
        this.defaultFileShareScope = (ECMFileShareScope) source.readValue(classLoader);
        this.allowEditingOption = (Boolean) source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so every Button and list element must be
        // a type Parcel can write, or this throws at runtime.
        dest.writeValue(this.ecmType);
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.fileShareOptions);
        dest.writeValue(this.allowEditingButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.applyButton);
        dest.writeValue(this.canShareExternal);
        dest.writeValue(this.convHasExternalParticipant);
        dest.writeValue(this.defaultFileShareScope);
        dest.writeValue(this.allowEditingOption);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMFileShareModel> CREATOR = new Parcelable.Creator<ECMFileShareModel>() {
        @Override
        public ECMFileShareModel createFromParcel(Parcel source) {
            return new ECMFileShareModel(source);
        }

        @Override
        public ECMFileShareModel[] newArray(int size) {
            return new ECMFileShareModel[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an ECMFileShareModel, which
        // keeps equals symmetric.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMFileShareModel t = (ECMFileShareModel) obj;
        // Objects.equals accepts null fields, so instances built with initDefaults false can still
        // be compared.
        return Objects.equals(this.ecmType, t.ecmType) &&
                Objects.equals(this.title, t.title) &&
                Objects.equals(this.subtitle, t.subtitle) &&
                Objects.equals(this.fileShareOptions, t.fileShareOptions) &&
                Objects.equals(this.allowEditingButton, t.allowEditingButton) &&
                Objects.equals(this.cancelButton, t.cancelButton) &&
                Objects.equals(this.applyButton, t.applyButton) &&
                Objects.equals(this.canShareExternal, t.canShareExternal) &&
                Objects.equals(this.convHasExternalParticipant, t.convHasExternalParticipant) &&
                Objects.equals(this.defaultFileShareScope, t.defaultFileShareScope)&&
                Objects.equals(this.allowEditingOption, t.allowEditingOption);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash (0 for null). Integer overflow simply wraps.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * 7
                + Objects.hash(this.ecmType))
                + Objects.hash(this.title))
                + Objects.hash(this.subtitle))
                + Objects.hash(this.fileShareOptions))
                + Objects.hash(this.allowEditingButton))
                + Objects.hash(this.cancelButton))
                + Objects.hash(this.applyButton))
                + Objects.hash(this.canShareExternal))
                + Objects.hash(this.convHasExternalParticipant))
                + Objects.hash(this.defaultFileShareScope))
                + Objects.hash(this.allowEditingOption);
    }

    @Override
    public String toString() {
        // Only ecmType is included, so two different instances can print the same text.
        return String.format("ECMFileShareModel{ecmType=%s}",
                LogHelper.debugStringValue("ecmType", this.ecmType)
        );
    }

    //endregion
}
