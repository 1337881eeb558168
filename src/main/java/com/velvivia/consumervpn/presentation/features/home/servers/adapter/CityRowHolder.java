/*
 * Binds a CityRow into a row that shows only the city name, with a color, font and elevation that
 * follow isSelected, and reports throttled taps to a ServerClickListener. bind must run before
 * getItem, because the item field stays null until then. Each bind replaces clickDisposable with a
 * new click subscription, and unbind disposes it. The constructor starts that field as an already
 * disposed Disposable, so an early unbind does nothing.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.resources.ViewIds;

import com.jakewharton.rxbinding3.view.RxView;
import com.vpnelf.vpnclient.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public final class CityRowHolder extends ServerViewHolder<CityRow> {
    @NotNull
    public CityRow item;
    private Disposable clickDisposable;

    @NotNull
    @Override
    public CityRow getItem() {
        CityRow item = this.item;
        // A null item raises an uninitialized-property exception.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }

        return item;
    }

    @Override
    public void setItem(@NotNull CityRow item) {
        Intrinsics.checkParameterIsNotNull(item, "<set-?>");
        this.item = item;
    }

    @Override
    public void bind(@NotNull CityRow item, @NotNull final ServerClickListener callback) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Stored before subscribing, because the click handler reads getItem at tap time.
        this.setItem(item);
        @ColorInt int textColor;
        Typeface font;
        View rowView;
        // Selected rows use the selected text color, a bold font and an elevation of 8, and other
        // rows use the normal color, a regular font and 0. This holder leaves the row background
        // unchanged.
        if (item.isSelected()) {
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_selected_text_color);
            font = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_bold);
            rowView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
            ViewCompat.setElevation(rowView, 8.0F);
        } else {
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_text_color);
            font = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
            rowView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
            ViewCompat.setElevation(rowView, 0.0F);
        }

        TextView cityView = (TextView)this.itemView.findViewById(ViewIds.cityName);
        Intrinsics.checkExpressionValueIsNotNull(cityView, "itemView.cityName");
        cityView.setText(item.getLocation().getCity());
        ((TextView)this.itemView.findViewById(ViewIds.cityName)).setTextColor(textColor);
        cityView = (TextView)this.itemView.findViewById(ViewIds.cityName);
        Intrinsics.checkExpressionValueIsNotNull(cityView, "itemView.cityName");
        cityView.setTypeface(font);
        // throttleFirst delivers the first tap and ignores further ones for 500 ms, so taps at 0,
        // 300 and 700 ms deliver only those at 0 and 700. Handling runs on the main thread.
        Disposable disposable = RxView.clicks(this.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                // Passes the row view itself, with the adapter position and item read when the tap
                // arrives.
                callback.onServerClick(CityRowHolder.this.itemView, CityRowHolder.this.getAdapterPosition(), CityRowHolder.this.getItem());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      … this.item)\n            }");
        // Replaced on every bind, so unbind disposes only this latest subscription.
        this.clickDisposable = disposable;
    }

    @Override
    public void unbind() {
        this.clickDisposable.dispose();
    }

    public CityRowHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.view_servers_item_row_city);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // An already disposed placeholder makes unbind before bind a no-op.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
    }
}
