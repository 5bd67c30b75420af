/*
 * Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter, not served): MultiItemTypeAdapter, the RecyclerView
 * adapter base that binds rows through convert and reports item clicks and long clicks. Here every row of an adapter
 * uses the one layout its subclass gives (the only way the app uses it, through CommonAdapter).
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /** Layout of the rows of the given view type. */
    protected abstract int getItemLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new ItemClick(holder));
        holder.getConvertView().setOnLongClickListener(new ItemClick(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, whereas the library's adapter calls mDatas.size() and
        // throws.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private class ItemClick implements View.OnClickListener, View.OnLongClickListener {
        private final ViewHolder holder;

        ItemClick(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // A click on a row that no longer has an adapter position is dropped here, whereas the
            // library passes that position on unchecked.
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
        }
    }
}
