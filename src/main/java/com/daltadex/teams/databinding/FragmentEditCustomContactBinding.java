/*
 * Binds a contact-editing layout rooted in a ScrollView to 26 final view fields. These are twelve
 * CustomContactEditText inputs, six LinearLayout containers, three ImageViews, and one each of
 * AppCompatButton, FrameLayout, AvatarView, TextView and PhoneNumberLayout. Both inflate overloads
 * only create the root and pass it to bind, the one place the tree is checked. bind resolves each
 * view by ID in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first view it could not find. Because the fields are final, a binding stays
 * tied to one view tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.contacts.CustomContactEditText;
import com.daltadex.teams.ui.contacts.PhoneNumberLayout;

public final class FragmentEditCustomContactBinding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot returns it so the caller can place the whole form.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields are public and final, so callers use them directly and cannot point them at other
   * views.
   */
  @NonNull
  public final AppCompatButton addPhoneNumber;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FrameLayout avatarArea;

  @NonNull
  public final ImageView avatarEditMask;

  @NonNull
  public final CustomContactEditText city;

  @NonNull
  public final CustomContactEditText company;

  /**
   * Declared as AvatarView, so the layout must provide that type under the contactAvatar ID.
   */
  @NonNull
  public final AvatarView contactAvatar;

  @NonNull
  public final CustomContactEditText country;

  @NonNull
  public final CustomContactEditText displayName;

  @NonNull
  public final CustomContactEditText email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final CustomContactEditText firstName;

  /**
   * A plain TextView, unlike the CustomContactEditText fields around it.
   */
  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout jobInfoLayout;

  @NonNull
  public final CustomContactEditText lastName;

  @NonNull
  public final ImageView newAvatar;

  @NonNull
  public final CustomContactEditText personalRoom;

  @NonNull
  public final LinearLayout personalRoomLayout;

  @NonNull
  public final PhoneNumberLayout phoneNumber;

  @NonNull
  public final LinearLayout phoneNumbers;

  @NonNull
  public final LinearLayout pickGroup;

  @NonNull
  public final ImageView pickGroupArrow;

  @NonNull
  public final CustomContactEditText postcode;

  @NonNull
  public final CustomContactEditText region;

  @NonNull
  public final CustomContactEditText street;

  @NonNull
  public final CustomContactEditText title;

  /**
   * Takes the root and all 26 views in alphabetical order of field name, the same order bind uses
   * for its lookups. It is private, so no caller can build a binding with views missing.
   */
  private FragmentEditCustomContactBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton addPhoneNumber, @NonNull LinearLayout addressLayout,
      @NonNull FrameLayout avatarArea, @NonNull ImageView avatarEditMask,
      @NonNull CustomContactEditText city, @NonNull CustomContactEditText company,
      @NonNull AvatarView contactAvatar, @NonNull CustomContactEditText country,
      @NonNull CustomContactEditText displayName, @NonNull CustomContactEditText email,
      @NonNull LinearLayout emailLayout, @NonNull CustomContactEditText firstName,
      @NonNull TextView groupName, @NonNull LinearLayout jobInfoLayout,
      @NonNull CustomContactEditText lastName, @NonNull ImageView newAvatar,
      @NonNull CustomContactEditText personalRoom, @NonNull LinearLayout personalRoomLayout,
      @NonNull PhoneNumberLayout phoneNumber, @NonNull LinearLayout phoneNumbers,
      @NonNull LinearLayout pickGroup, @NonNull ImageView pickGroupArrow,
      @NonNull CustomContactEditText postcode, @NonNull CustomContactEditText region,
      @NonNull CustomContactEditText street, @NonNull CustomContactEditText title) {
    // Twelve parameters share the CustomContactEditText type, so the compiler cannot catch two of
    // them swapped in the call from bind. The argument order there must match this list.
    this.rootView = rootView;
    this.addPhoneNumber = addPhoneNumber;
    this.addressLayout = addressLayout;
    this.avatarArea = avatarArea;
    this.avatarEditMask = avatarEditMask;
    this.city = city;
    this.company = company;
    this.contactAvatar = contactAvatar;
    this.country = country;
    this.displayName = displayName;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.groupName = groupName;
    this.jobInfoLayout = jobInfoLayout;
    this.lastName = lastName;
    this.newAvatar = newAvatar;
    this.personalRoom = personalRoom;
    this.personalRoomLayout = personalRoomLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumbers = phoneNumbers;
    this.pickGroup = pickGroup;
    this.pickGroupArrow = pickGroupArrow;
    this.postcode = postcode;
    this.region = region;
    this.street = street;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCustomContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the ScrollView root and not the parent.
    // The addView afterward attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_custom_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCustomContactBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this block leaves id naming the
    // view that was just found absent. For example, if contactAvatar is missing, city and company
    // have already been found, the 19 later lookups are skipped, and the message names
    // contactAvatar.
    missingId: {
      id = R.id.addPhoneNumber;
      // findChildViewById searches the ScrollView's descendants; the ScrollView itself is never a
      // match.
      AppCompatButton addPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumber == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.avatarArea;
      FrameLayout avatarArea = ViewBindings.findChildViewById(rootView, id);
      if (avatarArea == null) {
        break missingId;
      }

      id = R.id.avatarEditMask;
      ImageView avatarEditMask = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditMask == null) {
        break missingId;
      }

      id = R.id.city;
      CustomContactEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company;
      CustomContactEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contactAvatar;
      AvatarView contactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.country;
      CustomContactEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.displayName;
      CustomContactEditText displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.email;
      CustomContactEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      CustomContactEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.jobInfoLayout;
      LinearLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      CustomContactEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.newAvatar;
      ImageView newAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newAvatar == null) {
        break missingId;
      }

      id = R.id.personalRoom;
      CustomContactEditText personalRoom = ViewBindings.findChildViewById(rootView, id);
      if (personalRoom == null) {
        break missingId;
      }

      id = R.id.personalRoomLayout;
      LinearLayout personalRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRoomLayout == null) {
        break missingId;
      }

      // The view under the ID phone_number is read as a PhoneNumberLayout. A different view type
      // under that ID would fail this assignment with ClassCastException.
      id = R.id.phone_number;
      PhoneNumberLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumbers;
      LinearLayout phoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbers == null) {
        break missingId;
      }

      id = R.id.pickGroup;
      LinearLayout pickGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickGroup == null) {
        break missingId;
      }

      id = R.id.pickGroupArrow;
      ImageView pickGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickGroupArrow == null) {
        break missingId;
      }

      id = R.id.postcode;
      CustomContactEditText postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.region;
      CustomContactEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.street;
      CustomContactEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The last of the 26 lookups; reaching the return below means every argument is non-null.
      id = R.id.title;
      CustomContactEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView; this cast is the only check of the root's type.
      return new FragmentEditCustomContactBinding((ScrollView) rootView, addPhoneNumber,
          addressLayout, avatarArea, avatarEditMask, city, company, contactAvatar, country,
          displayName, email, emailLayout, firstName, groupName, jobInfoLayout, lastName, newAvatar,
          personalRoom, personalRoomLayout, phoneNumber, phoneNumbers, pickGroup, pickGroupArrow,
          postcode, region, street, title);
    }
    // getResourceName gives the ID's full package, type and entry name, so the exception text
    // identifies the layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly bound form ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
