/*
 * Draws centered text with an outline by painting each frame twice through the TextView's own
 * paint. The first pass is a stroke in strokeColor at strokeWidth, and the second pass fills the
 * text in the view's own colors on top. Measuring adds strokeWidth to the width and height so the
 * outline fits. An optional vertical gradient, read from XML attributes, is set as the paint
 * shader when the view is built.
 */
package com.lanlalin.halloween.widget;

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

import com.lanlalin.halloween.R;

public class CenterStrokeTextView extends AppCompatTextView {
    private int strokeColor = Color.BLACK;
    private int strokeWidth = 0;

    /**
     * This is the same object getPaint() returns, so style changes made on it affect what
     * super.onDraw draws.
     */
    private Paint paint;
    int[] gradientColors = new int[]{0xFFFF2E2E, 0xFFFF952E, 0xFF2E7CFF, 0xFFF72EFF, 0xFFFF2E2E, };
    private boolean showGradient;

    public CenterStrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        paint = getPaint();

        if (attributeSet != null){
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CenterStrokeTextView);
            String startColor = typedArray.getString(R.styleable.CenterStrokeTextView_startColor);
            String endColor = typedArray.getString(R.styleable.CenterStrokeTextView_endColor);
            strokeColor = typedArray.getColor(R.styleable.CenterStrokeTextView_stroke_color, Color.BLACK);
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CenterStrokeTextView_stroke_width, 0);
            showGradient = typedArray.getBoolean(R.styleable.CenterStrokeTextView_showGradient, false);
            typedArray.recycle();

            // Both colors must be present and in a form Color.parseColor accepts, such as #RRGGBB,
            // or it throws. The gradient spans one line height from the top and repeats below
            // that.
            if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
                LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, getLineHeight(),
                        Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.REPEAT);
                getPaint().setShader(linearGradient);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colors are saved first because setTextColor below overwrites them for the stroke
        // pass. Restoring them gives the fill pass its normal colors.
        ColorStateList colors = getTextColors();
        Shader shader = paint.getShader();
        paint.setShader(null);

        //设置边框画笔
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);

        //设置字体颜色
        setTextColor(strokeColor);
        setGravity(Gravity.CENTER);
        super.onDraw(canvas);

        //设置字体画笔
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        //设置字体颜色
        setTextColor(colors);
        setGravity(Gravity.CENTER);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds strokeWidth to both dimensions; for example, 100x40 with a width of 4 becomes
        // 104x44.
        setMeasuredDimension(getMeasuredWidth() + strokeWidth, getMeasuredHeight() + strokeWidth);
    }
}
