/*
 * Holds the display data for one scheduled message and moves it across Android component or
 * process boundaries as a Parcelable. That data is the sender, time label, body, accessibility
 * strings, status, failure banner, quote details and shared content. writeToParcel writes the
 * thirteen fields with Parcel.writeValue in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. equals and
 * hashCode cover all thirteen fields, while toString shows only the id. The no-argument
 * constructor delegates to the boolean one with true to give every reference field a default.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Template for the name, text and timestamp of a scheduled message
 */
public class ScheduledMessageDetails implements Parcelable {
    /**
     * Null from its declaration; only the defaulting constructor, a parcel or a direct assignment
     * gives it a value.
     */
    public UUID scheduledMessageId;
    public String senderName = "";
    public String scheduledTimeLabel = "";
    public String messageText = "";
    public String accessibilityText = "";
    public String extendedAccessibilityText = "";
    public String accessibilityHintText = "";
    public String statusText = "";
    /**
     * Starts null; the defaulting constructor fills it with a new AlertBanner.
     */
    public AlertBanner failureBanner;
    /**
     * The boolean constructor never touches this, so it stays false from this initializer in both
     * modes.
     */
    public boolean isRichText = false;
    public String quoteHeader = "";
    public QuoteLinkButton quoteLinkButton;
    /**
     * Compared with List.equals in equals, so two lists holding the same items in a different
     * order make the objects unequal.
     */
    public List<MessageSharedContentInfo> sharedContentInfo;

    /**
     * Each readValue consumes the next tagged entry, so values must be read in exactly the order
     * writeToParcel wrote them; reordering either side shifts every later value into the wrong
     * cast. This class's loader is passed so readValue can resolve nested model types and list
     * elements.
     */
    public ScheduledMessageDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        scheduledMessageId = (UUID) in.readValue(classLoader);
        senderName = (String) in.readValue(classLoader);
        scheduledTimeLabel = (String) in.readValue(classLoader);
        messageText = (String) in.readValue(classLoader);
        accessibilityText = (String) in.readValue(classLoader);
        extendedAccessibilityText = (String) in.readValue(classLoader);
        accessibilityHintText = (String) in.readValue(classLoader);
        statusText = (String) in.readValue(classLoader);
        failureBanner = (AlertBanner) in.readValue(classLoader);
        // The value is unboxed straight into the primitive, so this entry must be the Boolean that
        // writeToParcel writes at this position.
        isRichText = (Boolean) in.readValue(classLoader);
        quoteHeader = (String) in.readValue(classLoader);
        quoteLinkButton = (QuoteLinkButton) in.readValue(classLoader);
        // Unchecked cast: the element types of the list returned by readValue are not verified
        // here.
        sharedContentInfo = (List<MessageSharedContentInfo>) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public ScheduledMessageDetails(boolean initializeDefaults) {
        // Field initializers have already run. With false, the strings keep "" and isRichText
        // keeps false, while scheduledMessageId, failureBanner, quoteLinkButton and
        // sharedContentInfo stay null.
        if (initializeDefaults) {
            scheduledMessageId = ModelConstants.EMPTY_UUID;
            senderName = "";
            scheduledTimeLabel = "";
            messageText = "";
            accessibilityText = "";
            extendedAccessibilityText = "";
            accessibilityHintText = "";
            statusText = "";
            failureBanner = new AlertBanner();
            quoteHeader = "";
            quoteLinkButton = new QuoteLinkButton();
            sharedContentInfo = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Initializes all collections to default values
     */
    public ScheduledMessageDetails() {
        this(true);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base one. It
     * then compares all thirteen fields with Objects.equals, which treats two nulls as equal and
     * boxes isRichText.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ScheduledMessageDetails other = (ScheduledMessageDetails)obj;
        return Objects.equals(scheduledMessageId, other.scheduledMessageId) &&
               Objects.equals(senderName, other.senderName) &&
               Objects.equals(scheduledTimeLabel, other.scheduledTimeLabel) &&
               Objects.equals(messageText, other.messageText) &&
               Objects.equals(accessibilityText, other.accessibilityText) &&
               Objects.equals(extendedAccessibilityText, other.extendedAccessibilityText) &&
               Objects.equals(accessibilityHintText, other.accessibilityHintText) &&
               Objects.equals(statusText, other.statusText) &&
               Objects.equals(failureBanner, other.failureBanner) &&
               Objects.equals(isRichText, other.isRichText) &&
               Objects.equals(quoteHeader, other.quoteHeader) &&
               Objects.equals(quoteLinkButton, other.quoteLinkButton) &&
               Objects.equals(sharedContentInfo, other.sharedContentInfo);
    }

    /**
     * Folds each field into a running total with multiplier 31. For one argument, Objects.hash(v)
     * is 31 + v.hashCode(), or 31 for null. Starting from 7, a null id gives 31 * 7 + 31 = 248
     * after the first step. It uses the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(scheduledMessageId);
        result = 31 * result + Objects.hash(senderName);
        result = 31 * result + Objects.hash(scheduledTimeLabel);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(accessibilityText);
        result = 31 * result + Objects.hash(extendedAccessibilityText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(statusText);
        result = 31 * result + Objects.hash(failureBanner);
        result = 31 * result + Objects.hash(isRichText);
        result = 31 * result + Objects.hash(quoteHeader);
        result = 31 * result + Objects.hash(quoteLinkButton);
        result = 31 * result + Objects.hash(sharedContentInfo);
        return result;
    }

    /**
     * Only scheduledMessageId, formatted by LogHelper.debugStringValue, appears; the message text
     * and other fields are left out of the string.
     */
    @Override
    public String toString() {
        return String.format("ScheduledMessageDetails{scheduledMessageId=%s}",
                             LogHelper.debugStringValue("scheduledMessageId", scheduledMessageId));
    }

    /**
     * The order of these writes is the parcel layout the Parcel constructor depends on; flags is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(scheduledMessageId);
        out.writeValue(senderName);
        out.writeValue(scheduledTimeLabel);
        out.writeValue(messageText);
        out.writeValue(accessibilityText);
        out.writeValue(extendedAccessibilityText);
        out.writeValue(accessibilityHintText);
        out.writeValue(statusText);
        out.writeValue(failureBanner);
        out.writeValue(isRichText);
        out.writeValue(quoteHeader);
        out.writeValue(quoteLinkButton);
        out.writeValue(sharedContentInfo);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls for typed-array
     * reads.
     */
    public static final Parcelable.Creator<ScheduledMessageDetails> CREATOR =
        new Parcelable.Creator<ScheduledMessageDetails>() {
            @Override
            public ScheduledMessageDetails createFromParcel(Parcel in) {
                return new ScheduledMessageDetails(in);
            }

            @Override
            public ScheduledMessageDetails[] newArray(int size) {
                return new ScheduledMessageDetails[size];
            }
        };
}
