/*
 * The four roles a Phrase can assign to a line.
 */
package com.dranovo.story;

public enum Speaker {

    AI, HERO, AUTHOR, PLAYER
}
