/*
 * Tests the player's daily state and saving. Daily items are rolled from the best hero of each
 * class, and Robolectric's clock decides when a day changes. A progress whose hero has fought and
 * been torn down must still serialize. The default time zone is pinned to UTC before each test and
 * restored after it, so day boundaries do not depend on the machine's zone.
 */
package com.dranovo.medivalwarriors2.core.model.player;

import static org.junit.Assert.*;

import android.os.SystemClock;

import com.dranovo.medivalwarriors2.core.loot.*;
import com.dranovo.medivalwarriors2.core.model.Battle;
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.Warrior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GameProgressTest {

    /** Robolectric's clock, set with SystemClock, is what Time.setToNow reads. */
    private static final long MARCH_10_2026_NOON = 1_773_144_000_000L;
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86_400_000L;
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void dailyEventsFollowTheBestHeroOfEachClassAndEndWithTwoFlasksAndAScroll() throws Exception {
        GameProgress progress = new GameProgress();
        Warrior veteran = new Warrior();
        // A level 3 warrior makes Warrior items up to tier 3 possible, while classes with no hero
        // stay at tier 1.
        veteran.setExperience(25 + 100 + 1); // level 3
        progress.getHeroes().add(veteran);
        int bestWarriorTier = 0;
        // In each of 200 rolls the last three items are a health flask, a mana flask and a scroll;
        // at least one roll must give a Warrior item above tier 1.
        for (int n = 0; n < 200; n++) {
            Thread.sleep(1); // each roll's generator is seeded from the clock
            progress.rollDailyItems();
            List<Item> events = progress.getDailyItems();
            int size = events.size();
            assertTrue(events.get(size - 3) instanceof HealthFlask);
            assertTrue(events.get(size - 2) instanceof ManaFlask);
            assertTrue(events.get(size - 1) instanceof ScrollItem);
            for (Item item : events.subList(0, size - 3)) {
                boolean forTheVeteran = item.getHeroClass() == HeroClass.Warrior;
                assertTrue(item.getTier() >= 1 && item.getTier() <= (forTheVeteran ? 3 : 1));
                if (forTheVeteran) bestWarriorTier = Math.max(bestWarriorTier, item.getTier());
            }
        }
        assertTrue(bestWarriorTier > 1);
    }

    @Test
    public void aNewDayResetsTheDailyFlagsAndRollsEventsWhileTheSameDayKeepsThem() {
        Boolean[] fresh = new Boolean[10];
        Arrays.fill(fresh, true);
        // The clock is set before the progress is built, so its first initSpells sees this day.
        SystemClock.setCurrentTimeMillis(MARCH_10_2026_NOON);
        GameProgress progress = new GameProgress();
        progress.initSpells(Battle.context());
        ArrayList<Item> events = progress.getDailyItems();
        assertFalse(events.isEmpty());
        // All ten daily flags start true.
        assertArrayEquals(fresh, progress.getDailyFlags());

        progress.getDailyFlags()[3] = false; // a daily task done
        // A third of a day later is still the same day, so the same list object and the cleared
        // flag are kept.
        SystemClock.setCurrentTimeMillis(MARCH_10_2026_NOON + DAY / 3);
        progress.initSpells(Battle.context());
        assertSame(events, progress.getDailyItems());
        assertFalse(progress.getDailyFlags()[3]);

        // A full day later, the items are a new list and every flag is true again.
        SystemClock.setCurrentTimeMillis(MARCH_10_2026_NOON + DAY);
        progress.initSpells(Battle.context());
        assertNotSame(events, progress.getDailyItems());
        assertArrayEquals(fresh, progress.getDailyFlags());
    }

    /**
     * Writes to an in-memory stream; the test only needs writeObject not to throw.
     */
    private static void save(GameProgress progress) throws Exception {
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(progress);
    }

    @Test
    public void theProgressCanBeSavedAfterItsHeroFoughtAndWasTornDown() throws Exception {
        GameProgress progress = new GameProgress();
        progress.getHeroes().add(new BerserkerUnit());
        progress.initSpells(Battle.context());
        Hero hero = progress.getCurrentHero();
        HunterUnit foe = new HunterUnit();
        // Two battles, each ended by resume and followed by a save, so the state left by a
        // teardown and by a second setup are both serialized.
        for (int battle = 0; battle < 2; battle++) {
            Battle.setUp(hero, foe);
            Battle.tapper(hero);
            // Taps spells 0 to 4, with 20 ticks after each to clear the global cooldown.
            for (int spell = 0; spell < 5; spell++) {
                Battle.tap(hero, spell);
                Battle.tick(20, hero, foe);
            }
            hero.resume();
            foe.resume();
            save(progress);
        }
    }
}
