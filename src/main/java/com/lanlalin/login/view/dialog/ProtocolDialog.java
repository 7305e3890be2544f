/*
 * Shows protocol text read from the app's assets in a dialog that closes on its confirm button.
 * initView sets the layout, wires the button and starts loadProtocol. loadProtocol wraps
 * loadProtocolText in an Observable and writes whatever string it emits into detailsText. Which
 * asset is read depends on the current language.
 */
package com.lanlalin.login.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.login.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class ProtocolDialog extends BaseDialog2 implements View.OnClickListener {

    private Context context;
    private TextView detailsText;
    private View confirmButton;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Joins the lines with a trailing newline each, so a file of lines a, b, c becomes
     * "a\nb\nc\n".
     */
    private void loadProtocolText(Subscriber subscriber) {
        String result = "";
        try {
            String path = "blockman_online_protocol.txt";
            // Any language string containing zh selects the Chinese asset; everything else gets
            // the default file.
            if(CommonHelper.getLanguage().contains("zh")){
                path = "blockman_online_protocol_zh.txt";
            }
            InputStream in =context.getResources().getAssets().open(path);
            InputStreamReader inputStreamReader = new InputStreamReader(in, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (( result = bufferedReader.readLine()) != null){
                sb.append(result);
                sb.append("\n");
            }
            bufferedReader.close();
            inputStreamReader.close();
            in.close();
            subscriber.onNext(sb.toString());
            subscriber.onCompleted();
        } catch (IOException e) {
            Log.e("NexFragment", "读取数据失败。。。" + e.toString());
            // After an IOException the subscriber still gets a value and completion: the last line
            // read before the failure, or an empty string if opening or the first read failed.
            subscriber.onNext(result);
            subscriber.onCompleted();
        }catch (Exception ex){
            ReportDataAdapter.onEvent(context, "load.assets.res.failed");
            ex.printStackTrace();
        }
    }
    /**
     * The transformer is applied before subscribing; the emitted string replaces the text of
     * detailsText, and completion does nothing.
     */
    private void loadProtocol(){
        Observable.<String>create(s->{
            loadProtocolText(s);
        })
        .compose(DataTransformers.applyOnGlobalExecutor())
        .subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                detailsText.setText(s);
            }
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Log.e("NexFragment", "读取数据失败。。。" + e.toString());
            }
        });
    }

    public void initView() {
        setContentView(R.layout.dialog_protocol);
        detailsText = findViewById(R.id.tvDetails);
        confirmButton = findViewById(R.id.btnSure);
        confirmButton.setOnClickListener(this);
        // Must come after detailsText is looked up, since the observer writes into it.
        loadProtocol();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.btnSure){
            dismiss();
        }
    }
}
