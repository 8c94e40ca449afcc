/*
 * Models a combat hero: its stats, resources, damage and healing, experience levels, and the
 * listener lists that report each change. The setters for health, armor, stamina and magic armor
 * clamp their values and call Refreshable lists. bindBars fills those lists with closures that
 * push values into progress bars and re-check which spells can be used. reset() rebuilds the
 * transient combat state and must run before start(), which registers the diminishing multipliers
 * reset() creates; tick() then drives regeneration, spells, effects and those multipliers while
 * the hero is active. resume() ends all effects, zeroes spell values and clears most listener
 * lists, while subclasses supply spells, bars, rotation and equipment.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.AmountListener;
import com.dranovo.medivalwarriors2.core.listeners.HealthListener;
import com.dranovo.medivalwarriors2.core.listeners.ItemListener;
import com.dranovo.medivalwarriors2.core.listeners.QuestListener;
import com.dranovo.medivalwarriors2.core.listeners.ReadyListener;
import com.dranovo.medivalwarriors2.core.listeners.Refreshable;
import com.dranovo.medivalwarriors2.core.listeners.StateListener;
import com.dranovo.medivalwarriors2.core.listeners.ValueChangeListener;
import com.dranovo.medivalwarriors2.core.listeners.ValueListener;
import com.dranovo.medivalwarriors2.core.loot.HealthFlask;
import com.dranovo.medivalwarriors2.core.loot.Item;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.ui.BaseBar;
import com.dranovo.ui.HpBar;
import com.dranovo.ui.MagicBar;
import com.dranovo.ui.RageBar;
import com.dranovo.ui.ResourceBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for all heroes. Transient fields are not serialized, so after deserialization they are null
 * until reset(), initBars() and initRotation() rebuild them. Only non-transient state such as
 * spells and level progress survives.
 */
public abstract class Hero implements StateListener, HealthListener, Serializable {
    /**
     * Starts equal to baseDamage but, unlike that final field, can be changed through
     * setBaseAttackValue; rollDamage reads this one.
     */
    private double baseAttack;
    /**
     * Holds the same value as dodgeChance; only getBaseDefence reads it.
     */
    private final double baseDefence;
    private final int cost;
    private double damageMultiplier;
    private double spellPower;
    private double effectPower;
    private final double baseDamage;
    private final double dodgeChance;
    private double health;
    private double armor;
    private double stamina;
    private double magicArmor;

    private boolean active;
    private boolean movable;
    private boolean castable;
    private boolean attackable;

    /**
     * Refreshed by every setHealth call; bindBars adds the closure that moves the HP bar, and
     * resume() clears it.
     */
    private ArrayList<Refreshable> healthListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> armorListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> staminaListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> magicArmorListeners = new ArrayList<Refreshable>();
    /**
     * This class only exposes it through getBuffs and clears it in resume().
     */
    private ArrayList<ItemListener> buffs = new ArrayList<ItemListener>();
    private ArrayList<Refreshable> stateListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> movableListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> castListeners = new ArrayList<Refreshable>();
    private ArrayList<Refreshable> attackListeners = new ArrayList<Refreshable>();
    /**
     * Receive the post-reduction damage from each setHealth call, which is negative for heals.
     */
    private ArrayList<AmountListener> damageListeners = new ArrayList<AmountListener>();
    private ArrayList<QuestListener> modifiers = new ArrayList<QuestListener>();
    private ArrayList<ValueListener> spellHitListeners = new ArrayList<ValueListener>();
    /**
     * Told the actual health change after clamping, through changeHealth, healWithSpell and
     * healWithEffect.
     */
    private ArrayList<ValueChangeListener> healthChangeListeners = new ArrayList<ValueChangeListener>();
    /**
     * Ticked on every active tick; start() adds the three diminishing multipliers here.
     */
    private ArrayList<HealthListener> updatables = new ArrayList<HealthListener>();
    /**
     * Notified at the end of reset(); unlike the other lists, resume() leaves it intact.
     */
    private ArrayList<ReadyListener> resettables = new ArrayList<ReadyListener>();

