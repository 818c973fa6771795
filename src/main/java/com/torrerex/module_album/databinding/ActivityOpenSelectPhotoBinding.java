/*
 * Typed view binding for the album picker layout. inflate builds the view tree and passes its root
 * to bind. bind finds each child by id in a fixed order and hands them all to the constructor.
 * Callers then reach the views through the public fields and getRoot.
 */
package com.torrerex.module_album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerex.module_album.R;
import com.torrerex.module_album.view.AlbumDirectoryView;

/**
 * Holds the views of R.layout.activity_open_select_photo, the album picker screen. Every field is
 * non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class ActivityOpenSelectPhotoBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAllShow;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDirectoryName;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AlbumDirectoryView viewAlbumDirectory;

  @NonNull
  public final LinearLayout viewHint;

  @NonNull
  public final FrameLayout viewLoding;

  /**
   * Stores the references without checking them; bind is the path that checks each one first.
   */
  public ActivityOpenSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAllShow, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDirectoryName, @NonNull AppCompatTextView tvHigh,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvNext,
      @NonNull AlbumDirectoryView viewAlbumDirectory, @NonNull LinearLayout viewHint,
      @NonNull FrameLayout viewLoding) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvAllShow = tvAllShow;
    this.tvCancel = tvCancel;
    this.tvDirectoryName = tvDirectoryName;
    this.tvHigh = tvHigh;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.viewAlbumDirectory = viewAlbumDirectory;
    this.viewHint = viewHint;
    this.viewLoding = viewLoding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout attributes of the root, such as its width and
   * height.
   */
  @NonNull
  public static ActivityOpenSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_open_select_photo, parent, false);
    // Adds after inflating, so the root is still the layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind when the layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSelectPhotoBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.ivArrow;
      // findViewById searches the whole tree, rootView included. A view of another type under this
      // id throws ClassCastException, not the missing-view error.
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllShow;
      AppCompatTextView tvAllShow = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllShow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDirectoryName;
      AppCompatTextView tvDirectoryName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDirectoryName == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      AppCompatTextView tvHigh = (AppCompatTextView) rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = (AppCompatTextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewAlbumDirectory;
      // Needs an AlbumDirectoryView or a subclass of it under this id.
      AlbumDirectoryView viewAlbumDirectory = (AlbumDirectoryView) rootView.findViewById(id);
      if (viewAlbumDirectory == null) {
        break missingId;
      }

      id = R.id.viewHint;
      LinearLayout viewHint = (LinearLayout) rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      // Reached only when every earlier view was found. If several views are missing, only the
      // first in this order, for example ivArrow before tvNext, is reported.
      id = R.id.viewLoding;
      FrameLayout viewLoding = (FrameLayout) rootView.findViewById(id);
      if (viewLoding == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOpenSelectPhotoBinding((ConstraintLayout) rootView, ivArrow, recyclerView,
          tvAllShow, tvCancel, tvDirectoryName, tvHigh, tvHint, tvNext, viewAlbumDirectory,
          viewHint, viewLoding);
    }
    // getResourceName gives the full "package:id/name" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
