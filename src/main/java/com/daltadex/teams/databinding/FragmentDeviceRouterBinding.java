/*
 * Finds the one required child, a FragmentContainerView with id nav_host_fragment, inside the
 * device-router layout, whose root is a FrameLayout, and wraps both in a view binding. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the missing id when
 * the child is absent.
 */
package com.daltadex.teams.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public final class FragmentDeviceRouterBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    private FragmentDeviceRouterBinding(@NonNull android.widget.FrameLayout rootView,
        androidx.fragment.app.FragmentContainerView navHostFragment
        ) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceRouterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceRouterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root rather than the
        // parent; parent must be non-null when attachToParent is true.
        final android.view.View view = inflater.inflate(R.layout.fragment_device_router, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDeviceRouterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the error
        // path.
        missingId: {
            id = R.id.nav_host_fragment;
            androidx.fragment.app.FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws.
            return new FragmentDeviceRouterBinding((android.widget.FrameLayout) rootView, navHostFragment
                );
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
