/*
 * Holds the text, links, image name, list items and action button that describe one user-guidance
 * landing screen, and passes them between Android components as a Parcelable. Instances come
 * either from the constructors with defaults or from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must handle the same fourteen fields in the same order. equals and
 * hashCode compare every field, while toString reports only the landing type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UserGuidanceLandingDetails implements Parcelable {

    public UserGuidanceLandingType landingType;
    public String title = "";
    public TitleColourRange titleColourRange;
    public String messageBody = "";
    public List<String> listItems;
    public String buttonText = "";
    public String skipText = "";
    public String imageName = "";
    public String animationContentDescription = "";
    public Button actionButton;
    public String linkText = "";
    public String link = "";
    public String subtext = "";
    public String peopleInsightsLink = "";

    /**
     * Delegates to the initializing constructor, so every field gets its default.
     */
    public UserGuidanceLandingDetails() {
        this(true);
    }

    /**
     * String fields already start as empty strings from their initializers, so with initialize
     * false only landingType, titleColourRange, listItems and actionButton stay null.
     */
    public UserGuidanceLandingDetails(boolean initialize) {
        if (initialize) {
            // values()[0] is the first declared constant, None, so reordering
            // UserGuidanceLandingType changes this default.
            landingType = UserGuidanceLandingType.values()[0];
            title = "";
            titleColourRange = new TitleColourRange();
            messageBody = "";
            // listItems and actionButton point at shared ModelConstants objects, so default
            // instances all refer to one list and one button rather than each holding its own.
            listItems = ModelConstants.EMPTY_LIST;
            buttonText = "";
            skipText = "";
            imageName = "";
            animationContentDescription = "";
            actionButton = ModelConstants.EMPTY_BUTTON;
            linkText = "";
            link = "";
            subtext = "";
            peopleInsightsLink = "";
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value and breaks these casts.
     */
    public UserGuidanceLandingDetails(Parcel in) {
        // The class's own loader lets readValue resolve nested model types such as
        // TitleColourRange and Button.
        ClassLoader loader = getClass().getClassLoader();
        landingType = (UserGuidanceLandingType) in.readValue(loader);
        title = (String) in.readValue(loader);
        titleColourRange = (TitleColourRange) in.readValue(loader);
        messageBody = (String) in.readValue(loader);
        listItems = (List<String>) in.readValue(loader);
        buttonText = (String) in.readValue(loader);
        skipText = (String) in.readValue(loader);
        imageName = (String) in.readValue(loader);
        animationContentDescription = (String) in.readValue(loader);
        actionButton = (Button) in.readValue(loader);
        linkText = (String) in.readValue(loader);
        link = (String) in.readValue(loader);
        subtext = (String) in.readValue(loader);
        peopleInsightsLink = (String) in.readValue(loader);
    }

    /**
     * Android's Parcelable protocol looks up this public static CREATOR to rebuild instances and
     * to allocate typed arrays.
     */
    public static final Creator<UserGuidanceLandingDetails> CREATOR = new Creator<UserGuidanceLandingDetails>() {
        @Override
        public UserGuidanceLandingDetails createFromParcel(Parcel in) {
            return new UserGuidanceLandingDetails(in);
        }

        @Override
        public UserGuidanceLandingDetails[] newArray(int size) {
            return new UserGuidanceLandingDetails[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UserGuidanceLandingDetails other = (UserGuidanceLandingDetails)obj;

        // Objects.equals treats two nulls as equal, so partly initialized instances compare
        // without throwing; the same fields feed hashCode, which keeps the hashes of equal objects
        // equal.
        return Objects.equals(landingType, other.landingType) &&
               Objects.equals(title, other.title) &&
               Objects.equals(titleColourRange, other.titleColourRange) &&
               Objects.equals(messageBody, other.messageBody) &&
               Objects.equals(listItems, other.listItems) &&
               Objects.equals(buttonText, other.buttonText) &&
               Objects.equals(skipText, other.skipText) &&
               Objects.equals(imageName, other.imageName) &&
               Objects.equals(animationContentDescription, other.animationContentDescription) &&
               Objects.equals(actionButton, other.actionButton) &&
               Objects.equals(linkText, other.linkText) &&
               Objects.equals(link, other.link) &&
               Objects.equals(subtext, other.subtext) &&
               Objects.equals(peopleInsightsLink, other.peopleInsightsLink);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31*result + Objects.hash(field), where Objects.hash(x)
        // is 31 + x.hashCode(), or 31 for null; a null landingType gives 31*7 + 31 = 248 after the
        // first step.
        int result = 7;

        result = 31 * result + Objects.hash(landingType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(titleColourRange);
        result = 31 * result + Objects.hash(messageBody);
        result = 31 * result + Objects.hash(listItems);
        result = 31 * result + Objects.hash(buttonText);
        result = 31 * result + Objects.hash(skipText);
        result = 31 * result + Objects.hash(imageName);
        result = 31 * result + Objects.hash(animationContentDescription);
        result = 31 * result + Objects.hash(actionButton);
        result = 31 * result + Objects.hash(linkText);
        result = 31 * result + Objects.hash(link);
        result = 31 * result + Objects.hash(subtext);
        result = 31 * result + Objects.hash(peopleInsightsLink);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads back; flags is not used.
        dest.writeValue(landingType);
        dest.writeValue(title);
        dest.writeValue(titleColourRange);
        dest.writeValue(messageBody);
        dest.writeValue(listItems);
        dest.writeValue(buttonText);
        dest.writeValue(skipText);
        dest.writeValue(imageName);
        dest.writeValue(animationContentDescription);
        dest.writeValue(actionButton);
        dest.writeValue(linkText);
        dest.writeValue(link);
        dest.writeValue(subtext);
        dest.writeValue(peopleInsightsLink);
    }

    @Override
    public String toString() {
        // Only landingType goes into the string, through LogHelper.debugStringValue; the other
        // fields are left out.
        return String.format("UserGuidanceLandingDetails{landingType=%s}",
                LogHelper.debugStringValue("landingType", landingType));
    }
}
