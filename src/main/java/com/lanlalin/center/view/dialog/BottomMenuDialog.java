/*
 * Builds a bottom sheet menu row by row: addItem adds selectable rows with a check icon,
 * addTextItem and addCancelItem add plain rows, and tapping the view vClick cancels the sheet.
 * Selection state lives in selectedIndex, which bindSelection can swap for a caller's field so
 * taps write straight into it. checkIcons keeps one icon per selectable row in the order added;
 * the icon at the selected index is shown and the others are hidden. Rows must be added after
 * construction, since initView finds the container there.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.common.utils.EdgeToEdgeUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends BaseDialog2 implements View.OnClickListener {

    private LinearLayout container;
    /**
     * Raw ObservableField so bindSelection can replace it; onItemClicked writes the tapped index
     * into whichever field is current.
     */
    private ObservableField selectedIndex = new ObservableField<Integer>();

    private List<ImageView> checkIcons = new ArrayList<>();

    public BottomMenuDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * The parameter is ignored; this is the listener used by addCancelItem.
     */
    private void dismissSelf(BottomMenuDialog dialog) {
        dismiss();
    }

    /**
     * Nothing happens unless a listener was given; then the tapped row's check shows, all others
     * hide, the listener runs while the dialog is still open, and only afterwards it dismisses.
     */
    private void onItemClicked(ItemSelectListener listener, int index, View view) {
        if (listener != null) {
            selectedIndex.set(index);
            for (int i=0;i<checkIcons.size();i++){
                if (i == index){
                    checkIcons.get(i).setVisibility(View.VISIBLE);
                }else {
                    checkIcons.get(i).setVisibility(View.GONE);
                }
            }
            listener.onSelected(this);
            dismiss();
        }
    }

    /**
     * The dialog cancels rather than dismisses, after the listener runs; with a null listener the
     * tap is ignored.
     */
    private void onCancelItemClicked(ItemSelectListener listener, View view) {
        if (listener != null) {
            listener.onSelected(this);
            cancel();
        }
    }

    /**
     * 添加选项条件
     */
    public BottomMenuDialog addItem(int textRes, BottomMenuDialog.ItemSelectListener listener) {
        String text = context.getString(textRes);
        View textView = getLayoutInflater().inflate(R.layout.dialog_item_bottom_menu, null);
        TextView tvTitle = textView.findViewById(R.id.tv_title);
        tvTitle.setText(text);
        ImageView imgCheck = textView.findViewById(R.id.iv_check);
        // Taken before addView, so the index equals this row's position in the container, counting
        // every row added before it; for example the third row added gets index 2.
        int index = container.getChildCount();
        checkIcons.add(imgCheck);
        tvTitle.setOnClickListener((v) -> onItemClicked(listener, index, v));
        container.addView(textView);
        return this;
    }

    public void initView() {
        setContentView(R.layout.dialog_new_bottom_menu);
        container = findViewById(R.id.ll_dialog);
        findViewById(R.id.vClick).setOnClickListener(this);
        slideToUp(container);
        EdgeToEdgeUtils.INSTANCE.configFitsSystemWindowsWithoutTop(container);
    }

    public BottomMenuDialog addCancelItem() {
        // Uses Android's built-in cancel text; dismissSelf dismisses, then the row's own handler
        // also calls cancel.
        return addTextItem(context.getString(android.R.string.cancel), this::dismissSelf);
    }

    /**
     * 添加文本显示
     */
    public BottomMenuDialog addTextItem(String text, BottomMenuDialog.ItemSelectListener listener) {
        View textView = getLayoutInflater().inflate(R.layout.dialog_item_bottom_menu, null);
        TextView tvTitle = textView.findViewById(R.id.tv_title);
        tvTitle.setText(text);
        tvTitle.setOnClickListener(v -> onCancelItemClicked(listener, v));
        container.addView(textView);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (R.id.vClick == view.getId()) {
            cancel();
        }
    }

    /**
     * The field must already hold a value, since it is unboxed here; only rows already added get
     * their check icon set, so bind after adding items.
     */
    public void bindSelection(ObservableField<Integer> field){
        selectedIndex = field;
        for (int i=0;i<checkIcons.size();i++){
            if (i == field.get().intValue()){
                checkIcons.get(i).setVisibility(View.VISIBLE);
            }else {
                checkIcons.get(i).setVisibility(View.GONE);
            }
        }
    }

    public interface ItemSelectListener {
        /**
         * 点击接口
         */
        void onSelected(BottomMenuDialog dialog);
    }

}
