package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingDetailsContact;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.System;
import java.util.HashMap;

/**
 * Navigation arguments of RoomsListFragment: the list of rooms added to a meeting.
 */
public class RoomsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RoomsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RoomsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RoomsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RoomsListFragmentArgs __result = new RoomsListFragmentArgs();
    bundle.setClassLoader(RoomsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingRooms")) {
      MeetingDetailsContact[] meetingRooms;
      Parcelable[] __array = bundle.getParcelableArray("meetingRooms");
      if (__array != null) {
        meetingRooms = new MeetingDetailsContact[__array.length];
        System.arraycopy(__array, 0, meetingRooms, 0, __array.length);
      } else {
        meetingRooms = null;
      }
      if (meetingRooms == null) {
        throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingRooms", meetingRooms);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingRooms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RoomsListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RoomsListFragmentArgs __result = new RoomsListFragmentArgs();
    if (savedStateHandle.contains("meetingRooms")) {
      MeetingDetailsContact[] meetingRooms;
      meetingRooms = savedStateHandle.get("meetingRooms");
      if (meetingRooms == null) {
        throw new IllegalArgumentException("Argument \"meetingRooms\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingRooms", meetingRooms);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingRooms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MeetingDetailsContact[] getMeetingRooms() {
    return (MeetingDetailsContact[]) arguments.get("meetingRooms");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingRooms")) {
      MeetingDetailsContact[] meetingRooms = (MeetingDetailsContact[]) arguments.get("meetingRooms");
      __result.putParcelableArray("meetingRooms", meetingRooms);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingRooms")) {
      __result.set("meetingRooms", arguments.get("meetingRooms"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RoomsListFragmentArgs that = (RoomsListFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "RoomsListFragmentArgs{" + arguments + "}";
  }
}
