/*
 * Data model for the broadcast view and its history view: headers, session and user-type choices,
 * edit box state, action buttons, a back button and the history message list. It crosses an
 * Android Parcel one value per field, and writeToParcel and the Parcel constructor keep the same
 * thirteen-field order, since each readValue takes the next value written. Lists go through
 * writeValue as generic lists, and this class's loader resolves their element classes on the way
 * back. equals and hashCode cover every field, while toString shows only the main header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutBroadcastInfo implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastInfo other = (BreakoutBroadcastInfo)o;
        // Primitive fields are boxed for Objects.equals and compared by value; lists compare
        // element by element, so they rely on each element class's equals.
        return (Objects.equals(this.breakoutBroadcastHeader, other.breakoutBroadcastHeader) && Objects.equals(this.bosessions, other.bosessions) && Objects.equals(this.userTypes, other.userTypes) && Objects.equals(this.readOnly, other.readOnly) && Objects.equals(this.editPrompt, other.editPrompt) && Objects.equals(this.editContent, other.editContent) && Objects.equals(this.charactersMax, other.charactersMax) && Objects.equals(this.actionButtons, other.actionButtons) && Objects.equals(this.showCancelButton, other.showCancelButton) && Objects.equals(this.showOKbutton, other.showOKbutton) && Objects.equals(this.breakoutViewHeader, other.breakoutViewHeader) && Objects.equals(this.backButton, other.backButton) && Objects.equals(this.historyMessages, other.historyMessages));
    }

    @Override
    public int hashCode()
    {
            // Each step folds Objects.hash(field), which is 31 plus the field's hash or just 31
            // for null, into a running total multiplied by 31. For example, charactersMax 4000
            // contributes 4031 at its step.
            return ((((((((((((217 + Objects.hash(breakoutBroadcastHeader)) * 31 + Objects.hash(bosessions)) * 31 + Objects.hash(userTypes)) * 31 + Objects.hash(readOnly)) * 31 + Objects.hash(editPrompt)) * 31 + Objects.hash(editContent)) * 31 + Objects.hash(charactersMax)) * 31 + Objects.hash(actionButtons)) * 31 + Objects.hash(showCancelButton)) * 31 + Objects.hash(showOKbutton)) * 31 + Objects.hash(breakoutViewHeader)) * 31 + Objects.hash(backButton)) * 31 + Objects.hash(historyMessages);
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastInfo{breakoutBroadcastHeader=%s}", LogHelper.debugStringValue("breakoutBroadcastHeader", breakoutBroadcastHeader));
    }

    public static final Parcelable.Creator<BreakoutBroadcastInfo> CREATOR = new Parcelable.Creator<BreakoutBroadcastInfo>() {
        @Override
        public BreakoutBroadcastInfo createFromParcel(Parcel in) {
            return new BreakoutBroadcastInfo(in);
        }

        @Override
        public BreakoutBroadcastInfo[] newArray(int size) {
            return new BreakoutBroadcastInfo[size];
        }
    };

    public BreakoutBroadcastInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.breakoutBroadcastHeader = (String)in.readValue(cl);
        // The cast to a typed List is unchecked, so the element type is only as right as what the
        // writer put in this slot.
        this.bosessions = (List<BreakoutBroadcastItem>)in.readValue(cl);
        this.userTypes = (List<BreakoutBroadcastUserItem>)in.readValue(cl);
        // Unboxing into the primitive field throws NullPointerException if this slot held null;
        // writeToParcel always writes a boxed primitive here.
        this.readOnly = (Boolean)in.readValue(cl);
        this.editPrompt = (String)in.readValue(cl);
        this.editContent = (String)in.readValue(cl);
        // Same unboxing as readOnly; the initializer value 4000 is replaced by whatever was
        // written.
        this.charactersMax = (Integer)in.readValue(cl);
        this.actionButtons = (List<BreakoutBroadcastActionButton>)in.readValue(cl);
        this.showCancelButton = (Boolean)in.readValue(cl);
        this.showOKbutton = (Boolean)in.readValue(cl);
        this.breakoutViewHeader = (String)in.readValue(cl);
        // The back button is rebuilt through its own CREATOR, so that class's read order must also
        // match its write order.
        this.backButton = (BreakoutBroadcastActionButton)in.readValue(cl);
        this.historyMessages = (List<BreakoutBroadcastHistoryMessage>)in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.breakoutBroadcastHeader);
        dest.writeValue(this.bosessions);
        dest.writeValue(this.userTypes);
        dest.writeValue(this.readOnly);
        dest.writeValue(this.editPrompt);
        dest.writeValue(this.editContent);
        dest.writeValue(this.charactersMax);
        dest.writeValue(this.actionButtons);
        dest.writeValue(this.showCancelButton);
        dest.writeValue(this.showOKbutton);
        dest.writeValue(this.breakoutViewHeader);
        dest.writeValue(this.backButton);
        dest.writeValue(this.historyMessages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BreakoutBroadcastInfo()
    {
        this(true);
    }

    /** Initializes internal fields with zero-like values. */
    public BreakoutBroadcastInfo(boolean initialize)
    {
        // With initialize false, the strings still hold "" from their initializers, but the four
        // lists and backButton stay null. readOnly, charactersMax, showCancelButton and
        // showOKbutton keep their initializer values in both cases.
        if (initialize) {
            this.breakoutBroadcastHeader = "";
            // All four lists start out referencing the same ModelConstants.EMPTY_LIST object.
            this.bosessions = ModelConstants.EMPTY_LIST;
            this.userTypes = ModelConstants.EMPTY_LIST;
            this.editPrompt = "";
            this.editContent = "";
            this.actionButtons = ModelConstants.EMPTY_LIST;
            this.breakoutViewHeader = "";
            // A fresh back button whose type is Unknown.
            this.backButton = new BreakoutBroadcastActionButton();
            this.historyMessages = ModelConstants.EMPTY_LIST;
        }
    }

    /** Main title content in broadcasting view */
    public String breakoutBroadcastHeader = "";

    /** Sessions where you can broadcast */
    public List<BreakoutBroadcastItem> bosessions;

    /** Collection of supported breakout broadcast user types */
    public List<BreakoutBroadcastUserItem> userTypes;

    /** True if the setting is read-only; false if it is editable. */
    public boolean readOnly = false;

    /** Content in editing box in broadcasting view */
    public String editPrompt = "";

    /** Char set value when readonly is false */
    public String editContent = "";


    /** Limit max length of broadcasted text */
    public int charactersMax = 4000;

    /** Collection of breakout broadcast action button views like “Send” button  and “View History” button */
    public List<BreakoutBroadcastActionButton> actionButtons;

    /** Tells if a cancel button is needed */
    public boolean showCancelButton = true;

    /** Tells if a OK button is needed */
    public boolean showOKbutton = false;

    /** Main title content in breakout history view */
    public String breakoutViewHeader = "";

    /** Back button data model from history view back to broadcasting view */
    public BreakoutBroadcastActionButton backButton;

    /** Collection of history messages */
    public List<BreakoutBroadcastHistoryMessage> historyMessages;
}
