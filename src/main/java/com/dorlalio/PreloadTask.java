package com.dorlalio;

/**
 * Run on the maintenance screen's worker thread while it opens: gets the sound player the OK
 * button clicks with (loading its sounds off the main thread).
 */
public final class PreloadTask implements Runnable {
    public final Maintenance maintenance;
    public final int kind;

    public PreloadTask(Maintenance maintenance, int kind) {
        this.maintenance = maintenance;
        this.kind = kind;
    }

    @Override
    public void run() {
        maintenance.gameManager = SoundPlayer.getInstance(maintenance);
    }
}
