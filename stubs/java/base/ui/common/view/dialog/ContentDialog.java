// Stand-in for the company base module's ContentDialog (base.ui.common.view.dialog), which no
// registry serves: a dialog that shows the given text with an OK button.
package base.ui.common.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ContentDialog extends AlertDialog {

    public ContentDialog(Context context, String content) {
        super(context);
        setMessage(content);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
