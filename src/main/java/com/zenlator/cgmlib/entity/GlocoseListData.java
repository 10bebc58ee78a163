/*
 * Wraps a GlucoseEntity list, storing the caller's list reference as given.
 */
package com.zenlator.cgmlib.entity;

import java.util.List;

public class GlocoseListData {
    public List<GlucoseEntity> list;

    public GlocoseListData(List<GlucoseEntity> list) {
        this.list = list;
    }
}
