// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * This stub overwrites a repeated key, while Forge rejects duplicates and frozen registries.
     */
    public void register(ResourceLocation key, T value) {
        entries.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }

    public T getValue(ResourceLocation key) { return entries.get(key); }
}
