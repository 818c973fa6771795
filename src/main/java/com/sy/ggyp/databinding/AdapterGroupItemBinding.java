/*
 * Holds the views of the adapter_group_item layout, whose root is an ExposureLayout rather than a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes its root to bind,
 * and bind can also wrap a tree that already exists. bind finds thirteen child views by ID, among
 * them two ConstraintLayouts, two image views, a plain View and eight text views. It also stores
 * the root a second time as itemRoot. If any ID lookup returns null, bind throws a
 * NullPointerException that names that ID and builds no binding.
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
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.exposure.ExposureLayout;

public final class AdapterGroupItemBinding implements ViewBinding {
  /**
   * Typed as ExposureLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ConstraintLayout ctUpVip;

  @NonNull
  public final AppCompatImageView imTop;

  @NonNull
  public final AppCompatImageView imhead;

  /**
   * Refers to the same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final ExposureLayout itemRoot;

  /**
   * Declared as a plain View, so any view class placed in the layout under this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvChinaTop;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvLookHomePage;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvUpVip;

  @NonNull
  public final AppCompatTextView tvUpVipHint;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  /**
   * Assigns the fields without checks; to keep the non-null fields valid, callers should go
   * through bind, which verifies each child view.
   */
  public AdapterGroupItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ConstraintLayout ctItem, @NonNull ConstraintLayout ctUpVip,
      @NonNull AppCompatImageView imTop, @NonNull AppCompatImageView imhead,
      @NonNull ExposureLayout itemRoot, @NonNull View line, @NonNull AppCompatTextView tvChinaTop,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvLookHomePage, @NonNull AppCompatTextView tvMember,
      @NonNull AppCompatTextView tvUpVip, @NonNull AppCompatTextView tvUpVipHint,
      @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.ctUpVip = ctUpVip;
    this.imTop = imTop;
    this.imhead = imhead;
    this.itemRoot = itemRoot;
    this.line = line;
    this.tvChinaTop = tvChinaTop;
    this.tvDesc = tvDesc;
    this.tvGroupName = tvGroupName;
    this.tvLookHomePage = tvLookHomePage;
    this.tvMember = tvMember;
    this.tvUpVip = tvUpVip;
    this.tvUpVipHint = tvUpVipHint;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachToParent is true, the addView call
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // After a break, id holds the ID of the first view that was not found; only a complete pass
    // reaches the return inside this block.
    missingId: {
      id = R.id.ctItem;
      ConstraintLayout ctItem = rootView.findViewById(id);
      if (ctItem == null) {
        break missingId;
      }

      id = R.id.ctUpVip;
      ConstraintLayout ctUpVip = rootView.findViewById(id);
      if (ctUpVip == null) {
        break missingId;
      }

      id = R.id.imTop;
      AppCompatImageView imTop = rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.imhead;
      AppCompatImageView imhead = rootView.findViewById(id);
      if (imhead == null) {
        break missingId;
      }

      // itemRoot is not looked up by ID but taken from the root itself, so there is no null check
      // for it. The cast throws ClassCastException if the root is not an ExposureLayout.
      ExposureLayout itemRoot = (ExposureLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChinaTop;
      AppCompatTextView tvChinaTop = rootView.findViewById(id);
      if (tvChinaTop == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLookHomePage;
      AppCompatTextView tvLookHomePage = rootView.findViewById(id);
      if (tvLookHomePage == null) {
        break missingId;
      }

      id = R.id.tvMember;
      AppCompatTextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvUpVip;
      AppCompatTextView tvUpVip = rootView.findViewById(id);
      if (tvUpVip == null) {
        break missingId;
      }

      id = R.id.tvUpVipHint;
      AppCompatTextView tvUpVipHint = rootView.findViewById(id);
      if (tvUpVipHint == null) {
        break missingId;
      }

      id = R.id.tvWithGroupNum;
      AppCompatTextView tvWithGroupNum = rootView.findViewById(id);
      if (tvWithGroupNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so it and itemRoot end up as the same
      // instance.
      return new AdapterGroupItemBinding((ExposureLayout) rootView, ctItem, ctUpVip, imTop, imhead,
          itemRoot, line, tvChinaTop, tvDesc, tvGroupName, tvLookHomePage, tvMember, tvUpVip,
          tvUpVipHint, tvWithGroupNum);
    }
    // getResourceName turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
