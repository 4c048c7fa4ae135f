/*
 * Binds the fragment_lucky_door_faq layout, whose root is a ConstraintLayout holding one
 * RecyclerView. Either inflate overload inflates that layout and hands its root to bind. Callers
 * can also call bind directly on a view tree that is already inflated. bind finds the list by id
 * and returns a binding holding the root and the list, or throws if the list is absent.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

public final class FragmentLuckyDoorFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  private FragmentLuckyDoorFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFaq) {
    this.rootView = rootView;
    this.recyclerViewFaq = recyclerViewFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyDoorFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyDoorFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // params. Attaching is done separately, so the value handed to bind is always that root.
    View root = inflater.inflate(R.layout.fragment_lucky_door_faq, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyDoorFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, R.id.recycler_view_faq);
      // id is set only on this path, which is enough because the break is the only route to the
      // code after the block.
      if (recyclerViewFaq == null) {
        id = R.id.recycler_view_faq;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentLuckyDoorFaqBinding((ConstraintLayout) rootView, recyclerViewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
