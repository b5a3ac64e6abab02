// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.shaders.FogShape;
import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    public static class ComputeFogColor extends ViewportEvent {
        public float red, green, blue;

        public ComputeFogColor(float red, float green, float blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public void setRed(float red) { this.red = red; }

        public void setGreen(float green) { this.green = green; }

        public void setBlue(float blue) { this.blue = blue; }
    }

    public static class RenderFog extends ViewportEvent {
        public float far;

        public RenderFog(float far) { this.far = far; }

        /**
         * Ignores its argument here, as setFogShape does; Forge's event keeps both values.
         */
        public void setNearPlaneDistance(float near) {}

        public void setFarPlaneDistance(float far) { this.far = far; }

        public void setFogShape(FogShape shape) {}
    }
}
