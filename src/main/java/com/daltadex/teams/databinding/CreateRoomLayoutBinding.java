/*
 * Wraps the create_room_layout view tree with a plain ViewBinding, using no data-binding state.
 * inflate builds the tree and passes it to bind. bind looks up each required child by id and
 * either returns a binding holding them or throws if one is absent. getRoot returns the same root
 * that was bound, typed as the LinearLayout the layout's root must be.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

/**
 * A binding class instance for the {@link R.layout#create_room_layout} layout.
 */
public final class CreateRoomLayoutBinding implements ViewBinding {

	/**
     * The root view of this layout.
     */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextInputEditText addTopic;

	@NonNull
	public final TextInputLayout roomTopicEditText;

	private CreateRoomLayoutBinding(@NonNull LinearLayout rootView,
			@NonNull TextInputEditText addTopic, @NonNull TextInputLayout roomTopicEditText) {
		this.rootView = rootView;
		this.addTopic = addTopic;
		this.roomTopicEditText = roomTopicEditText;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates unattached and adds the view afterwards. When attachToParent is true, parent
		// must be non-null, or addView throws.
		View root = inflater.inflate(R.layout.create_room_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CreateRoomLayoutBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets each failed lookup jump to the error path with id still naming
		// the missing view. For example, a layout lacking room_topic_edit_text reports that name
		// in the exception message.
		missingId: {
			id = R.id.add_topic;
			TextInputEditText addTopic = ViewBindings.findChildViewById(rootView, id);
			if (addTopic == null) {
				break missingId;
			}

			id = R.id.room_topic_edit_text;
			TextInputLayout roomTopicEditText = ViewBindings.findChildViewById(rootView, id);
			if (roomTopicEditText == null) {
				break missingId;
			}

			return new CreateRoomLayoutBinding((LinearLayout) rootView, addTopic,
					roomTopicEditText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
