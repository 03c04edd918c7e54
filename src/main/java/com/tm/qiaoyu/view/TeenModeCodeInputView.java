/*
 * Keeps the text to at most LENGTH characters on a number keyboard and pins the caret to the end
 * in onSelectionChanged. onDraw then repaints all boxes from the current text on every draw, one
 * character per box, and outlines the next empty box while the view has focus.
 */
package com.tm.qiaoyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of the 4-digit teen-mode code. It takes digits only, at most four, and draws them one per
 * box; the box to be filled next is outlined in theme pink. The code is read with getText().
 */
public class TeenModeCodeInputView extends AppCompatEditText {
    /**
     * The number of boxes drawn and also the most characters the length filter lets in.
     */
    private static final int LENGTH = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;

    public TeenModeCodeInputView(Context context) {
        this(context, null);
    }

    public TeenModeCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1.5f * density);
        digitPaint.setColor(0xFF333333);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(24 * density);
        digitPaint.setFakeBoldText(true);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are always typed at the end, one box after the other.
        Editable text = getText();
        int end = text != null ? text.length() : 0;
        // Any caret or selection away from the end is moved back to it. setSelection calls this
        // method again with end/end, and that second call is the one that reaches super.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        String code = text != null ? text.toString() : "";
        float gap = 12 * density;
        // The box side is the smaller of two sizes: the height less two strokes, or a quarter of
        // the width left after three gaps. For example, 300x60 px at density 2 gives gap 24 and
        // stroke 3, so size = min(54, 57) = 54.
        float size = Math.min(getHeight() - 2 * boxPaint.getStrokeWidth(),
                (getWidth() - gap * (LENGTH - 1)) / LENGTH);
        // Centres the row horizontally. With the numbers above, left = (300 − 216 − 72) / 2 = 6,
        // so the boxes start at 6, 84, 162 and 240.
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        Paint.FontMetrics metrics = digitPaint.getFontMetrics();
        for (int i = 0; i < LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            // Only the box at index code.length() turns pink, and only while focused. Once all
            // four digits are typed, no index matches, so every box stays grey.
            boxPaint.setColor(i == code.length() && isFocused() ? 0xFFFF4F8B : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 6 * density, 6 * density, boxPaint);
            if (i < code.length()) {
                // ascent is negative, so subtracting the mean of ascent and descent puts the
                // glyph's vertical middle on the box centre.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, digitPaint);
            }
            left += size + gap;
        }
    }
}
