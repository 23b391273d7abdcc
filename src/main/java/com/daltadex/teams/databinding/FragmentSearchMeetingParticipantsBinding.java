/*
 * Holds direct references to the meeting-participants layout, which has a ConstraintLayout root
 * with one ComposeView child. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up the child by id and either returns a binding or throws an exception
 * naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSearchMeetingParticipantsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ComposeView composeView;

    private FragmentSearchMeetingParticipantsBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static FragmentSearchMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater)  {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return FragmentSearchMeetingParticipantsBinding.inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentSearchMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)  {
        // The parent is used only to create layout params, and adding the view depends on
        // attachToParent. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search_meeting_participants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSearchMeetingParticipantsBinding.bind(root);
    }
    @NonNull
    public static FragmentSearchMeetingParticipantsBinding bind(@NonNull View rootView)  {
        int missingId;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView == null) {
            missingId = R.id.composeView;
        } else {
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSearchMeetingParticipantsBinding((ConstraintLayout) rootView, composeView);
        }
        // Reached only when the lookup fails. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
