/*
 * Holds one clock-seeded Random shared by every caller, such as block and damage rolls.
 */
package com.dranovo.medivalwarriors2.core.model;

import java.util.Random;

public final class RandomSource {
    private static final Random random = new Random(System.currentTimeMillis());

    public static Random getRandom() {
        return random;
    }
}
