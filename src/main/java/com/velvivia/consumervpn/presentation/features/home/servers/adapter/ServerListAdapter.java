/*
 * Flattens the presenter's rows into a display list, inserting each expanded country's cities
 * right after its row. A search query then narrows that list to the rows whose name contains the
 * query. rows holds the full flattened list and shown holds the filtered one. Every position, view
 * type and bind reads from shown. setRows reapplies the last query, so a search survives redraws.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server list's rows: the fastest row and the countries, an expanded country followed by its cities, or
 * in the city listing every city with its country; a search keeps the rows whose name holds it.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerViewHolder<ServerListItem>> {

    private final ServerViewHolder.ServerClickListener listener;
    private final List<ServerListItem> rows = new ArrayList<>();
    private final List<ServerListItem> shown = new ArrayList<>();
    private ServerListType mode = ServerListType.CountryList;
    private String query = "";

    public ServerListAdapter(ServerViewHolder.ServerClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cities map is keyed by country code. City rows never expand, so in the city listing
     * nothing is inserted.
     */
    public void setRows(List<ServerListItem> items, Map<String, ? extends List<CityRow>> cities, ServerListState state) {
        rows.clear();
        for (ServerListItem item : items) {
            rows.add(item);
            List<CityRow> countryCities = item instanceof CountryRow && item.isExpanded()
                ? cities.get(((CountryRow) item).getLocation().getCountryCode()) : null;
            if (countryCities != null) {
                rows.addAll(countryCities);
            }
        }
        mode = state.getMode();
        filter(query);
    }

    public void filter(String query) {
        // Trims and lowercases in the default locale. A blank query keeps every row.
        this.query = query.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (ServerListItem row : rows) {
            // The fastest row's name is empty, so it disappears whenever the query is non-empty.
            if (this.query.isEmpty() || name(row).toLowerCase(Locale.getDefault()).contains(this.query)) {
                shown.add(row);
            }
        }
        notifyDataSetChanged();
    }

    private static String name(ServerListItem row) {
        if (row instanceof CountryRow) {
            return ((CountryRow) row).getLocation().getCountry();
        }
        return row instanceof CityRow ? ((CityRow) row).getLocation().getCity() : "";
    }

    public int indexOf(ServerListItem item) {
        // Returns -1 when the item is filtered out of the shown list.
        return shown.indexOf(item);
    }

    @Override
    public int getItemViewType(int position) {
        ServerListItem row = shown.get(position);
        if (row instanceof FastestRow) {
            return ServerViewType.FastestViewType.getValue();
        }
        if (row instanceof CountryRow) {
            return ServerViewType.CountryViewType.getValue();
        }
        // In the city listing, a city row uses the holder that also shows its country. Under an
        // expanded country it uses the plain city holder.
        return mode == ServerListType.CityList ? ServerViewType.CityCountryViewType.getValue()
            : ServerViewType.CityViewType.getValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ServerViewHolder<ServerListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ServerViewHolder<?> holder;
        if (viewType == ServerViewType.FastestViewType.getValue()) {
            holder = new FastestServerViewHolder(parent);
        } else if (viewType == ServerViewType.CountryViewType.getValue()) {
            holder = new CountryRowHolder(parent);
        } else if (viewType == ServerViewType.CityCountryViewType.getValue()) {
            holder = new CityCountryRowHolder(parent);
        } else {
            holder = new CityRowHolder(parent);
        }
        return (ServerViewHolder<ServerListItem>) holder;
    }

    @Override
    public void onBindViewHolder(ServerViewHolder<ServerListItem> holder, int position) {
        // Unbinds first, because a recycled holder may still hold the previous row.
        holder.unbind();
        holder.bind(shown.get(position), listener);
    }

    @Override
    public void onViewRecycled(ServerViewHolder<ServerListItem> holder) {
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
