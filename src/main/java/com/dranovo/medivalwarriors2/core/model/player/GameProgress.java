/*
 * Holds a player's saved progress: energy, stamina and coins, the hero roster with the selected
 * index, shop items, ten daily flags and the day's rolled items. The four Refreshable listeners
 * are transient, so they are left out of serialization and are null afterwards. Notifications are
 * skipped until the setters register them again. The energy, stamina and coins setters store the
 * value and then call their listener, while heroListener is attached only to the selected hero.
 * initSpells needs an Android Context and is the point where a new calendar day resets the daily
 * flags and calls rollDailyItems.
 */
package com.dranovo.medivalwarriors2.core.model.player;

import android.content.Context;
import android.text.format.Time;

import com.dranovo.medivalwarriors2.core.listeners.Refreshable;
import com.dranovo.medivalwarriors2.core.loot.HealthFlask;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.LootGenerator;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.medivalwarriors2.core.loot.ScrollItem;
import com.dranovo.medivalwarriors2.core.loot.ToolsItem;
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.medivalwarriors2.core.model.PaladinUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.medivalwarriors2.core.model.Warrior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class GameProgress implements Serializable {

    /**
     * Starts at 250; setEnergy stores any int without clamping, negatives included.
     */
    private int energy;

    /**
     * Left at the int default of 0 by the constructor.
     */
    private int coins;

    private int stamina;

    /**
     * Starts with a single Warrior; getHeroes returns this list itself, so callers' changes apply
     * directly.
     */
    private ArrayList<Hero> heroes;

    /**
     * Defaults to 0, the starting Warrior, and is never checked against the list size, so a bad
     * value makes every heroes.get call here throw IndexOutOfBoundsException.
     */
    private int currentHeroIndex;

    /**
     * Starts with one ToolsItem and has no setter; callers change it through the list getShopItems
     * returns.
     */
    private ArrayList<Item> shopItems = CollectionsKt.arrayListOf(new Item[]{new ToolsItem()});

    /**
     * Always ten entries after construction or a daily reset, but setDailyFlags stores whatever
     * array it is given.
     */
    private Boolean[] dailyFlags;

    /**
     * Only the day within the year is kept, not the year itself. -1 until the first reset, so a
     * new game is reset on the year's first day too.
     */
    private int dayOfYear = -1;

    /**
     * Exposed by getDailyItems; empty rather than null before the first roll.
     */
    private ArrayList<Item> dailyEvents;

    /**
     * Transient: null after deserialization, and each setter below checks for null before
     * notifying.
     */
    private transient Refreshable energyListener;
    private transient Refreshable staminaListener;
    private transient Refreshable heroListener;
    /**
     * Notified by setCoins.
     */
    private transient Refreshable changeListener;

    public final ArrayList<Item> getShopItems() {
        return shopItems;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
        // The field is assigned before refresh, so a listener that calls getCoins sees the new
        // value.
        if (changeListener != null) {
            changeListener.refresh();
        }
    }

    /**
     * New games start with every daily flag true, 250 energy, 15 stamina and no daily items.
     */
    public GameProgress() {
        Boolean[] flags = new Boolean[10];
        for (int index = 0; index < flags.length; index++) {
            flags[index] = true;
        }
        dailyFlags = flags;
        // With currentHeroIndex at 0 this Warrior is the selected hero.
        heroes = CollectionsKt.arrayListOf(new Hero[]{new Warrior()});

        energy = 250;

        stamina = 15;

        dailyEvents = new ArrayList<>();
    }

    /**
     * Initializes every hero's spells, then runs the daily reset at most once per day. For
     * example, with dayOfYear 40 and today 41, the flags reset, dayOfYear becomes 41 and items are
     * rolled; a second call on day 41 changes nothing.
     */
    public final void initSpells(Context context) {
        for (Hero hero : heroes) {
            hero.initSpells(context);
        }
        Time now = new Time();
        // android.text.format.Time fills yearDay, counted from 0, in the device's current time
        // zone.
        now.setToNow();
        // A new day resets the daily flags and rolls new daily items
        if (now.yearDay != dayOfYear) {
            // A fresh array is built rather than the old one being refilled, so an array fetched
            // earlier through getDailyFlags keeps its old values.
            Boolean[] flags = new Boolean[10];
            for (int index = 0; index < flags.length; index++) {
                flags[index] = true;
            }
            dailyFlags = flags;
            dayOfYear = now.yearDay;
            // Replaces dailyEvents outright, so any items not taken from the previous day are
            // dropped.
            rollDailyItems();
        }
    }

    public final void setChangeListener(Refreshable changeListener) {
        this.changeListener = changeListener;
    }

    public final void setDailyFlags(Boolean[] dailyFlags) {
        this.dailyFlags = dailyFlags;
    }

    public final int getCoins() {
        return coins;
    }

    /**
     * Setting any day other than today, such as -1, makes the next initSpells call reset the flags
     * and reroll the items.
     */
    public final void setDayOfYear(int dayOfYear) {
        this.dayOfYear = dayOfYear;
    }

    public final void setHeroListener(Refreshable heroListener) {
        this.heroListener = heroListener;
        // Only the selected hero receives the listener; setCurrentHeroIndex moves it when the
        // selection changes.
        heroes.get(currentHeroIndex).setRefreshCallback(this.heroListener);
    }

    public final void setCurrentHeroIndex(int currentHeroIndex) {
        // The old hero's callback is cleared first so it stops reporting to heroListener. Going
        // from index 0 to 2, hero 0 gets null and hero 2 gets the listener. Passing the current
        // index clears it and then attaches it again. An out-of-range index throws on the next
        // line, after this hero has lost its callback and the index has been stored.
        heroes.get(this.currentHeroIndex).setRefreshCallback(null);
        this.currentHeroIndex = currentHeroIndex;
        heroes.get(this.currentHeroIndex).setRefreshCallback(this.heroListener);
    }

    public final void setEnergyListener(Refreshable energyListener) {
        this.energyListener = energyListener;
    }

    public final Boolean[] getDailyFlags() {
        // Returns the live array, so writes to it change the state without any notification.
        return dailyFlags;
    }

    public final int getDayOfYear() {
        return dayOfYear;
    }

    public final void setEnergy(int energy) {
        // Assigned before the listener runs, so getEnergy inside refresh already returns the new
        // value.
        this.energy = energy;
        if (energyListener != null) {
            energyListener.refresh();
        }
    }

    public final void setStaminaListener(Refreshable staminaListener) {
        this.staminaListener = staminaListener;
    }

    public final ArrayList<Hero> getHeroes() {
        return heroes;
    }

    public final void setStamina(int stamina) {
        // Same order as setEnergy: store first, then notify, with no range check.
        this.stamina = stamina;
        if (staminaListener != null) {
            staminaListener.refresh();
        }
    }

    public final int getCurrentHeroIndex() {
        return currentHeroIndex;
    }

    public final int getEnergy() {
        return energy;
    }

    public final int getStamina() {
        return stamina;
    }

    public final Hero getCurrentHero() {
        // Throws IndexOutOfBoundsException if the roster has been emptied or the index no longer
        // fits.
        return heroes.get(currentHeroIndex);
    }

    public final ArrayList<Item> getDailyItems() {
        // rollDailyItems swaps in a new list, so a reference taken before a roll keeps showing the
        // old items.
        return dailyEvents;
    }

    /**
     * Replaces the list rather than adding to it, so earlier items are discarded. Each class
     * rolls at most one weapon.
     */
    public final void rollDailyItems() {
        dailyEvents = new ArrayList<>();

        // Item levels follow the highest-level hero of each class, or 1 if there is none
        ArrayList<Hero> warriors = new ArrayList<>();
        for (Hero hero : heroes) {
            // instanceof also counts instances of any Warrior subclass.
            if (hero instanceof Warrior) {
                warriors.add(hero);
            }
        }
        Iterator<Hero> warriorIterator = warriors.iterator();
        Hero bestWarrior;
        if (!warriorIterator.hasNext()) {
            bestWarrior = null;
        } else {
            bestWarrior = warriorIterator.next();
            int maxLevel = bestWarrior.getLevel();
            while (warriorIterator.hasNext()) {
                Hero candidate = warriorIterator.next();
                int level = candidate.getLevel();
                // The strict comparison keeps the first hero on a tie. Levels 2, 7, 4 give 7: 2 is
                // replaced by 7, and 4 does not beat it.
                if (maxLevel < level) {
                    bestWarrior = candidate;
                    maxLevel = level;
                }
            }
        }
        // Falls back to 1 when the list is empty; a non-empty list gives the level of the best
        // hero found above.
        int bestWarriorLevel = bestWarrior != null ? bestWarrior.getLevel() : 1;

        // The same highest-level search is repeated for HunterUnit, MageUnit, RogueHero,
        // PaladinUnit and BerserkerUnit.
        ArrayList<Hero> hunters = new ArrayList<>();
        for (Hero hero : heroes) {
            if (hero instanceof HunterUnit) {
                hunters.add(hero);
            }
        }
        Iterator<Hero> hunterIterator = hunters.iterator();
        Hero bestHunter;
        if (!hunterIterator.hasNext()) {
            bestHunter = null;
        } else {
            bestHunter = hunterIterator.next();
            int maxLevel = bestHunter.getLevel();
            while (hunterIterator.hasNext()) {
                Hero candidate = hunterIterator.next();
                int level = candidate.getLevel();
                if (maxLevel < level) {
                    bestHunter = candidate;
                    maxLevel = level;
                }
            }
        }
        int bestHunterLevel = bestHunter != null ? bestHunter.getLevel() : 1;

        ArrayList<Hero> mages = new ArrayList<>();
        for (Hero hero : heroes) {
            if (hero instanceof MageUnit) {
                mages.add(hero);
            }
        }
        Iterator<Hero> mageIterator = mages.iterator();
        Hero bestMage;
        if (!mageIterator.hasNext()) {
            bestMage = null;
        } else {
            bestMage = mageIterator.next();
            int maxLevel = bestMage.getLevel();
            while (mageIterator.hasNext()) {
                Hero candidate = mageIterator.next();
                int level = candidate.getLevel();
                if (maxLevel < level) {
                    bestMage = candidate;
                    maxLevel = level;
                }
            }
        }
        int bestMageLevel = bestMage != null ? bestMage.getLevel() : 1;

        ArrayList<Hero> rogues = new ArrayList<>();
        for (Hero hero : heroes) {
            if (hero instanceof RogueHero) {
                rogues.add(hero);
            }
        }
        Iterator<Hero> rogueIterator = rogues.iterator();
        Hero bestRogue;
        if (!rogueIterator.hasNext()) {
            bestRogue = null;
        } else {
            bestRogue = rogueIterator.next();
            int maxLevel = bestRogue.getLevel();
            while (rogueIterator.hasNext()) {
                Hero candidate = rogueIterator.next();
                int level = candidate.getLevel();
                if (maxLevel < level) {
                    bestRogue = candidate;
                    maxLevel = level;
                }
            }
        }
        int bestRogueLevel = bestRogue != null ? bestRogue.getLevel() : 1;

        ArrayList<Hero> paladins = new ArrayList<>();
        for (Hero hero : heroes) {
            if (hero instanceof PaladinUnit) {
                paladins.add(hero);
            }
        }
        Iterator<Hero> paladinIterator = paladins.iterator();
        Hero bestPaladin;
        if (!paladinIterator.hasNext()) {
            bestPaladin = null;
        } else {
            bestPaladin = paladinIterator.next();
            int maxLevel = bestPaladin.getLevel();
            while (paladinIterator.hasNext()) {
                Hero candidate = paladinIterator.next();
                int level = candidate.getLevel();
                if (maxLevel < level) {
                    bestPaladin = candidate;
                    maxLevel = level;
                }
            }
        }
        int bestPaladinLevel = bestPaladin != null ? bestPaladin.getLevel() : 1;

        ArrayList<Hero> berserkers = new ArrayList<>();
        for (Hero hero : heroes) {
            if (hero instanceof BerserkerUnit) {
                berserkers.add(hero);
            }
        }
        Iterator<Hero> berserkerIterator = berserkers.iterator();
        Hero bestBerserker;
        if (!berserkerIterator.hasNext()) {
            bestBerserker = null;
        } else {
            bestBerserker = berserkerIterator.next();
            int maxLevel = bestBerserker.getLevel();
            while (berserkerIterator.hasNext()) {
                Hero candidate = berserkerIterator.next();
                int level = candidate.getLevel();
                if (maxLevel < level) {
                    bestBerserker = candidate;
                    maxLevel = level;
                }
            }
        }
        int bestBerserkerLevel = bestBerserker != null ? bestBerserker.getLevel() : 1;

        // A new generator for each roll; every coin flip below comes from its getRandom().
        LootGenerator lootGenerator = new LootGenerator(25, 7);
        // Each later flip runs only if the earlier ones came up false. If nextBoolean is an even
        // coin flip, the basic sword drops half the time, the upgraded sword a quarter, and
        // nothing a quarter.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getBasicSword(), bestWarriorLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedSword(), bestWarriorLevel));
        }

        // Same two-step chain as the swords, sized by the best hunter's level.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getBasicBow(), bestHunterLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedBow(), bestHunterLevel));
        }

        // Three-step chain: basic wand 1/2, upgraded wand 1/4, tome 1/8, nothing 1/8, given even
        // flips.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getBasicWand(), bestMageLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedWand(), bestMageLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getTome(), bestMageLevel));
        }

        // Two-step chain, like the swords, for rogue daggers.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getBasicDagger(), bestRogueLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedDagger(), bestRogueLevel));
        }

        // Four-step chain: paladin sword 1/2, upgraded sword 1/4, shield 1/8, upgraded shield
        // 1/16, nothing 1/16, given even flips.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getPaladinSword(), bestPaladinLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedPaladinSword(), bestPaladinLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getShield(), bestPaladinLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedShield(), bestPaladinLevel));
        }

        // Three-step chain, like the mage's, for the berserker axes.
        if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getAxe(), bestBerserkerLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getSecondAxe(), bestBerserkerLevel));
        } else if (lootGenerator.getRandom().nextBoolean()) {
            dailyEvents.add(lootGenerator.generateItem(lootGenerator.getUpgradedAxe(), bestBerserkerLevel));
        }

        // Added unconditionally after the weapons, so a roll yields three to nine items: zero to
        // six weapons in class order, then the health flask, mana flask and scroll.
        CollectionsKt.addAll(dailyEvents, new Item[]{new HealthFlask(), new ManaFlask(), new ScrollItem()});
    }
}
