/*
 * Holds typed references to the views of the dialog_qrcode_view layout: a ConstraintLayout root,
 * an inner ConstraintLayout, a circular image, a QR image and four text views. Both inflate
 * methods build the view tree and hand it to bind, which looks up the seven children and returns
 * the holder, or throws naming the first child it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogQrcodeViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to this
   * type, so a root of another class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctBg;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final AppCompatImageView imQRcode;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSaveIm;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public DialogQrcodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctBg,
      @NonNull CircleImageView imHead, @NonNull AppCompatImageView imQRcode,
      @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSaveIm) {
    this.rootView = rootView;
    this.ctBg = ctBg;
    this.imHead = imHead;
    this.imQRcode = imQRcode;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvSaveIm = tvSaveIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit that parent's type; attaching
    // happens separately below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_qrcode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order; if imHead and tvName were both missing, the block would exit at
    // imHead and only that ID would be reported.
    missingId: {
      id = R.id.ctBg;
      ConstraintLayout ctBg = rootView.findViewById(id);
      if (ctBg == null) {
        break missingId;
      }

      id = R.id.imHead;
      CircleImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imQRcode;
      AppCompatImageView imQRcode = rootView.findViewById(id);
      if (imQRcode == null) {
        break missingId;
      }

      id = R.id.tvContact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSaveIm;
      AppCompatTextView tvSaveIm = rootView.findViewById(id);
      if (tvSaveIm == null) {
        break missingId;
      }

      return new DialogQrcodeViewBinding((ConstraintLayout) rootView, ctBg, imHead, imQRcode,
          tvContact, tvCopy, tvName, tvSaveIm);
    }
    // id still holds the last ID tried, so the message carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
