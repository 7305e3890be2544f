/*
 * The start command's runner (README, "Start"): there is no device here, so the program runs under
 * Robolectric, its host. It starts the game server's stand-in, creates the real Application and
 * the launcher activity of the manifest, performs the clicks a user names, and saves a screenshot
 * and the view tree of the screen reached: every shown window, dialogs and pop-up windows over the
 * activity's, as a device shows them (a click reaches the topmost window that has its view).
 *
 * System properties: start.clicks  clicks in order, comma-separated: "id:<view id name>" (with
 *                                  "#<n>" the n-th shown view of that id, from 0) or "text:<shown
 *                                  text>[#<n>]" (its nearest clickable view), or "type:<view id
 *                                  name or hint>[#<n>]=<text>" (types the text into that field), or
 *                                  "enter:<view id name>[#<n>]" (the keyboard's action key, e.g.
 *                                  search, on that field), or "back" (the back key: it closes a
 *                                  showing dialog first). A disabled view takes no click.
 *                    start.activity an activity to start instead of the launcher (the feature
 *                                  modules joined first, as the host's start joins them)
 *                    start.extras   string extras of that activity's intent, "key=value;..." (what a
 *                                  page's own opener puts in, e.g. AdRewardsService's bundle); the
 *                                  page then opens over the signed-in launcher, where its opener runs
 *                    start.wait     seconds to let the program run after each step (default 3)
 *                    start.out      folder for screen.png and views.txt (default target/start)
 */
package standin.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lanlalin.blockymods.tasks.InitARouterModuleTask;
import com.lanlalin.greendao.InMemoryMMKV;

import standin.server.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", application = StartApp.class, shadows = InMemoryMMKV.class,
        instrumentedPackages = "com.tencent.mmkv")
public class Start {

    private Activity activity;
    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;
    /** The activities opened before the one on top, paused, to come back to when it finishes. */
    private final java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    @Test
    public void start() throws Exception {
        GameServer.start();
        Context app = RuntimeEnvironment.getApplication();
        allowRecording(app);
        String named = System.getProperty("start.activity", "");
        if (!named.isEmpty() && app instanceof com.lanlalin.blockymods.BlockyModsApp) {
            // A host page opened on its own finds the feature modules joined, as the host's start joins them.
            new InitARouterModuleTask().run();
        }
        Intent intent = named.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, named);
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        String extras = System.getProperty("start.extras", "");
        for (String extra : extras.split(";")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        if (!named.isEmpty() && !extras.isEmpty()) {
            // A page given its opener's extras opens over the signed-in host, where its opener runs.
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
        String link = System.getProperty("start.link", "");
        if (!link.isEmpty()) {
            // A deep link reaches the launcher as the manifest's filter hands it on.
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        }
        open(intent);
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (!click.isBlank()) {
                click(click.trim());
            }
        }
        save(new File(System.getProperty("start.out", "target/start")));
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (activity != null) {
            // A device pauses the page that another opens over
            below.push(activity.isFinishing() ? controller : controller.pause());
        }
        controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
        settle();
    }

    /** Lets the main thread and the program's worker threads run for start.wait seconds. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.wait", "3")) * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null && !answeredBySystem(next)) {
            open(next);
        } else if (activity.isFinishing() && !below.isEmpty()) {
            // Back to the activity below, as a device shows it when the top one finishes, with the
            // result it set if it was started for one, then resumed; the finished one ends.
            Activity finished = activity;
            org.robolectric.android.controller.ActivityController<? extends Activity> closed = controller;
            controller = below.pop();
            activity = controller.get();
            for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (started.intent.getComponent() != null && started.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
                    shadowOf(activity).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    break;
                }
            }
            if (!activity.isFinishing()) {
                controller.resume();
            }
            closed.pause().stop().destroy();
            settle();
        }
    }

    /**
     * What a player allows the game's screen recorder, as the storage for the second app: the
     * microphone and screen-capture permissions, and the system's capture dialog that a device has.
     */
    private static void allowRecording(Context app) {
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
        Intent capture = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(capture.getComponent());
    }

