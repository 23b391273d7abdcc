/*
 * Holds the team data shown on a space contact card, which nests it: a UUID, three strings, a
 * color style enum and a fetch flag. It has the same default-filling constructors, field-by-field
 * equals and hashCode, and ordered Parcel round trip as the card model.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SpaceContactCardTeamInfo implements Parcelable {
  public UUID teamId;
  public String teamName;
  public String teamLabelTooltip;
  public String teamColor;
  public TeamColorStyle colorStyle;
  public boolean isFetchingUnjoinedTeamSpaceAdditionalInfo;

  /**
   * Strings and the flag are always set; teamId and colorStyle stay null unless populateFields is
   * true.
   */
  public SpaceContactCardTeamInfo(boolean populateFields) {
    teamName = "";
    teamLabelTooltip = "";
    teamColor = "";
    isFetchingUnjoinedTeamSpaceAdditionalInfo = false;
    
    if (populateFields) {
      teamId = ModelConstants.EMPTY_UUID;
      teamName = "";
      teamLabelTooltip = "";
      teamColor = "";
      // The first declared TeamColorStyle constant, so reordering the enum changes this default.
      colorStyle = TeamColorStyle.values()[0];
      
    }
  }

  public SpaceContactCardTeamInfo() {
    this(true);
  }

  /**
   * Compares all six fields with null-tolerant Objects.equals, and a subclass instance never
   * compares equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    SpaceContactCardTeamInfo mObject = (SpaceContactCardTeamInfo)other;

    return Objects.equals(this.teamId, mObject.teamId)
      &&
      Objects.equals(this.teamName, mObject.teamName)
      &&
      Objects.equals(this.teamLabelTooltip, mObject.teamLabelTooltip)
      &&
      Objects.equals(this.teamColor, mObject.teamColor)
      &&
      Objects.equals(this.colorStyle, mObject.colorStyle)
      &&
      Objects.equals(this.isFetchingUnjoinedTeamSpaceAdditionalInfo, mObject.isFetchingUnjoinedTeamSpaceAdditionalInfo);
  }

  @Override
  public int hashCode() {
    int result = 7;

    // For a null teamId this first step yields 31 * 7 + 31 = 248; each later field multiplies the
    // total by 31 before adding its own hash.
    result = 31 * result + Objects.hash(teamId);
    result = 31 * result + Objects.hash(teamName);
    result = 31 * result + Objects.hash(teamLabelTooltip);
    result = 31 * result + Objects.hash(teamColor);
    result = 31 * result + Objects.hash(colorStyle);
    result = 31 * result + Objects.hash(isFetchingUnjoinedTeamSpaceAdditionalInfo);

    return result;
  }

  /**
   * Shows only teamId, through LogHelper.debugStringValue.
   */
  @Override
  public String toString() {
    return String.format("SpaceContactCardTeamInfo{teamId=%s}"
      , LogHelper.debugStringValue("teamId", this.teamId)
      );
  }

  /**
   * Reads the six values in writeToParcel's order; a mismatch puts values in the wrong fields or
   * fails the casts.
   */
  public SpaceContactCardTeamInfo(Parcel obj) {
    ClassLoader loader = getClass().getClassLoader();
    
    teamId = (UUID)obj.readValue(loader);
    teamName = (String)obj.readValue(loader);
    teamLabelTooltip = (String)obj.readValue(loader);
    teamColor = (String)obj.readValue(loader);
    colorStyle = (TeamColorStyle)obj.readValue(loader);
    // Unboxes the Boolean written for the flag, so a null here would throw NullPointerException.
    isFetchingUnjoinedTeamSpaceAdditionalInfo = (boolean)obj.readValue(loader);
    
  }

  public static final Parcelable.Creator<SpaceContactCardTeamInfo> CREATOR = new Parcelable.Creator<SpaceContactCardTeamInfo>() {
    @Override
    public SpaceContactCardTeamInfo createFromParcel(Parcel obj) {
      return new SpaceContactCardTeamInfo(obj);
    }

    @Override
    public SpaceContactCardTeamInfo[] newArray(int length) {
      return new SpaceContactCardTeamInfo[length];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel obj, int flags) {
    // This order is the parcel layout the Parcel constructor depends on; flags is ignored.
    obj.writeValue(teamId);
    obj.writeValue(teamName);
    obj.writeValue(teamLabelTooltip);
    obj.writeValue(teamColor);
    obj.writeValue(colorStyle);
    obj.writeValue(isFetchingUnjoinedTeamSpaceAdditionalInfo);
    
  }

}
