/*
 * Declares paired setters and getters for two int values kept in level data: the farlands start
 * and a thunder wandering-trader spawn delay.
 */
package ua.telretro.softwind.interfaces.minecraft;

public interface CustomPrimaryLevelData {
    void sw$setFarlandsStart(int farlandsStart);
    int sw$getFarlandsStart();
    void sw$setThunderWanderingTraderSpawnDelay(int thunderWanderingTraderSpawnDelay);
    int sw$getThunderWanderingTraderSpawnDelay();
}
