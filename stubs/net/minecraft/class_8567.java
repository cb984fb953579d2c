// Stand-in for Minecraft's LootContextParameterSet: what a loot roll is made with; the stand-in's rolls need none of it.
package net.minecraft;

public class class_8567 {
    private class_8567() {
    }

    public static class class_8568 {
        public class_8568(class_3218 world) {
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            return this;
        }

        /**
         * Unlike Minecraft, checks no required parameters.
         */
        public class_8567 method_51875(class_176 type) {
            return new class_8567();
        }
    }
}
