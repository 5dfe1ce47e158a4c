// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common.util;

import java.util.Iterator;
import java.util.Map;

import it.unimi.dsi.fastutil.Hash;
import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenCustomHashMap;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final Object2ObjectLinkedOpenCustomHashMap<K, V> entries;
    private final MergeFunction<K, V> merge;

    public MutableHashedLinkedMap() {
        this(BasicStrategy.identity(), (key, left, right) -> right);
    }

    public MutableHashedLinkedMap(Hash.Strategy<? super K> strategy) {
        this(strategy, (key, left, right) -> right);
    }

    public MutableHashedLinkedMap(Hash.Strategy<? super K> strategy, MergeFunction<K, V> merge) {
        this.entries = new Object2ObjectLinkedOpenCustomHashMap<>(strategy);
        this.merge = merge;
    }

    public V put(K key, V value) {
        V old = entries.get(key);
        if (old != null || entries.containsKey(key)) {
            V merged = merge.apply(key, old, value);
            entries.put(key, merged);
            return old;
        }
        entries.put(key, value);
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    public V get(K key) {
        return entries.get(key);
    }

    public V remove(K key) {
        return entries.remove(key);
    }

    public V putFirst(K key, V value) {
        V old = entries.remove(key);
        entries.putAndMoveToFirst(key, value);
        return old;
    }

    public V putAfter(K after, K key, V value) {
        V old = entries.remove(key);
        if (!entries.containsKey(after)) {
            entries.put(key, value);
            return old;
        }
        Object2ObjectLinkedOpenCustomHashMap<K, V> copy = new Object2ObjectLinkedOpenCustomHashMap<>(entries, entries.strategy());
        entries.clear();
        for (Map.Entry<K, V> e : copy.entrySet()) {
            entries.put(e.getKey(), e.getValue());
            if (entries.strategy().equals(e.getKey(), after)) {
                entries.put(key, value);
            }
        }
        return old;
    }

    public V putBefore(K before, K key, V value) {
        V old = entries.remove(key);
        if (!entries.containsKey(before)) {
            entries.put(key, value);
            return old;
        }
        Object2ObjectLinkedOpenCustomHashMap<K, V> copy = new Object2ObjectLinkedOpenCustomHashMap<>(entries, entries.strategy());
        entries.clear();
        for (Map.Entry<K, V> e : copy.entrySet()) {
            if (entries.strategy().equals(e.getKey(), before)) {
                entries.put(key, value);
            }
            entries.put(e.getKey(), e.getValue());
        }
        return old;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.entrySet().iterator();
    }

    @FunctionalInterface
    public interface MergeFunction<Key, Value> {
        Value apply(Key key, Value left, Value right);
    }

    public static class BasicStrategy {
        @SuppressWarnings("unchecked")
        public static <T> Hash.Strategy<T> identity() {
            return (Hash.Strategy<T>) IDENTITY;
        }

        private static final Hash.Strategy<Object> IDENTITY = new Hash.Strategy<>() {
            @Override
            public int hashCode(Object o) {
                return System.identityHashCode(o);
            }

            @Override
            public boolean equals(Object a, Object b) {
                return a == b;
            }
        };
    }
}
