/*
 * Runs one battle: restart prepares every hero of both lists, puts the first of each in the arena
 * and starts a main-thread loop that calls step every 100 ms. step ticks both heroes, the enemy
 * controller and both trackers, then brings in the next enemy when one falls, or ends the battle
 * when the player or the last enemy falls. pause and resume halt and restart the loop and the
 * player's controller; stop tears the battle down and releases its sounds.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.controller.SimpleSpellController;
import com.dranovo.medivalwarriors2.core.controller.SpellController;
import com.dranovo.medivalwarriors2.core.listeners.ItemListener;
import com.dranovo.medivalwarriors2.core.listeners.QuestListener;
import com.dranovo.medivalwarriors2.core.model.BattleTracker;
import com.dranovo.medivalwarriors2.core.model.Effect;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Side;
import com.dranovo.medivalwarriors2.core.model.Spell;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.medivalwarriors2.core.view.library.dialog.GameOverDialog;
import com.dranovo.medivalwarriors2.core.view.library.dialog.PauseMenuDialog;
import com.dranovo.panel.BasePanel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The real-time battle: the party's hero against the enemies, one at a time, stepping the model
 * every 0.1 s on the main thread. The player taps the spells; the enemy's controller casts its own.
 */
public final class GameScreen extends BasePanel {

    /**
     * Each step reposts tick after this delay, so steps chain one after another rather than at a
     * fixed rate.
     */
    private static final long TICK_MS = 100;

    private final MainActivity mainActivity;
    /**
     * Bound to the main looper, so step and the view updates in it run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };
    private ArrayList<Hero> party;
    private ArrayList<Hero> enemies;
    private SpellController enemyController;
    private SimpleSpellController playerController;
    private final HashMap<Integer, Integer> soundIds = new HashMap<>();
    private Hero player;
    private Hero enemy;
    private BattleTracker player1;
    private BattleTracker player2;
    private SoundPool sounds;
    /**
     * False while paused or after stop or end; step returns at once and does not repost while it
     * is false.
     */
    private boolean running;

