/*
 * Keeps an entity's saved data, its name and an ambient sound with volume and pitch on a block,
 * and plays that sound at the block. Loading fills the fields from an "entityData" compound, and
 * saving writes the same layout back only when both data and name are set. playEntityAmbient
 * replays the stored sound with the stored volume and pitch; in this class only loading assigns
 * the fields.
 */
package ua.telretro.softwind.entity.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.utils.CompoundTagUtil;

@ParametersAreNonnullByDefault
public class CageBoxEntity extends BlockEntity {

    /**
     * These stay null until a load finds "entityData"; until then the two floats remain 0.
     */
    private CompoundTag entityData;
    private float ambientVolume;
    private float ambientPitch;
    private SoundEvent ambient;
    private String entityName;

    public CageBoxEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.CAGE_BOX.get(), blockPos, blockState);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);

        // Without the tag the previous field values are kept, not cleared.
        if (nbt.m_128441_("entityData")) {
            CompoundTag entityData = nbt.m_128469_("entityData");

            this.entityData = entityData.m_128469_("data");

            this.entityName = entityData.m_128461_("name");

            CompoundTag ambientSound = entityData.m_128469_("ambientSound");

            this.ambient = CompoundTagUtil.readSoundEventFromNbt(ambientSound);

            this.ambientVolume = ambientSound.m_128457_("volume");

            this.ambientPitch = ambientSound.m_128457_("pitch");
        }
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);

        // Without both data and name the whole "entityData" compound is left out, even when a
        // sound is set.
        if (this.entityData == null || this.entityName == null) {
            return;
        }

        CompoundTag entityData = new CompoundTag();

        entityData.m_128365_("data", this.entityData);

        entityData.m_128359_("name", this.entityName);

        CompoundTag ambientSound = CompoundTagUtil.createNbtFromSoundEvent(this.ambient);

        // Volume and pitch go inside the sound compound, the same place loading reads them from.
        ambientSound.m_128350_("volume", this.ambientVolume);

        ambientSound.m_128350_("pitch", this.ambientPitch);

        entityData.m_128365_("ambientSound", ambientSound);

        nbt.m_128365_("entityData", entityData);
    }

    public void playEntityAmbient() {
        // Does nothing when no sound was loaded or no level is attached yet; otherwise it plays at
        // the block position under SoundSource.BLOCKS, with null as the first argument.
        if (this.ambient != null && this.f_58857_ != null) {
            this.f_58857_.m_5594_(null, this.m_58899_(), this.ambient, SoundSource.BLOCKS, this.ambientVolume, this.ambientPitch);
        }
    }

}
