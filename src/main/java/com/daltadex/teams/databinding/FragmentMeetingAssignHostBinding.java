/*
 * Binds the host-assignment screen layout to typed view fields. inflate creates the layout, and
 * bind looks up the four required children by id, failing at once if any is missing. The resulting
 * object exposes the participant list, the divider, the title and the toolbar, and getRoot returns
 * the LinearLayout root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentMeetingAssignHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assignableParticipantList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView meetingHostAssignTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMeetingAssignHostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assignableParticipantList, @NonNull View divider,
      @NonNull TextView meetingHostAssignTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.assignableParticipantList = assignableParticipantList;
    this.divider = divider;
    this.meetingHostAssignTitle = meetingHostAssignTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent only when attachToParent is
   * true. In that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMeetingAssignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting_assign_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in turn. The first one that is absent breaks out of the labelled
   * block with its id still held in id, and that id is turned into a resource name for the
   * NullPointerException message. rootView must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMeetingAssignHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assignable_participant_list;
      RecyclerView assignableParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (assignableParticipantList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.meeting_host_assign_title;
      TextView meetingHostAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingHostAssignTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMeetingAssignHostBinding((LinearLayout) rootView, assignableParticipantList,
          divider, meetingHostAssignTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
