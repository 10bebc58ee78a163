/*
 * Receives sensor configuration values from the blecomm parser through the CgmConfigEntity setter
 * callbacks and keeps only one of them. setEt stores its value as expirationTime. Every other
 * setter accepts its value and discards it, so apart from that field the object reads as an empty
 * configuration.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmConfigEntity;

public class CgmsConfigEntity implements CgmConfigEntity {
    /**
     * Stays 0.0 until setEt is called. No conversion is applied, so its unit is whatever the
     * parser passes.
     */
    public float expirationTime;

    @Override
    public void setEt(float value) {
        expirationTime = value;
    }

    /**
     * This setter and every one after it have empty bodies, so the values passed to them are kept
     * nowhere. The methods exist because the CgmConfigEntity interface declares them.
     */
    @Override
    public void setRl(float value) {

    }

    @Override
    public void setRu(float value) {

    }

    @Override
    public void setSfl(float value) {

    }

    @Override
    public void setSfu(float value) {

    }

    @Override
    public void setCf(float value) {

    }

    @Override
    public void setCf1(float value) {

    }

    @Override
    public void setOfs(float value) {

    }

    @Override
    public void setOfs1(float value) {

    }

    @Override
    public void setInl0(float value) {

    }

    @Override
    public void setInl1(float value) {

    }

    @Override
    public void setCfls(float value) {

    }

    @Override
    public void setCfus(float value) {

    }

    @Override
    public void setCfh2(float value) {

    }

    @Override
    public void setCf2(float value) {

    }

    @Override
    public void setOfs2(float value) {

    }

    @Override
    public void setCfh3(float value) {

    }

    @Override
    public void setCf3(float value) {

    }

    @Override
    public void setOfs3(float value) {

    }

    @Override
    public void setCfh4(float value) {

    }

    @Override
    public void setCf4(float value) {

    }

    @Override
    public void setOfs4(float value) {

    }

    @Override
    public void setCf5(float value) {

    }

    @Override
    public void setOfs5(float value) {

    }

    @Override
    public void setOfsh2(float value) {

    }

    @Override
    public void setOfsh3(float value) {

    }

    @Override
    public void setOfsh4(float value) {

    }

    @Override
    public void setIl(float value) {

    }

    @Override
    public void setIr(float value) {

    }

    @Override
    public void setRns(float value) {

    }

    @Override
    public void setIb(float value) {

    }

    @Override
    public void setIu(float value) {

    }

    @Override
    public void setRr(float value) {

    }

    @Override
    public void setRrf(float value) {

    }

    @Override
    public void setRrcsh(float value) {

    }

    @Override
    public void setRrcph(float value) {

    }

    @Override
    public void setIrd(float value) {

    }

    @Override
    public void setIrsc(float value) {

    }

    @Override
    public void setIrf(float value) {

    }

    /**
     * This is the last of the discarding setters. After parsing, nothing remains of the
     * configuration except expirationTime.
     */
    @Override
    public void setRrsc(float value) {

    }
}
