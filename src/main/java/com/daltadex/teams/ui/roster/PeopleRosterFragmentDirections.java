package com.daltadex.teams.ui.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Navigation actions from the roster screen.
 */
public class PeopleRosterFragmentDirections {
  private PeopleRosterFragmentDirections() {
  }

  @NonNull
  public static ActionRosterFragmentToAddMemberFragment actionRosterFragmentToAddMemberFragment() {
    return new ActionRosterFragmentToAddMemberFragment();
  }

  /**
   * Opens the add-people screen; searchOrganizationPeople is optional and false unless set.
   */
  @SuppressWarnings("unchecked")
  public static class ActionRosterFragmentToAddMemberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRosterFragmentToAddMemberFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRosterFragmentToAddMemberFragment setSearchOrganizationPeople(boolean searchOrganizationPeople) {
      this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchOrganizationPeople")) {
        boolean searchOrganizationPeople = (boolean) arguments.get("searchOrganizationPeople");
        __outBundle.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
      } else {
        __outBundle.putBoolean("searchOrganizationPeople", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_rosterFragment_to_addMemberFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchOrganizationPeople() {
      return arguments.containsKey("searchOrganizationPeople") && (boolean) arguments.get("searchOrganizationPeople");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRosterFragmentToAddMemberFragment that = (ActionRosterFragmentToAddMemberFragment) object;
      if (arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
        return false;
      }
      if (arguments.containsKey("searchOrganizationPeople") && getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("searchOrganizationPeople") && getSearchOrganizationPeople() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRosterFragmentToAddMemberFragment(actionId=" + getActionId() + "){"
          + "searchOrganizationPeople=" + (arguments.containsKey("searchOrganizationPeople") && getSearchOrganizationPeople())
          + "}";
    }
  }
}
