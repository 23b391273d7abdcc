/*
 * Gives typed access to the quick one-to-one call layout. inflate creates the views, and bind
 * looks up each required child by id, wrapping the two included layouts in their own bindings. If
 * any child is missing, bind throws an exception naming that view's resource instead of returning
 * a partial binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentOneToOneQuickCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout callConnecting;

    @NonNull
    public final IncomingCallControlBarBinding callControl;

    @NonNull
    public final View center;

    @NonNull
    public final CallingProgressIndicatorBinding connectingIndicator;

    @NonNull
    public final TextView incomingCallDialogTitle;

    private FragmentOneToOneQuickCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout callConnecting, @NonNull IncomingCallControlBarBinding callControl,
            @NonNull View center, @NonNull CallingProgressIndicatorBinding connectingIndicator,
            @NonNull TextView incomingCallDialogTitle) {
        this.rootView = rootView;
        this.callConnecting = callConnecting;
        this.callControl = callControl;
        this.center = center;
        this.connectingIndicator = connectingIndicator;
        this.incomingCallDialogTitle = incomingCallDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneToOneQuickCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneToOneQuickCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards when asked, so bind always
        // receives the layout's own root. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_one_to_one_quick_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneToOneQuickCallBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found, and the code after the block turns it into the error message.
        missingId: {
            id = R.id.call_connecting;
            FrameLayout callConnecting = ViewBindings.findChildViewById(rootView, id);
            if (callConnecting == null) {
                break missingId;
            }

            id = R.id.call_control;
            View callControl = ViewBindings.findChildViewById(rootView, id);
            if (callControl == null) {
                break missingId;
            }
            // The included control bar is exposed as its own binding, built from the child found
            // by id.
            IncomingCallControlBarBinding binding_callControl = IncomingCallControlBarBinding.bind(callControl);

            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.connecting_indicator;
            View connectingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (connectingIndicator == null) {
                break missingId;
            }
            CallingProgressIndicatorBinding binding_connectingIndicator = CallingProgressIndicatorBinding.bind(connectingIndicator);

            id = R.id.incoming_call_dialog_title;
            TextView incomingCallDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallDialogTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new FragmentOneToOneQuickCallBinding((ConstraintLayout) rootView, callConnecting,
                    binding_callControl, center, binding_connectingIndicator, incomingCallDialogTitle);
        }
        // getResourceName gives the full resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
