// Stand-in for OnDatePickedListener of the wheel date picker library com.github.gzuliyujiang.wheelpicker (no registry serves it), written from its callers.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener of the wheel
 * picker library (no registry serves it): told the date the user confirmed.
 */
public interface OnDatePickedListener {

    /** month from 1. */
    void onDatePicked(int year, int month, int day);
}
