package com.weather.travel02.entitys;

/**
 * A kind of trip a checklist is for: its name, its icon and the icon shown while it is selected.
 */
public class TravelDetailedTypeEntity {
    private final String name;
    /**
     * Drawable ids: resId for the normal icon, seResId for the selected one.
     */
    private final int resId;
    private final int seResId;

    /**
     * All three fields are final and have no setters, so an instance never changes.
     */
    public TravelDetailedTypeEntity(String name, int resId, int seResId) {
        this.name = name;
        this.resId = resId;
        this.seResId = seResId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getSeResId() {
        return seResId;
    }
}
