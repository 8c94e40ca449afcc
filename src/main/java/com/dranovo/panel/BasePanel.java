package com.dranovo.panel;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A panel inflated once in the constructor and attached to its container only by show().
 */
public abstract class BasePanel {

    protected ViewGroup container;
    protected View view;
    protected LayoutInflater inflater;
    protected AppCompatActivity activity;

    private boolean visible = true;

    // constructor
    public BasePanel(final ViewGroup container, final int layoutId) {
        this.container = container;
        // The container's context must be an AppCompatActivity itself, or this cast throws
        // ClassCastException.
        activity = (AppCompatActivity)container.getContext();
        inflater = activity.getLayoutInflater();

        // inflating the layout
        view = inflater.inflate(layoutId, container, false);

        // This runs from the superclass constructor, before a subclass's own field initializers,
        // so such fields are still unset here.
        onInit();
    }

    protected void onInit() {
        // override this to initialize anything you need after inflation (views binding, etc)
    }

    protected void onShown() {
        // override this to do anything after the panel is inflated and shown
    }

    public void show() {
        // Clearing first makes this panel the container's only child. Calling show again re-adds
        // the same view.
        container.removeAllViewsInLayout();
        container.addView(view);
        onShown();
    }

}
