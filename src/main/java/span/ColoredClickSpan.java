package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/** A link inside text: drawn in the given colour without underline; a tap runs the action. */
public final class ColoredClickSpan extends ClickableSpan {
    private final int color;
    private final Function0<?> action;

    public ColoredClickSpan(int color, @NonNull Function0<?> action) {
        this.color = color;
        this.action = action;
    }

    @Override
    public void onClick(@NonNull View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
