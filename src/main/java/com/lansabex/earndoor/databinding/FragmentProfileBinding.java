/*
 * Binds the fragment_profile layout, whose root is a NestedScrollView, to eleven typed view
 * fields. The inflate overloads inflate that layout and delegate to bind. bind resolves each child
 * by id in declaration order and constructs the binding only after all eleven are found. The first
 * absent id ends the search and is reported by resource name in a NullPointerException, so a
 * returned binding never holds a null view.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.lansabex.earndoor.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button editProfile;

  @NonNull
  public final MaterialCardView instagram;

  /**
   * A ShapeableImageView, so the lookup only succeeds if the view under photo_view is of that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView photoView;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final MaterialCardView telegram;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView userName;

  /**
   * A Chip and not a TextView. Code that sets its text should use it as a Chip.
   */
  @NonNull
  public final Chip userUid;

  @NonNull
  public final MaterialCardView youtube;

  /**
   * Three MaterialCardView and two RecyclerView parameters share their types, so a swapped
   * argument would still compile. The order here must match the call at the end of bind.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Button editProfile,
      @NonNull MaterialCardView instagram, @NonNull ShapeableImageView photoView,
      @NonNull RecyclerView recyclerViewProfile, @NonNull RecyclerView recyclerViewSetting,
      @NonNull MaterialCardView telegram, @NonNull TextView textView4, @NonNull TextView userName,
      @NonNull Chip userUid, @NonNull MaterialCardView youtube) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.editProfile = editProfile;
    this.instagram = instagram;
    this.photoView = photoView;
    this.recyclerViewProfile = recyclerViewProfile;
    this.recyclerViewSetting = recyclerViewSetting;
    this.telegram = telegram;
    this.textView4 = textView4;
    this.userName = userName;
    this.userUid = userUid;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent. The
    // optional attach below keeps that return value unchanged.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each step records the id before searching. After a break, id therefore identifies the view
      // that was not found, not the last one that was.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      Button editProfile = ViewBindings.findChildViewById(rootView, R.id.edit_profile);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.instagram;
      MaterialCardView instagram = ViewBindings.findChildViewById(rootView, R.id.instagram);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ShapeableImageView photoView = ViewBindings.findChildViewById(rootView, R.id.photo_view);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      // recyclerViewProfile and recyclerViewSetting are told apart only by their ids, since both
      // are RecyclerViews.
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, R.id.recyclerViewProfile);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.recyclerViewSetting;
      RecyclerView recyclerViewSetting = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSetting);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      id = R.id.telegram;
      MaterialCardView telegram = ViewBindings.findChildViewById(rootView, R.id.telegram);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_uid;
      Chip userUid = ViewBindings.findChildViewById(rootView, R.id.user_uid);
      if (userUid == null) {
        break missingId;
      }

      id = R.id.youtube;
      MaterialCardView youtube = ViewBindings.findChildViewById(rootView, R.id.youtube);
      if (youtube == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, which throws ClassCastException for a root of any
      // other class.
      return new FragmentProfileBinding((NestedScrollView) rootView, constraintLayout5, editProfile,
          instagram, photoView, recyclerViewProfile, recyclerViewSetting, telegram, textView4,
          userName, userUid, youtube);
    }
    // For example, if only youtube is absent, all ten earlier lookups succeed, id holds
    // R.id.youtube, and the exception message ends with the resource name for id/youtube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