    /**
     * Called by levelUp when set; being transient, it is null after deserialization until set
     * again.
     */
    private transient Refreshable refreshCallback;

    /**
     * The only serialized spell list; the rotation and category lists below are rebuilt from it by
     * initRotation.
     */
    private ArrayList<Spell> spells = new ArrayList<Spell>();
    public transient ArrayList<Spell> spellsRotation;
    public transient ArrayList<Spell> spellsBurst;
    public transient ArrayList<Spell> spellsDefence;
    public transient ArrayList<Spell> spellsCC;

    /**
     * reset() creates this list, so tick() and resume() need reset() to have run first.
     */
    public transient CopyOnWriteArrayList<Effect> effects;

    public transient DecayingMultiplier stunDiminishing;
    public transient DecayingMultiplier disarmingDiminishing;
    public transient DecayingMultiplier silenceDiminishing;

    public transient Hero focus;
    private transient Hero target;
    /**
     * group holds the health flask and slot the mana flask; change them only through their setters
     * so effects are applied and reverted.
     */
    private HealthFlask group;
    private ManaFlask slot;

    public transient BaseBar[] bars;

    private int experience;
    /**
     * A new hero starts with 3 points; each level gained below the cap adds one.
     */
    private int abilityPoints = 3;
    private int level = 1;
    private final int maxLevel = 25;

    private double healthRegen;
    private double damageReduction;
    private int strength;
    private int agility;
    private int intellect;
    private int vitality;

    /**
     * Half a percent per agility point, capped at 100: agility 11 gives 5.5, and 200 or more gives
     * 100.
     */
    private double critChance() {
        return agility * 0.5 <= 100 ? agility * 0.5 : 100;
    }

    /**
     * Each strength point adds half a percent to crit damage; strength 50 gives 1.25.
     */
    private double critMultiplier() {
        return 1 + strength * 0.005;
    }

    /**
     * Chosen again on each hit: half the time 0.6, otherwise dodgeChance, so a Warrior with 0.46
     * keeps either 40% or 54% of incoming damage.
     */
    private double rollBlockChance() {
        if (RandomSource.getRandom().nextBoolean()) return 0.6;
        else return dodgeChance;
    }

    /**
     * Feeds armor regeneration in levelUpStats; strength 50 gives 5.
     */
    private double strengthBonus() {
        return strength * 0.1;
    }

    /**
     * Feeds magic armor regeneration; intellect 9 gives 1.8.
     */
    private double intellectBonus() {
        return intellect * 0.2;
    }

    /**
     * Vitality must be assigned before getMaxHealth() sets the starting health; vitality 45
     * gives 1575. Health is assigned directly, so no listeners fire. Armor starts at 0 until
     * reset() sets it to 100.
     */
    public Hero(int strength, int agility, int intellect, int vitality, double baseDamage, double dodgeChance, int cost) {
        this.strength = strength;
        this.agility = agility;
        this.intellect = intellect;
        this.vitality = vitality;
        this.baseAttack = baseDamage;
        this.baseDefence = dodgeChance;

        health = getMaxHealth();
        // Regeneration is strength-based: strength 50 gives 4, of which levelUpStats applies a
        // tenth each tick.
        healthRegen = this.strength * 0.08;

        damageMultiplier = 1;
        spellPower = 1;
        effectPower = 1;
        this.baseDamage = baseDamage;
        this.dodgeChance = dodgeChance;
        this.cost = cost;
        stamina = 100;
        magicArmor = 100;

        // Assigned directly, so no state listeners fire during construction.
        active = true;
        movable = true;
        castable = true;
        attackable = true;
    }

    /**
     * Runs on every active tick, not only on level up. A Warrior gains per tick:
     * health +0.4, armor +0.5, stamina +0.22, magic armor +0.18, each capped at 100 by its setter.
     */
    private void levelUpStats() {
        changeHealth(healthRegen * 0.1);
        setArmor(armor + strengthBonus() * 0.1);
        setStamina(stamina + getAgilityBonus() * 0.1);
        setMagicArmor(magicArmor + intellectBonus() * 0.1);
    }

