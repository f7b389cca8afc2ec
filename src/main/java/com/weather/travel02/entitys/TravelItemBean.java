package com.weather.travel02.entitys;

import java.io.Serializable;

/**
 * One good of a checklist: ticked or not, its name and how many to take.
 */
public class TravelItemBean implements Serializable {
    /**
     * Stored inside a TravelListEntity as JSON keyed by field name, so renaming a field drops its
     * value from lists already saved.
     */
    private boolean checked;
    /**
     * Only name is fixed after construction; checked and quantity change through setters.
     */
    private String name;
    private int quantity;

    public TravelItemBean(boolean checked, String name, int quantity) {
        this.checked = checked;
        this.name = name;
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
