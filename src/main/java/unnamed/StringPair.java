package unnamed;

/**
 * Desc: 一个Key-Value对象
 */
public final class StringPair {

    /**
     * 键
     */
    public String key;

    /**
     * 值
     */
    public String value;
}
