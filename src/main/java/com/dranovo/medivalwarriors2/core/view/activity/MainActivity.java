/*
 * Loads the saved GameProgress, shows its energy and stamina counts in the header and keeps them
 * current through progress listeners, and builds the menu and its eight screens in one shared
 * content container. showPanel pushes onto a back history that onBackPressed pops, stopping the
 * battle when Back leaves the game screen. onStop serializes the progress to a private file unless
 * screen.isRunning(), in which case it opens the battle's pause menu instead.
 */
package com.dranovo.medivalwarriors2.core.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.Refreshable;
import com.dranovo.medivalwarriors2.core.model.player.GameProgress;
import com.dranovo.medivalwarriors2.core.view.library.ChapterListView;
import com.dranovo.medivalwarriors2.core.view.library.ChapterView;
import com.dranovo.medivalwarriors2.core.view.library.GameScreen;
import com.dranovo.medivalwarriors2.core.view.library.GameStatisticPanel;
import com.dranovo.medivalwarriors2.core.view.library.HeroesPanel;
import com.dranovo.medivalwarriors2.core.view.library.HireHeroPanel;
import com.dranovo.medivalwarriors2.core.view.library.InventoryPanel;
import com.dranovo.medivalwarriors2.core.view.library.ItemChooser;
import com.dranovo.medivalwarriors2.core.view.library.LibraryView;
import com.dranovo.medivalwarriors2.core.view.library.PlayerStatisticView;
import com.dranovo.medivalwarriors2.core.view.library.ShopView;
import com.dranovo.medivalwarriors2.core.view.library.TasksPanel;
import com.dranovo.medivalwarriors2.core.view.library.dialog.ResultMessageDialog;
import com.dranovo.panel.BasePanel;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The start: a header with the player's gold and crystals, and a content container in which the
 * menu and every other panel show, one at a time, remembered for Back. The player's progress is
 * kept in the app's files between runs.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Private app file written by onStop and read by loadProgress with Java serialization.
     */
    private static final String PROGRESS_FILE = "progress";
    /** The menu buttons, in the order of the menu screens. */
    private static final int[] MENU_BUTTONS = {R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7, R.id.n8};
    /**
     * Kept in step with MENU_BUTTONS and menuScreens by position: display finds a panel's index in
     * menuScreens and takes the title at that index.
     */
    private static final int[] MENU_TITLES = {R.string.b_campaign, R.string.b_tasks, R.string.b_heroes, R.string.b_inventory,
            R.string.b_shop, R.string.b_library, R.string.b_statistics, R.string.b_search_for_heroes};

    private GameProgress progress;
    private ViewGroup mainLayout;
    private ViewGroup contentLayout;
    private BasePanel mainPanel;
    private BasePanel[] menuScreens;
    /**
     * Back stack of shown panels; the last entry is the visible one, and the first is mainPanel
     * because onCreate shows it before anything else.
     */
    private final ArrayList<BasePanel> panelHistory = new ArrayList<>();
    private ResultMessageDialog resultDialog;
    private ChapterListView campaign;
    private ChapterView chapterView;
    private LibraryView library;
    private GameScreen screen;
    private GameStatisticPanel statisticPanel;
    private ItemChooser itemChooser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainLayout = findViewById(R.id.main_layout);
        contentLayout = findViewById(R.id.content_layout);

        // Loaded before refreshViews runs below, since the header reads the progress.
        progress = loadProgress();
        progress.initSpells(this);
        // One listener serves both energy and stamina changes and redraws the whole header either
        // way.
        Refreshable header = new Refreshable() {
            @Override
            public void refresh() {
                refreshViews();
            }
        };
        progress.setEnergyListener(header);
        progress.setStaminaListener(header);
        refreshViews();

        resultDialog = new ResultMessageDialog(this);
        itemChooser = new ItemChooser(this);
        mainPanel = new BasePanel(contentLayout, R.layout.a0_menu) {
            @Override
            protected void onInit() {
                for (int i = 0; i < MENU_BUTTONS.length; i++) {
                    // A final copy per iteration, so button i opens menuScreens[i].
                    final int index = i;
                    view.findViewById(MENU_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showScreen(index);
                        }
                    });
                }
            }

            @Override
            protected void onShown() {
                setTitle(R.string.app_name);
            }
        };
        chapterView = new ChapterView(contentLayout);
        library = new LibraryView(contentLayout);
        screen = new GameScreen(contentLayout);
        statisticPanel = new GameStatisticPanel(contentLayout);
        campaign = new ChapterListView(contentLayout);
        // Order must match MENU_BUTTONS and MENU_TITLES; for example the sixth button opens
        // library and shows b_library as the title.
        menuScreens = new BasePanel[]{campaign, new TasksPanel(contentLayout), new HeroesPanel(contentLayout),
                new InventoryPanel(contentLayout), new ShopView(contentLayout), library,
                new PlayerStatisticView(contentLayout), new HireHeroPanel(contentLayout)};
        showPanel(mainPanel);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isRunning stays true while the battle is paused, so a paused battle also skips the save.
        if (screen.isRunning()) {
            // The heroes of a battle can't be written: it waits in its pause menu, and the
            // progress is written at the first stop after it.
            screen.openPauseMenu();
            return;
        }
        // The stream is closed even when writing fails; an IOException is rethrown unchecked.
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(PROGRESS_FILE, MODE_PRIVATE))) {
            out.writeObject(progress);
        } catch (IOException e) {
            throw new IllegalStateException("The progress could not be saved", e);
        }
    }

    private GameProgress loadProgress() {
        File file = getFileStreamPath(PROGRESS_FILE);
        // No file, as on a first run, gives a fresh GameProgress.
        if (!file.exists()) return new GameProgress();
        try (ObjectInputStream in = new ObjectInputStream(openFileInput(PROGRESS_FILE))) {
            return (GameProgress) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A save from an older version of the game can't be read: start anew.
            return new GameProgress();
        }
    }

    /** Shows the panel in the content container and remembers it for Back, once. */
    public void showPanel(BasePanel panel) {
        // A panel already on top is not pushed again, so showing it twice needs one Back; a panel
        // deeper in the history is pushed a second time.
        if (panelHistory.isEmpty() || panelHistory.get(panelHistory.size() - 1) != panel) panelHistory.add(panel);
        display(panel);
    }

    public void showScreen(BasePanel panel) {
        showPanel(panel);
    }

    /** Opens menu screen i, in the order of the menu's buttons. */
    public void showScreen(int i) {
        showPanel(menuScreens[i]);
    }

    /**
     * Only menu screens get a title here; other panels keep the current title unless they set
     * their own, as mainPanel does in onShown.
     */
    private void display(BasePanel panel) {
        for (int i = 0; i < menuScreens.length; i++) {
            if (menuScreens[i] == panel) setTitle(MENU_TITLES[i]);
        }
        panel.show();
    }

    @Override
    public void onBackPressed() {
        // While a dialog is shown over the screens, its own buttons lead on.
        if (((ViewGroup) mainLayout.getParent()).getChildCount() > 1) return;
        // An open item chooser is closed first and the history is left unchanged.
        if (itemChooser.isInflated()) {
            itemChooser.close();
        } else if (panelHistory.size() > 1) {
            // Leaving the game screen stops the battle and releases its sounds before the previous
            // panel shows.
            if (panelHistory.get(panelHistory.size() - 1) == screen) screen.stop();
            panelHistory.remove(panelHistory.size() - 1);
            // display rather than showPanel, so the uncovered panel is shown without being pushed
            // again.
            display(panelHistory.get(panelHistory.size() - 1));
        } else {
            // Only mainPanel is left, so the default Back handling finishes the activity.
            super.onBackPressed();
        }
    }

    /** Back at the menu after a battle: the header shows what it brought. */
    public void returnToMenu() {
        refreshViews();
    }

    /** Shows the player's gold and crystals in the header. */
    public void refreshViews() {
        ((TextView) findViewById(R.id.coins)).setText(String.valueOf(progress.getEnergy()));
        ((TextView) findViewById(R.id.crystal)).setText(String.valueOf(progress.getStamina()));
    }

    /** The header is the one bar there is. */
    public void refreshBar(int bar) {
        // bar is ignored; every call redraws both counts.
        refreshViews();
    }

    public void setTitleRes(int id) {
        setTitle(id);
    }

    public void setPanelTitle(int id) {
        setTitle(id);
    }

    public void setScreenTitle(int id) {
        setTitle(id);
    }

    public GameProgress getProgress() {
        return progress;
    }

    /**
     * Same object as getProgress and getGameState.
     */
    public GameProgress getGameProgress() {
        return progress;
    }

    public GameProgress getGameState() {
        return progress;
    }

    public ArrayList<BasePanel> getPanelHistory() {
        // The live list, not a copy: changes made through it alter what Back shows.
        return panelHistory;
    }

    public ArrayList<BasePanel> getScreenHistory() {
        return panelHistory;
    }

    public BasePanel getMainPanel() {
        return mainPanel;
    }

    public BasePanel getMenuScreen() {
        // Same panel as getMainPanel.
        return mainPanel;
    }

    public ViewGroup getMainLayout() {
        return mainLayout;
    }

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    public ResultMessageDialog getResultDialog() {
        return resultDialog;
    }

    public ChapterListView getCampaign() {
        return campaign;
    }

    public ChapterView getChapterView() {
        return chapterView;
    }

    public LibraryView getLibrary() {
        return library;
    }

    public GameScreen getScreen() {
        return screen;
    }

    /**
     * getScreen, getGameScreen and getCampaignScreen all return the same GameScreen.
     */
    public GameScreen getGameScreen() {
        return screen;
    }

    public GameScreen getCampaignScreen() {
        return screen;
    }

    public GameStatisticPanel getStatisticPanel() {
        return statisticPanel;
    }

    public ItemChooser getItemChooser() {
        return itemChooser;
    }
}
