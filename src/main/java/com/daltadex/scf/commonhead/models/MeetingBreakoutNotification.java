/*
 * Holds the text, two buttons, enum kind and category, highlighted positions, status flags and a
 * countdown for one breakout notification dialog, and passes them between Android components as a
 * Parcelable. writeToParcel writes the fourteen fields with Parcel.writeValue, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so the two lists must
 * always change together. equals and hashCode cover the same fourteen fields, which keeps them
 * consistent with each other. Only displayContent appears in toString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * breakout notification, used to display dialog
 */
public class MeetingBreakoutNotification implements Parcelable {
    /**
     * dialog display text
     */
    public String displayContent = "";
    /**
     * dialog display title
     */
    public String displayTitle = "";
    /**
     * dialog display sub title
     */
    public String subTitle = "";

    /**
     * dialog default button.
     */
    public NotificationActionButton defaultButton;
    /**
     * dialog secondary button.
     */
    public NotificationActionButton secondaryButton;

    /**
     * Stays null unless the initializing constructor or the parcel sets it; equals uses
     * Objects.equals, so two null values count as equal.
     */
    public BreakoutNotificationType type;
    public BreakoutNotificationCategory category;
    /**
     * The parcel constructor reads this back with an unchecked cast, so element types are not
     * checked on reading; a wrongly typed element would only fail with ClassCastException where it
     * is used.
     */
    public List<HitPosition> boldContentPositions;
    /**
     * indicate switch breakout session result. true - success false - failed
     */
    public boolean switchedSuccess = false;
    /**
     * indicate return from breakout session success or not. true - success false - failed
     */
    public boolean returnSuccess = false;
    /**
     * return from breakout session count down time.
     */
    public long initialCountDownTime = 0;
    /**
     * indicate whether show dialog, true - show false - not show
     */
    public boolean showActionDialog = false;
    /**
     * indicate whether show progress view, true - show false - not show
     */
    public boolean showInprogressView = false;
    /**
     * indicate whether need to refresh the view. true - refresh false - not need
     */
    public boolean refresh = false;

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Each readValue consumes the next
     * slot, so this order must match the write order exactly. The class's own loader is passed so
     * that nested Parcelable or Serializable values can be resolved by class name.
     */
    public MeetingBreakoutNotification(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        displayContent = (String) in.readValue(loader);
        displayTitle = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
        // The Boolean and Long casts unbox, so these slots must hold non-null values or a
        // NullPointerException follows; writeToParcel boxes primitives, which never produces null.
        switchedSuccess = (Boolean) in.readValue(loader);
        returnSuccess = (Boolean) in.readValue(loader);
        initialCountDownTime = (Long) in.readValue(loader);
        showActionDialog = (Boolean) in.readValue(loader);
        showInprogressView = (Boolean) in.readValue(loader);
        refresh = (Boolean) in.readValue(loader);
        defaultButton = (NotificationActionButton) in.readValue(loader);
        secondaryButton = (NotificationActionButton) in.readValue(loader);
        type = (BreakoutNotificationType) in.readValue(loader);
        category = (BreakoutNotificationCategory) in.readValue(loader);
        boldContentPositions = (List<HitPosition>) in.readValue(loader);
    }

    /**
     * When needInitialize is false, the strings keep their "" initializers and the buttons, type,
     * category and list stay null. When it is true, each button is a new instance, each enum takes
     * its first declared constant, and the list is the shared ModelConstants.EMPTY_LIST. The flags
     * and the countdown keep their field defaults (false and 0) either way.
     */
    public MeetingBreakoutNotification(boolean needInitialize) {
        if (needInitialize) {
            displayContent = "";
            displayTitle = "";
            subTitle = "";
            defaultButton = new NotificationActionButton();
            secondaryButton = new NotificationActionButton();
            // values()[0] is the first declared constant; an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            type = BreakoutNotificationType.values()[0];
            category = BreakoutNotificationCategory.values()[0];
            boldContentPositions = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Delegates with true, so the no-argument form yields non-null buttons, enums and list.
     */
    public MeetingBreakoutNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingBreakoutNotification thisNotification = (MeetingBreakoutNotification) o;
        // Objects.equals is null-safe for the reference fields and boxes the primitives, so the
        // booleans and the long compare by value.
        return ((Objects.equals(displayContent, thisNotification.displayContent) &&
                Objects.equals(displayTitle, thisNotification.displayTitle) &&
                Objects.equals(subTitle, thisNotification.subTitle) &&
                Objects.equals(switchedSuccess, thisNotification.switchedSuccess) &&
                Objects.equals(returnSuccess, thisNotification.returnSuccess) &&
                Objects.equals(initialCountDownTime, thisNotification.initialCountDownTime) &&
                Objects.equals(showActionDialog, thisNotification.showActionDialog) &&
                Objects.equals(showInprogressView, thisNotification.showInprogressView) &&
                Objects.equals(refresh, thisNotification.refresh) &&
                Objects.equals(defaultButton, thisNotification.defaultButton) &&
                Objects.equals(secondaryButton, thisNotification.secondaryButton) &&
                Objects.equals(type, thisNotification.type) &&
                Objects.equals(category, thisNotification.category) &&
                Objects.equals(boldContentPositions, thisNotification.boldContentPositions)));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 for null. For example, a "" string adds 31, false adds 31 + 1237 = 1268,
        // true adds 1262 and a zero countdown adds 31; int overflow simply wraps. Enum hashes are
        // identity-based, so results differ between runs and should not be stored.
        int result = 217;
        result = result * 31 + Objects.hash(displayContent);
        result = result * 31 + Objects.hash(displayTitle);
        result = result * 31 + Objects.hash(subTitle);
        result = result * 31 + Objects.hash(switchedSuccess);
        result = result * 31 + Objects.hash(returnSuccess);
        result = result * 31 + Objects.hash(initialCountDownTime);
        result = result * 31 + Objects.hash(showActionDialog);
        result = result * 31 + Objects.hash(showInprogressView);
        result = result * 31 + Objects.hash(refresh);
        result = result * 31 + Objects.hash(defaultButton);
        result = result * 31 + Objects.hash(secondaryButton);
        result = result * 31 + Objects.hash(type);
        result = result * 31 + Objects.hash(category);
        result = result * 31 + Objects.hash(boldContentPositions);
        return result;
    }

    @Override
    public String toString() {
        // Only displayContent, passed through LogHelper.debugStringValue, goes into the text; the
        // other thirteen fields are absent from log output.
        return String.format("MeetingBreakoutNotification{displayContent=%s}", LogHelper.debugStringValue("displayContent", displayContent));
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(displayContent);
        out.writeValue(displayTitle);
        out.writeValue(subTitle);
        out.writeValue(switchedSuccess);
        out.writeValue(returnSuccess);
        out.writeValue(initialCountDownTime);
        out.writeValue(showActionDialog);
        out.writeValue(showInprogressView);
        out.writeValue(refresh);
        out.writeValue(defaultButton);
        out.writeValue(secondaryButton);
        out.writeValue(type);
        out.writeValue(category);
        out.writeValue(boldContentPositions);
    }

    /**
     * The Android framework finds this static field by the name CREATOR when unparceling; newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<MeetingBreakoutNotification> CREATOR = new Parcelable.Creator<MeetingBreakoutNotification>() {
        public MeetingBreakoutNotification createFromParcel(Parcel in) {
            return new MeetingBreakoutNotification(in);
        }

        public MeetingBreakoutNotification[] newArray(int size) {
            return new MeetingBreakoutNotification[size];
        }
    };

}
