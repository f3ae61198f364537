/*
 * Map entry owned by a SortedArrayMap, with a fixed key and a value that can be replaced. Entries
 * sort by key, and their equality and hash follow the Map.Entry rules, so they match other entry
 * implementations.
 */
package unnamed;

import java.util.Map;

/**
 * Map.Entry 实现，不允许修改 key，仅允许修改 value。
 */
public final class SortedEntry implements Map.Entry<Object, Object>, Comparable<SortedEntry> {

	// 所属的 Map 集合
	public final SortedArrayMap owner;

	// 键
	public final Comparable key;

	// 值
	public Object value;

	/**
	 * 创建条目对象。
	 *
	 * @param owner 所属的集合实例
	 * @param key   键
	 * @param value 值
	 */
	public SortedEntry(SortedArrayMap owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public Object getKey() {
		return key;
	}

	@Override
	public Object getValue() {
		return value;
	}

	/**
	 * 设置 value 值，设置前检查所属集合是否可修改。
	 */
	@Override
	public Object setValue(Object v) {
		// The owner is checked before anything changes, so a failure there leaves the old value in
		// place.
		owner.checkMutable();
		Object old = value;
		value = v;
		return old;
	}

	@Override
	public int compareTo(SortedEntry o) {
		// Ordering uses only the key, so both keys must be non-null and mutually comparable.
		return key.compareTo(o.key);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;

		if (!(o instanceof Map.Entry))
			return false;

		Map.Entry<?, ?> that = (Map.Entry<?, ?>) o;

		// Any Map.Entry with equal key and value counts as equal, whatever its class.
		return (key == null ? that.getKey() == null : key.equals(that.getKey())) && (value == null ? that.getValue() == null : value.equals(that.getValue()));
	}

	@Override
	public int hashCode() {
		// XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires.
		return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
