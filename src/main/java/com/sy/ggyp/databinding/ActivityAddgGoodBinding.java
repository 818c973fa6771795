/*
 * Binds the views of the activity_addg_good layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every child ID in a fixed order and builds the holder only when all of them are
 * present. The first absent ID stops the search and is reported by name in a NullPointerException.
 * The root itself must be a ConstraintLayout, because bind casts it without checking.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

/**
 * Holds one reference per looked-up child plus the root. Every field is final, so a binding always
 * points at the views of the single tree it was built from and must be rebuilt if the layout is
 * inflated again.
 */
public final class ActivityAddgGoodBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ct1;

  @NonNull
  public final ConstraintLayout ct2;

  @NonNull
  public final ConstraintLayout ct3;

  @NonNull
  public final AppCompatEditText etBrand;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final RecyclerView recIm;

  @NonNull
  public final AppCompatTextView tvDescHint;

  @NonNull
  public final AppCompatTextView tvDescLength;

  @NonNull
  public final AppCompatTextView tvGoodHint;

  @NonNull
  public final AppCompatTextView tvGoodImHint;

  @NonNull
  public final AppCompatTextView tvNeedTypeHint2;

  @NonNull
  public final AppCompatTextView tvSelectType;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTypeHint;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure each
   * one is non-null before calling this.
   */
  public ActivityAddgGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ct1,
      @NonNull ConstraintLayout ct2, @NonNull ConstraintLayout ct3,
      @NonNull AppCompatEditText etBrand, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatEditText etPrice, @NonNull RecyclerView recIm,
      @NonNull AppCompatTextView tvDescHint, @NonNull AppCompatTextView tvDescLength,
      @NonNull AppCompatTextView tvGoodHint, @NonNull AppCompatTextView tvGoodImHint,
      @NonNull AppCompatTextView tvNeedTypeHint2, @NonNull AppCompatTextView tvSelectType,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvTypeHint) {
    this.rootView = rootView;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.etBrand = etBrand;
    this.etInput = etInput;
    this.etPrice = etPrice;
    this.recIm = recIm;
    this.tvDescHint = tvDescHint;
    this.tvDescLength = tvDescLength;
    this.tvGoodHint = tvGoodHint;
    this.tvGoodImHint = tvGoodImHint;
    this.tvNeedTypeHint2 = tvNeedTypeHint2;
    this.tvSelectType = tvSelectType;
    this.tvSure = tvSure;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without a container's layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ActivityAddgGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddgGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent, which is what bind needs; a non-null parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_addg_good, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddgGoodBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup runs in declaration order and breaks out at the first null. For example, if ct1
    // through etInput resolve but etPrice does not, id is left at R.id.etPrice, the message names
    // that ID, and the later IDs are never checked.
    missingId: {
      id = R.id.ct1;
      ConstraintLayout ct1 = (ConstraintLayout) rootView.findViewById(id);
      if (ct1 == null) {
        break missingId;
      }

      id = R.id.ct2;
      ConstraintLayout ct2 = (ConstraintLayout) rootView.findViewById(id);
      if (ct2 == null) {
        break missingId;
      }

      id = R.id.ct3;
      ConstraintLayout ct3 = (ConstraintLayout) rootView.findViewById(id);
      if (ct3 == null) {
        break missingId;
      }

      id = R.id.etBrand;
      AppCompatEditText etBrand = (AppCompatEditText) rootView.findViewById(id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = (AppCompatEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = (AppCompatEditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.recIm;
      RecyclerView recIm = (RecyclerView) rootView.findViewById(id);
      if (recIm == null) {
        break missingId;
      }

      id = R.id.tvDescHint;
      AppCompatTextView tvDescHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tvDescLength;
      AppCompatTextView tvDescLength = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescLength == null) {
        break missingId;
      }

      id = R.id.tvGoodHint;
      AppCompatTextView tvGoodHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodHint == null) {
        break missingId;
      }

      id = R.id.tvGoodImHint;
      AppCompatTextView tvGoodImHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodImHint == null) {
        break missingId;
      }

      id = R.id.tvNeedTypeHint2;
      AppCompatTextView tvNeedTypeHint2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNeedTypeHint2 == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = (AppCompatTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      AppCompatTextView tvTypeHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityAddgGoodBinding((ConstraintLayout) rootView, ct1, ct2, ct3, etBrand,
          etInput, etPrice, recIm, tvDescHint, tvDescLength, tvGoodHint, tvGoodImHint,
          tvNeedTypeHint2, tvSelectType, tvSure, tvTypeHint);
    }
    // Converts the numeric ID to its full resource name for the message, so a missing view
    // surfaces as a NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
