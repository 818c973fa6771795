/*
 * Gives typed, final access to eight child views of the fragmnet_good_toplist_new layout and its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the children by id in
 * declaration order and calls the constructor only once all eight are present; otherwise it throws
 * naming the first missing id. Because findViewById searches the whole subtree, the ids may sit at
 * any depth below the root, and the same bind works on a tree that was inflated by other code.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sy.ggyp.R;

public final class FragmnetGoodToplistNewBinding implements ViewBinding {
    /**
     * Taken as passed in, not found by id; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctTab;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView tvAllCategory;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvFilter;
    @NonNull
    public final AppCompatTextView tvIxviLin;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final ViewPager2 viewPager2;

    public FragmnetGoodToplistNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctTab,
            @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvAllCategory,
            @NonNull AppCompatTextView tvCategory,
            @NonNull AppCompatTextView tvFilter,
            @NonNull AppCompatTextView tvIxviLin,
            @NonNull AppCompatTextView tvTime,
            @NonNull ViewPager2 viewPager2
    ) {
        this.rootView = rootView;
        this.ctTab = ctTab;
        this.tabLayout = tabLayout;
        this.tvAllCategory = tvAllCategory;
        this.tvCategory = tvCategory;
        this.tvFilter = tvFilter;
        this.tvIxviLin = tvIxviLin;
        this.tvTime = tvTime;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmnetGoodToplistNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout params in the XML are not resolved
        // against a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmnetGoodToplistNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so it needs a non-null parent when
        // true; the root is passed to bind in both cases.
        View root = inflater.inflate(R.layout.fragmnet_good_toplist_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodToplistNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If tvCategory and viewPager2 were both absent, the break after the fourth lookup leaves
        // R.id.tvCategory in id, and viewPager2 is never searched.
        missingId:
        {
            id = R.id.ctTab;
            ConstraintLayout ctTab = rootView.findViewById(id);
            if (ctTab == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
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

            id = R.id.tvFilter;
            AppCompatTextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvIxviLin;
            AppCompatTextView tvIxviLin = rootView.findViewById(id);
            if (tvIxviLin == null) {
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

            // The unchecked cast throws ClassCastException when the root is not a
            // ConstraintLayout.
            return new FragmnetGoodToplistNewBinding((ConstraintLayout) rootView, ctTab, tabLayout,
                    tvAllCategory, tvCategory, tvFilter, tvIxviLin, tvTime, viewPager2);
        }
        // getResourceName converts the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
