/*
 * Holds a url string plus sha256 and md5 digest strings.
 */
package com.zenlator.cgmlib.entity;

public class VersionEntity {
    public String url;
    public String sha256;
    public String md5;
}
