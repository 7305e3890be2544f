/*
 * Draws text twice to give it an outline: first a stroked pass in one outline color, then the
 * normal fill pass on top. The fill can use a vertical two-color gradient read from XML
 * attributes, which construction reads once and installs on the shared text paint. Each draw swaps
 * that paint's style and shader and the view's text color for the first pass, then restores them
 * for the second.
 */
package com.lanlalin.summon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlalin.summon.R;

/**
 * Description:带有外边框的字体
 */
public class CenterStrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.BLACK;
    private int strokeWidth = 0;
    /**
     * Same object the TextView draws with, so the style and shader changes made here affect both
     * super.onDraw calls.
     */
    private Paint paint;

    public CenterStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = getPaint();
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterStrokeTextView);
            String startColor = a.getString(R.styleable.CenterStrokeTextView_startColor);
            String endColor = a.getString(R.styleable.CenterStrokeTextView_endColor);
            strokeColor = a.getColor(R.styleable.CenterStrokeTextView_stroke_color, Color.BLACK);
            strokeWidth = a.getDimensionPixelSize(R.styleable.CenterStrokeTextView_stroke_width, 0);
            a.recycle();

            if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)){
                // Vertical gradient one line height tall with REPEAT tiling, so each text line
                // restarts the start-to-end color band; Color.parseColor throws on a string it
                // cannot parse.
                Shader shader = new LinearGradient(
                        0,
                        0,
                        0,
                        this.getLineHeight(),
                        Color.parseColor(startColor),
                        Color.parseColor(endColor),
                        Shader.TileMode.REPEAT);

                getPaint().setShader(shader);
            }

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList oriColors = getTextColors();
        // The shader is saved before clearing it, so the outline pass is plain strokeColor and the
        // fill pass gets the gradient back.
        Shader shader = paint.getShader();
        paint.setShader(null);
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        setGravity(Gravity.CENTER);
        super.onDraw(canvas);
        //画原先的内容
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        setTextColor(oriColors);
        setGravity(Gravity.CENTER);
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Grows both dimensions by the stroke width so the outline has room; for example, 100x40
        // measured with a 4px stroke becomes 104x44.
        setMeasuredDimension(getMeasuredWidth() + strokeWidth, getMeasuredHeight() + strokeWidth);

    }
}
