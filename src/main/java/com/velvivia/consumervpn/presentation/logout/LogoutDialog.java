/*
 * Shows a logout confirmation dialog with confirm and cancel buttons, and passes the pressed
 * button to a LogoutListener. The companion's newInstance creates the fragment with an empty
 * argument bundle. The caller must call setListener before a button is pressed for the choice to
 * be reported, because a null listener is skipped without notice. Either button reports its which
 * value and then dismisses the dialog.
 */
package com.velvivia.consumervpn.presentation.logout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.vpnelf.vpnclient.android.R;

import java.util.HashMap;

public final class LogoutDialog extends DialogFragment implements DialogInterface.OnClickListener {
    public static final LogoutDialogCompanion Companion = new LogoutDialogCompanion();
    /**
     * Fixed prefix plus the companion's binary class name, ending in
     * "LogoutDialog$LogoutDialogCompanion".
     */
    private static final String instanceKey = "com.vpnelf.vpnclient.android:" + Companion.getClass().getName();
    private HashMap viewCache;
    private LogoutListener listener;


    public static final class LogoutDialogCompanion {
        private LogoutDialogCompanion() {

        }

        public final String getInstanceKey() {
            return LogoutDialog.instanceKey;
        }

        public final LogoutDialog newInstance() {
            LogoutDialog fragmentInstance = new LogoutDialog();
            Bundle args = new Bundle();
            fragmentInstance.setArguments(args);
            return fragmentInstance;
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog;
        // requireContext throws when no activity is attached, so the AlertDialog is built only in
        // that case; otherwise the default dialog is returned.
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.logout_dialog_label_title);
            builder.setMessage(R.string.logout_dialog_label_message);
            builder.setPositiveButton(R.string.generic_button_confirm, this);
            builder.setNegativeButton(R.string.generic_button_cancel, this);
            // Back presses cannot close it, so the two buttons are the only way out.
            builder.setCancelable(false);
            onCreateDialog = builder.create();
            if (onCreateDialog != null) {
                return onCreateDialog;
            }
        }
        onCreateDialog = super.onCreateDialog(savedInstanceState);
        return onCreateDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        clearViewCache();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is DialogInterface.BUTTON_POSITIVE for confirm and BUTTON_NEGATIVE for cancel.
        LogoutListener listener = this.listener;
        if (listener != null) {
            listener.onOptionSelected(which);
        }
        dismiss();
        if (dialog != null) {
            onDismiss(dialog);
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void setListener(LogoutListener listener) {
        this.listener = listener;
    }
}
