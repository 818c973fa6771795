/*
 * Wraps the privacy agreement layout in one object with typed references to its agree and disagree
 * texts, its agreement and permission texts and its web content view. Both inflate overloads end
 * in bind, and bind is also the entry point for a view inflated elsewhere; the constructor only
 * stores what bind found. The lookups run in a fixed order, so when several ids are absent only
 * the first of tvAgree, tvAgreementText, tvDisagree, tvPermissionTip and wvContent is reported.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

/**
 * Holds the views of R.layout.dialog_privacy_agreement, the privacy agreement dialog. Every field
 * is non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvDisagree;

  @NonNull
  public final AppCompatTextView tvPermissionTip;

  /**
   * The only field that is not a text view: bind casts the wvContent element to WebView, so any
   * other view type there throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final WebView wvContent;

  public DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAgreementText,
      @NonNull AppCompatTextView tvDisagree, @NonNull AppCompatTextView tvPermissionTip,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAgreementText = tvAgreementText;
    this.tvDisagree = tvDisagree;
    this.tvPermissionTip = tvPermissionTip;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build the root's XML layout parameters
    // for, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.tvAgree;
      AppCompatTextView tvAgree = (AppCompatTextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreementText;
      AppCompatTextView tvAgreementText = (AppCompatTextView) rootView.findViewById(id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      AppCompatTextView tvDisagree = (AppCompatTextView) rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      AppCompatTextView tvPermissionTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // rootView must be the layout root itself; a child view, or a root of another type, fails
      // this cast with ClassCastException.
      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, tvAgree,
          tvAgreementText, tvDisagree, tvPermissionTip, wvContent);
    }
    // getResourceName gives the id's full package:type/name, so the message names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
