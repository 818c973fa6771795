/*
 * Gives typed, final access to twelve child views of the fragmnet_good_toplist layout plus its
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind, which
 * checks the ids in the same order as the fields are declared, alphabetical by id, and calls the
 * constructor only after all twelve are found. A tree missing any of them fails with an exception
 * naming the first absent id, so no partly filled binding is ever returned. findViewById searches
 * the whole subtree beneath the root, so the ids may sit at any depth.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sy.ggyp.R;

public final class FragmnetGoodToplistBinding implements ViewBinding {
    /**
     * Held as passed in, never looked up by id; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout ct;
    @NonNull
    public final ConstraintLayout ctTab;
    @NonNull
    public final CollapsingToolbarLayout ctToolbar;
    @NonNull
    public final ConstraintLayout ctTop;
    @NonNull
    public final AppCompatImageView im;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvFilter;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final ViewPager2 viewPager2;

    public FragmnetGoodToplistBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout ct,
            @NonNull ConstraintLayout ctTab,
            @NonNull CollapsingToolbarLayout ctToolbar,
            @NonNull ConstraintLayout ctTop,
            @NonNull AppCompatImageView im,
            @NonNull SwipeRefreshLayout swRefresh,
            @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvCategory,
            @NonNull AppCompatTextView tvFilter,
            @NonNull AppCompatTextView tvTime,
            @NonNull ViewPager2 viewPager2
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ct = ct;
        this.ctTab = ctTab;
        this.ctToolbar = ctToolbar;
        this.ctTop = ctTop;
        this.im = im;
        this.swRefresh = swRefresh;
        this.tabLayout = tabLayout;
        this.tvCategory = tvCategory;
        this.tvFilter = tvFilter;
        this.tvTime = tvTime;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, so repeated calls yield the same view.
        return this.rootView;
    }

    @NonNull
    public static FragmnetGoodToplistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's XML layout params have no
        // container to resolve against.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmnetGoodToplistBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and calling addView separately keeps the root available to
        // bind either way; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragmnet_good_toplist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind finds every child again in the new tree, so each inflate call yields a binding over
        // its own fresh views.
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodToplistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Twelve lookups run in declaration order; if only swRefresh and tvTime were absent, the
        // seventh lookup, R.id.swRefresh, ends the block and that id is reported.
        missingId:
        {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.ct;
            CoordinatorLayout ct = rootView.findViewById(id);
            if (ct == null) {
                break missingId;
            }

            id = R.id.ctTab;
            ConstraintLayout ctTab = rootView.findViewById(id);
            if (ctTab == null) {
                break missingId;
            }

            id = R.id.ctToolbar;
            CollapsingToolbarLayout ctToolbar = rootView.findViewById(id);
            if (ctToolbar == null) {
                break missingId;
            }

            id = R.id.ctTop;
            ConstraintLayout ctTop = rootView.findViewById(id);
            if (ctTop == null) {
                break missingId;
            }

            id = R.id.im;
            AppCompatImageView im = rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = rootView.findViewById(id);
            if (swRefresh == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            AppCompatTextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            AppCompatTextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree's root is not a
            // ConstraintLayout, even after every child id was found.
            return new FragmnetGoodToplistBinding((ConstraintLayout) rootView, appBar, ct, ctTab, ctToolbar,
                    ctTop, im, swRefresh, tabLayout, tvCategory, tvFilter, tvTime, viewPager2);
        }
        // Reached only through a break, with id holding the first absent view's id;
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
