package com.weather.travel02.entitys;

import java.io.Serializable;

/**
 * One block of an article: type "1" holds an image URL in ct, any other type holds text.
 */
public class ContentBean implements Serializable {
    private String type;
    private String ct;

    public String getType() {
        return type;
    }

    /**
     * Check type before using ct, because the same field holds either a URL or text.
     */
    public String getCt() {
        return ct;
    }
}
