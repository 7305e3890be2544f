/*
 * Bridges an Android GL surface view to an EchoesRenderer. Public calls for avatar edits, touch,
 * keys, size and lifecycle are captured in lambdas and queued, and the renderer method runs later
 * inside that task. Every task first passes through one shared background HandlerThread. Tasks
 * sent through runOnGlThread are then handed on to the base view's own queue, so calls made from
 * one thread keep their order. Surface holder callbacks are moved onto the same worker, and
 * surfaceRedrawNeeded and surfaceDestroyed block until their task is done. Attach the renderer
 * with setEchoesRenderer first, because most queued tasks do nothing while it is null.
 */
package com.lanlalin.clothes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewParent;

import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.decorate.utils.PictureUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class EchoesGLSurfaceView extends BlockGLSurfaceView {
    /**
     * Public and read by every queued task when it runs, not when it is posted; releaseRenderer
     * sets it to null, after which later tasks skip their renderer call.
     */
    public EchoesRenderer renderer;
    /**
     * While false, touch handling never touches the parent's intercept state;
     * setDisableInterceptEvent turns that forwarding on.
     */
    private boolean disableInterceptEvent = false;
    /**
     * Supplies the cache directory that initGameOnGl creates, and initGameOnGl returns early while
     * this is null; it is also passed to the renderer by setMainHandler.
     */
    private ResourceDirectory mainHandler;

    // Single background thread through which all surface and renderer calls are serialized.
    private static final class ClothesWorkerHandler {

        /**
         * Built when the class is initialized, so every EchoesGLSurfaceView in the process shares
         * this one thread and its single FIFO queue.
         */
        private static final ClothesWorkerHandler INSTANCE = new ClothesWorkerHandler();

        private Handler handler;

        /**
         * The thread is started before its looper is read, because getLooper needs a running
         * thread to return a looper to build the Handler on.
         */
        private ClothesWorkerHandler() {
            HandlerThread thread = new HandlerThread("Handler-Clothes");
            thread.start();
            this.handler = new Handler(thread.getLooper());
        }

        private void post(Runnable runnable) {
            this.handler.post(runnable);
        }

        /**
         * Static helper used by postToWorker; posting just appends to the looper queue and does
         * not wait for the task to run.
         */
        static void postTo(ClothesWorkerHandler clothesWorkerHandler, Runnable runnable) {
            clothesWorkerHandler.post(runnable);
        }

        static ClothesWorkerHandler getInstance() {
            return INSTANCE;
        }
    }

    public EchoesGLSurfaceView(Context context) {
        super(context);
        initGlAttributes();
    }

    /**
     * Asks for an OpenGL ES 2.0 context and keeps it across pause, so GL resources need not be
     * rebuilt on resume; touch-mode focus lets the view get the key events handled in onKeyDown.
     */
    protected void initGlAttributes(){
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Only queues the base pause on the worker and returns at once, so it runs after any surface
     * or renderer tasks already in that queue.
     */
    @Override
    protected void pause() {
        postToWorker(this::pauseOnGl);
    }

    private void pauseOnGl() {
        super.pause();
    }

    /**
     * The init flag is cleared at once on the calling thread, so the renderer is marked not ready
     * before the queued teardown runs.
     */
    public void release(){
        if(renderer!=null){
            renderer.setInitOK(false);
        }
        runOnGlThread(this::releaseRenderer);
    }

    /**
     * Calls setMainHandler(null) while renderer is still set, so the renderer gets a null handler
     * before both fields are cleared; the whole body is skipped when no renderer is attached.
     */
    private void releaseRenderer() {
        if (renderer != null) {
            if (mainHandler != null) {
                mainHandler.release();
            }
            setMainHandler(null);
            mainHandler = null;
            renderer = null;
        }
    }

    /**
     * Clears the init flag and render permission on the calling thread, then queues two tasks on
     * the worker. The runOnGlThread task reaches the worker first and hands renderer teardown to
     * the base queue; after that hand-off the base finishDestroy runs on the worker.
     */
    @Override
    protected void finishDestroy() {
        if (renderer != null) {
            renderer.setInitOK(false);
        }
        setCanRender(false);
        runOnGlThread(this::destroyRendererOnGl);
        postToWorker(this::finishDestroyOnGl);
    }

    /**
     * The init flag is cleared again here, since this task runs later than finishDestroy's first
     * clear, before the renderer's destroy handler is called.
     */
    private void destroyRendererOnGl() {
        if(renderer!=null){
            renderer.setInitOK(false);
            renderer.handleOnDestroy();
        }
    }

    private void finishDestroyOnGl() {
        super.finishDestroy();
    }

    // Goes through the worker thread first, then hands the task to the base view's queue.
    @Override
    public void runOnGlThread(Runnable runnable) {
        // Every public change, touch and key method uses this, so they share one order with the
        // surface callbacks that postToWorker puts on the same queue.
        postToWorker(() -> super.runOnGlThread(runnable));
    }

    private void postToWorker(Runnable runnable) {
        ClothesWorkerHandler.postTo(ClothesWorkerHandler.getInstance(), runnable);
    }

    /**
     * Blocks the caller until the task has run on the worker; calling it from the worker thread
     * itself would wait on a task queued behind the current one. The countDown sits in finally, so
     * a throwing task still releases the caller, and the exception is raised on the worker. If the
     * caller is interrupted, it restores the interrupt flag and returns without waiting for the
     * task to finish.
     */
    private void postToWorkerAndWait(Runnable runnable) {
        CountDownLatch done = new CountDownLatch(1);
        postToWorker(() -> {
            try {
                runnable.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void takeImage(int direction,String strResPath){
        runOnGlThread(() -> takeImageOnGl(direction, strResPath));
    }

    private void takeImageOnGl(int direction,String strResPath) {
        if (renderer != null) {
            renderer.takeImage(direction, strResPath);
        }
    }

    /**
     * Runs on the calling thread rather than being queued. It shows a loading indicator and gives
     * the renderer a callback that saves the returned bitmap; that save ends with onPictureSaved,
     * which dismisses the indicator.
     */
    public void takePicture() {
        if (renderer != null) {
            LoadingManager.getInstance().show(getContext());
            renderer.takePicture(this::savePicture);
        }
    }

    /**
     * Hands the bitmap to PictureUtils with a static completion callback, so no reference to this
     * view is needed to close the loading indicator.
     */
    private void savePicture(Bitmap bitmap) {
        PictureUtils.savePicture(getContext(), bitmap, EchoesGLSurfaceView::onPictureSaved);
    }

    private static void onPictureSaved() {
        LoadingManager.getInstance().dismiss();
    }

    public void unclotheParts(String parts, String resPath) {
        runOnGlThread(() -> unclothePartsOnGl(parts, resPath));
    }

    private void unclothePartsOnGl(String parts, String resPath) {
        if (renderer != null) {
            renderer.handleUnclotheParts(parts, resPath);
        }
    }

    public void changeActor(String strPid) {
        runOnGlThread(() -> changeActorOnGl(strPid));
    }

    private void changeActorOnGl(String strPid) {
        if (renderer != null) {
            renderer.changeActor(strPid);
        }
    }

    public void changeActorForOther(String strPid, String gameId) {
        runOnGlThread(() -> changeActorForOtherOnGl(strPid, gameId));
    }

    private void changeActorForOtherOnGl(String strPid, String gameId) {
        if (renderer != null) {
            renderer.changeActorForOther(strPid, gameId);
        }
    }

    public void changeActorSize(float size) {
        runOnGlThread(() -> changeActorSizeOnGl(size));
    }

    private void changeActorSizeOnGl(float size) {
        if (renderer != null) {
            renderer.handleChangeActorSize(size);
        }
    }

    public void changeYaw(float yaw) {
        // Converts degrees to radians before queuing, so the renderer always gets radians; for
        // example 90 becomes 90 × π / 180 ≈ 1.5708, and 180 becomes π.
        float curYaw = yaw * (float) Math.PI / 180.0F;
        runOnGlThread(() -> changeYawOnGl(curYaw));
    }

    private void changeYawOnGl(float yaw) {
        if (renderer != null) {
            renderer.handleChangeYaw(yaw);
        }
    }

    public void changeBackgroundImage(String strImagePath) {
        runOnGlThread(() -> changeBackgroundImageOnGl(strImagePath));
    }

    private void changeBackgroundImageOnGl(String strImagePath) {
        if (renderer != null) {
            renderer.handleChangeBackgroundImage(strImagePath);
        }
    }

    public void changeCameraFocusPart(String part) {
        runOnGlThread(() -> changeCameraFocusPartOnGl(part));
    }

    private void changeCameraFocusPartOnGl(String part) {
        if (renderer != null) {
            renderer.handleChangeCameraFocusPart(part);
        }
    }

    public void changeDefaultIdle(int state) {
        runOnGlThread(() -> changeDefaultIdleOnGl(state));
    }

    private void changeDefaultIdleOnGl(int state) {
        if (renderer != null) {
            renderer.handleChangeDefaultIdle(state);
        }
    }

    public void defaultIdleOtherPlayer(int state, String gameId) {
        runOnGlThread(() -> defaultIdleOtherPlayerOnGl(state,gameId));
    }

    private void defaultIdleOtherPlayerOnGl(int state, String gameId) {
        if (renderer != null) {
            renderer.handleDefaultIdleOtherPlayer(state,gameId);
        }
    }

    public void changeFullScreen(int full) {
        runOnGlThread(() -> changeFullScreenOnGl(full));
    }

    public EchoesRenderer getRenderer() {
        return this.renderer;
    }

    private void changeFullScreenOnGl(int full) {
        if (renderer != null) {
            renderer.changeFullScreen(full);
        }
    }

    /**
     * Forwards back and menu to the same renderer key handler through the queue; all other keys go
     * to the base implementation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Returning false leaves the back key unconsumed, so back
        // handling still reaches the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            runOnGlThread(() -> keyDownOnGl(keyCode));
            return false;
        }

        // Unlike back, menu is reported as consumed, so it stops at this view after the renderer
        // call is queued.
        if (keyCode == KeyEvent.KEYCODE_MENU ) {
            runOnGlThread(() -> keyMenuOnGl(keyCode));
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void keyMenuOnGl(int keyCode) {
        if (renderer != null) {
            renderer.handleKeyDown(keyCode);
        }
    }

    private void keyDownOnGl(int keyCode) {
        if (renderer != null) {
            renderer.handleKeyDown(keyCode);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The resize is skipped in the layout editor preview, where no renderer thread runs.
        if (!isInEditMode()) {
            runOnGlThread(() -> setScreenSizeOnGl(width, height));
        }
    }

    private void setScreenSizeOnGl(int width, int height) {
        if (renderer != null) {
            renderer.setScreenWidthAndHeight(width, height);
        }
    }

    /**
     * Coordinates are copied into fresh arrays on the UI thread before queuing, since the
     * framework reuses the MotionEvent after dispatch and the queued task runs later. The masked
     * action codes are the standard MotionEvent values: 0 down, 1 up, 2 move, 3 cancel, 5 pointer
     * down and 6 pointer up. Every event returns true, so the whole gesture keeps coming to this
     * view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        final int pointerCount = motionEvent.getPointerCount();
        final int ids[] = new int[pointerCount];
        final float x[] = new float[pointerCount];
        final float y[] = new float[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            ids[i] = motionEvent.getPointerId(i);
            x[i] = motionEvent.getX(i);
            y[i] = motionEvent.getY(i);
        }
        // Masking with 255 removes the pointer index bits; for an action of 0x0105, 0x0105 & 255 =
        // 5, a secondary pointer down.
        int actionAndMask = motionEvent.getAction() & 255;
        switch (actionAndMask) {
            case 0:
                //PRIMARY DOWN
                requestDisallowIntercept(true);
                // The first pointer sits at index 0, so its id and the copied x[0], y[0] describe
                // the finger that starts the gesture.
                int id = motionEvent.getPointerId(0);
                float x0 = x[0], y0 = y[0];
                runOnGlThread(() -> primaryActionDownOnGl(id, x0, y0));
                return true;
            case 1:
                //PRIMARY UP
                requestDisallowIntercept(false);
                int id1 = motionEvent.getPointerId(0);
                float x1 = x[0], y1 = y[0];
                runOnGlThread(() -> primaryActionUpOnGl(id1, x1, y1));
                return true;
            // The same arrays are given to the queued task; each event allocates new ones, so
            // later events never overwrite them.
            case 2:
                //MOVE
                runOnGlThread(() -> actionMoveOnGl(ids, x, y));
                return true;
            case 3:
                //CANCEL
                requestDisallowIntercept(false);
                runOnGlThread(() -> actionCancelOnGl(ids, x, y));
                return true;
            case 5:
                //5: Secondary DOWN
                requestDisallowIntercept(true);
                // The upper bits hold the pointer index: 0x0105 >> 8 = 1, so the second pointer's
                // id and position are read here, on the UI thread.
                int pointerIndexDown = motionEvent.getAction() >> 8;
                int idD = motionEvent.getPointerId(pointerIndexDown);
                float xD = motionEvent.getX(pointerIndexDown);
                float yD = motionEvent.getY(pointerIndexDown);
                runOnGlThread(() -> pointerDownOnGl(idD, xD, yD));
                return true;
            case 6:
                //UP
                requestDisallowIntercept(false);
                // Decoded the same way as a secondary down; the UI thread reads the pointer that
                // left, not pointer 0, so its own id reaches handleActionUp.
                int pointerIndexUp = motionEvent.getAction() >> 8;
                int idU = motionEvent.getPointerId(pointerIndexUp);
                float xU = motionEvent.getX(pointerIndexUp);
                float yU = motionEvent.getY(pointerIndexUp);
                runOnGlThread(() -> pointerUpOnGl(idU, xU, yU));
                return true;
            // Other masked actions, such as 4 for a touch outside the view, are consumed without
            // reaching the renderer.
            default:
                return true;
        }
    }

    private void pointerUpOnGl(int id, float x, float y) {
        if (renderer != null) {
            renderer.handleActionUp(id, x, y);
        }
    }

    private void actionMoveOnGl(int[] ids, float[] x, float[] y) {
        if (renderer != null) {
            renderer.handleActionMove(ids, x, y);
        }
    }

    private void pointerDownOnGl(int id, float x, float y) {
        if (renderer != null) {
            renderer.handleActionDown(id, x, y);
        }
    }

    private void actionCancelOnGl(int[] ids, float[] x, float[] y) {
        if (renderer != null) {
            renderer.handleActionCancel(ids, x, y);
        }
    }

    private void primaryActionDownOnGl(int id, float x, float y) {
        if (renderer != null) {
            renderer.handleActionDown(id, x, y);
        }
    }

    private void primaryActionUpOnGl(int id, float x, float y) {
        if (renderer != null) {
            renderer.handleActionUp(id, x, y);
        }
    }

    /**
     * Called with true on any finger down and false on up or cancel, so a parent such as a
     * scrolling container is kept from taking the gesture only while fingers are down.
     */
    private void requestDisallowIntercept(boolean disallow){
        if (disableInterceptEvent){
            ViewParent parent = this.getParent();
            if (parent != null){
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
        }
    }
    public void setDisableInterceptEvent(boolean disableIntercept){
        disableInterceptEvent = disableIntercept;
    }

    /**
     * Stores and attaches the renderer, then queues its init on the worker thread rather than the
     * base queue. initRenderer reads the field when it runs, so it uses whichever renderer is set
     * at that moment. setMainHandler forwards to the renderer only if one is already attached, so
     * call this first.
     */
    public void setEchoesRenderer(EchoesRenderer Renderer) {
        this.renderer = Renderer;
        setRenderer(Renderer);
        postToWorker(this::initRenderer);
    }

    private void initRenderer() {
        this.renderer.init();
    }

    /**
     * The field is always stored; it reaches the renderer only when one is attached. Passing null
     * here is how releaseRenderer clears the renderer's handler.
     */
    public void setMainHandler(ResourceDirectory mainHandler) {
        this.mainHandler = mainHandler;
        if (renderer != null) {
            this.renderer.SetMainHandler(mainHandler);
        }

    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        postToWorker(() -> surfaceRedrawNeededAsyncOnGl(holder, finishDrawing));
    }

    private void surfaceRedrawNeededAsyncOnGl(SurfaceHolder holder, Runnable finishDrawing) {
        super.surfaceRedrawNeededAsync(holder,finishDrawing);
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        // The frame is drawn before this returns, as the callback's contract asks.
        postToWorkerAndWait(() -> surfaceRedrawNeededOnGl(holder));
    }

    private void surfaceRedrawNeededOnGl(SurfaceHolder holder) {
        super.surfaceRedrawNeeded(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        postToWorker(() -> surfaceChangedOnGl(holder, format, width, height));
    }

    private void surfaceChangedOnGl(SurfaceHolder holder, int format, int width, int height) {
        super.surfaceChanged(holder,format,width,height);
        setSurfaceSize(width,height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        postToWorker(() -> surfaceCreatedOnGl(holder));
    }

    private void surfaceCreatedOnGl(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Waits until the worker has run surfaceDestroyedOnGl, so the surface is released before
        // the SurfaceHolder callback returns.
        postToWorkerAndWait(() -> surfaceDestroyedOnGl(holder));
    }

    private void surfaceDestroyedOnGl(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
    }

    public void changeName(String name){
        runOnGlThread(() -> changeNameOnGl(name));
    }

    private void changeNameOnGl(String name) {
        if (renderer != null) {
            renderer.handleChangeName(name);
        }
    }

    public void changePosition(float x, float y, float z) {
        runOnGlThread(() -> changePositionOnGl(x, y, z));
    }

    private void changePositionOnGl(float x, float y, float z) {
        if (renderer != null) {
            renderer.handleChangePosition(x, y, z);
        }
    }

    public void changeSex(int color){
        runOnGlThread(() -> changeSexOnGl(color));
    }

    private void changeSexOnGl(int color) {
        if (renderer != null) {
            renderer.handleChangeSex(color);
        }
    }

    public void changeSexOtherPlayer(int color, String gameId){
        runOnGlThread(() -> changeSexOtherPlayerOnGl(color,gameId));
    }

    private void changeSexOtherPlayerOnGl(int color, String gameId) {
        if (renderer != null) {
            renderer.handleChangeSexOtherPlayer(color,gameId);
        }
    }

    public void changeOnGameState(String uid,boolean isOnGame){
        runOnGlThread(() -> changeOnGameStateOnGl(uid,isOnGame));
    }

    private void changeOnGameStateOnGl(String uid, boolean isOnGame) {
        if (renderer != null) {
            renderer.handleChangeOnGameState(uid,isOnGame);
        }
    }

    public void changeVipLevel(int level){
        runOnGlThread(() -> changeVipLevelOnGl(level));
    }

    public void changeVipLevelForOther(int level, String uid){
        runOnGlThread(() -> vipLevelOtherPlayerOnGl(level,uid));
    }

    private void vipLevelOtherPlayerOnGl(int level,String uid) {
        if (renderer != null) {
            renderer.handleChangeVipLevelOtherPlayer(level,uid);
        }
    }

    private void changeVipLevelOnGl(int level) {
        if (renderer != null) {
            renderer.handleChangeVipLevel(level);
        }
    }

    public void changeSkinColor(float r, float g, float b, float a){
        runOnGlThread(() -> changeSkinColorOnGl(r,g,b,a));
    }

    private void changeSkinColorOnGl(float r, float g, float b, float a) {
        if (renderer != null) {
            renderer.handleChangeSkinColor(r,g,b,a);
        }
    }

    public void changeSkinColorOtherPlayer(float r, float g, float b, float a, String id){
        runOnGlThread(() -> changeSkinColorOtherPlayerOnGl(r,g,b,a,id));
    }

    private void changeSkinColorOtherPlayerOnGl(float r, float g, float b, float a, String id) {
        if (renderer != null) {
            renderer.handleChangeSkinColorOtherPlayer(r,g,b,a,id);
        }
    }

    public void changeParts(String parts, String resPath){
        runOnGlThread(() -> changePartsOnGl(parts, resPath));
    }

    private void changePartsOnGl(String parts, String resPath) {
        if (renderer != null) {
            renderer.handleChangeParts(parts, resPath);
        }
    }

    public void changePartsOtherPlayer(String parts, String resPath, String gameId){
        runOnGlThread(() -> changePartsOtherPlayerOnGl(parts,resPath,gameId));
    }

    private void changePartsOtherPlayerOnGl(String parts, String resPath, String gameId) {
        if (renderer != null) {
            renderer.handleChangePartsOtherPlayer(parts,resPath,gameId);
        }
    }

    public void initGame(final String strRootPath, final String strConfigPath, final int renderWidth,
                         final int renderHeight, final int baseActorType, final String language) {
        runOnGlThread(() -> initGameOnGl(strRootPath, strConfigPath,renderWidth,renderHeight,baseActorType,language));
    }

    /**
     * Tears down any earlier game and then builds a new one; it returns early if the resource
     * handler or renderer is missing or the view cannot render. The resume, the init flag and the
     * finish message follow whether or not handleInitGame ran. When GL is invalid, checkGlValid
     * has already asked the activity to finish.
     */
    private void initGameOnGl(String strRootPath, String strConfigPath, int renderWidth, int renderHeight,
                         int baseActorType, String language) {
        if (mainHandler == null || renderer == null || !isRenderable()) {
            return;
        }
        // Creates the cache directory, with any missing parents, before the engine starts, so the
        // renderer finds its path in place.
        File cachePath = new File(mainHandler.getDirectoryPath());
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }
        long t = System.currentTimeMillis();

        // A second initGame first destroys the earlier game state through this call, so repeated
        // calls do not stack engine instances.
        renderer.handleOnDestroy();

        if(checkGlValid()) {
            renderer.handleInitGame(strRootPath, strConfigPath,renderWidth,renderHeight,baseActorType,language);
        }
        renderer.handleOnResume();
        renderer.setInitOK(true);
        // Sent by name through the app messenger so listeners elsewhere learn the engine is ready;
        // this happens even when the GL check failed.
        Messenger.getDefault().sendNoMsg("token.decoration.init.finish");

        // Elapsed time from the start mark above to the end of init, logged at error level under
        // the GLThread tag.
        Log.e("GLThread", "engine init time :" + (System.currentTimeMillis() - t));
        Log.e("GLThread", "Init Game done ==============================strRootPath \uff1a" + strRootPath);
        Log.e("GLThread", "Init Game done ==============================strConfigPath \uff1a" + strConfigPath);
    }

    /**
     * Returns false in two cases: GL is invalid while the activity is still running, which also
     * queues the report-and-finish on the UI thread; or anything throws, such as the cast when the
     * context is not an Activity. If GL is invalid but the activity is already finishing, both
     * conditions are not met and it returns true.
     */
    private boolean checkGlValid(){
        try{
            final Context context = getContext();
            if(!renderer.isGLValid() && !((Activity)context).isFinishing()){
                ((Activity) context).runOnUiThread(() -> reportInvalidGlContext(context));
                return false;
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs on the UI thread, where finishing the activity is allowed. It logs the activity name,
     * sends an analytics event, then finishes the activity.
     */
    private static void reportInvalidGlContext(Context context) {
        Activity activity = (Activity)context;
        Log.w("InitClothes", "opengl invalid. " + activity.getLocalClassName() + " finish." );
        ReportDataAdapter.onEvent(context, "opengl_context_not_valid","initClothes");
        activity.finish();
    }

    /**
     * Guarded by isRenderable as well as by the renderer check, so resizes that arrive after
     * setCanRender(false) in finishDestroy are dropped.
     */
    private void setSurfaceSizeOnGl(int width, int height) {
        if (renderer != null && isRenderable()) {
            renderer.handleSurfaceChanged(width, height);
        }
    }

    /**
     * Called by surfaceChangedOnGl after every surface change, and also open to direct callers;
     * either way the renderer receives the size on its own queue.
     */
    public void setSurfaceSize(final int width, final int height) {
        runOnGlThread(() -> setSurfaceSizeOnGl(width, height));
    }

    public void addActorDisplay(final String uid){
        runOnGlThread(() -> addActorDisplayOnGl(uid));
    }

    private void addActorDisplayOnGl(String uid) {
        if (renderer != null) {
            renderer.handleAddActorDisplay(uid);
        }
    }

    public void deleteActorDisplay(final String uid){
        runOnGlThread(() -> deleteActorDisplayOnGl(uid));
    }

    private void deleteActorDisplayOnGl(String uid) {
        if (renderer != null) {
            renderer.handleDeleteActorDisplay(uid);
        }
    }

    public void changeMode(int mode, int groundMode){
        runOnGlThread(() -> changeModeOnGl(mode,groundMode));
    }

    private void changeModeOnGl(int mode, int groundMode) {
        if (renderer != null) {
            renderer.handleChangeMode(mode,groundMode);
        }
    }

    public void changePartyOwner(String uid){
        runOnGlThread(() -> changePartyOwnerOnGl(uid));
    }

    private void changePartyOwnerOnGl(String uid) {
        if (renderer != null) {
            renderer.handleChangePartyOwner(uid);
        }
    }

    /**
     * Takes no arguments; the renderer reloads the current actor with whatever state it already
     * holds.
     */
    public void reloadActor() {
        runOnGlThread(this::reloadActorOnGl);
    }

    private void reloadActorOnGl() {
        if (renderer != null) {
            renderer.handleReloadActor();
        }
    }

    public void chat(final String uid, final String content){
        runOnGlThread(() -> chatOnGl(uid, content));
    }

    private void chatOnGl(String uid, String content) {
        if (renderer != null) {
            renderer.handleChat(uid, content);
        }
    }

    /**
     * All three values are captured and handed to the renderer's resource check unchanged, in the
     * queue's order relative to the other calls.
     */
    public void checkResource(final int resourceType,final String resId, final String srcResId){
        runOnGlThread(() -> checkResourceOnGl(resourceType, resId, srcResId));
    }

    private void checkResourceOnGl(int resourceType, String resId, String srcResId) {
        if (renderer != null) {
            renderer.handleCheckResource(resourceType,resId,srcResId);
        }
    }
}
