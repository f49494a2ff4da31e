// Stand-in for Forge's ForgeConfigSpec on night-config: values are read from the loaded config; a missing or
// invalid value is put back to its default when the config loads, and comments are written with the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    /**
     * Only stores the config, while Forge's setConfig also corrects a config that fails its checks
     * and clears cached values.
     */
    public void setConfig(CommentedConfig config) { this.config = config; }

    /** Puts each missing or invalid value back to its default and sets the comments; true when a value changed. */
    public boolean correct(CommentedConfig config) {
        // Keys the spec does not define stay in the config here, while Forge's correct removes
        // them.
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) {
                // An out-of-range number is reset to its default here, while Forge clamps it into
                // its range.
                config.set(value.path, value.defaultValue);
                changed = true;
            }
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
        return changed;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value, String name) {
            ConfigValue<?> v = value;
            v.path = new ArrayList<>(path);
            v.path.add(name);
            v.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(defaultValue, Boolean.class::isInstance), name);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max), name);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(defaultValue, o -> (o instanceof Integer || o instanceof Long)
                    && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max), name);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator)), name);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            return Pair.of(result, build());
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private final Predicate<Object> validator;
        private List<String> path;
        private String comment;
        private ForgeConfigSpec spec;

        ConfigValue(T defaultValue, Predicate<Object> validator) {
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        protected T convert(Object raw) {
            @SuppressWarnings("unchecked") T value = (T) raw;
            return value;
        }

        @Override
        public T get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            // Reads the config on every call, while Forge keeps the value cached until the config
            // reloads.
            return convert(spec.config.get(path));
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue, Predicate<Object> validator) { super(defaultValue, validator); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, Predicate<Object> validator) { super(defaultValue, validator); }

        @Override protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, Predicate<Object> validator) { super(defaultValue, validator); }

        @Override protected Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
