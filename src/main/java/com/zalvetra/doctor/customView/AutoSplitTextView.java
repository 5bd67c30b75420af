/*
 * Keeps the text last set by a caller in rawText and, whenever the view's size changes, sets it
 * again with explicit line breaks from split so every line holds as many characters as fit. The
 * splitting flag marks the view's own setText call so that the broken-up text does not replace
 * rawText. Text set after the last size change is shown unsplit until the size changes again.
 */
package com.zalvetra.doctor.customView;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 题干文字：按控件宽度逐字断行，中英文混排时行尾不会因整词换行而空出一截。
 */
public class AutoSplitTextView extends TextView {

    public int questionType;
    public CharSequence rawText;
    /**
     * True only during the view's own setText in onSizeChanged; setText reads it to keep rawText
     * as the caller gave it.
     */
    public boolean splitting;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setquestionType(int type) {
        this.questionType = type;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!splitting) {
            rawText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is taken off so lines fit the drawable text area; a width of 0 or less skips
        // splitting altogether.
        int width = w - getPaddingLeft() - getPaddingRight();
        if (width > 0 && !TextUtils.isEmpty(rawText)) {
            splitting = true;
            setText(split(rawText.toString(), getPaint(), width));
            splitting = false;
        }
    }

    /**
     * 每一段都按宽度放下尽量多的字，放不下的另起一行。
     */
    public static String split(String text, Paint paint, float width) {
        StringBuilder lines = new StringBuilder();
        // Carriage returns are dropped first, and the -1 limit keeps trailing empty paragraphs, so
        // "a\n\n" still ends in two newlines after splitting.
        for (String paragraph : text.replaceAll("\r", "").split("\n", -1)) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            while (paragraph.length() > 0) {
                // breakText counts the characters that fit in width; at least 1 is taken so a
                // glyph wider than the line still advances and the loop ends.
                int count = Math.max(1, paint.breakText(paragraph, true, width, null));
                lines.append(paragraph, 0, count);
                paragraph = paragraph.substring(count);
                if (paragraph.length() > 0) {
                    lines.append('\n');
                }
            }
        }
        return lines.toString();
    }
}
