// Part of the customer-support SDK's stand-in (see FeedbackSdk): its one page, a plain one. The
// back icon the app handed, the conversation with the support desk (read as the page opens), a
// field and a send button; a sent message closes the page.
package standin.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.blockymods.R;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.FormBody;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        ImageView back = new ImageView(this);
        back.setImageResource(FeedbackSdk.backIcon);
        back.setOnClickListener(view -> finish());
        LinearLayout conversation = new LinearLayout(this);
        conversation.setOrientation(LinearLayout.VERTICAL);
        EditText message = new EditText(this);
        message.setId(R.id.et_msg);
        message.setHint("Write to the support team");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(view -> FeedbackSdk.call(FeedbackSdk.request("messages")
                .post(new FormBody.Builder().add("content", message.getText().toString()).build()), data -> {
            Toast.makeText(this, "Sent", Toast.LENGTH_SHORT).show();
            finish();
        }));
        for (View view : new View[]{back, conversation, message, send}) {
            page.addView(view);
        }
        setContentView(page);
        FeedbackSdk.call(FeedbackSdk.request("messages"), data -> {
            JSONArray messages = data.optJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject line = messages.optJSONObject(i);
                TextView text = new TextView(this);
                text.setText((line.optBoolean("support") ? "Support: " : "You: ") + line.optString("content"));
                conversation.addView(text);
            }
        });
    }
}
