/*
 * Drives a battle through the UI as a player would, on Robolectric's main looper, and checks the
 * model behind it: spell costs and rests, effect icons, enemy casting, win and loss rewards, the
 * pause menu and saved progress. startBattle clicks through the menus. tick runs the looper in 100
 * ms steps, so ten ticks make a second of battle time. dialog finds overlays stacked above the
 * main layout, and winBattle and checkRewardsPaid give the end-of-battle flow that later tests
 * reuse. setUp builds a fresh activity for each test.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.*;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.ui.SkillLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.TimeZone;
import java.util.TreeSet;

/** The battle as a player reaches it: Campaign, the first chapter, a difficulty, Next. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    private ActivityController<MainActivity> controller;
    private MainActivity act;
    private TimeZone zone;

    @Before
    public void setUp() {
        // The timer reads the default time zone (a fault): pinned, so no machine's zone counts.
        zone = TimeZone.getDefault();
        // Half an hour off UTC: the clock's minutes must not follow the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        act = controller.get();
    }

    @After
    public void tearDown() { TimeZone.setDefault(zone); }

    /**
     * Each step idles the main looper for 100 ms, running any posted work that falls due by then.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The clicks must come in this order, because each one shows the panel holding the next
     * button: Campaign, the first chapter, the chosen difficulty, then Next.
     */
    private void startBattle(int level) {
        act.findViewById(R.id.n1).performClick();
        ((ViewGroup) act.findViewById(R.id.content)).getChildAt(0).performClick();
        act.findViewById(level).performClick();
        act.findViewById(R.id.next).performClick();
    }

    private Hero hero() { return act.getProgress().getCurrentHero(); }
    private ViewGroup group(int id) { return act.findViewById(id); }
    private SkillLayout skill(int i) { return (SkillLayout) group(R.id.skill_container_player1).getChildAt(i); }
    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }
    private String timer() { return text(act.getContentLayout(), R.id.timer); }

    /** The dialog over the screen holding view id, or null. */
    private View dialog(int id) {
        // Dialogs are added after the main layout in its parent, so the loop scans from the
        // topmost child down and stops before index 0, which keeps the main layout from ever being
        // returned.
        ViewGroup overlay = (ViewGroup) act.getMainLayout().getParent();
        for (int i = overlay.getChildCount() - 1; i > 0; i--) if (overlay.getChildAt(i).findViewById(id) != null) return overlay.getChildAt(i);
        return null;
    }

    private void pauseMenu(int button) {
        act.findViewById(R.id.pause).performClick();
        dialog(R.id.restart).findViewById(button).performClick();
        assertNull(dialog(R.id.restart));
    }

    /** The enemy has cast: a spell of its rests, the player lost health or its tracker logged a hit. */
    private boolean enemyActed() {
        // Any resting spell of the enemy counts; failing that, lost player health or any entry in
        // the enemy's tracker.
        for (Spell s : hero().getTarget().getSpells()) if (s.getRestValue() > 0) return true;
        return hero().getHealth() < hero().getMaxHealth() || !act.getGameScreen().getPlayer2().getSpells().isEmpty();
    }

    private void assertEnemySpells(int visibility) {
        ViewGroup theirs = group(R.id.skill_container_player2);
        assertEquals(hero().getTarget().getSpells().size(), theirs.getChildCount());
        for (int i = 0; i < theirs.getChildCount(); i++) assertEquals(visibility, theirs.getChildAt(i).getVisibility());
    }

    private Effect castAndFindEffect(int spell, Hero holder, Class<?> type) {
        Spell s = hero().getSpells().get(spell);
        // Taps and ticks until the spell rests, at most 100 times (10 s), since a tap is refused
        // under the global cooldown or without enough resource; the effect is then matched by
        // exact class.
        for (int i = 0; i < 100 && s.getRestValue() == 0; i++) {
            skill(spell).getSkillIcon().performClick();
            if (s.getRestValue() == 0) tick(1);
        }
        for (Effect e : holder.getEffects()) if (e.getClass() == type) return e;
        throw new AssertionError("no effect after casting spell " + spell);
    }

    /** With an overwhelming attack the player taps every spell, Madness first, until the game is over. */
    private View winBattle() {
        // A base attack of 1e6 makes every hit decisive; spells 4 down to 0 are tapped each tick
        // for at most 600 ticks (60 s) until the award dialog shows.
        hero().setBaseAttackValue(1e6);
        for (int i = 0; i < 600 && dialog(R.id.award_coin) == null; i++) {
            for (int s = 4; s >= 0; s--) skill(s).getSkillIcon().performClick();
            tick(1);
        }
        return dialog(R.id.award_coin);
    }

    /** The awards follow the winner's time; Next pays them (a level takes 25 x level^2 experience). */
    private void checkRewardsPaid(View over, BattleTracker t, int factor) {
        double el = t.getElapsed();
        // Each amount is truncated before the factor applies: at 10 s elapsed and factor 2, coin
        // is 2 × 25 = 50, crystal 2 × (int) 2.5 = 4, and experience 2 × 40 = 80.
        int coin = factor * (int) (el * 0.5 + 20), crystal = factor * (int) (el * 0.05 + 2), exp = factor * (int) (el * 1.5 + 25);
        assertEquals(coin + "/" + crystal + "/" + exp,
                text(over, R.id.award_coin) + "/" + text(over, R.id.award_crystal) + "/" + text(over, R.id.award_exp));
        int gold = act.getProgress().getEnergy() + coin, crystals = act.getProgress().getStamina() + crystal;
        int level = hero().getLevel(), rest = hero().getExperience() + exp;
        while (rest >= 25 * level * level) rest -= 25 * level * level++;
        over.findViewById(R.id.next).performClick();
        assertNull(dialog(R.id.award_coin));
        assertEquals(gold + "/" + crystals + "/" + level + "/" + rest, act.getProgress().getEnergy() + "/"
                + act.getProgress().getStamina() + "/" + hero().getLevel() + "/" + hero().getExperience());
        assertEquals(String.valueOf(gold), text(act.getWindow().getDecorView(), R.id.coins));
        // After Next the statistics panel is second in the panel history.
        assertSame(act.getStatisticPanel(), act.getPanelHistory().get(1));
    }

    @Test
    public void easyBattleShowsBothSidesAndTheSpellsHitPayCoolDownAndLeaveEffects() {
        startBattle(R.id.level_easy);
        Hero h = hero(), enemy = h.getTarget();
        assertEquals(h.getBars().length, group(R.id.bar_container1).getChildCount());
        assertEquals(enemy.getBars().length, group(R.id.bar_container2).getChildCount());
        // The player's second slot has no image, while the other listed slots do.
        assertNull(((ImageView) act.findViewById(R.id.p1_slot2)).getDrawable());
        for (int id : new int[]{R.id.p1_slot1, R.id.p2_slot1, R.id.p2_slot2, R.id.p2_slot3})
            assertNotNull(((ImageView) act.findViewById(id)).getDrawable());
        assertEquals(5, group(R.id.skill_container_player1).getChildCount());
        for (int i = 0; i < 5; i++) assertEquals(View.VISIBLE, skill(i).getVisibility());
        // On Easy the enemy's spell views exist but are INVISIBLE; Hard uses GONE instead.
        assertEnemySpells(View.INVISIBLE);

        // Cutting Blow hits for 10 rage and rests ceil(2 x 0.928) = 2 s.
        double before = enemy.getHealth();
        skill(0).getSkillIcon().performClick();
        assertTrue(enemy.getHealth() < before);
        assertEquals(90, h.getArmor(), 1e-9);
        assertTrue(h.getSpells().get(0).getRestValue() > 0);
        assertEquals("2", text(skill(0), R.id.text));
        tick(3);
        assertTrue("the enemy casts on its own", enemyActed());
        // After 25 ticks in all (2.5 s) the clock reads 00:02 and skill 0's rest text is empty
        // again.
        tick(22);
        assertEquals("00:02", timer());
        assertEquals("", text(skill(0), R.id.text));

        // Deep Wound: 10 s on the enemy; Madness: 12 s on the player. Each icon shows on its side until it ends.
        Effect wound = castAndFindEffect(2, enemy, ((DeepWoundSpell) h.getSpells().get(2)).getDotEffect().getClass());
        Effect madness = castAndFindEffect(4, h, BurstEffect.class);
        // While an effect lasts, its icon sits in the container of the side holding it, and it is
        // detached when the effect ends.
        assertSame(group(R.id.effects_container_player2), wound.getView().getView().getParent());
        assertSame(group(R.id.effects_container_player1), madness.getView().getView().getParent());
        // 125 ticks (12.5 s) outlast both the 10 s wound and the 12 s Madness.
        tick(125);
        assertSame(enemy, h.getTarget());
        assertFalse(enemy.getEffects().contains(wound) || h.getEffects().contains(madness));
        assertNull(wound.getView().getView().getParent());
        assertNull(madness.getView().getView().getParent());
    }

    @Test
    public void hardEnemyHidesItsSpellsAndCastsByItsAi() {
        startBattle(R.id.level_hard);
        assertEnemySpells(View.GONE);
        boolean cast = false;
        // Waits up to 300 ticks (30 s) for the enemy's first action.
        for (int i = 0; i < 300 && !cast; i++) {
            tick(1);
            cast = enemyActed();
        }
        assertTrue(cast);
    }

    @Test
    public void winningPaysDoubleUnlocksTheNextChapterAndShowsTheStatistics() {
        startBattle(R.id.level_easy);
        View over = winBattle();
        assertNotNull(over);
        assertFalse(act.getGameScreen().isRunning());
        // Madness (+10 strength, agility) is undone at the end.
        assertEquals(50, hero().getStrength());
        assertEquals(11, hero().getAgility());
        assertEquals(act.getString(R.string.luck), text(over, R.id.text_header));
        // getCoins reads 1 after this first win, where the losing test expects 0.
        assertEquals(1, act.getProgress().getCoins());
        BattleTracker p1 = act.getGameScreen().getPlayer1(), p2 = act.getGameScreen().getPlayer2();
        // A win pays the winner's rewards doubled.
        checkRewardsPaid(over, p1, 2);

        View stats = act.getContentLayout().getChildAt(0);
        assertEquals(p1.getElapsedText(), text(stats, R.id.game_end));
        int[] labels = {R.string.damage, R.string.max_damage, R.string.a_damage, R.string.heal, R.string.max_heal};
        for (int s = 0; s < 2; s++) {
            BattleTracker t = s == 0 ? p1 : p2;
            // Each side shows five lines, each a label followed by its value truncated to an int.
            double[] values = {t.getTotalDamage(), t.getPeakDamage(), t.getDamagePerSecond(), t.getHealing(), t.getPeakHeal()};
            ViewGroup side = stats.findViewById(s == 0 ? R.id.left_side : R.id.right_side);
            assertEquals(5, side.getChildCount());
            for (int i = 0; i < 5; i++)
                assertEquals(act.getString(labels[i]) + (int) values[i], ((TextView) side.getChildAt(i)).getText().toString());
        }
        assertTrue(p1.getTotalDamage() > 0);
        assertEquals(p1.getTotalDamage() / p1.getElapsed(), p1.getDamagePerSecond(), 1e-6);

        // History: a row per second with a hit, in time order, each of the player's hits once.
        stats.findViewById(R.id.show_history).performClick();
        ViewGroup history = stats.findViewById(R.id.spells_history);
        TreeSet<Integer> seconds = new TreeSet<>();
        // Hit times from both trackers, truncated to whole seconds, give the expected number of
        // history rows.
        for (double t : p1.getSpellValues()) seconds.add((int) t);
        for (double t : p2.getSpellValues()) seconds.add((int) t);
        assertEquals(seconds.size(), history.getChildCount());
        int hits = 0;
        String last = "";
        for (int i = 0; i < history.getChildCount(); i++) {
            // Rows come from player 1 when it has actions, and otherwise from player 2; the first
            // time in each row must strictly increase down the list.
            ViewGroup row = history.getChildAt(i).findViewById(R.id.actions_player1);
            hits += row.getChildCount();
            if (row.getChildCount() == 0) row = history.getChildAt(i).findViewById(R.id.actions_player2);
            String time = text(row.getChildAt(0), R.id.time);
            assertTrue(time.compareTo(last) > 0);
            last = time;
        }
        // Counting only player 1's actions must give each of its hits exactly once.
        assertEquals(p1.getSpells().size(), hits);

        stats.findViewById(R.id.next).performClick();
        assertEquals(1, act.getPanelHistory().size());
        assertNotNull(act.findViewById(R.id.n1));
        act.onBackPressed();
        assertNull(act.findViewById(R.id.timer));
        assertFalse(act.getGameScreen().isRunning());
    }

    @Test
    public void losingPaysTheUndoubledRewardsAndUnlocksNothing() {
        startBattle(R.id.level_easy);
        tick(5);
        // Health set far below zero ends the hero, and one tick later the failure dialog shows,
        // with rewards that follow the enemy's time and are not doubled.
        hero().setHealth(-1e9);
        assertFalse(hero().isActive());
        tick(1);
        View over = dialog(R.id.award_coin);
        assertEquals(act.getString(R.string.failure), text(over, R.id.text_header));
        checkRewardsPaid(over, act.getGameScreen().getPlayer2(), 1);
        assertEquals(0, act.getProgress().getCoins());
    }

    @Test
    public void pauseMenuHoldsTheClockResumesRestartsAndLeaves() {
        startBattle(R.id.level_easy);
        Hero h = hero();
        GameScreen screen = act.getGameScreen();
        tick(10);
        act.findViewById(R.id.pause).performClick();
        double elapsed = screen.getPlayer1().getElapsed();
        String time = timer();
        tick(30);
        // While paused, neither the elapsed time nor the clock text moves over 30 ticks.
        assertEquals(elapsed, screen.getPlayer1().getElapsed(), 0);
        assertEquals(time, timer());
        dialog(R.id.restart).findViewById(R.id.next).performClick();
        assertNull(dialog(R.id.restart));
        tick(30);
        // After resuming, 30 ticks (3 s) must add more than 2.5 s.
        assertTrue(screen.getPlayer1().getElapsed() > elapsed + 2.5);

        // Health is lowered first so the restart can be seen to refill it.
        h.setHealth(100);
        pauseMenu(R.id.restart);
        assertEquals(h.getMaxHealth(), h.getHealth(), 0);
        tick(1);
        assertEquals("00:00", timer());
        tick(30);
        assertTrue("the Easy enemy casts again after a restart", enemyActed());

        // Leaving back to the difficulty choice stops the screen; back again returns to the
        // chapters, and the same chapter and Next start a new battle for the menu exit below.
        pauseMenu(R.id.backward);
        assertFalse(screen.isRunning());
        assertNotNull(act.findViewById(R.id.level_easy));
        act.onBackPressed();
        assertNotNull(act.findViewById(R.id.content));
        ((ViewGroup) act.findViewById(R.id.content)).getChildAt(0).performClick();

        act.findViewById(R.id.next).performClick();
        pauseMenu(R.id.goto_menu);
        assertFalse(screen.isRunning());
        assertNotNull(act.findViewById(R.id.n1));
        assertEquals(1, act.getPanelHistory().size());
        // Torn down: the hero keeps no listener from the battle.
        assertTrue(h.getSpellHitListeners().isEmpty() && h.getHealthChangeListeners().isEmpty() && h.getBuffs().isEmpty());
    }

    @Test
    public void aSecondBattleCountsOnceUnlocksNothingMoreAndTheProgressIsSaved() {
        startBattle(R.id.level_easy);
        // The first battle is won and Next closes its award dialog, then the statistics panel's
        // Next closes that panel.
        winBattle().findViewById(R.id.next).performClick();
        act.findViewById(R.id.next).performClick();

        startBattle(R.id.level_easy);
        skill(0).getSkillIcon().performClick();
        // Only this battle's tracker listens: one cast, one entry.
        assertEquals(1, hero().getSpellHitListeners().size());
        assertEquals(1, act.getGameScreen().getPlayer1().getSpells().size());
        // Stopped mid-battle, the app waits in the pause menu instead of writing the battle.
        controller.pause().stop();
        assertNotNull(dialog(R.id.restart));
        // Coming back keeps the pause dialog, and its Next button resumes the battle.
        controller.restart().resume();
        dialog(R.id.restart).findViewById(R.id.next).performClick();
        winBattle().findViewById(R.id.next).performClick();
        act.findViewById(R.id.next).performClick();
        // A second win of the same chapter leaves the counter at 1.
        assertEquals(1, act.getProgress().getCoins());

        int gold = act.getProgress().getEnergy();
        // Destroying and rebuilding the activity must bring back the same energy and counter.
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(gold, again.getProgress().getEnergy());
        assertEquals(1, again.getProgress().getCoins());
    }
}
