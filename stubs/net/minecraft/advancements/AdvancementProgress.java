// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    public final Set<String> remaining;

    public AdvancementProgress(Advancement advancement) { remaining = new LinkedHashSet<>(advancement.criteria()); }

    /**
     * Empty criteria count as done, unlike Minecraft.
     */
    public boolean m_8193_() { return remaining.isEmpty(); }

    public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
}
