/*
 * Base Drawable whose subclasses draw with one shared Paint, which starts as a grey (0xffaaaaaa),
 * anti-aliased fill. The color, alpha and color filter setters write straight into that paint, and
 * the drawable always reports itself as translucent.
 */
package app.ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {

    protected Paint paint = new Paint();

    protected BasePaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setAlpha(int alpha) {
        // A subclass that sets the paint's alpha during draw, as LoadingSpinnerDrawable does for
        // each arm, overrides the value set here.
        paint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
