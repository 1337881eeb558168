/*
 * Shows a non-cancelable alert offering retry and cancel, reports the pressed button to the
 * listener given through setListener, then dismisses itself. The listener gets the button label's
 * string resource id rather than the DialogInterface button constant, so callers compare against
 * those resource ids.
 */
package com.velvivia.consumervpn.presentation.expiredaccount;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.vpnelf.vpnclient.android.R;

import java.util.HashMap;

public final class ExpiredAccountDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private HashMap viewCache;
    /**
     * Stays null until setListener is called; while null, a click only dismisses the dialog.
     */
    private ExpiredAccountListener listener;

    public interface ExpiredAccountListener {
        /**
         * button is the string resource id of the pressed button's label, either the retry or the
         * cancel string.
         */
        void onButtonSelected(int button);
    }


    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog;
        // Without a context, the fragment falls back to the default dialog, which has no buttons
        // and never reaches onClick.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.home_dialog_expired_account_title);
            builder.setMessage(R.string.home_dialog_expired_account_message);
            builder.setPositiveButton(R.string.home_dialog_expired_account_retry, this);
            builder.setNegativeButton(R.string.home_dialog_expired_account_cancel, this);
            builder.setCancelable(false);
            onCreateDialog = builder.create();
        } else {
            onCreateDialog = super.onCreateDialog(savedInstanceState);
        }
        return onCreateDialog;
    }

    @Override public void onStart() {
        super.onStart();
        clearViewCache();
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        ExpiredAccountListener expiredAccountListener;
        // Any value other than the positive or negative constant skips the listener entirely.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                expiredAccountListener = this.listener;
                if (expiredAccountListener != null) {
                    expiredAccountListener.onButtonSelected(R.string.home_dialog_expired_account_cancel);
                }
            }
        } else {
            expiredAccountListener = this.listener;
            if (expiredAccountListener != null) {
                expiredAccountListener.onButtonSelected(R.string.home_dialog_expired_account_retry);
            }
        }
        // Runs after the listener call for every click, so the listener sees the dialog still
        // showing.
        dismiss();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void setListener(ExpiredAccountListener listener) {
        this.listener = listener;
    }
}
