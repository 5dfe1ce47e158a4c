/*
 * Tracks bubble gun fuel, starting full at 300.
 */
package ua.telretro.softwind.item.capability;

import net.minecraft.util.Mth;

public class BubbleGunCapability {

    private int fuel = 300;

    public int getFuel() {
        return fuel;
    }

    public void setFuel(int count) {
        fuel = count;
    }

    public void reduceFuel(int fuelConsumption) {
        // Adds the argument and clamps the result to 0..300, so a negative value lowers fuel;
        // setFuel does not clamp.
        fuel = Mth.m_14045_(fuel + fuelConsumption, 0, 300);
    }

    public boolean isEmpty() {
        return fuel <= 0;
    }
}
