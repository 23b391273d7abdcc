package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Defines an implementation of {@link androidx.viewbinding.ViewBinding} for a {@code layout_avatar_view.xml} layout file.<br>
 * New instance of the class can be created by:<br>
 * - Calling static <code>inflate</code> method and providing a {@link ViewGroup ViewRoot}<br>
 * - Calling the static <code>bind</code> method providing an existing {@link View ViewRoot}<br>
 */
public final class LayoutAvatarViewBinding implements ViewBinding {
    /**
     * Typed View, never cast: inflate binds the parent the layout was inflated into, so the root
     * can be any container.
     */
    @NonNull
    private final View rootView;

    /**
     * All fifteen child fields are required, so bind never leaves one null.
     */
    @NonNull
    public final AppCompatImageView avatarBackground;
    @NonNull
    public final AppCompatImageView avatarConference;
    @NonNull
    public final ConstraintLayout avatarConferenceLayout;
    @NonNull
    public final ConstraintLayout avatarContainer;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView avatarInitials;
    @NonNull
    public final AppCompatImageView avatarMeetingIcon;
    @NonNull
    public final ConstraintLayout avatarMeetingLayout;
    @NonNull
    public final ConstraintLayout avatarRootView;
    @NonNull
    public final ConstraintLayout botContainer;
    @NonNull
    public final AppCompatImageView botImage;
    @NonNull
    public final AppCompatImageView defaultGuestUserAvatar;
    @NonNull
    public final ConstraintLayout defaultGuestUserContainer;
    /**
     * The two presence fields are nested bindings over separate included views, one large and one
     * small. Both are required.
     */
    @NonNull
    public final PresenceStateLayoutBinding presenceContainerLarge;
    @NonNull
    public final PresenceStateLayoutBinding presenceContainerSmall;

