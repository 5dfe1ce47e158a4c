/*
 * Adds a farlands-start setting read from the dedicated server properties file and returns it
 * through CustomDedicatedServerProperties.
 */
package ua.telretro.softwind.mixin.minecraft.custom_level_data;

import java.util.Properties;

import net.minecraft.server.dedicated.DedicatedServerProperties;
import net.minecraft.server.dedicated.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.minecraft.CustomDedicatedServerProperties;

@Mixin(DedicatedServerProperties.class)
public abstract class MixinDedicatedServerProperties extends Settings<DedicatedServerProperties> implements CustomDedicatedServerProperties {
    public MixinDedicatedServerProperties(Properties properties) {
        super(properties);
    }

    @Unique
    public final int sw$farlandsStart = m_139805_("farlands-start", 12550821);

    @Override
    public int sw$getFarlandsStart() {
        return sw$farlandsStart;
    }
}
