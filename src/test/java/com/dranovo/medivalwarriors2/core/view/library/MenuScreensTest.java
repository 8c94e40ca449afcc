/*
 * Walks through the main menu's other screens, which are Campaign, Tasks, Inventory, Shop,
 * Statistics and Hire. It clicks their buttons and checks what GameProgress holds afterwards. The
 * activity and its progress are field initialisers, and JUnit makes a new instance for each test,
 * so every test starts from a new game. Tests change the progress directly, then open a screen
 * with open(id), and leave it with onBackPressed or a close button, so each screen is rebuilt from
 * the current state when opened again. Short helpers read texts and the resource ids of drawables
 * inside a given view.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GameProgress p = a.getProgress();

    private ViewGroup group(int id) { return a.findViewById(id); }
    private String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }
    /**
     * The resource id the drawable was created from, which Robolectric records.
     */
    private int res(android.graphics.drawable.Drawable d) { return shadowOf(d).getCreatedFromResId(); }
    /**
     * Icon resource of a story phrase or other view holding an R.id.icon ImageView.
     */
    private int icon(View phrase) { return res(((ImageView) phrase.findViewById(R.id.icon)).getDrawable()); }
    private void open(int button) { a.findViewById(button).performClick(); }

    @Test
    public void campaignUnlocksChaptersAndTellsTheStoryWithTheCurrentHero() {
        open(R.id.n1);
        assertEquals("Campaign", a.getTitle().toString());
        ViewGroup links = group(R.id.content);
        // In a new game only chapter 0 is enabled.
        for (int i = 0; i < 4; i++) assertEquals(i == 0, links.getChildAt(i).isEnabled());
        a.onBackPressed();
        assertEquals("Fantasy Battle", a.getTitle().toString());
        // With 2 in setCoins, links 0, 1 and 2 are enabled and link 3 is not.
        p.setCoins(2);
        open(R.id.n1);
        // The links group read before leaving is still the one on screen, so the panel refreshes
        // that view group when reopened.
        for (int i = 0; i < 4; i++) assertEquals(i <= 2, links.getChildAt(i).isEnabled());

        p.getHeroes().add(new MageUnit());
        // The mage is current, so the hero's lines in the story carry the mage's icon.
        p.setCurrentHeroIndex(1);
        links.getChildAt(0).performClick();
        assertEquals(a.getString(R.string.name_chapter0), text(a.getContentLayout(), R.id.chapter_name));
        ViewGroup phrases = group(R.id.phrases);
        assertEquals(14, phrases.getChildCount());
        assertEquals(R.drawable.icon_player, icon(phrases.getChildAt(1)));
        assertEquals(R.drawable.icon_ai1, icon(phrases.getChildAt(5)));
        // Phrase 10 shows entry 2 of the hero's phrase array for chapter 1.
        assertEquals(a.getResources().getStringArray(R.array.hero_phrases_e1_ch1)[2], text(phrases.getChildAt(10), R.id.text));
        assertEquals(R.drawable.icon_mage, icon(phrases.getChildAt(10)));

        a.onBackPressed();
        assertEquals("Campaign", a.getTitle().toString());
        links.getChildAt(2).performClick();
        // The phrases group is reused, and chapter 2 replaces chapter 0's 14 phrases with 6.
        assertEquals(6, phrases.getChildCount());
        assertEquals(a.getResources().getStringArray(R.array.hero_phrases_e1_ch2)[2], text(phrases.getChildAt(4), R.id.text));
        assertEquals(R.drawable.icon_mage, icon(phrases.getChildAt(2)));
    }

    @Test
    public void nextStartsTheChaptersBattleWithEnemiesScaledOnceByDifficulty() {
        // Fresh rogues give the enemy's unscaled attack and vitality for comparison.
        double attack = new RogueHero().getBaseAttack();
        int vitality = new RogueHero().getVitality();
        Hero hero = p.getCurrentHero();
        while (hero.getLevel() < 10) hero.setExperience(hero.getRequiredExperience());
        open(R.id.n1);
        group(R.id.content).getChildAt(0).performClick();
        for (int round = 0; round < 2; round++) {
            a.findViewById(R.id.next).performClick();
            // The game screen is the last entry of the panel history, that is, the one on top.
            assertSame(a.getGameScreen(), a.getPanelHistory().get(a.getPanelHistory().size() - 1));
            assertNotNull(((ImageView) a.findViewById(R.id.p2_slot3)).getDrawable());
            assertTrue(group(R.id.skill_container_player2).getChildCount() > 0);
            Hero enemy = hero.getFocus();
            assertTrue(enemy instanceof RogueHero);
            // Easy keeps a quarter of the enemy's own attack, every time the chapter is started,
            // and adds 30% of the hero's level to its vitality.
            assertEquals(attack * 0.25, enemy.getBaseAttack(), 1e-9);
            // Worked example: with vitality 40, 40 − (int) 30.0 + 3 = 13, where 3 is 30% of level
            // 10.
            assertEquals(vitality - (int) (vitality * 0.75) + 3, enemy.getVitality());
            a.onBackPressed();
            // Back from the battle stops the game screen, so the next round starts it again.
            assertFalse(a.getGameScreen().isRunning());
        }
        a.findViewById(R.id.level_hard).performClick();
        a.findViewById(R.id.next).performClick();
        Hero enemy = hero.getFocus();
        // Hard keeps 35% of the attack, and 4 is added to the remaining 35% of vitality.
        assertEquals(attack * 0.35, enemy.getBaseAttack(), 1e-9);
        assertEquals(vitality - (int) (vitality * 0.65) + 4, enemy.getVitality());
        a.onBackPressed();
    }

    @Test
    public void tasksShowTheAvailableOnesOnly() {
        open(R.id.n2);
        assertEquals("Tasks", a.getTitle().toString());
        // A new game has one task available.
        assertEquals(1, group(R.id.tasks_container).getChildCount());
        a.onBackPressed();
        Hero hero = p.getCurrentHero();
        while (hero.getLevel() < 4) hero.setExperience(hero.getRequiredExperience());
        // The test sets entry 1 of the daily flags to false before reopening.
        p.getDailyFlags()[1] = false;
        // The best hero's level counts, not the current hero's.
        p.getHeroes().add(new MageUnit());
        p.setCurrentHeroIndex(1);
        open(R.id.n2);
        ViewGroup tasks = group(R.id.tasks_container);
        // With a level-4 hero and that flag, three tasks are listed and the second is task 03.
        assertEquals(3, tasks.getChildCount());
        assertEquals(a.getString(R.string.task_name_03), text(tasks.getChildAt(1), R.id.task_name));
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured for real
    public void executeUsesTheTaskUpAndPaysOnlyOnSuccess() throws InterruptedException {
        Hero hero = p.getCurrentHero();
        while (hero.getLevel() < 3) hero.setExperience(hero.getRequiredExperience());
        // The result dialog is added next to the main layout, so it is searched for through the
        // main layout's parent.
        ViewGroup dialogs = (ViewGroup) a.getMainLayout().getParent();
        boolean won = false, lost = false;
        // The outcome is random, so the test runs up to 80 rounds until it has seen both a win and
        // a loss.
        for (int round = 0; round < 80 && !(won && lost); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3));
            Thread.sleep(3); // TasksPanel seeds its roll from the clock
            // Setting flag 0 again makes the first task available each round.
            p.getDailyFlags()[0] = true;
            open(R.id.n2);
            ViewGroup tasks = group(R.id.tasks_container);
            int gold = p.getEnergy(), crystals = p.getStamina(), items = p.getShopItems().size();
            // The reward is 5% of the experience the level needs, cut to an int.
            int exp = hero.getExperience(), reward = (int) (hero.getRequiredExperience() * 0.05);
            tasks.getChildAt(0).findViewById(R.id.execute).performClick();
            assertFalse(p.getDailyFlags()[0]);
            // Executing uses the task up, so it leaves the list at once.
            assertEquals(2, tasks.getChildCount());
            String header = text(dialogs, R.id.text_header);
            shadowOf(Looper.getMainLooper()).idle(); // laid out: the message shows all its lines
            TextView desc = dialogs.findViewById(R.id.text_desc);
            // The message view must be tall enough for all its lines.
            assertTrue(desc.getHeight() >= desc.getLineCount() * desc.getLineHeight());
            if (header.equals(a.getString(R.string.luck))) {
                won = true;
                assertEquals(gold + 100, p.getEnergy());
                assertEquals(crystals + 1, p.getStamina());
                assertEquals(exp + reward, hero.getExperience());
                assertEquals(String.valueOf(reward), text(dialogs, R.id.award_exp));
                assertEquals(items + 1, p.getShopItems().size());
                // The coin counter on the main layout shows the new energy.
                assertEquals(String.valueOf(gold + 100), text(a.getMainLayout(), R.id.coins));
            } else {
                lost = true;
                assertEquals(a.getString(R.string.failure), header);
                assertEquals(gold, p.getEnergy());
                assertEquals(crystals, p.getStamina());
                assertEquals(exp, hero.getExperience());
                assertEquals(items, p.getShopItems().size());
            }
            dialogs.findViewById(R.id.next).performClick();
            // Next removes the dialog's views and leaves the dialog not inflated.
            assertNull(dialogs.findViewById(R.id.text_header));
            assertFalse(a.getResultDialog().isInflated());
            a.onBackPressed();
            open(R.id.n2);
            // After reopening, the used task stays gone and two remain.
            assertEquals(2, group(R.id.tasks_container).getChildCount());
            a.onBackPressed();
        }
        assertTrue("both outcomes seen", won && lost);
    }

    @Test
    public void inventorySellsAnItemForItsPrice() {
        open(R.id.n4);
        assertEquals("Inventory", a.getTitle().toString());
        ViewGroup inventory = group(R.id.inventory);
        // One row per inventory item.
        assertEquals(p.getShopItems().size(), inventory.getChildCount());
        int price = p.getShopItems().get(0).getPrice();
        inventory.getChildAt(0).findViewById(R.id.buy).performClick();
        // A new game starts with 250 energy, and selling adds the item's price.
        assertEquals(250 + price, p.getEnergy());
        assertEquals(String.valueOf(250 + price), text(a.getMainLayout(), R.id.coins));
        // The one starting item is gone after the sale.
        assertTrue(p.getShopItems().isEmpty());
        assertEquals(0, inventory.getChildCount());
        a.onBackPressed();
        open(R.id.n4);
        assertEquals(0, group(R.id.inventory).getChildCount());
    }

    @Test
    public void shopSellsOnlyWhatThePlayerCanAffordAtHalfTheResalePrice() {
        p.getDailyItems().clear();
        p.setEnergy(5000);
        open(R.id.n5);
        assertEquals("Shop", a.getTitle().toString());
        ViewGroup offers = group(R.id.items_container);
        int n = p.getDailyItems().size();
        // Opening the shop with its daily list cleared makes at least three offers.
        assertTrue(n >= 3);
        assertEquals(n, offers.getChildCount());
        shadowOf(Looper.getMainLooper()).idle(); // laid out: the picture leaves the card's text room
        assertTrue(offers.getChildAt(0).findViewById(R.id.item_name).getWidth() > 0);
        int mana = -1;
        for (int i = 0; i < n; i++) {
            Item item = p.getDailyItems().get(i);
            if (item instanceof ManaFlask) mana = i;
            // An offer can be bought only when its price is at most the player's energy.
            assertEquals(item.getPrice() <= 5000, offers.getChildAt(i).findViewById(R.id.buy).isEnabled());
        }
        Item bought = p.getDailyItems().get(mana);
        offers.getChildAt(mana).findViewById(R.id.buy).performClick();
        // 5000 − 2500 = 2500 for the mana flask.
        assertEquals(2500, p.getEnergy());
        assertEquals("2500", text(a.getMainLayout(), R.id.coins));
        // The bought item goes to the front of the inventory.
        assertSame(bought, p.getShopItems().get(0));
        // The bought item's price is halved to 1250, which is what selling it back would pay.
        assertEquals(1250, bought.getPrice());
        assertFalse(p.getDailyItems().contains(bought));
        assertEquals(n - 1, offers.getChildCount());
        for (int i = 0; i < n - 1; i++) {
            Item item = p.getDailyItems().get(i);
            // The remaining offers are checked again against the lower 2500.
            assertEquals(item.getPrice() <= 2500, offers.getChildAt(i).findViewById(R.id.buy).isEnabled());
        }
        a.onBackPressed();
        open(R.id.n5);
        assertEquals(n - 1, group(R.id.items_container).getChildCount());
        a.onBackPressed();
        open(R.id.n4);
        // The starting item and the bought flask.
        assertEquals(2, group(R.id.inventory).getChildCount());
    }

    @Test
    public void statisticsOpenFromTheMenu() {
        open(R.id.n7);
        assertEquals("Statistics", a.getTitle().toString());
        assertEquals(a.getString(R.string.player_statistics),
                ((TextView) ((ViewGroup) a.getContentLayout().getChildAt(0)).getChildAt(0)).getText().toString());
        a.onBackPressed();
        // Back puts the menu, which holds button n1, back as the first child of the content
        // layout.
        assertEquals(a.findViewById(R.id.n1).getParent(), a.getContentLayout().getChildAt(0));
    }

    @Test
    public void hireChargesTwoHundredCrystalsPerOwnedHeroAndRefusesWhenShort() {
        open(R.id.n8);
        assertEquals("Hire Heroes", a.getTitle().toString());
        ViewGroup icons = group(R.id.unit_selector);
        // One selector icon for each of the six hero classes.
        assertEquals(6, icons.getChildCount());
        TextView buy = a.findViewById(R.id.buy);
        // One owned hero × 200 crystals = 200.
        assertEquals("200", buy.getText().toString());
        // 15 crystals is less than 200, so the button is disabled and clicking it does nothing.
        assertFalse(buy.isEnabled());
        buy.performClick();
        assertEquals(1, p.getHeroes().size());
        assertEquals(15, p.getStamina());

        a.findViewById(R.id.icon_mage).performClick();
        for (int i = 0; i < 6; i++) {
            // Selecting the mage lights only icon 2.
            assertEquals(i == 2 ? R.drawable.fon_icon2 : R.drawable.fon_icon1, res(icons.getChildAt(i).getBackground()));
        }
        a.findViewById(R.id.close_dialog).performClick();
        assertEquals("Fantasy Battle", a.getTitle().toString());
        p.setStamina(300);
        open(R.id.n8);
        // The same buy view found before closing is still the one shown, now enabled with 300
        // crystals.
        assertTrue(buy.isEnabled());
        buy.performClick();
        assertEquals(2, p.getHeroes().size());
        // The hire adds the selected class, the mage.
        assertTrue(p.getHeroes().get(1) instanceof MageUnit);
        assertEquals(100, p.getStamina());
        assertEquals("100", text(a.getMainLayout(), R.id.crystal));
        // 300 − 200 leaves 100, and two owned heroes make the next hire 400, more than 100, so the
        // button is disabled again.
        assertEquals("400", buy.getText().toString());
        assertFalse(buy.isEnabled());
        buy.performClick();
        assertEquals(2, p.getHeroes().size());
        assertEquals(100, p.getStamina());
    }
}
