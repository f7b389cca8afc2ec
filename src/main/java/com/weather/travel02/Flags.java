/*
 * Holds one public boxed Boolean constant whose value is true.
 */
package com.weather.travel02;

public final class Flags {
    public static final Boolean TRUE_FLAG = true;
}
