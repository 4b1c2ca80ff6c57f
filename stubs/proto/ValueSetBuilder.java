// Stand-in for the Pangle (bytedance/bykv) ad SDK, not served by any registry: only what the app's mediation proxies use.
package proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public class ValueSetBuilder {
    public static final Function<SparseArray<Object>, Object> DEFAULT_HANDLER = array -> null;
    public static final ValueSet EMPTY_VALUES = new Values(new SparseArray<>());

    private final SparseArray<Object> array;

    public ValueSetBuilder(SparseArray<Object> array) {
        this.array = array;
    }

    public Values build() {
        return new Values(array);
    }

    public static class Values implements ValueSet {
        private final SparseArray<Object> array;

        Values(SparseArray<Object> array) {
            this.array = array;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return array;
        }

        public int intValue(int key, int def) {
            Object value = array.get(key);
            return value instanceof Number ? ((Number) value).intValue() : def;
        }

        public String stringValue(int key, String def) {
            Object value = array.get(key);
            return value instanceof String ? (String) value : def;
        }

        public <T> T objectValue(int key, Class<T> cls) {
            Object value = array.get(key);
            return cls.isInstance(value) ? cls.cast(value) : null;
        }
    }
}
