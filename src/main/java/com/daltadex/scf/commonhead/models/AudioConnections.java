/*
 * Holds the list of audio connection options and the selected and last selected connection types,
 * and carries them across Android Parcel boundaries. Instances start either from defaults or from
 * a Parcel, whose constructor reads the three fields in the same order writeToParcel writes them.
 * equals and hashCode cover all three fields, while toString prints only the options.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * AudioConnections models how audio is being routed and what audio connection options are available.
 */
public class AudioConnections implements Parcelable {

  // Available options for audio connections.
  public List<AudioConnectionOption> options;

  // The currently selected audio connection type.
  public AudioConnectionType selected;

  // The last audio connection type selected by the user.
  public AudioConnectionType lastSelected;

  public AudioConnections() {
    this(true);
  }

  /**
   * With applyDefaults false all three fields stay null; with true both types take the first enum
   * constant and options points at the shared ModelConstants.EMPTY_LIST.
   */
  public AudioConnections(boolean applyDefaults) {
    if (applyDefaults) {
      options = ModelConstants.EMPTY_LIST;
      selected = AudioConnectionType.values()[0];
      lastSelected = AudioConnectionType.values()[0];
    }
  }

  /* Parcelable implementation start */

  public AudioConnections(Parcel in) {
    // Reads must follow the writeToParcel order exactly: options, then selected, then
    // lastSelected; reordering either side silently swaps the two types or throws
    // ClassCastException on the casts.
    final ClassLoader cl = getClass().getClassLoader();

    options = (List<AudioConnectionOption>) in.readValue(cl);
    selected = (AudioConnectionType) in.readValue(cl);
    lastSelected = (AudioConnectionType) in.readValue(cl);
  }

  public static final Creator<AudioConnections> CREATOR =
      new Creator<AudioConnections>() {
        public AudioConnections createFromParcel(Parcel in) {
          return new AudioConnections(in);
        }

        public AudioConnections[] newArray(int size) {
          return new AudioConnections[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(options);
    dest.writeValue(selected);
    dest.writeValue(lastSelected);
  }

  /* Parcelable implementation end */

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact getClass comparison means an instance of a subclass never equals an
    // AudioConnections, and Objects.equals lets two null fields compare equal.
    if (o == null || getClass() != o.getClass()) return false;
    AudioConnections that = (AudioConnections) o;
    return Objects.equals(options, that.options)
        && Objects.equals(selected, that.selected)
        && Objects.equals(lastSelected, that.lastSelected);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(options);
    result = result * 31 + Objects.hash(selected);
    result = result * 31 + Objects.hash(lastSelected);
    return result;
  }

  @Override
  public String toString() {
    return String.format("AudioConnections{options=%s}",
        LogHelper.debugStringValue("options", options));
  }
}
