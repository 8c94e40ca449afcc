/*
 * Holds a task's display resource ids (icon, name, description, success and failure texts), its
 * difficulty and its item array, set once by a constructor with no setters. Subclasses pass fixed
 * values, either directly or through the mask constructor that substitutes defaults.
 */
package com.dranovo.medivalwarriors2.core.tasks;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dranovo.medivalwarriors2.core.loot.Item;

public abstract class Task {
    private int icon;
    private int name;
    private int description;
    private int successText;
    private int failureText;
    private int difficulty;
    private Item[] items;

    public Task(int icon, int name, int description, int successText, int failureText, int difficulty, Item[] items) {
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.successText = successText;
        this.failureText = failureText;
        this.difficulty = difficulty;
        this.items =  items;
    }

    // Bit 0x20 of the mask selects the default difficulty (50), bit 0x40 an empty item list.
    public Task(int icon, int name, int description, int successText, int failureText, int difficulty, Item[] items,
            int mask, DefaultConstructorMarker marker) {
        // Bits other than 0x20 and 0x40 have no effect; with 0x40 a null items argument still
        // yields a non-null empty array.
        this(icon, name, description, successText, failureText, (mask & 0x20) != 0 ? 50 : difficulty,
                (mask & 0x40) != 0 ? new Item[0] : items);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getName() {
        return this.name;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getSuccessText() {
        return this.successText;
    }

    public final int getFailureText() {
        return this.failureText;
    }

    public final int getDifficulty() {
        return this.difficulty;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by every holder of this
     * task.
     */
    public final Item[] getItems() {
        return this.items;
    }

}
