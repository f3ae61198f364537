/*
 * Settings row showing the configured backend address and its reachability. Construction and every
 * tap on the status line start a health check. The line first shows a loading text in gray, then a
 * HealthCheckRunnable holding this view runs on the network executor to report the result.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melronix.core.IAppExecutors;
import com.melronix.messenger.R;
import com.melronix.twandroid.Melronix;

import unnamed.HealthCheckRunnable;
import unnamed.StringFormat;

public class SettingsBackendStatus extends FrameLayout{

    public final TextView urlView;
    public final TextView statusView;


    public SettingsBackendStatus(Context context, AttributeSet attrs) {
        super(context, attrs, 0, -1);

        View v = LayoutInflater.from(context).inflate(R.layout.settings_backend_status, this);

        urlView = v.findViewById(R.id.settings_backend_url);
        urlView.setText(StringFormat.format(1, 0,Melronix.getInstance().getConfiguredBackendUrl().replace("https://", "")));

        statusView = v.findViewById(R.id.settings_backend_status);
        // Each tap starts another check without waiting for a running one.
        statusView.setOnClickListener(view -> refreshStatus(this));

       getBackendStatus();
    }


    private void getBackendStatus(){
        String loading = this.getContext().getString(R.string.loading_progress_indicator) + " ...";
        statusView.setText(loading);
        statusView.setTextColor(this.getContext().getColor(R.color.armour_gray));
        IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
        HealthCheckRunnable healthCheck = new HealthCheckRunnable();
        healthCheck.appExecutors = appExecutors;
        healthCheck.view = this;
        // Runs off the UI thread on the network executor.
        appExecutors.networkIO().execute(healthCheck);
    }

    public static void refreshStatus(SettingsBackendStatus view){
        view.getBackendStatus();
    }
}
