/*
 * Wraps one inflated call-participant row so callers reach its twenty-two child views through
 * typed final fields instead of repeated lookups. Either inflate overload inflates
 * R.layout.list_item_call_participant and passes the result to bind. bind looks up every required
 * child id in a fixed order and stops at the first one it cannot find. Only bind calls the private
 * constructor, so each instance holds non-null references for all fields, all taken from the same
 * root view. Instances share no state; each binding keeps only the views of the row it was built
 * from.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemCallParticipantBinding implements ViewBinding {

    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot hands it
     * back, and it is the view a caller attaches to a parent.
     */
    private final ConstraintLayout rootView;

    public final ImageButton admitPeopleFromLobby;

    public final ImageView audioLock;

    public final ImageButton audioMuted;

    public final FrameLayout audioMutedContainer;

    /**
     * A ViewSwitcher shows one of its children at a time; this binding never switches it, so which
     * child is visible is left to the caller.
     */
    public final ViewSwitcher audioSwitcher;

    public final ImageView audioUnavailable;

    /**
     * Typed as ComposeView, so it hosts Compose content that the caller sets, rather than child
     * views found through this binding.
     */
    public final ComposeView avatarContainer;

    public final TextView certificateCount;

    public final TextView certificateDomain;

    public final ImageView certificateIcon;

    public final TextView displayName;

    public final ImageView dotDivider;

    /**
     * Declared as a plain View, so the layout may use any View subclass under this id; bind only
     * checks that it exists.
     */
    public final View indentPairedItem;

    public final LinearLayout participantNameContainer;

    /**
     * Also a plain View, checked only for presence like indentPairedItem.
     */
    public final View plistMargin;
    public final TextView presence;
    public final ImageView raiseHand;
    public final TextView role;
    public final LinearLayout subText;
    public final TextView unverified;
    public final TextView userExternalDomain;
    public final TextView userGuestLabel;

    /**
     * Private and only stores its arguments, so bind is the sole way to create an instance. The
     * arguments follow the order in which bind looks the views up, and that order must match field
     * by field, because neighbouring parameters often share a type and a swap would compile
     * silently.
     */
    private ListItemCallParticipantBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageView imageView, ImageButton imageButton2, FrameLayout frameLayout, ViewSwitcher viewSwitcher, ImageView imageView2, ComposeView composeView, TextView textView, TextView textView2, ImageView imageView3, TextView textView3, ImageView imageView4, View view, LinearLayout linearLayout, View view2, TextView textView4, ImageView imageView5, TextView textView5, LinearLayout linearLayout2, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = constraintLayout;
        this.admitPeopleFromLobby = imageButton;
        this.audioLock = imageView;
        this.audioMuted = imageButton2;
        this.audioMutedContainer = frameLayout;
        this.audioSwitcher = viewSwitcher;
        this.audioUnavailable = imageView2;
        this.avatarContainer = composeView;
        this.certificateCount = textView;
        this.certificateDomain = textView2;
        this.certificateIcon = imageView3;
        this.displayName = textView3;
        this.dotDivider = imageView4;
        this.indentPairedItem = view;
        this.participantNameContainer = linearLayout;
        this.plistMargin = view2;
        this.presence = textView4;
        this.raiseHand = imageView5;
        this.role = textView5;
        this.subText = linearLayout2;
        this.unverified = textView6;
        this.userExternalDomain = textView7;
        this.userGuestLabel = textView8;
    }

    /**
     * Returns ConstraintLayout rather than View, narrowing the interface's return type, so callers
     * get layout-specific methods without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the row gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ListItemCallParticipantBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes the given parent to LayoutInflater but always with attachToRoot false, so the parent
     * can supply layout params without the view being added. The view is added afterwards only
     * when z is true. In that case viewGroup must be non-null, because addView is called on it
     * directly.
     */
    public static ListItemCallParticipantBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_call_participant, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the freshly inflated row whether or not it was attached, so a missing child
        // id fails here with the NullPointerException from bind.
        return bind(inflate);
    }

    /**
     * Checks each required child in a fixed order, nesting each null test inside the previous one,
     * and builds the binding only when all twenty-two are found. Before each lookup i2 is set to
     * that id, so when a test fails i2 still names the missing view and control falls through to
     * the single throw at the end. For example, if the layout has no R.id.raiseHand view, the
     * lookups up to presence succeed, i2 holds R.id.raiseHand when its null test fails, and the
     * message reports that resource name.
     */
    public static ListItemCallParticipantBinding bind(View view) {
        int i2 = R.id.admitPeopleFromLobby;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.admitPeopleFromLobby);
        if (imageButton != null) {
            i2 = R.id.audioLock;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.audioLock);
            if (imageView != null) {
                i2 = R.id.audioMuted;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.audioMuted);
                if (imageButton2 != null) {
                    i2 = R.id.audioMutedContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.audioMutedContainer);
                    if (frameLayout != null) {
                        i2 = R.id.audioSwitcher;
                        ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, R.id.audioSwitcher);
                        if (viewSwitcher != null) {
                            i2 = R.id.audioUnavailable;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.audioUnavailable);
                            if (imageView2 != null) {
                                i2 = R.id.avatarContainer;
                                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.avatarContainer);
                                if (composeView != null) {
                                    i2 = R.id.certificate_count;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_count);
                                    if (textView != null) {
                                        i2 = R.id.certificate_domain;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.certificate_domain);
                                        if (textView2 != null) {
                                            i2 = R.id.certificate_icon;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.certificate_icon);
                                            if (imageView3 != null) {
                                                i2 = R.id.displayName;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.displayName);
                                                if (textView3 != null) {
                                                    i2 = R.id.dotDivider;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.dotDivider);
                                                    if (imageView4 != null) {
                                                        i2 = R.id.indentPairedItem;
                                                        // indentPairedItem and plistMargin are taken as
                                                        // plain View with no cast, matching their field
                                                        // types.
                                                        View indentView = ViewBindings.findChildViewById(view, R.id.indentPairedItem);
                                                        if (indentView != null) {
                                                            i2 = R.id.participantNameContainer;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.participantNameContainer);
                                                            if (linearLayout != null) {
                                                                i2 = R.id.plistMargin;
                                                                View marginView = ViewBindings.findChildViewById(view, R.id.plistMargin);
                                                                if (marginView != null) {
                                                                    i2 = R.id.presence;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.presence);
                                                                    if (textView4 != null) {
                                                                        i2 = R.id.raiseHand;
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.raiseHand);
                                                                        if (imageView5 != null) {
                                                                            i2 = R.id.role;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.role);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.subText;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subText);
                                                                                if (linearLayout2 != null) {
                                                                                    i2 = R.id.unverified;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.unverified);
                                                                                    if (textView6 != null) {
                                                                                        i2 = R.id.userExternalDomain;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.userExternalDomain);
                                                                                        if (textView7 != null) {
                                                                                            i2 = R.id.userGuestLabel;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.userGuestLabel);
                                                                                            if (textView8 != null) {
                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                // after all lookups. A root of another type
                                                                                                // therefore passes every null test and then fails
                                                                                                // with ClassCastException instead of the
                                                                                                // NullPointerException below.
                                                                                                return new ListItemCallParticipantBinding((ConstraintLayout) view, imageButton, imageView, imageButton2, frameLayout, viewSwitcher, imageView2, composeView, textView, textView2, imageView3, textView3, imageView4, indentView, linearLayout, marginView, textView4, imageView5, textView5, linearLayout2, textView6, textView7, textView8);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Only the first missing id is reported,
        // since the later lookups never ran; getResourceName turns the integer id back into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
