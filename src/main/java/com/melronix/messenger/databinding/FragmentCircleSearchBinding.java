/*
 * Binds the circle-search layout: a root ConstraintLayout with a back button, a search view, a
 * group list, a no-matches text and an empty-state group. inflate builds the view tree and hands
 * it to bind, which finds each child by id and either returns a binding whose fields all hold
 * views or throws. Callers then reach the views through the public fields and getRoot.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;

/**
 * View binding of res/layout/fragment_circle_search.xml, written by hand in the form of generated view-binding code.
 */
public final class FragmentCircleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SearchView grSearch;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final Group grEmpty;

  private FragmentCircleSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull SearchView grSearch, @NonNull RecyclerView rvGroups, @NonNull TextView tvNoMatches, @NonNull Group grEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.grSearch = grSearch;
    this.rvGroups = rvGroups;
    this.tvNoMatches = tvNoMatches;
    this.grEmpty = grEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is laid out without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the root itself rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_circle_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleSearchBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // A break leaves this block with id still holding the view that was not found; the return is
    // reached only when all five lookups succeed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gr_search;
      SearchView grSearch = ViewBindings.findChildViewById(rootView, id);
      if (grSearch == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.gr_empty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here instead.
      return new FragmentCircleSearchBinding((ConstraintLayout) rootView, btnBack, grSearch, rvGroups, tvNoMatches, grEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
