/*
 * Registers a no-argument /enterabyss command that moves the running player between the
 * "theupsidedown:abyss" level and the level keyed by Level.f_46428_. teleportToAbyss picks the
 * target by comparing the player's current level key with the Abyss key. It then hands the move to
 * SafeTeleporter, which places the player on the destination's heightmap column at the same x and
 * z. Sources whose m_81373_() is not a ServerPlayer get result 0 with no message.
 */
package net.lanberio.theupsidedown;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbyssCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("enterabyss")
                        .executes(AbyssCommand::teleportToAbyss)
        );
    }

    private static int teleportToAbyss(CommandContext<CommandSourceStack> context) {
        // A null or non-player result fails the instanceof test and falls through to the final
        // return 0.
        if (context.getSource().m_81373_() instanceof ServerPlayer player) {

            ResourceKey<Level> abyssKey = ResourceKey.m_135785_(
                    Registries.f_256858_,
                    ResourceLocation.fromNamespaceAndPath("theupsidedown", "abyss")
            );

            ServerLevel currentLevel = player.m_284548_();
            // From the Abyss the target is Level.f_46428_; from any other level, including this
            // mod's other dimensions, the target is the Abyss.
            ResourceKey<Level> targetKey = currentLevel.m_46472_().equals(abyssKey) ? Level.f_46428_ : abyssKey;
            ServerLevel targetLevel = player.f_8924_.m_129880_(targetKey);

            // A null target means the server returned no level for that key; the command then
            // reports 0 instead of 1 and sends the error text.
            if (targetLevel != null) {
                player.changeDimension(targetLevel, new SafeTeleporter());
                return 1;
            } else {
                player.m_213846_(Component.m_237113_("Error: Dimension not found!"));
                return 0;
            }
        }
        return 0;
    }

    /**
     * Places the arriving entity on the heightmap column at its current x and z in the destination
     * instead of searching for or building a portal.
     */
    public static class SafeTeleporter implements ITeleporter {
        @Override
        public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
            double x = entity.m_20185_();
            double z = entity.m_20189_();

            // The coordinates are floored, not cast, so negative positions map to the right
            // column: x = -0.3 gives column -1, while a plain (int) cast would give 0.
            int y = destWorld.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)Math.floor(x), (int)Math.floor(z));

            // When the heightmap value is below m_141937_() of the destination, y falls back to
            // the fixed value 64.
            if (y < destWorld.m_141937_()) {
                y = 64;
            }

            // y + 1 puts the entity one block above the reported height, keeping the incoming yaw
            // and the pitch from m_146909_().
            entity.m_7678_(x, y + 1, z, yaw, entity.m_146909_());
            // false: no portal is created. The callback puts the entity back at the default portal
            // info (its old position), so it is moved again after.
            Entity moved = repositionEntity.apply(false);
            moved.m_6021_(x, y + 1, z);
            return moved;
        }
    }
}
