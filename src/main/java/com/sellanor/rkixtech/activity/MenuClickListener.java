package com.sellanor.rkixtech.activity;

import android.view.View;

/**
 * Opens the left drawer of the screen it is given.
 */
public class MenuClickListener implements View.OnClickListener {
    private final UIActivity activity;

    public MenuClickListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This needs UIActivity's drawerLayout and leftDrawer to be bound before the first click.
        activity.drawerLayout.openDrawer(activity.leftDrawer);
    }
}
