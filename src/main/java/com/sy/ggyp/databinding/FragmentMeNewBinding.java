/*
 * Holds typed references to the five views of the fragment_me_new layout that are looked up by ID.
 * inflate creates the tree, optionally attaches it, and then delegates to bind. bind checks the
 * IDs in declaration order and builds the instance only if every one is found; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class FragmentMeNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout ctServer;
    /**
     * Declared with the project's PubRecyclerview class, so the element under this ID must be that
     * class or a subclass for the lookup to succeed.
     */
    @NonNull
    public final PubRecyclerview recMe;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewbg;

    public FragmentMeNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctServer, @NonNull PubRecyclerview recMe,
            @NonNull SwipeRefreshLayout swRefresh, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewbg) {
        this.rootView = rootView;
        this.ctServer = ctServer;
        this.recMe = recMe;
        this.swRefresh = swRefresh;
        this.tvTitle = tvTitle;
        this.viewbg = viewbg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the next lines control attachment; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeNewBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so the message built after the block names the view whose
        // lookup returned null.
        missingId: {
            id = R.id.ctServer;
            ConstraintLayout ctServer = rootView.findViewById(id);
            if (ctServer == null) {
                break missingId;
            }

            id = R.id.recMe;
            PubRecyclerview recMe = rootView.findViewById(id);
            if (recMe == null) {
                break missingId;
            }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = rootView.findViewById(id);
            if (swRefresh == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewbg;
            View viewbg = rootView.findViewById(id);
            if (viewbg == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child was found.
            return new FragmentMeNewBinding((ConstraintLayout) rootView, ctServer, recMe, swRefresh,
                    tvTitle, viewbg);
        }
        // For example, if ctServer and recMe exist but swRefresh does not, id is R.id.swRefresh
        // and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
