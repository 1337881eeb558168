/*
 * Renders the fastest-server row of the server list and forwards its clicks. bind stores the item,
 * restyles the row from the item's selected flag (background, text color, font, elevation) and
 * replaces any earlier click subscription, and unbind cancels that subscription. The click handler
 * reads the item and adapter position when the click happens, so it reports whatever the holder is
 * bound to at that moment.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import com.jakewharton.rxbinding3.view.RxView;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.vpnelf.vpnclient.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Row that shows the fastest server available; extends {@link ServerViewHolder}.
 */
public final class FastestServerViewHolder extends ServerViewHolder<FastestRow> {

    /**
     * Click subscription for the current binding; it starts empty so the first bind, or an unbind
     * before any bind, can dispose it without a null check.
     */
    private Disposable disposable;
    public FastestRow item;

    public FastestServerViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_servers_item_row_fastest);
        this.disposable = Disposables.empty();
    }

    @Override
    public void unbind() {
        this.disposable.dispose();
    }

    public FastestRow getItem() {
        return this.item;
    }

    public void setItem(FastestRow fastestRow) {
        this.item = fastestRow;
    }

    public void bind(FastestRow fastestRow, final ServerClickListener serverClickListener) {
        setItem(fastestRow);
        Drawable drawable;
        int textColor;
        Typeface typeface;
        // Selected rows get the selected ripple background, selected text color, bold font and
        // elevation 8; other rows get the regular styling and elevation 0. Elevation is set on
        // every bind, so a recycled holder does not keep a previous row's raised look.
        float elevation = 0.0f;
        if (fastestRow.isSelected()) {
            drawable = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_selected_ripple);
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_selected_text_color);
            typeface = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_bold);
            elevation = 8.0f;
        } else {
            drawable = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_ripple);
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_text_color);
            typeface = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
        }
        ViewCompat.setElevation(this.itemView, elevation);
        ((TextView) this.itemView.findViewById(R.id.fastestTextView)).setTextColor(textColor);
        TextView textView = (TextView) this.itemView.findViewById(R.id.fastestTextView);
        textView.setTypeface(typeface);
        this.itemView.setBackground(drawable);
        // Clicks are throttled to one per 500 ms
        this.disposable.dispose();
        // Disposing the old subscription first stops a recycled holder from stacking listeners
        // that would fire the callback more than once per click.
        this.disposable = RxView.clicks(this.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                serverClickListener.onServerClick(FastestServerViewHolder.this.itemView,
                        FastestServerViewHolder.this.getAdapterPosition(), FastestServerViewHolder.this.getItem());
            }
        });
    }
}
