/*
 * Carries the data behind one space contact card as public mutable fields: UUIDs, display and
 * accessibility strings, Button actions, enum states, flags, and nested team and recommendation
 * objects. The constructors fill in defaults, equals and hashCode compare every field, and
 * writeToParcel together with the Parcel constructor moves the whole object across an Android
 * Parcel. Those four members list the fields in one shared order, so a new field must be added to
 * each of them at the same position, or parcels and equality will disagree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * No member guards its fields, so callers may set any reference field to null; equals, hashCode
 * and the Parcel round trip all accept null there.
 */
public class SpaceContactCardModel implements Parcelable {
  /**
   * The only field shown by toString. Like every UUID, Button, enum and nested-object field, it
   * stays null after new SpaceContactCardModel(false).
   */
  public UUID conversationId;
  public String title;
  public String spaceDescription;
  public SpaceContactCardTeamInfo teamInfo;
  public String publicLabel;
  public String publicLabelTooltip;
  public String archivedLabel;
  public String lastActivityInfo;
  public String rosterCountInfo;
  public String spaceLink;
  public String moderatedSpaceLabel;
  public String joinModeratedSpaceInfoLabel;
  public String detailsLabel;
  public ContactCardSpaceType spaceType;
  public Button messageButton;
  public Button meetButton;
  public Button copyDetailsButton;
  public Button searchButton;
  public Button joinButton;
  public Button activateButton;
  public Button peekButton;
  public Button leaveButton;
  public boolean isFetchingSpaceInfo;
  public boolean isPublicSpaceLabelActionable;
  public JoinState joinState;
  public SpaceRecommendationInfo recommendationInfo;
  public String psCardInGridPrimaryAccessibiltyText;
  public String psCardInGridExtraInfoAccessibiltyText;
  public String spaceCardPopoverAccessibilityText;
  public boolean hasGeneratedWhyAddedSummary;
  public UUID whoAddedYouContactId;
  public UUID sessionId;
  public String whoAddedYouAccessibleText;
  public String whoAddedYouLabelText;
  public Button whyWasIAddedButton;

  /**
   * With populateFields false, only the String fields and flags get values, each set to empty or
   * false; true also gives every reference field a default value.
   */
  public SpaceContactCardModel(boolean populateFields) {
    title = "";
    spaceDescription = "";
    publicLabel = "";
    publicLabelTooltip = "";
    archivedLabel = "";
    lastActivityInfo = "";
    rosterCountInfo = "";
    spaceLink = "";
    moderatedSpaceLabel = "";
    joinModeratedSpaceInfoLabel = "";
    detailsLabel = "";
    isFetchingSpaceInfo = false;
    isPublicSpaceLabelActionable = false;
    psCardInGridPrimaryAccessibiltyText = "";
    psCardInGridExtraInfoAccessibiltyText = "";
    spaceCardPopoverAccessibilityText = "";
    hasGeneratedWhyAddedSummary = false;
    whoAddedYouAccessibleText = "";
    whoAddedYouLabelText = "";
    
    // The strings assigned again in this branch already hold empty strings from above, so in
    // effect this branch changes only the UUID, Button, enum and nested-object fields.
    if (populateFields) {
      conversationId = ModelConstants.EMPTY_UUID;
      title = "";
      spaceDescription = "";
      // The nested no-arg constructor populates its own fields too, so the team info starts fully
      // defaulted rather than null.
      teamInfo = new SpaceContactCardTeamInfo();
      publicLabel = "";
      publicLabelTooltip = "";
      archivedLabel = "";
      lastActivityInfo = "";
      rosterCountInfo = "";
      spaceLink = "";
      moderatedSpaceLabel = "";
      joinModeratedSpaceInfoLabel = "";
      detailsLabel = "";
      // values()[0] picks the first declared constant, so reordering the enum changes this
      // default; an enum with no constants would throw ArrayIndexOutOfBoundsException here.
      spaceType = ContactCardSpaceType.values()[0];
      // Every Button field below receives the same EMPTY_BUTTON reference, so right after
      // construction they are all equal to one another.
      messageButton = ModelConstants.EMPTY_BUTTON;
      meetButton = ModelConstants.EMPTY_BUTTON;
      copyDetailsButton = ModelConstants.EMPTY_BUTTON;
      searchButton = ModelConstants.EMPTY_BUTTON;
      joinButton = ModelConstants.EMPTY_BUTTON;
      activateButton = ModelConstants.EMPTY_BUTTON;
      peekButton = ModelConstants.EMPTY_BUTTON;
      leaveButton = ModelConstants.EMPTY_BUTTON;
      joinState = JoinState.values()[0];
      recommendationInfo = new SpaceRecommendationInfo();
      psCardInGridPrimaryAccessibiltyText = "";
      psCardInGridExtraInfoAccessibiltyText = "";
      spaceCardPopoverAccessibilityText = "";
      whoAddedYouContactId = ModelConstants.EMPTY_UUID;
      sessionId = ModelConstants.EMPTY_UUID;
      whoAddedYouAccessibleText = "";
      whoAddedYouLabelText = "";
      whyWasIAddedButton = ModelConstants.EMPTY_BUTTON;
      
    }
  }

