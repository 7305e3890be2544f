// Stand-in for the customer-support SDK that the feedback service (/feedback/service) wraps, which
// no registry serves; not a rebuild of it. Its one page (FeedbackActivity) shows the player's
// conversation with the support desk and sends a written message to the game server's stand-in
// (FeedbackState, /feedback/api/v1/); the count of the desk's answers not yet read goes to the
// listener given, and the page's opening reads them. No chat, push, attachments or FAQ.
package standin.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FeedbackSdk {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String host;
    private static IntConsumer unreadListener = count -> { };
    /** A player not handed yet (the app hands one at an account's sign-in) writes as user 0, anonymous. */
    private static String userId = "0";
    static int backIcon;

    private FeedbackSdk() {
    }

    /** The desk's host, and the listener of the count of its unread answers. */
    public static void init(String deskHost, IntConsumer listener) {
        host = deskHost;
        unreadListener = listener;
    }

    /** The player who writes (the name is not sent) and the page's back icon; fetches the unread count. */
    public static void setUser(int icon, String id, String name) {
        backIcon = icon;
        userId = id;
        call(request("unread"), data -> { });
    }

    public static void show(Context context) {
        Intent page = new Intent(context, FeedbackActivity.class);
        context.startActivity(context instanceof Activity ? page : page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Forgets the player and the count. */
    public static void clear() {
        userId = "0";
        unreadListener.accept(0);
    }

    static Request.Builder request(String path) {
        return new Request.Builder().url(host + "feedback/api/v1/" + path);
    }

    /** Sends the player's request to the desk; its answer's data, with the unread count, reaches the main thread. */
    static void call(Request.Builder request, Consumer<JSONObject> answered) {
        CLIENT.newCall(request.header("userId", userId).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response answer = response) {
                    JSONObject data = new JSONObject(answer.body().string()).getJSONObject("data");
                    MAIN.post(() -> {
                        unreadListener.accept(data.optInt("unread"));
                        answered.accept(data);
                    });
                } catch (JSONException e) {
                    // not the desk's answer
                }
            }
        });
    }
}