    private LayoutAvatarViewBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView avatarBackground,
            @NonNull AppCompatImageView avatarConference,
            @NonNull ConstraintLayout avatarConferenceLayout,
            @NonNull ConstraintLayout avatarContainer,
            @NonNull AppCompatImageView avatarImage,
            @NonNull AppCompatTextView avatarInitials,
            @NonNull AppCompatImageView avatarMeetingIcon,
            @NonNull ConstraintLayout avatarMeetingLayout,
            @NonNull ConstraintLayout avatarRootView,
            @NonNull ConstraintLayout botContainer,
            @NonNull AppCompatImageView botImage,
            @NonNull AppCompatImageView defaultGuestUserAvatar,
            @NonNull ConstraintLayout defaultGuestUserContainer,
            @NonNull PresenceStateLayoutBinding presenceContainerLarge,
            @NonNull PresenceStateLayoutBinding presenceContainerSmall
    ) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarConference = avatarConference;
        this.avatarConferenceLayout = avatarConferenceLayout;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.avatarInitials = avatarInitials;
        this.avatarMeetingIcon = avatarMeetingIcon;
        this.avatarMeetingLayout = avatarMeetingLayout;
        this.avatarRootView = avatarRootView;
        this.botContainer = botContainer;
        this.botImage = botImage;
        this.defaultGuestUserAvatar = defaultGuestUserAvatar;
        this.defaultGuestUserContainer = defaultGuestUserContainer;
        this.presenceContainerLarge = presenceContainerLarge;
        this.presenceContainerSmall = presenceContainerSmall;
    }

    /**
     * Returns the root view of this instance.
     *
     * @return The root view that contains the whole layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout into {@code parent} and binds {@link LayoutAvatarViewBinding} to it.<br>
     * This method inflates the layout and attaches it to the parent view hierarchy.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param parent         The view the layout is attached to.
     * @return An instance of {@link LayoutAvatarViewBinding} bound to {@code parent}.
     */
    @NonNull
    public static LayoutAvatarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check is explicit. This layout can only be
        // inflated into a parent, and a null parent leaves nothing to bind.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the views to parent and returns parent, so no separate
        // addView is needed.
        layoutInflater.inflate(R.layout.layout_avatar_view, parent);
        // Binds the parent itself; every lookup then searches the parent for the newly added
        // children.
        return bind(parent);
    }

    /**
     * Binds {@link View ViewRoot} to {@link LayoutAvatarViewBinding} by looking up its child views by ID.
     *
     * @param root The root view is to be bound in order to create a {@link ViewBinding} instance.
     * @return An instance of {@link LayoutAvatarViewBinding} bound to {@code root}.
     */
    @NonNull
    public static LayoutAvatarViewBinding bind(@NonNull View root) {
        // A missing required view breaks out of the block with its ID kept for the error message.
        int id;
        missingId:
        {
            // Lookup order decides which ID is reported when several are missing; the first null
            // in this sequence wins.
            AppCompatImageView avatarBackground = ViewBindings.findChildViewById(root, id = R.id.avatarBackground);
            if (avatarBackground == null) break missingId;
            AppCompatImageView avatarConference = ViewBindings.findChildViewById(root, id = R.id.avatarConference);
            if (avatarConference == null) break missingId;
            ConstraintLayout avatarConferenceLayout = ViewBindings.findChildViewById(root, id = R.id.avatarConferenceLayout);
            if (avatarConferenceLayout == null) break missingId;
            ConstraintLayout avatarContainer = ViewBindings.findChildViewById(root, id = R.id.avatarContainer);
            if (avatarContainer == null) break missingId;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(root, id = R.id.avatarImage);
            if (avatarImage == null) break missingId;
            AppCompatTextView avatarInitials = ViewBindings.findChildViewById(root, id = R.id.avatarInitials);
            if (avatarInitials == null) break missingId;
            AppCompatImageView avatarMeetingIcon = ViewBindings.findChildViewById(root, id = R.id.avatarMeetingIcon);
            if (avatarMeetingIcon == null) break missingId;
            ConstraintLayout avatarMeetingLayout = ViewBindings.findChildViewById(root, id = R.id.avatarMeetingLayout);
            if (avatarMeetingLayout == null) break missingId;
            ConstraintLayout avatarRootView = ViewBindings.findChildViewById(root, id = R.id.avatarRootView);
            if (avatarRootView == null) break missingId;
            ConstraintLayout botContainer = ViewBindings.findChildViewById(root, id = R.id.botContainer);
            if (botContainer == null) break missingId;
            AppCompatImageView botImage = ViewBindings.findChildViewById(root, id = R.id.botImage);
            if (botImage == null) break missingId;
            AppCompatImageView defaultGuestUserAvatar = ViewBindings.findChildViewById(root, id = R.id.defaultGuestUserAvatar);
            if (defaultGuestUserAvatar == null) break missingId;
            ConstraintLayout defaultGuestUserContainer = ViewBindings.findChildViewById(root, id = R.id.defaultGuestUserContainer);
            if (defaultGuestUserContainer == null) break missingId;
            // Each nested binding is built only after its container view is found, so
            // PresenceStateLayoutBinding.bind always gets a non-null view.
            View presenceContainerLargeView = ViewBindings.findChildViewById(root, id = R.id.presenceContainer_large);
            if (presenceContainerLargeView == null) break missingId;
            PresenceStateLayoutBinding presenceContainerLarge = PresenceStateLayoutBinding.bind(presenceContainerLargeView);
            View presenceContainerSmallView = ViewBindings.findChildViewById(root, id = R.id.presenceContainer_small);
            if (presenceContainerSmallView == null) break missingId;
            PresenceStateLayoutBinding presenceContainerSmall = PresenceStateLayoutBinding.bind(presenceContainerSmallView);

            // The root is passed as found, without a cast, matching the View-typed field.
            return new LayoutAvatarViewBinding(root, avatarBackground, avatarConference, avatarConferenceLayout, avatarContainer, avatarImage, avatarInitials, avatarMeetingIcon,
                    avatarMeetingLayout, avatarRootView, botContainer, botImage, defaultGuestUserAvatar, defaultGuestUserContainer, presenceContainerLarge, presenceContainerSmall);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
