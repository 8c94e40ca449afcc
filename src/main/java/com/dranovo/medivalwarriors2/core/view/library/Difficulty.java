/*
 * Two difficulty levels, Easy and Hard, with no behaviour attached.
 */
package com.dranovo.medivalwarriors2.core.view.library;

public enum Difficulty {
    Easy, Hard,
}
