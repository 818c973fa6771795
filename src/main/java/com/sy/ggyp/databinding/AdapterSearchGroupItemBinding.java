/*
 * Holds typed references to the views of the adapter_search_group_item layout so an adapter can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the fourteen child views by id in a fixed order and hands them to the
 * constructor, which stores them in final fields, and getRoot then returns the ConstraintLayout
 * root. If any id is absent the object is not built and a NullPointerException naming that id is
 * thrown instead.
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

public final class AdapterSearchGroupItemBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it to ConstraintLayout, so a layout whose top view is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ConstraintLayout ctUpVip;

  @NonNull
  public final AppCompatImageView imQue;

  @NonNull
  public final AppCompatImageView imTop;

  @NonNull
  public final AppCompatImageView imhead;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any widget class carrying
   * this id.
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
   * Only assigns the fields; when called directly rather than through bind, nothing checks that
   * the views come from one inflated tree.
   */
  public AdapterSearchGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItem, @NonNull ConstraintLayout ctUpVip,
      @NonNull AppCompatImageView imQue, @NonNull AppCompatImageView imTop,
      @NonNull AppCompatImageView imhead, @NonNull View line,
      @NonNull AppCompatTextView tvChinaTop, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvLookHomePage,
      @NonNull AppCompatTextView tvMember, @NonNull AppCompatTextView tvUpVip,
      @NonNull AppCompatTextView tvUpVipHint, @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.ctUpVip = ctUpVip;
    this.imQue = imQue;
    this.imTop = imTop;
    this.imhead = imhead;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the inflater nothing to build layout params from, so the root's layout_
   * attributes are dropped; the three-argument form keeps them when a parent is given.
   */
  @NonNull
  public static AdapterSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward, so the parent here
    // only supplies layout params; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGroupItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out to the throw below, while the success path returns from
    // inside, so code after the block runs only for a missing view; lookups run in this order and
    // the first missing one is the one reported.
    missingId: {
      id = R.id.ctItem;
      // findViewById searches the root and all its descendants; the cast raises ClassCastException
      // if a view with this id exists but is not a ConstraintLayout.
      ConstraintLayout ctItem = (ConstraintLayout) rootView.findViewById(id);
      if (ctItem == null) {
        break missingId;
      }

      id = R.id.ctUpVip;
      ConstraintLayout ctUpVip = (ConstraintLayout) rootView.findViewById(id);
      if (ctUpVip == null) {
        break missingId;
      }

      id = R.id.imQue;
      AppCompatImageView imQue = (AppCompatImageView) rootView.findViewById(id);
      if (imQue == null) {
        break missingId;
      }

      id = R.id.imTop;
      AppCompatImageView imTop = (AppCompatImageView) rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.imhead;
      AppCompatImageView imhead = (AppCompatImageView) rootView.findViewById(id);
      if (imhead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChinaTop;
      AppCompatTextView tvChinaTop = (AppCompatTextView) rootView.findViewById(id);
      if (tvChinaTop == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLookHomePage;
      AppCompatTextView tvLookHomePage = (AppCompatTextView) rootView.findViewById(id);
      if (tvLookHomePage == null) {
        break missingId;
      }

      id = R.id.tvMember;
      AppCompatTextView tvMember = (AppCompatTextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvUpVip;
      AppCompatTextView tvUpVip = (AppCompatTextView) rootView.findViewById(id);
      if (tvUpVip == null) {
        break missingId;
      }

      id = R.id.tvUpVipHint;
      AppCompatTextView tvUpVipHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvUpVipHint == null) {
        break missingId;
      }

      id = R.id.tvWithGroupNum;
      AppCompatTextView tvWithGroupNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvWithGroupNum == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails even when every
      // child was found.
      return new AdapterSearchGroupItemBinding((ConstraintLayout) rootView, ctItem, ctUpVip, imQue,
          imTop, imhead, line, tvChinaTop, tvDesc, tvGroupName, tvLookHomePage, tvMember, tvUpVip,
          tvUpVipHint, tvWithGroupNum);
    }
    // Example: if ctItem and ctUpVip are found but imQue is not, id still holds R.id.imQue,
    // getResourceName gives a string of the form package:id/imQue, and the message is the fixed
    // prefix followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
