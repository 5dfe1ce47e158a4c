/*
 * Declares a single getter that returns the implementer's BeePrideVariant.
 */
package ua.telretro.softwind.interfaces;

import ua.telretro.softwind.enums.BeePrideVariant;

public interface IBeePride {

    BeePrideVariant sw$getVariant();

}
