/*
 * Abstract data-binding class for the contact_card_people_insight layout, exposing its
 * people-insight button. Each short inflate or bind overload passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls a ViewDataBinding helper that
 * inflates or binds this one layout and returns the typed binding.
 * ContactCardPeopleInsightBindingImpl supplies the constructor arguments.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class ContactCardPeopleInsightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton peopleInsightButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the button reference stays fixed for
   * the binding's lifetime.
   */
  protected ContactCardPeopleInsightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton peopleInsightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleInsightButton = peopleInsightButton;
  }

  @NonNull
  public static ContactCardPeopleInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCardPeopleInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though the inflater may
    // still use root for layout parameters.
    return ViewDataBinding.<ContactCardPeopleInsightBinding>inflateInternal(inflater, R.layout.contact_card_people_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ContactCardPeopleInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCardPeopleInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactCardPeopleInsightBinding>inflateInternal(inflater, R.layout.contact_card_people_insight, null, false, component);
  }

  @NonNull
  public static ContactCardPeopleInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCardPeopleInsightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id, and that binding is
    // cast back to this type.
    return (ContactCardPeopleInsightBinding)bind(component, view, R.layout.contact_card_people_insight);
  }
}
