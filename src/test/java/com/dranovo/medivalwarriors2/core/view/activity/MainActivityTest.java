/*
 * Tests MainActivity's first screen under Robolectric: the eight menu buttons with their labels,
 * and a header that shows the progress's energy as coins and its stamina as crystals. The second
 * test changes the progress and checks that the header follows at once. It then destroys the
 * activity and builds a new one that must show the same values and hero level.
 */
package com.dranovo.medivalwarriors2.core.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7, R.id.n8};
        // Labels are matched to button ids by position.
        String[] labels = {"Campaign", "Tasks", "Heroes", "Inventory", "Shop", "Library", "Statistics", "Hire Heroes"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], ((Button) activity.findViewById(buttons[i])).getText().toString());
        }
    }

    @Test
    public void headerFollowsTheProgressAndTheProgressOutlivesTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        GameProgress progress = activity.getProgress();
        // A new progress shows 250 coins and 15 crystals.
        assertEquals("250", ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertEquals("15", ((TextView) activity.findViewById(R.id.crystal)).getText().toString());

        progress.setEnergy(400);
        progress.setStamina(20);
        progress.getCurrentHero().setExperience(500);
        assertEquals("400", ((TextView) activity.findViewById(R.id.coins)).getText().toString());
        assertEquals("20", ((TextView) activity.findViewById(R.id.crystal)).getText().toString());

        // The first activity is fully torn down before the second is built, so the values the
        // second shows must have been kept past the first instance.
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(400, again.getProgress().getEnergy());
        assertEquals(20, again.getProgress().getStamina());
        assertEquals(progress.getCurrentHero().getLevel(), again.getProgress().getCurrentHero().getLevel());
        assertEquals("400", ((TextView) again.findViewById(R.id.coins)).getText().toString());
    }
}
