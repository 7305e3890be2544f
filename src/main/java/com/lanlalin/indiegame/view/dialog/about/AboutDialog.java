/*
 * Shows an about panel through data binding, with the dialog as its own view model. The
 * constructor inflates the layout and then fills the three observable text fields that the layout
 * displays. The close command cancels the dialog.
 */
package com.lanlalin.indiegame.view.dialog.about;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.DialogBinding2;
import com.lanlalin.indiegame.bedwar.R;

public class AboutDialog extends HideNavigationBarDialog {

    public ReplyCommand closeCommand = new ReplyCommand(this::closeDialog);

    public ObservableField<String> gameCodeText = new ObservableField<>("");
    public ObservableField<String> versionText = new ObservableField<>("");
    public ObservableField<String> aboutText = new ObservableField<>("");

    public AboutDialog(@NonNull Context context) {
        super(context);
        initView();
        loadVersionInfo();
        aboutText.set(context.getString(R.string.about_text, "Bed Wars"));
    }


    /**
     * Uses cancel rather than dismiss, so any cancel listener on the dialog runs before it closes.
     */
    private void closeDialog(){
        if(isShowing())cancel();
    }

    /**
     * The game-code line is formatted with the engine version reported at runtime. The version
     * line joins a fixed version name with a fixed build suffix.
     */
    private void loadVersionInfo(){

        gameCodeText.set(context.getString(R.string.about_game_code, EngineEnv.v1().getEngineVersion()));
        versionText.set(context.getString(R.string.version_name,"1.8.6") + " build 214");

    }

    private void initView() {
        DialogBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_about, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}
