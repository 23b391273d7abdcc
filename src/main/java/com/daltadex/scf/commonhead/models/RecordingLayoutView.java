package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Model for the layout picker: title, separator text, content items and the sync checkbox.
 */
public class RecordingLayoutView implements Parcelable {

    /**
     * Declare Variables
     */
    //Title.
    public String title = "";

    // Separator below the title.
    public String seperator = "";

    // Layout content item vector.
    public List<RecordingLayoutContentItem> contentItems;

    // Sync layout checkbox.
    public Button syncedLayoutCheckbox;


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingLayoutView from a Parcel.
     */
    public static final Creator<RecordingLayoutView> CREATOR = new Creator<RecordingLayoutView>() {
        @Override
        public RecordingLayoutView[] newArray(int size) {
            return new RecordingLayoutView[size];
        }

        @Override
        public RecordingLayoutView createFromParcel(Parcel in) {
            return new RecordingLayoutView(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingLayoutView(Parcel in) {

        // The loader is needed to rebuild the RecordingLayoutContentItem elements and the Button.
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);

        // title and seperator are both strings; swapping the reads would swap the values without
        // error.
        seperator = (String) in.readValue(loader);

        // This is an unchecked cast; after a round trip the items arrive in a new ArrayList.
        contentItems = (List<RecordingLayoutContentItem>) in.readValue(loader);

        // Throws ClassCastException if anything other than a Button sits at this position in the
        // parcel.
        syncedLayoutCheckbox = (Button) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingLayoutView(boolean withDefaults) {

        // Every defaulted view gets the same ModelConstants.EMPTY_BUTTON reference. With false,
        // contentItems and syncedLayoutCheckbox stay null.
        if (withDefaults) {
            title = "";
            seperator = "";
            contentItems = ModelConstants.EMPTY_LIST;
            syncedLayoutCheckbox = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingLayoutView(boolean)}.
     */
    public RecordingLayoutView() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingLayoutView}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingLayoutView instance = (RecordingLayoutView) o;
        // Item lists compare element-wise through RecordingLayoutContentItem.equals, which
        // includes Button's fields.
        return Objects.equals(this.title, instance.title) && Objects.equals(this.seperator, instance.seperator) && Objects.equals(this.contentItems, instance.contentItems) && Objects.equals(this.syncedLayoutCheckbox, instance.syncedLayoutCheckbox);
    }

    /**
     * HashCode override for {@link RecordingLayoutView}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.seperator);
        result = 31 * result + Objects.hash(this.contentItems);
        result = 31 * result + Objects.hash(this.syncedLayoutCheckbox);
        return result;
    }

    /**
     * ToString override for {@link RecordingLayoutView}.
     *
     * @return String representation of {@link RecordingLayoutView}.
     */
    @Override
    public String toString() {
        // Only title is printed.
        return String.format(
                "RecordingLayoutView{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    /**
     * Parcelable override for {@link RecordingLayoutView}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingLayoutView}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(seperator);
        dest.writeValue(contentItems);
        dest.writeValue(syncedLayoutCheckbox);
    }

}
