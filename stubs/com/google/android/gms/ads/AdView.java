package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.a.a.c_2;
import d.d.b.a.a.e_2;

/**
 * Stand-in for the ads SDK's banner view: keeps the request and the listener; fetches and shows no ad.
 */
public class AdView extends View {
    public e_2 request;
    public c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
