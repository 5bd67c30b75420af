/*
 * Shows a difficulty as plain text: five star characters, with the first star ones filled.
 */
package com.zalvetra.doctor.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 试卷难度：五颗星里点亮 star 颗。
 */
public class RatingBar extends TextView {

    public static final int MAX_STAR = 5;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int star) {
        // Out-of-range input is clamped. setStar(7) gives five filled stars and setStar(-1) gives
        // five empty ones.
        int lit = Math.max(0, Math.min(MAX_STAR, star));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX_STAR; i++) {
            stars.append(i < lit ? '★' : '☆');
        }
        setText(stars);
    }
}
