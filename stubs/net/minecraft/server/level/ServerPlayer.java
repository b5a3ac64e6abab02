// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final List<String> chat = new ArrayList<>();
    public PlayerAdvancements advancements = new PlayerAdvancements();
    public int permission = 4;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    public void m_213846_(Component message) { chat.add(message.text()); }

    public PlayerAdvancements m_8960_() { return advancements; }

    /** As in the game, the callback puts the player at the default portal info: the old position. */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        return teleporter.placeEntity(this, m_284548_(), destination, m_146908_(), portal -> {
            m_7678_(x, y, z, m_146908_(), m_146909_());
            arrive(destination);
            return this;
        });
    }

    public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
        m_7678_(x, y, z, yRot, xRot);
        if (destination != level) arrive(destination);
    }

    /** Moves into the level, loads the chunks around and fires PlayerChangedDimensionEvent. */
    private void arrive(ServerLevel destination) {
        level.entities.remove(this);
        level = destination;
        destination.entities.add(this);
        destination.loadAround(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, destination.m_46472_()));
    }
}
