package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is the base view holder for the servers screen, it inflates the row's layout into the item
 * view.
 */
public abstract class ServerViewHolder<T> extends RecyclerView.ViewHolder {

    public static interface ServerClickListener {
        void onServerClick(View view, int position, ServerListItem serverListItem);
    }

    public ServerViewHolder(ViewGroup viewGroup, int layoutId) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
    }

    public abstract T getItem();

    public abstract void setItem(T item);

    public abstract void bind(T item, ServerClickListener callback);

    public abstract void unbind();
}
