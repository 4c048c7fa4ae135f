/*
 * Builds a typed holder for fragment_contact_us_progress, a NestedScrollView holding a vertical
 * progress display and a done button. The inflate overloads inflate detached, optionally add the
 * root to a parent, and defer to bind, which resolves all twelve children by id. If any is absent,
 * bind throws NullPointerException naming the first absent id; otherwise every field is non-null.
 * Callers change the markers, dividers and texts directly through these public fields.
 */
package com.lansabex.earndoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.earndoor.R;

/**
 * Holds the views of fragment_contact_us_progress under a NestedScrollView root: three sections,
 * each with a round marker, a title and a subtitle, and the done button.
 */
public final class FragmentContactUsProgressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button doneButton;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider without breaking
   * the binding.
   */
  @NonNull
  public final View section1Divider;

  @NonNull
  public final View section1Round;

  @NonNull
  public final TextView section1Subtitle;

  @NonNull
  public final TextView section1Title;

  /**
   * Only sections 1 and 2 have a divider; section 3 has none.
   */
  @NonNull
  public final View section2Divider;

  @NonNull
  public final View section2Round;

  @NonNull
  public final TextView section2Subtitle;

  @NonNull
  public final TextView section2Title;

  /**
   * Section 3's marker has no divider after it, so this section has one field fewer than the
   * others.
   */
  @NonNull
  public final View section3Round;

  @NonNull
  public final TextView section3Subtitle;

  @NonNull
  public final TextView section3Title;

  /**
   * Private; bind is the only caller, and it passes values already checked for null.
   */
  private FragmentContactUsProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull Button doneButton, @NonNull View section1Divider, @NonNull View section1Round,
      @NonNull TextView section1Subtitle, @NonNull TextView section1Title,
      @NonNull View section2Divider, @NonNull View section2Round,
      @NonNull TextView section2Subtitle, @NonNull TextView section2Title,
      @NonNull View section3Round, @NonNull TextView section3Subtitle,
      @NonNull TextView section3Title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.section1Divider = section1Divider;
    this.section1Round = section1Round;
    this.section1Subtitle = section1Subtitle;
    this.section1Title = section1Title;
    this.section2Divider = section2Divider;
    this.section2Round = section2Round;
    this.section2Subtitle = section2Subtitle;
    this.section2Title = section2Title;
    this.section3Round = section3Round;
    this.section3Subtitle = section3Subtitle;
    this.section3Title = section3Title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root whose layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, when asked for, happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_contact_us_progress, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // The twelve lookups run in alphabetical field order: done button, then section 1's divider,
    // round, subtitle and title, then section 2, then section 3.
    missingId: {
      id = R.id.done_button;
      // findChildViewById looks only beneath the root, and its generic result is cast when
      // assigned, so a view of the wrong class throws ClassCastException rather than breaking out.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.section_1_divider;
      // Declared as View, so this lookup accepts whatever class the layout uses for the divider.
      View section1Divider = ViewBindings.findChildViewById(rootView, id);
      if (section1Divider == null) {
        break missingId;
      }

      id = R.id.section_1_round;
      View section1Round = ViewBindings.findChildViewById(rootView, id);
      if (section1Round == null) {
        break missingId;
      }

      id = R.id.section_1_subtitle;
      TextView section1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (section1Subtitle == null) {
        break missingId;
      }

      id = R.id.section_1_title;
      TextView section1Title = ViewBindings.findChildViewById(rootView, id);
      if (section1Title == null) {
        break missingId;
      }

      id = R.id.section_2_divider;
      View section2Divider = ViewBindings.findChildViewById(rootView, id);
      if (section2Divider == null) {
        break missingId;
      }

      id = R.id.section_2_round;
      View section2Round = ViewBindings.findChildViewById(rootView, id);
      if (section2Round == null) {
        break missingId;
      }

      id = R.id.section_2_subtitle;
      TextView section2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (section2Subtitle == null) {
        break missingId;
      }

      id = R.id.section_2_title;
      TextView section2Title = ViewBindings.findChildViewById(rootView, id);
      if (section2Title == null) {
        break missingId;
      }

      id = R.id.section_3_round;
      View section3Round = ViewBindings.findChildViewById(rootView, id);
      if (section3Round == null) {
        break missingId;
      }

      id = R.id.section_3_subtitle;
      TextView section3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (section3Subtitle == null) {
        break missingId;
      }

      id = R.id.section_3_title;
      TextView section3Title = ViewBindings.findChildViewById(rootView, id);
      if (section3Title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast fails.
      return new FragmentContactUsProgressBinding((NestedScrollView) rootView, doneButton,
          section1Divider, section1Round, section1Subtitle, section1Title, section2Divider,
          section2Round, section2Subtitle, section2Title, section3Round, section3Subtitle,
          section3Title);
    }
    // The id still holds the value set just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
