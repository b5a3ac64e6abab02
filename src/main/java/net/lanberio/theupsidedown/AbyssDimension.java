/*
 * Defines one shared key for the "theupsidedown:abyss" level in the Registries.f_256858_ registry;
 * the class declares no handler methods of its own.
 */
package net.lanberio.theupsidedown;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbyssDimension {

    public static final String MODID = "theupsidedown";

    public static final ResourceKey<Level> ABYSS_KEY = ResourceKey.m_135785_(
            Registries.f_256858_,
            ResourceLocation.fromNamespaceAndPath(MODID, "abyss")
    );
}
