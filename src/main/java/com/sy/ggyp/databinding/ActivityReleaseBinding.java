/*
 * Binds the views of the activity_release layout into typed final fields so callers reach each
 * view without repeated lookups. Callers either call inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on an already inflated view. bind looks up every
 * required ID under the root in a fixed order and builds the instance only when all are found. The
 * first missing ID ends the lookups and is reported in a NullPointerException. After construction
 * the object only holds references, so each field stays tied to the same view for as long as the
 * binding is kept.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

/**
 * Holds one reference per view with an ID that bind requires; the fields are final and public, so
 * the set of views is fixed once the constructor returns.
 */
public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * The layout's root itself, not a lookup result: bind casts the view it was given, so the root
   * of activity_release must be a ConstraintLayout.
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
  public final ConstraintLayout ct4;

  @NonNull
  public final LinearLayoutCompat ctAdd;

  /**
   * The view created for each of the four edit-text IDs must be an AppCompatEditText or a
   * subclass, otherwise the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContactWay;

  @NonNull
  public final AppCompatEditText etInout;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView imQrCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NestedScrollView nestScroolView;

  @NonNull
  public final RecyclerView recIm;

  @NonNull
  public final AppCompatTextView tvContacnNameHint;

  @NonNull
  public final AppCompatTextView tvContactHint;

  @NonNull
  public final AppCompatTextView tvDescHint;

  @NonNull
  public final AppCompatTextView tvDescLength;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeSelect;

  @NonNull
  public final AppCompatTextView tvExCodeHint;

  @NonNull
  public final AppCompatTextView tvGoodHint;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvGroupSelect;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvMeHint;

  @NonNull
  public final AppCompatTextView tvMenuType;

  @NonNull
  public final AppCompatTextView tvNeedTypeHint;

  @NonNull
  public final AppCompatTextView tvNeedTypeHint2;

  @NonNull
  public final AppCompatTextView tvRecommondGood;

  @NonNull
  public final AppCompatTextView tvReleaseSimple;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatTextView tvSupplierSelect;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  @NonNull
  public final AppCompatTextView tvTitleLength;

  @NonNull
  public final AppCompatTextView tvToRelease;

  @NonNull
  public final AppCompatTextView tvTopHint;

  public ActivityReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ct1,
      @NonNull ConstraintLayout ct2, @NonNull ConstraintLayout ct3, @NonNull ConstraintLayout ct4,
      @NonNull LinearLayoutCompat ctAdd, @NonNull AppCompatEditText etContactWay,
      @NonNull AppCompatEditText etInout, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView imQrCode,
      @NonNull ImageView ivDelete, @NonNull NestedScrollView nestScroolView,
      @NonNull RecyclerView recIm, @NonNull AppCompatTextView tvContacnNameHint,
      @NonNull AppCompatTextView tvContactHint, @NonNull AppCompatTextView tvDescHint,
      @NonNull AppCompatTextView tvDescLength, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndTimeSelect, @NonNull AppCompatTextView tvExCodeHint,
      @NonNull AppCompatTextView tvGoodHint, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatTextView tvGroupSelect, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvMeHint, @NonNull AppCompatTextView tvMenuType,
      @NonNull AppCompatTextView tvNeedTypeHint, @NonNull AppCompatTextView tvNeedTypeHint2,
      @NonNull AppCompatTextView tvRecommondGood, @NonNull AppCompatTextView tvReleaseSimple,
      @NonNull AppCompatTextView tvSupplier, @NonNull AppCompatTextView tvSupplierSelect,
      @NonNull AppCompatTextView tvTitleHint, @NonNull AppCompatTextView tvTitleLength,
      @NonNull AppCompatTextView tvToRelease, @NonNull AppCompatTextView tvTopHint) {
    this.rootView = rootView;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.ct4 = ct4;
    this.ctAdd = ctAdd;
    this.etContactWay = etContactWay;
    this.etInout = etInout;
    this.etName = etName;
    this.etTitle = etTitle;
    this.imQrCode = imQrCode;
    this.ivDelete = ivDelete;
    this.nestScroolView = nestScroolView;
    this.recIm = recIm;
    this.tvContacnNameHint = tvContacnNameHint;
    this.tvContactHint = tvContactHint;
    this.tvDescHint = tvDescHint;
    this.tvDescLength = tvDescLength;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeSelect = tvEndTimeSelect;
    this.tvExCodeHint = tvExCodeHint;
    this.tvGoodHint = tvGoodHint;
    this.tvGroup = tvGroup;
    this.tvGroupSelect = tvGroupSelect;
    this.tvHint1 = tvHint1;
    this.tvMeHint = tvMeHint;
    this.tvMenuType = tvMenuType;
    this.tvNeedTypeHint = tvNeedTypeHint;
    this.tvNeedTypeHint2 = tvNeedTypeHint2;
    this.tvRecommondGood = tvRecommondGood;
    this.tvReleaseSimple = tvReleaseSimple;
    this.tvSupplier = tvSupplier;
    this.tvSupplierSelect = tvSupplierSelect;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleLength = tvTitleLength;
    this.tvToRelease = tvToRelease;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout_ attributes produce LayoutParams of the
   * parent's type, while false there keeps the inflater from adding it; the add happens below only
   * when asked.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same subtree either way; findViewById
    // searches the root and its descendants only.
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout holding all these IDs; returns a new binding on each
   * call, so binding one root twice gives two objects over the same views.
   */
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; because it is set before each findViewById, after a break it
    // still names the view that was missing.
    int id;
    // Labeled block used as an early exit: any break skips the constructor call and falls through
    // to the exception below.
    missingId: {
      // Example: if the layout lacked both etName and tvTopHint, lookups stop at etName, id is
      // R.id.etName, and tvTopHint is never searched, so only etName appears in the message.
      id = R.id.ct1;
      ConstraintLayout ct1 = rootView.findViewById(id);
      if (ct1 == null) {
        break missingId;
      }

      id = R.id.ct2;
      ConstraintLayout ct2 = rootView.findViewById(id);
      if (ct2 == null) {
        break missingId;
      }

      id = R.id.ct3;
      ConstraintLayout ct3 = rootView.findViewById(id);
      if (ct3 == null) {
        break missingId;
      }

      id = R.id.ct4;
      ConstraintLayout ct4 = rootView.findViewById(id);
      if (ct4 == null) {
        break missingId;
      }

      // ctAdd is a LinearLayoutCompat, unlike ct1 to ct4; the local's type decides the cast, so a
      // view of another class under this ID throws ClassCastException here instead of breaking
      // out.
      id = R.id.ctAdd;
      LinearLayoutCompat ctAdd = rootView.findViewById(id);
      if (ctAdd == null) {
        break missingId;
      }

      id = R.id.etContactWay;
      AppCompatEditText etContactWay = rootView.findViewById(id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.etInout;
      AppCompatEditText etInout = rootView.findViewById(id);
      if (etInout == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imQrCode;
      AppCompatImageView imQrCode = rootView.findViewById(id);
      if (imQrCode == null) {
        break missingId;
      }

      // ivDelete is typed as the framework ImageView, so any ImageView subclass, including
      // AppCompatImageView, satisfies this lookup.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nestScroolView;
      NestedScrollView nestScroolView = rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      id = R.id.recIm;
      RecyclerView recIm = rootView.findViewById(id);
      if (recIm == null) {
        break missingId;
      }

      // Adding or removing a view means changing the field, the constructor parameter, this
      // sequence and the constructor call together, keeping them in matching order.
      id = R.id.tvContacnNameHint;
      AppCompatTextView tvContacnNameHint = rootView.findViewById(id);
      if (tvContacnNameHint == null) {
        break missingId;
      }

      id = R.id.tvContactHint;
      AppCompatTextView tvContactHint = rootView.findViewById(id);
      if (tvContactHint == null) {
        break missingId;
      }

      id = R.id.tvDescHint;
      AppCompatTextView tvDescHint = rootView.findViewById(id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tvDescLength;
      AppCompatTextView tvDescLength = rootView.findViewById(id);
      if (tvDescLength == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeSelect;
      AppCompatTextView tvEndTimeSelect = rootView.findViewById(id);
      if (tvEndTimeSelect == null) {
        break missingId;
      }

      id = R.id.tvExCodeHint;
      AppCompatTextView tvExCodeHint = rootView.findViewById(id);
      if (tvExCodeHint == null) {
        break missingId;
      }

      id = R.id.tvGoodHint;
      AppCompatTextView tvGoodHint = rootView.findViewById(id);
      if (tvGoodHint == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupSelect;
      AppCompatTextView tvGroupSelect = rootView.findViewById(id);
      if (tvGroupSelect == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      AppCompatTextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvMeHint;
      AppCompatTextView tvMeHint = rootView.findViewById(id);
      if (tvMeHint == null) {
        break missingId;
      }

      id = R.id.tvMenuType;
      AppCompatTextView tvMenuType = rootView.findViewById(id);
      if (tvMenuType == null) {
        break missingId;
      }

      id = R.id.tvNeedTypeHint;
      AppCompatTextView tvNeedTypeHint = rootView.findViewById(id);
      if (tvNeedTypeHint == null) {
        break missingId;
      }

      // tvNeedTypeHint and tvNeedTypeHint2 are distinct IDs, and each must be present on its own.
      id = R.id.tvNeedTypeHint2;
      AppCompatTextView tvNeedTypeHint2 = rootView.findViewById(id);
      if (tvNeedTypeHint2 == null) {
        break missingId;
      }

      id = R.id.tvRecommondGood;
      AppCompatTextView tvRecommondGood = rootView.findViewById(id);
      if (tvRecommondGood == null) {
        break missingId;
      }

      id = R.id.tvReleaseSimple;
      AppCompatTextView tvReleaseSimple = rootView.findViewById(id);
      if (tvReleaseSimple == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      AppCompatTextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvSupplierSelect;
      AppCompatTextView tvSupplierSelect = rootView.findViewById(id);
      if (tvSupplierSelect == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      AppCompatTextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tvTitleLength;
      AppCompatTextView tvTitleLength = rootView.findViewById(id);
      if (tvTitleLength == null) {
        break missingId;
      }

      id = R.id.tvToRelease;
      AppCompatTextView tvToRelease = rootView.findViewById(id);
      if (tvToRelease == null) {
        break missingId;
      }

      // Last required ID; reaching the return below means every lookup above returned a non-null
      // view.
      id = R.id.tvTopHint;
      AppCompatTextView tvTopHint = rootView.findViewById(id);
      if (tvTopHint == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root class throws
      // ClassCastException even when all IDs were found. Arguments follow the constructor's
      // parameter order, and since many share the type AppCompatTextView, swapping two would
      // compile but bind the wrong views.
      return new ActivityReleaseBinding((ConstraintLayout) rootView, ct1, ct2, ct3, ct4, ctAdd,
          etContactWay, etInout, etName, etTitle, imQrCode, ivDelete, nestScroolView, recIm,
          tvContacnNameHint, tvContactHint, tvDescHint, tvDescLength, tvEndTime, tvEndTimeSelect,
          tvExCodeHint, tvGoodHint, tvGroup, tvGroupSelect, tvHint1, tvMeHint, tvMenuType,
          tvNeedTypeHint, tvNeedTypeHint2, tvRecommondGood, tvReleaseSimple, tvSupplier,
          tvSupplierSelect, tvTitleHint, tvTitleLength, tvToRelease, tvTopHint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a number; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
