/*
 * Binds a caption-highlight row, giving typed access to its avatar, name, label, timestamp and
 * content views. inflate builds the row from R.layout.list_item_caption_highlight, and bind checks
 * each required child, throwing with the first missing id. The root LinearLayout is also exposed
 * as container.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public final class ListItemCaptionHighlightBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AvatarView avatarView;

    /**
     * Same object as rootView: bind passes the root for this field instead of looking it up.
     */
    public final LinearLayout container;

    public final TextView content;

    public final TextView displayName;

    public final LinearLayout displayNameContainer;

    public final TextView label;

    public final TextView timestamp;

    /**
     * The root arrives twice, as linearLayout and linearLayout2, which become rootView and
     * container.
     */
    private ListItemCaptionHighlightBinding(LinearLayout linearLayout, AvatarView avatarView, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.avatarView = avatarView;
        this.container = linearLayout2;
        this.content = textView;
        this.displayName = textView2;
        this.displayNameContainer = linearLayout3;
        this.label = textView3;
        this.timestamp = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemCaptionHighlightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup by hand only when z is true, so a null viewGroup is allowed
     * only with z false; the inflater itself never attaches it.
     */
    public static ListItemCaptionHighlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_caption_highlight, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Sets i2 to each id before its lookup, so a failed null test leaves i2 naming the missing
     * view. For example, a layout without R.id.timestamp passes the first four checks and then
     * reports the timestamp resource name.
     */
    public static ListItemCaptionHighlightBinding bind(View view) {
        int i2 = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (avatarView != null) {
            // Cast after avatarView is found, so a missing avatarView is reported before a root of
            // the wrong type causes ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i2 = R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
            if (textView != null) {
                i2 = R.id.display_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.display_name);
                if (textView2 != null) {
                    i2 = R.id.display_name_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.display_name_container);
                    if (linearLayout2 != null) {
                        i2 = R.id.label;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                        if (textView3 != null) {
                            i2 = R.id.timestamp;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.timestamp);
                            if (textView4 != null) {
                                return new ListItemCaptionHighlightBinding(linearLayout, avatarView, linearLayout, textView, textView2, linearLayout2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
