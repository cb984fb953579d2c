/*
 * Holds an ability's numeric defaults and a disabled flag, created only through the nested Builder
 * since the constructor is private. The fields are public and mutable, so after build() they can
 * still be changed directly or through the setters and toggleDisabled.
 */
package bond.thematic.api.ability;

public class DefaultOptions {
    public int cooldown, duration;
    public double range, damage;
    public int amplifier;
    public boolean disabled;

    private DefaultOptions(Builder builder) {
        this.cooldown = builder.cooldown;
        this.duration = builder.duration;
        this.range = builder.range;
        this.damage = builder.damage;
        this.amplifier = builder.amplifier;
        this.disabled = builder.disabled;
    }

    public int cooldown() {
        return cooldown;
    }

    public int duration() {
        return duration;
    }

    public double damage() {
        return damage;
    }

    public double range() {
        return range;
    }

    public int amplifier() {
        return amplifier;
    }

    /**
     * Takes an int and widens it to the double field, so a fractional range can only be set
     * through the Builder or the public field.
     */
    public void setRange(int range) {
        this.range = range;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Flips the flag in place, so calling it twice restores the original value.
     */
    public void toggleDisabled() {
        this.disabled = !this.disabled;
    }

    @Override
    public String toString() {
        return "DefaultOptions{" +
                "cooldown=" + cooldown +
                ", duration=" + duration +
                ", range=" + range +
                ", damage=" + damage +
                ", amplifier=" + amplifier +
                ", disabled=" + disabled +
                '}';
    }

    public boolean disabled() {
        return disabled;
    }

    public static class Builder {
        /**
         * Any value not passed to the Builder stays -1 and disabled stays false. For example, new
         * Builder().cooldown(40).build() has cooldown 40, and duration, range, damage and
         * amplifier all -1.
         */
        private int cooldown = -1;
        private int duration = -1;
        private double range = -1;
        private double damage = -1;
        private int amplifier = -1;
        private boolean disabled = false;

        public Builder cooldown(int cooldown) {
            this.cooldown = cooldown;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder range(double range) {
            this.range = range;
            return this;
        }

        public Builder damage(double damage) {
            this.damage = damage;
            return this;
        }

        public Builder amplifier(int amplifier) {
            this.amplifier = amplifier;
            return this;
        }


        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        /**
         * Copies the Builder's current values, so one Builder can produce several independent
         * instances.
         */
        public DefaultOptions build() {
            return new DefaultOptions(this);
        }
    }
}
