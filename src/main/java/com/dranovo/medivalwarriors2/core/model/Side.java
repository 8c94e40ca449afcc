/*
 * The two sides a hero can stand on; RogueHero.initBars picks its bar set from this.
 */
package com.dranovo.medivalwarriors2.core.model;

public enum Side {
    LEFT,
    RIGHT
}
