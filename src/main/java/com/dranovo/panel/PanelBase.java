/*
 * Inflates a subclass-chosen layout into a container given after construction, adds it there, then
 * calls onInflated for view binding; container and view stay null until inflateInto runs. The root
 * view takes clicks itself, so taps on it don't reach views underneath.
 */
package com.dranovo.panel;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class PanelBase {

    protected ViewGroup container;
    protected View view;
    protected AppCompatActivity activity;
    protected boolean inflated;

    public PanelBase(final AppCompatActivity activity) {
        this.activity = activity;
    }

    public void inflateInto(final ViewGroup container) {
        this.container = container;

        view = activity.getLayoutInflater().inflate(getLayoutId(), container, false);
        this.container.addView(view);

        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View view) {
                // does nothing but prevents clicks on underlying views
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(final View view, final MotionEvent event) {
                return false;
            }
        });

        onInflated();

        // Set only after onInflated returns, so isInflated is still false inside that callback.
        inflated = true;
    }

    public abstract int getLayoutId();

    protected abstract void onInflated();

    public boolean isInflated() {
        return inflated;
    }

}
