/*
 * Provides one shared controller whose behaviour comes entirely from BleControllerProxy. It is
 * created on first request.
 */
package com.zenlator.blecomm.controller;

/**
 * The controller of the AiDEX X transmitter this phone works with; one instance serves the
 * paired transmitter (or the one being paired by serial number).
 */
public class AidexXController extends BleControllerProxy {
    private static AidexXController instance;

    /**
     * synchronized, so threads that ask first at the same time still get one instance.
     */
    public static synchronized AidexXController getInstance() {
        if (instance == null) {
            instance = new AidexXController();
        }
        return instance;
    }

    private AidexXController() {
    }
}
