// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one item layout; subclasses bind each row in
 * onBindVH. setNewData keeps the caller's list when it is an ArrayList (so later changes to that
 * list show after notifyDataSetChanged) and copies any other list.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseRVHolder> {

    private final int mLayoutResId;
    private List<T> mData = new ArrayList<>();
    /** Context of the RecyclerView, set once the adapter is attached. */
    protected Context mContext;

    public BaseRVAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    /** Binds data (the item at position) to the row. */
    protected abstract void onBindVH(BaseRVHolder holder, T data, int position);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public BaseRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseRVHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRVHolder holder, int position) {
        onBindVH(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Each row's id is its position, so that an adapter with stable ids tells its rows apart. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The adapter's list (changes to it show after a notify call). */
    public List<T> getData() {
        return mData;
    }

    /** Replaces the whole list; null empties it. */
    @SuppressWarnings("unchecked")
    public void setNewData(List<? extends T> data) {
        if (data == null) {
            mData = new ArrayList<>();
        } else if (data instanceof ArrayList) {
            mData = (List<T>) data;
        } else {
            mData = new ArrayList<>(data);
        }
        notifyDataSetChanged();
    }

    /** Appends the items at the end. */
    public void addData(Collection<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** Appends one item at the end. */
    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    /** Inserts one item at position. */
    public void addData(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** Replaces the item at index. */
    public void setData(int index, T item) {
        mData.set(index, item);
        notifyItemChanged(index);
    }

    /** Removes the item at position (ignored when out of range). */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }
}
