/*
 * Declares the settings a renderer accepts: debug, verbose, pretty-print and Unicode-escape
 * switches, filters for annotations, excluded types and included names, a parameter-name policy, a
 * type formatter, reset and startRendering.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public interface RendererOptions {
    void clearModifiers();

    void disableAnnotations();

    void enableUnicodeEscapes();

    Set getExcludedTypes();

    void reset();

    void setAnnotationFilter(Set set);

    void setDebugMode();

    void setIncludedNames(LinkedHashSet linkedHashSet);

    void setParameterNamePolicy(ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    void setPrettyPrint();

    void setTypeFormatter(TypeFormatter typeFormatter);

    void setVerbose();

    void startRendering();
}
