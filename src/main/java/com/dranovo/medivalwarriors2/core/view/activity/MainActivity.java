package com.dranovo.medivalwarriors2.core.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.Refreshable;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;
import com.dranovo.panel.BasePanel;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The start: a header with the player's gold and crystals, and a content container in which the
 * menu and every other panel show. The player's progress is kept in the app's files between runs.
 */
public class MainActivity extends AppCompatActivity {

    private static final String PROGRESS_FILE = "progress";

    private GameProgress progress;
    private ViewGroup mainLayout;
    private ViewGroup contentLayout;
    private BasePanel mainPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainLayout = findViewById(R.id.main_layout);
        contentLayout = findViewById(R.id.content_layout);

        progress = loadProgress();
        progress.initSpells(this);
        Refreshable header = new Refreshable() {
            @Override
            public void refresh() {
                refreshViews();
            }
        };
        progress.setEnergyListener(header);
        progress.setStaminaListener(header);
        refreshViews();

        mainPanel = new BasePanel(contentLayout, R.layout.a0_menu) {};
        mainPanel.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(PROGRESS_FILE, MODE_PRIVATE))) {
            out.writeObject(progress);
        } catch (IOException e) {
            throw new IllegalStateException("The progress could not be saved", e);
        }
    }

    private GameProgress loadProgress() {
        File file = getFileStreamPath(PROGRESS_FILE);
        if (!file.exists()) return new GameProgress();
        try (ObjectInputStream in = new ObjectInputStream(openFileInput(PROGRESS_FILE))) {
            return (GameProgress) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A save from an older version of the game can't be read: start anew.
            return new GameProgress();
        }
    }

    public GameProgress getProgress() {
        return progress;
    }

    /** Shows the player's gold and crystals in the header. */
    public void refreshViews() {
        ((TextView) findViewById(R.id.coins)).setText(String.valueOf(progress.getEnergy()));
        ((TextView) findViewById(R.id.crystal)).setText(String.valueOf(progress.getStamina()));
    }

    public void refreshBar(int bar) {
        refreshViews();
    }

    public ViewGroup getMainLayout() {
        return mainLayout;
    }

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    public BasePanel getMainPanel() {
        return mainPanel;
    }
}
