/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a Toolbar. inflate creates the
 * view tree and forwards it to bind. bind finds the list first and then the toolbar, returns a
 * binding only when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSimultaneousInterpretationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView siSectionList;
    @NonNull
    public final Toolbar toolbar;

    private FragmentSimultaneousInterpretationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView siSectionList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.siSectionList = siSectionList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimultaneousInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimultaneousInterpretationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params, and adding the view depends on
        // attachToParent. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_simultaneous_interpretation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimultaneousInterpretationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if both views are missing the message names
        // siSectionList, since the toolbar is never searched.
        missingId: {
            id = R.id.siSectionList;
            RecyclerView siSectionList = ViewBindings.findChildViewById(rootView, id);
            if (siSectionList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for a root of another
            // type.
            return new FragmentSimultaneousInterpretationBinding((LinearLayout) rootView, siSectionList,
                toolbar);
        }
        // Reached only through a break. getResourceName turns the stored id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
