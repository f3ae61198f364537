/*
 * Declares three abstract with-methods returning RequestBuilder, and overrides self to return this
 * typed as RequestBuilder, so chained calls keep that type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public abstract class RequestBuilder extends TypeDescriptor {
    public abstract RequestBuilder withEnabled(boolean enabled);

    public abstract RequestBuilder withPolicy(TypeSubstitutor substitutor);

    public abstract RequestBuilder withConfig(RequestConfig config);

    @Override  // unnamed.TypeDescriptor
    public final RequestBuilder self() {
        return this;
    }
}
