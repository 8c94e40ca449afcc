/*
 * Checks the Library screen, which menu button n6 opens. Its six hero icons each show a page with
 * the hero's card, five spell cards and a description, and a seventh icon shows the talents page.
 * The expected values come from fresh heroes and spells built and initialised against the same
 * activity, so the checks follow their defaults. Parallel arrays indexed like ICONS hold the
 * names, preview drawables and description starts. Drawables are matched through Robolectric's
 * record of the resource id each one was created from.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.DispelMagicSpell;
import com.dranovo.medivalwarriors2.core.model.FreedomSpell;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.medivalwarriors2.core.model.MagicShieldSpell;
import com.dranovo.medivalwarriors2.core.model.PaladinUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.medivalwarriors2.core.model.Spell;
import com.dranovo.medivalwarriors2.core.model.Warrior;
import com.dranovo.medivalwarriors2.core.view.activity.MainActivity;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Library (menu button n6): the six heroes' cards and spells, and the talents page. */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewTest {

    /** The selector's icons in layout order; index i of the hero tables is icon i, 6 is talents. */
    private static final int[] ICONS = {R.id.icon_warrior, R.id.icon_hunter, R.id.icon_mage, R.id.icon_rogue,
            R.id.icon_paladin, R.id.icon_berserk, R.id.icon_talents};
    /**
     * Each entry is the card's expected name and also labels the failure messages for that hero.
     */
    private static final String[] NAMES = {"Warrior", "Hunter", "Mage", "Rogue", "Paladin", "Berserker"};
    /**
     * Preview drawable that hero i's card should show.
     */
    private static final int[] PREVIEWS = {R.drawable.preview_warrior, R.drawable.preview_hunter, R.drawable.preview_mage,
            R.drawable.preview_rogue, R.drawable.preview_paladin, R.drawable.preview_berserk};
    /**
     * Seven entries: index 6 is the talents description.
     */
    private static final String[] DESCRIPTION_START = {"A tough fighter", "A sharp-eyed archer", "A master of magic",
            "A quick, sneaky fighter", "A holy knight", "A wild fighter", "Talents are special skills"};
    /**
     * Java cannot create a generic array, so a raw Supplier array is cast, hence the unchecked
     * warning. Each get() builds a new hero with default stats.
     */
    @SuppressWarnings("unchecked")
    private static final Supplier<Hero>[] HEROES = new Supplier[]{Warrior::new, HunterUnit::new, MageUnit::new,
            RogueHero::new, PaladinUnit::new, BerserkerUnit::new};

    private static MainActivity openLibrary() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.n6).performClick();
        assertEquals("Library", activity.getTitle().toString());
        return activity;
    }

    @Test
    public void opensOnTheWarriorAndEachIconShowsItsHeroCardSpellsAndDescription() {
        MainActivity activity = openLibrary();
        assertHeroPage(activity, 0);
        // The player's first look, written out: the warrior's stats and its first spell's rage cost.
        ViewGroup cards = activity.findViewById(R.id.hero_description);
        // 45 vitality × 35 gives the 1575 hit points.
        assertEquals("Strength: 50\nAgility: 11\nIntellect: 9\nVitality: 45\nHit points: 1575",
                text(cards.getChildAt(0), R.id.hero_stats));
        assertEquals("Cost: 10 rage", text(cards.getChildAt(1), R.id.cost));

        // Each tap replaces the previous page (mage -> rogue caught the stale rogue description);
        // the warrior last, back from another hero.
        for (int hero : new int[]{1, 2, 3, 4, 5, 0}) {
            activity.findViewById(ICONS[hero]).performClick();
            assertHeroPage(activity, hero);
            // Hero pages show the description text right away; the talents page hides it behind a
            // button.
            assertEquals(NAMES[hero], View.VISIBLE, activity.findViewById(R.id.text_hero).getVisibility());
        }
    }

    @Test
    public void talentsShowThreeCardsAndTheirTextOnlyThroughTheShowTextButton() {
        MainActivity activity = openLibrary();
        activity.findViewById(R.id.icon_talents).performClick();

        ViewGroup cards = activity.findViewById(R.id.hero_description);
        Spell[] talents = {new FreedomSpell(), new DispelMagicSpell(), new MagicShieldSpell()};
        String[] names = {"Freedom", "Dispel Magic", "Magic Shield"};
        assertEquals(3, cards.getChildCount());
        // The talents page has spell cards only.
        assertNull("no hero card on the talents page", cards.findViewById(R.id.hero_stats));
        for (int i = 0; i < 3; i++) {
            // A spell has to be initialised before its name, description and icon can be read.
            talents[i].init(activity);
            assertEquals(names[i], text(cards.getChildAt(i), R.id.name));
            assertSpellCard(cards.getChildAt(i), talents[i]);
        }
        assertSelected(activity, 6);

        TextView text = activity.findViewById(R.id.text_hero);
        assertDescription(activity, 6);
        // Each tap on the show-text button toggles the text between visible and gone.
        assertEquals(View.GONE, text.getVisibility());
        activity.findViewById(R.id.text_showing_button).performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        activity.findViewById(R.id.text_showing_button).performClick();
        assertEquals(View.GONE, text.getVisibility());

        // The talents page clears the selection, so even the warrior, selected before, comes back.
        activity.findViewById(R.id.icon_warrior).performClick();
        assertHeroPage(activity, 0);
    }

    /** Hero i's page: its card, its five spell cards in order, its description and its icon lit. */
    private static void assertHeroPage(MainActivity activity, int i) {
        Hero hero = HEROES[i].get();
        // Spells are set up against the activity so their texts and icons match what the page
        // loaded.
        hero.initSpells(activity);
        ViewGroup cards = activity.findViewById(R.id.hero_description);
        // Child 0 is the hero card and children 1 to 5 are the spells, which is why spell k is
        // child k + 1.
        assertEquals(NAMES[i] + ": card + 5 spells", 6, cards.getChildCount());
        View card = cards.getChildAt(0);
        assertEquals(NAMES[i], text(card, R.id.name));
        assertEquals(NAMES[i], PREVIEWS[i], resId(((ImageView) card.findViewById(R.id.image_hero)).getDrawable()));
        // Hit points are vitality × 35, the same rule as the warrior's 45 → 1575.
        assertEquals(NAMES[i], "Strength: " + hero.getStrength() + "\nAgility: " + hero.getAgility() + "\nIntellect: "
                + hero.getIntellect() + "\nVitality: " + hero.getVitality() + "\nHit points: " + hero.getVitality() * 35,
                text(card, R.id.hero_stats));
        for (int k = 0; k < 5; k++) assertSpellCard(cards.getChildAt(k + 1), hero.getSpells().get(k));
        assertDescription(activity, i);
        assertSelected(activity, i);
    }

    private static void assertSpellCard(View card, Spell spell) {
        // The switch expression has no default, so it compiles only while RAGE, ENERGY and MANA
        // are all the cost types there are; each maps to the word after the number.
        String label = switch (spell.getCostType()) {
            case RAGE -> "rage";
            case ENERGY -> "energy";
            case MANA -> "mana";
        };
        assertEquals(spell.getName(), text(card, R.id.name));
        assertEquals(spell.getDescription(), text(card, R.id.desc));
        assertEquals(spell.getName(), "Cost: " + spell.getManaCost() + " " + label, text(card, R.id.cost));
        assertEquals(spell.getName(), "Cooldown: " + spell.getCooldown() + " s", text(card, R.id.time));
        // The icon on the card must be created from the resource id of the spell view's skill
        // icon.
        assertEquals(spell.getName(), spell.getView().getSkillIcon().getIconId(),
                resId(((ImageView) card.findViewById(R.id.icon)).getDrawable()));
    }

    private static void assertDescription(MainActivity activity, int i) {
        String expected = activity.getResources().getStringArray(R.array.heroes_descriptions)[i];
        // The start check ties index i of the array to the hero in the same position of ICONS
        // before the full text is compared.
        assertEquals(true, expected.startsWith(DESCRIPTION_START[i]));
        assertEquals(expected, ((TextView) activity.findViewById(R.id.text_hero)).getText().toString());
    }

    /** Only icon i has the highlighted background fon_icon2; all the others have fon_icon1. */
    private static void assertSelected(MainActivity activity, int i) {
        // Checks all seven icons, so a highlight left on a previous page also fails.
        for (int k = 0; k < ICONS.length; k++) {
            assertEquals("icon " + k + " with " + i + " selected", k == i ? R.drawable.fon_icon2 : R.drawable.fon_icon1,
                    resId(activity.findViewById(ICONS[k]).getBackground()));
        }
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource id each drawable was created from; comparing ids stands
        // in for comparing images.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
