// Stand-in for Minecraft's AbstractBlock: only its Settings, the hardness and collision a block is built with.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {
        float hardness;
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        /**
         * Resistance dropped, unlike Minecraft's Settings.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }
    }
}