    private void refreshSpells() {
        // Enables a spell's view when canTarget(this) holds and disables it otherwise; it runs
        // after resource, movement, cast, attack and target changes so the buttons follow the
        // hero's state.
        for (int i = 0, n = spells.size(); i < n; i++)
            if (spells.get(i).canTarget(this)) spells.get(i).getView().enable();
            else spells.get(i).getView().disable();
    }

    private void changeHealth(double amount) {
        // Measures the change after setHealth applies the cap, the block roll and damage
        // reduction, so listeners get the real delta: at 1575 of 1575, adding 0.4 reports 0.
        double prev = health;
        setHealth(health + amount);
        double difference = health - prev;
        for (ValueChangeListener listener : healthChangeListeners) listener.applyAmount(difference);
    }

    public ArrayList<ValueChangeListener> getHealthChangeListeners() {
        return healthChangeListeners;
    }

    public ArrayList<HealthListener> getUpdateListeners() {
        return updatables;
    }

    public BaseBar[] getBars() {
        return bars;
    }

    public ArrayList<Spell> getSpells() {
        return spells;
    }

    public ArrayList<Spell> getSpellsRotation() {
        return spellsRotation;
    }

    public ArrayList<Spell> getSpellsDefence() {
        return spellsDefence;
    }

    public ArrayList<Spell> getSpellsCC() {
        return spellsCC;
    }

    public ArrayList<Spell> getSpellsBurst() {
        return spellsBurst;
    }

    public CopyOnWriteArrayList<Effect> getEffects() {
        return effects;
    }

    public DecayingMultiplier getStunDiminishing() {
        return stunDiminishing;
    }

    public DecayingMultiplier getDisarmingDiminishing() {
        return disarmingDiminishing;
    }

    public DecayingMultiplier getSilenceDiminishing() {
        return silenceDiminishing;
    }

    public Hero getTarget() {
        return target;
    }

    public Hero getFocus() {
        return focus;
    }

    public HealthFlask getHealthFlask() {
        return group;
    }

    public ManaFlask getManaFlask() {
        return slot;
    }

    public int getExperience() {
        return experience;
    }

    public int getRequiredExperience() {
        // Grows with the square of the level: 25 at level 1, 100 at level 2, 625 at level 5 and
        // 15625 at the cap.
        return (int) (25 * Math.pow(level, 2));
    }

    public int getAbilityPoints() {
        return abilityPoints;
    }

    public int getLevel() {
        return level;
    }

    protected final void categorizeSpells() {
        // Rebuilt on each call; spellsRotation is left as initRotation set it.
        spellsBurst = new ArrayList<Spell>();
        spellsCC = new ArrayList<Spell>();
        spellsDefence = new ArrayList<Spell>();

        // The checks are ordered, so a spell lands in at most one list: SelfBuffSpell first, then
        // StunSpell, then ShieldSource; any other spell is left out.
        for (Spell spell : spells) {
            if (spell instanceof SelfBuffSpell) spellsBurst.add(spell);
            else if (spell instanceof StunSpell) spellsCC.add(spell);
            else if (spell instanceof ShieldSource) spellsDefence.add(spell);
        }
    }

