package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The friend info page's career chart: a pentagon whose five corners are the games played most,
 * each point as far out as the game's share of the longest time, with the games' names beside it.
 */
public class CareerPentagonView extends View {

    private static final int CORNERS = 5;
    private final List<String> names = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private final Paint edge = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CareerPentagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edge.setStyle(Paint.Style.STROKE);
        edge.setColor(Color.GRAY);
        edge.setStrokeWidth(2);
        fill.setColor(0x8842A5F5);
        label.setColor(Color.DKGRAY);
        label.setTextSize(24);
        label.setTextAlign(Paint.Align.CENTER);
    }

    /** Keeps the five longest-played games, longest first. */
    public void setData(Map<String, Long> gameTimes) {
        names.clear();
        times.clear();
        if (gameTimes != null) {
            List<Map.Entry<String, Long>> sorted = new ArrayList<>(gameTimes.entrySet());
            sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (Map.Entry<String, Long> game : sorted.subList(0, Math.min(CORNERS, sorted.size()))) {
                names.add(game.getKey());
                times.add(game.getValue());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.7f;
        long longest = times.isEmpty() ? 1 : Math.max(1, times.get(0));
        Path outline = new Path();
        Path shape = new Path();
        for (int i = 0; i < CORNERS; i++) {
            double angle = -Math.PI / 2 + i * 2 * Math.PI / CORNERS;
            float x = (float) Math.cos(angle);
            float y = (float) Math.sin(angle);
            float share = i < times.size() ? times.get(i) / (float) longest : 0f;
            if (i == 0) {
                outline.moveTo(cx + x * radius, cy + y * radius);
                shape.moveTo(cx + x * radius * share, cy + y * radius * share);
            } else {
                outline.lineTo(cx + x * radius, cy + y * radius);
                shape.lineTo(cx + x * radius * share, cy + y * radius * share);
            }
            if (i < names.size()) {
                canvas.drawText(names.get(i), cx + x * radius * 1.2f, cy + y * radius * 1.2f, label);
            }
        }
        outline.close();
        shape.close();
        canvas.drawPath(shape, fill);
        canvas.drawPath(outline, edge);
    }
}