    /**
     * A system screen that the program asks an answer of (the screen-capture dialog, which is not
     * drawn here) is answered as the player allows it; the system has no screen to hand with it.
     * False for the program's own pages.
     */
    private boolean answeredBySystem(Intent next) throws Exception {
        if (next.getComponent().getPackageName().equals(activity.getPackageName())) {
            return false;
        }
        System.out.println("start: the system's " + next.getComponent().getShortClassName() + " answered as the player allows it");
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent());
        settle();
        return true;
    }

    private void click(String click) throws Exception {
        View root = top();
        View target;
        if (click.equals("back")) {
            back();
            return;
        } else if (click.startsWith("enter:")) {
            enter(click.substring(6));
            return;
        } else if (click.startsWith("type:")) {
            String[] typed = click.substring(5).split("=", 2);
            target = inTopWindow(window -> byName(window, typed[0]));
            if (target == null) { // a field with no view id, by its hint
                target = inTopWindow(window -> byText(window, typed[0], TextView::getHint));
            }
            if (!(target instanceof TextView) || typed.length < 2) {
                throw new IllegalStateException("no field to type into for " + click + " on " + activity.getClass().getName());
            }
            target.requestFocus();
            ((TextView) target).setText(typed[1]);
            settle();
            return;
        } else if (click.startsWith("id:")) {
            target = inTopWindow(window -> byName(window, click.substring(3)));
        } else if (click.startsWith("text:")) {
            target = inTopWindow(window -> byText(window, click.substring(5), TextView::getText));
        } else {
            throw new IllegalArgumentException("a click is id:<name>, text:<text> or type:<name>=<text>: " + click);
        }
        if (target == null) {
            throw new IllegalStateException("no view for " + click + " on " + activity.getClass().getName());
        }
        // A tap on a label lands on the first clickable view that holds it, e.g. a list item; with
        // none, it is a touch at the label's centre, taken by the clickable view drawn under it.
        View label = target;
        while (!takesTap(target) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isEnabled()) {
            System.out.println("start: " + click + " is disabled and takes no tap");
        } else if (takesTap(target)) {
            target.performClick();
        } else {
            int[] at = new int[2];
            label.getLocationInWindow(at);
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + label.getWidth() / 2f, at[1] + label.getHeight() / 2f, 0);
                label.getRootView().dispatchTouchEvent(touch);
                touch.recycle();
            }
        }
        settle();
    }

    /**
     * The back key goes to the dialog on top, if one shows over the page on top, as a device hands
     * it to the focused window.
     */
    private void back() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && windows().contains(dialog.getWindow().getDecorView())) {
            dialog.onBackPressed();
        } else {
            // The key as a device sends it, down and up: the activity takes it (a match's engine
            // does) or goes back.
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The keyboard's action key (the one the field's imeOptions name, e.g. search) pressed on a field. */
    private void enter(String named) throws Exception {
        View field = inTopWindow(window -> byName(window, named));
        if (!(field instanceof TextView)) {
            throw new IllegalStateException("no field for enter:" + named + " on " + activity.getClass().getName());
        }
        int action = ((TextView) field).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        ((TextView) field).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /**
     * A clickable view that takes a tap on what it holds as its own click; a list (a pop-up menu's
     * too) is clickable but hands a tap on a row to that row, so it is touched where the row is.
     */
    private static boolean takesTap(View view) {
        return view.isClickable() && !(view instanceof AbsListView);
    }

    /** The n-th shown view of "<view id name>[#<n>]". */
    private View byName(View root, String named) {
        String[] name = named.split("#");
        int id = activity.getResources().getIdentifier(name[0], "id", activity.getPackageName());
        List<View> shown = new ArrayList<>();
        byId(root, id, shown);
        int index = name.length > 1 ? Integer.parseInt(name[1]) : 0;
        return id == 0 || index >= shown.size() ? null : shown.get(index);
    }

    private static void byId(View view, int id, List<View> shown) {
        if (view.getId() == id && view.isShown()) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                byId(((ViewGroup) view).getChildAt(i), id, shown);
            }
        }
    }

    /** "text:<shown text>#<n>": the n-th shown view with that text (or hint: words), from 0. */
    private static View byText(View root, String named, Function<TextView, CharSequence> words) {
        Matcher nth = Pattern.compile("(.*)#(\\d+)").matcher(named);
        boolean numbered = nth.matches();
        List<View> shown = new ArrayList<>();
        byText(root, numbered ? nth.group(1) : named, shown, words);
        int index = numbered ? Integer.parseInt(nth.group(2)) : 0;
        return index < shown.size() ? shown.get(index) : null;
    }

    private static void byText(View view, String text, List<View> shown, Function<TextView, CharSequence> words) {
        if (view instanceof TextView && text.equals(String.valueOf(words.apply((TextView) view))) && view.isShown()) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                byText(((ViewGroup) view).getChildAt(i), text, shown, words);
            }
        }
    }

    /** The window a user sees on top: a dialog or pop-up window if one shows, else the activity's. */
    private View top() {
        return windows().get(0);
    }

    /**
     * The shown windows of the screen, top first: those added over the activity on top (dialogs,
     * pop-up windows such as menus and drop-down lists), then the activity's own.
     */
    private List<View> windows() {
        List<View> all = WindowInspector.getGlobalWindowViews();
        View own = activity.getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && all.get(i) != own; i--) {
            if (all.get(i).isShown()) {
                shown.add(all.get(i));
            }
        }
        shown.add(own);
        return shown;
    }

    /** What a lookup finds in the topmost window that has it, as a tap reaches the window on top. */
    private View inTopWindow(Function<View, View> lookup) {
        for (View window : windows()) {
            View found = lookup.apply(window);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a window is: the activity's own, a pop-up window over a view (a menu, a list) or a dialog. */
    private static String kind(View window) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        return params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "the activity's"
                : params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                ? "a pop-up window" : "a dialog";
    }

    /** Draws the windows bottom first, each where the window manager places it, dimming what a dialog dims. */
    private static void draw(Canvas canvas, List<View> windows) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            Rect at = new Rect();
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                Gravity.apply(params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), params.x, params.y, at, window.getLayoutDirection());
            }
            // With no surface to draw on, the window's drawing time that view animations read is set
            // to the clock for each frame, as a frame sets it.
            Object attached = org.robolectric.util.ReflectionHelpers.getField(window, "mAttachInfo");
            if (attached != null) {
                org.robolectric.util.ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
    }

    private void save(File out) throws Exception {
        out.mkdirs();
        List<View> windows = windows();
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A first frame starts what animates on drawing (Glide's cross-fades, view animations); a second
        // later it has ended, as on a device.
        draw(canvas, windows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        canvas.drawColor(Color.WHITE);
        draw(canvas, windows);
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter views = new PrintWriter(new File(out, "views.txt"), "UTF-8")) {
            views.println(activity.getClass().getName());
            for (int i = 0; i < windows.size(); i++) {
                views.println("window " + (i + 1) + " of " + windows.size() + (i == 0 ? " (on top)" : "") + ": " + kind(windows.get(i)));
                dump(windows.get(i), "", views);
            }
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
                views.println("last toast (screen.png does not show it): " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                if (org.robolectric.shadows.ShadowToast.getLatestToast().getView() != null) { // a tip of the app's own view
                    dump(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "  ", views);
                }
            }
        }
        System.out.println("start: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : "") + "; screen and views in " + out.getAbsolutePath());
    }

    private void dump(View view, String indent, PrintWriter out) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id/").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
