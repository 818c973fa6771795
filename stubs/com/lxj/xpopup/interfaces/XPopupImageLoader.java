// Stand-in for XPopup (com.lxj.xpopup, not served): loads the image of an image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    /** Shows [uri] (a URL, a path, a resource id …) in [imageView]. */
    void loadImage(int position, Object uri, ImageView imageView);
}
