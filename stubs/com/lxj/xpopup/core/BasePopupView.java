// Stand-in for XPopup (com.lxj.xpopup, not served): a popup is a FrameLayout holding the subclass's layout
// (getImplLayoutId), built on the first show (onCreate) and shown in a PopupWindow over the activity.
// A tap outside the content or Back dismisses it. This base shows full screen; the attach popups show at
// their view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // A tap on the popup's own area, outside its content, dismisses it.
        setOnClickListener(v -> dismiss());
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content layout goes. */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** Once, when the content has been inflated, before the first show. */
    protected void onCreate() {
    }

    /** After the popup has closed. */
    protected void doAfterDismiss() {
        if (popupInfo.isDestroyOnDismiss) {
            getContentContainer().removeAllViews();
            created = false;
        }
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            ViewGroup container = getContentContainer();
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                // Taps inside the content stay there.
                content.setClickable(true);
                container.addView(content);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(this::doAfterDismiss);
        showWindow(window);
        return this;
    }

    /** Full screen over the activity. */
    protected void showWindow(PopupWindow window) {
        window.showAtLocation(activityOf(getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (isShow()) window.dismiss();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) throw new IllegalStateException("A popup needs an Activity context");
        return (Activity) context;
    }
}
