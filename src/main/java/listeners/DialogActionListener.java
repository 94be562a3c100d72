/*
 * Turns a view click into dismissing the given dialog, whatever screen built it.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

/** A dialog's cancel button: a click closes the dialog (kind 6, the permission screen's settings alert). */
public final class DialogActionListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final int kind;

    public DialogActionListener(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is not read here, so every instance only dismisses.
        this.dialog.dismiss();
    }
}
