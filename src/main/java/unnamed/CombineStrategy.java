/*
 * Ten static instances of one Kotlin Function0 type act as separate zero-argument suppliers. Each
 * instance carries a fixed index, and invoke switches on it to return one of several values: a
 * color value, a service-loaded bx0, a new or lazily shared StandardBuiltIns, an empty list, null,
 * Object.class, or the result of kotlin.collections.a.h over one name/value Pair.
 */
package unnamed;

import java.util.ServiceLoader;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class CombineStrategy implements Function0 {

    public static final CombineStrategy builtInsModuleFactory = new CombineStrategy(3);
    public static final CombineStrategy defaultBuiltInsCreator = new CombineStrategy(4);
    public static final CombineStrategy emptyAnnotations = new CombineStrategy(5);
    public static final CombineStrategy builtInsProvider = new CombineStrategy(6);
    public static final CombineStrategy builtInsLoader = new CombineStrategy(1);
    /**
     * Chooses the branch of invoke; only 0 through 9 are handled, and the static instances use
     * each of those values exactly once.
     */
    public final int index;
    public static final CombineStrategy builtInsModule = new CombineStrategy(2);
    public static final CombineStrategy nullProvider = new CombineStrategy(7);
    public static final CombineStrategy deprecatedAnnotations = new CombineStrategy(8);
    public static final CombineStrategy objectClassProvider = new CombineStrategy(9);

    public static final CombineStrategy reflectionDefaults = new CombineStrategy(0);

    public CombineStrategy(int i)
    {
        this.index = i;
    }

    @Override
    public final Object invoke()
    {
        switch(this.index)
        {
            default:
                // Any other index ends here: throw null raises a NullPointerException.
                throw null;
            case 0:
                return Color2.fromPacked(ColorConversions.fromArgbInt(1308617531));
            case 1:
                BuiltInsLoaderCompanion loaderCompanion = BuiltInsLoaderCompanion.INSTANCE;
                // Looks up bx0 providers through the Java service-loader mechanism, using bx0's
                // own class loader, and keeps only the first one found.
                ServiceLoader serviceLoader = ServiceLoader.load(bx0.class, bx0.class.getClassLoader());
                serviceLoader.getClass();
                bx0 loader = (bx0)CollectionsKt.firstOrNull(serviceLoader);
                if (loader != null)
                {
                    return loader;
                } else
                {
                    // With no provider, ErrorHelper.fail is called with this message; the null
                    // return below is reached only if that call returns.
                    ErrorHelper.fail("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                    return null;
                }
            case 2:
                Color2.Companion.getClass();
                return Color2.fromPacked(Color2.BLACK);
            // Gives the same result as case 2.
            case 3:
                Color2.Companion.getClass();
                return Color2.fromPacked(Color2.BLACK);
            case 4:
                // Unlike case 6, each call builds a new StandardBuiltIns and runs
                // initialize(false) on it before handing it out.
                BuiltInsBase builtIns = new StandardBuiltIns(new AnnotationStateTracker("DefaultBuiltIns"));
                builtIns.initialize(false);
                return builtIns;
            case 5:
                AnnotationGroupCompanion annotationCompanion = AnnotationGroup.Companion;
                return EmptyList.a;
            case 6:
                BuiltInsHolder builtInsHolder = BuiltInsHolder.INSTANCE;
                StandardBuiltIns.Companion.getClass();
                return (StandardBuiltIns)StandardBuiltIns.lazyInstance.getValue();
            case 7:
                return null;
            // Cases 9 and 8 appear out of order, which does not matter because a switch matches by
            // value; the delegatedProperties reads here and in case 8 do not affect the result.
            case 9:
                PropertyDescriptorInfo properties[] = DescriptorHolder.delegatedProperties;
                return Object.class;
            case 8:
                PropertyDescriptorInfo properties1[] = ValueArgumentsHolder.delegatedProperties;
                DeclarationName messageName = DeprecationNames.MESSAGE;
                StringConstant message = new StringConstant("Deprecated in Java");
                Pair pairs[] = new Pair[1];
                // The single Pair maps the MESSAGE name to the constant "Deprecated in Java" and
                // is passed as a one-element array.
                pairs[0] = new Pair(messageName, message);
                return kotlin.collections.a.h(pairs);
        }
    }
}