  /**
   * Delegates with true, so a card built this way has defaults in every field, unlike new
   * SpaceContactCardModel(false).
   */
  public SpaceContactCardModel() {
    this(true);
  }

  /**
   * Value equality over all 35 fields. The getClass comparison makes a subclass instance unequal
   * to a plain one even when every field matches.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    SpaceContactCardModel mObject = (SpaceContactCardModel)other;

    // Objects.equals treats two nulls as equal and autoboxes the boolean fields, so two cards
    // built with false are equal while their strings and flags agree.
    return Objects.equals(this.conversationId, mObject.conversationId)
      &&
      Objects.equals(this.title, mObject.title)
      &&
      Objects.equals(this.spaceDescription, mObject.spaceDescription)
      &&
      Objects.equals(this.teamInfo, mObject.teamInfo)
      &&
      Objects.equals(this.publicLabel, mObject.publicLabel)
      &&
      Objects.equals(this.publicLabelTooltip, mObject.publicLabelTooltip)
      &&
      Objects.equals(this.archivedLabel, mObject.archivedLabel)
      &&
      Objects.equals(this.lastActivityInfo, mObject.lastActivityInfo)
      &&
      Objects.equals(this.rosterCountInfo, mObject.rosterCountInfo)
      &&
      Objects.equals(this.spaceLink, mObject.spaceLink)
      &&
      Objects.equals(this.moderatedSpaceLabel, mObject.moderatedSpaceLabel)
      &&
      Objects.equals(this.joinModeratedSpaceInfoLabel, mObject.joinModeratedSpaceInfoLabel)
      &&
      Objects.equals(this.detailsLabel, mObject.detailsLabel)
      &&
      Objects.equals(this.spaceType, mObject.spaceType)
      &&
      Objects.equals(this.messageButton, mObject.messageButton)
      &&
      Objects.equals(this.meetButton, mObject.meetButton)
      &&
      Objects.equals(this.copyDetailsButton, mObject.copyDetailsButton)
      &&
      Objects.equals(this.searchButton, mObject.searchButton)
      &&
      Objects.equals(this.joinButton, mObject.joinButton)
      &&
      Objects.equals(this.activateButton, mObject.activateButton)
      &&
      Objects.equals(this.peekButton, mObject.peekButton)
      &&
      Objects.equals(this.leaveButton, mObject.leaveButton)
      &&
      Objects.equals(this.isFetchingSpaceInfo, mObject.isFetchingSpaceInfo)
      &&
      Objects.equals(this.isPublicSpaceLabelActionable, mObject.isPublicSpaceLabelActionable)
      &&
      Objects.equals(this.joinState, mObject.joinState)
      &&
      Objects.equals(this.recommendationInfo, mObject.recommendationInfo)
      &&
      Objects.equals(this.psCardInGridPrimaryAccessibiltyText, mObject.psCardInGridPrimaryAccessibiltyText)
      &&
      Objects.equals(this.psCardInGridExtraInfoAccessibiltyText, mObject.psCardInGridExtraInfoAccessibiltyText)
      &&
      Objects.equals(this.spaceCardPopoverAccessibilityText, mObject.spaceCardPopoverAccessibilityText)
      &&
      Objects.equals(this.hasGeneratedWhyAddedSummary, mObject.hasGeneratedWhyAddedSummary)
      &&
      Objects.equals(this.whoAddedYouContactId, mObject.whoAddedYouContactId)
      &&
      Objects.equals(this.sessionId, mObject.sessionId)
      &&
      Objects.equals(this.whoAddedYouAccessibleText, mObject.whoAddedYouAccessibleText)
      &&
      Objects.equals(this.whoAddedYouLabelText, mObject.whoAddedYouLabelText)
      &&
      Objects.equals(this.whyWasIAddedButton, mObject.whyWasIAddedButton);
  }

  /**
   * Folds each field's Objects.hash into a running total with multiplier 31, over the same fields
   * equals uses, so equal cards always hash alike.
   */
  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 + its hashCode, or 31 for null, so a null conversationId
    // gives 31 * 7 + 31 = 248 after the first step; later overflow just wraps the int.
    int result = 7;

