/*
 * Bundles an action title label, three Button fields (messageButton, peekButton, leaveButton) and
 * a SummaryCardModel into one Parcelable object. writeToParcel writes the five values in
 * declaration order, and the Parcel constructor reads them back in that same order, with each
 * nested object restored through its own handling. equals and hashCode delegate to the buttons'
 * and card model's own methods, while toString shows only actionTitleLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class WhyWasIAddedModel implements Parcelable {
 public String actionTitleLabel = "";
 public Button messageButton;
 public Button peekButton;
 public Button leaveButton;
 public SummaryCardModel cardModel;

 /**
  * The read order here must match writeToParcel exactly. Swapping two Button lines in only one
  * method would silently exchange those buttons.
  */
 public WhyWasIAddedModel(Parcel in) {
        actionTitleLabel = (String) in.readValue(getClass().getClassLoader());
        messageButton = (Button) in.readValue(getClass().getClassLoader());
        peekButton = (Button) in.readValue(getClass().getClassLoader());
        leaveButton = (Button) in.readValue(getClass().getClassLoader());
        cardModel = (SummaryCardModel) in.readValue(getClass().getClassLoader());
}

 public WhyWasIAddedModel(boolean init) {
  super();

   if (init) {
      actionTitleLabel = "";
      // All three buttons start as the same ModelConstants.EMPTY_BUTTON reference. Assign a new
      // Button to a field rather than editing that shared object, because an edit through one
      // field would show through the other two and through every other default instance.
      messageButton = ModelConstants.EMPTY_BUTTON;
      peekButton = ModelConstants.EMPTY_BUTTON;
      leaveButton = ModelConstants.EMPTY_BUTTON;
      // Unlike the buttons, cardModel is a fresh SummaryCardModel for each instance. With init
      // false, all four object fields stay null.
      cardModel = new SummaryCardModel();
   }
}

 public WhyWasIAddedModel() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhyWasIAddedModel other = (WhyWasIAddedModel) obj;
  return Objects.equals(actionTitleLabel, other.actionTitleLabel) &&
   Objects.equals(messageButton, other.messageButton) &&
   Objects.equals(peekButton, other.peekButton) &&
   Objects.equals(leaveButton, other.leaveButton) &&
   Objects.equals(cardModel, other.cardModel);
}

 /**
  * In a default model the three buttons are the same object, so they add the same Objects.hash
  * value three times. Each addition follows a multiply by 31, so the position of a field still
  * affects the hash.
  */
 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(actionTitleLabel);
  hashCode = 31 * hashCode + Objects.hash(messageButton);
  hashCode = 31 * hashCode + Objects.hash(peekButton);
  hashCode = 31 * hashCode + Objects.hash(leaveButton);
  hashCode = 31 * hashCode + Objects.hash(cardModel);
  return hashCode;
}

 public String toString() {
  return String.format("WhyWasIAddedModel{actionTitleLabel=%s}",
    LogHelper.debugStringValue("actionTitleLabel", actionTitleLabel));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(actionTitleLabel);
      dest.writeValue(messageButton);
      dest.writeValue(peekButton);
      dest.writeValue(leaveButton);
      dest.writeValue(cardModel);
  }
     
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhyWasIAddedModel> CREATOR = new Parcelable.Creator<WhyWasIAddedModel>() {
     
        @Override
        public WhyWasIAddedModel createFromParcel(Parcel in) {
            return new WhyWasIAddedModel(in);
        }
     
        @Override
        public WhyWasIAddedModel[] newArray(int size) {
            return new WhyWasIAddedModel[size];
        }
    };
}
