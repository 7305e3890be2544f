/*
 * Paints a radio button's text with a horizontal two-colour gradient that is fitted to the view's
 * current width.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose text is drawn with a left-to-right gold gradient (the colourful nickname
 * style choice).
 */
public class GradientRadioButton extends AppCompatRadioButton {

    private static final int START_COLOR = 0xFFFFD54F;
    private static final int END_COLOR = 0xFFFF8A00;

    public GradientRadioButton(Context context) {
        super(context);
    }

    public GradientRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans x=0 to the current width, so it has to be rebuilt on every size
        // change. At width 0 the shader is cleared and the text keeps its plain colour. CLAMP
        // holds the end colours past the edges.
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP) : null);
    }
}
