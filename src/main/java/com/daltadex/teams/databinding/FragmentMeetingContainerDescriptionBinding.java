/*
 * Declares the data-binding base for the meeting-description layout: it holds final references to
 * the layout's views, two bindable values (the description text and a missing-content flag), and
 * static factories that inflate or bind that layout resource. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload, which calls
 * ViewDataBinding and casts the result to this type. The setters are abstract, so subclasses
 * decide how a new value reaches the views; the getters only read the protected fields those
 * setters write.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingContainerDescriptionBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once by the constructor and is annotated non-null, so
     * callers may use these fields without null checks.
     */
    @NonNull
    public final TextView content;
    @NonNull
    public final ScrollView contentContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyDescriptionLayout;
    @NonNull
    public final ImageView emptyMeetingDescriptionIllustration;
    @NonNull
    public final TextView emptyMeetingDescriptionText;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final WebexProgressBar progressBar;
    /**
     * Both bindable values start as null and stay null until a subclass setter stores a value.
     */
    @Bindable
    protected String mMeetingDescription;
    @Bindable
    protected Boolean mMissingContent;

    /**
     * The view arguments are supplied by the subclass constructor, and localFieldCount is handed
     * unchanged to ViewDataBinding along with the component and root view.
     */
    protected FragmentMeetingContainerDescriptionBinding(Object bindingComponent, View view, int localFieldCount, TextView content, ScrollView contentContainer, ConstraintLayout contentLayout, ConstraintLayout emptyDescriptionLayout, ImageView emptyMeetingDescriptionIllustration, TextView emptyMeetingDescriptionText, Guideline guidelineVertical, WebexProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.content = content;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.emptyDescriptionLayout = emptyDescriptionLayout;
        this.emptyMeetingDescriptionIllustration = emptyMeetingDescriptionIllustration;
        this.emptyMeetingDescriptionText = emptyMeetingDescriptionText;
        this.guidelineVertical = guidelineVertical;
        this.progressBar = progressBar;
    }

    public abstract void setMeetingDescription(@Nullable String meetingDescription);

    public abstract void setMissingContent(@Nullable Boolean missingContent);

    /**
     * When attachToParent is true, the inflated root is added to viewGroup; the returned binding
     * is typed to this class.
     */
    public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal produces a binding for this layout id, which is
        // why every factory passes R.layout.fragment_meeting_container_description.
        return (FragmentMeetingContainerDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_meeting_container_description, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingContainerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root has no layout parameters from
        // a container.
        return (FragmentMeetingContainerDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_meeting_container_description, null, false, bindingComponent);
    }

    public static FragmentMeetingContainerDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingContainerDescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating a new one, using the same layout
        // id so the cast matches.
        return (FragmentMeetingContainerDescriptionBinding) bind(bindingComponent, view, R.layout.fragment_meeting_container_description);
    }

    @Nullable
    public String getMeetingDescription() {
        // Returns whatever the last setter call stored, or null if none was made.
        return this.mMeetingDescription;
    }

    @Nullable
    public Boolean getMissingContent() {
        return this.mMissingContent;
    }
}
