/*
 * Two static boolean flags shared across the process; both start false.
 */
package com.dranovo.medivalwarriors2.core.view.activity;

public abstract class ActivityFlags {

    public static boolean isReady;
    public static boolean isPaused;
}
