// Stand-in for XPopup (com.lxj.xpopup, not served): a popup as wide as the screen that opens under its view
// (atView) and dims the rest of the screen below it; a tap on the dimmed part dismisses it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void showWindow(PopupWindow window) {
        View atView = popupInfo.atView;
        // From the view's bottom edge down to the bottom of the window it is in.
        Rect frame = new Rect();
        atView.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        int top = location[1] + atView.getHeight() + popupInfo.offsetY;
        int height = frame.bottom - top;
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAsDropDown(atView, 0, popupInfo.offsetY);
    }
}
