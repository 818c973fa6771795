/*
 * Supplies the footer views for a list's load-more states: getRootView inflates one layout, and
 * each state getter finds its view by id in the holder built on it. Only the complete state is
 * restyled, using the text and icon stored by setLoadCompleteText.
 */
package app.ui.loadmore;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sy.ggyp.App;
import com.sy.ggyp.R;

import app.main.common.util.DrawableHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 加载更多
 */
public final class LoadMoreView extends BaseLoadMoreView {
    public View rootView;
    public String loadCompleteText;
    public int loadCompleteIconRes;

    /**
     * Stores values that are read on each getLoadComplete call; null or empty text keeps the
     * layout's own text in grey and ignores the icon.
     */
    public void setLoadCompleteText(String loadCompleteText, int loadCompleteIconRes) {
        this.loadCompleteText = loadCompleteText;
        this.loadCompleteIconRes = loadCompleteIconRes;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder baseViewHolder) {
        FrameLayout completeLayout = (FrameLayout)baseViewHolder.findView(R.id.load_more_load_complete_view);
        // Assumes the complete view's first child is a TextView; another child type would fail
        // this cast.
        TextView textView = (TextView) completeLayout.getChildAt(0);
        if(!TextUtils.isEmpty(loadCompleteText)) {
            textView.setText(loadCompleteText);
            textView.setTextColor(App.instance.getResources().getColor(R.color.color_111111));
            // setCompoundDrawables uses the drawable's existing bounds, placing the icon to the
            // right of the text.
            textView.setCompoundDrawables(null,null,DrawableHelper.Companion.getDrawable(App.instance.getApplicationContext(), loadCompleteIconRes), null);
        } else {
            textView.setTextColor(App.instance.getResources().getColor(R.color.color_aaaaaa));
        }
        return completeLayout;
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_fail_view);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        // Passing the parent with attachToRoot false applies its layout params without adding the
        // view; the caller attaches it.
        rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more, parent, false);
        return rootView;
    }
}
