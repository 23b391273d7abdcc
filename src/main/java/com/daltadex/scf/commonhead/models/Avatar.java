/*
 * Holds the display data for one avatar (identity, image, initials, colours, presence, several
 * flags and up to two nested avatars) and moves it across Android Parcels. An instance is built
 * with defaults, without them, or from a Parcel through CREATOR. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Equality and hashing cover every field
 * except image, so two avatars that differ only in image compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Avatar implements Parcelable{

  public UUID id;
  public DisplayType displayType;
  /**
   * Parcelled, but left out of equals and hashCode, so changing it alone does not change equality.
   */
  public Image image;
  public String initials = "";
  //backgroundColor.string
  public String backgroundColor = "";
  //invertedBackgroundColor.string
  public String invertedBackgroundColor = "";
  //backgroundStyle.TeamColorStyle
  public TeamColorStyle backgroundStyle;
  public String displayName = "";
  //tooltip.string
  public String tooltip = "";
  /**
   * Nested avatars of the same type; each is compared, hashed and parcelled recursively, and a
   * null is written and read back as null.
   */
  public Avatar primaryAvatar;
  public Avatar secondaryAvatar;
  //presence.PresenceState
  public PresenceState presence;
  //canShowContactCard.boolean
  public boolean canShowContactCard = false;
  //canClickToConversation.boolean
  public boolean canClickToConversation = false;
  //isBot.boolean
  public boolean isBot = false;
  //isRound.boolean
  public boolean isRound = true;
  //isSelfAvatar.boolean
  public boolean isSelfAvatar = false;
  //hasBorder.boolean
  public boolean hasBorder = false;
  //callViewState.CallViewState
  public CallViewState callViewState;

  /**
   * With initDefaults true, id becomes ModelConstants.EMPTY_UUID and each enum field takes its
   * first declared constant. With false, id and the enum fields stay null, while strings and
   * booleans keep their field initializer values (empty strings, isRound true, the rest false),
   * since initializers run before this body.
   */
  public Avatar(final boolean initDefaults) {
    if (initDefaults) {
      this.id = ModelConstants.EMPTY_UUID;
      this.displayType = DisplayType.values()[0];
      this.image = null;
      this.initials = "";
      this.backgroundColor = "";
      this.invertedBackgroundColor = "";
      this.backgroundStyle = TeamColorStyle.values()[0];
      this.displayName = "";
      this.tooltip = "";
      this.primaryAvatar = null;
      this.secondaryAvatar = null;
      this.presence = PresenceState.values()[0];
      this.callViewState = CallViewState.values()[0];
    }
  }

  public Avatar() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    // Requires the exact runtime class rather than instanceof, so a subclass instance never equals
    // a plain Avatar.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    Avatar model = (Avatar) o;

    return Objects.equals(this.id, model.id) &&
      Objects.equals(this.displayType, model.displayType) &&
      Objects.equals(this.initials, model.initials) &&
      Objects.equals(this.backgroundColor, model.backgroundColor) &&
      Objects.equals(this.invertedBackgroundColor, model.invertedBackgroundColor) &&
      Objects.equals(this.backgroundStyle, model.backgroundStyle) &&
      Objects.equals(this.displayName, model.displayName) &&
      Objects.equals(this.tooltip, model.tooltip) &&
      Objects.equals(this.primaryAvatar, model.primaryAvatar) &&
      Objects.equals(this.secondaryAvatar, model.secondaryAvatar) &&
      Objects.equals(this.presence, model.presence) &&
      Objects.equals(this.canShowContactCard, model.canShowContactCard) &&
      Objects.equals(this.canClickToConversation, model.canClickToConversation) &&
      Objects.equals(this.isBot, model.isBot) &&
      Objects.equals(this.isRound, model.isRound) &&
      Objects.equals(this.isSelfAvatar, model.isSelfAvatar) &&
      Objects.equals(this.hasBorder, model.hasBorder) &&
      Objects.equals(this.callViewState, model.callViewState);
  }

  @Override
  public int hashCode() {
    // Starts at 7 and folds each field as 31 * hash + Objects.hash(field), where Objects.hash of
    // one value is 31 plus its hashCode, or 31 for null. For example, an id hashing to 5 makes the
    // first step 31 * 7 + 36 = 253.
    int hash = 7;
    hash = 31 * hash + Objects.hash(id);
    hash = 31 * hash + Objects.hash(displayType);
    hash = 31 * hash + Objects.hash(initials);
    hash = 31 * hash + Objects.hash(backgroundColor);
    hash = 31 * hash + Objects.hash(invertedBackgroundColor);
    hash = 31 * hash + Objects.hash(backgroundStyle);
    hash = 31 * hash + Objects.hash(displayName);
    hash = 31 * hash + Objects.hash(tooltip);
    // A null nested avatar contributes 0 rather than the 31 that Objects.hash(null) would give; a
    // non-null one recurses into its own hashCode.
    hash = 31 * hash + (primaryAvatar == null ? 0 : Objects.hash(primaryAvatar));
    hash = 31 * hash + (secondaryAvatar == null ? 0 : Objects.hash(secondaryAvatar));
    hash = 31 * hash + Objects.hash(presence);
    hash = 31 * hash + Objects.hash(canShowContactCard);
    hash = 31 * hash + Objects.hash(canClickToConversation);
    hash = 31 * hash + Objects.hash(isBot);
    hash = 31 * hash + Objects.hash(isRound);
    hash = 31 * hash + Objects.hash(isSelfAvatar);
    hash = 31 * hash + Objects.hash(hasBorder);
    hash = 31 * hash + Objects.hash(callViewState);
    return hash;
  }

  /**
   * Reports only id, passed through LogHelper.debugStringValue.
   */
  @Override
  public String toString() {
    return String.format("Avatar{" +
        "id=%s" +
      "}",
        LogHelper.debugStringValue("id", this.id)
    );
  }

  //Parcelable start

  public Avatar(Parcel in) {
    // Parcel values are positional, so this read order must stay identical to the write order in
    // writeToParcel. Nested avatars are rebuilt by readValue through CREATOR, using this class
    // loader.
    ClassLoader classLoader = getClass().getClassLoader();
    this.id = (UUID)in.readValue(classLoader);
    this.displayType = (DisplayType)in.readValue(classLoader);
    this.image = (Image)in.readValue(classLoader);
    this.initials = (String)in.readValue(classLoader);
    this.backgroundColor = (String)in.readValue(classLoader);
    this.invertedBackgroundColor = (String)in.readValue(classLoader);
    this.backgroundStyle = (TeamColorStyle)in.readValue(classLoader);
    this.displayName = (String)in.readValue(classLoader);
    this.tooltip = (String)in.readValue(classLoader);
    this.primaryAvatar = (Avatar)in.readValue(classLoader);
    this.secondaryAvatar = (Avatar)in.readValue(classLoader);
    this.presence = (PresenceState)in.readValue(classLoader);
    // writeValue stored the boolean boxed, so the cast unboxes it; a null at this position would
    // throw NullPointerException.
    this.canShowContactCard = (boolean)in.readValue(classLoader);
    this.canClickToConversation = (boolean)in.readValue(classLoader);
    this.isBot = (boolean)in.readValue(classLoader);
    this.isRound = (boolean)in.readValue(classLoader);
    this.isSelfAvatar = (boolean)in.readValue(classLoader);
    this.hasBorder = (boolean)in.readValue(classLoader);
    this.callViewState = (CallViewState)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes every field, image included; a new field must be added here and at the same position
    // in the Parcel constructor.
    dest.writeValue(this.id);
    dest.writeValue(this.displayType);
    dest.writeValue(this.image);
    dest.writeValue(this.initials);
    dest.writeValue(this.backgroundColor);
    dest.writeValue(this.invertedBackgroundColor);
    dest.writeValue(this.backgroundStyle);
    dest.writeValue(this.displayName);
    dest.writeValue(this.tooltip);
    dest.writeValue(this.primaryAvatar);
    dest.writeValue(this.secondaryAvatar);
    dest.writeValue(this.presence);
    dest.writeValue(this.canShowContactCard);
    dest.writeValue(this.canClickToConversation);
    dest.writeValue(this.isBot);
    dest.writeValue(this.isRound);
    dest.writeValue(this.isSelfAvatar);
    dest.writeValue(this.hasBorder);
    dest.writeValue(this.callViewState);
  }

  @Override
  public int describeContents() { return 0; }

  /**
   * Android looks up this public static CREATOR to rebuild Avatar objects from a Parcel, including
   * nested ones.
   */
  public static final Parcelable.Creator<Avatar> CREATOR
      = new Parcelable.Creator<Avatar>() {
    @Override
    public Avatar createFromParcel(Parcel in) {
      return new Avatar(in);
    }

    @Override
    public Avatar[] newArray(int size) {
      return new Avatar[size];
    }
  };

  //Parcelable end
}
