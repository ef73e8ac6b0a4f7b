package co.rallaro.sdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKUITheme;
import co.rallaro.sdk.R;

public class DottedLine extends View {
    private Paint mPaint;

    public DottedLine(Context context) {
        super(context);
        init();
    }

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int color;
        Resources resources = getResources();
        mPaint = new Paint();

        int defaultColor = resources.getColor(R.color.accent);

        ProxySDKUITheme theme = ProxySDK.getUITheme();
        color = defaultColor;
        // The theme colour is used only in BRANDED mode and only when it is non-zero, since zero
        // is treated as unset and the accent colour is kept.
        if (theme.getMode().equals(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)) {
            if (theme.getColor() != 0) {
                color = resources.getColor(theme.getColor());
            }
        }

        mPaint.setColor(color);

        int size = resources.getDimensionPixelSize(R.dimen.divider_size_vert);
        int gap = resources.getDimensionPixelSize(R.dimen.divider_gap_vert);

        mPaint.setStyle(Paint.Style.FILL);
        Path p = new Path();
        // Each dash is a filled circle whose radius is the divider size; gap is the advance
        // between circle centres, so a gap smaller than twice the radius makes them overlap.
        p.addCircle(0, 0, size, Path.Direction.CW);
        PathDashPathEffect effect = new PathDashPathEffect(p, gap, 0, PathDashPathEffect.Style.ROTATE);
        mPaint.setPathEffect(effect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn as a vertical line through the horizontal centre, from the top to the bottom of
        // the view.
        canvas.drawLine(getWidth()/2, 0, getWidth()/2, getHeight(), mPaint);
    }
}
