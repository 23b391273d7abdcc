/*
 * Holds six Label values and a list of PreferencesSubTab entries and moves them through an Android
 * Parcel. writeToParcel writes the six labels and then the list in field order, and the Parcel
 * constructor, reached via CREATOR, reads them back in exactly that order, so adding or moving a
 * field means editing both. equals and hashCode compare all seven fields, while toString shows
 * only smartAudioDescription.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AudioTab implements Parcelable {
    public Label smartAudioDescription;
    public Label outgoingAudioTitle;
    public Label outgoingAudioDescription;
    public Label incomingAudioTitle;
    public Label incomingAudioDescription;
    public Label incomingAudioNoiseRemovalInfo;
    public List<PreferencesSubTab> subTabs;

    public AudioTab() {
        this(true);
    }

    /**
     * With initDefaults true, each label is a new Label, but subTabs points at
     * ModelConstants.EMPTY_LIST, so every default instance holds that same list object. With
     * false, all seven fields stay null.
     */
    public AudioTab(boolean initDefaults) {
        if (initDefaults) {
            smartAudioDescription = new Label();
            outgoingAudioTitle = new Label();
            outgoingAudioDescription = new Label();
            incomingAudioTitle = new Label();
            incomingAudioDescription = new Label();
            incomingAudioNoiseRemovalInfo = new Label();
            subTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public static final Creator<AudioTab> CREATOR = new Creator<AudioTab>() {
        @Override
        public AudioTab createFromParcel(Parcel in) {
            return new AudioTab(in);
        }

        @Override
        public AudioTab[] newArray(int size) {
            return new AudioTab[size];
        }
    };

    public AudioTab(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        smartAudioDescription = (Label) in.readValue(loader);
        outgoingAudioTitle = (Label) in.readValue(loader);
        outgoingAudioDescription = (Label) in.readValue(loader);
        incomingAudioTitle = (Label) in.readValue(loader);
        incomingAudioDescription = (Label) in.readValue(loader);
        incomingAudioNoiseRemovalInfo = (Label) in.readValue(loader);
        // The cast is unchecked: readValue rebuilds a list whose elements are reconstructed with
        // the given class loader, and nothing here checks that those elements are
        // PreferencesSubTab.
        subTabs = (List<PreferencesSubTab>) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AudioTab that = (AudioTab) obj;
        // subTabs is compared with List.equals, so two tabs match only when their sub-tabs are
        // equal element by element and in the same order.
        return Objects.equals(smartAudioDescription, that.smartAudioDescription)
                && Objects.equals(outgoingAudioTitle, that.outgoingAudioTitle)
                && Objects.equals(outgoingAudioDescription, that.outgoingAudioDescription)
                && Objects.equals(incomingAudioTitle, that.incomingAudioTitle)
                && Objects.equals(incomingAudioDescription, that.incomingAudioDescription)
                && Objects.equals(incomingAudioNoiseRemovalInfo, that.incomingAudioNoiseRemovalInfo)
                && Objects.equals(subTabs, that.subTabs);

    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hash(smartAudioDescription);
        hash = 31 * hash + Objects.hash(outgoingAudioTitle);
        hash = 31 * hash + Objects.hash(outgoingAudioDescription);
        hash = 31 * hash + Objects.hash(incomingAudioTitle);
        hash = 31 * hash + Objects.hash(incomingAudioDescription);
        hash = 31 * hash + Objects.hash(incomingAudioNoiseRemovalInfo);
        // Objects.hash of a single list adds 31 to the list's own hash, which already depends on
        // element order.
        hash = 31 * hash + Objects.hash(subTabs);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioTab{"
            + "smartAudioDescription=%s"
            + "}",
            LogHelper.debugStringValue("smartAudioDescription", smartAudioDescription));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(smartAudioDescription);
        dest.writeValue(outgoingAudioTitle);
        dest.writeValue(outgoingAudioDescription);
        dest.writeValue(incomingAudioTitle);
        dest.writeValue(incomingAudioDescription);
        dest.writeValue(incomingAudioNoiseRemovalInfo);
        dest.writeValue(subTabs);
    }
}
