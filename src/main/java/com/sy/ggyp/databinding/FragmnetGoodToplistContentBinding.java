/*
 * Wraps the fragmnet_good_toplist_content layout, whose only bound child is the RecyclerView rec
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up rec
 * and throws if it is absent, so a returned binding always holds both views.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class FragmnetGoodToplistContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rec;

    public FragmnetGoodToplistContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rec
    ) {
        this.rootView = rootView;
        this.rec = rec;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmnetGoodToplistContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmnetGoodToplistContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; adding is done by hand, so a
        // null parent with attachToParent true is not allowed.
        View root = inflater.inflate(R.layout.fragmnet_good_toplist_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodToplistContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // With a single lookup, a missing rec is the only way to reach the exception below.
            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmnetGoodToplistContentBinding((ConstraintLayout) rootView, rec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