    protected final void bindBars() {
        // Needs bars set first, as initBars does. Each call appends new closures, so bars bound
        // twice update twice until resume() clears the lists; bar types other than the four below
        // are ignored.
        for (final BaseBar bar : bars) {
            if (bar instanceof HpBar) {
                healthListeners.add(new Refreshable() {
                    @Override
                    public void refresh() {
                        bar.getProgressBar().setValue(getHealth());
                    }
                });
                // The HP maximum is the truncated max health, 1575 for vitality 45; setVitality
                // does not update it later.
                bar.getProgressBar().setMaxValue((int) getMaxHealth());
            } else if (bar instanceof RageBar) {
                armorListeners.add(new Refreshable() {
                    @Override
                    public void refresh() {
                        bar.getProgressBar().setValue(getArmor());
                        // The resource bars also re-check spells, so availability follows each
                        // change to these values.
                        refreshSpells();
                    }
                });
                bar.getProgressBar().setMaxValue(100);
            } else if (bar instanceof ResourceBar) {
                staminaListeners.add(new Refreshable() {
                    @Override
                    public void refresh() {
                        bar.getProgressBar().setValue(getStaminaValue());
                        refreshSpells();
                    }
                });
                bar.getProgressBar().setMaxValue(100);
            } else if (bar instanceof MagicBar) {
                magicArmorListeners.add(new Refreshable() {
                    @Override
                    public void refresh() {
                        bar.getProgressBar().setValue(getMagicArmorValue());
                        refreshSpells();
                    }
                });
                bar.getProgressBar().setMaxValue(100);
            }
        }
    }

    public void reset() {
        effects = new CopyOnWriteArrayList<Effect>();

        // Fresh multipliers replace the old ones; start() must run after this so updatables holds
        // these instances.
        stunDiminishing = new DecayingMultiplier();
        disarmingDiminishing = new DecayingMultiplier();
        silenceDiminishing = new DecayingMultiplier();

        // Raising health goes through setHealth, so health listeners refresh and damage listeners
        // receive a non-positive amount.
        setHealth(getMaxHealth());
        setStamina(100);
        setArmor(100);
        setMagicArmor(100);

        // Done through the setters, so state, movable, cast and attack listeners fire;
        // setMovable(true) costs no armor.
        setActive(true);
        setMovable(true);
        setCastable(true);
        setAttackable(true);

        // Assigned directly, since no listener tracks damage reduction or damage multiplier.
        damageReduction = 0;
        damageMultiplier = 1;
        setSpellPower(1);
        setEffectPower(1);

        // Calls setRestValue(0) and setGRestValue(0) on each spell; resume() also zeroes the
        // views.
        for (Spell spell : spells) {
            spell.setRestValue(0);
            spell.setGRestValue(0);
        }
        // Called last, after all state is restored, so listeners see the reset values.
        for (ReadyListener listener : resettables) listener.onReady();
    }

    public int getStrength() {
        return strength;
    }

    public int getAgility() {
        return agility;
    }

    public int getIntellect() {
        return intellect;
    }

    public int getVitality() {
        return vitality;
    }

    public void healWithSpell(double amount, SpellSource spell) {
        // The heal is scaled by the current spellPower, which then drops 0.05 per heal and stops
        // at 0: a 100 heal gives 100, then 95, then about 90.
        double prev = health;
        setHealth(health + amount * spellPower);
        setSpellPower(spellPower - 0.05);
        double difference = health - prev;
        // Listeners hear only nonzero changes, so a heal at full health stays silent.
        if (difference != 0) for (ValueChangeListener listener : healthChangeListeners)
            listener.applyPotion(difference, spell);
    }

    public double dealDamage(double baseDamage, Hero target, DamageSource spell) {
        // Works through target.setHealth, so the target's block roll and damage reduction apply
        // and value is the health actually lost: 28.8 against reduction 0 and a 0.6 roll removes
        // 11.52.
        double prevHealth = target.health;
        target.setHealth(target.health - baseDamage);
        double value = prevHealth - target.health;
        // This hero's own spellHitListeners are told, not the target's.
        for (ValueListener listener : spellHitListeners) listener.applySpell(value, spell);
        return value;
    }

    public double dealEffectDamage(double damageValue, Hero target, ViewSpell effect) {
        double prev = target.health;
        target.setHealth(target.health - damageValue);
        double difference = prev - target.health;
        // effect must also be an Effect at runtime, or the cast throws ClassCastException.
        for (ValueListener listener : spellHitListeners) listener.applyItem(difference, (Effect) effect);
        return difference;
    }

    public double getMaxHealth() {
        // Depends only on vitality: 45 gives 1575. Lowering vitality does not cut current health
        // until the next setHealth clamps it.
        return vitality * 35.0;
    }

