/*
 * Binds four Guideline views, named as top, bottom, left and right dividers, that are placed
 * directly into a caller's container rather than under a root of their own. inflate adds the
 * layout's children to the given parent and then binds that parent, so getRoot returns the
 * caller's container. bind can also be pointed at any view that already holds the four guidelines.
 * It either returns all four references or throws, naming the first id it could not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * A binding class instance for the {@link R.layout#cross_layout_divider_guides} layout.
 */
public final class CrossLayoutDividerGuidesBinding implements ViewBinding {

	/**
     * The root view of this layout.
     */
	@NonNull
	private final View rootView;

	@NonNull
	public final Guideline foldableLayoutDividerBottom;

	@NonNull
	public final Guideline foldableLayoutDividerLeft;

	@NonNull
	public final Guideline foldableLayoutDividerRight;

	@NonNull
	public final Guideline foldableLayoutDividerTop;

	private CrossLayoutDividerGuidesBinding(@NonNull View rootView,
			@NonNull Guideline foldableLayoutDividerBottom,
			@NonNull Guideline foldableLayoutDividerLeft,
			@NonNull Guideline foldableLayoutDividerRight,
			@NonNull Guideline foldableLayoutDividerTop) {
		this.rootView = rootView;
		this.foldableLayoutDividerBottom = foldableLayoutDividerBottom;
		this.foldableLayoutDividerLeft = foldableLayoutDividerLeft;
		this.foldableLayoutDividerRight = foldableLayoutDividerRight;
		this.foldableLayoutDividerTop = foldableLayoutDividerTop;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static CrossLayoutDividerGuidesBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The check runs despite the annotation, because the guidelines must be added to a real
		// container and that container becomes the binding's root.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches to parent, so the guidelines become its children. The
		// return value is not needed, since bind searches parent itself.
		inflater.inflate(R.layout.cross_layout_divider_guides, parent);
		return bind(parent);
	}

	@NonNull
	public static CrossLayoutDividerGuidesBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run bottom, left, right, top, and the first one not found stops the search. If
		// left and top were both absent, only left would be named in the exception.
		missingId: {
			id = R.id.foldable_layout_divider_bottom;
			Guideline foldableLayoutDividerBottom = ViewBindings.findChildViewById(rootView, id);
			if (foldableLayoutDividerBottom == null) {
				break missingId;
			}

			id = R.id.foldable_layout_divider_left;
			Guideline foldableLayoutDividerLeft = ViewBindings.findChildViewById(rootView, id);
			if (foldableLayoutDividerLeft == null) {
				break missingId;
			}

			id = R.id.foldable_layout_divider_right;
			Guideline foldableLayoutDividerRight = ViewBindings.findChildViewById(rootView, id);
			if (foldableLayoutDividerRight == null) {
				break missingId;
			}

			id = R.id.foldable_layout_divider_top;
			Guideline foldableLayoutDividerTop = ViewBindings.findChildViewById(rootView, id);
			if (foldableLayoutDividerTop == null) {
				break missingId;
			}

			return new CrossLayoutDividerGuidesBinding(rootView, foldableLayoutDividerBottom,
					foldableLayoutDividerLeft, foldableLayoutDividerRight, foldableLayoutDividerTop);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
