// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapabilityManager {
    private static final Map<String, Capability<?>> PROVIDERS = new LinkedHashMap<>();

    private CapabilityManager() {
    }

    public static <T> Capability<T> get(CapabilityToken<T> type) {
        return get(type.getType(), false);
    }

    @SuppressWarnings("unchecked")
    static <T> Capability<T> get(String realName, boolean registering) {
        synchronized (PROVIDERS) {
            Capability<T> capability = (Capability<T>) PROVIDERS.computeIfAbsent(realName.intern(), Capability::new);
            if (registering) {
                capability.setRegistered();
            }
            return capability;
        }
    }

    public static <T> Capability<T> register(Class<T> type) {
        return get(type.getName(), true);
    }
}
