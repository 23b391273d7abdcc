/*
 * Describes a setting that offers a choice between expanding and collapsing message threads by
 * default: whether it is visible, its title and subtitle, and its two buttons. Instances start
 * from defaults or are rebuilt from a Parcel in the same five-value order that writeToParcel uses.
 * They compare and hash by all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

// model-class for the option whether message threads are expanded or collapsed by default
public class MessageThreadsExpandCollapsedByDefaultOption implements Parcelable{
    public boolean isVisible; // the option visibility

    public String title = ""; // title text of the option

    public String subTitle = ""; // subtitle text of the option

    public Button collapseButton; // 'Collapse' button

    public Button expandButton; // 'Expand' button

    /**
     * Both buttons get the same ModelConstants.EMPTY_BUTTON object, so defaulted instances share
     * that one Button rather than each holding its own. isVisible is not set and stays false.
     */
    public MessageThreadsExpandCollapsedByDefaultOption(boolean init) {
        if(init) {
            title = "";
            subTitle = "";
            collapseButton = ModelConstants.EMPTY_BUTTON;
            expandButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    public MessageThreadsExpandCollapsedByDefaultOption() {
        this(true);
    }

    public static final Creator<MessageThreadsExpandCollapsedByDefaultOption> CREATOR = new Creator<MessageThreadsExpandCollapsedByDefaultOption>() {
        public MessageThreadsExpandCollapsedByDefaultOption createFromParcel(Parcel in) {
            return new MessageThreadsExpandCollapsedByDefaultOption(in);
        }

        public MessageThreadsExpandCollapsedByDefaultOption[] newArray(int size) {
            return (new MessageThreadsExpandCollapsedByDefaultOption[size]);
        }

    };

    /**
     * isVisible is read first because writeToParcel writes it first. The cast unboxes the Boolean
     * stored there.
     */
    public MessageThreadsExpandCollapsedByDefaultOption(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.isVisible = ((boolean) in.readValue(classLoader));
        this.title = ((String) in.readValue(classLoader));
        this.subTitle = ((String) in.readValue(classLoader));
        this.collapseButton = ((Button) in.readValue(classLoader));
        this.expandButton = ((Button) in.readValue(classLoader));
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageThreadsExpandCollapsedByDefaultOption other = (MessageThreadsExpandCollapsedByDefaultOption) o;
        return Objects.equals(isVisible, other.isVisible)
                && Objects.equals(title, other.title)
                && Objects.equals(subTitle, other.subTitle)
                && Objects.equals(collapseButton, other.collapseButton)
                && Objects.equals(expandButton, other.expandButton);
    }

    /**
     * Worked value for a default instance: isVisible false gives 31 * 7 + 31 + 1237 = 1485. An
     * empty title then gives 31 * 1485 + 31 = 46066, since an empty string hashes to 0. Changing
     * the field order here changes every hash.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subTitle);
        hash = 31 * hash + Objects.hash(collapseButton);
        hash = 31 * hash + Objects.hash(expandButton);
        return hash;
    }

    /**
     * Only isVisible, passed through LogHelper.debugStringValue, appears in the text.
     */
    public String toString() {
        return String.format("MessageThreadsExpandCollapsedByDefaultOption{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(isVisible);
        out.writeValue(title);
        out.writeValue(subTitle);
        out.writeValue(collapseButton);
        out.writeValue(expandButton);
    }
}
