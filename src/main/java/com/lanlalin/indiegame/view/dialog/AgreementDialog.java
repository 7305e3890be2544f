/*
 * Dialog that shows the agreement text from an asset file. The constructor binds the layout, then
 * loadProtocol reads the file on an io thread and passes the text to AgreementLoadObserver on the
 * main thread, which writes it into protocolText. The dialog can be shown before the text arrives
 * and updates when it does.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.AbstractSimpleDialogBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgreementDialog extends HideNavigationBarDialog {

    public ObservableField<String> protocolText = new ObservableField<>("");

    public ReplyCommand closeCommand = new ReplyCommand(this::onCloseClick);

    public AgreementDialog(@NonNull Context context) {
        super(context);
        initView();
        loadProtocol();
    }

    /**
     * Debug builds read the zh asset and other builds the default one. Each line read gets a
     * trailing newline, so a file with lines a and b yields "a\nb\n".
     */
    private void loadProtocol(){
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // On a read error the last line read so far is emitted
            String line = "";
            try {
                InputStream inputStream = context.getResources().getAssets().open(DebugFlags.DEBUG ? "blockman_online_protocol_zh.txt":"blockman_online_protocol.txt");
                InputStreamReader isr = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                StringBuilder total = new StringBuilder();
                // The loop ends when readLine returns null at end of file.
                while ((line = br.readLine()) != null) {
                    total.append(line);
                    total.append("\n");
                }
                br.close();
                isr.close();
                inputStream.close();
                subscriber.onNext(total.toString());
                subscriber.onCompleted();
            } catch (IOException e) {
                Log.e("NexFragment","读取数据失败。。。"+e.toString());
                subscriber.onNext(line);
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementLoadObserver(this));
    }

    /**
     * Closes only while showing, through cancel.
     */
    private void onCloseClick(){
        if (isShowing()){
            cancel();
        }
    }

    /**
     * The layout binds to this dialog through setDialog, giving it protocolText and closeCommand.
     */
    private void initView(){
        AbstractSimpleDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }
}
