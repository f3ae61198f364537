package unnamed;

/**
 * Not kotlinx's Flow: an interface merged by R8 that SpanConfig implements and that
 * FlexibleHolder.createFlow/createSource return (a FlowWrapper); its members are not known from
 * the callers.
 */
public interface Flow {
}
