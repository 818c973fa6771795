/*
 * Shows the images picked for a post in a grid followed by one add button. Positions 0 to size-1
 * hold image paths that Glide loads, and the extra last position is the footer. Tapping the footer
 * opens the Matisse image picker from the host Activity with request code 99, limited to the slots
 * left out of nine. Picked paths can then be appended through addMoreItem. mList is the same list
 * object the caller passed in.
 */
package com.sy.ggyp.function.releasegood;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sy.ggyp.R;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;

public class ReleaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Activity context;
    public ArrayList<String> mList;
    public final LayoutInflater inflater;


    public static final int ITEM_TYPE_ONE = 1;
    public static final int ITEM_TYPE_TWO = 2;


    public ReleaseAdapter(Activity context, ArrayList<String> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }
    /**
     * 添加更多数据
     */
    public void addMoreItem(ArrayList<String> list) {
        // Appends to the list given to the constructor and rebinds every item, so the footer sees
        // the new count.
        mList.addAll(list);
        notifyDataSetChanged();

    }
    public int listSize() {
        return mList.size();
    }
    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Only the last position is the footer; with 4 images, positions 0-3 are ITEM_TYPE_ONE and
        // position 4 is ITEM_TYPE_TWO.
        if (position + 1 != getItemCount()) {
            viewType = ITEM_TYPE_ONE;
        } else {
            viewType = ITEM_TYPE_TWO;
        }
        return viewType;
    }
    @Override
    public int getItemCount() {
        // One more than the image count, to make room for the add-button footer. An empty list
        // shows only the footer.
        return mList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyHolder) {
            bindItemMyHolder((MyHolder) holder, position);
        } else if (holder instanceof MyTWOHolder) {
            bindItemTWOMyHolder((MyTWOHolder) holder, position);
        }
    }

    private void bindItemMyHolder(MyHolder holder, int position) {
        Glide.with(context).load(mList.get(position)).centerCrop().into(holder.imageview);
    }
    private void bindItemTWOMyHolder(MyTWOHolder holder, int position) {
        //已选满9张时隐藏添加按钮
        if (listSize()>=9){
            // With nine or more images the footer stays in the count but takes no space.
            holder.itemView.setVisibility(View.GONE);
        }
        holder.clAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Matisse.from(context)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .maxSelectable(9-listSize())
                        .imageEngine(new GlideEngine())
                        .thumbnailScale(0.85f)
                        .forResult(99);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two type constants reach this switch, because getItemViewType returns nothing
        // else.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case ITEM_TYPE_ONE:
                holder = new MyHolder(inflater.inflate(R.layout.item_nine_pic, parent, false));
                break;
            case ITEM_TYPE_TWO:
                holder = new MyTWOHolder(inflater.inflate(R.layout.item_nine_pic_footer_add, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    public class MyTWOHolder extends RecyclerView.ViewHolder{

        public final ConstraintLayout clAddPic;
        public MyTWOHolder( View itemView) {
            super(itemView);
            clAddPic =  itemView.findViewById(R.id.clAddPic);

        }
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        public final ImageView imageview;
        public MyHolder( View itemView) {
            super(itemView);
            imageview =  itemView.findViewById(R.id.ivImg);

        }
    }
}
