/*
 * Square image view: after the normal measure pass, the height is replaced by the measured width.
 * For example, a view laid out 320 px wide is also 320 px tall, whatever the height spec or the
 * image's own ratio.
 */
package com.cyridex.layouts;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that keeps a 1:1 ratio, its height following its measured width.
 */
public class GameImageView extends AppCompatImageView {

    public GameImageView(Context context) {
        super(context);
    }

    public GameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass must run first so that getMeasuredWidth holds this pass's width. The
        // size must then be set again to override the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
