/*
 * Exposes the root ConstraintLayout of the activity_login layout and eight of its child views as
 * typed final fields. Both inflate methods inflate that layout and hand the result to bind, which
 * resolves each child by id in a fixed order and constructs the object only when every lookup
 * succeeds. The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException. Two of the fields use the SingleLineZoomTextView class from the login view
 * package, so those ids must carry that class in the layout.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.login.view.SingleLineZoomTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agreementNotice;

  /**
   * Cast from the found view in bind, so the layout must declare SingleLineZoomTextView or a
   * subclass under agreenment_textview; the same holds for protocolTextview.
   */
  @NonNull
  public final SingleLineZoomTextView agreenmentTextview;

  @NonNull
  public final AppCompatImageView appLogo;

  /**
   * Typed as the platform ImageView and TextView, so any subclass of those under these ids passes
   * the casts in bind.
   */
  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final TextView noLoginBtn;

  @NonNull
  public final SingleLineZoomTextView protocolTextview;

  @NonNull
  public final TextView tvLimitedTimeVIPExperience;

  /**
   * Cast to LinearLayout, so the view under wechat_login_btn must be a LinearLayout or subclass,
   * not just any clickable view.
   */
  @NonNull
  public final LinearLayout wechatLoginBtn;

  /**
   * Only assigns the views as given; non-null and same-tree guarantees come from bind, not from
   * this constructor.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agreementNotice,
      @NonNull SingleLineZoomTextView agreenmentTextview, @NonNull AppCompatImageView appLogo,
      @NonNull ImageView ivLoginAgree, @NonNull TextView noLoginBtn,
      @NonNull SingleLineZoomTextView protocolTextview, @NonNull TextView tvLimitedTimeVIPExperience,
      @NonNull LinearLayout wechatLoginBtn) {
    this.rootView = rootView;
    this.agreementNotice = agreementNotice;
    this.agreenmentTextview = agreenmentTextview;
    this.appLogo = appLogo;
    this.ivLoginAgree = ivLoginAgree;
    this.noLoginBtn = noLoginBtn;
    this.protocolTextview = protocolTextview;
    this.tvLimitedTimeVIPExperience = tvLimitedTimeVIPExperience;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds with addView afterwards, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the first id not found.
    // For example, if ivLoginAgree is absent, agreement_notice, agreenment_textview and app_logo
    // are found first and the exception names ivLoginAgree.
    missingId: {
      id = R.id.agreement_notice;
      AppCompatImageView agreementNotice = (AppCompatImageView) rootView.findViewById(id);
      if (agreementNotice == null) {
        break missingId;
      }

      id = R.id.agreenment_textview;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // makes the cast throw ClassCastException rather than break out of the block.
      SingleLineZoomTextView agreenmentTextview = (SingleLineZoomTextView) rootView.findViewById(id);
      if (agreenmentTextview == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = (AppCompatImageView) rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ivLoginAgree;
      ImageView ivLoginAgree = (ImageView) rootView.findViewById(id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.no_login_btn;
      TextView noLoginBtn = (TextView) rootView.findViewById(id);
      if (noLoginBtn == null) {
        break missingId;
      }

      id = R.id.protocol_textview;
      SingleLineZoomTextView protocolTextview = (SingleLineZoomTextView) rootView.findViewById(id);
      if (protocolTextview == null) {
        break missingId;
      }

      id = R.id.tvLimitedTimeVIPExperience;
      TextView tvLimitedTimeVIPExperience = (TextView) rootView.findViewById(id);
      if (tvLimitedTimeVIPExperience == null) {
        break missingId;
      }

      id = R.id.wechat_login_btn;
      LinearLayout wechatLoginBtn = (LinearLayout) rootView.findViewById(id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must itself be a ConstraintLayout
      // for this cast to pass.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementNotice,
          agreenmentTextview, appLogo, ivLoginAgree, noLoginBtn, protocolTextview,
          tvLimitedTimeVIPExperience, wechatLoginBtn);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
