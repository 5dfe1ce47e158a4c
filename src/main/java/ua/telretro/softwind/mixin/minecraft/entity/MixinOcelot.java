/*
 * Mixin into Ocelot that replaces its m_6071_ handling. When the held stack passes m_6898_, the
 * stack goes through m_142075_. Then, only where the level's f_46443_ flag is false, one of two
 * things happens. If m_188503_(6) returns 0 and Forge does not cancel, softwind$spawnTameCat
 * builds an owned Cat from this entity and the ocelot is discarded. Otherwise m_29047_(false) runs
 * and entity event 40 is broadcast. Any other stack falls through to Animal's m_6071_.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@SuppressWarnings("unused")
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
@Mixin(Ocelot.class)
public abstract class MixinOcelot extends Animal {

    /**
     * Shadow of Ocelot's own m_29047_, called here only with false on the branch that does not
     * produce a cat.
     */
    @Shadow protected abstract void m_29047_(boolean success);

    protected MixinOcelot(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand interactionHand) {
        ItemStack heldStack = player.m_21120_(interactionHand);
        if (m_6898_(heldStack)) {
            m_142075_(player, interactionHand, heldStack);
            if (!m_9236_().f_46443_) {
                // onAnimalTame returns true when a Forge listener cancels the taming, so a
                // cancelled event takes the else branch exactly like a roll other than 0.
                if (f_19796_.m_188503_(6) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    softwind$spawnTameCat(player);
                    // The cat is built from this entity's current position, rotations and name
                    // before the ocelot is removed.
                    m_142687_(Entity.RemovalReason.DISCARDED);
                } else {
                    this.m_29047_(false);
                    this.m_9236_().m_7605_(this, (byte)40);
                }
            }

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        } else {
            return super.m_6071_(player, interactionHand);
        }
    }

    @Unique
    private void softwind$spawnTameCat(Player player) {
        // Holder for the variant key f_218150_, used only to reject that variant in the draws
        // below.
        Holder<CatVariant> allBlackVariant = BuiltInRegistries.f_256754_.m_246971_(CatVariant.f_218150_);
        Cat cat = new Cat(EntityType.f_20553_, m_9236_());
        cat.m_146884_(m_20182_());
        cat.m_146926_(m_146909_());
        cat.m_146922_(m_146908_());
        cat.m_5616_(m_6080_());
        cat.m_5618_(this.f_20883_);
        cat.m_6593_(m_7770_());
        // Up to four random draws from the registry with m_213642_; the first present holder that
        // is not equal to allBlackVariant is set on the cat. If all four draws are empty or equal
        // to it, m_28464_ is never called and the cat keeps whatever variant it was built with.
        for (int i = 0; i < 4; i++) {
            Optional<Holder.Reference<CatVariant>> optional = BuiltInRegistries.f_256754_.m_213642_(m_9236_().f_46441_);
            if (optional.isPresent() && !optional.get().equals(allBlackVariant)) {
                cat.m_28464_(optional.get().m_203334_());
                break;
            }
        }
        // Owner and the m_21839_(true) flag are both set before m_7967_ adds the cat to the level.
        cat.m_21828_(player);
        cat.m_21839_(true);
        this.m_9236_().m_7967_(cat);
    }
}
