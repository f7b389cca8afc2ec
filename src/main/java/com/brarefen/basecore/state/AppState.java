/*
 * Keeps one lazily created shared instance holding a Progress object and a public position index;
 * isFinished reports true once that index reaches or passes the total that Progress gives.
 */
package com.brarefen.basecore.state;

public class AppState {
    private static AppState instance;
    private Progress progress = new Progress();
    public int index = 0;

    private AppState() {}

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public boolean isFinished() {
        return index >= this.progress.getTotal();
    }

    public Progress getProgress() {
        return this.progress;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
