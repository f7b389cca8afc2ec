package com.weather.travel02.entitys;

/**
 * One entry of the key service: a key type and its key.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
