// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown right under its view (atView), as big as
// its content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends BasePopupView {
    /** Holds the content layout. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void showWindow(PopupWindow window) {
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAsDropDown(popupInfo.atView, 0, popupInfo.offsetY);
    }
}
