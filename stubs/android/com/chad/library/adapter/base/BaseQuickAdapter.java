// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter over a data list, with header rows, an empty view and item / item-child clicks at data positions.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_HEADER = -1000; // header i has view type TYPE_HEADER - i

    private final int layoutResId;
    private List<T> mData = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    protected Context mContext;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        // Replaces the list object, whereas the library clears and refills the existing one, so a
        // list taken earlier from getData() goes stale here.
        mData = new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each header is its own row with its own view type here; the library puts all headers into
     * one LinearLayout that fills a single row.
     */
    public int addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
        return headers.size() - 1;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Headers stay in the count beside the empty view; the library by default shows only the
        // empty view while the data is empty.
        return headers.size() + (mData.isEmpty() && emptyView != null ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        return mData.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_ITEM) {
            final K holder = onCreateDefViewHolder(parent, viewType);
            holder.adapter = this;
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - headers.size();
                if (onItemClickListener != null && position >= 0) onItemClickListener.onItemClick(this, v, position);
            });
            return holder;
        }
        View view = viewType == TYPE_EMPTY ? emptyView : headers.get(TYPE_HEADER - viewType);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) convert(holder, mData.get(position - headers.size()));
    }

    void onChildClick(BaseViewHolder holder, View child) {
        int position = holder.getAdapterPosition() - headers.size();
        if (onItemChildClickListener != null && position >= 0) onItemChildClickListener.onItemChildClick(this, child, position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
