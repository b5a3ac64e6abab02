// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public boolean collision = true;
        public ToIntFunction<BlockState> light = s -> 0;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        public Properties m_280658_(NoteBlockInstrument instrument) { return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { this.light = light; return this; }

        public Properties m_60910_() { collision = false; return this; }
    }
}
