package com.weather.travel02.entitys;

/**
 * Answer of the key service: code 10000 on success, data the entries.
 */
public class VtbBaseRespone {
    /**
     * An int, so success is compared as the number 10000.
     */
    private int code;
    /**
     * Left as Object for the caller to convert.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
