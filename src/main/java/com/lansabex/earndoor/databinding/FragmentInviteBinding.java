/*
 * Builds a typed holder for fragment_invite: a NestedScrollView with the link text and the copy,
 * invite and my-invites buttons. inflate inflates detached, attaches on request, and passes the
 * root to bind. bind looks up four ids in a fixed order and throws NullPointerException naming the
 * first one it cannot find, so a returned instance has every field set.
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
 * Holds the views of fragment_invite under a NestedScrollView root.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button copyLinkButton;

  @NonNull
  public final Button inviteButton;

  /**
   * A TextView, not a button, so its text is read and set through this field.
   */
  @NonNull
  public final TextView link;

  @NonNull
  public final Button myInvites;

  /**
   * Private; bind is the only caller.
   */
  private FragmentInviteBinding(@NonNull NestedScrollView rootView, @NonNull Button copyLinkButton,
      @NonNull Button inviteButton, @NonNull TextView link, @NonNull Button myInvites) {
    this.rootView = rootView;
    this.copyLinkButton = copyLinkButton;
    this.inviteButton = inviteButton;
    this.link = link;
    this.myInvites = myInvites;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; false keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Order is alphabetical by field: copy link, invite, link, my invites. The first gap in that
    // order is the one reported.
    missingId: {
      id = R.id.copy_link_button;
      // Only descendants of the root are searched, and the generic result is cast by this
      // assignment.
      Button copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.my_invites;
      Button myInvites = ViewBindings.findChildViewById(rootView, id);
      if (myInvites == null) {
        break missingId;
      }

      // Requires a NestedScrollView at the root of the layout.
      return new FragmentInviteBinding((NestedScrollView) rootView, copyLinkButton, inviteButton,
          link, myInvites);
    }
    // id holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
