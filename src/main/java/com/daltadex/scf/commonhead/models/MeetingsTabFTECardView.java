/*
 * Carries one card's content for a meetings tab (a view type, title, subtitle and optional Button)
 * as an Android Parcelable value object. writeToParcel and the Parcel constructor must list the
 * four fields in the same order, since readValue simply returns whatever value comes next; the
 * CREATOR routes unparcelling through that constructor. equals and hashCode use all four fields,
 * while toString shows only viewType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingsTabFTECardView implements Parcelable {
    /**
     * Card view type
     */
    public MeetingsTabFTECardViewType viewType;

    /**
     * Card view title
     */
    public String title = "";

    /**
     * Card view subtitle
     */
    public String subtitle = "";

    /**
     * Card view's button, if applicable
     */
    public Button button;
    /**
     * Defaults pick the first declared MeetingsTabFTECardViewType constant and the static
     * ModelConstants.EMPTY_BUTTON; skipping them leaves viewType and button null while the two
     * strings stay empty from their initializers.
     */
    public MeetingsTabFTECardView(boolean initDefaults) {
        if (initDefaults) {
            viewType = MeetingsTabFTECardViewType.values()[0];
            title = "";
            subtitle = "";
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingsTabFTECardView() {
        this(true);
    }

    public MeetingsTabFTECardView(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The enum is not Parcelable, so writeValue stored it as a Serializable value, and the
        // class loader passed here is used to resolve its class on the way back.
        viewType = (MeetingsTabFTECardViewType)in.readValue(loader);
        title = (String)in.readValue(loader);
        subtitle = (String)in.readValue(loader);
        button = (Button)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingsTabFTECardView that = (MeetingsTabFTECardView) o;
        return Objects.equals(viewType, that.viewType) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(button, that.button);
    }

    @Override
    public int hashCode() {
        // The four fields fold in as 31*hash + Objects.hash(field); a null viewType or button
        // contributes Objects.hash(null) = 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(viewType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subtitle);
        hash = 31 * hash + Objects.hash(button);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingsTabFTECardView{" +
                        "viewType=%s" +
                        "}",
                LogHelper.debugStringValue("viewType", viewType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeValue(viewType);
        destination.writeValue(title);
        destination.writeValue(subtitle);
        destination.writeValue(button);
    }

    public static final Creator<MeetingsTabFTECardView> CREATOR = new Creator<MeetingsTabFTECardView>() {
        @Override
        public MeetingsTabFTECardView createFromParcel(Parcel source) {
            return new MeetingsTabFTECardView(source);
        }

        @Override
        public MeetingsTabFTECardView[] newArray(int size) {
            return new MeetingsTabFTECardView[size];
        }
    };
}
