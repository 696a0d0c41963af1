// Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib; not served): executeMission shows a plain update dialog; 立即升级 hands the download address to the system.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

public class DownloadBuilder {
    private final UIData uiData;
    private boolean showNotification = true;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /** Shows the UI data's title and content; 立即升级 opens the download address, cancelling reports onCancel. */
    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This opens the address with an ACTION_VIEW intent for another app to
                        // handle, whereas the library downloads the APK itself. showNotification
                        // is stored but never read here.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl())));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelled();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelled();
                    }
                })
                .show();
    }

    private void cancelled() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }
}
