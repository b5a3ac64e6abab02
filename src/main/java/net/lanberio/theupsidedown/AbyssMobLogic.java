package net.lanberio.theupsidedown;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AbyssMobLogic {

    private static final String MODID = "theupsidedown";
    private static final String ABYSS_DIM = "abyss";
    private static final String VECNA_NAME = "vecna";

    /**
     * Stops every non-player Mob from joining the Abyss except Vecna, including the one summoned
     * by the ring. Entities that aren't Mobs, such as items, arrows and lightning, are untouched.
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        String currentDim = event.getLevel().m_46472_().m_135782_().toString();

        // Only apply rules in the Abyss
        if (!currentDim.equals(MODID + ":" + ABYSS_DIM)) return;

        Entity entity = event.getEntity();

        // Always allow Players
        if (entity instanceof Player) return;

        // Get the entity's ID (name)
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());

        // Always allow Vecna
        if (id != null && id.m_135815_().equals(VECNA_NAME)) return;

        // If it's a Mob and ISN'T Vecna, cancel it (kills it before it spawns)
        if (entity instanceof Mob) {
            event.setCanceled(true);
        }
    }
}
