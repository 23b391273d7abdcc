/*
 * Holds typed references to a dialog layout made of a ConstraintLayout root, a LinearLayout, a
 * ViewPager2 and a TabLayout. inflate builds the view tree from the layout resource and passes it
 * to bind, which looks up the three children in order inside a labeled block. The binding is built
 * only if every lookup succeeds. Otherwise the id of the first missing child is turned into its
 * resource name and thrown in a NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentShare3dFileFteDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout fteOkButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout viewPagerIndicator;

    private FragmentShare3dFileFteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fteOkButton,
            @NonNull ViewPager2 pager, @NonNull TabLayout viewPagerIndicator) {
        this.rootView = rootView;
        this.fteOkButton = fteOkButton;
        this.pager = pager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShare3dFileFteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShare3dFileFteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params, and adding the view depends on
        // attachToParent. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_share_3d_file_fte_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShare3dFileFteDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. For example, if pager is missing, id holds R.id.pager
        // when the block is left and the view_pager_indicator lookup is skipped.
        missingId: {
            id = R.id.fte_ok_button;
            LinearLayout fteOkButton = ViewBindings.findChildViewById(rootView, id);
            if (fteOkButton == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.view_pager_indicator;
            TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for a root of another
            // type.
            return new FragmentShare3dFileFteDialogBinding((ConstraintLayout) rootView, fteOkButton, pager,
                viewPagerIndicator);
        }
        // Reached only through a break, where id still holds the id of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
