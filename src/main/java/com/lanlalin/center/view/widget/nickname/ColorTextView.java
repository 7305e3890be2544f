/*
 * Draws the text with a horizontal linear gradient spanning the view's width, starting from a
 * built-in color string that setGradient parses. The shader is rebuilt whenever the size changes,
 * or at once in setGradient if a width is already known; until a shader exists onDraw skips the
 * text entirely.
 */
package com.lanlalin.center.view.widget.nickname;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlalin.center.utils.ColorParser;

public class ColorTextView extends AppCompatTextView{

     Shader gradientShader;
     int  [] gradientColors = new int[2];

     public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGradient(context);
     }

     private void initGradient(Context context) {
        setGradient("ffca00ff-fbd33fff-cad2ceff-23b8feff-677dffff-ac61ffff-fd15ffff");
     }

     @Override
    protected void onDraw(Canvas canvas) {
        if (gradientShader != null){
            // The shader goes on the view's own paint, so super.onDraw renders the glyphs with it.
            Paint paint1 = getPaint();
            paint1.setStyle(Paint.Style.FILL);
            paint1.setShader(gradientShader);
            super.onDraw(canvas);
        }

     }

     @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With positions null LinearGradient spaces the colors evenly and needs at least two of
        // them; CLAMP repeats the end colors beyond the edges.
        this.gradientShader = new LinearGradient(0, 0, w, 0, gradientColors,
                null,
                Shader.TileMode.CLAMP);


     }

     public void setGradient(String gradientString){
         gradientColors = ColorParser.parseColors(gradientString);
         if (getWidth() > 0) {
             this.gradientShader = new LinearGradient(0, 0, getWidth(), 0, gradientColors,
                     null,
                     Shader.TileMode.CLAMP);
         }
         setTextColor(gradientColors[0]);
         invalidate();
     }
}
