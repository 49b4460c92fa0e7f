/*
 * Draws one filled, anti-aliased circle centred in the view, white by default. The size and colour
 * setters store the new value and call invalidate so the next onDraw uses it, and the dp and
 * resource variants convert their input to pixels or a colour int before delegating. Until a size
 * is set, circleSize stays -1 and onSizeChanged replaces it with the view width.
 */
package com.github.pridedor.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DotView extends View {
    public Paint paint;

    public int circleSize = -1;

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setCircleSize(int size) {
        circleSize = size;

        invalidate();
    }

    public void setCircleSizeDp(int sizeDp) {
        setCircleSize((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources()
                        .getDisplayMetrics()));
    }

    public void setColor(int color) {
        paint.setColor(color);

        invalidate();
    }

    public void setColorRes(int resId) {
        setColor(ContextCompat.getColor(getContext(), resId));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // circleSize is a diameter, and integer division halves it, so a 25 px size draws radius
        // 12; while it is still -1, -1 / 2 gives radius 0.
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleSize / 2, paint);
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Without an explicit size, the circle fills the view's width
        if (circleSize == -1) {
            // Only the first size change adopts the width, because afterwards circleSize is no
            // longer -1 and later resizes keep the earlier diameter.
            circleSize = newWidth;
        }
    }
}