    public GameScreen(ViewGroup parent) {
        super(parent, R.layout.game_screen);
        // The panel's activity must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) activity;
        view.findViewById(R.id.pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPauseMenu();
            }
        });
    }

    /** Pauses the battle behind its pause menu, unless it is paused already. */
    public void openPauseMenu() {
        // No menu opens while running is false, so a paused or stopped battle gets no second pause
        // menu.
        if (!running) return;
        PauseMenuDialog menu = new PauseMenuDialog(mainActivity);
        menu.setGameScreen(this);
        menu.inflateInto((ViewGroup) mainActivity.getMainLayout().getParent());
    }

    public void setSpellController(SpellController controller) {
        // restart and step call setUnit, start and tick on this controller, so it must be set
        // before the panel is shown.
        enemyController = controller;
    }

    public void setParty(ArrayList<Hero> party, ArrayList<Hero> enemies) {
        this.party = party;
        this.enemies = enemies;
    }

    public BattleTracker getPlayer1() {
        return player1;
    }

    public BattleTracker getPlayer2() {
        return player2;
    }

    @Override
    protected void onShown() {
        super.onShown();
        restart();
    }

    /** Starts the battle given by setParty and setSpellController from the beginning. */
    public void restart() {
        // restart runs on every showing of the panel, so trackers and the sound pool are new each
        // time.
        player1 = new BattleTracker(party);
        player2 = new BattleTracker(enemies);
        sounds = new SoundPool.Builder().setMaxStreams(4).build();
        for (Hero hero : party) prepare(hero, Side.LEFT);
        for (Hero hero : enemies) prepare(hero, Side.RIGHT);
        showSlots(party, new int[]{R.id.p1_slot1, R.id.p1_slot2, R.id.p1_slot3});
        showSlots(enemies, new int[]{R.id.p2_slot1, R.id.p2_slot2, R.id.p2_slot3});
        // Only the first party hero fights; enemies after the first wait until step brings them
        // in. Both lists must be non-empty.
        player = party.get(0);
        enemy = enemies.get(0);
        enter(player, enemy, Side.LEFT);
        enter(enemy, player, Side.RIGHT);
        playerController = new SimpleSpellController();
        playerController.setUnit(player);
        playerController.start();
        enemyController.setUnit(enemy);
        enemyController.start();
        running = true;
        handler.postDelayed(tick, TICK_MS);
    }

    /** The model's set-up of a hero, up to its reset; its sounds are loaded for the battle. */
    private void prepare(Hero hero, Side side) {
        hero.initSpells(activity);
        hero.initRotation(activity);
        hero.initBars(activity, side);
        hero.reset();
        for (Spell spell : hero.getSpells()) {
            for (int resId : new int[]{spell.getSoundResId(), spell.getCommentResId()}) {
                // An id of 0 means no sound; a resource shared by several spells is loaded only
                // once.
                if (resId != 0 && !soundIds.containsKey(resId)) soundIds.put(resId, sounds.load(activity, resId, 1));
            }
        }
    }

    private void showSlots(ArrayList<Hero> heroes, int[] slots) {
        for (int i = 0; i < slots.length; i++) {
            ImageView slot = view.findViewById(slots[i]);
            // Slots past the list's end are cleared, so two enemies leave the third slot empty.
            if (i < heroes.size()) slot.setImageResource(heroes.get(i).getImageIds().get(0));
            else slot.setImageDrawable(null);
        }
    }

    /** A hero steps in: it targets its opponent, shows on its side and starts. */
    private void enter(Hero hero, Hero opponent, Side side) {
        boolean left = side == Side.LEFT;
        hero.setFocus(opponent);
        hero.setTarget(opponent);

        ViewGroup bars = view.findViewById(left ? R.id.bar_container1 : R.id.bar_container2);
        bars.removeAllViews();
        for (int i = 0; i < hero.getBars().length; i++) bars.addView(hero.getBars()[i].getView());

        LinearLayout skills = view.findViewById(left ? R.id.skill_container_player1 : R.id.skill_container_player2);
        skills.removeAllViews();
        for (Spell spell : hero.getSpells()) {
            // A view can have only one parent, so each spell view is detached from its previous
            // container before it is added here.
            ViewGroup old = (ViewGroup) spell.getView().getParent();
            if (old != null) old.removeView(spell.getView());
            spell.getView().setVisibility(View.VISIBLE);
            skills.addView(spell.getView());
        }

        final ViewGroup effects = view.findViewById(left ? R.id.effects_container_player1 : R.id.effects_container_player2);
        effects.removeAllViews();
        // Effect icons follow the hero's buffs: equip moves the icon into this side's container,
        // unequip removes it.
        hero.getBuffs().add(new ItemListener() {
            @Override
            public void equip(Effect effect) {
                View icon = effect.getView().getView();
                if (icon.getParent() != null) ((ViewGroup) icon.getParent()).removeView(icon);
                effects.addView(icon);
            }

            @Override
            public void unequip(Effect effect) {
                effects.removeView(effect.getView().getView());
            }
        });
        hero.getCastListeners().add(new QuestListener() {
            @Override
            public void onSpellCast(Spell spell) {
                play(spell.getSoundResId());
                play(spell.getCommentResId());
            }
        });
        hero.start();
    }

    private void play(int soundResId) {
        Integer soundId = soundIds.get(soundResId);
        // Full volume on both channels, priority 1, no loop, normal rate; an id never loaded plays
        // nothing.
        if (soundId != null) sounds.play(soundId, 1, 1, 1, 0, 1);
    }

    /** One 0.1 s step of the model; the next enemy steps in when one falls. */
    private void step() {
        // Drops a step that arrives after pause, stop or end.
        if (!running) return;
        player.tick();
        enemy.tick();
        enemyController.tick();
        player1.tick();
        player2.tick();
        ((TextView) view.findViewById(R.id.timer)).setText(player1.getElapsedText());

        // The player is checked first, so when both fall in the same step the enemy side wins.
        if (player.getHealth() <= 0) {
            end(player2);
        } else if (enemy.getHealth() <= 0) {
            // Enemies come in list order: with three enemies, the fall of the one at index 2 gives
            // next 3, equal to the size, and the party wins.
            int next = enemies.indexOf(enemy) + 1;
            if (next == enemies.size()) {
                end(player1);
                return;
            }
            enemy = enemies.get(next);
            enter(enemy, player, Side.RIGHT);
            player.setFocus(enemy);
            player.setTarget(enemy);
            enemyController.setUnit(enemy);
            enemyController.start();
        }
        // end clears running through stop, so nothing is posted after a result.
        if (running) handler.postDelayed(tick, TICK_MS);
    }

    private void end(BattleTracker winner) {
        winner.setEnabled(true);
        stop();
        enemyController.stop();
        GameOverDialog gameOver = new GameOverDialog(mainActivity);
        // The title depends on which tracker won: luck for the party, failure otherwise.
        gameOver.setTitleId(winner == player1 ? R.string.luck : R.string.failure);
        gameOver.inflateInto((ViewGroup) mainActivity.getMainLayout().getParent());
    }

    /** Halts the clock and the player's casting; the enemy casts only on the clock. */
    public void pause() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        playerController.stop();
    }

    public void resume() {
        // sounds is null after stop, so resume only works between pause and stop.
        if (running || sounds == null) return;
        running = true;
        playerController.start();
        handler.postDelayed(tick, TICK_MS);
    }

    /** Ends the battle with no result and tears down its heroes; the enemy casts only on the clock. */
    public void stop() {
        // sounds doubles as the battle-exists flag: a second stop, or one before any restart,
        // finds it null and returns.
        if (sounds == null) return;
        running = false;
        handler.removeCallbacks(tick);
        playerController.stop();
        for (Hero hero : party) hero.resume();
        for (Hero hero : enemies) hero.resume();
        // The pool is released and its ids cleared, so the next restart loads every sound into its
        // new pool.
        sounds.release();
        sounds = null;
        soundIds.clear();
    }

    /** A battle is on, paused or not, until it ends or stops. */
    public boolean isRunning() {
        return sounds != null;
    }
}