    result = 31 * result + Objects.hash(conversationId);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(spaceDescription);
    result = 31 * result + Objects.hash(teamInfo);
    result = 31 * result + Objects.hash(publicLabel);
    result = 31 * result + Objects.hash(publicLabelTooltip);
    result = 31 * result + Objects.hash(archivedLabel);
    result = 31 * result + Objects.hash(lastActivityInfo);
    result = 31 * result + Objects.hash(rosterCountInfo);
    result = 31 * result + Objects.hash(spaceLink);
    result = 31 * result + Objects.hash(moderatedSpaceLabel);
    result = 31 * result + Objects.hash(joinModeratedSpaceInfoLabel);
    result = 31 * result + Objects.hash(detailsLabel);
    result = 31 * result + Objects.hash(spaceType);
    result = 31 * result + Objects.hash(messageButton);
    result = 31 * result + Objects.hash(meetButton);
    result = 31 * result + Objects.hash(copyDetailsButton);
    result = 31 * result + Objects.hash(searchButton);
    result = 31 * result + Objects.hash(joinButton);
    result = 31 * result + Objects.hash(activateButton);
    result = 31 * result + Objects.hash(peekButton);
    result = 31 * result + Objects.hash(leaveButton);
    result = 31 * result + Objects.hash(isFetchingSpaceInfo);
    result = 31 * result + Objects.hash(isPublicSpaceLabelActionable);
    result = 31 * result + Objects.hash(joinState);
    result = 31 * result + Objects.hash(recommendationInfo);
    result = 31 * result + Objects.hash(psCardInGridPrimaryAccessibiltyText);
    result = 31 * result + Objects.hash(psCardInGridExtraInfoAccessibiltyText);
    result = 31 * result + Objects.hash(spaceCardPopoverAccessibilityText);
    result = 31 * result + Objects.hash(hasGeneratedWhyAddedSummary);
    result = 31 * result + Objects.hash(whoAddedYouContactId);
    result = 31 * result + Objects.hash(sessionId);
    result = 31 * result + Objects.hash(whoAddedYouAccessibleText);
    result = 31 * result + Objects.hash(whoAddedYouLabelText);
    result = 31 * result + Objects.hash(whyWasIAddedButton);

