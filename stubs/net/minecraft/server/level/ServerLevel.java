// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height, boolean skylight, List<BlockState> layers) {
        super(server, dimension, minY, height, skylight, layers);
    }
}
