/*
 * Declares a boolean setter and query for the blood moon, plus getters for BloodMoonData and
 * PipeManagerData.
 */
package ua.telretro.softwind.interfaces;

import ua.telretro.softwind.server.data.BloodMoonData;
import ua.telretro.softwind.server.data.PipeManagerData;

public interface SWLevelData {

    void sw$setBloodMoon(boolean b);

    BloodMoonData sw$getBloodMoonData();

    boolean sw$isBloodMoon();

    PipeManagerData sw$getPipeManagerData();

}
