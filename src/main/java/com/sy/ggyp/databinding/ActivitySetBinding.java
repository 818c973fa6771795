/*
 * Inflates the activity_set layout, or wraps a view tree that is already inflated, and exposes its
 * root ConstraintLayout and seven child views as final fields. Both inflate overloads end in bind.
 * bind looks up every child by id and either builds the holder or throws an exception that names
 * the first id it could not find. The holder keeps no other state, so each binding belongs to the
 * one view tree it was built from.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView IMOffOn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLoginOut;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsgHint;

  @NonNull
  public final AppCompatTextView tvMsgOpen;

  @NonNull
  public final View viewItemBg;

  public ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView IMOffOn, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvLoginOut, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvMsgHint, @NonNull AppCompatTextView tvMsgOpen,
      @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.IMOffOn = IMOffOn;
    this.recyclerView = recyclerView;
    this.tvLoginOut = tvLoginOut;
    this.tvMsg = tvMsg;
    this.tvMsgHint = tvMsgHint;
    this.tvMsgOpen = tvMsgOpen;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout is inflated without parent layout params and
    // stays detached, so the caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching through it would return the parent
    // instead of the layout's own top view. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor and falls to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.IMOffOn;
      // findViewById also checks rootView itself. If a view with this id exists but is not an
      // AppCompatImageView, the implicit cast throws ClassCastException instead of reporting it
      // missing.
      AppCompatImageView IMOffOn = rootView.findViewById(id);
      if (IMOffOn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      AppCompatTextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgHint;
      AppCompatTextView tvMsgHint = rootView.findViewById(id);
      if (tvMsgHint == null) {
        break missingId;
      }

      id = R.id.tvMsgOpen;
      AppCompatTextView tvMsgOpen = rootView.findViewById(id);
      if (tvMsgOpen == null) {
        break missingId;
      }

      id = R.id.viewItemBg;
      View viewItemBg = rootView.findViewById(id);
      if (viewItemBg == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails here even
      // when every child was found.
      return new ActivitySetBinding((ConstraintLayout) rootView, IMOffOn, recyclerView,
          tvLoginOut, tvMsg, tvMsgHint, tvMsgOpen, viewItemBg);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing tvMsg, for
    // example, gives a name ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
