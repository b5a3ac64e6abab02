// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static Component m_237113_(String text) { return new Component(text); }

    /**
     * The formatting is ignored; Minecraft applies it to the text.
     */
    public Component m_130940_(ChatFormatting style) { return this; }
}
