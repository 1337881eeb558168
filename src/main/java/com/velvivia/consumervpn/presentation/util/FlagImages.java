/*
 * Turns a two-letter country code into its flag emoji and shows it as the placeholder image of a
 * Fresco view. setFlag builds the emoji string with flagEmoji and wraps it in FlagDrawable, which
 * paints it as text scaled to the drawable's bounds.
 */
package com.velvivia.consumervpn.presentation.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

/**
 * Shows a country's flag, drawn from the flag emoji of its two-letter code.
 */
public final class FlagImages {

    private FlagImages() {
    }

    public static void setFlag(SimpleDraweeView view, String countryCode) {
        // Setting it as the placeholder keeps the flag visible whenever the view has no loaded
        // image of its own.
        view.getHierarchy().setPlaceholderImage(new FlagDrawable(flagEmoji(countryCode)));
    }

    // Each letter of the code as its regional indicator symbol
    static String flagEmoji(String countryCode) {
        StringBuilder flag = new StringBuilder();
        for (char letter : countryCode.toUpperCase(Locale.US).toCharArray()) {
            // Offsets each letter into the Unicode regional indicator range, for example "us"
            // becomes U+1F1FA U+1F1F8, since 'U'-'A' is 20 and 'S'-'A' is 18.
            flag.appendCodePoint(0x1F1E6 + letter - 'A');
        }
        return flag.toString();
    }

    private static final class FlagDrawable extends Drawable {
        private final String flag;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FlagDrawable(String flag) {
            this.flag = flag;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Text size follows the bounds on every draw, so a 100 px tall view gets an 80 px
            // glyph.
            paint.setTextSize(bounds.height() * 0.8f);
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyph vertically.
            canvas.drawText(flag, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The glyph leaves parts of its bounds uncovered, so it reports translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
