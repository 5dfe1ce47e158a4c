// Stand-in for net.minecraft.sounds.Musics (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class Musics {
    public static Music m_263184_(Holder<SoundEvent> event) {
        return new Music(event, 12000, 24000, false);
    }
}
