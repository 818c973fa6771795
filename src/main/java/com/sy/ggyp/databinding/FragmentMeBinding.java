/*
 * Holds typed references to the views of the fragment_me layout so a caller can use them without
 * looking each one up again. There are two ways to get an instance: inflate builds the view tree,
 * optionally adds it to a parent, and then hands it to bind; bind can also be called directly on a
 * tree that was inflated elsewhere. bind looks up every expected child ID in a fixed order. If all
 * are found it passes them to the constructor; at the first one that is absent it stops and throws
 * a NullPointerException that names it. All fields are final and set once, so an instance stays
 * tied to the one tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root view through
 * getRoot.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns and the view that was passed to bind, stored as a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout ct1;
    @NonNull
    public final ConstraintLayout ctImOffon;
    @NonNull
    public final ConstraintLayout ctNew;
    @NonNull
    public final ConstraintLayout ctReleaseRecord;
    @NonNull
    public final ConstraintLayout ctServer;
    @NonNull
    public final ConstraintLayout ctService;
    @NonNull
    public final ConstraintLayout ctSet;
    @NonNull
    public final ConstraintLayout ctUserId;
    @NonNull
    public final ConstraintLayout ctinvit;
    @NonNull
    public final AppCompatImageView imArrow;
    /**
     * This field is declared with the CircleImageView class rather than AppCompatImageView, so the
     * layout element with this ID must be of that class or a subclass.
     */
    @NonNull
    public final CircleImageView imCircleHead;
    @NonNull
    public final AppCompatImageView imNew;
    @NonNull
    public final AppCompatImageView imNotify;
    @NonNull
    public final AppCompatImageView imOnOff;
    @NonNull
    public final AppCompatImageView imRefresh;
    @NonNull
    public final AppCompatImageView imReleaseRecord;
    @NonNull
    public final AppCompatImageView imService;
    @NonNull
    public final AppCompatImageView imSet;
    @NonNull
    public final AppCompatImageView imVip;
    @NonNull
    public final AppCompatImageView imVipBg;
    @NonNull
    public final AppCompatImageView imVipStatus;
    @NonNull
    public final AppCompatImageView imiRz;
    @NonNull
    public final AppCompatImageView iminvit;
    @NonNull
    public final AppCompatImageView imwx;
    /**
     * This pull-to-refresh container is a descendant of the root here and is found by ID like the
     * other children.
     */
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final AppCompatTextView tvCode;
    @NonNull
    public final AppCompatTextView tvCopy;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRz;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUserSF;
    @NonNull
    public final AppCompatTextView tvVipDesc;
    @NonNull
    public final AppCompatTextView tvVipStatus;
    /**
     * Declared as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View viewbg;

    /**
     * Only stores references. No checks happen here, so a caller building an instance by hand must
     * supply every view itself.
     */
    public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ct1,
            @NonNull ConstraintLayout ctImOffon, @NonNull ConstraintLayout ctNew,
            @NonNull ConstraintLayout ctReleaseRecord, @NonNull ConstraintLayout ctServer,
            @NonNull ConstraintLayout ctService, @NonNull ConstraintLayout ctSet,
            @NonNull ConstraintLayout ctUserId, @NonNull ConstraintLayout ctinvit,
            @NonNull AppCompatImageView imArrow, @NonNull CircleImageView imCircleHead,
            @NonNull AppCompatImageView imNew, @NonNull AppCompatImageView imNotify,
            @NonNull AppCompatImageView imOnOff, @NonNull AppCompatImageView imRefresh,
            @NonNull AppCompatImageView imReleaseRecord, @NonNull AppCompatImageView imService,
            @NonNull AppCompatImageView imSet, @NonNull AppCompatImageView imVip,
            @NonNull AppCompatImageView imVipBg, @NonNull AppCompatImageView imVipStatus,
            @NonNull AppCompatImageView imiRz, @NonNull AppCompatImageView iminvit,
            @NonNull AppCompatImageView imwx, @NonNull SwipeRefreshLayout swRefresh,
            @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCopy,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRz,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUserSF,
            @NonNull AppCompatTextView tvVipDesc, @NonNull AppCompatTextView tvVipStatus,
            @NonNull View viewbg) {
        this.rootView = rootView;
        this.ct1 = ct1;
        this.ctImOffon = ctImOffon;
        this.ctNew = ctNew;
        this.ctReleaseRecord = ctReleaseRecord;
        this.ctServer = ctServer;
        this.ctService = ctService;
        this.ctSet = ctSet;
        this.ctUserId = ctUserId;
        this.ctinvit = ctinvit;
        this.imArrow = imArrow;
        this.imCircleHead = imCircleHead;
        this.imNew = imNew;
        this.imNotify = imNotify;
        this.imOnOff = imOnOff;
        this.imRefresh = imRefresh;
        this.imReleaseRecord = imReleaseRecord;
        this.imService = imService;
        this.imSet = imSet;
        this.imVip = imVip;
        this.imVipBg = imVipBg;
        this.imVipStatus = imVipStatus;
        this.imiRz = imiRz;
        this.iminvit = iminvit;
        this.imwx = imwx;
        this.swRefresh = swRefresh;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvName = tvName;
        this.tvRz = tvRz;
        this.tvTitle = tvTitle;
        this.tvUserSF = tvUserSF;
        this.tvVipDesc = tvVipDesc;
        this.tvVipStatus = tvVipStatus;
        this.viewbg = viewbg;
    }

    /**
     * The return type is narrowed to ConstraintLayout, which saves callers a cast when they need
     * layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot resolve the root's layout parameters against a
     * container, so this form suits cases where the caller attaches or sets the view later.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated with attachToRoot false, even when attachToParent is true.
        // Passing parent still lets the inflater create layout parameters that fit it, and the
        // attach happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // When attachToParent is true, parent must be non-null; the root is appended as the last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the inflated root, not the parent, even when the root was
        // attached.
        return bind(root);
    }

    /**
     * findViewById also matches the view it is called on and returns the first match in its
     * search, so if an ID appears more than once, the first match is the one bound.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds the ID that failed.
        int id;
        // `break missingId` leaves this block, skips the return and goes to the error path. The
        // local String further down has the same name, but labels and variables do not clash in
        // Java.
        missingId: {
            id = R.id.ct1;
            // findViewById is generic, so if the element under this ID has an incompatible class,
            // a ClassCastException is raised here rather than a null result.
            ConstraintLayout ct1 = rootView.findViewById(id);
            if (ct1 == null) {
                break missingId;
            }

            id = R.id.ctImOffon;
            ConstraintLayout ctImOffon = rootView.findViewById(id);
            if (ctImOffon == null) {
                break missingId;
            }

            id = R.id.ctNew;
            ConstraintLayout ctNew = rootView.findViewById(id);
            if (ctNew == null) {
                break missingId;
            }

            id = R.id.ctReleaseRecord;
            ConstraintLayout ctReleaseRecord = rootView.findViewById(id);
            if (ctReleaseRecord == null) {
                break missingId;
            }

            id = R.id.ctServer;
            ConstraintLayout ctServer = rootView.findViewById(id);
            if (ctServer == null) {
                break missingId;
            }

            id = R.id.ctService;
            ConstraintLayout ctService = rootView.findViewById(id);
            if (ctService == null) {
                break missingId;
            }

            id = R.id.ctSet;
            ConstraintLayout ctSet = rootView.findViewById(id);
            if (ctSet == null) {
                break missingId;
            }

            id = R.id.ctUserId;
            ConstraintLayout ctUserId = rootView.findViewById(id);
            if (ctUserId == null) {
                break missingId;
            }

            id = R.id.ctinvit;
            ConstraintLayout ctinvit = rootView.findViewById(id);
            if (ctinvit == null) {
                break missingId;
            }

            id = R.id.imArrow;
            AppCompatImageView imArrow = rootView.findViewById(id);
            if (imArrow == null) {
                break missingId;
            }

            id = R.id.imCircleHead;
            CircleImageView imCircleHead = rootView.findViewById(id);
            if (imCircleHead == null) {
                break missingId;
            }

            id = R.id.imNew;
            AppCompatImageView imNew = rootView.findViewById(id);
            if (imNew == null) {
                break missingId;
            }

            id = R.id.imNotify;
            AppCompatImageView imNotify = rootView.findViewById(id);
            if (imNotify == null) {
                break missingId;
            }

            id = R.id.imOnOff;
            AppCompatImageView imOnOff = rootView.findViewById(id);
            if (imOnOff == null) {
                break missingId;
            }

            id = R.id.imRefresh;
            AppCompatImageView imRefresh = rootView.findViewById(id);
            if (imRefresh == null) {
                break missingId;
            }

            id = R.id.imReleaseRecord;
            AppCompatImageView imReleaseRecord = rootView.findViewById(id);
            if (imReleaseRecord == null) {
                break missingId;
            }

            id = R.id.imService;
            AppCompatImageView imService = rootView.findViewById(id);
            if (imService == null) {
                break missingId;
            }

            id = R.id.imSet;
            AppCompatImageView imSet = rootView.findViewById(id);
            if (imSet == null) {
                break missingId;
            }

            id = R.id.imVip;
            AppCompatImageView imVip = rootView.findViewById(id);
            if (imVip == null) {
                break missingId;
            }

            id = R.id.imVipBg;
            AppCompatImageView imVipBg = rootView.findViewById(id);
            if (imVipBg == null) {
                break missingId;
            }

            id = R.id.imVipStatus;
            AppCompatImageView imVipStatus = rootView.findViewById(id);
            if (imVipStatus == null) {
                break missingId;
            }

            id = R.id.imiRz;
            AppCompatImageView imiRz = rootView.findViewById(id);
            if (imiRz == null) {
                break missingId;
            }

            id = R.id.iminvit;
            AppCompatImageView iminvit = rootView.findViewById(id);
            if (iminvit == null) {
                break missingId;
            }

            id = R.id.imwx;
            AppCompatImageView imwx = rootView.findViewById(id);
            if (imwx == null) {
                break missingId;
            }

            id = R.id.swRefresh;
            SwipeRefreshLayout swRefresh = rootView.findViewById(id);
            if (swRefresh == null) {
                break missingId;
            }

            id = R.id.tvCode;
            AppCompatTextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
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

            id = R.id.tvRz;
            AppCompatTextView tvRz = rootView.findViewById(id);
            if (tvRz == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserSF;
            AppCompatTextView tvUserSF = rootView.findViewById(id);
            if (tvUserSF == null) {
                break missingId;
            }

            id = R.id.tvVipDesc;
            AppCompatTextView tvVipDesc = rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            AppCompatTextView tvVipStatus = rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            id = R.id.viewbg;
            View viewbg = rootView.findViewById(id);
            if (viewbg == null) {
                break missingId;
            }

            // The cast comes only after every lookup succeeds. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, unless a missing child has
            // already triggered the NullPointerException.
            return new FragmentMeBinding((ConstraintLayout) rootView, ct1, ctImOffon, ctNew,
                    ctReleaseRecord, ctServer, ctService, ctSet, ctUserId, ctinvit, imArrow,
                    imCircleHead, imNew, imNotify, imOnOff, imRefresh, imReleaseRecord, imService,
                    imSet, imVip, imVipBg, imVipStatus, imiRz, iminvit, imwx, swRefresh, tvCode,
                    tvCopy, tvName, tvRz, tvTitle, tvUserSF, tvVipDesc, tvVipStatus, viewbg);
        }
        // getResourceName returns the full "package:type/entry" form. For example, if ct1 is found
        // but ctImOffon is not, id is R.id.ctImOffon and the message ends with that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; any later missing IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
