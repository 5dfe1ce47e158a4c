/*
 * Declares a setter taking a LivingEntity and a getter that returns an Optional CarriedEntity,
 * which may be empty.
 */
package ua.telretro.softwind.interfaces;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import ua.telretro.softwind.server.sync.CarriedEntity;

public interface IEnderMan {

    void softwind$setCarriedEntity(LivingEntity entity);

    Optional<CarriedEntity> softwind$getCarriedEntity();

}
