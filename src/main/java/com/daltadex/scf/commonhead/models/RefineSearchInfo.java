/*
 * Parcelable model for a refine-search section: a visibility flag, a title and a list of
 * RefineSearchOption entries. Defaults are hidden, an empty title and the shared
 * ModelConstants.EMPTY_LIST. writeToParcel and the Parcel constructor move the three fields in the
 * same order, and equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RefineSearchInfo implements Parcelable {
    public boolean isVisible = false;
    public String title = "";
    public List<RefineSearchOption> modifiers;

    public RefineSearchInfo() {
        this(true);
    }

    public RefineSearchInfo(boolean initialize_instance) {
        if (initialize_instance) {
            // title already defaults to the empty string from its initializer; with false the
            // title is still empty but modifiers is null.
            this.title = "";
            this.modifiers = ModelConstants.EMPTY_LIST;
        }
    }

    public RefineSearchInfo(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // isVisible is unboxed from the Boolean written by writeToParcel, and title and modifiers
        // are read as the next two values in turn.
        isVisible = (boolean) source.readValue(loader);
        title = (String) source.readValue(loader);
        modifiers = (List<RefineSearchOption>) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RefineSearchInfo that = (RefineSearchInfo) other;
        // Modifiers compare in list order, so the same options in a different order make two infos
        // unequal.
        return Objects.equals(isVisible, that.isVisible)
            && Objects.equals(title, that.title)
            && Objects.equals(modifiers, that.modifiers);
    }

    @Override
    public int hashCode() {
        int hash = 7;
		hash = 31 * hash + Objects.hash(isVisible);
		hash = 31 * hash + Objects.hash(title);
		// A null modifiers list adds 31 at this step, the value Objects.hash gives for a single
		// null.
		hash = 31 * hash + Objects.hash(modifiers);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RefineSearchInfo{isVisible=%s}", 
            LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
        dest.writeValue(this.title);
        dest.writeValue(this.modifiers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RefineSearchInfo> CREATOR = new Parcelable.Creator<RefineSearchInfo>() {
        @Override
        public RefineSearchInfo createFromParcel(Parcel source) {
            return new RefineSearchInfo(source);
        }

        @Override
        public RefineSearchInfo[] newArray(int size) {
            return new RefineSearchInfo[size];
        }
    };
}
