package com.syvazo.taichi.views.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Range seek bar over a long span (a video's duration in milliseconds). Its values are handed
 * out as Doubles, which is what the player's A-B loop code reads.
 */
public class LongRangeSeekBar extends RangeSeekBar<Double> {

    public LongRangeSeekBar(Context context) {
        super(context);
    }

    public LongRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongRangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Double toValue(double value) {
        // The stored double goes out unchanged, so fractional milliseconds from a drag are kept;
        // callers round where whole ones are needed.
        return value;
    }
}
