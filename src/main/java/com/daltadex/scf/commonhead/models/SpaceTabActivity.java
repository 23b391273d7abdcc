/*
 * Holds the data of one tab entry on top of Button's fields and carries it between Android
 * components as a Parcel. The Parcel constructor reads values in exactly the order writeToParcel
 * writes them, each after Button's own part, so the two methods must change together. equals and
 * hashCode first defer to Button, then compare or mix this class's fields in a fixed sequence.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SpaceTabActivity extends Button implements Parcelable {

  public SpaceTabActivityType type;
  public String url = "";
  public String externalUrl = "";
  public UUID customGuid;
  public UUID addedById;
  public UUID editedById;
  public String appId = "";
  public boolean hasTopBorder = false;
  public Image favicon;
  public boolean showCoachmark = false;

  public SpaceTabActivity() {
    this(true);
  }

  /**
   * Field initializers run either way, so with initEmpty false the strings are still empty and
   * both booleans false, but type, the three UUIDs and favicon stay null.
   */
  public SpaceTabActivity(boolean initEmpty) {
    if (initEmpty) {
      // values()[0] is the first declared constant, Message, so reordering the enum changes this
      // default.
      type = SpaceTabActivityType.values()[0];
      url = "";
      externalUrl = "";
      customGuid = ModelConstants.EMPTY_UUID;
      addedById = ModelConstants.EMPTY_UUID;
      editedById = ModelConstants.EMPTY_UUID;
      appId = "";
      // hasTopBorder default false
      favicon = null;
      // showCoachmark default false
    }
  }

  public SpaceTabActivity(Parcel in) {
    // Button's part comes first in the stream because writeToParcel writes it first; reading it at
    // any other point would shift every value below.
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    type = (SpaceTabActivityType) in.readValue(loader);
    url = (String) in.readValue(loader);
    externalUrl = (String) in.readValue(loader);
    customGuid = (UUID) in.readValue(loader);
    addedById = (UUID) in.readValue(loader);
    editedById = (UUID) in.readValue(loader);
    appId = (String) in.readValue(loader);
    // The cast unboxes the Boolean that writeToParcel wrote from a primitive field, so a parcel
    // produced by this class gives a non-null value here.
    hasTopBorder = (boolean) in.readValue(loader);
    favicon = (Image) in.readValue(loader);
    showCoachmark = (boolean) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(type);
    dest.writeValue(url);
    dest.writeValue(externalUrl);
    dest.writeValue(customGuid);
    dest.writeValue(addedById);
    dest.writeValue(editedById);
    dest.writeValue(appId);
    dest.writeValue(hasTopBorder);
    dest.writeValue(favicon);
    dest.writeValue(showCoachmark);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpaceTabActivity> CREATOR = new Creator<SpaceTabActivity>() {
    @Override
    public SpaceTabActivity createFromParcel(Parcel in) {
      return new SpaceTabActivity(in);
    }

    @Override
    public SpaceTabActivity[] newArray(int size) {
      return new SpaceTabActivity[size];
    }
  };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Comparing exact classes keeps a SpaceTabActivity from equalling a plain Button or any
    // subclass, which keeps equals symmetric.
    if (obj == null || getClass() != obj.getClass()) return false;

    SpaceTabActivity other = (SpaceTabActivity) obj;

    if (!super.equals(other)) return false;
    if (!Objects.equals(type, other.type)) return false;
    if (!Objects.equals(url, other.url)) return false;
    if (!Objects.equals(externalUrl, other.externalUrl)) return false;
    if (!Objects.equals(customGuid, other.customGuid)) return false;
    if (!Objects.equals(addedById, other.addedById)) return false;
    if (!Objects.equals(editedById, other.editedById)) return false;
    if (!Objects.equals(appId, other.appId)) return false;
    if (!Objects.equals(hasTopBorder, other.hasTopBorder)) return false;
    if (!Objects.equals(showCoachmark, other.showCoachmark)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();

    // Each step multiplies by 31 and adds Objects.hash of one field, which for a single value is
    // 31 plus its hashCode, or 31 for null.
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(url);
    result = 31 * result + Objects.hash(externalUrl);
    result = 31 * result + Objects.hash(customGuid);
    result = 31 * result + Objects.hash(addedById);
    result = 31 * result + Objects.hash(editedById);
    result = 31 * result + Objects.hash(appId);
    result = 31 * result + Objects.hash(hasTopBorder);
    result = 31 * result + Objects.hash(showCoachmark);

    return result;
  }

  @Override
  public String toString() {
    return String.format("SpaceTabActivity{type=%s}", LogHelper.debugStringValue("type", type));
  }
}