    public abstract ArrayList<Integer> getImageIds();

    public void setHealth(double health) {
        // Positive when health is going down; a heal yields a negative value that skips the
        // reduction below.
        double damageTaken = this.health - health;

        // Incoming damage is reduced by the block roll and the damage reduction
        if (damageTaken > 0) {
            // Example: 1575 set to 1475 is 100 damage; with a 0.6 roll and reduction 0.2 it
            // becomes 100 x 0.4 x 0.8 = 32, leaving 1543. A reduction of 1 or more blocks
            // everything.
            damageTaken = damageTaken * (1 - rollBlockChance()) * (damageReduction < 1 ? 1 - damageReduction : 0);
            health = this.health - damageTaken;
        }

        // Capped at max health and floored at 0 after the reduction, so overheal and overkill are
        // discarded.
        this.health = health < getMaxHealth() ? health : getMaxHealth();
        if (this.health <= 0) this.health = 0;

        // Fires on every call, even when health did not change.
        for (Refreshable listener : healthListeners) listener.refresh();

        // Gets the reduced amount for damage, or the negative requested gain for heals.
        for (AmountListener listener : damageListeners) listener.onAmountChanged(damageTaken);

        // Repeats on each call while health is 0, and each setMovable(false) takes another 10
        // armor.
        if (this.health == 0) {
            setMovable(false);
            setActive(false);
        }
    }

    public void healWithEffect(double healthValue, ViewTimedSpell effect) {
        // Unlike healWithSpell, effectPower drops only 0.01 per heal, and listeners below hear
        // only gains, never zero or negative changes.
        double prev = health;
        setHealth(health + healthValue * effectPower);
        setEffectPower(effectPower - 0.01);

        double difference = health - prev;
        if (difference > 0) for (ValueChangeListener listener : healthChangeListeners)
            listener.applyItemValue(difference, (Effect) effect);
    }

    public abstract void initSpells(Context context);

    public abstract void initBars(Context context, Side side);

