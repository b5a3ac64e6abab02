// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's own blocks that the flat worlds and a player use. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()));

    static {
        for (String name : List.of("stone", "bedrock", "dirt", "grass_block")) register(name, new Block(Properties.m_284310_()));
        register("glowstone", new Block(Properties.m_284310_().m_60953_(s -> 15)));
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
