package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for fragment_lobby_participant_list: toolbar, the lobby list and the admit and remove buttons.
 */
public final class FragmentLobbyParticipantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button admitButton;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLobbyParticipantListBinding(@NonNull LinearLayout rootView, @NonNull Button admitButton, @NonNull RecyclerView participantsList, @NonNull Button removeButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.admitButton = admitButton;
    this.participantsList = participantsList;
    this.removeButton = removeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby_participant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyParticipantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admit_button;
      Button admitButton = ViewBindings.findChildViewById(rootView, id);
      if (admitButton == null) {
        break missingId;
      }

      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLobbyParticipantListBinding((LinearLayout) rootView, admitButton, participantsList, removeButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
