/*
 * Setter order is the wire order. CgmParser.setConfig maps payload float 0 to setEt and so on up
 * to float 39 to setRrsc, so reordering in either place shifts every later value.
 */
package com.zenlator.blecomm.parser;

/**
 * Receives the CGM default parameters in the order the device sends them (see CgmParser.CONFIG_FIELDS).
 */
public interface CgmConfigEntity {
    /**
     * Index 0, read from bytes 0 to 3 of the payload.
     */
    void setEt(float value);

    void setRl(float value);

    void setRu(float value);

    void setSfl(float value);

    void setSfu(float value);

    void setCf(float value);

    void setCf1(float value);

    void setOfs(float value);

    void setOfs1(float value);

    void setInl0(float value);

    void setInl1(float value);

    void setCfls(float value);

    void setCfus(float value);

    void setCfh2(float value);

    void setCf2(float value);

    void setOfs2(float value);

    void setCfh3(float value);

    void setCf3(float value);

    void setOfs3(float value);

    void setCfh4(float value);

    void setCf4(float value);

    void setOfs4(float value);

    /**
     * Index 22, read from bytes 88 to 91.
     */
    void setCf5(float value);

    void setOfs5(float value);

    void setOfsh2(float value);

    void setOfsh3(float value);

    void setOfsh4(float value);

    void setIl(float value);

    void setIr(float value);

    void setRns(float value);

    void setIb(float value);

    void setIu(float value);

    void setRr(float value);

    void setRrf(float value);

    void setRrcsh(float value);

    void setRrcph(float value);

    void setIrd(float value);

    void setIrsc(float value);

    void setIrf(float value);

    /**
     * Index 39, read from bytes 156 to 159; a payload under 160 bytes never reaches it.
     */
    void setRrsc(float value);
}
