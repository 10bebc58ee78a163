/*
 * Holder filled by AidexXParser.getAidexXDeviceInfo. The key field holds the second
 * length-prefixed ASCII string, the model name, and typeWithFlag keeps the raw byte with bit 7
 * unmasked.
 */
package com.zenlator.blecomm.parser;

/**
 * Device information reported by the AiDEX X transmitter: firmware edition, model type (bit 7 is
 * a flag), sensor life in days and the model name.
 */
public class AidexXDeviceInfoEntity {
    public String edition;
    /**
     * The raw uint8, from 0 to 255.
     */
    public int typeWithFlag;
    public int days;
    /**
     * Model name text, not key material.
     */
    public String key;

    public String getEdition() {
        return edition;
    }

    public int getTypeWithFlag() {
        return typeWithFlag;
    }

    public int getDays() {
        return days;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "AidexXDeviceInfoEntity{edition='" + edition + "', typeWithFlag=" + typeWithFlag + ", days=" + days
                + ", key='" + key + "'}";
    }
}
