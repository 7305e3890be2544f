// Stand-in for the dress-preview engine's surface (com.lanlalin.clothes.EchoesGLSurfaceView: a GL
// surface drawn by the native ClothesPreview renderer, not rebuilt here). Called members only. It
// keeps what the app puts on the avatar (sex, skin colour, parts, idle pose, background, position)
// and shows it as text instead of drawing the avatar. It sits in the folder "standin" because the
// first commit's surface of the same name stays out of the build under its own path.
package com.lanlalin.clothes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class EchoesGLSurfaceView extends TextView {

    private final Map<String, String> parts = new LinkedHashMap<>();
    private int sex;
    private int idle;
    private String background = "";
    private float[] skinColor = new float[4];
    private float[] position = new float[3];
    private boolean paused;

    public EchoesGLSurfaceView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(70, 90, 120));
        show();
    }

    private void show() {
        setText("Avatar preview (" + (sex == 2 ? "female" : "male") + ")\n" + String.join("\n", parts.values()));
    }

    public void changeSex(int sex) {
        this.sex = sex;
        show();
    }

    public void changeParts(String part, String resPath) {
        parts.put(part, part + "." + resPath);
        show();
    }

    public void changeSkinColor(float r, float g, float b, float a) {
        skinColor = new float[]{r, g, b, a};
    }

    public void changeDefaultIdle(int state) {
        idle = state;
    }

    public void changeBackgroundImage(String imagePath) {
        background = imagePath;
    }

    public void changePosition(float x, float y, float z) {
        position = new float[]{x, y, z};
    }

    public Map<String, String> getParts() {
        return parts;
    }

    public int getSex() {
        return sex;
    }

    public String getBackgroundImage() {
        return background;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        parts.clear();
    }
}
