/*
 * Binds a CountryRow into a row with the country flag, the country name and a button showing how
 * many cities the country has. Throttled taps on both the row and that button go to one
 * ServerClickListener. Text color and font follow isSelected alone, while elevation and background
 * follow selected or expanded, so an expanded but unselected country is raised with normal text.
 * bind keeps one subscription per tappable view in separate fields, and unbind disposes both
 * together. The constructor fills both fields with already disposed Disposables, so unbind works
 * before the first bind.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.resources.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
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

public final class CountryRowHolder extends ServerViewHolder<CountryRow> {
    @NotNull
    public CountryRow item;
    private Disposable clickDisposable;
    /**
     * Subscription for the cities button, kept apart from the row subscription so that each can be
     * disposed.
     */
    private Disposable citiesClickDisposable;

    @NotNull
    @Override
    public CountryRow getItem() {
        CountryRow item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }

        return item;
    }

    @Override
    public void setItem(@NotNull CountryRow item) {
        Intrinsics.checkParameterIsNotNull(item, "<set-?>");
        this.item = item;
    }

    @Override
    public void bind(@NotNull CountryRow item, @NotNull final ServerClickListener callback) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Set first because both click handlers read getItem when a tap arrives.
        this.setItem(item);
        int cityCount = item.getCityCount();
        @ColorInt int textColor;
        Drawable background;
        Typeface font2;
        // Only selection picks the color and font, and the same color is also applied to the
        // cities button text below.
        if (item.isSelected()) {
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_country_selected_text_color);
            font2 = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_bold);
        } else {
            textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.server_country_text_color);
            font2 = ResourcesCompat.getFont(this.itemView.getContext(), R.font.roboto_regular);
        }

        SimpleDraweeView flagView = (SimpleDraweeView)this.itemView.findViewById(ViewIds.countryFlagImageView);
        Intrinsics.checkExpressionValueIsNotNull(flagView, "itemView.countryFlagImageView");
        FlagImages.setFlag(flagView, item.getLocation().getCountryCode());
        View rowView;
        // A row that is expanded or selected gets an elevation of 8 and the selected ripple. Only
        // a row that is neither gets zero elevation and the plain ripple.
        if (!item.isExpanded() && !item.isSelected()) {
            ViewCompat.setElevation(this.itemView, 0.0F);
            rowView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
            background = ContextCompat.getDrawable(rowView.getContext(), R.drawable.bg_row_servers_ripple);
        } else {
            ViewCompat.setElevation(this.itemView, 8.0F);
            rowView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(rowView, "itemView");
            background = ContextCompat.getDrawable(rowView.getContext(), R.drawable.bg_row_servers_selected_ripple);
        }

        TextView nameView = (TextView)this.itemView.findViewById(ViewIds.nameTextView);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.nameTextView");
        nameView.setText(item.getLocation().getCountry());
        this.itemView.setBackground(background);
        ((TextView)this.itemView.findViewById(ViewIds.nameTextView)).setTextColor(textColor);
        nameView = (TextView)this.itemView.findViewById(ViewIds.nameTextView);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.nameTextView");
        nameView.setTypeface(font2);
        ((MaterialButton)this.itemView.findViewById(ViewIds.citiesButton)).setTextColor(textColor);
        Button citiesButton = (MaterialButton)this.itemView.findViewById(ViewIds.citiesButton);
        Intrinsics.checkExpressionValueIsNotNull(citiesButton, "itemView.citiesButton");
        View contextView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(contextView, "itemView");
        Context context = contextView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        // cityCount is both the plural quantity and the format argument, so the resource picks the
        // word form for the number, for example one form for 1 and another for 3, under the device
        // language's plural rules.
        citiesButton.setText(context.getResources().getQuantityString(R.plurals.row_server_cities_number, cityCount, new Object[]{cityCount}));
        // Row taps pass the whole row view. throttleFirst keeps the first tap and drops others for
        // 500 ms, and delivery runs on the main thread.
        Disposable disposable = RxView.clicks(this.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                callback.onServerClick(CountryRowHolder.this.itemView, CountryRowHolder.this.getAdapterPosition(), CountryRowHolder.this.getItem());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.clicks()\n      … this.item)\n            }");
        this.clickDisposable = disposable;
        // Button taps are throttled the same way, but on their own 500 ms window separate from the
        // row's.
        disposable = RxView.clicks((MaterialButton)this.itemView.findViewById(ViewIds.citiesButton)).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                // Differs from the row handler only in the view it passes, which is the cities
                // button instead of the row.
                callback.onServerClick((MaterialButton)CountryRowHolder.this.itemView.findViewById(ViewIds.citiesButton), CountryRowHolder.this.getAdapterPosition(), CountryRowHolder.this.getItem());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "itemView.citiesButton.cl… this.item)\n            }");
        // Replaced on each bind, as clickDisposable is, so unbind disposes only these latest two
        // subscriptions.
        this.citiesClickDisposable = disposable;
    }

    @Override
    public void unbind() {
        this.clickDisposable.dispose();
        // Both are disposed, so neither the row nor the button keeps calling the last callback.
        this.citiesClickDisposable.dispose();
    }

    public CountryRowHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.view_servers_item_row_country);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Each field gets its own disposed placeholder, so unbind can dispose both before any
        // bind.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.clickDisposable = disposed;
        disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.citiesClickDisposable = disposed;
    }
}
