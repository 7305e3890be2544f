// Stand-in for the dress-preview engine's renderer (com.lanlalin.clothes.EchoesRenderer, the Java
// face of the native ClothesPreview library, which is not rebuilt here): it draws nothing and keeps
// what the app hands it. The player's own avatar is ClothesManager's state (the parts put on and
// taken off); other players' avatars are kept by name. When the surface is made it asks the main
// handler to prepare the engine, as the native renderer does; snapshots are plain one-colour
// images, handed back through EchoesHelper as the engine reports them.
package com.lanlalin.clothes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class EchoesRenderer implements GLSurfaceView.Renderer {

    /** Receives the picture the engine takes of the avatar. */
    public interface PictureCallback {
        void onPicture(Bitmap bitmap);
    }

    private final Context context;
    private ResourceDirectory mainHandler;
    private volatile boolean initOK;
    private int width;
    private int height;
    private final Map<String, Object> avatar = new LinkedHashMap<>();
    private final Map<String, Set<String>> others = new LinkedHashMap<>();

    public EchoesRenderer(Context context) {
        this.context = context;
    }

    /** The engine's request signature; the stand-in engine signs nothing. */
    public static String getUrlSign(String key, String sex, String id, String headgear, String body, String pants, int shoes) {
        return "";
    }

    public void init() {
    }

    public void SetMainHandler(ResourceDirectory mainHandler) {
        this.mainHandler = mainHandler;
    }

    public void setInitOK(boolean initOK) {
        this.initOK = initOK;
    }

    public boolean isInitOK() {
        return initOK;
    }

    public boolean isGLValid() {
        return true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ResourceDirectory handler = mainHandler;
        if (handler != null) {
            handler.sendEmptyMessage(ResourceDirectory.PREPARE);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        handleSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    public void handleInitGame(String rootPath, String configPath, int renderWidth, int renderHeight, int baseActorType, String language) {
        avatar.put("sex", baseActorType);
    }

    public void handleOnResume() {
    }

    public void handleOnPause() {
    }

    public void handleOnDestroy() {
        others.clear();
    }

    public void handleSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setScreenWidthAndHeight(int width, int height) {
        handleSurfaceChanged(width, height);
    }

    /** What the player's own avatar was last given under a name ("sex", "actor", "camera", ...). */
    public Object get(String name) {
        return avatar.get(name);
    }

    /** The parts put on another player's avatar, by the name it was added under. */
    public Set<String> getOtherParts(String name) {
        Set<String> parts = others.get(name);
        return parts == null ? new LinkedHashSet<>() : parts;
    }

    /** A part is named whole ("custom_hair.2") or by its name and number ("custom_hair", "2"). */
    public void handleChangeParts(String parts, String resPath) {
        ClothesManager.getInstance().putResource(resource(parts, resPath));
    }

    public void handleUnclotheParts(String parts, String resPath) {
        ClothesManager.getInstance().removeResource(resource(parts, resPath));
    }

    private static String resource(String parts, String resPath) {
        return resPath == null || resPath.isEmpty() ? parts : parts + "." + resPath;
    }

    public void handleChangePartsOtherPlayer(String parts, String resPath, String name) {
        handleAddActorDisplay(name);
        others.get(name).add(resource(parts, resPath));
    }

    public void handleAddActorDisplay(String name) {
        if (!others.containsKey(name)) {
            others.put(name, new LinkedHashSet<>());
        }
    }

    public void handleDeleteActorDisplay(String name) {
        others.remove(name);
    }

    public void handleChangeSex(int sex) {
        avatar.put("sex", sex);
    }

    public void handleChangeSexOtherPlayer(int sex, String name) {
        handleAddActorDisplay(name);
    }

    public void changeActor(String actor) {
        avatar.put("actor", actor);
    }

    public void changeActorForOther(String actor, String name) {
        handleAddActorDisplay(name);
    }

    public void handleChangeActorSize(float size) {
        avatar.put("size", size);
    }

    public void handleChangeYaw(float yaw) {
        avatar.put("yaw", yaw);
    }

    public void handleChangePosition(float x, float y, float z) {
        avatar.put("position", x + "," + y + "," + z);
    }

    public void handleChangeBackgroundImage(String image) {
        avatar.put("background", image);
    }

    public void handleChangeCameraFocusPart(String part) {
        avatar.put("camera", part);
    }

    public void handleChangeMode(int mode, int groundMode) {
        avatar.put("mode", mode + "," + groundMode);
    }

    public void changeFullScreen(int full) {
        avatar.put("fullScreen", full);
    }

    public void handleChangeName(String name) {
        avatar.put("name", name);
    }

    public void handleChangePartyOwner(String name) {
        avatar.put("partyOwner", name);
    }

    public void handleChangeVipLevel(int level) {
        avatar.put("vip", level);
    }

    public void handleChangeVipLevelOtherPlayer(int level, String name) {
        handleAddActorDisplay(name);
    }

    public void handleChangeOnGameState(String name, boolean onGame) {
    }

    public void handleChangeSkinColor(float r, float g, float b, float a) {
    }

    public void handleChangeSkinColorOtherPlayer(float r, float g, float b, float a, String name) {
    }

    public void handleChangeDefaultIdle(int state) {
    }

    public void handleDefaultIdleOtherPlayer(int state, String name) {
    }

    public void handleReloadActor() {
    }

    public void handleChat(String name, String content) {
        avatar.put("chat", name + ": " + content);
    }

    public void handleKeyDown(int keyCode) {
    }

    public void handleActionDown(int id, float x, float y) {
    }

    public void handleActionUp(int id, float x, float y) {
    }

    public void handleActionMove(int[] ids, float[] x, float[] y) {
    }

    public void handleActionCancel(int[] ids, float[] x, float[] y) {
    }

    /** Every resource is at hand, so each check answers usable. */
    public void handleCheckResource(int type, String resId, String srcResId) {
        EchoesHelper.checkResourceResult(type, true, resId, srcResId);
    }

    /** Writes a snapshot of the avatar to path and reports it as the engine does. */
    public void takeImage(int direction, String path) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        EchoesHelper.takeImageResult(direction, path);
    }

    public void takePicture(PictureCallback callback) {
        callback.onPicture(snapshot());
    }

    private Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 64), Math.max(height, 64), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(220, 230, 240));
        return bitmap;
    }
}
