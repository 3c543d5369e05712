package com.sellanor.rkixtech.activity;

import android.os.Handler;

import com.sellanor.rkixtech.R;

import java.util.Locale;

/**
 * Works out the server country's name and flag on a worker thread and shows both on the screen
 * through the handler.
 */
public class CurrentServerRunnable implements Runnable {
    private final UIActivity activity;
    private final Handler handler;
    private final String server;

    /**
     * server is a country code and must not be null, since both the Locale and toLowerCase calls
     * throw on null.
     */
    public CurrentServerRunnable(UIActivity activity, Handler handler, String server) {
        this.activity = activity;
        this.handler = handler;
        this.server = server;
    }

    @Override
    public void run() {
        // A code with no known name falls back to the code itself, and an empty code gives an
        // empty name.
        final String name = new Locale("", server).getDisplayCountry();
        // Drawable names are lower case, so "US" looks up "us"; getIdentifier answers 0 when no
        // drawable has that name.
        int flag = activity.getResources().getIdentifier(server.toLowerCase(Locale.ROOT), "drawable", activity.getPackageName());
        // A country without a flag of its own shows the world icon.
        final int flagId = flag != 0 ? flag : R.drawable.worldicon;
        // The views are set through the handler because views may only be changed on the thread
        // that made them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                activity.selectedServerTextView.setText(name);
                activity.country_flag.setImageResource(flagId);
            }
        });
    }
}
