/*
 * Fills a list that seems endless with circular images. The item count is Integer.MAX_VALUE, and
 * each position maps onto the URL list by modulo before Glide loads the image. The adapter is the
 * click listener of every item view and forwards the clicked view's tagged position to the
 * OnItemClickListener2 set by the caller.
 */
package com.sy.ggyp.function.merchantbridge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.ggyp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> implements View.OnClickListener{


    public Context context;
    /** 适配器循环展示的图片地址列表 */
    public List<String> datas;

    public RecyAdapter( Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // So large that scrolling never reaches an end; positions are wrapped in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 URLs, position 7 shows index 7 % 3 = 1. An empty list makes this modulo throw
        // ArithmeticException.
        int index = position % datas.size();
        Glide.with(context)
                .load(datas.get(index))
                .into(((ViewHolder) holder).img);
        // Tags the raw adapter position, not the wrapped index, so listeners receive positions
        // beyond the list size and must apply the same modulo.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            //回调被点击项目的位置
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //创建项目,绑定控件
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_rec_head_item, parent, false);
        ViewHolder holder=new ViewHolder(view);
        // One listener instance serves every item; onClick tells items apart by the tag set when
        // binding.
        view.setOnClickListener(this);
        return holder;
    }
    public class ViewHolder extends  RecyclerView.ViewHolder{


        public CircleImageView img;
        public ViewHolder(View itemView ) {
            super(itemView);
            img=itemView.findViewById(R.id.imheadRec);

        }
    }
    /**
     * 定义接口
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
    //声明自定义的接口
    public RecyAdapter.OnItemClickListener2 onItemClickListener;
    //定义方法并传给外面的使用者
    public void setOnItemClickListener(RecyAdapter.OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
