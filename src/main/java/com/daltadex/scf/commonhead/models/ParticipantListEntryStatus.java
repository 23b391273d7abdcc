/*
 * Describes how one participant list entry looks: a state, a session name, the contacts who
 * joined, label and show flags for several buttons, warning and timer flags, and display text with
 * a list of HitPosition values. It is a Parcelable: writeToParcel sends the twenty fields in a
 * fixed order with Parcel.writeValue, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. equals and hashCode cover all twenty fields, and the two lists are
 * compared through List.equals on their elements.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantListEntryStatus implements Parcelable {
    /**
     * Has no initializer, so it stays null unless defaultInit is true or a parcel supplies it.
     */
    public ParticipantBreakoutState state;
    @NonNull public String sessionName = "";
    /**
     * Also has no initializer; only defaultInit true points it at ModelConstants.EMPTY_LIST.
     */
    @NonNull public List<Contact> joinedParticipants;

    public boolean enableAskForHelp = false;
    @NonNull public String askForHelpbuttonLabel = "";
    public boolean showAskForHelp = false;
    public boolean showJoinButton = false;
    public boolean showEntryView = false;

    @NonNull public String allSessionsbuttonLabel = "";
    public boolean showClickAllSessionsButon = false;

    @NonNull public String otherSessionsbuttonLabel = "";
    public boolean showOtherSessionsButton = false;

    @NonNull public String managebuttonLabel = "";
    public boolean showManageButton = false;

    public boolean showWarningIcon = false;
    public boolean showWarningColor = false;

    public boolean periodic = false;
    public boolean needUpdateTimer = false;
    @NonNull public String displayContent = "";
    /**
     * Like joinedParticipants, it gets ModelConstants.EMPTY_LIST only from defaultInit and is
     * otherwise null until assigned.
     */
    @NonNull public List<HitPosition> boldContentPositions;

    /**
     * With true, state takes the first ParticipantBreakoutState constant and both lists take
     * ModelConstants.EMPTY_LIST, the same reference for every instance built this way. The string
     * assignments only repeat their initializers. With false, state and both lists stay null, so
     * the caller must assign them.
     */
    public ParticipantListEntryStatus(boolean defaultInit) {
        if (defaultInit) {
            state = ParticipantBreakoutState.values()[0];
            sessionName = "";
            joinedParticipants = ModelConstants.EMPTY_LIST;
            askForHelpbuttonLabel = "";
            allSessionsbuttonLabel = "";
            otherSessionsbuttonLabel = "";
            managebuttonLabel = "";
            displayContent = "";
            boldContentPositions = ModelConstants.EMPTY_LIST;
        }
    }

    public ParticipantListEntryStatus() {
        this(true);
    }

    /**
     * Mirrors writeToParcel field for field, because the nth readValue returns the nth written
     * value. Inserting, removing or reordering a field in only one of the two methods shifts every
     * later read and makes a cast fail or puts data in the wrong field. Each flag slot is unboxed,
     * so it must hold a non-null Boolean.
     */
    public ParticipantListEntryStatus(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeValue stores an enum as a Serializable, so this read rebuilds it by constant name
        // and returns the existing constant object.
        state = (ParticipantBreakoutState) in.readValue(loader);
        sessionName = (String) in.readValue(loader);
        //noinspection unchecked
        joinedParticipants = (List<Contact>) in.readValue(loader);
        enableAskForHelp = (Boolean) in.readValue(loader);
        askForHelpbuttonLabel = (String) in.readValue(loader);
        showAskForHelp = (Boolean) in.readValue(loader);
        showJoinButton = (Boolean) in.readValue(loader);
        showEntryView = (Boolean) in.readValue(loader);
        allSessionsbuttonLabel = (String) in.readValue(loader);
        showClickAllSessionsButon = (Boolean) in.readValue(loader);
        otherSessionsbuttonLabel = (String) in.readValue(loader);
        showOtherSessionsButton = (Boolean) in.readValue(loader);
        managebuttonLabel = (String) in.readValue(loader);
        showManageButton = (Boolean) in.readValue(loader);
        showWarningIcon = (Boolean) in.readValue(loader);
        showWarningColor = (Boolean) in.readValue(loader);
        periodic = (Boolean) in.readValue(loader);
        needUpdateTimer = (Boolean) in.readValue(loader);
        displayContent = (String) in.readValue(loader);
        //noinspection unchecked
        boldContentPositions = (List<HitPosition>) in.readValue(loader);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the format the Parcel constructor reads; flags is not used. writeValue tags
     * each value with its type, so a null string, enum or list is written as a null marker and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(state);
        dest.writeValue(sessionName);
        // A list is written as its size followed by each element through writeValue, so every
        // Contact must be a type Parcel.writeValue accepts. The reading side gets a new ArrayList
        // back, not the original object or ModelConstants.EMPTY_LIST, and its unchecked cast does
        // not check the element type.
        dest.writeValue(joinedParticipants);
        dest.writeValue(enableAskForHelp);
        dest.writeValue(askForHelpbuttonLabel);
        dest.writeValue(showAskForHelp);
        dest.writeValue(showJoinButton);
        dest.writeValue(showEntryView);
        dest.writeValue(allSessionsbuttonLabel);
        dest.writeValue(showClickAllSessionsButon);
        dest.writeValue(otherSessionsbuttonLabel);
        dest.writeValue(showOtherSessionsButton);
        dest.writeValue(managebuttonLabel);
        dest.writeValue(showManageButton);
        dest.writeValue(showWarningIcon);
        dest.writeValue(showWarningColor);
        dest.writeValue(periodic);
        dest.writeValue(needUpdateTimer);
        dest.writeValue(displayContent);
        dest.writeValue(boldContentPositions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParticipantListEntryStatus that = (ParticipantListEntryStatus) obj;
        // Boxes the primitive flags for Objects.equals, which then compares their values. Lists
        // match when List.equals finds equal elements in the same order, so a parcel copy holding
        // an ArrayList still equals a source that holds another List implementation.
        return Objects.equals(state, that.state)
                && Objects.equals(sessionName, that.sessionName)
                && Objects.equals(joinedParticipants, that.joinedParticipants)
                && Objects.equals(enableAskForHelp, that.enableAskForHelp)
                && Objects.equals(askForHelpbuttonLabel, that.askForHelpbuttonLabel)
                && Objects.equals(showAskForHelp, that.showAskForHelp)
                && Objects.equals(showJoinButton, that.showJoinButton)
                && Objects.equals(showEntryView, that.showEntryView)
                && Objects.equals(allSessionsbuttonLabel, that.allSessionsbuttonLabel)
                && Objects.equals(showClickAllSessionsButon, that.showClickAllSessionsButon)
                && Objects.equals(otherSessionsbuttonLabel, that.otherSessionsbuttonLabel)
                && Objects.equals(showOtherSessionsButton, that.showOtherSessionsButton)
                && Objects.equals(managebuttonLabel, that.managebuttonLabel)
                && Objects.equals(showManageButton, that.showManageButton)
                && Objects.equals(showWarningIcon, that.showWarningIcon)
                && Objects.equals(showWarningColor, that.showWarningColor)
                && Objects.equals(periodic, that.periodic)
                && Objects.equals(needUpdateTimer, that.needUpdateTimer)
                && Objects.equals(displayContent, that.displayContent)
                && Objects.equals(boldContentPositions, that.boldContentPositions);
    }

    @Override
    public int hashCode() {
        // Folds in the same twenty fields as equals, each as 31 * result + Objects.hash(field), so
        // equal objects get equal hashes, and overflow just wraps in int arithmetic. For a list
        // field the term is Objects.hash(list) = 31 + list.hashCode(), which depends on every
        // element.
        int result = 7;
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(sessionName);
        result = 31 * result + Objects.hash(joinedParticipants);
        result = 31 * result + Objects.hash(enableAskForHelp);
        result = 31 * result + Objects.hash(askForHelpbuttonLabel);
        result = 31 * result + Objects.hash(showAskForHelp);
        result = 31 * result + Objects.hash(showJoinButton);
        result = 31 * result + Objects.hash(showEntryView);
        result = 31 * result + Objects.hash(allSessionsbuttonLabel);
        result = 31 * result + Objects.hash(showClickAllSessionsButon);
        result = 31 * result + Objects.hash(otherSessionsbuttonLabel);
        result = 31 * result + Objects.hash(showOtherSessionsButton);
        result = 31 * result + Objects.hash(managebuttonLabel);
        result = 31 * result + Objects.hash(showManageButton);
        result = 31 * result + Objects.hash(showWarningIcon);
        result = 31 * result + Objects.hash(showWarningColor);
        result = 31 * result + Objects.hash(periodic);
        result = 31 * result + Objects.hash(needUpdateTimer);
        result = 31 * result + Objects.hash(displayContent);
        result = 31 * result + Objects.hash(boldContentPositions);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only state, formatted by LogHelper.debugStringValue; labels, text and lists are
        // left out.
        return String.format("ParticipantListEntryStatus{state=%s}",
                LogHelper.debugStringValue("state", state));
    }

    /**
     * Lets Parcel.readValue and other parcel readers rebuild entries by calling the Parcel
     * constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ParticipantListEntryStatus> CREATOR = new Parcelable.Creator<ParticipantListEntryStatus>() {
        @Override
        public ParticipantListEntryStatus createFromParcel(Parcel in) {
            return new ParticipantListEntryStatus(in);
        }

        @Override
        public ParticipantListEntryStatus[] newArray(int size) {
            return new ParticipantListEntryStatus[size];
        }
    };

}
