/*
 * Groups GlucoseEntity records into five lists by kind: calibration, glucose, error, expired and
 * start-up. All five start as null.
 */
package com.zenlator.cgmlib.entity;

import java.util.List;

public class HistoryEntity {
    public List<GlucoseEntity> listCalibration;
    public List<GlucoseEntity> listGlucose;
    public List<GlucoseEntity> listError;
    public List<GlucoseEntity> listExpired;
    public List<GlucoseEntity> listStartUp;
}
