/*
 * Holds typed references to the views of the fragmnet_good_main layout, whose root is a
 * SwipeRefreshLayout rather than a ConstraintLayout. inflate creates the tree, attaches it only
 * when asked, and passes the root to bind. bind looks up thirteen child IDs in order and stops
 * with a NullPointerException at the first that is absent. It does not look up swRefresh; it takes
 * the root itself, so the rootView and swRefresh fields always refer to the same object. Callers
 * may use either field, and a listener set through one affects the other.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy.ggyp.R;

public final class FragmnetGoodMainBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to SwipeRefreshLayout; getRoot returns it.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout ct;
    @NonNull
    public final ConstraintLayout ctContentBg;
    @NonNull
    public final LinearLayoutCompat ctTabBg;
    @NonNull
    public final CollapsingToolbarLayout ctToolbar;
    @NonNull
    public final ConstraintLayout ctTop;
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final AppCompatImageView im;
    @NonNull
    public final AppCompatImageView imArrow1;
    @NonNull
    public final AppCompatImageView imArrow2;
    @NonNull
    public final AppCompatImageView imSearch;
    @NonNull
    public final LinearLayoutCompat llTab1;
    @NonNull
    public final LinearLayoutCompat llTab2;
    /**
     * Always the same instance as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;

    public FragmnetGoodMainBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout ct,
            @NonNull ConstraintLayout ctContentBg, @NonNull LinearLayoutCompat ctTabBg,
            @NonNull CollapsingToolbarLayout ctToolbar, @NonNull ConstraintLayout ctTop,
            @NonNull FrameLayout fm, @NonNull AppCompatImageView im,
            @NonNull AppCompatImageView imArrow1, @NonNull AppCompatImageView imArrow2,
            @NonNull AppCompatImageView imSearch, @NonNull LinearLayoutCompat llTab1,
            @NonNull LinearLayoutCompat llTab2, @NonNull SwipeRefreshLayout swRefresh) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ct = ct;
        this.ctContentBg = ctContentBg;
        this.ctTabBg = ctTabBg;
        this.ctToolbar = ctToolbar;
        this.ctTop = ctTop;
        this.fm = fm;
        this.im = im;
        this.imArrow1 = imArrow1;
        this.imArrow2 = imArrow2;
        this.imSearch = imSearch;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.swRefresh = swRefresh;
    }

    /**
     * The return type is SwipeRefreshLayout here, unlike the sibling bindings, which return
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmnetGoodMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmnetGoodMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only so that layout parameters can be created; attachment happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragmnet_good_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmnetGoodMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return with id still set to the ID that failed, which
        // the error path then resolves to a name.
        missingId: {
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

            id = R.id.ctContentBg;
            ConstraintLayout ctContentBg = rootView.findViewById(id);
            if (ctContentBg == null) {
                break missingId;
            }

            id = R.id.ctTabBg;
            LinearLayoutCompat ctTabBg = rootView.findViewById(id);
            if (ctTabBg == null) {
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

            id = R.id.fm;
            FrameLayout fm = rootView.findViewById(id);
            if (fm == null) {
                break missingId;
            }

            id = R.id.im;
            AppCompatImageView im = rootView.findViewById(id);
            if (im == null) {
                break missingId;
            }

            id = R.id.imArrow1;
            AppCompatImageView imArrow1 = rootView.findViewById(id);
            if (imArrow1 == null) {
                break missingId;
            }

            id = R.id.imArrow2;
            AppCompatImageView imArrow2 = rootView.findViewById(id);
            if (imArrow2 == null) {
                break missingId;
            }

            id = R.id.imSearch;
            AppCompatImageView imSearch = rootView.findViewById(id);
            if (imSearch == null) {
                break missingId;
            }

            id = R.id.llTab1;
            LinearLayoutCompat llTab1 = rootView.findViewById(id);
            if (llTab1 == null) {
                break missingId;
            }

            id = R.id.llTab2;
            LinearLayoutCompat llTab2 = rootView.findViewById(id);
            if (llTab2 == null) {
                break missingId;
            }

            // The root itself is the swRefresh view.
            SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView;

            // The same cast root is passed twice, once as rootView and once as swRefresh.
            return new FragmnetGoodMainBinding((SwipeRefreshLayout) rootView, appBar, ct,
                    ctContentBg, ctTabBg, ctToolbar, ctTop, fm, im, imArrow1, imArrow2, imSearch,
                    llTab1, llTab2, swRefresh);
        }
        // For example, if every view through imSearch exists but llTab1 does not, id is
        // R.id.llTab1 and its full resource name ends the message. llTab2 is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