    public void setRefreshCallback(Refreshable refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void setExperience(int experience) {
        // Example at level 1 with 10 experience: setExperience(40) gives diff 30 against 15 still
        // required, so the hero reaches level 2 and the call repeats with 15, which stays below
        // the 100 now needed.
        int diff = experience - this.experience;
        int required = getRequiredExperience() - this.experience;
        if (diff < required) this.experience = experience;
        else {
            // Level up and carry the surplus experience over
            this.experience = 0;
            levelUp(level + 1);
            // Recursion handles several levels from one large gain; at the cap levelUp keeps level
            // 25 while experience still wraps to 0.
            setExperience(this.experience + (diff - required));

        }
    }

    /**
     * The old item's effects are reverted before the swap so bonuses do not stack. position must
     * be a valid index, and getEquipment() must return the live list, as Warrior's does.
     */
    public void replaceWeapon(int position, Item weapon) {
        getEquipment().get(position).revertEffects(this);
        getEquipment().set(position, weapon);
        getEquipment().get(position).applyEffects(this);
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public void setArmor(double armor) {
        // Capped at 100 with no lower bound; listeners fire on every call.
        this.armor = armor < 100 ? armor : 100;
        for (Refreshable listener : armorListeners) listener.refresh();
    }

    public abstract ArrayList<Item> getEquipment();

    public void setMovable(boolean movable) {
        this.movable = movable;
        // Each call with false costs 10 armor, even if the hero was already immovable.
        refreshSpells();
        if (!movable) setArmor(armor - 10);
        for (Refreshable listener : movableListeners) listener.refresh();
    }

    public void setTarget(Hero target) {
        this.target = target;
        // The new target can change which spells are usable, so their views are re-checked at
        // once.
        refreshSpells();
    }

    public void setBars(BaseBar[] bars) {
        this.bars = bars;
    }

    /**
     * applyEffects and revertEffects run only on transitions to or from null. To switch flasks, pass null
     * first.
     */
    public void setManaFlask(ManaFlask slot) {
        if (this.slot == null && slot != null) slot.applyEffects(this);
        else if (this.slot != null && slot == null) this.slot.revertEffects(this);
        this.slot = slot;
    }

    /**
     * Follows the same null-transition rule as setManaFlask.
     */
    public void setHealthFlask(HealthFlask group) {
        if (this.group == null && group != null) group.applyEffects(this);
        else if (this.group != null && group == null) this.group.revertEffects(this);
        this.group = group;
    }

    public void setSpells(ArrayList<Spell> spells) {
        this.spells = spells;
    }

    public void setFocus(Hero focus) {
        this.focus = focus;
    }

    public void setActive(boolean state) {
        // Listeners fire on every call, even if the state is unchanged; health reaching 0 calls
        // this with false.
        this.active = state;
        for (Refreshable listener : stateListeners) {
            listener.refresh();
        }
    }

    public void setRotationSpells(ArrayList<Spell> spellsRotation) {
        this.spellsRotation = spellsRotation;
    }

    public void setDamageReduction(double damageReduction) {
        this.damageReduction = damageReduction;
    }

    public void setDamageMultiplier(double modifier) {
        this.damageMultiplier = modifier;
    }

    public void setSpellPower(double spellPower) {
        // Floored at 0 with no upper cap; healWithSpell lowers it by 0.05 per heal and reset()
        // restores 1.
        this.spellPower = spellPower >= 0 ? spellPower : 0;
    }

    public void setEffectPower(double effectPower) {
        this.effectPower = effectPower >= 0 ? effectPower : 0;
    }

    public void setAbilityPoints(int abilityPoints) {
        // Floored at 0, so spending more points than are held leaves 0.
        this.abilityPoints = abilityPoints < 0 ? 0 : abilityPoints;
    }

    public void setStamina(double stamina) {
        this.stamina = stamina < 100 ? stamina : 100;
        for (Refreshable listener : staminaListeners) listener.refresh();
    }

    public void setMagicArmor(double magicArmor) {
        this.magicArmor = magicArmor < 100 ? magicArmor : 100;
        for (Refreshable listener : magicArmorListeners) listener.refresh();
    }

    public void setCastable(boolean castable) {
        this.castable = castable;
        for (Refreshable listener : castListeners) listener.refresh();
    }

    /**
     * The argument is the new level. Below the cap it grants one ability point after the callback
     * runs. setExperience passes level + 1, so the level stops at 25.
     */
    public void levelUp(int newLevel) {
        if (level < maxLevel) {
            level = newLevel;
            if (refreshCallback != null) refreshCallback.refresh();
            setAbilityPoints(abilityPoints + 1);
        } else {
            if (refreshCallback != null) refreshCallback.refresh();
            level = maxLevel;
        }
    }

    public void setAttackable(boolean attackable) {
        this.attackable = attackable;
        for (Refreshable listener : attackListeners) listener.refresh();
    }

    public int getCost() {
        return cost;
    }

    public double getBaseAttack() {
        return baseAttack;
    }

    public double getBaseDefence() {
        return baseDefence;
    }

    public void setVitality(int vitality) {
        this.vitality = vitality;
    }

    public abstract void initRotation(Context context);

    public void setBaseAttackValue(double baseAttackValue) {
        baseAttack = baseAttackValue;
    }

    @Override
    public void start() {
        // Each call appends fresh listeners, so calling start() twice without resume() in between
        // refreshes spells twice per change.
        movableListeners.add(new Refreshable() {
            @Override
            public void refresh() {
                refreshSpells();
            }
        });

        castListeners.add(new Refreshable() {
            @Override
            public void refresh() {
                refreshSpells();
            }
        });

        attackListeners.add(new Refreshable() {
            @Override
            public void refresh() {
                refreshSpells();
            }
        });

        // Adds whatever reset() last created, so a later reset() leaves these entries pointing at
        // the old multipliers.
        updatables.add(stunDiminishing);
        updatables.add(silenceDiminishing);
        updatables.add(disarmingDiminishing);
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void resume() {
        // Ending an effect removes it from the list, so the head is taken each time
        int count = effects.size();
        // count is read up front so the loop stops even though the list shrinks as effects end.
        for (int i = 0; i < count; i++) effects.get(0).end();
        for (Spell spell : spells) {
            spell.setRestValue(0);
            spell.setGRestValue(0);
            // The views are zeroed here too, unlike reset(), which touches only the spell values.
            spell.getView().setRest(0);
            spell.getView().setGRest(0);
        }

        // Clears the lists filled by bindBars and start(), so bars stop updating until those run
        // again; resettables and the spell lists are kept.
        List<ArrayList<?>> lists = Arrays.<ArrayList<?>>asList(healthListeners, magicArmorListeners, armorListeners,
                staminaListeners, buffs, damageListeners, movableListeners, modifiers, castListeners, attackListeners,
                stateListeners, spellHitListeners, healthChangeListeners, updatables);
        for (ArrayList<?> list : lists) list.clear();
    }

    /**
     * Per-tick update, skipped entirely while inactive. effects is copy-on-write, so effects that
     * end during tick do not disturb the loop.
     */
    @Override
    public void tick() {
        if (active) {
            // Regeneration runs first, then spell, effect and multiplier ticks in that order.
            levelUpStats();
            for (Spell spell : spells) spell.tick();
            for (Effect effect : effects) effect.tick();
            for (HealthListener listener : updatables) listener.tick();
        }
    }

    public double getHealth() {
        return health;
    }

    public double getDamageMultiplier() {
        return damageMultiplier;
    }

    public double getSpellPower() {
        return spellPower;
    }

    /**
     * A crit happens when nextInt(101), 0 to 100, is at most critChance; agility 11 gives 6 of
     * 101 outcomes. The result is then jittered by up to 3% each way, so 28.8 becomes 27.94 to
     * 29.62. Damage below 0.5 makes the nextInt bound 0, which throws.
     */
    public double rollDamage() {
        double tempDamage = baseAttack;
        double newDamage;
        // With damageMultiplier 1, strength 50 turns 28.8 into 36 on a crit.
        if (RandomSource.getRandom().nextInt(101) <= critChance()) newDamage = tempDamage * damageMultiplier * critMultiplier();
        else newDamage = tempDamage * damageMultiplier;
        return newDamage - (newDamage - RandomSource.getRandom().nextInt((int) (2 * newDamage))) * 0.03;
    }

    public double getDamageReduction() {
        return damageReduction;
    }

    public double getArmor() {
        return armor;
    }

    public double getStaminaValue() {
        return stamina;
    }

    /**
     * Feeds stamina regeneration in levelUpStats; agility 11 gives 2.2.
     */
    public double getAgilityBonus() {
        return agility * 0.2;
    }

    public double getMagicArmorValue() {
        return magicArmor;
    }

    public double getDodgeScale() {
        // Falls 0.016 per agility point from 1.9 to a floor of 0.5: agility 11 gives 1.724, and 88
        // or more gives 0.5.
        return 1.9 - agility * 0.016 >= 0.5 ? 1.9 - agility * 0.016 : 0.5;
    }

    public double getCooldownMultiplier() {
        // Falls 0.008 per intellect point to a floor of 0.35: intellect 9 gives 0.928, and 82 or
        // more gives 0.35.
        return 1 - intellect * 0.008 >= 0.35 ? 1 - intellect * 0.008 : 0.35;
    }

    public boolean isMovable() {
        return movable;
    }

    public boolean isCastable() {
        return castable;
    }

    public boolean isActive() {
        // Also false while attackable is false, though tick() checks only the active flag.
        return active && attackable;
    }

    public ArrayList<ItemListener> getBuffs() {
        return buffs;
    }

    public ArrayList<Refreshable> getStateListeners() {
        return stateListeners;
    }

    public ArrayList<QuestListener> getCastListeners() {
        // Returns the modifiers list, not castListeners, which stays private.
        return modifiers;
    }

    public ArrayList<ValueListener> getSpellHitListeners() {
        return spellHitListeners;
    }
}