    return result;
  }

  /**
   * Prints only conversationId, passed through LogHelper.debugStringValue; the other 34 fields,
   * including all user-facing text, stay out of the string.
   */
  @Override
  public String toString() {
    return String.format("SpaceContactCardModel{conversationId=%s}"
      , LogHelper.debugStringValue("conversationId", this.conversationId)
      );
  }

  /**
   * Reads values in exactly the order writeToParcel wrote them; reading out of order would hand
   * values to the wrong fields, and a mismatched type fails at the cast with ClassCastException.
   * No defaults are applied here, so values written as null come back null.
   */
  public SpaceContactCardModel(Parcel obj) {
    // readValue uses this loader to resolve the classes of nested values such as the team info and
    // recommendation info.
    ClassLoader loader = getClass().getClassLoader();
    
    conversationId = (UUID)obj.readValue(loader);
    title = (String)obj.readValue(loader);
    spaceDescription = (String)obj.readValue(loader);
    teamInfo = (SpaceContactCardTeamInfo)obj.readValue(loader);
    publicLabel = (String)obj.readValue(loader);
    publicLabelTooltip = (String)obj.readValue(loader);
    archivedLabel = (String)obj.readValue(loader);
    lastActivityInfo = (String)obj.readValue(loader);
    rosterCountInfo = (String)obj.readValue(loader);
    spaceLink = (String)obj.readValue(loader);
    moderatedSpaceLabel = (String)obj.readValue(loader);
    joinModeratedSpaceInfoLabel = (String)obj.readValue(loader);
    detailsLabel = (String)obj.readValue(loader);
    spaceType = (ContactCardSpaceType)obj.readValue(loader);
    messageButton = (Button)obj.readValue(loader);
    meetButton = (Button)obj.readValue(loader);
    copyDetailsButton = (Button)obj.readValue(loader);
    searchButton = (Button)obj.readValue(loader);
    joinButton = (Button)obj.readValue(loader);
    activateButton = (Button)obj.readValue(loader);
    peekButton = (Button)obj.readValue(loader);
    leaveButton = (Button)obj.readValue(loader);
    // The cast unboxes the Boolean that writeToParcel boxed, so a null at this position would
    // throw NullPointerException.
    isFetchingSpaceInfo = (boolean)obj.readValue(loader);
    isPublicSpaceLabelActionable = (boolean)obj.readValue(loader);
    joinState = (JoinState)obj.readValue(loader);
    recommendationInfo = (SpaceRecommendationInfo)obj.readValue(loader);
    psCardInGridPrimaryAccessibiltyText = (String)obj.readValue(loader);
    psCardInGridExtraInfoAccessibiltyText = (String)obj.readValue(loader);
    spaceCardPopoverAccessibilityText = (String)obj.readValue(loader);
    hasGeneratedWhyAddedSummary = (boolean)obj.readValue(loader);
    whoAddedYouContactId = (UUID)obj.readValue(loader);
    sessionId = (UUID)obj.readValue(loader);
    whoAddedYouAccessibleText = (String)obj.readValue(loader);
    whoAddedYouLabelText = (String)obj.readValue(loader);
    whyWasIAddedButton = (Button)obj.readValue(loader);
    
  }

  /**
   * Android's Parcelable contract requires this static CREATOR; the Parcel reading methods look it
   * up to rebuild instances through the Parcel constructor.
   */
  public static final Parcelable.Creator<SpaceContactCardModel> CREATOR = new Parcelable.Creator<SpaceContactCardModel>() {
    @Override
    public SpaceContactCardModel createFromParcel(Parcel obj) {
      return new SpaceContactCardModel(obj);
    }

    @Override
    public SpaceContactCardModel[] newArray(int length) {
      // Returns an array of nulls for the platform to fill.
      return new SpaceContactCardModel[length];
    }
  };

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, so nulls and boxed booleans round-trip. flags is not
   * consulted, and this order is the parcel layout that the Parcel constructor relies on.
   */
  @Override
  public void writeToParcel(Parcel obj, int flags) {
    obj.writeValue(conversationId);
    obj.writeValue(title);
    obj.writeValue(spaceDescription);
    obj.writeValue(teamInfo);
    obj.writeValue(publicLabel);
    obj.writeValue(publicLabelTooltip);
    obj.writeValue(archivedLabel);
    obj.writeValue(lastActivityInfo);
    obj.writeValue(rosterCountInfo);
    obj.writeValue(spaceLink);
    obj.writeValue(moderatedSpaceLabel);
    obj.writeValue(joinModeratedSpaceInfoLabel);
    obj.writeValue(detailsLabel);
    obj.writeValue(spaceType);
    obj.writeValue(messageButton);
    obj.writeValue(meetButton);
    obj.writeValue(copyDetailsButton);
    obj.writeValue(searchButton);
    obj.writeValue(joinButton);
    obj.writeValue(activateButton);
    obj.writeValue(peekButton);
    obj.writeValue(leaveButton);
    obj.writeValue(isFetchingSpaceInfo);
    obj.writeValue(isPublicSpaceLabelActionable);
    obj.writeValue(joinState);
    obj.writeValue(recommendationInfo);
    obj.writeValue(psCardInGridPrimaryAccessibiltyText);
    obj.writeValue(psCardInGridExtraInfoAccessibiltyText);
    obj.writeValue(spaceCardPopoverAccessibilityText);
    obj.writeValue(hasGeneratedWhyAddedSummary);
    obj.writeValue(whoAddedYouContactId);
    obj.writeValue(sessionId);
    obj.writeValue(whoAddedYouAccessibleText);
    obj.writeValue(whoAddedYouLabelText);
    obj.writeValue(whyWasIAddedButton);
    
  }

}
