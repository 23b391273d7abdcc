/*
 * Describes a configurable AI feedback dialog: its labels, the feedback options the user picks
 * from, a free-text box with placeholder and character limit, a help URL, three buttons, and an
 * alert for cancelling. It is a Parcelable whose Parcel constructor reads all eleven fields in
 * exactly the order writeToParcel writes them, reached by the platform through CREATOR. equals and
 * hashCode cover all eleven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 Model
 Filename   ->    AiFeedbackModel.java
 Configurable interface for displaying AI feedback modal.
 */
public class AiFeedbackModel implements Parcelable
{

    //region Properties
    /**
     Title for feedback modal
     */
    public String windowTitle = "";

    /**
     Label above feedback tags
     */
    public String whyLabel = "";

    /**
     Button bar title
     */
    public String buttonsTitle = "";

    /**
     Feedback options to display for user to select
     */
    public List<AiFeedbackOption> feedbackOptions;

    /**
     Free text placeholder
     */
    public String freeTextPlaceholder = "";

    /**
     Help link URL
     */
    public String helpUrlString = "";

    /**
     Maximum character count shown in additional feedback box
     */
    public int freeTextMaxCharacterCount = 500;

    /**
     Button linking to feedback information
     */
    public Button feedbackInfoUrlButton;

    /**
     Button to close the feedback modal
     */
    public Button closeButton;

    /**
     Button to send feedback
     */
    public Button sendButton;

    /**
     Alert that displays if the user cancels out of the workflow
     */
    public MessageAlert cancelAlert;

    //endregion

    //region Constructors
    public AiFeedbackModel()
    {
        // A plain new instance is populated, so its list, buttons and alert are not null.
        this(true);
    }

    public AiFeedbackModel(boolean populateFields)
    {
        if (populateFields)
        {
            this.windowTitle = "";
            this.whyLabel = "";
            this.buttonsTitle = "";
            // feedbackOptions points at the list held in ModelConstants.EMPTY_LIST, shared by
            // every default-built instance, and the three buttons likewise share EMPTY_BUTTON.
            this.feedbackOptions = ModelConstants.EMPTY_LIST;
            this.freeTextPlaceholder = "";
            this.helpUrlString = "";
            this.feedbackInfoUrlButton = ModelConstants.EMPTY_BUTTON;
            this.closeButton = ModelConstants.EMPTY_BUTTON;
            this.sendButton = ModelConstants.EMPTY_BUTTON;
            // freeTextMaxCharacterCount is not set here and keeps its initializer of 500; with
            // populateFields false the object fields stay null and the strings keep "". Each
            // default instance gets its own MessageAlert.
            this.cancelAlert = new MessageAlert();
        }
    }

    //region Parcelable Constructor
    public AiFeedbackModel(Parcel in)
    {
        // The class loader lets readValue rebuild the list's app-defined elements and the Button
        // and MessageAlert values.
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.windowTitle = (String)in.readValue(classLoader);
        this.whyLabel = (String)in.readValue(classLoader);
        this.buttonsTitle = (String)in.readValue(classLoader);
        // The generic cast is not checked at runtime; readValue returns a list whose elements are
        // whatever classes were written.
        this.feedbackOptions = (List<AiFeedbackOption>)in.readValue(classLoader);
        this.freeTextPlaceholder = (String)in.readValue(classLoader);
        this.helpUrlString = (String)in.readValue(classLoader);
        // The (int) cast unboxes the Integer written for the limit, which is read seventh because
        // it is written seventh.
        this.freeTextMaxCharacterCount = (int)in.readValue(classLoader);
        this.feedbackInfoUrlButton = (Button)in.readValue(classLoader);
        this.closeButton = (Button)in.readValue(classLoader);
        this.sendButton = (Button)in.readValue(classLoader);
        this.cancelAlert = (MessageAlert)in.readValue(classLoader);
    }
    //endregion
    //endregion

    //region Standard Overrides
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AiFeedbackModel checkObject = (AiFeedbackModel)other; // lgtm [java/unchecked-cast]

        // List.equals makes two option lists match only with equal elements in the same order; the
        // int limit is boxed and compared by value.
        return  Objects.equals(this.windowTitle, checkObject.windowTitle) &&
            Objects.equals(this.whyLabel, checkObject.whyLabel) &&
            Objects.equals(this.buttonsTitle, checkObject.buttonsTitle) &&
            Objects.equals(this.feedbackOptions, checkObject.feedbackOptions) &&
            Objects.equals(this.freeTextPlaceholder, checkObject.freeTextPlaceholder) &&
            Objects.equals(this.helpUrlString, checkObject.helpUrlString) &&
            Objects.equals(this.freeTextMaxCharacterCount, checkObject.freeTextMaxCharacterCount) &&
            Objects.equals(this.feedbackInfoUrlButton, checkObject.feedbackInfoUrlButton) &&
            Objects.equals(this.closeButton, checkObject.closeButton) &&
            Objects.equals(this.sendButton, checkObject.sendButton) &&
            Objects.equals(this.cancelAlert, checkObject.cancelAlert);
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        result = 31 * result + Objects.hash(this.windowTitle);
        result = 31 * result + Objects.hash(this.whyLabel);
        result = 31 * result + Objects.hash(this.buttonsTitle);
        // A List's hashCode is computed from its elements in order, so this term follows the
        // options' contents, plus 31 from Objects.hash.
        result = 31 * result + Objects.hash(this.feedbackOptions);
        result = 31 * result + Objects.hash(this.freeTextPlaceholder);
        result = 31 * result + Objects.hash(this.helpUrlString);
        // At its default the limit adds 31 + 500 = 531, since an Integer's hash is its value.
        result = 31 * result + Objects.hash(this.freeTextMaxCharacterCount);
        result = 31 * result + Objects.hash(this.feedbackInfoUrlButton);
        result = 31 * result + Objects.hash(this.closeButton);
        result = 31 * result + Objects.hash(this.sendButton);
        result = 31 * result + Objects.hash(this.cancelAlert);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AiFeedbackModel";
        // Only windowTitle appears in the debug string.
        debugStr += "{windowTitle=" + LogHelper.debugStringValue("windowTitle", this.windowTitle) + "}";
        return debugStr;
    }
    //endregion

    //region Parcelable Overrides
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.windowTitle);
        dest.writeValue(this.whyLabel);
        dest.writeValue(this.buttonsTitle);
        // writeValue stores the list as its size followed by each element, each with its own type
        // tag.
        dest.writeValue(this.feedbackOptions);
        dest.writeValue(this.freeTextPlaceholder);
        dest.writeValue(this.helpUrlString);
        dest.writeValue(this.freeTextMaxCharacterCount);
        dest.writeValue(this.feedbackInfoUrlButton);
        dest.writeValue(this.closeButton);
        dest.writeValue(this.sendButton);
        dest.writeValue(this.cancelAlert);
        
    }

    public static final Creator<AiFeedbackModel> CREATOR = new Creator<AiFeedbackModel>()
    {
        @Override
        public AiFeedbackModel createFromParcel(Parcel in)
        {
            return new AiFeedbackModel(in);
        }

        @Override
        public AiFeedbackModel[] newArray(int size)
        {
            return new AiFeedbackModel[size];
        }
    };
    //endregion
}
