// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    public static EntityAttributeCreationEvent attributes;
    public static EntityRenderersEvent.RegisterRenderers renderers;
    private final IEventBus modBus = new IEventBus();

    /**
     * Returns the one shared instance; Forge returns the context of the mod being loaded.
     */
    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    /**
     * Every loaded mod shares this bus, unlike Forge, which gives each mod its own.
     */
    public IEventBus getModEventBus() { return modBus; }

    /**
     * Loads the mod whose classes lie under root, once a process: creates its @Mod class, registers each
     * @Mod.EventBusSubscriber class on its bus (client ones too: this process is also the client), then fires
     * the mod bus events.
     */
    public static synchronized void load(Path root) throws Exception {
        if (attributes != null) return;
        if (Blocks.f_50016_ == null || EntityType.f_20465_ == null) throw new IllegalStateException(); // the game's own entries first
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, FMLJavaModLoadingContext.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? INSTANCE.modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) INSTANCE.modBus.post(new RegisterEvent(registry));
        attributes = INSTANCE.modBus.post(new EntityAttributeCreationEvent());
        renderers = INSTANCE.modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
