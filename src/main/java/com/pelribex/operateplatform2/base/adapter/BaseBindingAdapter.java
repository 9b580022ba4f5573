/*
 * Keeps the list and listener in fields and leaves layout and data to subclasses.
 * onCreateViewHolder wraps the root of the binding from onCreateBind. onBindViewHolder finds that
 * binding again from the row's view, lets onBindItem fill it and sets the click.
 */
package com.pelribex.operateplatform2.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are data-binding layouts: subclasses inflate a row's binding
 * and fill it from its bean; a tap on a row goes to onClickItem and on to the listener.
 */
public abstract class BaseBindingAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingHolder> {
    private List<T> list;
    private OnItemClickListener<T> onItemClickListener;

    public List<T> getList() {
        return list;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to change.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Throws on a null list or an index out of range.
     */
    public T getItem(int position) {
        return list.get(position);
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract B onCreateBind(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindItem(@NonNull B binding, int position, T bean);

    protected void onClickItem(@NonNull View v, int position, T bean) {
        if (onItemClickListener != null) {
            onItemClickListener.onClickItem(v, position, bean);
        }
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(onCreateBind(LayoutInflater.from(parent.getContext()), parent).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // getBinding finds the binding only if onCreateBind made it through data binding; a
        // plainly inflated view gives null here.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        T bean = list.get(position);
        onBindItem(binding, position, bean);
        // Applies the new values now instead of on the next frame, so a recycled row is not drawn
        // with the previous bean's values.
        binding.executePendingBindings();
        // The position is read at tap time and may be RecyclerView.NO_POSITION (-1) if the row was
        // removed, while bean stays the one bound here.
        holder.itemView.setOnClickListener(v -> onClickItem(v, holder.getAdapterPosition(), bean));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener<T> {
        void onClickItem(@NonNull View view, int position, T data);
    }
}
