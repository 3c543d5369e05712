/*
 * Implements the base screen's connection actions over the SDK instance returned by n6.d():
 * logging in, reporting the connected country, choosing a country, connecting, disconnecting and
 * showing traffic counters. The chosen country code is kept in this activity's preferences under
 * COUNTRY_KEY. connectVpn reads it back, and passes null when nothing has been chosen yet, which
 * Vpn.start treats as the backend's first country. Start and stop both report through the one
 * vpnDone callback.
 */
package com.sellanor.rkixtech.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.Formatter;

import androidx.appcompat.app.AlertDialog;

import d.b.f.Vpn;
import d.b.f.n6;
import d.b.i.m.a_2;
import d.b.i.o.n;
import d.b.i.x.t2;

import java.util.List;
import java.util.Locale;

/**
 * The main screen: carries out UIActivity's connection actions through the VPN SDK.
 */
public class MainActivity extends UIActivity {
    /**
     * The country code that the server chooser stored.
     */
    private static final String COUNTRY_KEY = "country";

    /**
     * Shows the VPN state once a start or stop is done; a failure hides the progress and tells why.
     */
    private final a_2<t2> vpnDone = new a_2<t2>() {
        @Override
        public void a(n error) {
            hideProgress();
            showToast(error.getMessage());
        }

        @Override
        public void b(t2 state) {
            // Success for both start and stop ends here, so both refresh the traffic display the
            // same way.
            updateTrafficStats();
        }
    };

    /**
     * getPreferences keeps a file for this activity class, so the stored code is read back only by
     * this screen.
     */
    private SharedPreferences prefs() {
        return getPreferences(MODE_PRIVATE);
    }

    @Override
    public void refreshStatus() {
        Vpn vpn = n6.d().vpn;
        trafficStats.setText("Received " + Formatter.formatShortFileSize(this, vpn.received));
        trafficStats1.setText("Sent " + Formatter.formatShortFileSize(this, vpn.sent));
        // trafficLeft is the limit minus received and sent, never below zero; after 5000 received
        // and 3000 sent it is the limit less 8000.
        trafficLimitTextView.setText("Left " + Formatter.formatShortFileSize(this, vpn.trafficLeft()));
    }

    @Override
    public void ensureLoggedIn() {
        // A successful login needs no action, so only a failure is shown to the user.
        n6.d().b().login(new a_2<Boolean>() {
            @Override
            public void a(n error) {
                showToast(error.getMessage());
            }

            @Override
            public void b(Boolean loggedIn) {
            }
        });
    }

    @Override
    public void fetchCurrentServer(a_2<String> callback) {
        Vpn vpn = n6.d().vpn;
        // Only a CONNECTED state yields a country; a connecting or disconnected VPN reports a "Not
        // connected" failure.
        if (vpn.state == t2.CONNECTED) {
            callback.b(vpn.country);
        } else {
            callback.a(new n("Not connected"));
        }
    }

    @Override
    public void openServerChooser() {
        final List<String> codes = n6.d().b().countries;
        String[] names = new String[codes.size()];
        // names lines up with codes by index, so the dialog's position maps straight back to a
        // code; position 1 is "de", shown as Germany.
        for (int i = 0; i < names.length; i++) {
            names[i] = new Locale("", codes.get(i)).getDisplayCountry();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefsEditor = prefs().edit();
                // apply writes to disk later, but the new value is visible in memory at once, so
                // the connectVpn call below already reads the new code.
                prefsEditor.putString(COUNTRY_KEY, codes.get(which)).apply();
                connectVpn();
            }
        }).show();
    }

    @Override
    public void checkVpnState(final a_2<Boolean> callback) {
        n6.e(new a_2<t2>() {
            @Override
            public void a(n error) {
                callback.a(error);
            }

            @Override
            public void b(t2 state) {
                // The callback's true means the VPN is not connected.
                callback.b(state != t2.CONNECTED);
            }
        });
    }

    @Override
    public void connectVpn() {
        // Progress is shown before start; vpnDone hides it only on failure.
        showProgress();
        n6.d().vpn.start(prefs().getString(COUNTRY_KEY, null), vpnDone);
    }

    @Override
    public void disconnectVpn() {
        // Stopping shows no progress, and Vpn.stop calls back before it returns.
        n6.d().vpn.stop(vpnDone);
    }
}
