// Stand-in for XPopup (com.lxj.xpopup, not served): the options a popup was built with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public int offsetY;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
}
