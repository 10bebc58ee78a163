/*
 * Holds a version string plus download details, each a VersionEntity, for six named device
 * variants.
 */
package com.zenlator.cgmlib.entity;

public class CgmVersionEntity {
    public String version;
    public VersionEntity ini10;
    public VersionEntity ini14;
    public VersionEntity G7_T01;
    public VersionEntity G7_T01A;
    public VersionEntity G7_T01B;
    public VersionEntity ini7;
}
