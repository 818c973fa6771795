// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served): the one member
// the code calls. No layout of the app is a data-binding layout, so nothing extends it.
package androidx.databinding;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    @Nullable
    private LifecycleOwner lifecycleOwner;

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
