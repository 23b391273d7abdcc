/*
 * Carries a header text, a no-results text and a list of ParticipantSearchResult entries as a
 * Parcelable. writeToParcel writes the three values in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. equals and hashCode both use all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

// participants search details for direct chat
public class DirectChatParticipantSearchDetails implements Parcelable {

  public String headerText = "";
  public String noSearchResultsText = "";
  public List<ParticipantSearchResult> results;

  public DirectChatParticipantSearchDetails() {
    this(true);
  }

  /**
   * With true, results receives the ModelConstants.EMPTY_LIST reference; with false, results stays
   * null while both texts stay "" from their initializers.
   */
  public DirectChatParticipantSearchDetails(boolean setDefaults) {
    if (setDefaults) {
        headerText = "";
        noSearchResultsText = "";
        results = ModelConstants.EMPTY_LIST;
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DirectChatParticipantSearchDetails(Parcel in) {
    // Reads must mirror writeToParcel; because the first two values are both Strings, swapping
    // them would throw nothing and would silently exchange the texts.
    ClassLoader loader = getClass().getClassLoader();
        headerText = (String) in.readValue(loader);
        noSearchResultsText = (String) in.readValue(loader);
        // Unchecked cast: the element type of the list is not verified here.
        results = (List<ParticipantSearchResult>) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          // Same three-value order the Parcel constructor reads.
          dest.writeValue(headerText);
          dest.writeValue(noSearchResultsText);
          dest.writeValue(results);
  }

  public static final Creator<DirectChatParticipantSearchDetails> CREATOR = new Creator<DirectChatParticipantSearchDetails>() {
    @Override
    public DirectChatParticipantSearchDetails createFromParcel(Parcel in) {
      return new DirectChatParticipantSearchDetails(in);
    }

    @Override
    public DirectChatParticipantSearchDetails[] newArray(int size) {
      return new DirectChatParticipantSearchDetails[size];
    }
  };

  @Override
  public boolean equals(Object t) {
      if (this == t) {
          return true;
      }
    if (t == null || getClass() != t.getClass()) {
        return false;
      }
      final DirectChatParticipantSearchDetails thisDirectChatParticipantSearchDetails = this;
      final DirectChatParticipantSearchDetails thatDirectChatParticipantSearchDetails = (DirectChatParticipantSearchDetails) t;

      // Two nulls count as equal, and the list is compared through its own equals.
      return Objects.equals(thisDirectChatParticipantSearchDetails.headerText, thatDirectChatParticipantSearchDetails.headerText) &&
      Objects.equals(thisDirectChatParticipantSearchDetails.noSearchResultsText, thatDirectChatParticipantSearchDetails.noSearchResultsText) &&
      Objects.equals(thisDirectChatParticipantSearchDetails.results, thatDirectChatParticipantSearchDetails.results);
  }

  @Override
  public String toString() {
      // Only headerText appears in the printed form.
      return String.format("DirectChatParticipantSearchDetails{headerText=%s}", LogHelper.debugStringValue("headerText", headerText));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // With both texts "" (hash 0, so Objects.hash gives 31): 7 becomes 31 * 7 + 31 = 248, then
      // 31 * 248 + 31 = 7719, before results is folded in.
      hash = 31 * hash + Objects.hash(headerText);
      hash = 31 * hash + Objects.hash(noSearchResultsText);
      return 31 * hash + Objects.hash(results);
  }
}
