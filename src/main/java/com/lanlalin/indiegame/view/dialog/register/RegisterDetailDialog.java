/*
 * Shows a non-cancelable profile dialog where a new player picks a nickname and sex before
 * registering, with the layout bound to this object as its view model and driving it through the
 * ReplyCommand fields. The constructor fills a fresh User with a generated name and male sex. The
 * confirm command hands that User to RegisterRequest along with this dialog, so the response can
 * close it. A static instance keeps at most one dialog at a time: getInstance creates it, and
 * dismiss or window removal clears it.
 */
package com.lanlalin.indiegame.view.dialog.register;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.data.NameGenerator;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ProfileEditBindingBase;

public class RegisterDetailDialog extends HideNavigationBarDialog {

    /**
     * Text shown in the name field; randomizeName writes here, while the User's nickname is
     * written by nickNameCommand.
     */
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<Integer> sex = new ObservableField<>();
    public ReplyCommand randomNameCommand;
    public ReplyCommand<String> nickNameCommand;
    public ReplyCommand confirmCommand;
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> sexCommand;
    public ReplyCommand<EditTextBindingAdapters.TextChangeDataWrapper> textChangeCommand;

    private static RegisterDetailDialog instance;

    private RegisterRequest helper;
    private ProfileEditBindingBase binding;
    private User user;

    public RegisterDetailDialog(@NonNull Context context) {
        super(context);
        randomNameCommand = new ReplyCommand<>(() -> randomizeName());
        nickNameCommand = new ReplyCommand<>(nickName -> user.setNickName(nickName));
        confirmCommand = new ReplyCommand<>(() -> register());
        sexCommand = new ReplyCommand<>(wrapper -> onSexChecked(wrapper.getCheckedId()));
        textChangeCommand = new ReplyCommand<>(wrapper->{
            // run the typed nickname through CommonHelper.stringFilter2
            if(DebugFlags.DEBUG) {
                // Only in debug builds: when filtering changes the text, the filtered text is
                // written back and the cursor is moved to its end so typing continues after the
                // last character.
                String typed= binding.nameInput.getText().toString();
                String filtered = CommonHelper.stringFilter2(typed);
                if (!typed.equals(filtered)) {
                    binding.nameInput.setText(filtered);
                    binding.nameInput.setSelection(filtered.length());
                }
            }
        });
        // Order matters: the commands exist before initView binds this object, the binding exists
        // before onSexChecked touches the radio buttons, and user exists before its fields are
        // set.
        initView();
        user = new User();
        helper = new RegisterRequest();
        String name = NameGenerator.generateName();
        nickName.set(name);
        user.setNickName(name);
        // Defaults to male, so the user's sex is 1 rather than 0 and passes RegisterRequest's sex
        // check unless the user changes it.
        onSexChecked(R.id.rbMale);
        // Together with the empty onBackPressed, this keeps the dialog open until code dismisses
        // or cancels it, such as after a successful registration.
        setCancelable(false);
    }

    private void register() {
        helper.register(context, user, this);
    }

    private void initView() {
        binding = (ProfileEditBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_register_detail, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "buildwin_time");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the singleton so the next getInstance builds a new dialog with the context passed
        // at that time.
        if (instance != null) {
            instance = null;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window is also removed when the screen is destroyed without a dismiss.
        if (instance == this) {
            instance = null;
        }
    }

    private void onSexChecked(int checkedId) {
        // Maps the checked radio id to the stored sex code: rbMale gives 1 and rbFemale gives 2;
        // any other id leaves the sex unchanged but still reports the click event.
        switch (checkedId) {
            case R.id.rbMale:
                user.setSex(1);
                binding.maleRadio.setChecked(true);
                break;
            case R.id.rbFemale:
                user.setSex(2);
                binding.femaleRadio.setChecked(true);
                break;
            default:
                break;
        }

        ReportDataAdapter.onEvent(context, "buildwin_click_gender");

    }

    /**
     * Creates the dialog with this context only when none exists. Later contexts are ignored until
     * the dialog is dismissed or its window is removed.
     */
    public static RegisterDetailDialog getInstance(Context context) {
        if (instance == null) {
            instance = new RegisterDetailDialog(context);
        }
        return instance;
    }

    private void randomizeName() {
        nickName.set(NameGenerator.generateName());
        ReportDataAdapter.onEvent(context, "buildwin_click_randomname");
    }
}
