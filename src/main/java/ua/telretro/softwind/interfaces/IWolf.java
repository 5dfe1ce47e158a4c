/*
 * Declares one getter that returns the implementer's WolfVariant.
 */
package ua.telretro.softwind.interfaces;

import ua.telretro.softwind.enums.WolfVariant;

public interface IWolf {

    WolfVariant softwind$getSkinVariant();

}
