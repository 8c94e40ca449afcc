/*
 * Drives the Heroes screen of a freshly set-up MainActivity through clicks and checks both the
 * views and the GameProgress model behind them. startGame builds a new activity before each test
 * and keeps its progress and starting hero, the warrior. The helpers open the screen from the main
 * menu, read texts by id, and pick an entry from the item chooser. The tests cover the starting
 * stats, spending ability points, paging between heroes and choosing one, equipping and swapping
 * items by slot, and the add button for flasks and the scroll. Expected numbers come from the
 * warrior's starting stats (50/11/9/45) and hit points of vitality × 35.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.AttackEffect;
import com.dranovo.medivalwarriors2.core.loot.DefenseEffect;
import com.dranovo.medivalwarriors2.core.loot.HealthFlask;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.MageItem;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.medivalwarriors2.core.loot.ScrollItem;
import com.dranovo.medivalwarriors2.core.loot.WarriorItem;
import com.dranovo.medivalwarriors2.core.model.ChargeSpell;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.medivalwarriors2.core.model.ManaRechargeSpell;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;
import com.dranovo.ui.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HeroesScreenTest {

    private MainActivity activity;
    private GameProgress progress;
    private Hero warrior;

    @Before
    public void startGame() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // findViewById works right after.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        progress = activity.getProgress();
        // The warrior is the only hero at the start; the tests' stat values assume its defaults.
        warrior = progress.getCurrentHero();
    }

    private void openHeroes() {
        // Menu button n3 opens Heroes; the screen's ids can be looked up only after this click.
        activity.findViewById(R.id.n3).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ViewGroup group(int id) {
        return activity.findViewById(id);
    }

    private String card() {
        // Searching inside hero_card_container ties the hero_stats lookup to the card shown on
        // this screen.
        ViewGroup container = group(R.id.hero_card_container);
        return ((TextView) container.findViewById(R.id.hero_stats)).getText().toString();
    }

    private View shownHero() {
        // The first child of hero_container is the shown hero; its background is set only while
        // that hero is the current one, as the paging test checks.
        return group(R.id.hero_container).getChildAt(0);
    }

    /** Taps a slot (or the add button) and then the chooser's entry at index. */
    private void choose(View opener, int index) {
        opener.performClick();
        group(R.id.item_table).getChildAt(index).performClick();
    }

    private Item warriorSword(int agility, int vitality) {
        // The last constructor argument is the item's category; 0 is the one the warrior's first
        // slot takes, unlike the category-1 sword added in the inventory test.
        Item sword = new WarriorItem(1, 2, 300, R.drawable.sword, R.string.sword_w_name1, 0);
        // The two effect values add to agility and vitality: warriorSword(5, 2) raises 11 and 45
        // to 16 and 47.
        sword.getEffects().add(new AttackEffect(agility));
        sword.getEffects().add(new DefenseEffect(vitality));
        return sword;
    }

    @Test
    public void showsTheCurrentHeroWithStatsLevelExperienceSlotsAndSpells() {
        warrior.setExperience(40); // level 2 with 15 of 100 experience and one more point
        openHeroes();
        assertEquals(activity.getString(R.string.b_heroes), activity.getTitle().toString());
        assertEquals(activity.getString(R.string.warrior_name), text(R.id.hero_name));
        // 45 vitality × 35 = 1575 hit points.
        assertTrue(card(), card().contains("Strength: 50") && card().contains("Hit points: 1575"));
        assertEquals("50", text(R.id.stat_str));
        assertEquals("11", text(R.id.stat_agility));
        assertEquals("9", text(R.id.stat_mind));
        assertEquals("45", text(R.id.stat_e));
        assertEquals("2", text(R.id.lvl));
        // A fresh game shows 3 points, and reaching level 2 adds one.
        assertEquals("4", text(R.id.points));
        ProgressBar exp = activity.findViewById(R.id.exp);
        // 15 of the 100 experience that level 2 needs fills 15% of the bar.
        assertEquals(15, exp.getValue(), 0);
        assertEquals("15%", exp.getText());
        // Each piece of equipment gets one slot view.
        assertEquals(warrior.getEquipment().size(), group(R.id.hero_slots).getChildCount());
        assertEquals(5, group(R.id.spells).getChildCount());
        // The button stays hidden because the starting inventory holds no flask or scroll.
        assertEquals(View.GONE, activity.findViewById(R.id.add_item).getVisibility());
    }

    @Test
    public void statButtonsSpendPointsUntilNoneAreLeft() {
        openHeroes();
        assertEquals("3", text(R.id.points));
        // 25 experience is exactly what level 1 needs, so the warrior reaches level 2.
        warrior.setExperience(25); // a fourth point; the screen shows it when opened again
        activity.onBackPressed();
        openHeroes();
        assertEquals("4", text(R.id.points));
        ViewGroup controller = group(R.id.stat_controller);
        int[] statIds = {R.id.stat_str, R.id.stat_agility, R.id.stat_mind, R.id.stat_e};
        String[] raised = {"51", "12", "10", "46"};
        // Button i of the controller raises stat i by one and spends a point, so points go 3, 2,
        // 1, 0.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, controller.getVisibility());
            controller.getChildAt(i).performClick();
            assertEquals(raised[i], text(statIds[i]));
            assertEquals(String.valueOf(3 - i), text(R.id.points));
        }
        // With no points left the controller hides but still takes up its space.
        assertEquals(View.INVISIBLE, controller.getVisibility());
        // Vitality 46 × 35 = 1610 hit points.
        assertTrue(card(), card().contains("Strength: 51\nAgility: 12\nIntellect: 10\nVitality: 46\nHit points: 1610"));
        controller.getChildAt(0).performClick(); // no point left: nothing changes
        assertEquals(51, warrior.getStrength());
        assertEquals(0, warrior.getAbilityPoints());
    }

    @Test
    public void pagingAndChoosingMakesAnotherHeroCurrent() {
        MageUnit mage = new MageUnit();
        mage.initSpells(activity);
        // The mage becomes hero index 1. Its spells are set up first so the Heroes screen has
        // spells to show for it.
        progress.getHeroes().add(mage);
        openHeroes();
        assertNotNull(shownHero().getBackground());
        activity.findViewById(R.id.hero_next1).performClick();
        assertEquals(activity.getString(R.string.mage_name), text(R.id.hero_name));
        assertEquals("50", text(R.id.stat_mind));
        assertEquals(mage.getEquipment().size(), group(R.id.hero_slots).getChildCount());
        // The mage is shown but is not current yet, so its view has no background.
        assertNull(shownHero().getBackground());
        // choose_hero makes the shown hero current, so index 1 is the mage.
        activity.findViewById(R.id.choose_hero).performClick();
        assertEquals(1, progress.getCurrentHeroIndex());
        assertSame(mage, progress.getCurrentHero());
        assertNotNull(shownHero().getBackground());
        activity.findViewById(R.id.hero_next1).performClick(); // wraps to the first hero
        assertEquals(activity.getString(R.string.warrior_name), text(R.id.hero_name));
        assertNull(shownHero().getBackground());
        activity.findViewById(R.id.hero_previous1).performClick(); // and back around
        assertEquals(activity.getString(R.string.mage_name), text(R.id.hero_name));
        activity.onBackPressed();
        openHeroes(); // the screen opens on the current hero
        assertEquals(activity.getString(R.string.mage_name), text(R.id.hero_name));
        assertNotNull(shownHero().getBackground());
    }

    @Test
    public void choosingAnInventoryItemEquipsItAndBackLeavesAllAsItWas() {
        // The sword worn at the start goes back into the inventory once it is replaced.
        Item oldSword = warrior.getEquipment().get(0);
        Item sword = warriorSword(5, 2);
        ArrayList<Item> inventory = progress.getShopItems();
        inventory.add(new WarriorItem(1, 2, 300, R.drawable.sword, R.string.sword_w_name1, 1)); // other category
        inventory.add(new MageItem(1, 2, 300, R.drawable.wand, R.string.wand_name1, 0)); // other class
        inventory.add(sword);
        openHeroes();
        View slot = group(R.id.hero_slots).getChildAt(0);
        slot.performClick();
        // The chooser lists only items that fit this hero's class and this slot's category, so of
        // the three added items only the sword appears.
        assertEquals(1, group(R.id.item_table).getChildCount());
        group(R.id.item_table).getChildAt(0).performClick();
        // A choice closes the chooser and removes its table from the view tree.
        assertNull(activity.findViewById(R.id.item_table));
        assertFalse(activity.getItemChooser().isInflated());
        assertSame(sword, warrior.getEquipment().get(0));
        assertFalse(inventory.contains(sword));
        assertTrue(inventory.contains(oldSword));
        // 11 + 5 agility and 45 + 2 vitality from the new sword's effects.
        assertEquals("16", text(R.id.stat_agility));
        assertEquals("47", text(R.id.stat_e));
        // 47 × 35 = 1645 hit points.
        assertTrue(card(), card().contains("Agility: 16") && card().contains("Hit points: 1645"));

        int items = inventory.size();
        group(R.id.hero_slots).getChildAt(0).performClick();
        assertEquals(1, group(R.id.item_table).getChildCount()); // the old sword
        // Back closes only the chooser; the hero, the inventory and the stats are left as they
        // were.
        activity.onBackPressed();
        assertNull(activity.findViewById(R.id.item_table));
        assertNotNull(activity.findViewById(R.id.hero_slots)); // still on Heroes
        assertSame(sword, warrior.getEquipment().get(0));
        assertEquals(items, inventory.size());
        assertEquals(16, warrior.getAgility());
    }

    @Test
    public void swappingTakesOffTheOldItemsBonusesAndEachSlotKeepsItsCategory() {
        Item sword = warriorSword(5, 2);
        progress.getShopItems().add(sword);
        openHeroes();
        // The first choice puts the new sword on; the second lists only the old sword at index 0,
        // which puts it back.
        choose(group(R.id.hero_slots).getChildAt(0), 0);
        choose(group(R.id.hero_slots).getChildAt(0), 0); // the first sword goes back on
        // Taking off the new sword takes off its +5 agility and +2 vitality as well.
        assertEquals(11, warrior.getAgility());
        assertEquals(45, warrior.getVitality());
        assertEquals("11", text(R.id.stat_agility));
        assertTrue(progress.getShopItems().contains(sword));

        // A mage has two slots of different categories; each tap replaces the item it shows.
        MageUnit mage = new MageUnit();
        mage.initSpells(activity);
        progress.getHeroes().add(mage);
        // A copy of the mage's starting items, checked at the end to be back in the inventory.
        ArrayList<Item> worn = new ArrayList<>(mage.getEquipment());
        Item wand = new MageItem(1, 2, 300, R.drawable.wand, R.string.wand_name1, 1);
        Item tome = new MageItem(1, 2, 300, R.drawable.tome, R.string.tome_name, 2);
        progress.getShopItems().add(tome);
        progress.getShopItems().add(wand);
        // With two heroes, next moves from the current warrior to the mage.
        activity.findViewById(R.id.hero_next1).performClick();
        for (int i = 0; i < 2; i++) {
            // Slot 0 lists only the category-1 wand and slot 1 only the category-2 tome.
            group(R.id.hero_slots).getChildAt(i).performClick();
            assertEquals(1, group(R.id.item_table).getChildCount());
            group(R.id.item_table).getChildAt(0).performClick();
        }
        assertSame(wand, mage.getEquipment().get(0));
        assertSame(tome, mage.getEquipment().get(1));
        assertTrue(progress.getShopItems().containsAll(worn));
    }

    @Test
    public void aFlaskInTheInventoryShowsTheAddButtonAndAddingItGivesItsChargeSpell() {
        HealthFlask health = new HealthFlask();
        progress.getShopItems().add(warriorSword(5, 2));
        openHeroes();
        // The sword alone does not bring up the add button; it appears for flasks or the scroll.
        assertEquals(View.GONE, activity.findViewById(R.id.add_item).getVisibility());
        // The flasks are added after the screen was built, so the button shows only after the next
        // refresh.
        progress.getShopItems().add(health);
        progress.getShopItems().add(new ManaFlask());
        choose(group(R.id.hero_slots).getChildAt(0), 0); // the refresh after a choice shows the button
        View add = activity.findViewById(R.id.add_item);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(2, group(R.id.item_table).getChildCount()); // the flasks, not the tools
        // Entry 0 is the health flask, which was added to the inventory first.
        group(R.id.item_table).getChildAt(0).performClick();
        assertSame(health, warrior.getHealthFlask());
        // The flask's charge spell comes after the five starting spells, at index 5, and adds a
        // sixth spell view.
        assertTrue(warrior.getSpells().get(5) instanceof ChargeSpell);
        assertEquals(6, group(R.id.spells).getChildCount());

        // The mana flask is now the only flask left, so it is entry 0.
        choose(activity.findViewById(R.id.add_item), 0);
        assertTrue(warrior.getSpells().get(6) instanceof ManaRechargeSpell);
        assertFalse(progress.getShopItems().contains(health));
        // Only the old sword is left, and it is not listed by the add button, so the button hides
        // again.
        assertEquals(View.GONE, activity.findViewById(R.id.add_item).getVisibility());

        // A second health flask takes the first one's place, which returns to the inventory.
        progress.getShopItems().add(new HealthFlask());
        // The screen is reopened so that it shows the button for the newly added flask.
        activity.onBackPressed();
        openHeroes();
        choose(activity.findViewById(R.id.add_item), 0);
        assertTrue(progress.getShopItems().contains(health));
        // Replacing a flask does not add a spell; there are still the five starting spells plus
        // two charge spells.
        assertEquals(7, warrior.getSpells().size());
    }

    @Test
    public void theAddButtonListsTheScrollTooWhichGivesItsExperienceAndIsUsedUp() {
        ScrollItem scroll = new ScrollItem();
        progress.getShopItems().add(new HealthFlask());
        progress.getShopItems().add(scroll);
        openHeroes();
        activity.findViewById(R.id.add_item).performClick();
        // The chooser lists the flask and then the scroll.
        assertEquals(2, group(R.id.item_table).getChildCount());
        group(R.id.item_table).getChildAt(1).performClick();
        // 420 experience from level 1: 25, 100 and 225 take it to level 4 with 70 of 400.
        assertEquals("4", text(R.id.lvl));
        assertEquals("17%", ((ProgressBar) activity.findViewById(R.id.exp)).getText());
        // 3 starting points plus one for each of the three levels gained.
        assertEquals("6", text(R.id.points));
        assertFalse(progress.getShopItems().contains(scroll));
        // Only the scroll was chosen, so the flask stays in the inventory and is not equipped.
        assertNull(warrior.getHealthFlask());
    }
}
