/*
 * Binds a CityRow into a row that shows the country flag, the city name and a formatted country
 * line, all styled by whether the row is selected, and forwards throttled taps to a
 * ServerClickListener. bind stores the row, picks the background, colors, fonts and elevation from
 * isSelected, fills the views and then subscribes to clicks. The click handler reads the current
 * item and adapter position when the tap arrives, not when bind ran. The subscription is kept in
 * clickDisposable, which unbind disposes. The constructor seeds that field with an already
 * disposed Disposable, so unbind works before the first bind.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.resources.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding3.view.RxView;
import com.vpnelf.vpnclient.android.R;
import com.velvivia.consumervpn.presentation.util.FlagImages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public final class CityCountryRowHolder extends ServerViewHolder<CityRow> {
    @NotNull
    public CityRow item;
    private Disposable clickDisposable;

    @NotNull
    @Override
    public CityRow getItem() {
        // Reads the field once into a local so the check and the return see the same value; a null
        // field throws an uninitialized-property exception instead of returning null.
        CityRow item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }

        return item;
    }

    @Override
    public void setItem(@NotNull CityRow item) {
        // A null argument throws before the field is written.
        Intrinsics.checkParameterIsNotNull(item, "<set-?>");
        this.item = item;
    }

    @Override
    public void bind(@NotNull CityRow item, @NotNull final ServerClickListener callback) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Stored before the click subscription is made, because the click handler reads getItem at
        // tap time rather than capturing the parameter.
        this.setItem(item);
        // The country name is passed as a format argument to a string resource, so the resource
        // decides the text around it.
        String countryText = this.itemView.getContext().getString(R.string.row_server_city_country_placeholder, item.getLocation().getCountry());
        Drawable selectedBackground;
        @ColorInt int cityTextColor;
        @ColorInt int countryTextColor;
        Typeface cityFont;
        Typeface countryFont;
        View rowView;
        // Selected rows get the selected ripple, the selected colors, a bold city font over a
        // regular country font and an elevation of 8. Both branches set every value, so a view
        // reused for an unselected row loses the styling of an earlier selected one.
        if (item.isSelected()) {
            selectedBackground = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_selected_ripple);
            cityTextColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_selected_text_color);
            countryTextColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_country_selected_text_color);
            cityFont = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_bold);
            countryFont = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
            rowView = this.itemView;
            ViewCompat.setElevation(rowView, 8.0F);
        } else {
            selectedBackground = ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_row_servers_ripple);
            cityTextColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_location_text_color);
            countryTextColor = ContextCompat.getColor(this.itemView.getContext(), R.color.white_60);
            cityFont = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
            countryFont = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_light);
            rowView = this.itemView;
            ViewCompat.setElevation(rowView, 0.0F);
        }

        SimpleDraweeView flagView = (SimpleDraweeView)this.itemView.findViewById(ViewIds.countryFlagImageView);
        Intrinsics.checkExpressionValueIsNotNull(flagView, "itemView.countryFlagImageView");
        // The flag is chosen from the location's country code, not from the country name.
        FlagImages.setFlag(flagView, item.getLocation().getCountryCode());
        TextView textView = (TextView)this.itemView.findViewById(ViewIds.cityTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityTextView");
        textView.setText(item.getLocation().getCity());
        ((TextView)this.itemView.findViewById(ViewIds.cityTextView)).setTextColor(cityTextColor);
        textView = (TextView)this.itemView.findViewById(ViewIds.cityTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.cityTextView");
        textView.setTypeface(cityFont);
        textView = (TextView)this.itemView.findViewById(ViewIds.countryTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.countryTextView");
        textView.setText(countryText);
        ((TextView)this.itemView.findViewById(ViewIds.countryTextView)).setTextColor(countryTextColor);
        textView = (TextView)this.itemView.findViewById(ViewIds.countryTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.countryTextView");
        textView.setTypeface(countryFont);
        this.itemView.setBackground(selectedBackground);
        // throttleFirst passes the first tap and drops further taps for 500 ms, so taps at 0, 200
        // and 600 ms deliver only those at 0 and 600. observeOn moves delivery to the main thread
        // before the listener runs.
        Disposable disposable = RxView.clicks(this.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                // The position and item are read when the tap is handled, so they reflect the
                // latest bind and the holder's current place in the adapter.
                callback.onServerClick(CityCountryRowHolder.this.itemView, CityCountryRowHolder.this.getAdapterPosition(), CityCountryRowHolder.this.getItem());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      … this.item)\n            }");
        // Overwritten on each bind, so unbind disposes only the subscription stored here.
        this.clickDisposable = disposable;
    }

    @Override
    public void unbind() {
        // Stops taps from reaching the callback passed to the last bind.
        this.clickDisposable.dispose();
    }

    public CityCountryRowHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.view_servers_item_row_city_country);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // An already disposed placeholder makes an unbind before any bind a no-op instead of a
        // null dereference.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
    }
}
