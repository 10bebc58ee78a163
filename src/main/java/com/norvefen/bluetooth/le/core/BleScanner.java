/*
 * Alternates scan rounds and pauses using two runnables on a main-thread Handler. startRound
 * starts a scan and posts pause after scanDuration; pause stops the scan and posts resume after
 * pauseInterval; resume starts the next round while running is true. running marks the whole cycle
 * and scanning only a live platform scan, so stopScan can clear both pending runnables and stop a
 * scan that may or may not be active. Filters, intervals and the special flag are read when a
 * round starts, so changes to them apply from the next round.
 */
package com.norvefen.bluetooth.le.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Scans in rounds: scanDuration ms of scanning, then pauseInterval ms of rest, until stopped.
 * A special scan ignores the filters. Results are delivered in batches to the callback.
 */
public class BleScanner {
    private static final int DEFAULT_SCAN_DURATION = 10000;
    private static final int DEFAULT_PAUSE_INTERVAL = 5000;

    private final ScanCallback callback;
    /**
     * The main looper runs both runnables, so the rounds start and stop on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ScanFilter> filters = new ArrayList<>();
    private int scanDuration = DEFAULT_SCAN_DURATION;
    private int pauseInterval = DEFAULT_PAUSE_INTERVAL;
    private boolean running;
    private boolean scanning;
    private boolean special;

    private final Runnable pause = new Runnable() {
        @Override
        public void run() {
            stopRound();
            if (running) {
                handler.postDelayed(resume, pauseInterval);
            }
        }
    };

    private final Runnable resume = new Runnable() {
        @Override
        public void run() {
            if (running) {
                startRound();
            }
        }
    };

    public BleScanner(Context context, ScanCallback callback) {
        this.callback = callback;
    }

    public void setFilters(List<ScanFilter> list) {
        filters.clear();
        if (list != null) {
            filters.addAll(list);
        }
    }

    public void setIntervals(int scanDuration, int pauseInterval) {
        this.scanDuration = scanDuration;
        this.pauseInterval = pauseInterval;
    }

    public void startScan(boolean special) {
        this.special = special;
        // A call made while running only records the new special flag; the current round keeps its
        // filters until the next round starts.
        if (running) {
            return;
        }
        running = true;
        startRound();
    }

    public void stopScan() {
        running = false;
        handler.removeCallbacks(pause);
        handler.removeCallbacks(resume);
        stopRound();
    }

    public void restartScan() {
        // stopScan clears running first, so startScan begins a fresh round instead of returning
        // early.
        stopScan();
        startScan(special);
    }

    private void startRound() {
        // The one-second report delay makes the scanner deliver results in batches rather than one
        // at a time.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(1000)
                .setUseHardwareBatchingIfSupported(false)
                .build();
        try {
            // With special set, a null filter list scans for all devices. Otherwise a copy is
            // passed, so later setFilters calls do not change a scan that has already started.
            BluetoothLeScannerCompat.getScanner().startScan(special ? null : new ArrayList<>(filters), settings, callback);
            scanning = true;
        } catch (IllegalStateException e) {
            // Bluetooth is off; the next round tries again.
            scanning = false;
        }
        // This is posted even when starting failed, so a failed round still pauses and retries
        // after pauseInterval.
        handler.postDelayed(pause, scanDuration);
    }

    private void stopRound() {
        // stopScan is only called when a scan actually started in this round.
        if (scanning) {
            try {
                BluetoothLeScannerCompat.getScanner().stopScan(callback);
            } catch (IllegalStateException ignore) {
                // Bluetooth is off, nothing is scanning.
            }
            scanning = false;
        }
    }
}
