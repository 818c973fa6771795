/*
 * Gives typed, final access to the views of the fragmnet_good_shequ_content layout. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up five child views by id
 * and passes them, with the root cast to ConstraintLayout, to the constructor. bind also accepts a
 * tree inflated elsewhere; if any id is absent it throws before an object exists, so every binding
 * it returns has all fields set.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class FragmnetGoodShequContentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept as passed in rather than found by id; getRoot returns this
     * same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctFilter;
    @NonNull
    public final RecyclerView rec;
    @NonNull
    public final AppCompatTextView tvAllCategory;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvTime;

    public FragmnetGoodShequContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctFilter,
            @NonNull RecyclerView rec,
            @NonNull AppCompatTextView tvAllCategory,
            @NonNull AppCompatTextView tvCategory,
            @NonNull AppCompatTextView tvTime
    ) {
        this.rootView = rootView;
        this.ctFilter = ctFilter;
        this.rec = rec;
        this.tvAllCategory = tvAllCategory;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmnetGoodShequContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmnetGoodShequContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only to build the root's layout params; adding is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragmnet_good_shequ_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodShequContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null: if rec and tvTime were both absent, id would still hold
        // R.id.rec at the break.
        missingId:
        {
            id = R.id.ctFilter;
            ConstraintLayout ctFilter = rootView.findViewById(id);
            if (ctFilter == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.tvAllCategory;
            AppCompatTextView tvAllCategory = rootView.findViewById(id);
            if (tvAllCategory == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            AppCompatTextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new FragmnetGoodShequContentBinding((ConstraintLayout) rootView, ctFilter, rec, tvAllCategory, tvCategory, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
