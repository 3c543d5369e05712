/*
 * Binds UIActivity's views from a source view, assigning each one to the matching public field and
 * wiring the connect and server buttons to the activity's click methods. Every lookup goes through
 * findRequiredView, which throws when the id is absent, and castView, which throws when the view
 * has another type. The description strings passed in appear in those error messages. unbind
 * detaches only the two click listeners and drops their references; the activity's fields stay
 * assigned.
 */
package com.sellanor.rkixtech.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellanor.rkixtech.R;

public class UIActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the two views that received click listeners.
     */
    public View connectBtn;
    public View serverChooserBtn;

    public UIActivity_ViewBinding(final UIActivity target, View source) {
        View connect_btn = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectBtnImageView' and method 'onConnectBtnClick'");// ImageView connect_btn
        target.connectBtnImageView = (ImageView) Utils.castView(connect_btn, R.id.connect_btn, "field 'connectBtnImageView'", ImageView.class);
        connectBtn = connect_btn;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls onConnectBtnClick once.
        connect_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConnectBtnClick(view);
            }
        });
        View connection_state = Utils.findRequiredView(source, R.id.connection_state, "field 'connectionStateTextView'");// TextView connection_state
        target.connectionStateTextView = (TextView) Utils.castView(connection_state, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        View connection_progress = Utils.findRequiredView(source, R.id.connection_progress, "field 'connectionProgressBar'"); // ProgressBar connection_progress
        target.connectionProgressBar = (ProgressBar) Utils.castView(connection_progress, R.id.connection_progress, "field 'connectionProgressBar'", ProgressBar.class);
        View traffic_stats = Utils.findRequiredView(source, R.id.traffic_stats, "field 'trafficStats'");// TextView traffic_stats
        target.trafficStats = (TextView) Utils.castView(traffic_stats, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
        View traffic_stats1 = Utils.findRequiredView(source, R.id.traffic_stats1, "field 'trafficStats1'");// TextView traffic_stats1
        target.trafficStats1 = (TextView) Utils.castView(traffic_stats1, R.id.traffic_stats1, "field 'trafficStats1'", TextView.class);
        View traffic_limit = Utils.findRequiredView(source, R.id.traffic_limit, "field 'trafficLimitTextView'");// TextView traffic_limit
        target.trafficLimitTextView = (TextView) Utils.castView(traffic_limit, R.id.traffic_limit, "field 'trafficLimitTextView'", TextView.class);
        View optimal_server = Utils.findRequiredView(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");// RelativeLayout optimal_server
        target.currentServerBtn = (RelativeLayout) Utils.castView(optimal_server, R.id.optimal_server_btn, "field 'currentServerBtn'", RelativeLayout.class);
        serverChooserBtn = optimal_server;
        // Same debouncing wiring as the connect button, routed to onServerChooserClick.
        optimal_server.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onServerChooserClick(view);
            }
        });
        target.country_flag = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.country_flag, "field 'country_flag'"), R.id.country_flag, "field 'country_flag'", ImageView.class);
        target.server_ip = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.server_ip, "field 'server_ip'"), R.id.server_ip, "field 'server_ip'", TextView.class);
        View selected_server = Utils.findRequiredView(source, R.id.selected_server, "field 'selectedServerTextView'"); // TextView selected_server
        target.selectedServerTextView = (TextView) Utils.castView(selected_server, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing the listeners before nulling the fields stops the views from holding the target
        // activity through the anonymous listeners.
        connectBtn.setOnClickListener(null);
        connectBtn = null;
        serverChooserBtn.setOnClickListener(null);
        serverChooserBtn = null;
    }
}
