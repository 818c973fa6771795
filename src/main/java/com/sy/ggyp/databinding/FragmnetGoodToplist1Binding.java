/*
 * Gives typed, final access to the three child views of the fragmnet_good_toplist1 layout, whose
 * root must be a CoordinatorLayout. The inflate overloads build the tree and pass its root to
 * bind, which finds each child by id in a fixed order and only then calls the constructor, so a
 * returned binding never holds a null view.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sy.ggyp.R;

public final class FragmnetGoodToplist1Binding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    public FragmnetGoodToplist1Binding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager2
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmnetGoodToplist1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout params
        // against.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmnetGoodToplist1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, which is why parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.fragmnet_good_toplist1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodToplist1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With appBar present but tabLayout and viewPager2 both absent, the break leaves
        // R.id.tabLayout in id, since it is checked second.
        missingId:
        {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
            return new FragmnetGoodToplist1Binding((CoordinatorLayout) rootView, appBar, tabLayout, viewPager2);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
