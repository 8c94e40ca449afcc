package com.dranovo.medivalwarriors2.core.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.dranovo.hoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7, R.id.n8};
        String[] labels = {"Campaign", "Tasks", "Heroes", "Inventory", "Shop", "Library", "Statistics", "Hire Heroes"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], ((Button) activity.findViewById(buttons[i])).getText().toString());
        }
    }
}
