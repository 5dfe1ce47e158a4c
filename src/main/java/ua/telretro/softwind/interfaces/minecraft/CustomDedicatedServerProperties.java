/*
 * Declares one accessor, sw$getFarlandsStart, returning an int for server properties.
 */
package ua.telretro.softwind.interfaces.minecraft;

public interface CustomDedicatedServerProperties {
    int sw$getFarlandsStart();
}
