/*
 * Backs the dress preview dialogs. The constructor resolves a preview item from its id through
 * DressPreviewHelper and publishes the item's title and icon as observable fields for data
 * binding. closeCommand raises the base class's finish UI event so that the hosting screen closes.
 */
package com.lanlalin.decorate.view.activity.preview;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.view.fragment.decorate.DressTabs;

public class DressPreviewDialogViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ReplyCommand closeCommand = new ReplyCommand(this::finish);
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public DressPreviewDialogViewModel(@NonNull Application application, String previewItemId) {
        super(application);

        DressTabs.TabInfo previewItem = DressTabs.INSTANCE.getTabInfo(previewItemId);
        // An empty item leaves title and icon unset (null), so the bound views get nothing to
        // show.
        if(!previewItem.isIncomplete()) {
            title.set(application.getString(previewItem.getTitleRes()));
            icon.set(ContextCompat.getDrawable(application, previewItem.getPreviewRes()));
        }
    }

    @Override
    public void initMessenger() {

    }
}
